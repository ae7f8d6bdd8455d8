/*
 * Holds a fixed URI host string, read through each constant's host property.
 */
package at.beltavio.awm

enum class IntentHost(val host: String) {
    Rona("rona");
}
