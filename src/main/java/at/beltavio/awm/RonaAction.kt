/*
 * Action strings that Rona intents and links are matched against.
 */
package at.beltavio.awm

enum class RonaAction(val action: String) {
    Rec("REC"),

    Guide("GUIDE"),

    Navigation("NAVIGATION")
}
