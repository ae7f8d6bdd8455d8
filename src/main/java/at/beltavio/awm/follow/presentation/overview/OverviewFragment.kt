/*
 * Shows every stop of the current tour as a colored circle on a fixed HERE map, keeps the map
 * zoomed to all of them, reports progress as text, and lets the user confirm a stop by tapping its
 * circle. Once the base class reports the map ready, the fragment subscribes to the shared
 * FollowViewModel's open, processed and skipped lists, which are either collection points or route
 * point segments depending on the data and the guide mode. Counts go to handleCount, and items go
 * through handleItems into a cached set of circles, a polygon data source and a styled map layer.
 * Taps are matched by distance to those circles and, after a yes/no dialog, handed back to
 * FollowViewModel. The circle cache and bounding box live in OverviewViewModel and outlive the
 * view, while the data source, layer and zoom flag are released in onDestroyView and rebuilt on
 * the next item update.
 */
package at.beltavio.awm.follow.presentation.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import at.beltavio.awm.follow.R
import at.beltavio.awm.follow.databinding.FragmentOverviewBinding
import at.beltavio.awm.follow.presentation.follow.FollowFragment
import at.beltavio.awm.follow.presentation.follow.FollowViewModel
import at.beltavio.awm.follow.presentation.models.MapCircleData
import at.beltavio.awm.follow.presentation.models.PointRoutePointCircle
import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment
import at.beltavio.awm.follow.presentation.models.SourceStatus
import at.beltavio.awm.localdatasource.GuideMode
import at.beltavio.awm.localdatasource.models.PointRoutePointType
import at.beltavio.awm.localdatasource.models.TableCollectionPoint
import at.beltavio.awm.presentationcore.base.BaseMapFragment
import at.beltavio.awm.presentationcore.base.BaseMapViewModel
import at.beltavio.awm.presentationcore.maps.HasMap
import at.beltavio.awm.core.CombinedMediatorLiveDataFour
import at.beltavio.awm.core.CombinedMediatorLiveDataThree
import at.beltavio.awm.core.combinedLiveDataFour
import at.beltavio.awm.core.combinedLiveDataThree
import at.beltavio.awm.core.showConfirmationDialog
import at.beltavio.shared.core.context.getCompatColor
import at.beltavio.shared.core.livedata.debounce
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.geo.GeoUtils
import at.beltavio.shared.geo.extensions.boundingBox
import at.beltavio.shared.geo.extensions.toCoordinate
import at.beltavio.shared.geo.extensions.zoomLevel
import at.beltavio.shared.geo.models.Coordinate
import at.beltavio.shared.presentation.utils.ColorUtils
import at.beltavio.shared.presentation.viewbinding.viewBinding
import com.here.sdk.animation.AnimationState
import com.here.sdk.animation.Easing
import com.here.sdk.animation.EasingFunction
import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoCircle
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoOrientationUpdate
import com.here.sdk.core.GeoPolygon
import com.here.sdk.core.Point2D
import com.here.sdk.core.Rectangle2D
import com.here.sdk.core.Size2D
import com.here.sdk.mapview.JsonStyleFactory
import com.here.sdk.mapview.MapCameraAnimationFactory
import com.here.sdk.mapview.MapCameraUpdateFactory
import com.here.sdk.mapview.MapContentType
import com.here.sdk.mapview.MapLayer
import com.here.sdk.mapview.MapLayerBuilder
import com.here.sdk.mapview.MapLayerPriorityBuilder
import com.here.sdk.mapview.MapLayerVisibilityRange
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.Style
import com.here.sdk.mapview.datasource.DataAttributesBuilder
import com.here.sdk.mapview.datasource.PolygonData
import com.here.sdk.mapview.datasource.PolygonDataAccessor
import com.here.sdk.mapview.datasource.PolygonDataBuilder
import com.here.sdk.mapview.datasource.PolygonDataSource
import com.here.sdk.mapview.datasource.PolygonDataSourceBuilder
import com.here.time.Duration
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Fragment to show the overview tour
 */
class OverviewFragment : BaseMapFragment<OverviewViewModel>() {

    /**
     * The fragment's view binding.
     */
    private val binding by viewBinding<FragmentOverviewBinding>()

    /**
     * Properties: ViewModels
     */

    private val followViewModel: FollowViewModel by lazy { requireParentFragment().getViewModel<FollowViewModel>() }

    /**
     * Fragment-scoped view model holding the circle cache and the shared overview bounding box, so
     * both survive view recreation while the fragment lives.
     */
    override val viewModel: OverviewViewModel by viewModel()

    /**
     * Polygon source for the circles, created by the first handleItems call that finds it null and
     * destroyed in onDestroyView. While it is non-null, later item updates only rewrite the
     * attributes of the polygons it already holds.
     */
    var dataSource: PolygonDataSource? = null

    /**
     * Layer that renders dataSource with the style from createLayerStyle; it is created and
     * released together with dataSource.
     */
    private var mapLayer: MapLayer? = null

    /**
     * Wall-clock time of view creation, used by tryExit to hold off exits for 5000 ms unless the
     * first zoom has already finished.
     */
    private var viewCreatedTimestamp = 0L

    /**
     * Properties: Behavior
     */

    /**
     * No automatic map centering in this view.
     */
    override val mapCenterBehavior = HasMap.MapCenterBehavior.DO_NOTHING

    /**
     * The map is fixed.
     */
    override val isMapFixed: Boolean
        get() = true

    /**
     * Get the map view from the fragment's view
     */
    override val map: MapView
        get() = requireView().findViewById(R.id.map_view)

    /**
     * Functions: Lifecycle
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_overview, container, false)

    /**
     * Binds the layout to OverviewViewModel and subscribes to its navigation events; setup that
     * needs the map waits for onMapInitialized.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // Lets data binding expressions observe LiveData only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        observeNavigationEvents()

        //tryExit ignores clicks during the first seconds after this timestamp
        viewCreatedTimestamp = System.currentTimeMillis()

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the map objects tied to this view and nulls them, so the next handleItems call
        // builds a fresh source and layer against the new map view.
        dataSource?.destroy()
        mapLayer?.destroy()
        dataSource = null
        mapLayer = null

        // Resets the exit guard so tryExit again waits for a zoom, or for 5000 ms, after the next
        // view is created.
        initialZoomDone = false
    }

    /**
     * Functions: Map
     */

