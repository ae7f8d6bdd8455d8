package at.beltavio.awm.foreground.domain

import timber.log.Timber.Forest as Logger
import timber.log.Timber
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.shared.core.usecase.AsyncUseCase

class SaveCollectionEventUseCase(private val localDataSource: LocalDataSource) :
    AsyncUseCase<CollectionEvent, CollectionEvent>() {
    override suspend fun run(params: CollectionEvent): Result<CollectionEvent> {
        val result = try {
            val logger: Logger = Timber
            logger.tag(LOG_TAG)
            logger.d("Saving collection event: $params")
            val id = localDataSource.insertCollectionEvent(params)
            Result.success(localDataSource.getCollectionEvent(id.toInt()))
        } catch (error: Throwable) {
            Result.failure(error)
        }

        result.getOrNull()?.let {
            val logger: Logger = Timber
            logger.tag(LOG_TAG)
            logger.d("Saved collection event!")
        }

        result.exceptionOrNull()?.let {
            val logger: Logger = Timber
            logger.tag(LOG_TAG)
            logger.e(it, "Failed to save collection event!")
        }

        return result
    }

    companion object {
        private const val LOG_TAG = "SaveCollectionEventUseCase"
    }
}
