/*
 * Carries only a nullable id, null by default, compared by value.
 */
package at.beltavio.awm.foreground.domain.entities

data class ApiCollectionPointResult(
    val id: Int? = null,
)
