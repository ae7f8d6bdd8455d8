/*
 * Rebuilds the map arrows and circles for skipping mode. It reads the open, skipped and processed
 * segment lists and both guide-length sequences from the view model. In place of the view model's
 * current segment and match point it uses the captured skipping segment and temporary match point,
 * either of which may be null. The arrows and circles it gets back replace the view model's map
 * state.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment
import at.beltavio.shared.geo.models.Coordinate

internal class RebuildSkippingMapElements(private val viewModel: FollowViewModel, private val skippingPointRoutePointSegment: PointRoutePointSegment?, private val tmpVehicleMatchPoint: Coordinate?) {

  suspend operator fun invoke() {

    val openRoutePointSegments =
      this.viewModel.navigationOpenPointRoutePointSegments.value
    val skippedRoutePointSegments =
      this.viewModel.navigationSkippedPointRoutePointSegments.value
    val processedRoutePointSegments =
      this.viewModel.navigationProcessedPointRoutePointSegments.value
    // Both captured values go through unchanged, null included.
    val currentRoute = this.skippingPointRoutePointSegment
    val aktuelleBestMatchCoordinate =
      this.tmpVehicleMatchPoint
    val modusGuideLengthSequenz =
      this.viewModel.guideLengthLogicSeqInFuture
    val modusGuideLengthPassedSequenz =
      this.viewModel.guideLengthLogicSeqInPast
    // first and last parameters keep their default values
    val elements =
      this.viewModel.getPointRoutePointMapElements(
        openPointRoutePointSegments = openRoutePointSegments,
        skippedPointRoutePointSegments = skippedRoutePointSegments,
        processedPointRoutePointSegments = processedRoutePointSegments,
        currentPointRoutePointSegment = currentRoute,
        currentVehicleMatchPoint = aktuelleBestMatchCoordinate,
        guideLengthLogicSeqInFuture = modusGuideLengthSequenz,
        guideLengthLogicSeqInPast = modusGuideLengthPassedSequenz
      )
    // As in the route rebuild, absent arrows or circles become empty lists rather than null.
    this.viewModel.navigationCurrentPointRoutePointSegmentsArrows.value = elements.arrows ?: emptyList()

    this.viewModel.navigationCurrentPointRoutePointsCircles.value = elements.circles ?: emptyList()

  }
}
