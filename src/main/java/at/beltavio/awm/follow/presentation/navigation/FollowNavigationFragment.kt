/*
 * Shows the navigation map used to follow a route and keeps HERE map objects in step with a
 * FollowViewModel shared with the parent fragment. Once the map is initialized, initMapViewModel
 * places the camera and draws the current state, and initializeObservers then attaches observers
 * so that changes to guide mode, skipping mode and route data redraw the map. In PacMan mode,
 * collection points are polygons in one PolygonDataSource with its own map layer. In Route mode,
 * point route points become HereMapCircle objects and segments become HereMapPolyline objects,
 * with an arrow on the last segment. Each draw diffs the new list against FollowMapObjectsCache by
 * id, adds or removes only the difference and stores the result back there, while map taps pick
 * the nearest item and report a confirmation after a yes/no dialog.
 */
package at.beltavio.awm.follow.presentation.navigation

import timber.log.Timber
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import at.beltavio.awm.core.combinedLiveDataThree
import at.beltavio.awm.core.showConfirmationDialog
import at.beltavio.awm.follow.FollowNavigation
import at.beltavio.awm.follow.R
import at.beltavio.awm.follow.databinding.FragmentNavigationBinding
import at.beltavio.awm.follow.presentation.follow.FollowMapObjectsCache
import at.beltavio.awm.follow.presentation.follow.FollowViewModel
import at.beltavio.awm.follow.presentation.models.PointRoutePointArrow
import at.beltavio.awm.follow.presentation.models.PointRoutePointCircle
import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment
import at.beltavio.awm.follow.presentation.models.PointRoutePointSegmentSequenceType
import at.beltavio.awm.follow.presentation.models.SourceStatus
import at.beltavio.awm.follow.presentation.models.ZIndexType
import at.beltavio.awm.localdatasource.GuideMode
import at.beltavio.awm.localdatasource.models.PointRoutePointType
import at.beltavio.awm.localdatasource.models.TableCollectionPoint
import at.beltavio.awm.presentationcore.base.BaseMapFragment
import at.beltavio.shared.core.context.getCompatColor
import at.beltavio.shared.core.livedata.debounce
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.extensions.toCoordinate
import at.beltavio.shared.geo.extensions.addMapObject
import at.beltavio.shared.geo.extensions.center
import at.beltavio.shared.geo.extensions.removeMapObject
import at.beltavio.shared.geo.extensions.setOrientation
import at.beltavio.shared.geo.extensions.zoomLevel
import at.beltavio.shared.geo.here.HasMapPolyline
import at.beltavio.shared.geo.here.HereMapCircle
import at.beltavio.shared.geo.here.HereMapPolyline
import at.beltavio.shared.geo.here.MapObjectUtils
import at.beltavio.shared.geo.here.MapUtils
import at.beltavio.shared.presentation.dialogs.progressDialog.ProgressDialogFragment
import at.beltavio.shared.presentation.utils.ColorUtils
import at.beltavio.shared.presentation.viewbinding.viewBinding
import com.here.sdk.core.Color
import com.here.sdk.core.GeoCircle
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoPolygon
import com.here.sdk.core.Metadata
import com.here.sdk.core.Point2D
import com.here.sdk.mapview.ImageFormat
import com.here.sdk.mapview.JsonStyleFactory
import com.here.sdk.mapview.MapContentType
import com.here.sdk.mapview.MapImage
import com.here.sdk.mapview.MapLayer
import com.here.sdk.mapview.MapLayerBuilder
import com.here.sdk.mapview.MapLayerPriorityBuilder
import com.here.sdk.mapview.MapLayerVisibilityRange
import com.here.sdk.mapview.MapMarker3D
import com.here.sdk.mapview.MapPolygon
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.RenderSize
import com.here.sdk.mapview.Style
import com.here.sdk.mapview.datasource.DataAttributesBuilder
import com.here.sdk.mapview.datasource.PolygonData
import com.here.sdk.mapview.datasource.PolygonDataBuilder
import com.here.sdk.mapview.datasource.PolygonDataSource
import com.here.sdk.mapview.datasource.PolygonDataSourceBuilder
import java.io.ByteArrayOutputStream
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Map fragment hosted inside a parent fragment. Everything it draws comes from the parent's
 * FollowViewModel, and every map object it creates is tracked in mapObjectsCache so later draws
 * can be diffed instead of rebuilt.
 */
internal class FollowNavigationFragment : BaseMapFragment<FollowViewModel>() {
    /**
     * Resolved lazily from the parent fragment, so this fragment and its parent share one
     * FollowViewModel instance. The first access must happen while the fragment has a parent,
     * because requireParentFragment throws otherwise.
     */
    override val viewModel: FollowViewModel by lazy { requireParentFragment().getViewModel<FollowViewModel>() }

    /**
     * Used only to move to the maps screen after a password dialog result arrives.
     */
    private val followNavigation:FollowNavigation by inject()

    private val binding:FragmentNavigationBinding by viewBinding()

    /**
     * Holds the collection points, circles, polylines and markers currently drawn. Every draw
     * method reads it to compute adds and removes, then writes the new state back. It is replaced
     * in onDestroyView because its objects belong to the destroyed view's map.
     */
    @VisibleForTesting
    var mapObjectsCache = FollowMapObjectsCache()

    /**
     * Tapping the single message row triggers the same view model call as tapping the
     * nextCollectionPointInfo view in setupClickListeners.
     */
    private val nextCollectionPointInfoAdapter = NextCollectionPointInfoAdapter {
        viewModel.onNavigationNextPointRoutePointSegmentInfoMessageClicked()
    }

    /**
     * Same adapter type for the skipping-mode message, with a click handler that does nothing.
     */
    private val skippingModeInfoAdapter = NextCollectionPointInfoAdapter {
    }

    /**
     * The PacMan layer and data source are created together on the first draw and destroyed
     * together when size, color or the view changes. A null pacmanDataSource signals
     * drawCollectionPoints to create both again.
     */
    private var pacmanMapLayer: MapLayer? = null

    @VisibleForTesting
    var pacmanDataSource: PolygonDataSource? = null

    /**
     * Receives this fragment's onViewCreated and onDestroyView calls.
     */
    private val navigationDebugExtension = NavigationDebugExtension(this)

    /**
     * Time of the last immediate collection point draw. Because it starts at 0, the first call
     * falls outside the throttle window for any clock value above DRAW_DELAY.
     */
    private var lastCollectionPointsDraw = 0L
    /**
     * Holds at most one pending deferred draw. The job is launched in the view lifecycle scope, so
     * it ends with the view.
     */
    private var deferCollectionPointsDrawJob: Job? = null

    /**
     * Observers are kept as fields so onGuideModeChanged can remove exactly these instances on a
     * mode switch; lambdas written inline at the observe call could not be removed later.
     */
    private val tableRangeCollectionPointsObserver = Observer<List<TableCollectionPoint>?> { list -> onTableRangeCollectionPointsChanged(list) }
    private val collectionPointOpenSizeObserver = Observer<Int> { size -> collectionPointSizeChanged(size) }
    /**
     * The emitted color is ignored, because collectionPointColorChanged rereads every input from
     * the view model.
     */
    private val collectionPointOpenColorObserver = Observer<Int> { collectionPointColorChanged() }
    private val guideLineWidthObserver = Observer<Int> { element -> onGuideLineWidthChanged(element) }
    private val currentHintIconObserver = Observer<Int?> { element -> onCurrentHintIconChanged(element) }
    private val pointRoutePointsCirclesObserver = Observer<List<PointRoutePointCircle>?> { list -> onNavigationCurrentPointRoutePointsCirclesChanged(list) }
    private val pointRoutePointSegmentsArrowsObserver = Observer<List<PointRoutePointArrow>?> { list -> onNavigationCurrentPointRoutePointSegmentsArrowsChanged(list) }

