/*
 * Category codes 0 to 2, given both as instance vals and as companion compile-time constants.
 */
package at.beltavio.awm.localdatasource.models

class FractionCategory {
    val global = 0
    val municipal = 1
    val bulkyWaste = 2

    companion object {
        const val GLOBAL_INT = 0
        const val MUNICIPAL_INT = 1
        const val BULKY_WASTE_INT = 2
    }
}
