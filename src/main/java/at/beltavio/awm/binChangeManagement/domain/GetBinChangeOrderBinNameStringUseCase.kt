/*
 * Produces the upper-cased name of the bin referenced by a bin change order. It returns an empty
 * string when the order has no bin id, the lookup throws, or the name is null or empty.
 */
package at.beltavio.awm.binChangeManagement.domain

import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.shared.core.usecase.AsyncUseCase
import java.util.Locale

class GetBinChangeOrderBinNameStringUseCase(
    private val localDataSource: LocalDataSource
) : AsyncUseCase<GetBinChangeOrderBinNameStringUseCase.Params, String>() {
    override suspend fun run(params: Params): Result<String> = runCatching{
        StringBuilder().apply {
            //Append Bin Name
            params.binChangeOrder.apiSafeBinId?.let { binId ->
                val bin: Bin? = try {
                    // A lookup that throws is treated like a missing bin, so the use case still
                    // succeeds with an empty string.
                    localDataSource.getBin(binId)
                } catch (e: Exception) {
                    null
                }
                bin?.name
            }.also {
                if(!it.isNullOrEmpty()) {
                    append(it.uppercase(Locale.ROOT))
                }
            }
        }.toString()
    }

    data class Params(
        val binChangeOrder: BinChangeOrder
    )
}
