/*
 * Loads one bulky-waste order from the local data source by the id in the params and wraps
 * whatever it returns in Result.success.
 */
package at.beltavio.awm.bulkyWaste.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.BulkyWasteOrder
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetBulkyWasteOrderUseCase(private val localDataSource: LocalDataSource) :
    AsyncUseCase<GetBulkyWasteOrderUseCaseParams, BulkyWasteOrder>() {
    override suspend fun run(params: GetBulkyWasteOrderUseCaseParams): Result<BulkyWasteOrder> {
        return try {
            val order = localDataSource.getBulkyWasteOrder(params.bulkyWasteOrderId)
            Result.success(order)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
