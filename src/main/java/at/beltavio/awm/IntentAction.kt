/*
 * Holds a fixed intent action string, read through each constant's action property.
 */
package at.beltavio.awm

enum class IntentAction(val action: String) {
    Rona("at.beltavio.ronaaloa");
}
