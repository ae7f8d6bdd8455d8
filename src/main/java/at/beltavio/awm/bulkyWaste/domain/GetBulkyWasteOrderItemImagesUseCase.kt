/*
 * Fetches the image list for one bulky-waste order item from the local data source, keyed by an
 * item id that may be null.
 */
package at.beltavio.awm.bulkyWaste.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.BulkyWasteOrderItemImage
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetBulkyWasteOrderItemImagesUseCase(private val localDataSource: LocalDataSource) :
    AsyncUseCase<Int?, List<BulkyWasteOrderItemImage>>() {
    override suspend fun run(params: Int?): Result<List<BulkyWasteOrderItemImage>> {
        return try {
            // A null id skips the data source and succeeds with an empty list, so run(null) gives
            // Result.success(emptyList()).
            val images = if(params == null) emptyList() else localDataSource.getBulkyWasteOrderItemImages(params)
            Result.success(images)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
