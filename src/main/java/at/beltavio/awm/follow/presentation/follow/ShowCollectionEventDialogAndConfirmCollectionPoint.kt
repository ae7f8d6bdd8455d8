/*
 * Navigation event that carries a single integer id named passedId.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.shared.core.viewmodel.NavigationEvent

data class ShowCollectionEventDialogAndConfirmCollectionPoint(val passedId: Int): NavigationEvent
