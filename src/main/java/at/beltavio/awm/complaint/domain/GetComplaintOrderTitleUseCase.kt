/*
 * Builds a display title for a complaint order from its collection point's address, returning an
 * empty string when no usable address is found.
 */
package at.beltavio.awm.complaint.domain

import at.beltavio.awm.complaint.data.models.database.ComplaintOrder
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetComplaintOrderTitleUseCase(
        private val localDataSource: LocalDataSource
) : AsyncUseCase<GetComplaintOrderTitleUseCase.Params, String>() {
    data class Params(val complaintOrder: ComplaintOrder)

    override suspend fun run(params: Params): Result<String> {
        return try {

            val address = try {
                // A null collection point id is passed on as 0, and any Exception from the lookup
                // becomes null, so lookup problems give an empty title instead of a failure.
                localDataSource.getCollectionPointRemoteId(params.complaintOrder.collectionPointId ?: 0)
            } catch(ex: Exception) {
                null
            }

            Result.success(if(address != null && address.street != null && address.housenumber != null) {
                address.address
            } else {
                ""
            })
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }
}
