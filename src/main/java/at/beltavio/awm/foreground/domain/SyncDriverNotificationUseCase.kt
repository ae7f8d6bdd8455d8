/*
 * Goes through the locally stored driver comments one at a time and builds the API object for
 * each, with every image URI scaled, compressed and Base64-encoded. Each object is then sent
 * through the remote data source. Every comment has its own runCatching, so a failed send is only
 * logged and the loop moves on to the next comment.
 */
package at.beltavio.awm.foreground.domain

import android.content.Context
import android.net.Uri
import at.beltavio.awm.foreground.data.ForegroundRemoteDataSource
import at.beltavio.awm.foreground.domain.entities.ApiDriverNotification
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.ImageUtils
import timber.log.Timber

/**
 * Sends each stored driver comment (with its images) to the server and deletes it once sent. A
 * comment the server rejects stays stored for the next sync.
 */
class SyncDriverNotificationUseCase(
    private val context: Context,
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: ForegroundRemoteDataSource,
) : AsyncUseCase<Unit, Unit>() {

    override suspend fun run(params: Unit): Result<Unit> = runCatching {
        // The outer runCatching fails only if reading the comments throws, or if something thrown
        // in onSuccess escapes. A failed single send never changes the success result.
        localDataSource.getAllDriverComments().forEach { comment ->
            runCatching {
                remoteDataSource.sendDriverNotificationAsync(
                    ApiDriverNotification(
                        cpId = comment.cpId,
                        latitude = comment.latitude,
                        longitude = comment.longitude,
                        time = comment.time,
                        vehicleId = comment.vehicleId,
                        tourId = comment.tourId,
                        comment = comment.comment,
                        imgs = comment.imgs.map { ImageUtils.scaleAndCompressBitmapToBase64(context, Uri.parse(it)) },
                        binId = comment.binId,
                        isBinEmptied = comment.isBinEmptied
                    )
                )
            }.onSuccess {
                // The delete runs only after the send returned without throwing. A failure while
                // encoding images therefore also keeps the comment. A throw from this delete
                // escapes to the outer runCatching and ends the loop.
                localDataSource.deleteDriverComment(comment)
            }.onFailure {
                Timber.tag(LOG_TAG).e(it, "error sync driver comment")
            }
        }
    }

    companion object {
        private const val LOG_TAG = "SyncDriverNotificationUseCase"
    }
}
