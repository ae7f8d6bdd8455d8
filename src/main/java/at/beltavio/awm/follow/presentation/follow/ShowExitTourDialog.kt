/*
 * Navigation event that carries only the number of open complaints.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.shared.core.viewmodel.NavigationEvent

data class ShowExitTourDialog(val openComplaintsCount: Int): NavigationEvent
