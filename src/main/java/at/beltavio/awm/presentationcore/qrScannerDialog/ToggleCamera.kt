/*
 * Marker navigation event that asks the scanner dialog to switch lenses.
 */
package at.beltavio.awm.presentationcore.qrScannerDialog

import at.beltavio.shared.core.viewmodel.NavigationEvent

object ToggleCamera : NavigationEvent
