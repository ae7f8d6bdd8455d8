/*
 * Receives a navigation start request with a request code, a route title and two option flags.
 */
package at.beltavio.awm.navigation.presentation.dialog

interface NavigationDialogSelectedListener{
    fun navigationStart(requestCode: Int, routeTitle: String, dangerousGoods: Boolean, offline: Boolean)
}
