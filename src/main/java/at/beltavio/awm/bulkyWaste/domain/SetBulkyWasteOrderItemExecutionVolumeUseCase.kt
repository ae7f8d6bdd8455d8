/*
 * Writes an order item's execution volume to the local data source. Any thrown exception is
 * returned as a failed Result instead of propagating.
 */
package at.beltavio.awm.bulkyWaste.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.shared.core.usecase.AsyncUseCase

class SetBulkyWasteOrderItemExecutionVolumeUseCase(private val localDataSource: LocalDataSource) :
    AsyncUseCase<SetBulkyWasteOrderItemExecutionVolumeUseCaseParams, Unit>() {

    override suspend fun run(params: SetBulkyWasteOrderItemExecutionVolumeUseCaseParams): Result<Unit> {
        return runCatching {
            with(params) {
                // A null value is passed through unchanged.
                localDataSource.setBulkyWasteOrderItemExecutionVolume(orderItemId, value)
            }
        }
    }

}
