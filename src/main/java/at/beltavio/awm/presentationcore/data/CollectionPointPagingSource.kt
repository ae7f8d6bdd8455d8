package at.beltavio.awm.presentationcore.data

import android.annotation.SuppressLint
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.paging.util.ThreadSafeInvalidationObserver
import androidx.room.paging.util.getClippedRefreshKey
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.presentationcore.models.CollectionPointDistance
import at.beltavio.shared.geo.models.Coordinate
import timber.log.Timber

/**
 * A [PagingSource] implementation for paginated loading of [CollectionPoint] entries.
 * Supports loading collection points with distance calculation and filtering by:
 * * Specific tour (if [tourId] is provided)
 * * Search query (if [query] is provided)
 * * All collection points (if no tour or query specified)
 *
 * Automatically invalidates paging data when the underlying [LocalDatabase] table changes.
 *
 * @param localDatabase Room database for table change monitoring
 * @param localDataSource Data source for actual collection point access
 * @param initialLocation Reference [Coordinate] for distance calculations
 * @param query Search string for filtering collection points
 * @param tourId Optional tour ID to filter collection points by
 */
class CollectionPointPagingSource(
    private val localDatabase: LocalDatabase,
    private val localDataSource: LocalDataSource,
    private val initialLocation: Coordinate,
    private val query: String,
    private val tourId: Int?
) : PagingSource<Int, CollectionPointDistance>() {

    /**
     * Table observer that invalidates paging data when:
     * * Collection point table is modified
     *
     * Uses [ThreadSafeInvalidationObserver] so it is registered only once.
     */
    @SuppressLint("RestrictedApi")
    private val observer = ThreadSafeInvalidationObserver(arrayOf("collectionpoint"), ::invalidate)

    /**
     * Loads a page of collection point data:
     * 1. Starts invalidation observer on first call
     * 2. Loads based on current filters (tour/query):
     *    - No tour + no query: All collection points
     *    - Tour only: Tour-specific collection points
     *    - Query only: Filtered collection points
     *    - Tour + query: Filtered tour collection points
     * 3. Calculates distance from initial location
     * 4. Sorts by distance ascending
     * 5. Determines pagination keys
     *
     * @param params Pagination parameters including:
     * * key - Row offset
     * * loadSize - Items per page
     * @return [LoadResult] containing:
     * * Page - On success with items and pagination keys
     * * Error - On failure with the exception
     */
    @SuppressLint("RestrictedApi")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CollectionPointDistance> {
        // Registration has to happen before the query runs, so a change to the collection point
        // table made while this page loads still invalidates the source.
        observer.registerIfNecessary(localDatabase)

        // A null key means an initial load or a refresh, and it starts at the first row.
        val key = params.key ?: 0
        val pageSize = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
        return try {
            // Keys are row offsets, so page sizes can differ across loads. A prepend key marks the
            // end of the rows to load; any other key marks the row where the page starts.
            val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
            val columns = when {
                tourId == null && query.isBlank() -> localDataSource.getAllCollectionPointsPaged(
                    initialLocation, offset, pageSize
                )

                tourId != null && query.isBlank() -> localDataSource.getAllTourCollectionPointsPaged(
                    tourId, initialLocation, offset, pageSize
                )

                tourId == null && query.isNotBlank() -> localDataSource.getFilteredAllCollectionPointsPaged(
                    query, initialLocation, offset, pageSize
                )

                else -> localDataSource.getFilteredTourCollectionPointsPaged(
                    query, tourId!!, initialLocation, offset, pageSize
                )
            }

            // Sorting runs after the page is fetched, so it orders rows only within this page; the
            // order across pages is whatever each data source query returns.
            val coordinates = columns.map { collectionPoint ->
                CollectionPointDistance(
                    id = collectionPoint.id,
                    distance = initialLocation.distanceTo(collectionPoint.coordinate),
                    text = collectionPoint.toStringListItem()
                )
            }.sortedBy { it.distance }

            // Offset 0 is the first row, so nothing can be loaded before it.
            val prevKey = if (offset == 0) null else offset
            // An empty page ends forward paging; a short but non-empty page still asks for one
            // more page, which then comes back empty.
            val nextKey = if (coordinates.isEmpty()) null else offset + coordinates.size
            LoadResult.Page(coordinates, prevKey, nextKey)
        } catch (e: Exception) {
            Timber.e(e)
            LoadResult.Error(e)
        }
    }

    /**
     * Determines the key for refreshing paging data after invalidation.
     * Uses [getClippedRefreshKey] based on the current anchor position.
     *
     * @param state The current [PagingState]
     * @return Refresh key to use after invalidation
     */
    @SuppressLint("RestrictedApi")
    override fun getRefreshKey(state: PagingState<Int, CollectionPointDistance>): Int? {
        // The returned key is clipped to the range of loaded pages so that a refresh reloads the
        // pages around the last viewed position.
        return state.getClippedRefreshKey()
    }
}
