/*
 * Picks the title text for a bin change order. It uses the collection point's address only when
 * the point is found and has both a street and a house number; otherwise it uses the order's own
 * address. Any exception the inner lookup does not catch becomes a failed Result.
 */
package at.beltavio.awm.binChangeManagement.domain

import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetBinChangeOrderTitleUseCase(
        private val localDataSource: LocalDataSource,
) : AsyncUseCase<GetBinChangeOrderTitleUseCase.Params, String>() {

    data class Params(
            val binChangeOrder: BinChangeOrder
    )

    override suspend fun run(params: Params): Result<String> {
        return try {

            val binChangeOrder = params.binChangeOrder

            // a failed lookup falls back to the order's own address
            val collectionPoint: CollectionPoint? = try {localDataSource.getCollectionPointRemoteId(
                    binChangeOrder.collectionPointId ?: 0
            )} catch (e: Exception) {null}

            // For example, a collection point that has a street but a null housenumber still gives
            // the order's address.
            return Result.success((collectionPoint?.let { if (it.street != null && it.housenumber != null) it.address else binChangeOrder.address } ?: binChangeOrder.address))

        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

}