    override fun onMapInitialized() {
        // Runs once the map is ready. Observers come first so incoming items can build circles,
        // then a zoom to any cached circles, then the back-press and stop-button handlers; before
        // this call neither exit path is handled here.
        initMapObservers()
        initMapObjects()
        setStopOverviewButtonListener()
    }

    override fun onMapPanEnd(endCoordinate: Coordinate) {
        super.onMapPanEnd(endCoordinate)

        // Reports the finished pan to OverviewViewModel after the base class has handled it.
        viewModel.onMapPan()
    }

    override fun onMapTapped(tapPoint2D: Point2D) {
        super.onMapTapped(tapPoint2D)

        Timber.tag(LOGGING_TAG).d("onMapTapped at $tapPoint2D")

        // The guide mode is read at tap time. Route taps pick route point segments, PacMan taps
        // pick collection points, and any other mode ignores the tap. The whole cached circle map
        // is passed as candidates, so selection rests on the 50.0 distance check rather than on a
        // geometric hit test.
        viewLifecycleOwner.lifecycleScope.launch {
            when (followViewModel.guideMode.value) {
                GuideMode.Route -> handleMapObjectsSelectedRoute(tapPoint2D, mapObjects.circles)
                GuideMode.PacMan -> handleMapObjectsSelectedPacMan(tapPoint2D, mapObjects.circles)
                else -> {}
            }
        }
    }

    override fun onMapZoomEnd(zoomLevel: Double) {
        super.onMapZoomEnd(zoomLevel)

        // Resizes the drawn circles for the new zoom before notifying OverviewViewModel.
        updateSizeOnZoom(zoomLevel)

        viewModel.onMapZoom()
    }

    /**
     * Functions: Init
     */

    private fun initMapObservers() {
        // The empty observer keeps wayPoints observed for the lifetime of the view without
        // reacting to its values.
        followViewModel.wayPoints.observe(viewLifecycleOwner) { }

        // Whenever OverviewViewModel reports the map as centered, the camera goes back to the
        // cached overview box.
        viewModel.isMapCentered.observe(viewLifecycleOwner) { onMapCenteredChanged(it) }

        //Collection Points vs Routes

        if (tourCache.tableAllCollectionPoints.value.isNotEmpty()) {

            // The source of the progress numbers is chosen once, here: the collection point tables
            // when the tour has any collection points, otherwise route point segments. A later
            // change of the tour data does not switch it. The three lists are combined and passed
            // through debounce with 150 before each update reaches the counter.
            combinedLiveDataThree(
                followViewModel.tableOpenCollectionPoints, followViewModel.tableProcessedCollectionPoints, followViewModel.tableSkippedCollectionPoints
            ).debounce(150, CoroutineScope(Dispatchers.Main)).observe(
                viewLifecycleOwner
            ) { onCollectionPointCountsChanged(it) }

        } else {

            // Segment counts go through filterPointRoutePointSegmentTypes, so only segments
            // starting on a RECHTSSEITIG or BEIDSEITIG point are counted.
            combinedLiveDataThree(
                followViewModel.navigationOpenPointRoutePointSegments, followViewModel.navigationProcessedPointRoutePointSegments, followViewModel.navigationSkippedPointRoutePointSegments
            ).debounce(150, CoroutineScope(Dispatchers.Main)).observe(
                viewLifecycleOwner
            ) { onSegmentCountsChanged(it) }

        }


        // The circles follow the guide mode as read now: PacMan draws collection points, and every
        // other mode draws route point segments. The fourth source is the size setting, so
        // changing it re-runs the item handler. The new size only reaches circles when they are
        // first built or on the next zoom.
        if (followViewModel.guideMode.value == GuideMode.PacMan) {

            combinedLiveDataFour(
                followViewModel.tableOpenCollectionPoints, followViewModel.tableProcessedCollectionPoints,
                followViewModel.tableSkippedCollectionPoints,
                followViewModel.overviewCollectionPointSizeLiveData
            ).debounce(150, CoroutineScope(Dispatchers.Main)).observe(
                viewLifecycleOwner
            ) { onCollectionPointItemsChanged(it) }

        } else {

            combinedLiveDataFour(
                followViewModel.navigationOpenPointRoutePointSegments, followViewModel.navigationProcessedPointRoutePointSegments,
                followViewModel.navigationSkippedPointRoutePointSegments,
                followViewModel.overviewCollectionPointSizeLiveData
            ).debounce(150, CoroutineScope(Dispatchers.Main)).observe(viewLifecycleOwner) { onRoutePointItemsChanged(it) }

        }

    }

    private fun initMapObjects() {
        // Circles exist here only if an earlier view filled the cache in OverviewViewModel. On a
        // first start the cache is empty, and handleItems zooms once items arrive.
        if (mapObjects.circles.isEmpty()) {
            return
        }

        val boundingBox = getBoundingBox(mapObjects.circles.values.toList())

        if (boundingBox != null) {
            zoomToBoundingBox(boundingBox)
        }

        // Called whenever the cache was non-empty, whether or not a bounding box could be built.
        followViewModel.centerMap()

    }

    /**
     * Functions: Event handlers
     */

    private var initialZoomDone = false

    private fun onMapCenteredChanged(isCentered: Boolean) {
        if (isCentered) {
            // Without a box computed by getBoundingBox there is nothing to zoom to, so the change
            // is dropped.
            val box = viewModel.overviewBoundingBox ?: return

            zoomToBoundingBox(box)

        }
    }

