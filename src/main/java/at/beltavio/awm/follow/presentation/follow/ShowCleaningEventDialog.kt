/*
 * Navigation event carrying a collection-point table row together with a local collection-point id
 * that may be null.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.localdatasource.models.TableCollectionPoint
import at.beltavio.shared.core.viewmodel.NavigationEvent

data class ShowCleaningEventDialog(val item: TableCollectionPoint,
    val localCollectionPointId: Int?): NavigationEvent