    /**
     * True in every lifecycle state below RESUMED, including STARTED, so the map counts as fixed
     * while the fragment is visible but not resumed.
     */
    private val paused: Boolean
        get() = !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    /**
     * Looked up from the view on every access. requireView throws if this is called before
     * onCreateView or after onDestroyView.
     */
    override val map: MapView
        get() = requireView().findViewById(R.id.map_view)

    /**
     * The map counts as fixed when any of three conditions holds: the fragment is paused, the view
     * model holds a fixed position and orientation, or skipping mode is on.
     */
    override val isMapFixed: Boolean
        get() {
            val isFixed = viewModel.fixedPositionAndOrientation.value != null
            val isSkippingMode = viewModel.skippingMode.value
            return paused || isFixed || isSkippingMode
        }

    /**
     * The layer style fixes the color when the layer is built, so a color change destroys both the
     * data source and the layer and empties the cache. The next draw then finds pacmanDataSource
     * null, rebuilds both and adds every collection point again.
     */
    private fun collectionPointColorChanged() {
        pacmanDataSource?.destroy()
        pacmanMapLayer?.destroy()

        pacmanDataSource = null
        pacmanMapLayer = null

        mapObjectsCache.pacmanCollectionPoints = emptyList()

        drawCollectionPoints(
            viewModel.tableRangeCollectionPoints.value,
            viewModel.collectionPointOpenSizeLiveData.value,
            viewModel.collectionPointOpenColorLiveData.value,
            viewModel.skippingMode.value
        )
    }

    /**
     * The circle radius is part of each polygon's geometry, so a size change needs the same full
     * teardown as a color change. The new size is passed in directly, while the other inputs are
     * reread from the view model.
     */
    private fun collectionPointSizeChanged(size: Int) {
        pacmanDataSource?.destroy()
        pacmanMapLayer?.destroy()

        pacmanDataSource = null
        pacmanMapLayer = null

        mapObjectsCache.pacmanCollectionPoints = emptyList()

        drawCollectionPoints(
            viewModel.tableRangeCollectionPoints.value,
            size,
            viewModel.collectionPointOpenColorLiveData.value,
            viewModel.skippingMode.value
        )


    }

    /**
     * Builds a one-rule JSON style that paints polygons of the layer named id plus "Layer" in the
     * given color, written as an RGBA string. That name must match the withName call in
     * createMapLayer, or the rule does not apply.
     */
    private fun createLayerStyle(id: String, color: Int): Style {
        return JsonStyleFactory.createFromString(
            """
            {
              "styles": [
                {
                  "layer": "${id}Layer",
                  "technique": "polygon",
                  "attr": {
                    "color": "${with(ColorUtils) { color.toRgbaString() }}",
                    "z-order": ["case",
                                2
                            ]
                  }
                }
              ]
            }
        """.trimIndent()
        )
    }

    /**
     * Creates a polygon map layer bound by name to the data source called id, so id must equal the
     * name given to the PolygonDataSource. The layer is rendered before the layer named labels and
     * is visible from zoom level 0 to 24.
     */
    private fun createMapLayer(id: String, color: Int): MapLayer {
        val mapLayerBuilder = MapLayerBuilder()

        val style = createLayerStyle(id, color)

        val stylePriority =
            MapLayerPriorityBuilder().renderedBeforeLayer("labels").build()
        val mapLayerVisibilityRange = MapLayerVisibilityRange(0.0, 24.0)

        return mapLayerBuilder.forMap(binding.mapView.hereMap).withName("${id}Layer")
            .withDataSource(id, MapContentType.POLYGON)
            .withPriority(stylePriority)
            .withStyle(style)
            .withVisibilityRange(mapLayerVisibilityRange)
            .build()
    }

    /**
     * Brings the PacMan data source in line with list by point id. Points no longer listed are
     * removed, new points are added as circle polygons of radius size, and the cache then holds
     * list. Example: cached ids {1,2,3} and listed ids {2,3,4} add 4, remove 1 and leave 2 and 3
     * untouched.
     */
    private fun drawCollectionPoints(
        list: List<TableCollectionPoint>,
        size: Int,
        color: Int,
        skippingMode: Boolean
    ) {
        // Returns when there is no view, since binding and the map both need one.
        if (view == null) return

        // Calls that arrive within DRAW_DELAY (500 ms) of the last draw are throttled. Only one
        // deferred job is kept alive, and each later call inside the window replaces it, so the
        // arguments of the latest call are drawn. When the window has passed,
        // a pending deferred job is cancelled because this call draws right away.
        if (lastCollectionPointsDraw > TimeUtils.currentMillis.value-DRAW_DELAY) {
            deferCollectionPointsDrawJob?.cancel()
            // The deferred job calls this method again with the same arguments, so the window
            // check runs once more before anything is drawn.
            deferCollectionPointsDrawJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(DRAW_DELAY)
                drawCollectionPoints(
                    list,
                    size,
                    color,
                    skippingMode
                )
            }

            return
        } else deferCollectionPointsDrawJob?.cancel()

        // Set before drawing so that calls made within the next DRAW_DELAY milliseconds are
        // deferred.
        lastCollectionPointsDraw = TimeUtils.currentMillis.value

        // The data source is built before the layer because createMapLayer refers to it by the
        // name "PacMan".
        if (pacmanDataSource == null) {
            pacmanDataSource = PolygonDataSourceBuilder(binding.mapView.mapContext).withName("PacMan").build()
            pacmanMapLayer = createMapLayer("PacMan", viewModel.collectionPointOpenColor).apply {
                isEnabled = true
            }
        }

        // Ids are compared as values here, but the removal below matches the string form stored
        // under MAP_METADATA_PRP_ID by getCirclePolygonData.
        val removeCollectionPoints = mapObjectsCache.pacmanCollectionPoints.filter { currentCollectionPoint ->
            list.none { collectionPoint -> collectionPoint.point.id == currentCollectionPoint.point.id }
        }

        val addCollectionPoints = list.filter { collectionPoint ->
            mapObjectsCache.pacmanCollectionPoints.none { currentCollectionPoint -> collectionPoint.point.id == currentCollectionPoint.point.id }
        }

        // Adding before removing does not change the result, because the add and remove sets never
        // share an id.
        pacmanDataSource?.add(getCirclePolygonData(addCollectionPoints, size))
        pacmanDataSource?.removeIf { metaData ->
            removeCollectionPoints.map { it.point.id.toString() }.contains(metaData.attributes.getString(MAP_METADATA_PRP_ID))
        }

        // The cache is replaced wholesale, so it mirrors the last list drawn, including points
        // that were already present.
        mapObjectsCache.pacmanCollectionPoints = list

