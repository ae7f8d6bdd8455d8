/*
 * Lowest and highest ids that the server's id-range endpoints report for a table.
 */
package at.beltavio.awm.home.data.models

data class ApiIdRange (
    val min: Int,
    val max: Int
)
