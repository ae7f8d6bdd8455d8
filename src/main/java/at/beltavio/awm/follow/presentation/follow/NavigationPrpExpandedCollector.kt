/*
 * Posts false to the view model's info-message-expanded flag whenever an emitted segment differs
 * from the previous one held in the shared reference.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment
import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

/**
 * Collapses the expanded info message whenever the next navigation segment changes.
 */
internal class NavigationPrpExpandedCollector<T>(
    private val previous: Ref.ObjectRef<PointRoutePointSegment?>,
    private val viewModel: FollowViewModel
) : FlowCollector<PointRoutePointSegment?> {

    override suspend fun emit(value: PointRoutePointSegment?) {
        // The comparison uses equals, so repeated equal segments, or two nulls in a row, leave the
        // flag unchanged.
        if (value != previous.element) {
            viewModel.navigationNextPointRoutePointSegmentInfoMessageExpanded.postValue(false)
        }
        // This is stored after the check so the next emission is compared with this one.
        previous.element = value
    }
}
