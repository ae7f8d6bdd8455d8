/*
 * Loads the bin fraction views for one collection point by passing the point's id straight to the
 * local data source and wrapping its list, or any thrown error, in a Result.
 */
package at.beltavio.awm.bluetooth.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.views.BinFractionView
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetBinFractionViewsForCollectionPointUseCase(
    private val localDataSource: LocalDataSource
) :
    AsyncUseCase<Int, List<BinFractionView>>() {
    override suspend fun run(params: Int): Result<List<BinFractionView>> {
        return try {
            val result = localDataSource.getBinFractionViewsByCollectionPointId(params)
            Result.success(result)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
