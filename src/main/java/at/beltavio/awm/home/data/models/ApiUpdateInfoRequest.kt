/*
 * Request body whose only field is the software version string.
 */
package at.beltavio.awm.home.data.models

data class ApiUpdateInfoRequest(
    val softwareVersion: String
)
