/*
 * Navigation actions a caller can trigger: open the maps screen or go back.
 */
package at.beltavio.awm.navigation

interface NavigationNavigation {
    fun moveToMapsScreen()
    fun moveBack()
}
