/*
 * Fetches one bulky waste tour by integer key from the local data source, wrapped in a Result.
 */
package at.beltavio.awm.bulkyWaste.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.BulkyWasteTour
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetBulkyWasteTourUseCase(
    private val localDataSource: LocalDataSource
) : AsyncUseCase<Int, BulkyWasteTour>() {

    override suspend fun run(params: Int): Result<BulkyWasteTour> {
        // runCatching turns anything thrown by the lookup into a failed Result instead of letting
        // it propagate.
        return runCatching { localDataSource.getBulkyWasteTour(params) }
    }
}
