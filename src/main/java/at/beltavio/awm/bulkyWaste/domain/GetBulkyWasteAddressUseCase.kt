/*
 * Loads one bulky-waste address from the local data source by the id in the params and wraps it in
 * Result.success.
 */
package at.beltavio.awm.bulkyWaste.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.BulkyWasteAddress
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetBulkyWasteAddressUseCase(private val localDataSource: LocalDataSource) :
    AsyncUseCase<GetBulkyWasteAddressUseCaseParams, BulkyWasteAddress>() {
    override suspend fun run(params: GetBulkyWasteAddressUseCaseParams): Result<BulkyWasteAddress> {
        return try {
            val address = localDataSource.getBulkyWasteAddress(params.bulkyWasteAddressId)
            Result.success(address)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
