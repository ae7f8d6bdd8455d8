/*
 * Writes an order item's signature string to the local data source. runCatching catches any
 * exception and returns it as a failed Result.
 */
package at.beltavio.awm.bulkyWaste.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.shared.core.usecase.AsyncUseCase

class SetBulkyWasteOrderItemSignatureUseCase(private val localDataSource: LocalDataSource) :
    AsyncUseCase<SetBulkyWasteOrderItemSignatureUseCaseParams, Unit>() {

    override suspend fun run(params: SetBulkyWasteOrderItemSignatureUseCaseParams): Result<Unit> {
        return runCatching {
            with(params) {
                // A null signature is forwarded as is.
                localDataSource.setBulkyWasteOrderItemSignature(orderItemId, signature)
            }
        }
    }

}
