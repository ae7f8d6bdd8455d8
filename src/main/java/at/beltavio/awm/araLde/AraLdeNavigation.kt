/*
 * Callbacks for moving to settings, or to home with a sync flag.
 */
package at.beltavio.awm.araLde

interface AraLdeNavigation {
    fun moveToSettings()
    fun moveToHome(sync: Boolean)
}
