/*
 * Asks the local data source to deactivate one bulky-waste order item. The item id comes in as the
 * plain Int params, and there is no reason field as there is for activation.
 */
package at.beltavio.awm.bulkyWaste.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.shared.core.usecase.AsyncUseCase

class DeactivateBulkyWasteOrderItemUseCase(private val localDataSource: LocalDataSource) :
    AsyncUseCase<Int, Unit>() {
    override suspend fun run(params: Int): Result<Unit> {
        return try {
            localDataSource.deactivateBulkyWasteOrderItem(params)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
