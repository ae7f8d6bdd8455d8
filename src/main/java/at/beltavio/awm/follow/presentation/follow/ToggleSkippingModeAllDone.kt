/*
 * Navigation event with no data; every emission is one shared instance.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.shared.core.viewmodel.NavigationEvent

object ToggleSkippingModeAllDone : NavigationEvent
