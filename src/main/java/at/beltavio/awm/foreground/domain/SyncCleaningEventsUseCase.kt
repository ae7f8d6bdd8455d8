/*
 * Uploads locally stored cleaning events that are pending sync and then removes their image files.
 * run loads the pending events and resolves each one's bin and collection point, first through the
 * remote id and then through the local id. Any lookup that throws yields null. The handler records
 * the resolved ids locally, builds the API payload with images encoded as base64, and sends it. On
 * success it stores the returned id and deletes the images with their thumbnails, while a failed
 * send is only logged and the loop goes on.
 */
package at.beltavio.awm.foreground.domain

import android.content.Context
import android.net.Uri
import at.beltavio.awm.foreground.data.ForegroundRemoteDataSource
import at.beltavio.awm.foreground.domain.entities.ApiCleaningEvent
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.localdatasource.models.CleaningEvent
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.ImageUtils
import timber.log.Timber
import java.io.File

internal class SyncCleaningEventsUseCase(
    private val context: Context,
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: ForegroundRemoteDataSource,
) : AsyncUseCase<Unit, Unit>() {

    companion object {
        private const val LOG_TAG = "SyncCleaningEventsUseCase"
    }

    private fun deleteFileByUriString(uriString: String) {
        val uri = Uri.parse(uriString)
        // A URI without a path, such as one that cannot be parsed into a file path, leaves both
        // files untouched.
        val path = uri.path ?: return
        val file = File(path)
        // the thumbnail lies next to the image, its name suffixed with "_thumb"
        val fileThumbnail = File(path.replace(file.nameWithoutExtension, "${file.nameWithoutExtension}_thumb"))
        if (file.exists()) {
            Timber.tag(LOG_TAG)
            Timber.i("delete file ${file.absolutePath}")
            file.canonicalFile.delete()
        }
        if (fileThumbnail.exists()) {
            Timber.tag(LOG_TAG)
            Timber.i("delete file ${fileThumbnail.absolutePath}")
            fileThumbnail.canonicalFile.delete()
        }
    }

    private suspend fun handleCleaningEventWithBinAndCollectionPoint(
        cleaningEvent: CleaningEvent,
        bin: Bin?,
        collectionPoint: CollectionPoint?,
    ) {
        Timber.tag(LOG_TAG)
        Timber.d("cleaningEvent = $cleaningEvent")
        // These ids are written before the send, so they stay stored even when the upload fails.
        localDataSource.updateCleaningEventBinId(cleaningEvent.localId, bin?.id)
        localDataSource.updateCleaningEventCollectionPointId(cleaningEvent.localId, collectionPoint?.id)
        runCatching {
            // Image encoding runs inside runCatching, so one unreadable image fails the whole send
            // for this event.
            val apiEvent = ApiCleaningEvent(
                id = cleaningEvent.id,
                latitude = cleaningEvent.latitude,
                longitude = cleaningEvent.longitude,
                vehicleId = cleaningEvent.vehicleId,
                tourId = cleaningEvent.tourId,
                time = cleaningEvent.time,
                binId = bin?.id,
                collectionPointId = collectionPoint?.id,
                rating = cleaningEvent.rating,
                comment = cleaningEvent.comment,
                imgs = cleaningEvent.imgs?.map { ImageUtils.scaleAndCompressBitmapToBase64(context, Uri.parse(it)) }
            )
            remoteDataSource.sendCleaningEventAsync(apiEvent)
        }.onSuccess {
            Timber.tag(LOG_TAG)
            Timber.i("set cleaningEvent $cleaningEvent id = ${it.id}")
            // A null id from the server leaves the local record's id unchanged.
            it.id?.also { p -> localDataSource.updateCleaningEventId(cleaningEvent.localId, p, false) }
            // Files are removed only after a successful send, so an event whose send fails keeps
            // its images.
            cleaningEvent.imgs?.forEach { imgUri ->
                deleteFileByUriString(imgUri)
            }
        }.onFailure {
            Timber.tag(LOG_TAG)
            Timber.e(it, "error sync cleaningEvent")
        }
    }

    override suspend fun run(params: Unit): Result<Unit> {
        // Exceptions from the local data source outside the handler's runCatching stop the loop
        // and come back as a failed Result.
        return runCatching {
            val cleaningEvents = localDataSource.getCleaningEventsToSync()
            cleaningEvents.forEach { cleaningEvent ->
                val bin = try {
                    // The bin is looked up by its remote id first; localBinId is only consulted
                    // when that lookup returns null.
                    localDataSource.getBin(cleaningEvent.binId)
                        ?: cleaningEvent.localBinId?.let { localDataSource.getLocalBin(it) }
                } catch (e: Exception) {
                    null
                }
                val collectionPoint = try {
                    // Same fallback as for the bin, from the remote collection point id to
                    // localCollectionPointId.
                    localDataSource.getCollectionPointRemoteId(cleaningEvent.collectionPointId)
                        ?: cleaningEvent.localCollectionPointId?.let { localDataSource.getCollectionPoint(it) }
                } catch (e: Exception) {
                    null
                }
                handleCleaningEventWithBinAndCollectionPoint(
                    cleaningEvent,
                    bin,
                    collectionPoint
                )
            }
        }
    }
}
