/*
 * Stores photos and a comment for one bulky-waste order item in the local data source. Each
 * captured image becomes a row flagged as needing sync, and the comment is written after the
 * images.
 */
package at.beltavio.awm.bulkyWaste.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.BulkyWasteOrderItemImage
import at.beltavio.shared.core.usecase.AsyncUseCase

class SaveBulkyWasteOrderItemImgsCommentUseCase(
    private val localDataSource: LocalDataSource
) : AsyncUseCase<SaveBulkyWasteOrderItemImgsCommentUseCaseParams, Unit>() {

    override suspend fun run(params: SaveBulkyWasteOrderItemImgsCommentUseCaseParams): Result<Unit> {
        // Any exception from either write is caught and returned as a failed Result. If the
        // comment write fails, the image insert has already run.
        return runCatching {
            localDataSource.insertBulkyWasteOrderItemImages(
                params = params.imgs.map { img ->
                    BulkyWasteOrderItemImage(
                        orderItemId = params.orderItemId,
                        fileUri = img.fileUri.toString(),
                        thumbUri = img.thumbUri.toString(),
                        needSync = true
                    )
                }
            )
            with(params) {
                localDataSource.setBulkyWasteOrderItemComment(
                    orderItemId, comment
                )
            }
        }
    }

}
