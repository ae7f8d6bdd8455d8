/*
 * Holds a fixed URI scheme string, read through each constant's scheme property.
 */
package at.beltavio.awm

enum class IntentScheme(val scheme: String) {
    Awm("awm");
}
