/*
 * Inserts a collection event into the local data source, then reads back the stored row using the
 * id the insert returned. Exceptions from either step become a failed Result. The outcome is
 * logged before the Result is returned.
 */
package at.beltavio.awm.foreground.domain

import timber.log.Timber
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.shared.core.usecase.AsyncUseCase

class SaveCollectionEventUseCase(private val localDataSource: LocalDataSource) :
    AsyncUseCase<CollectionEvent, CollectionEvent>() {
    override suspend fun run(params: CollectionEvent): Result<CollectionEvent> {
        val result = try {
            // Timber applies this tag only to the next log call, so it is set again before each
            // log call below.
            Timber.tag(LOG_TAG)
            Timber.d("Saving collection event: $params")
            val id = localDataSource.insertCollectionEvent(params)
            // The insert id is narrowed to Int for the lookup, so the caller gets the row as
            // stored rather than the input object.
            Result.success(localDataSource.getCollectionEvent(id.toInt()))
        } catch (error: Throwable) {
            Result.failure(error)
        }

        // A Result holds either a value or an exception, so only one of these two log blocks runs.
        result.getOrNull()?.let {
            Timber.tag(LOG_TAG)
            Timber.d("Saved collection event!")
        }

        result.exceptionOrNull()?.let {
            Timber.tag(LOG_TAG)
            Timber.e(it, "Failed to save collection event!")
        }

        return result
    }

    companion object {
        private const val LOG_TAG = "SaveCollectionEventUseCase"
    }
}
