/*
 * Reads one chunk of locally stored bulky waste addresses by ID range and sends their IDs and
 * last-change stamps to the server, returning its response.
 */
package at.beltavio.awm.home.domain

import at.beltavio.awm.home.data.models.ApiIdRange
import at.beltavio.awm.localdatasource.models.BulkyWasteAddress
import at.beltavio.awm.networkingcore.ApiSyncClientData
import at.beltavio.awm.networkingcore.ApiSyncClientItem
import at.beltavio.shared.core.network.ApiResponse

internal suspend fun syncBulkyWasteAddressesPage(
    range: ApiIdRange,
    syncUseCase: SyncUseCase,
    skip: Int
): ApiResponse<BulkyWasteAddress> {
    val take = 1000 // Don't sync more than 1,000 in a chunk
    val from = skip
    // The upper bound is capped at range.max; for example, skip 1500 with max 2000 gives 1500 to
    // 2000.
    val to = (skip + take).let { if (it > range.max) range.max else it }

    val entries = syncUseCase.localDataSource.getBulkyWasteAddresses(from, to)

    return syncUseCase.remoteDataSource.sendBulkyWasteAddressesPageAsync(
        apiSyncClientData = ApiSyncClientData(entries.map { ApiSyncClientItem(it.id, it.lastChange) }),
        fromId = from, toId = to
    )
}
