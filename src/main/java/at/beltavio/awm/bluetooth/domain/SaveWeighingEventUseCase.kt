/*
 * Inserts one weighing event through the local data source, turning any thrown exception into a
 * failed Result instead of throwing it to the caller.
 */
package at.beltavio.awm.bluetooth.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.shared.core.usecase.AsyncUseCase

class SaveWeighingEventUseCase(
    private val localDataSource: LocalDataSource
) :
    AsyncUseCase<SaveWeighingEventUseCaseParams, Unit>() {
    override suspend fun run(params: SaveWeighingEventUseCaseParams): Result<Unit> =
        runCatching { localDataSource.insertWeighingEvent(params.weighingEvent) }
}