    private fun onCollectionPointCountsChanged(
        allItems: CombinedMediatorLiveDataThree<List<TableCollectionPoint>?, List<TableCollectionPoint>?, List<TableCollectionPoint>?>
    ) {

        // Null lists count as zero. Collection points are counted unfiltered, unlike segments.
        val openCount = allItems.liveData1?.size ?: 0
        val atWorkCount = allItems.liveData2?.size ?: 0
        val skippedCount = allItems.liveData3?.size ?: 0

        handleCount(openCount, atWorkCount, skippedCount)
    }

    private fun onSegmentCountsChanged(
        allItems: CombinedMediatorLiveDataThree<List<PointRoutePointSegment>?, List<PointRoutePointSegment>?, List<PointRoutePointSegment>?>
    ) {
        val openCount = filterPointRoutePointSegmentTypes(allItems.liveData1 ?: emptyList()).size
        val atWorkCount = filterPointRoutePointSegmentTypes(allItems.liveData2 ?: emptyList()).size
        val skippedCount = filterPointRoutePointSegmentTypes(allItems.liveData3 ?: emptyList()).size

        handleCount(openCount, atWorkCount, skippedCount)
    }

    private fun filterPointRoutePointSegmentTypes(segments: List<PointRoutePointSegment>): List<PointRoutePointSegment> {
        // Keeps only segments whose start point type equals RECHTSSEITIG or BEIDSEITIG. The same
        // rule decides which segments get circles and which can be selected.
        return segments.filter { it.start.type == PointRoutePointType.RECHTSSEITIG.value || it.start.type == PointRoutePointType.BEIDSEITIG.value }
    }

    private fun onCollectionPointItemsChanged(
        allItems: CombinedMediatorLiveDataFour<List<TableCollectionPoint>?, List<TableCollectionPoint>?, List<TableCollectionPoint>?, Int?>
    ) {

        val openItems = allItems.liveData1
        val atWorkItems = allItems.liveData2
        val skippedItems = allItems.liveData3
        val sizeFactor = allItems.liveData4

        // Nothing is drawn until the size setting has a value. The base size passed on is that
        // setting times CIRCLE_SIZE_FACTOR, e.g. 4 becomes 40.
        if (sizeFactor != null) {
            handleCollectionPointRecyclerItems(openItems, atWorkItems, skippedItems, sizeFactor * CIRCLE_SIZE_FACTOR)
        }
    }

    private fun onRoutePointItemsChanged(
        allItems: CombinedMediatorLiveDataFour<List<PointRoutePointSegment>?, List<PointRoutePointSegment>?, List<PointRoutePointSegment>?, Int?>
    ) {

        val openItems = allItems.liveData1
        val atWorkItems = allItems.liveData2
        val skippedItems = allItems.liveData3
        val sizeFactor = allItems.liveData4

        // Same null guard and scaling as for collection points.
        if (sizeFactor != null) {
            handlePointRoutePointSegmentItems(openItems, atWorkItems, skippedItems, sizeFactor * CIRCLE_SIZE_FACTOR)
        }
    }

    /**
     * Functions: Item selection
     */

    /**
     * Find the PointRoutePointSegments that were clicked
     */
    private fun handleMapObjectsSelectedRoute(projectedPoint: Point2D, pickedMapCircles: Map<Int, GeoPolygon>) {

        //get clicked circle

        val pointRoutePointCircles = followViewModel.navigationOpenPointRoutePointSegments.value.map {
            // Only open and skipped segments become candidates, each tagged with its status, so
            // processed segments cannot be picked by a tap.
            PointRoutePointCircle(
                pointRoutePoint = it.start, status = SourceStatus.Open
            )
        } + followViewModel.navigationSkippedPointRoutePointSegments.value.map {
            PointRoutePointCircle(
                pointRoutePoint = it.start, status = SourceStatus.Skipped
            )
        }

        // Candidates are narrowed to RECHTSSEITIG or BEIDSEITIG points with Open or Skipped status
        // before the nearest one within 50.0 of the tap is chosen.
        val pointRoutePointCircle = getSelectedMapCircleRoute(
            tapPoint = projectedPoint,
            pickedMapCircles = pickedMapCircles,
            pointRoutePointCircles = filterPointRoutePointSegmentsForSelection(pointRoutePointCircles)
        )

        // If no circle is near the tap, or no segment is found for the picked point, the tap ends
        // without a dialog.
        val prp = pointRoutePointCircle?.pointRoutePoint ?: return

        //get the segment for that PRP
        val prps = followViewModel.getPRPSForPRP(prp.id) ?: return

        //get the collection points for that PRP
        val cps = followViewModel.getCPSForPRP(prp.id)

        // When startSkippingCollectionPointItems is empty, the dialog names only the segment and
        // confirms it without passing any collection points.
        if (prps.startSkippingCollectionPointItems.isEmpty()) {

            val prpsText = followViewModel.getPointRoutePointSegmentTextNumber(prps)

            val message = requireContext().getString(
                R.string.map_confirm_circle_singular, prpsText
            )

            showSelectedMapCircleDialogRoute(message, prps)

        } else {
            val next = prps

            val prpsText = followViewModel.getPointRoutePointSegmentTextNumber(prps)

            // Builds the text for the listed collection points using the current zip code and city
            // display settings; each entry is wrapped with an empty isOnlyItemOnRoute list.
            val nextText = followViewModel.getCollectionPointsTextMessage(
                next.startSkippingCollectionPointItems.map { collectionPoint ->
                    FollowViewModel.NextCollectionPointMessageData(
                        collectionPoint = collectionPoint, isOnlyItemOnRoute = emptyList()
                    )
                }, followViewModel.showCollectionPointZipcodeLiveData.value, followViewModel.showCollectionPointCityLiveData.value, false
            ).toString()

            // The wording follows the number of listed collection points: one gives
            // map_confirm_circle_singular, two or more give map_confirm_circle_plural. In both,
            // the segment text comes first, followed by a space.
            val message = if (prps.startSkippingCollectionPointItems.size == 1) {
                requireContext().getString(
                    R.string.map_confirm_circle_singular, listOf(prpsText, nextText).joinToString(" ")
                )
            } else {
                requireContext().getString(R.string.map_confirm_circle_plural, listOf(prpsText, nextText).joinToString(" "))
            }

            // Only this branch passes the collection points found for the point on to the
            // confirmation.
            showSelectedMapCircleDialogRoute(message, prps, cps)

        }
    }

