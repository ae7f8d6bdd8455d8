/*
 * Builds a display string from the name of the bin a complaint order refers to, looked up through
 * the local data source. The result is empty when the order has no bin id, when the lookup throws
 * or returns nothing, or when the bin's name is null or empty.
 */
package at.beltavio.awm.complaint.domain

import at.beltavio.awm.complaint.data.models.database.ComplaintOrder
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetComplaintOrderBinNameStringUseCase(
    private val localDataSource: LocalDataSource
) : AsyncUseCase<GetComplaintOrderBinNameStringUseCase.Params, String>() {
    override suspend fun run(params: Params): Result<String> = runCatching {
        val builder = StringBuilder()
        val complaintOrder = params.complaintOrder
        // A null binId skips the lookup, so the result is an empty string.
        complaintOrder.binId?.let { binId ->
            // A failing bin lookup leaves the name empty instead of failing the whole result
            val bin =
                try {
                    localDataSource.getBin(binId)
                } catch (e: Exception) {
                    null
                }
            bin?.also {
                if (!it.name.isNullOrEmpty()) {
                    builder.apply { append(it.name) }
                }
            }
        }
        builder.toString()
    }

    data class Params(val complaintOrder: ComplaintOrder)
}
