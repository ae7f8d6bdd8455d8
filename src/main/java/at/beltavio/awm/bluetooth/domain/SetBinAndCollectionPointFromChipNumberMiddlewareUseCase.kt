/*
 * Fills in the bin and collection point of each collection event from its chip number. For each
 * event, getDezBinChipnumber formats the chip number using the shared preferences. The formatted
 * number is then looked up as a bin in the local data source. The returned copy carries that bin's
 * id and its collection point id. Events are handled through mapParallel, and any exception
 * becomes a failed Result.
 */
package at.beltavio.awm.bluetooth.domain

import timber.log.Timber
import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.presentationcore.getDezBinChipnumber
import at.beltavio.shared.core.coroutines.mapParallel
import at.beltavio.shared.core.usecase.AsyncUseCase

@Suppress("SpellCheckingInspection")
class SetBinAndCollectionPointFromChipNumberMiddlewareUseCase(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val localDataSource: LocalDataSource
) : AsyncUseCase<List<CollectionEvent>, List<CollectionEvent>>() {

    companion object {
        private const val LOG_TAG = "SetBinAndCollectionPointFromChipNumberMiddlewareUseCase"
    }

    override suspend fun run(params: List<CollectionEvent>): Result<List<CollectionEvent>> =
        kotlin.runCatching {
            params.mapParallel { collectionEvent ->
                val formattedChipnumber =
                    context.getDezBinChipnumber(sharedPreferences, collectionEvent.chipnumber)
                Timber.tag(LOG_TAG)
                Timber.d("formattedChipnumber: $formattedChipnumber")
                // A null formatted chip number skips the lookup, and the event passes through
                // unchanged.
                if (formattedChipnumber != null) {
                    localDataSource.getBinFromChipNumber(formattedChipnumber).also {
                        Timber.tag(LOG_TAG)
                        Timber.d("bin: $it")
                    }.let { bin ->
                        collectionEvent.copy(
                            binId = bin?.id,
                            middlewareCollectionPointId = bin?.collectionPointId
                        )
                    }
                } else {
                    collectionEvent
                }
            }.toList()
        }
}
