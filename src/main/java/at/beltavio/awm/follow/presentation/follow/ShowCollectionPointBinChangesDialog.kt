/*
 * Navigation event with a tour name and a list of collection-point bin change views. A runAction
 * flag travels alongside them for the receiver to act on.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.localdatasource.views.CollectionPointBinChangeView
import at.beltavio.shared.core.viewmodel.NavigationEvent

data class ShowCollectionPointBinChangesDialog(val tourName: String,
                                               val items: List<CollectionPointBinChangeView>,
                                               val runAction: Boolean): NavigationEvent
