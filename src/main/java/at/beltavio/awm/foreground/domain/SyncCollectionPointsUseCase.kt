/*
 * Pushes locally pending collection points to the remote source one at a time and writes the
 * server-assigned id back to the local store. Each send is wrapped in runCatching, so a failed
 * request is only logged and the loop moves on to the next point. Errors from reading or updating
 * the local store reach the outer catch and become a failed Result.
 */
package at.beltavio.awm.foreground.domain

import timber.log.Timber
import at.beltavio.awm.foreground.data.ForegroundRemoteDataSource
import at.beltavio.awm.foreground.domain.entities.ApiCollectionPoint
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.shared.core.usecase.AsyncUseCase

class SyncCollectionPointsUseCase(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: ForegroundRemoteDataSource
) : AsyncUseCase<Unit, Unit>() {

    companion object {
        private const val LOG_TAG = "SyncCollectionPointsUseCase"
    }

    override suspend fun run(params: Unit): Result<Unit> {
        return try {
            val collectionPointsToSync = localDataSource.getCollectionPointsToSync()
            // Timber.tag applies only to the next log call, so the tag is set again before each
            // message.
            collectionPointsToSync.forEach { collectionPoint ->
                Timber.tag(LOG_TAG)
                Timber.d("collectionPoint = $collectionPoint")

                // Catching here keeps a network error on one point from aborting the remaining
                // points; the success value and the error are read back separately below.
                val apiCollectionPointResult = runCatching {
                    remoteDataSource.sendCollectionPointAsync(
                        ApiCollectionPoint(
                            id = collectionPoint.id,
                            lastChange = collectionPoint.lastChange,
                            street = collectionPoint.street,
                            housenumber = collectionPoint.housenumber,
                            topnumber = collectionPoint.topnumber,
                            zipcode = collectionPoint.zipcode,
                            city = collectionPoint.city,
                            latitude = collectionPoint.latitude,
                            longitude = collectionPoint.longitude,
                            created = collectionPoint.created,
                            country = collectionPoint.country,
                            ownerName = collectionPoint.ownerName
                        )
                    )
                }

                val apiCollectionPoint = apiCollectionPointResult.getOrNull()
                val apiCollectionPointFailure = apiCollectionPointResult.exceptionOrNull()
                if (apiCollectionPoint != null) {
                    Timber.tag(LOG_TAG)
                    Timber.i("set collectionPoint $collectionPoint id = ${apiCollectionPoint.id}")
                    // A response without an id leaves the local record untouched, including its
                    // needSync flag.
                    if (apiCollectionPoint.id != null) {
                        // The record is looked up by its local id and gets the server id, and
                        // needSync = false marks it as sent.
                        localDataSource.updateCollectionPointId(
                            collectionPointId = collectionPoint.localId,
                            collectionPointIdNew = apiCollectionPoint.id,
                            needSync = false
                        )
                    }
                }
                // A failed send changes nothing locally, and the loop continues with the next
                // point.
                if (apiCollectionPointFailure != null) {
                    Timber.tag(LOG_TAG)
                    Timber.e(apiCollectionPointFailure, "error send collectionPoint")
                }
            }
            // This is reached even when some sends failed, because those failures are only logged.
            Result.success(Unit)
        } catch (cause: Throwable) {
            Result.failure(exception = cause)
        }
    }

}
