/*
 * Builds a short title for a bin change order from its volume and fraction name, each followed by
 * a space and each left out when absent.
 */
package at.beltavio.awm.binChangeManagement.domain

import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetBinChangeOrderChangeTitleStringUseCase(
    private val localDataSource: LocalDataSource
) : AsyncUseCase<GetBinChangeOrderChangeTitleStringUseCase.Params, String>() {
    override suspend fun run(params: Params): Result<String> = runCatching{
        with (params.binChangeOrder) {
            // For volume 120 and fraction name "Paper" the result is "120L Paper ", trailing space
            // included.
            StringBuilder().apply {
                //Append Volume
                volume?.let {
                    append("${it}L")
                    append(" ")
                }

                //Append Fraction Name
                fractionId?.let {
                    // A lookup that throws counts as no fraction, so only the fraction part is
                    // dropped.
                    val fraction: Fraction? = try {
                        localDataSource.getFraction(it)
                    } catch (e: Exception) {
                        null
                    }
                    fraction
                }?.also {
                    append(it.name)
                    append(" ")
                }

            }.toString()
        }
    }

    data class Params(
        val binChangeOrder: BinChangeOrder
    )
}
