/*
 * Fetches one bulky waste zone by integer key from the local data source, wrapped in a Result.
 */
package at.beltavio.awm.bulkyWaste.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.BulkyWasteZone
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetBulkyWasteZoneUseCase(
    private val localDataSource: LocalDataSource
) : AsyncUseCase<Int, BulkyWasteZone>() {

    override suspend fun run(params: Int): Result<BulkyWasteZone> {
        // A lookup error comes back as a failed Result via runCatching, so callers never see it
        // thrown.
        return runCatching { localDataSource.getBulkyWasteZone(params) }
    }
}
