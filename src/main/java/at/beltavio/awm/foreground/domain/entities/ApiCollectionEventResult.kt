/*
 * Carries only a nullable id, null when not given, compared by value.
 */
package at.beltavio.awm.foreground.domain.entities

data class ApiCollectionEventResult(
    val id: Int? = null,
)
