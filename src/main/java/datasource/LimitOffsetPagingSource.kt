/*
 * Pages a Room query by row offset. Each load first counts the rows of the source query, then runs
 * that query wrapped in LIMIT and OFFSET with the same arguments, and hands the cursor to the
 * subclass's convertRows. A change to any observed table invalidates the source, and Paging must
 * then create a new one.
 */
package datasource

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages the rows of a query with LIMIT and OFFSET (the DAOs' paged queries) and invalidates itself
 * when one of the observed tables changes. Keys are row offsets.
 */
abstract class LimitOffsetPagingSource<T : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, T>() {

    /**
     * Any change to one of the given tables invalidates this source; an invalidated source is not
     * loaded again.
     */
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        // The tracker holds the observer weakly, so the observer field is what keeps it alive.
        db.invalidationTracker.addWeakObserver(observer)
    }

    abstract fun convertRows(cursor: Cursor): List<T>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = withContext(Dispatchers.IO) {
        val key = params.key ?: 0
        // A prepend reads the rows just before the key. With key 30 and loadSize 20, the offset is
        // 10 and the limit is 20. With key 10, the offset is 0 and the limit is 10, so the pages
        // never overlap.
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val limit = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
        val count = countRows()
        val paged = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset", sourceQuery.argCount)
        // The wrapped SQL has the source's placeholders in the same order, so the source's
        // arguments bind unchanged.
        paged.copyArgumentsFrom(sourceQuery)
        val rows = query(db, paged, false, null).use { convertRows(it) }
        paged.release()
        val next = offset + rows.size
        // With count 45, offset 40 and 20 rows asked, 5 rows come back. next is 45, which is not
        // below the count, so nextKey is null and itemsAfter is 0. prevKey is null only at offset
        // 0.
        LoadResult.Page(rows, if (offset > 0) offset else null, if (rows.isEmpty() || next >= count) null else next, offset, maxOf(0, count - next))
    }

    private fun countRows(): Int {
        val counting = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        counting.copyArgumentsFrom(sourceQuery)
        return query(db, counting, false, null).use { if (it.moveToFirst()) it.getInt(0) else 0 }.also { counting.release() }
    }

    /**
     * This centres the refresh on the anchor: with anchor 50 and initialLoadSize 60, the key is
     * 20.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
