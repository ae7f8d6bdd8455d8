/*
 * Navigation event wrapping a single Tour for the complaint-order items dialog.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.shared.core.viewmodel.NavigationEvent

data class ShowComplaintOrderItemsDialog(val tour: Tour): NavigationEvent