    /**
     * Find the TableCollectionPoints that were clicked
     */
    private fun handleMapObjectsSelectedPacMan(projectedPoint: Point2D, pickedMapCircles: Map<Int, GeoPolygon>) {

        // Processed collection points are left out, so only open or skipped ones can be tapped;
        // the candidate list is the two lists joined.
        val collectionPoints = followViewModel.tableOpenCollectionPoints.value + followViewModel.tableSkippedCollectionPoints.value

        collectionPoints.let { collectionPoints ->
            val selectedMapCircles = getSelectedMapCirclePacMan(
                tapPoint = projectedPoint, pickedMapCircles = pickedMapCircles, collectionPoints = collectionPoints
            )

            if (selectedMapCircles.isEmpty()) {
                return
            }

            // One match gets singular wording; several points sharing the tapped location are
            // listed one per line with plural wording. Each entry is a hash sign, the tour
            // sequence, the street and the house number.
            if (selectedMapCircles.count() == 1) {
                val selectedMapCircle = selectedMapCircles.first()

                val collectionPoint =
                    "#${selectedMapCircle.tour.sequence} ${selectedMapCircle.point.street} ${selectedMapCircle.point.housenumber}"

                val message = requireContext().getString(
                    R.string.map_confirm_circle_singular, collectionPoint
                )

                showSelectedMapCircleDialogPacMan(message, selectedMapCircles)
            } else {
                val stringCollectionPoints = selectedMapCircles.joinToString("\n") { selectedMapCircle ->
                    "#${selectedMapCircle.tour.sequence} ${selectedMapCircle.point.street} ${selectedMapCircle.point.housenumber}"
                }

                val message = requireContext().getString(
                    R.string.map_confirm_circle_plural, stringCollectionPoints
                )

                showSelectedMapCircleDialogPacMan(message, selectedMapCircles)
            }
        }
    }

    private fun getSelectedMapCircleRoute(
        tapPoint: Point2D, pickedMapCircles: Map<Int, GeoPolygon>, pointRoutePointCircles: List<PointRoutePointCircle>
    ): PointRoutePointCircle? {
        Timber.tag(LOGGING_TAG).i(
            "getSelectedMapCircleRoute: tapPoint: $tapPoint; pickedMapCircles: ${pickedMapCircles.size}; pointRoutePointCircles: ${pointRoutePointCircles.size}"
        )

        // A tap that cannot be projected onto the map, where viewToGeoCoordinates returns null,
        // selects nothing.
        val geoCoordinate = binding.mapView.viewToGeoCoordinates(tapPoint) ?: return null
        val projectedPointCoordinate = geoCoordinate.toCoordinate()

        Timber.tag(LOGGING_TAG).i("getSelectedMapCircleRoute: projectedPointCoordinate: $projectedPointCoordinate")

        //get the distance of each picked circle to the projected point, keep those within 50m
        val pickedMapCirclesWithDistance =
            pickedMapCircles.keys.mapNotNull { id -> pointRoutePointCircles.firstOrNull { it.pointRoutePoint.id == id } }
                .map { Pair(it, it.pointRoutePoint.coordinate.distanceTo(projectedPointCoordinate)) }

        // Example: candidates at 30.0 and 45.0 both pass and the 30.0 one is returned; a single
        // candidate at 60.0 is dropped and null is returned. Cached ids with no matching candidate
        // are skipped by mapNotNull.
        val pickedCirclesFiltered = pickedMapCirclesWithDistance.filter { it.second <= 50.0 }

        val closestCircle = pickedCirclesFiltered.minByOrNull { it.second }?.first

        Timber.tag(LOGGING_TAG).i("getSelectedMapCircleRoute: result: $closestCircle")

        return closestCircle
    }

    /**
     * Applies the same type rule as filterPointRoutePointSegmentTypes, to circles, and also
     * requires Open or Skipped status.
     */
    private fun filterPointRoutePointSegmentsForSelection(items: List<PointRoutePointCircle>): List<PointRoutePointCircle> {
        return items.filter { poRoPoCi ->
            val isKombi = poRoPoCi.pointRoutePoint.type == PointRoutePointType.BEIDSEITIG.value
            val isRechts = poRoPoCi.pointRoutePoint.type == PointRoutePointType.RECHTSSEITIG.value

            val isOpen = poRoPoCi.status == SourceStatus.Open
            val isSkipped = poRoPoCi.status == SourceStatus.Skipped

            val statusChecked = (isOpen || isSkipped)
            val typeChecked = (isKombi || isRechts)

            statusChecked && typeChecked
        }
    }

    private fun getSelectedMapCirclePacMan(
        tapPoint: Point2D, pickedMapCircles: Map<Int, GeoPolygon>, collectionPoints: List<TableCollectionPoint>
    ): List<TableCollectionPoint> {

        Timber.tag(LOGGING_TAG).i(
            "getSelectedMapCirclePacMan: tapPoint: $tapPoint; pickedMapCircles: ${pickedMapCircles.size}; collectionPoints: ${collectionPoints.size}"
        )

        // Same projection guard as for route selection, returning an empty list instead of null.
        val geoCoordinate = binding.mapView.viewToGeoCoordinates(tapPoint) ?: return emptyList()
        val projectedPointCoordinate = geoCoordinate.toCoordinate()

        Timber.tag(LOGGING_TAG).i("getSelectedMapCirclePacMan: projectedPointCoordinate: $projectedPointCoordinate")

        //get the distance of each picked circle to the projected point, keep those within 50m
        val pickedMapCirclesWithDistance =
            pickedMapCircles.keys.mapNotNull { id -> collectionPoints.firstOrNull { it.point.localId == id } }
                .map { Pair(it, it.point.coordinate.distanceTo(projectedPointCoordinate)) }

        // Same 50.0 cutoff and nearest-wins rule as getSelectedMapCircleRoute.
        val pickedCirclesFiltered = pickedMapCirclesWithDistance.filter { it.second <= 50.0 }

        val closestCircle = pickedCirclesFiltered.minByOrNull { it.second }?.first

        if (closestCircle == null) {
            return emptyList()
        }

        // Every collection point at exactly the same geoCoordinate as the nearest one is returned,
        // so several points at one location are confirmed together.
        val result = collectionPoints.filter { it.point.geoCoordinate == closestCircle.point.geoCoordinate }

        Timber.tag(LOGGING_TAG).i("getSelectedMapCirclePacMan: result: ${result.count()}")

        return result
    }

