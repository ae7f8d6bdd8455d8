/*
 * Immutable holder of four required values, with the use case given as a plain integer.
 */
package at.beltavio.awm.foreground.domain.entities

data class ApiOnlineStatus(
    val identifier: String,
    val softwareVersion: String,
    val vehicleName: String,
    val useCase: Int
)