        Timber.tag(LOG_TAG).d("Removed ${removeCollectionPoints.size} collection points")
        Timber.tag(LOG_TAG).d("Added ${addCollectionPoints.size} collection points")
    }

    /**
     * Diffs Route-mode circles by the metadata "id" against pointRoutePoint.id. Circles no longer
     * listed are removed, unseen ones are created and added, and those still listed and on the map
     * are restyled in place for color, outline width and draw order. The RUECKWAERTS markers are
     * then rebuilt from scratch.
     */
    private fun drawPointRoutePointCircles(
        prpList: List<PointRoutePointCircle>,
        lineWidth: Int,
        zoomLevel: Double,
        skippingMode: Boolean,
    ) {
        Timber.tag(LOG_TAG).d(
            "DrawPointRoutePointCircles - list.size: ${prpList.size} - ${Thread.currentThread().name}"
        )

        // Find updated items
        val mapItemsPreviouslyAdded = mapObjectsCache.pointRoutePointCircles
            .filter { it.currentlyAdded }

        // Only circles currently on the map are candidates for an in-place update.
        val updateItems = mapItemsPreviouslyAdded
            .filter { currentItem ->
                prpList.map { it.pointRoutePoint.id }
                    .contains(currentItem.metaData.getInteger("id"))
            }

        // A circle counts as new only if its id is absent from the whole cache, whether or not
        // that cached circle is currently added.
        val addItems = prpList.filter { currentItem ->
            mapObjectsCache.pointRoutePointCircles
                .none { it.metaData.getInteger("id") == currentItem.pointRoutePoint.id }
        }.mapToHereObject(requireContext(), lineWidth = lineWidth, skippingMode)

        // Removal covers every cached circle whose id has left the list, whether or not it is
        // currently added.
        val updateItemsRemove = mapObjectsCache.pointRoutePointCircles.filter { item ->
            prpList.none { it.pointRoutePoint.id == item.metaData.getInteger("id") }
        }

        // Remove non matching map items for current list
        updateItemsRemove.forEach { mapMarker ->
            mapMarker.removeFromMap(map)
        }

        // Add non existing map items for current list
        addItems.forEach { mapMarker ->
            mapMarker.addToMap(map)
        }

        // for all updating map objects
        updateItems.forEach { mapMarker ->
            val item = prpList.first { it.pointRoutePoint.id == mapMarker.metaData.getInteger("id") }

            // Outline color and width are recomputed because both status and line width can change
            // while the id stays the same.
            mapMarker.updateOutlineColor(Color.valueOf(getPointRoutePointCircleColor(requireContext(), item.pointRoutePoint.type, item.status)))
            mapMarker.updateOutlineWidth(lineWidth / 2.0)
            setPrpMapCircleDrawOrder(mapMarker, item, skippingMode)
        }

        Timber.tag(LOG_TAG).d("Updated PRP Circles ${updateItems.size}")
        Timber.tag(LOG_TAG).d("Removed PRP Circles ${updateItemsRemove.size}")
        Timber.tag(LOG_TAG).d("Added PRP Circles ${addItems.size}")

        // Removed circles drop out of the cache, so a returning id is treated as new on a later
        // call.
        mapObjectsCache.pointRoutePointCircles = addItems + updateItems

        // Reverse Markers
        val inputStream = BitmapFactory.decodeResource(requireContext().resources, R.drawable.follow_r_icon)
        val stream = ByteArrayOutputStream()
        inputStream.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val byteArray = stream.toByteArray()

        // Only RUECKWAERTS points get a marker, placed at the point's coordinates.
        val reversePoints = prpList.filter{ item -> item.pointRoutePoint.type == PointRoutePointType.RUECKWAERTS.value}

        val reverseMapMarker = reversePoints.map { item ->
            var imageSize = meterToPixel(zoomLevel, (lineWidth * MAP_CIRCLE_FACTOR).toInt(), item.pointRoutePoint.latitude) * 2 - lineWidth
            if (imageSize < 0) {
                imageSize = 1
            }
            val image = MapImage(
                byteArray,
                ImageFormat.PNG, imageSize.toLong(), imageSize.toLong())

            MapMarker3D(GeoCoordinates(
                item.pointRoutePoint.latitude,
                item.pointRoutePoint.longitude
            ), image, 0.1, RenderSize.Unit.METERS)
        }

        // All old markers are removed and all new ones added, with no diffing, so each call
        // replaces the full set.
        mapObjectsCache
            .pointRoutePointLabels
            .forEach { mapLabel ->
                map.removeMapObject(mapLabel)
            }

        reverseMapMarker.forEach { mapLabel ->
            map.addMapObject(mapLabel)
        }

        mapObjectsCache.pointRoutePointLabels = reverseMapMarker
    }

    /**
     * Converts a distance in meters to a pixel count at the given latitude and zoom, adds 10 and
     * clamps the result to 1..100.
     */
    private fun meterToPixel(zoomLevel: Double, meter: Int, latitude: Double): Int {
        // meters covered by one pixel at this latitude and zoom level
        val pixelNum = cos(latitude * (PI / 180)) * EQUATORIAL_CIRCUMFERENCE / METER_TO_PX_POW_BASE.pow(zoomLevel + ZOOM_LEVEL_OFFSET)
        // Example: latitude 48 at zoom 16 gives 0.669 * 40075017 / 2^24 ≈ 1.598 meters per pixel,
        // so 10 meters becomes 10 / 1.598 + 10 ≈ 16.26, truncated to 16.
        val result = (meter / pixelNum + 10).toInt()

        // When zoomed far out the quotient becomes tiny, so the value settles at 10. The upper
        // clamp caps marker images at 100 pixels.
        return result.coerceIn(1, 100)
    }

    /**
     * Diffs Route-mode segment polylines by the segment's start point id, stored in the metadata
     * "id". Only the last entry of list carries a direction arrow: new polylines get it at
     * creation, and kept polylines gain, move or lose their arrow depending on whether they are
     * now last.
     */
    private fun drawPointRoutePointSegmentsArrow(list: List<PointRoutePointArrow>, lineWidth: Int, skippingMode: Boolean) {
        Timber.tag(LOG_TAG).d(
            "guide - called drawPointRoutePointSegmentsArrow - list.size: ${list.size} - lineWidth: $lineWidth - skippingMode: $skippingMode"
        )

        // Find updated items
        val mapItemsPreviouslyAdded = mapObjectsCache.pointRoutePointArrowObjects
            .filter { it.currentlyAdded }

        // An empty list yields no updates, so every cached polyline falls into the removal set
        // below.
        val updateItems = mapItemsPreviouslyAdded
            .filter { currentItem ->
                if (list.isNotEmpty()) {
                    list.any {
                        val currentMetaModelId = currentItem.hereObject.metadata?.getInteger("id")
                        it.pointRoutePointSegment.start.id == currentMetaModelId
                    }
                } else {
                    false
                }
            }

        val updateItemsRemove = mapObjectsCache
            .pointRoutePointArrowObjects
            .filter { item ->
                list.none {
                    item.hereObject.metadata?.getInteger("id") == it.pointRoutePointSegment.start.id
                }
            }

        // A polyline is new only when its start id appears nowhere in the cache.
        val addItems = list.filter { currentItem ->
            mapObjectsCache.pointRoutePointArrowObjects
                .none { it.hereObject.metadata?.getInteger("id") == currentItem.pointRoutePointSegment.start.id }
        }.mapToHereObject(lineWidth, skippingMode)

        // Add non existing map items for current list
        addItems.forEach { mapPolyLine ->
            mapPolyLine.addToMap(map)
        }

        // Remove non matching map items for current list
        updateItemsRemove.forEach { mapPolyLine ->
            mapPolyLine.removeFromMap(map)
        }

        // for all updating map objects
        updateItems.forEach { currentPolyLine ->
            val lineIndex = list.indexOfFirst {
                currentPolyLine.hereObject.metadata?.getInteger("id") == it.pointRoutePointSegment.start.id
            }

            val item = list[lineIndex]
            // Arrow ownership follows list position: a segment that is no longer last gives up its
            // arrow, and the new last one receives one.
            val isLastSegment = lineIndex == list.lastIndex

            // Geometry, width and color are reapplied to every kept polyline, since a segment's
            // shape and color can change while its start id stays the same.
            currentPolyLine.hereObject.geometry = item.geoPolyline
            currentPolyLine.updateLineWidth(lineWidth)
            currentPolyLine.updateLineColor(item.lineColor)

            if (isLastSegment) {
                // An existing arrow is reshaped and recolored in place. Only when none exists is a
                // new polygon created and added to the map.
                currentPolyLine.mapArrow?.let {
                    it.geometry = createArrowGeometryForPRP(item)
                    it.fillColor = Color.valueOf(item.lineColor)
                } ?: run {
                    currentPolyLine.mapArrow = createMapArrowForPRP(item)
                    currentPolyLine.mapArrow?.let { map.addMapObject(it) }
                }
            } else {
                // A segment that is not last removes any arrow it held and clears the reference,
                // so if it becomes last again a fresh arrow is created.
                currentPolyLine.mapArrow?.let { map.removeMapObject(it) }
                currentPolyLine.mapArrow = null
            }

            setPrpMapLineDrawOrder(currentPolyLine, item, skippingMode)
        }

        Timber.tag(LOG_TAG).d("Updated PRP Lines ${updateItems.size}")
        Timber.tag(LOG_TAG).d("Removed PRP Lines ${updateItemsRemove.size}")
        Timber.tag(LOG_TAG).d("Added PRP Lines ${addItems.size}")

        // After this call the cache holds only what is on the map, so removed polylines are
        // forgotten.
        mapObjectsCache.pointRoutePointArrowObjects = addItems + updateItems
    }

    /**
     * Turns each collection point into a circular GeoPolygon of radius size meters around its
     * coordinate. Each polygon is tagged with the point's id as a string plus its latitude and
     * longitude, and drawCollectionPoints matches on the id attribute when removing.
     */
    private fun getCirclePolygonData(
        collectionPoints: List<TableCollectionPoint>,
        size: Int
    ): List<PolygonData> {
        return collectionPoints.map { collectionPoints ->
            PolygonDataBuilder().withGeometry(GeoPolygon(GeoCircle(collectionPoints.point.coordinate.toGeoCoordinate(), size.toDouble())))
                .withAttributes(
                    DataAttributesBuilder().with(MAP_METADATA_PRP_ID, collectionPoints.point.id.toString())
                        .with(MAP_METADATA_PRP_LAT, collectionPoints.point.coordinate.latitude)
                        .with(MAP_METADATA_PRP_LNG, collectionPoints.point.coordinate.longitude)
                        .build())
                .build()
        }
    }

    /**
     * Converts a width in dp to whole pixels for the current display and clamps it to
     * MIN_LINE_WIDTH..MAX_LINE_WIDTH. Example: 8 dp at density 2.75 gives 22 px; 40 dp at density
     * 3 gives 120 px, capped to 99; 0 dp gives 0, raised to 1.
     */
    private fun getGuideLineWidth(width: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            width.toFloat(),
            requireContext().resources.displayMetrics
        ).toInt().run {
            if (this < MIN_LINE_WIDTH) MIN_LINE_WIDTH
            else if (this > MAX_LINE_WIDTH) MAX_LINE_WIDTH
            else this
        }
    }

    /**
     * Resolves a PacMan tap to the collection point nearest the tapped coordinate, with no maximum
     * distance. Returns null if the tap has no map coordinate or items is empty.
     */
    private fun getSelectedMapCirclePacMan(
        tapPoint2D: Point2D,
        items: List<TableCollectionPoint>,
    ): TableCollectionPoint? {
        val coords =
            map.viewToGeoCoordinates(tapPoint2D) ?: return null

        return items.minByOrNull {
            it.point.coordinate.distanceTo(coords.toCoordinate())
        }
    }

    /**
     * Takes the picked polygon whose center is closest to the tap, then looks up the circle with
     * the same metadata id among items. Returns null if nothing was picked or that polygon is not
     * among items, for example a processed circle removed by getSelectedMapCircleRouteSelection.
     */
    private fun getSelectedMapCircleRoute(
        tapPoint2D: Point2D,
        mapPolygons: List<MapPolygon>,
        items: List<PointRoutePointCircle>,
    ): PointRoutePointCircle? {
        val coords =
            map.viewToGeoCoordinates(tapPoint2D) ?: return null

        return mapPolygons.minByOrNull {
            it.geometry.center.distanceTo(coords.toCoordinate())
        }?.let { polygon ->
            return items.firstOrNull {
                it.pointRoutePoint.id == polygon.metadata?.getInteger("id")
            }
        }
    }

    /**
     * Keeps only circles that can be confirmed by a tap: status Open or Skipped, and type
     * BEIDSEITIG or RECHTSSEITIG. A RUECKWAERTS point or a processed point is never returned.
     */
    private fun getSelectedMapCircleRouteSelection(
        items: List<PointRoutePointCircle>
    ): List<PointRoutePointCircle> {
        return items
            .filter {
                val isBidirectional = it.pointRoutePoint.type == PointRoutePointType.BEIDSEITIG.value
                val isRightSided = it.pointRoutePoint.type == PointRoutePointType.RECHTSSEITIG.value
                val isOpen = it.status == SourceStatus.Open
                val isSkipped = it.status == SourceStatus.Skipped

                if ((isOpen || isSkipped) && (isBidirectional || isRightSided)) {
                    return@filter true
                }

                return@filter false
            }
    }

    /**
     * Builds the message from "#" plus the tour sequence, then the street and house number,
     * separated by spaces and inserted into the singular confirmation string.
     */
    private fun handleMapObjectsSelectedPacMan(pickedPolygons: List<TableCollectionPoint>, tapPoint2D: Point2D) {
        val selectedItem = getSelectedMapCirclePacMan(tapPoint2D, pickedPolygons) ?: return
        val messageText = getString(
            R.string.map_confirm_circle_singular, "#${selectedItem.tour.sequence} ${selectedItem.point.street} ${selectedItem.point.housenumber}"
        )

        showSelectedMapCircleDialogPacMan(messageText, selectedItem)
    }

    /**
     * Each lookup step returns quietly on null, so no matching circle, or no segment for the point
     * route point, means no dialog appears.
     */
    private fun handleMapObjectsSelectedRoute(pickedPolygons: List<MapPolygon>, tapPoint2D: Point2D) {
        val selectedItem = getSelectedMapCircleRoute(tapPoint2D, pickedPolygons, getSelectedMapCircleRouteSelection(viewModel.navigationCurrentPointRoutePointsCircles.value)) ?: return
        val pointRoutePointSegment = viewModel.getPRPSForPRP(selectedItem.pointRoutePoint.id) ?: return

        val pointRoutePSTextNumber = viewModel.getPointRoutePointSegmentTextNumber(pointRoutePointSegment)

        val collectionPointList = viewModel.getCPSForPRP(selectedItem.pointRoutePoint.id)

        // With no skipped collection points, the message carries only the segment's text number.
        // Otherwise the text of the skipped points is appended, and the plural string is chosen
        // when more than one point is skipped.
        if (pointRoutePointSegment.startSkippingCollectionPointItems.isEmpty()) {
            val messageText = getString(
                R.string.map_confirm_circle_singular, pointRoutePSTextNumber
            )

            showSelectedMapCircleDialogRoute(messageText, pointRoutePointSegment)
        } else {
            // Each skipped item is wrapped with an empty list as its second field. The zip code
            // and city flags are the current view model values.
            val collectionPointSkipText = viewModel.getCollectionPointsTextMessage(
                pointRoutePointSegment.startSkippingCollectionPointItems.map { FollowViewModel.NextCollectionPointMessageData(it, emptyList()) },
                viewModel.showCollectionPointZipcodeLiveData.value, viewModel.showCollectionPointCityLiveData.value, false).toString()

            val messageText = if (pointRoutePointSegment.startSkippingCollectionPointItems.size == 1) {
                getString(
                    R.string.map_confirm_circle_singular,
                    listOf(pointRoutePSTextNumber, collectionPointSkipText).joinToString(" ")
                )
            } else {
                getString(
                    R.string.map_confirm_circle_plural,
                    listOf(pointRoutePSTextNumber, collectionPointSkipText).joinToString(" ")
                )
            }

            showSelectedMapCircleDialogRoute(messageText, pointRoutePointSegment, collectionPointList)
        }
    }

    /**
     * Positions the camera from the current view model state and draws the current guide mode
     * once, without waiting for observers. Any exception is logged and swallowed, which can leave
     * the camera or the drawings only partly set.
     */
    private fun initMapViewModel() {
        try {
            val isSkippingMode = viewModel.skippingMode.value
            // Being paused counts as fixed here, just as in isMapFixed, so a fragment that is not
            // resumed keeps the camera where it is in normal mode.
            val isFixed = paused || viewModel.fixedPositionAndOrientation.value != null
            val lastWayPoint = viewModel.wayPoints.value.lastOrNull()

            // Skipping mode always centers the camera, zooms to INITIAL_MAP_ZOOM_LEVEL_SKIPPING
            // and resets orientation to 0.0, 0.0, whatever the fixed flag says. It centers on the
            // first vertex of the skipping segment and falls back to the last way point.
            if (isSkippingMode) {
                val skippingSegment = viewModel.skippingModePointRoutePointSegment.value

                if (skippingSegment != null) {
                    skippingSegment.polyline.vertices.firstOrNull()?.let { pos ->
                        Timber.tag(LOG_TAG).d("initMapViewModel - skipping, looking at first waypoint: $pos")
                        map.camera.lookAt(pos)
                    }
                } else if (lastWayPoint != null) {
                    Timber.tag(LOG_TAG).d("initMapViewModel - skipping, looking at last waypoint: $lastWayPoint")
                    map.camera.lookAt(lastWayPoint.geoCoordinate)
                }

                map.zoomLevel = INITIAL_MAP_ZOOM_LEVEL_SKIPPING
                map.camera.setOrientation(0.0, 0.0)
            } else {
                if (!isFixed) {
                    Timber.tag(LOG_TAG).d("initMapViewModel - not fixed, looking at last waypoint: $lastWayPoint")
                    lastWayPoint?.let {
                        map.camera.lookAt(it.geoCoordinate)
                    }

                    viewModel.mapOrientation.value?.let { orientation ->
                        map.camera.setOrientation(orientation.toDouble(), 0.0)
                    }
                }

                // The zoom is restored from the view model even when the camera is fixed.
                map.zoomLevel = viewModel.zoomLevel.value.toDouble()
            }

            if (viewModel.guideMode.value == GuideMode.PacMan) {
                val size = viewModel.collectionPointOpenSize
                val color = viewModel.collectionPointOpenColor

                // Size and color are read from plain view model properties here, while the
                // observers later pass the LiveData values.
                drawCollectionPoints(viewModel.tableRangeCollectionPoints.value, size, color, isSkippingMode)

            } else if (viewModel.guideMode.value == GuideMode.Route) {
                val pointRoutePointSegments = viewModel.navigationCurrentPointRoutePointSegmentsArrows.value
                val pointRoutePoints = viewModel.navigationCurrentPointRoutePointsCircles.value

                val guideLineWidth = getGuideLineWidth(viewModel.guideLineWidth)
                // Read after the zoom was set above, so the RUECKWAERTS marker sizes use the new
                // zoom.
                val zoomLevel = map.zoomLevel

                // Segments are drawn before circles, and both use the same pixel line width.
                drawPointRoutePointSegmentsArrow(pointRoutePointSegments, guideLineWidth, isSkippingMode)
                drawPointRoutePointCircles(pointRoutePoints, guideLineWidth, zoomLevel, isSkippingMode)
            }
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "initMapViewModel failed")
        }
    }

    /**
     * Registers observers tied to the view lifecycle. The per-mode draw observers are attached
     * only by onGuideModeChanged, so they exist only after guideMode has emitted.
     */
    private fun initializeObservers() {
        with(viewModel) {
            // Shows or dismisses the route calculation dialog as the flag changes.
            calculatingRoute.observe(viewLifecycleOwner) { isShowing ->
                showRouteCalculationProgressDialog(isShowing)
            }

            skippingMode.observe(viewLifecycleOwner) { isSkipping -> onSkippingModeChanged(isSkipping)}

            skippingModePointRoutePointSegment.observe(viewLifecycleOwner) { pointRoutePointSegment -> onSkippingModePointRoutePointSegmentChanged(pointRoutePointSegment)}

            // Changes to the open, skipped and processed segment lists are merged and debounced by
            // 50 ms on the main thread, so a burst of changes across the three lists leads to one
            // update call.
            combinedLiveDataThree(
                navigationOpenPointRoutePointSegments, navigationSkippedPointRoutePointSegments,
                navigationProcessedPointRoutePointSegments
            ).debounce(50L, CoroutineScope(Dispatchers.Main)).observe(viewLifecycleOwner) {
                viewModel.updateNavigationCurrentPointRoutePointMapItems()
            }

            guideMode.observe(viewLifecycleOwner) { guideMode -> onGuideModeChanged(guideMode) }

            // Each message adapter shows at most one row. listOfNotNull turns a null message into
            // an empty list, which hides the row.
            navigationNextPointRoutePointSegmentInfoMessage.observe(viewLifecycleOwner) { nextCollectionPointInfoTextMessage -> nextCollectionPointInfoAdapter.submitList(listOfNotNull(nextCollectionPointInfoTextMessage)) }
            skippingModeSkipConfirmTextMessage.observe(viewLifecycleOwner) { skippingModeCurrentInfoTextMessage -> skippingModeInfoAdapter.submitList(listOfNotNull(skippingModeCurrentInfoTextMessage)) }
            navigationNextPointRoutePointSegmentInfoNumber.observe(viewLifecycleOwner) { nextCollectionPointInfoNumber -> binding.nextCollectionPointInfoNumber.text = nextCollectionPointInfoNumber }
        }
    }

    /**
     * A non-null resource id sets the icon and shows it. A null id only hides the view and keeps
     * the previous image.
     */
    private fun onCurrentHintIconChanged(it: Int?) {
        it
            ?.apply { binding.hintIcon.setImageResource(this) }
        binding.hintIcon.visibility = it?.let { View.VISIBLE }?: View.GONE
    }

    /**
     * A new width is converted to pixels and applied to both segments and circles, because the
     * circle radius and outline are also derived from the line width.
     */
    private fun onGuideLineWidthChanged(it: Int) {
        drawPointRoutePointSegmentsArrow(
            viewModel.navigationCurrentPointRoutePointSegmentsArrows.value,
            getGuideLineWidth(it),
            viewModel.skippingMode.value
        )

        drawPointRoutePointCircles(
            viewModel.navigationCurrentPointRoutePointsCircles.value,
            getGuideLineWidth(it),
            map.zoomLevel,
            viewModel.skippingMode.value
        )
    }

    /**
     * The observers for each mode are attached when the mode changes, and the observers of the
     * previous mode are removed first.
     */
    private fun onGuideModeChanged(guideMode: GuideMode?) {
        // All seven observers are removed whatever the old mode was. A null mode therefore leaves
        // nothing attached, and repeated calls with the same mode never register duplicates.
        viewModel.tableRangeCollectionPoints.removeObserver(tableRangeCollectionPointsObserver)
        viewModel.collectionPointOpenSizeLiveData.removeObserver(collectionPointOpenSizeObserver)
        viewModel.collectionPointOpenColorLiveData.removeObserver(collectionPointOpenColorObserver)
        viewModel.guideLineWidthLiveData.removeObserver(guideLineWidthObserver)
        viewModel.currentHintIcon.removeObserver(currentHintIconObserver)
        viewModel.navigationCurrentPointRoutePointsCircles.removeObserver(pointRoutePointsCirclesObserver)
        viewModel.navigationCurrentPointRoutePointSegmentsArrows.removeObserver(pointRoutePointSegmentsArrowsObserver)
        if (guideMode == GuideMode.PacMan) {
            viewModel.tableRangeCollectionPoints.observe(viewLifecycleOwner, tableRangeCollectionPointsObserver)
            viewModel.collectionPointOpenSizeLiveData.observe(viewLifecycleOwner, collectionPointOpenSizeObserver)
            viewModel.collectionPointOpenColorLiveData.observe(viewLifecycleOwner, collectionPointOpenColorObserver)
        } else if (guideMode == GuideMode.Route) {
            viewModel.guideLineWidthLiveData.observe(viewLifecycleOwner, guideLineWidthObserver)
            viewModel.currentHintIcon.observe(viewLifecycleOwner, currentHintIconObserver)
            viewModel.navigationCurrentPointRoutePointsCircles.observe(viewLifecycleOwner, pointRoutePointsCirclesObserver)
            viewModel.navigationCurrentPointRoutePointSegmentsArrows.observe(viewLifecycleOwner, pointRoutePointSegmentsArrowsObserver)
        }
    }

    /**
     * A null list is treated as empty, which removes every segment polyline from the map.
     */
    private fun onNavigationCurrentPointRoutePointSegmentsArrowsChanged(list: List<PointRoutePointArrow>?) {
        drawPointRoutePointSegmentsArrow(list ?: emptyList(), getGuideLineWidth(viewModel.guideLineWidthLiveData.value), viewModel.skippingMode.value)
    }

    /**
     * A null list becomes empty, which removes all circles and RUECKWAERTS markers. The current
     * map zoom sets the marker size.
     */
    private fun onNavigationCurrentPointRoutePointsCirclesChanged(list: List<PointRoutePointCircle>?) {
        Timber.tag(LOG_TAG).d(
            "onNavigationCurrentPointRoutePointsCirclesChanged - list.size: ${list?.size} - ${Thread.currentThread().name}"
        )

        drawPointRoutePointCircles(
            list ?: emptyList(),
            getGuideLineWidth(viewModel.guideLineWidthLiveData.value),
            map.zoomLevel,
            viewModel.skippingMode.value
        )
    }

    /**
     * Entering skipping mode zooms to the skipping level, centers on the skipping segment's first
     * vertex or else the last way point, and resets orientation. Leaving it restores the view
     * model zoom and recenters on the last way point, but only when no fixed position is set;
     * orientation is not restored here.
     */
    private fun onSkippingModeChanged(
        skippingMode: Boolean,
    ) {
        if (skippingMode) {
            map.zoomLevel = INITIAL_MAP_ZOOM_LEVEL_SKIPPING

            val skippingSegment = viewModel.skippingModePointRoutePointSegment.value

            if (skippingSegment != null) {
                skippingSegment.polyline.vertices.firstOrNull()?.let {
                    Timber.tag(LOG_TAG).d("onSkippingModeChanged - pos: $it")

                    map.camera.lookAt(it)
                }
            } else {
                viewModel.wayPoints.value.lastOrNull()?.let {
                    Timber.tag(LOG_TAG).d("onSkippingModeChanged - last: ${it.coordinate}")

                    map.camera.lookAt(it.geoCoordinate)
                }
            }

            map.camera.setOrientation(0.0, 0.0)
        } else if (viewModel.fixedPositionAndOrientation.value == null) {
            map.zoomLevel = viewModel.zoomLevel.value.toDouble()

            viewModel.wayPoints.value.lastOrNull()?.let {
                Timber.tag(LOG_TAG).d("onSkippingModeChanged - last: ${it.coordinate}")

                map.camera.lookAt(it.geoCoordinate)
            }
        }
    }

    /**
     * Recenters on the first vertex of a new skipping segment, whatever the current skipping mode.
     * A null segment, or a polyline with no vertices, leaves the camera alone.
     */
    private fun onSkippingModePointRoutePointSegmentChanged(skippingModePointRoutePointSegment: PointRoutePointSegment?) {
        skippingModePointRoutePointSegment?.let { pointRoutePointSegment ->

            pointRoutePointSegment.polyline.vertices.firstOrNull()?.let {
                Timber.tag(LOG_TAG).d("onSkippingModePointRoutePointSegmentChanged - pos: $it")

                map.camera.lookAt(it)
            }
        }
    }

    /**
     * A null list is drawn as empty, which removes every PacMan circle once the draw is no longer
     * throttled.
     */
    private fun onTableRangeCollectionPointsChanged(list: List<TableCollectionPoint>?) {
        Timber.tag(LOG_TAG).d("onTableRangeCollectionPointsChanged - list.size: ${list?.size}")

        drawCollectionPoints(
            list ?: emptyList(),
            viewModel.collectionPointOpenSizeLiveData.value,
            viewModel.collectionPointOpenColorLiveData.value,
            viewModel.skippingMode.value
        )
    }

    /**
     * The dialog is found by its tag, so repeated true values never stack dialogs, and false
     * dismisses only a dialog that exists. Calls made while the fragment is not added are logged
     * and ignored.
     */
    private fun showRouteCalculationProgressDialog(isShowing: Boolean) {
        if (!isAdded) {
            Timber.tag(LOG_TAG).w("showRouteCalculationProgressDialog - fragment is not added")
            return
        }

        val dialog = childFragmentManager.findFragmentByTag(ROUTE_CALCULATION_TAG) as? ProgressDialogFragment

        if (isShowing && dialog == null) {
            ProgressDialogFragment
                .newInstance(getString(R.string.route_calculation_progress), true)
                .show(childFragmentManager, ROUTE_CALCULATION_TAG)
        } else if (!isShowing && dialog != null) {
            dialog.dismiss()
        }
    }

    /**
     * On yes, both the open and the skipped confirmation submits run for the selected point, in
     * that order. On no, nothing happens.
     */
    private fun showSelectedMapCircleDialogPacMan(messageText: String, selectedItem: TableCollectionPoint) {
        requireContext().showConfirmationDialog(
            "",
            messageText,
            positiveButton = getString(R.string.yes),
            negativeButton = getString(R.string.no),
            onAction = { confirmed ->
            if (confirmed) {
                viewModel.tableCollectionPointConfirmOpenSubmit(selectedItem)
                viewModel.tableCollectionPointConfirmSkippedSubmit(selectedItem)
            }
        })
    }

    /**
     * On yes, the segment goes to onManualConfirm with its collection points, or with an empty
     * list when none were passed.
     */
    private fun showSelectedMapCircleDialogRoute(
        messageText: String,
        item: PointRoutePointSegment,
        collectionPointList: List<TableCollectionPoint>? = null
    ) {
        requireContext().showConfirmationDialog(
            "",
            messageText,
            positiveButton = getString(R.string.yes),
            negativeButton = getString(R.string.no),
            onAction = { confirmed ->
                if (confirmed) {
                    viewModel.onManualConfirm(item, collectionPointList ?: emptyList())
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_navigation, container, false)
    }

    /**
     * Releases the PacMan layer and data source and starts a fresh cache, so a recreated view
     * draws every item as new on its own map.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        Timber.tag(LOG_TAG).d("onDestroyView")

        pacmanDataSource?.destroy()
        pacmanMapLayer?.destroy()

        pacmanDataSource = null
        pacmanMapLayer = null

        mapObjectsCache = FollowMapObjectsCache()

        navigationDebugExtension.onDestroyView()
    }

    /**
     * Order matters here: the current state is drawn first, then observers are attached to keep it
     * up to date.
     */
    override fun onMapInitialized() {
        initMapViewModel()
        initializeObservers()
    }

    /**
     * Taps are handled in a coroutine on the view lifecycle scope and ignored entirely in skipping
     * mode. Route mode picks map objects within 50.0 of the tap and uses only the polygons. PacMan
     * mode needs no picking, because the nearest cached point is found by distance.
     */
    override fun onMapTapped(tapPoint2D: Point2D) {
        super.onMapTapped(tapPoint2D)

        viewLifecycleOwner.lifecycleScope.launch {
            if (viewModel.skippingMode.value) return@launch

            when(viewModel.guideMode.value) {
                GuideMode.Route -> {
                    // A null pick result ends the tap with no action.
                    val pickedMapItems = MapUtils.pickMapObjects(map, tapPoint2D, 50.0) ?: return@launch
                    handleMapObjectsSelectedRoute(pickedMapItems.polygons, tapPoint2D)
                }
                GuideMode.PacMan -> {
                    // PacMan taps search the cached list of drawn collection points, not picked
                    // map objects.
                    val pickedPolygons = mapObjectsCache.pacmanCollectionPoints
                    handleMapObjectsSelectedPacMan(pickedPolygons, tapPoint2D)
                }
                null -> {}
            }
        }
    }

    /**
     * Binds the layout's lifecycle owner and view model for data binding, then wires the result
     * listener, the click listener and the two message lists. Item animators are turned off so
     * replacing the single message row does not animate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FollowNavigationFragment.viewModel
        }

        setupFragmentResultListener()
        setupClickListeners()

        navigationDebugExtension.onViewCreated()

        binding.nextCollectionPointInfoTextRecyclerView.adapter = nextCollectionPointInfoAdapter
        binding.nextCollectionPointInfoTextRecyclerView.itemAnimator = null

        binding.skippingModeCurrentInfoTextRecyclerView.adapter = skippingModeInfoAdapter
        binding.skippingModeCurrentInfoTextRecyclerView.itemAnimator = null
    }

    private fun setupClickListeners() {
        with(binding) {
            nextCollectionPointInfo.setOnClickListener { viewModel.onNavigationNextPointRoutePointSegmentInfoMessageClicked() }
        }
    }

    /**
     * Any result posted under "PasswordDialogRequestCode" by a child fragment leads to the maps
     * screen; the result bundle is not read.
     */
    private fun setupFragmentResultListener() {
        childFragmentManager.setFragmentResultListener("PasswordDialogRequestCode", viewLifecycleOwner) { _, _ ->
            followNavigation.moveToMapsScreen()
        }
    }

    companion object {
        /**
         * Throttle window for drawCollectionPoints, in milliseconds.
         */
        private const val DRAW_DELAY = 500L

        /**
         * Zoom level applied whenever skipping mode centers the camera.
         */
        private const val INITIAL_MAP_ZOOM_LEVEL_SKIPPING = 16.0

        /**
         * Used with METER_TO_PX_POW_BASE in meterToPixel, where one pixel spans
         * EQUATORIAL_CIRCUMFERENCE * cos(latitude) / 2^(zoom + 8) meters.
         */
        private const val ZOOM_LEVEL_OFFSET = 8
        private const val EQUATORIAL_CIRCUMFERENCE = 40075017

        private const val METER_TO_PX_POW_BASE = 2.0

        /**
         * Bounds that getGuideLineWidth applies to the line width in pixels.
         */
        private const val MIN_LINE_WIDTH = 1
        private const val MAX_LINE_WIDTH = 99
        /**
         * calculates map circle radius from line width
         */
        private const val MAP_CIRCLE_FACTOR = 0.5

        /**
         * Attribute keys written on each PacMan polygon. The removal in drawCollectionPoints reads
         * the id key.
         */
        private const val MAP_METADATA_PRP_ID = "pointRoutePointId"
        private const val MAP_METADATA_PRP_LAT = "metaLatitude"
        private const val MAP_METADATA_PRP_LNG = "metaLongitude"

        /**
         * Child fragment manager tag that identifies the route calculation dialog.
         */
        private const val ROUTE_CALCULATION_TAG = "RouteCalculation"

        private const val LOG_TAG = "NavigationFragment"

        /**
         * Picks a circle color by precedence: RUECKWAERTS type first, then Skipped or Processed
         * status, then BEIDSEITIG or RECHTSSEITIG type, and otherwise the RUECKWAERTS color.
         * Example: a processed BEIDSEITIG point gets colorStatusProcessed, while an open one gets
         * colorFollowBeidseitig.
         */
        private fun getPointRoutePointCircleColor(context: Context, type: Int, status: SourceStatus): Int {
            return when {
                type == PointRoutePointType.RUECKWAERTS.value ->
                    context.getCompatColor(R.color.colorFollowRueckwaerts)
                status == SourceStatus.Skipped ->
                    context.getCompatColor(R.color.colorStatusSkipped)
                status == SourceStatus.Processed ->
                    context.getCompatColor(R.color.colorStatusProcessed)
                type == PointRoutePointType.BEIDSEITIG.value ->
                    context.getCompatColor(R.color.colorFollowBeidseitig)
                type == PointRoutePointType.RECHTSSEITIG.value ->
                    context.getCompatColor(R.color.colorFollowRechtsseitig)
                else ->
                    context.getCompatColor(R.color.colorFollowRueckwaerts)
            }
        }

        /**
         * @param zOrderType: type of zOrder order
         * @param skippingMode determines the draw order for collection points
         */
        private fun getZIndex(zOrderType: ZIndexType, skippingMode: Boolean): Int {
            // Skipping mode lifts the three collection point levels above BACKWARDS (70, 60 and 50
            // over 40) and puts BACKWARDS_ROUTE below ROUTE (25 under 30). Normal mode puts
            // BACKWARDS at 70, above open points at 60, and BACKWARDS_ROUTE at 35, above ROUTE.
            // Both when blocks are exhaustive, so a new ZIndexType value must be mapped in each.
            return if (skippingMode) {
                when (zOrderType) {
                    ZIndexType.BEST_SEGMENT -> 90
                    ZIndexType.VEHICLE_MARKER -> 80
                    ZIndexType.COLLECTION_POINT_OPEN -> 70
                    ZIndexType.COLLECTION_POINT_SKIPPED -> 60
                    ZIndexType.COLLECTION_POINT_PROCESSED -> 50
                    ZIndexType.BACKWARDS -> 40
                    ZIndexType.ROUTE -> 30
                    ZIndexType.BACKWARDS_ROUTE -> 25
                    ZIndexType.CIRCLE -> 20
                    ZIndexType.NAVIGATION -> 10
                }
            } else {
                when (zOrderType) {
                    ZIndexType.BEST_SEGMENT -> 90
                    ZIndexType.VEHICLE_MARKER -> 80
                    ZIndexType.COLLECTION_POINT_OPEN -> 60
                    ZIndexType.COLLECTION_POINT_SKIPPED -> 50
                    ZIndexType.COLLECTION_POINT_PROCESSED -> 40
                    ZIndexType.BACKWARDS -> 70
                    ZIndexType.ROUTE -> 30
                    ZIndexType.BACKWARDS_ROUTE -> 35
                    ZIndexType.CIRCLE -> 20
                    ZIndexType.NAVIGATION -> 10
                }
            }
        }

        /**
         * RUECKWAERTS points take the BACKWARDS level, and all other points take the level of
         * their status. Example: an open point gets 70 in skipping mode and 60 otherwise. The draw
         * order is written only when it differs from the current value.
         */
        private fun setPrpMapCircleDrawOrder(mapMarker: HereMapCircle, pointRoutePoint: PointRoutePointCircle, skippingMode:Boolean) {
            val drawOrder = if (pointRoutePoint.pointRoutePoint.type == PointRoutePointType.RUECKWAERTS.value) {
                getZIndex(ZIndexType.BACKWARDS, skippingMode)
            } else {
                when (pointRoutePoint.status) {
                    SourceStatus.Open -> getZIndex(ZIndexType.COLLECTION_POINT_OPEN, skippingMode)
                    SourceStatus.Skipped -> getZIndex(ZIndexType.COLLECTION_POINT_SKIPPED, skippingMode)
                    SourceStatus.Processed -> getZIndex(ZIndexType.COLLECTION_POINT_PROCESSED, skippingMode)
                }
            }

            if (drawOrder != mapMarker.hereObject.drawOrder) mapMarker.hereObject.drawOrder = drawOrder
        }

        /**
         * A segment marked as best match gets 90 in either mode, and this check comes before the
         * Rueckwaerts sequence check. All other segments get BACKWARDS_ROUTE or ROUTE.
         */
        private fun setPrpMapLineDrawOrder(mapPolyline: HereMapPolyline, pointRoutePoint: PointRoutePointArrow, skippingMode:Boolean) {
            val drawOrder = when {
                pointRoutePoint.markAsBestMatchingSegment -> getZIndex(ZIndexType.BEST_SEGMENT, skippingMode)
                pointRoutePoint.pointRoutePointSegment.sequenceType == PointRoutePointSegmentSequenceType.Rueckwaerts -> getZIndex(ZIndexType.BACKWARDS_ROUTE, skippingMode)
                else -> getZIndex(ZIndexType.ROUTE, skippingMode)
            }

            if (mapPolyline.hereObject.drawOrder != drawOrder) mapPolyline.hereObject.drawOrder = drawOrder
        }

        //region: Map Objects
        //region: Map Object Add, Remove, Update
        fun List<PointRoutePointCircle>.mapToHereObject(
            context: Context,
            lineWidth:Int,
            skippingMode:Boolean,
        ): List<HereMapCircle> = this.map {
            // Builds one circle per item with radius MAP_CIRCLE_FACTOR * lineWidth meters, white
            // and the status color, width lineWidth / 2 and the point id as metadata. Example:
            // lineWidth 20 gives a 10 m radius and a width of 10. The draw order is set before the
            // caller adds the circle to the map.
            val color = getPointRoutePointCircleColor(context, it.pointRoutePoint.type, it.status)

            HereMapCircle(
                GeoCircle(it.pointRoutePoint.geoCoordinate, MAP_CIRCLE_FACTOR * lineWidth.toDouble()),
                Color.valueOf(android.graphics.Color.WHITE),
                Color.valueOf(color),
                lineWidth.toDouble() / 2.0,
                Metadata().apply {
                    // This id is the key that all circle diffing and tap lookups read back.
                    setInteger("id", it.pointRoutePoint.id)
                }
            ).apply { setPrpMapCircleDrawOrder(this, it, skippingMode) }
        }

        /**
         * Used both when an arrow is created and when it is updated in place, so new and moved
         * arrows get the same shape along the segment's vertices.
         */
        private fun createArrowGeometryForPRP(item: PointRoutePointArrow): GeoPolygon {
            return MapObjectUtils.createArrowPolygonFromGeoCoordinates(item.geoPolyline.vertices, 20.0, 15.0, true)
        }

        /**
         * Arrow polygon filled with the segment's line color.
         */
        private fun createMapArrowForPRP(item: PointRoutePointArrow): MapPolygon {
            return MapPolygon(createArrowGeometryForPRP(item), Color.valueOf(item.lineColor))
        }

        fun List<PointRoutePointArrow>.mapToHereObject(
            lineWidth:Int,
            skippingMode:Boolean
        ): List<HereMapPolyline> = this.map { item ->
            val isLastSegment = this.indexOf(item) == this.lastIndex

            val geoPolyline = item.geoPolyline
            val mapPolyline = HasMapPolyline.LineRepresentation(
                lineWidth = lineWidth,
                lineColor = item.lineColor
            )

            // Only the last item gets an arrow here; drawPointRoutePointSegmentsArrow moves the
            // arrow later when the list changes. The position comes from indexOf, which returns
            // the first element equal to item.
            val mapArrow = if (isLastSegment) createMapArrowForPRP(item) else null

            HereMapPolyline(
                geoPolyline,
                mapPolyline,
                mapArrow,
                Metadata().apply {
                    // The segment's start point id is the diff key for polylines.
                    setInteger("id", item.pointRoutePointSegment.start.id)
                }
            ).apply { setPrpMapLineDrawOrder(this, item, skippingMode) }
        }

        //endregion
        //endregion
    }
}
