/*
 * Syncs the locally stored bins with the server, one range of ids at a time. It first gets the
 * server's id range and deletes local bins that fall outside it. It then walks that range in
 * windows of BIN_RANGE_SIZE ids. For each window it sends the local ids and change stamps, then
 * applies the saves and deletions the server returns.
 */
package at.beltavio.awm.inventory.domain

import timber.log.Timber

import at.beltavio.awm.home.data.HomeRemoteDataSource
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.networkingcore.ApiSyncClientData
import at.beltavio.awm.networkingcore.ApiSyncClientItem
import at.beltavio.shared.core.usecase.AsyncUseCase

import kotlin.Result

class DownloadBinsUseCase(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: HomeRemoteDataSource,
) : AsyncUseCase<Unit, Unit>() {

    companion object {
        private const val BIN_RANGE_SIZE = 1000
        private const val SQL_CHUNCK_SIZE = 100
        private const val LOG_TAG = "DownloadBinsUseCase"
    }

    override suspend fun run(params: Unit): Result<Unit> {
        // An exception from any step stops the loop and is returned as a failed Result, but
        // windows already applied stay written locally.
        return Result.runCatching {
            val range = remoteDataSource.getBinsIdRange()
            localDataSource.deleteBinsOutOfRange(range.min, range.max)

            for (rangeValue in range.min..range.max step BIN_RANGE_SIZE) {
                // The upper bound is capped at range.max; e.g. min 0 and max 2500 give windows
                // 0–1000, 1000–2000 and 2000–2500.
                val maxValue = (rangeValue + BIN_RANGE_SIZE).coerceAtMost(range.max)
                Timber.tag(LOG_TAG)
                Timber.i("Downloading bin range - min: $rangeValue, max: $maxValue")

                // Only each bin's id and lastChange go to the server, which returns what this
                // window should save or delete.
                val apiItems = localDataSource.getBins(rangeValue, maxValue).map { ApiSyncClientItem(it.id, it.lastChange) }
                val data = ApiSyncClientData(apiItems)
                val updatedBins = remoteDataSource.sendBinsAsync(data, rangeValue, maxValue)

                Timber.tag(LOG_TAG)
                Timber.d("BinRange - toSave: ${updatedBins.toSave.size}, toDelete: ${updatedBins.toDelete.size}")

                if (updatedBins.toSave.isNotEmpty()) {
                    localDataSource.upsertBins(updatedBins.toSave)
                }

                if (updatedBins.toDelete.isNotEmpty()) {
                    // Deletions are sent in batches of SQL_CHUNCK_SIZE ids; e.g. 250 ids become
                    // calls of 100, 100 and 50.
                    updatedBins.toDelete.chunked(SQL_CHUNCK_SIZE).forEach {
                        localDataSource.deleteBins(it)
                    }
                }
            }
        }
    }
}
