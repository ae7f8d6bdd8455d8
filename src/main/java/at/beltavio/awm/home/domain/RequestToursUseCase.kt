package at.beltavio.awm.home.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.shared.core.usecase.AsyncUseCase

/**
 * All tours stored locally; a failing read yields a failure result.
 */
class RequestToursUseCase(
    private val localDataSource: LocalDataSource,
) : AsyncUseCase<Unit, List<Tour>>() {
    /**
     * Catching Throwable turns any error of the read into a failure result for the caller.
     */
    override suspend fun run(params: Unit): Result<List<Tour>> = try {
        Result.success(localDataSource.getAllTours())
    } catch (ex: Throwable) {
        Result.failure(ex)
    }
}
