/*
 * Holds a single optional integer id, which is null unless one is supplied.
 */
package at.beltavio.awm.foreground.domain.entities

data class ApiWeighingEventResult(
    val id: Int? = null,
)
