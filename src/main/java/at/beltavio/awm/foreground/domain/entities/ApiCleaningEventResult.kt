/*
 * Carries only an optional id, which stays null unless given.
 */
package at.beltavio.awm.foreground.domain.entities

data class ApiCleaningEventResult(
    val id: Int? = null
)
