/*
 * Recomputes the arrows and circles drawn for the route on the map. Invoking it reads the open,
 * skipped, processed and full segment lists, the vehicle match point and both guide-length
 * sequences from the view model, adds the captured current and best segments, and hands everything
 * to getPointRoutePointMapElements. The arrows and circles it returns overwrite the view model's
 * map state.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment

internal class RebuildRouteMapElements(private val viewModel: FollowViewModel, private val showProjectionOfVehiclePositionInRoute: Boolean, private val bestPointRoutePointSegment: PointRoutePointSegment, private val currentPointRoutePointSegment: PointRoutePointSegment) {

  suspend operator fun invoke() {

    // The best segment is passed only when the vehicle position projection should be shown;
    // otherwise null takes its place.
    val pointRPS = if (showProjectionOfVehiclePositionInRoute) {
      this.bestPointRoutePointSegment
    } else {
      null
    }
    val openRoutePointSegments =
      this.viewModel.navigationOpenPointRoutePointSegments.value
    val skippedRoutePointSegments =
      this.viewModel.navigationSkippedPointRoutePointSegments.value
    val processedRoutePointSegments =
      this.viewModel.navigationProcessedPointRoutePointSegments.value
    val currentRoute = this.currentPointRoutePointSegment
    val aktuelleBestMatchCoordinate =
      this.viewModel.navigationCurrentVehicleMatchPoint.value
    val modusGuideLengthSequenz =
      this.viewModel.guideLengthLogicSeqInFuture
    val modusGuideLengthPassedSequenz =
      this.viewModel.guideLengthLogicSeqInPast
    val allRoute = this.viewModel.navigationAllPointRoutePointSegments.value
    val lastRouteClone = this.viewModel.getLastPointRoutePointSegments(routes = allRoute)
    // Arguments are positional, so their order must follow the parameter order of
    // getPointRoutePointMapElements.
    val elements =
      this.viewModel.getPointRoutePointMapElements(
        pointRPS,
        openRoutePointSegments,
        skippedRoutePointSegments,
        processedRoutePointSegments,
        currentRoute,
        aktuelleBestMatchCoordinate,
        modusGuideLengthSequenz,
        modusGuideLengthPassedSequenz,
        lastRouteClone
      )
    // Missing arrows or circles are stored as empty lists, so this state is never set to null
    // here.
    this.viewModel.navigationCurrentPointRoutePointSegmentsArrows.value = elements.arrows ?: emptyList()

    this.viewModel.navigationCurrentPointRoutePointsCircles.value = elements.circles ?: emptyList()

  }
}
