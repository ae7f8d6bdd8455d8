/*
 * Asks the local data source to activate one bulky-waste order item, passing along the item id and
 * the optional reason from the params.
 */
package at.beltavio.awm.bulkyWaste.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.shared.core.usecase.AsyncUseCase

class ActivateBulkyWasteOrderItemUseCase(private val localDataSource: LocalDataSource) :
    AsyncUseCase<ActivateBulkyWasteOrderItemUseCaseParams, Unit>() {
    override suspend fun run(params: ActivateBulkyWasteOrderItemUseCaseParams): Result<Unit> {
        return try {
            localDataSource.activateBulkyWasteOrderItem(orderItemId = params.orderItemId, reason = params.reason)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
