/*
 * Turns an unordered list of route points into consecutive segments and labels each one with a
 * sequence type and the collection points that start at it. The points are first sorted by
 * sequence, and each neighbouring pair becomes one segment with a heading and a distance. A single
 * ordered pass over those segments then keeps start markers for collection, road and backward
 * sequences across iterations, and their precedence picks each type. A backward sequence also ends
 * itself once the heading changes by more than 100 degrees over roughly the next 20 meters of
 * segments. Any exception thrown on the way becomes a failed Result.
 */
package at.beltavio.awm.follow.domain

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment
import at.beltavio.awm.follow.presentation.models.PointRoutePointSegmentSequenceType
import at.beltavio.awm.localdatasource.models.PointRoutePoint
import at.beltavio.awm.localdatasource.models.PointRoutePointType
import at.beltavio.awm.localdatasource.models.TableCollectionPoint
import at.beltavio.shared.core.usecase.UseCase
import at.beltavio.shared.geo.extensions.length
import at.beltavio.shared.geo.models.Coordinate

import com.here.sdk.core.GeoPolyline

import kotlin.math.abs

/**
 * Holds no fields of its own; all working state lives in locals of applyTypesToSegments.
 */
class GeneratePRPSegmentsFromPoints :
    UseCase<List<PointRoutePointSegment>, GeneratePRPSegmentsFromPoints.Params>() {

    companion object {
        // range in meters of the segments checked after the start of a Rueckwaerts sequence.
        private const val BACKWARD_DISTANCE_RANGE_METERS = 20
        // heading difference above which the Rueckwaerts sequence ends.
        private const val BACKWARD_HEADING_DIFF: Int = 100
    }


    /**
     * Collection points are matched by pointRoutePointId against PointRoutePoint.id; route points
     * may come in any order, since they are sorted by sequence before segmenting.
     */
    data class Params(
        val pointRoutePoints: List<PointRoutePoint>,
        val collectionPoints: List<TableCollectionPoint>
    )

    override fun run(params: Params): Result<List<PointRoutePointSegment>> {
        return runCatching {
            applyTypesToSegments(
                params, getPointRoutePointSegmentsWithoutSequenceType(params.pointRoutePoints)
            )
        }
    }

    private fun applyTypesToSegments(
        params: Params, segments: List<PointRoutePointSegment>
    ): List<PointRoutePointSegment> {

        // all is true on an empty list, so with no collection points the running counter is used,
        // and startSkippingIndexItems still gets listOf(collectionItem) while the point list stays
        // empty.
        val isWithImplicitTeeroute = params.collectionPoints.all { it.tour.sequence == 0 }

        // Only whether these markers are null is read. They persist across iterations, so a begin
        // type affects every following segment until another marker type clears it.
        var sequenceCollection: Int? = null
        var sequenceRoad: Int? = null
        var sequenceBackward: Int? = null
        
        // Counts BEIDSEITIG and RECHTSSEITIG segments from 1 in segment order; it advances in both
        // modes but is read only when all tour sequences are 0.
        var collectionItem = 1

        sequenceTypeLoop@ segments.forEachIndexed { index, segment ->

            when (segment.start.type) {
                // Closes every open sequence, including a backward one, so this segment falls back
                // to Verbindung.
                PointRoutePointType.SAMMLUNG_ENDET.value -> {
                    sequenceCollection = null
                    sequenceRoad = null
                    sequenceBackward = null
                }

                // Road and collection sequences exclude each other; an open backward sequence is
                // left untouched.
                PointRoutePointType.BEIDSEITIG_BEGINN.value -> {
                    sequenceCollection = null
                    sequenceRoad = index
                }

                PointRoutePointType.RECHTSSEITIG_BEGINN.value -> {
                    sequenceCollection = index
                    sequenceRoad = null
                }

                // Starts or restarts backward mode; it is cleared only by SAMMLUNG_ENDET or by the
                // heading check below.
                PointRoutePointType.RUECKWAERTS.value -> {
                    sequenceBackward = index
                }
            }

            // Example: with both sequenceCollection and sequenceBackward set, the segment is
            // Rueckwaerts; once the backward marker clears, the still open collection sequence
            // makes later segments Rechts again.
            segment.sequenceType = when {
                // order of types matters!
                sequenceBackward != null -> PointRoutePointSegmentSequenceType.Rueckwaerts

                sequenceCollection != null -> PointRoutePointSegmentSequenceType.Rechts

                sequenceRoad != null -> PointRoutePointSegmentSequenceType.Beidseitig

                else -> PointRoutePointSegmentSequenceType.Verbindung
            }

            when (segment.start.type) {
                // Only the plain BEIDSEITIG and RECHTSSEITIG types receive collection points; the
                // _BEGINN variants only move the markers above. With explicit tours, two
                // collection points with tour sequences 4 and 5 on the start point give [4, 5].
                PointRoutePointType.BEIDSEITIG.value -> {

                    val segmentCollectionPoints =
                        params.collectionPoints.filter { it.pointRoutePointId == segment.start.id }

                    segment.startSkippingIndexItems = if (isWithImplicitTeeroute) {
                        // all tour sequences are 0 -> use the running collectionItem
                        listOf(collectionItem)
                    } else {
                        // multiple collectionItems can be on a PointRoutePoint.
                        segmentCollectionPoints.map { it.tour.sequence }
                    }

                    segment.startSkippingCollectionPointItems =
                        segmentCollectionPoints.map { it.point }
                    collectionItem++
                }

                // Same assignment as the BEIDSEITIG branch, using the same counter, so the
                // numbering runs across both kinds.
                PointRoutePointType.RECHTSSEITIG.value -> {
                    val segmentCollectionPoints =
                        params.collectionPoints.filter { it.pointRoutePointId == segment.start.id }

                    segment.startSkippingIndexItems = if (isWithImplicitTeeroute) {
                        // all tour sequences are 0 -> use the running collectionItem
                        listOf(collectionItem)
                    } else {
                        // multiple collectionItems can be on a PointRoutePoint.
                        segmentCollectionPoints.map { it.tour.sequence }
                    }

                    segment.startSkippingCollectionPointItems =
                        segmentCollectionPoints.map { it.point }
                    collectionItem++
                }
            }

            
            // Runs for every segment while backward mode is open, including the one carrying the
            // RUECKWAERTS marker; clearing it here affects only later segments, because the
            // current one is already typed.
            if (sequenceBackward != null) {
                // combine the following segments, starting at the current one,
                // until their range exceeds 20 meters

                val subsetSegments = segments.subList(index, segments.size)

                val combinedRangeSegments = mutableListOf<PointRoutePointSegment>()

                subsetSegments.firstOrNull()?.let { firstSegment ->
                    combinedRangeSegments.add(firstSegment)
                }

                // i starts at 1, the first segment was already added
                for (i in 1 until subsetSegments.size) {
                    combinedRangeSegments.add(subsetSegments[i])
                    // The sum includes the first segment. With lineLength 8, 7, 9 it is 15 after
                    // the second and 24 after the third, so three segments are kept; if the list
                    // ends first, all remaining segments are kept.
                    val totalCombinedRange = combinedRangeSegments.sumOf { it.lineLength }

                    if (totalCombinedRange > BACKWARD_DISTANCE_RANGE_METERS) {
                        // Explicitly break the loop if the break condition is met
                        break
                    }
                }

                // combinedRangeSegments now holds the segments up to the first one exceeding 20 meters

                val headingDiffSegments = getHeadingDiffSegments(combinedRangeSegments)

                // then check the combined heading
                if (headingDiffSegments > BACKWARD_HEADING_DIFF) {
                    sequenceBackward = null
                }
            }
        }
        return segments
    }

    /**
     * Signed differences, each wrapped into the range -180 to 180 degrees, are summed.
     * Turns in opposite directions cancel out. For headings 10, 40, 30: (10-40)+(40-30) = -20,
     * which gives 20.
     */
    private fun getHeadingDiffSegments(segments: List<PointRoutePointSegment>): Double {
        // A lone segment, such as the last one of the route, has no turn to measure and so never
        // ends backward mode.
        if (segments.size < 2) {
            return 0.0
        }

        var headingDiffSegments = 0.0
        for (i in 1 until segments.size) {
            val prevSegment = segments[i - 1]
            val segment = segments[i]
            // Headings come from getSegmentHeading, that is from the raw start and end
            // coordinates, not from the stored heading adjusted for duplicate points.
            val rawDiff = getSegmentHeading(prevSegment) - getSegmentHeading(segment)
            // Example: headings 10 and 360 give raw -350; -350 % 360 is -350, plus 540 is 190, mod
            // 360 is 190, minus 180 gives 10, so crossing north counts as a 10 degree turn.
            headingDiffSegments += ((rawDiff % 360.0) + 540.0) % 360.0 - 180.0
        }

        return abs(headingDiffSegments)
    }

    private fun getPointRoutePointSegmentsWithoutSequenceType(
        pointRoutePoints: List<PointRoutePoint>
    ): List<PointRoutePointSegment> {

        // Sorting defines segment order and startIndex; with fewer than two points no segment is
        // produced.
        val yieldedPoints: List<PointRoutePoint> = pointRoutePoints.sortedBy { it.sequence }
        val segments: MutableList<PointRoutePointSegment> = mutableListOf()

        yieldedPoints.forEachIndexed segmentLoop@{ index, pointRoutePoint ->
            if (index == 0) {
                return@segmentLoop
            }
            val prevPoint = yieldedPoints[index - 1]
            var segmentStart = Coordinate(prevPoint.latitude, prevPoint.longitude)
            var segmentEnd = Coordinate(pointRoutePoint.latitude, pointRoutePoint.longitude)

            // The polyline keeps the original two points even when the heading endpoints are moved
            // below.
            val segmentGeoPolyline = GeoPolyline(
                listOf(
                    segmentStart.toGeoCoordinate(),
                    segmentEnd.toGeoCoordinate()
                )
            )

            /*
             * Adjust segmentStart for equal start and end coordinates, which would break the heading
             */
            if (segmentEnd.latitude == segmentStart.latitude && segmentEnd.longitude == segmentStart.longitude) {
                // Searches only earlier points; if all of them share this coordinate, segmentStart
                // stays put and the end adjustment below is tried.
                yieldedPoints.subList(0, index).findLast {
                    // find last previous point, different from segmentStart
                    !(it.latitude == segmentStart.latitude && it.longitude == segmentStart.longitude)
                }?.let {
                    // set new segmentStart
                    segmentStart = Coordinate(it.latitude, it.longitude)
                }
            }

            /*
             * Adjust segmentEnd for equal start and end coordinates, which would break the heading
             */
            if (segmentEnd.latitude == segmentStart.latitude && segmentEnd.longitude == segmentStart.longitude) {
                // Runs only when the start search failed, for example with duplicates at the very
                // beginning of the route; if no later point differs either, both ends stay equal.
                yieldedPoints.subList(index + 1, yieldedPoints.lastIndex + 1).find {
                    // find next point, different from segmentEnd
                    !(it.latitude == segmentEnd.latitude && it.longitude == segmentEnd.longitude)
                }?.let {
                    // set new segmentEnd
                    segmentEnd = Coordinate(it.latitude, it.longitude)
                }
            }

            val segmentHeading = segmentStart.headingTo(segmentEnd)

            // distance is measured between the adjusted endpoints, so a duplicate pair spans to
            // the neighbouring distinct point instead of measuring zero.
            segments.add(
                PointRoutePointSegment(
                    startIndex = index - 1, // starting at 0
                    polyline = segmentGeoPolyline,
                    start = prevPoint,
                    end = pointRoutePoint,
                    heading = segmentHeading,
                    distance = GeoPolyline(listOf(segmentStart.toGeoCoordinate(), segmentEnd.toGeoCoordinate())).length,
                    sequenceType = PointRoutePointSegmentSequenceType.None,
                    startSkippingIndexItems = emptyList(),
                    startSkippingCollectionPointItems = emptyList(),
                )
            )
        }

        // Returns a read-only list, yet applyTypesToSegments still sets fields on the segment
        // objects it contains.
        return segments.toList()
    }

    private fun getSegmentHeading(segment: PointRoutePointSegment): Double {
        return segment.start.coordinate.headingTo(segment.end.coordinate)
    }

}
