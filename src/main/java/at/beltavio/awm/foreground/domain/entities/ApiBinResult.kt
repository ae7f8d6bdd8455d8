/*
 * Carries only an optional id, which stays null when omitted.
 */
package at.beltavio.awm.foreground.domain.entities

data class ApiBinResult(
    val id: Int? = null
)
