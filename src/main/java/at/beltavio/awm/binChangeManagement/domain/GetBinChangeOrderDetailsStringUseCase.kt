/*
 * Builds a one-line text summary of a bin change order for display, preferring each field from the
 * order itself and falling back to the matching bin from the local data source. Parts are appended
 * in a fixed order, each with a trailing space, then the whole string is trimmed. Any exception
 * along the way becomes a failed Result.
 */
package at.beltavio.awm.binChangeManagement.domain

import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.presentationcore.getFormattedBinChipnumber
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetBinChangeOrderDetailsStringUseCase(
        private val context: Context,
        private val localDataSource: LocalDataSource,
        private val sharedPreferences: SharedPreferences,
) : AsyncUseCase<GetBinChangeOrderDetailsStringUseCase.Params, String>() {

    data class Params(
            val binChangeOrder: BinChangeOrder,
            val includeChipNumber: Boolean
    )

    override suspend fun run(params: Params): Result<String> {
        return try {

            val binChangeOrder = params.binChangeOrder
            val includeChipNumber = params.includeChipNumber

            // If no bin is found, every fallback below yields null, so only the order's own fields
            // appear.
            val bin: Bin? = localDataSource.getBin(binChangeOrder.apiSafeBinId)

            return Result.success(
                    buildString {
                        // The bin name goes on its own first line, but only when it is not blank;
                        // if nothing else follows, the final trim drops the newline.
                        bin?.name?.takeIf { it.isNotBlank() }?.let { append("Behälter: $it\n") }

                        // The order's value wins over the bin's; for example, a volume of 120
                        // appends "120L ".
                        binChangeOrder.volume.let { it ?: bin?.volume }?.let { append("${it}L ") }

                        // a failed fraction lookup just leaves the fraction out
                        binChangeOrder.fractionId.let { it ?: bin?.fractionId }
                                ?.let {
                                    try {
                                        localDataSource.getFraction(it)
                                    } catch (e: Exception) {
                                        null
                                    }
                                }?.shortname?.let { append("$it ") }

                        binChangeOrder.collectionsPerYear.let { it ?: bin?.collectionsPerYear }
                                ?.let { append("${it}x ") }

                        binChangeOrder.ownerName.let { it ?: bin?.ownerName }?.let { append("$it ") }

                        binChangeOrder.ownerNumber.let { it ?: bin?.ownerNumber }?.let { append("$it ") }

                        // The chip number comes only from the order, never from the bin, and is
                        // formatted through the shared preferences.
                        if (includeChipNumber)
                            binChangeOrder.chipnumber?.let { append("${context.getFormattedBinChipnumber(sharedPreferences, it)} ") }

                        // The action text is appended last with no trailing space; when it is
                        // null, the trim removes the space left by the previous part.
                        binChangeOrder.parsedActionText?.let { append(it) }

                    }.trim().toString()
            )

        } catch (e: Throwable) {
            // Catching Throwable means errors from the bin lookup or chip formatting are returned
            // as a failure instead of being thrown.
            Result.failure(e)
        }
    }

}