    private fun onRouteSelectionConfirmed(
        prp: PointRoutePointSegment, collectionPoints: List<TableCollectionPoint>?, didConfirm: Boolean
    ) {
        // A declined dialog changes nothing.
        if (!didConfirm) {
            return
        }
        // The waypoint is saved before the manual confirmation is submitted. nextItems falls back
        // to an empty list when no collection points were passed.
        followViewModel.saveWaypoint()

        followViewModel.onManualConfirm(item = prp, nextItems = collectionPoints ?: emptyList())

    }

    /**
     * Listen for back presses and clicks on the stop overview button
     */
    private fun setStopOverviewButtonListener() {
        // Registers both exit paths. The stop button belongs to the parent's binding, so the
        // parent must be a FollowFragment or the cast below throws.
        Timber.tag(LOGGING_TAG).i("setStopOverviewButtonListener")

        // The callback is tied to the view lifecycle and always enabled. Every back press while
        // the view is started goes to tryExit and is consumed, even when tryExit declines to exit.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    tryExit()
                }
            })

        (parentFragment as FollowFragment).binding.stopOverviewButton.setSafeOnClickListener {
            onStopOverviewClicked(
                it
            )
        }

    }

    /**
     * Clicked on the stop overview button
     */
    private fun onStopOverviewClicked(v: View) {
        // Same guarded exit as the back press.
        tryExit()
    }

    /**
     * Clicked for confirm Routes
     * Ask user before confirming Routes
     */
    private fun showSelectedMapCircleDialogRoute(
        message: String, prps: PointRoutePointSegment, collectionPoints: List<TableCollectionPoint>? = null
    ) {
        // The dialog has an empty title; the Boolean its callback receives is handled as
        // didConfirm.
        requireContext().showConfirmationDialog(
            title = "", message = message, getString(R.string.yes), getString(R.string.no)
        ) { onRouteSelectionConfirmed(prps, collectionPoints, it) }
    }

    /**
     * Clicked for confirm PacMan
     * Ask user before confirming PacMan Routes
     */
    private fun showSelectedMapCircleDialogPacMan(
        message: String, collectionPointItems: List<TableCollectionPoint>
    ) {
        // The selected collection points are captured, so the answer applies to exactly the points
        // named in the message.
        requireContext().showConfirmationDialog(
            title = "",
            message = message,
            getString(R.string.yes),
            getString(R.string.no)
        ) { onPacManSelectionConfirmed(collectionPointItems, it) }
    }

    private fun onPacManSelectionConfirmed(
        collectionPointItems: List<TableCollectionPoint>, didConfirm: Boolean
    ) {
        // A declined dialog changes nothing.
        if (!didConfirm) {
            return
        }

        collectionPointItems.forEach { collectionPoint ->

            followViewModel.tableCollectionPointConfirmOpenSubmit(collectionPoint = collectionPoint)

            // Both the open and the skipped confirm calls are made for every selected point,
            // whichever list the point came from.
            followViewModel.tableCollectionPointConfirmSkippedSubmit(collectionPoint = collectionPoint)

        }
    }

    /**
     * Functions: Mapping
     */

    private fun toMapCircleData(item: TableCollectionPoint): MapCircleData? {
        // Points with an invalid coordinate yield null and are dropped by the mapNotNull callers.
        // They get neither a cached circle nor a polygon, though they still count in the progress
        // text.
        if (!item.point.coordinate.isValidCoordinate)
            return null

        return MapCircleData(item.point.localId, item.point.coordinate)
    }

    /**
     * Segments are keyed by their start point's id, the same id compared in
     * getSelectedMapCircleRoute.
     */
    private fun toMapCircleData(segment: PointRoutePointSegment): MapCircleData? {
        if (!segment.start.coordinate.isValidCoordinate)
            return null

        return MapCircleData(segment.start.id, segment.start.coordinate)
    }

    /**
     * The radius goes into GeoCircle as meters. The id is stored as a string and parsed back by
     * updatePolygonAttributes. Latitude and longitude are stored so updateSizeOnZoom can rebuild
     * the circle without the item lists.
     */
    private fun toPolygonData(item: MapCircleData, radius: Int, isFinished: Boolean, isSkipped: Boolean): PolygonData {
        return PolygonDataBuilder().withGeometry(GeoPolygon(GeoCircle(item.coordinate.toGeoCoordinate(), radius.toDouble())))
            .withAttributes(
                DataAttributesBuilder().with(MAP_METADATA_PRP_ID, item.id.toString())
                    .with(MAP_METADATA_PRP_LAT, item.coordinate.latitude).with(MAP_METADATA_PRP_LNG, item.coordinate.longitude)
                    .with(MAP_METADATA_DONE, isFinished).with(MAP_METADATA_SKIPPED, isSkipped).build()
            ).build()
    }

    /**
     * Functions: Circles
     */

    private var previousRadius = 0.0

    private fun updateSizeOnZoom(newZoomLevel: Double) {

        // The radius follows the current size setting, not the one the circles were built with.
        // Example: setting 5 gives base 50, and at zoom 13 meterToPixelInverted returns 31.
        val newRadius = meterToPixelInverted(newZoomLevel, followViewModel.overviewCollectionPointSizeLiveData.value * CIRCLE_SIZE_FACTOR).toDouble()

        Timber.tag(LOGGING_TAG).d("updateSizeOnZoom; newZoomLevel: $newZoomLevel; size: ${followViewModel.overviewCollectionPointSizeLiveData.value * CIRCLE_SIZE_FACTOR}; radius: $newRadius")

        // previousRadius starts at 0.0 and survives view recreation; an unchanged radius skips the
        // pass over all polygons.
        if (newRadius == previousRadius) {
            return
        }

        previousRadius = newRadius

        // Only the drawn polygons are resized. The cached circles in mapObjects keep their
        // original radius and still serve for the bounding box and the tap lookup.
        dataSource?.forEach { polygon ->

            val lat = polygon.attributes.getDouble(MAP_METADATA_PRP_LAT)
            val lon = polygon.attributes.getDouble(MAP_METADATA_PRP_LNG)

            // The !! cannot fail for polygons built by toPolygonData, which always sets both
            // coordinates.
            val geometry = GeoPolygon(GeoCircle(GeoCoordinates(lat!!, lon!!), newRadius))

            polygon.setGeometry(geometry)

            // The visitor returns true for every polygon, as updatePolygonAttributes does.
            return@forEach true

        }

    }

    /**
     * Functions: Helper
     */

    private fun tryExit(): Boolean {
        // Exit is refused only while the first zoom has not finished and less than 5000 ms have
        // passed. Example: a zoom completed at 1 s allows exit at 1.2 s; with no finished zoom,
        // exit is allowed from 5 s on.
        if (!initialZoomDone && System.currentTimeMillis() - viewCreatedTimestamp < 5000) {
            Timber.tag(LOGGING_TAG).i(
                "tryExit: ignore click, not enough time passed or not zoomed yet: $initialZoomDone"
            )

            return false
        }

        // Leaving overview mode itself is handed to FollowViewModel.
        followViewModel.exitOverviewModeClicked()
        return true

    }

    /**
     * Shared path for both item kinds. The first call after an empty cache fills the cache with
     * all items. The first call with no data source creates the source, the layer and one polygon
     * per item. Later calls only flip the done and skipped flags of existing polygons, so items
     * that appear later get no polygon until the view is recreated.
     */
    private fun handleItems(
        openItems: List<MapCircleData>, processedItems: List<MapCircleData>, skippedItems: List<MapCircleData>, defaultRadius: Int
    ) {

        if (mapObjects.circles.isEmpty()) {
            generateMapPolygonsForCache(
                (openItems + processedItems + skippedItems).map {
                    Pair(
                        it.id, it.coordinate
                    )
                }, defaultRadius
            )
        }

        if (dataSource == null) {
            // The name Circles ties the data source to the layer, whose style in turn targets
            // CirclesLayer; these names must stay in step.
            dataSource = createDataSource("Circles")

            mapLayer = createMapLayer("Circles")
            mapLayer?.setEnabled(true)

            dataSource?.add(getCirclePolygonData(openItems, processedItems, skippedItems, defaultRadius))
        } else {

            dataSource?.forEach { polygon ->
                updatePolygonAttributes(processedItems, skippedItems, polygon)
            }

        }

        //open items that were not previously open
        val newOpenItems = openItems.filter { newItem ->
            previousOpenItems.none { previousItem ->
                newItem.id == previousItem.id
            }
        }

        // Kept across view recreation, so after a rebuild only items that became open since the
        // last update trigger a zoom.
        previousOpenItems = openItems

        // On the very first update every open item is new, which zooms to the overview once. Later
        // it zooms again only when an id turns open that was not open before, e.g. one moved back
        // from skipped.
        if (newOpenItems.isEmpty()) {
            return
        }

        // getBoundingBox reuses the box stored in OverviewViewModel once one exists, so a re-zoom
        // returns to the same area rather than fitting new items.
        val boundingBox = getBoundingBox(mapObjects.circles.values.toList())

        if (boundingBox != null) {
            zoomToBoundingBox(boundingBox)
        }
    }

    /**
     * Open items from the previous handleItems call, compared by id to detect newly opened items.
     */
    private var previousOpenItems = emptyList<MapCircleData>()

    /**
     * Functions: Change handler
     */

    private fun handlePointRoutePointSegmentItems(
        openItems: List<PointRoutePointSegment>?, processedItems: List<PointRoutePointSegment>?, skippedItems: List<PointRoutePointSegment>?,
        defaultRadius: Int
    ) {
        // Both filters apply: only RECHTSSEITIG or BEIDSEITIG start points, and only those with a
        // valid coordinate.
        val openData = ((openItems ?: emptyList()).let { filterPointRoutePointSegmentTypes(it) }.mapNotNull { toMapCircleData(it) })

        val processedData = (processedItems ?: emptyList()).let { filterPointRoutePointSegmentTypes(it) }.mapNotNull { toMapCircleData(it) }

        val skippedData = (skippedItems ?: emptyList()).let { filterPointRoutePointSegmentTypes(it) }.mapNotNull { toMapCircleData(it) }

        handleItems(openData, processedData, skippedData, defaultRadius)

    }

    private fun handleCollectionPointRecyclerItems(
        openItems: List<TableCollectionPoint>?, processedItems: List<TableCollectionPoint>?, skippedItems: List<TableCollectionPoint>?,
        defaultRadius: Int
    ) {

        // Collection points are not type-filtered; only invalid coordinates are dropped.
        val openData = (openItems ?: emptyList()).mapNotNull { toMapCircleData(it) }

        val processedData = (processedItems ?: emptyList()).mapNotNull { toMapCircleData(it) }

        val skippedData = (skippedItems ?: emptyList()).mapNotNull { toMapCircleData(it) }


        handleItems(openData, processedData, skippedData, defaultRadius)
    }

    private fun updatePolygonAttributes(
        processedItems: List<MapCircleData>, skippedItems: List<MapCircleData>, polygon: PolygonDataAccessor
    ): Boolean {
        // The id comes back from the string attribute written by toPolygonData.
        val metaPrpId = polygon.attributes.getString(MAP_METADATA_PRP_ID)?.toInt()

        // A polygon in neither list ends up with both flags false, and a missing id also gives
        // both false. The layer style renders such polygons with its fallback color and the
        // highest z-order.
        val metaAtWork = metaPrpId != null && processedItems.any { it.id == metaPrpId }
        val metaIsSkipped = metaPrpId != null && skippedItems.any { it.id == metaPrpId }

        // addOrReplace restyles the polygon in place and leaves its geometry untouched.
        polygon.attributes.addOrReplace(MAP_METADATA_DONE, metaAtWork)
        polygon.attributes.addOrReplace(MAP_METADATA_SKIPPED, metaIsSkipped)

        return true
    }

    private fun handleCount(openCount: Int, atWorkCount: Int, skippedCount: Int) {
        val allItemsCount = openCount + atWorkCount + skippedCount
        // Example: 3 at work of 12 gives 25. With 0 items the division yields NaN, which toInt
        // turns into 0.
        val percentage = ((atWorkCount.toDouble() / allItemsCount.toDouble()) * 100).toInt()

        // requireContext throws when the fragment is not attached; the catch logs that instead of
        // crashing.
        try {
            val percentageText = requireContext().getString(R.string.overview_progress_text, atWorkCount, allItemsCount, percentage)

            // Posting only on change avoids re-emitting the same text to observers of
            // overviewProgressText; postValue allows the call from any thread.
            if (percentageText != followViewModel.overviewProgressText.value) {

                followViewModel.overviewProgressText.postValue(percentageText)
            }
        } catch (e: Exception) {
            Timber.tag(LOGGING_TAG).e(e, "handleCount failed")

        }
    }

    private fun onNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            // A center request zooms to the cached overview box; without a box the event is
            // ignored, as are all other events.
            BaseMapViewModel.CenterMapIfNeeded -> {
                val box = viewModel.overviewBoundingBox ?: return

                zoomToBoundingBox(box)
            }
            else -> {

            }
        }
    }

    /**
     * Functions: Observers
     */

    /**
     * Create Observer to handle the NavigationEvent
     */
    private fun observeNavigationEvents() {
        // Bound to the view lifecycle, so events stop reaching this fragment after onDestroyView.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { onNavigationEvent(it) }
    }

    /**
     * Functions: Service
     */

    private val mapObjects: OverviewMapObjectsCache
        get() = viewModel.mapObjectsCache

    /**
     * Cached circles use the radius for the zoom level at this moment and are never resized. They
     * serve as the id set for tap selection and as input to getBoundingBox.
     */
    private fun generateMapPolygonsForCache(allItems: List<Pair<Int, Coordinate>>, defaultRadius: Int) {

        // One circle per id; for duplicate ids the later entry wins in associate.
        mapObjects.circles = allItems.associate { item ->

            Pair(
                item.first, GeoPolygon(
                    GeoCircle(
                        item.second.toGeoCoordinate(),
                        meterToPixelInverted(
                            binding.mapView.zoomLevel, defaultRadius
                        ).toDouble()
                    )
                )
            )

        }

    }

    private fun getCirclePolygonData(
        openItems: List<MapCircleData>, atWorkItems: List<MapCircleData>, skippedItems: List<MapCircleData>, defaultRadius: Int
    ): List<PolygonData> {

        // One radius, from the current zoom, is computed for all polygons in this batch.
        val newRadius = meterToPixelInverted(
            binding.mapView.zoomLevel, defaultRadius
        )

        // Open items get done false and skipped false, at-work items get done true, and skipped
        // items get skipped true. The result keeps the order open, at work, skipped.
        val openData = openItems.map { toPolygonData(it, newRadius, isFinished = false, isSkipped = false) }
        val atWorkData = atWorkItems.map { toPolygonData(it, newRadius, isFinished = true, isSkipped = false) }
        val openAndAtWorkData = openData + atWorkData

        val skippedData = skippedItems.map { toPolygonData(it, newRadius, isFinished = false, isSkipped = true) }
        return openAndAtWorkData + skippedData
    }

    //scales the circle size with the zoom level

    private fun meterToPixelInverted(zoomLevel: Double, meterSize: Int): Int {
        // The returned Int is used as the GeoCircle radius by toPolygonData, updateSizeOnZoom and
        // generateMapPolygonsForCache. Zoom is clamped to 8..18 and mapped to a fraction from 0 at
        // 18 to 1 at 8.
        val minZoomLevel = MIN_ZOOM_LEVEL.toDouble()
        val maxZoomLevel = MAX_ZOOM_LEVEL.toDouble()

        val minPixel = 10
        val maxPixel = 100

        val effectiveZoom = min(max(zoomLevel, maxZoomLevel), minZoomLevel)

        val basePixelSize = meterSize.toDouble() //-> unit meter

        // Example with meterSize 50: zoom 13 gives 0.5^1.25 ≈ 0.42, and 0.42 × 50 + 10 = 31; zoom
        // 18 or above gives 10; zoom 8 or below gives 60. The exponent makes the radius grow
        // slowly near 18 and faster toward 8.
        var pixel = (((effectiveZoom - minZoomLevel) / (maxZoomLevel - minZoomLevel)).pow(1.25) * basePixelSize + minPixel).toInt()

        // The result is capped at 100 and kept at least 1, e.g. meterSize 150 at zoom 8 gives 160,
        // capped to 100.
        if (pixel > maxPixel)
            pixel = maxPixel

        if (pixel < 1)
            pixel = 1

        return pixel
    }

    private fun getBoundingBox(items: List<GeoPolygon>): GeoBox? {
        // The first box ever computed is reused for the lifetime of OverviewViewModel; once a box
        // exists, the items argument is ignored.
        if (viewModel.overviewBoundingBox != null) {
            return viewModel.overviewBoundingBox!!
        }

        if (items.isEmpty()) {
            return null
        }

        // A failing merge is logged and returns null without caching, so the next call tries
        // again.
        return try {
            val result = GeoUtils.mergeBoxes(items.map { it.boundingBox })
            viewModel.overviewBoundingBox = result
            result
        } catch (e: Throwable) {
            Timber.tag(LOGGING_TAG).e(e, "getBoundingBox failed")
            null
        }
    }

    private fun zoomToBoundingBox(box: GeoBox) {

        // The padding rectangle starts at (50, 50) and is the viewport minus ONE_HUNDRED in each
        // dimension, leaving 50 on every side. Example: a 1080 × 1920 viewport gives a 980 × 1820
        // area.
        val viewportSize: Size2D = binding.mapView.viewportSize

        val maskPadding = ONE_HUNDRED

        val padding = Rectangle2D(
            Point2D(50.0, 50.0), Size2D(viewportSize.width - maskPadding, viewportSize.height - maskPadding)
        )

        // lookAt fits the box into that area with bearing and tilt both set to 0.0.
        val mapCameraUpdate = MapCameraUpdateFactory.lookAt(
            box, GeoOrientationUpdate(0.0, 0.0), padding
        )

        // Zero duration makes the move immediate, yet it still runs as an animation, so
        // onOverviewAnimationStateChanged receives its states.
        val animation = MapCameraAnimationFactory.createAnimation(
            mapCameraUpdate, Duration.ofMillis(0L), Easing(EasingFunction.IN_OUT_EXP)
        )

        camera.startAnimation(
            animation, ::onOverviewAnimationStateChanged
        )

    }

    private fun onOverviewAnimationStateChanged(animationState: AnimationState) {
        when (animationState) {
            AnimationState.STARTED -> {
                viewModel.onOverviewAnimationStarted()
            }
            // Cancelled and completed are handled alike. Circles are resized for the new zoom and
            // initialZoomDone is set, which lets tryExit exit at once.
            AnimationState.CANCELLED -> {
                updateSizeOnZoom(binding.mapView.zoomLevel)
                viewModel.onOverviewAnimationCanceled()

                initialZoomDone = true
            }
            AnimationState.COMPLETED -> {
                updateSizeOnZoom(binding.mapView.zoomLevel)
                // Only completion passes the camera's final zoom level on.
                viewModel.onOverviewAnimationEnded(map.camera.state.zoomLevel)

                initialZoomDone = true
            }
        }
    }

    private fun createDataSource(name: String): PolygonDataSource {

        // Built on the map view's context with the given name, which createMapLayer must
        // reference.
        val dataSource = PolygonDataSourceBuilder(binding.mapView.mapContext).withName(name).build()

        return dataSource
    }

    private fun createMapLayer(name: String): MapLayer {

        val style = createLayerStyle(name)

        // Circles are drawn before the map's labels layer and at all zoom levels from 0.0 to 24.0.
        val mapLayerPriority = MapLayerPriorityBuilder().renderedBeforeLayer("labels").build()
        val mapLayerVisibilityRange = MapLayerVisibilityRange(0.0, 24.0)

        // The layer name is name plus Layer, which must equal the layer named in
        // createLayerStyle's JSON; the data source is bound by name.
        val mapLayer = MapLayerBuilder().forMap(binding.mapView.hereMap).withName(name + "Layer").withDataSource(name, MapContentType.POLYGON)
            .withPriority(mapLayerPriority).withStyle(style).withVisibilityRange(mapLayerVisibilityRange).build()

        return mapLayer
    }

    private fun createLayerStyle(name: String): Style {

        // Three colors as RGBA strings. In the style, a polygon flagged with MAP_METADATA_DONE
        // gets openColor, a skipped one gets skippedColor, and one with neither flag gets
        // doneColor.
        val openColor = with(ColorUtils) { requireContext().getCompatColor(R.color.colorPrimary).toRgbaString() }
        val skippedColor = with(ColorUtils) { requireContext().getCompatColor(R.color.action_inventory).toRgbaString() }
        val doneColor = with(ColorUtils) { followViewModel.collectionPointOpenColor.toRgbaString() }

        // The case expressions test the flags in order, so a polygon with both flags true takes
        // the first branch. z-order 0 for done, 1 for skipped and 2 otherwise places unflagged
        // circles above skipped ones, and skipped ones above done ones.
        val styleString = """
            {
              "styles": [
                {
                  "layer": "${name}Layer",
                  "technique": "polygon",
                  "attr": {
                    "color": ["case",
                                ["get", "$MAP_METADATA_DONE"],
                                "$openColor",
                                ["get", "$MAP_METADATA_SKIPPED"],
                                "$skippedColor",
                                "$doneColor"
                            ],
                    "z-order": ["case",
                                ["get", "$MAP_METADATA_DONE"],
                                0,
                                ["get", "$MAP_METADATA_SKIPPED"],
                                1,
                                2
                            ]
                  }
                }
              ]
            }
        """.trimIndent()

        val style = JsonStyleFactory.createFromString(styleString)

        return style
    }

    companion object {
        private const val LOGGING_TAG = "OverviewFragment"

        /**
         * Zoom level at and above which the circles get their smallest size.
         */
        private const val MIN_ZOOM_LEVEL = 18

        /**
         * Zoom level at and below which the circles get their largest size.
         */
        private const val MAX_ZOOM_LEVEL = 8

        /**
         * Total padding subtracted per dimension in zoomToBoundingBox, matching the 50.0 offset on
         * each side.
         */
        private const val ONE_HUNDRED = 100

        /**
         * Attribute keys shared by toPolygonData, updatePolygonAttributes, updateSizeOnZoom and
         * the layer style; a change here applies to all of them together.
         */
        const val MAP_METADATA_PRP_ID = "pointRoutePointId"
        const val MAP_METADATA_DONE = "open"
        private const val MAP_METADATA_PRP_LAT = "metaLatitude"
        private const val MAP_METADATA_PRP_LNG = "metaLongitude"
        private const val MAP_METADATA_SKIPPED = "skipped"

        /**
         * Multiplies the size setting before it reaches meterToPixelInverted, e.g. setting 3 gives
         * a base of 30.
         */
        private const val CIRCLE_SIZE_FACTOR = 10
    }
}
