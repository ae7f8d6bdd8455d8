/*
 * Finds the map coordinate to navigate to for a bin change order, given the order's id. It loads
 * the order from the bin change database, then loads its collection point from the local data
 * source. A missing order, a null collection point id or a missing collection point each throws,
 * and the catch turns that into a failed Result.
 */
package at.beltavio.awm.binChangeManagement.domain

import at.beltavio.awm.binChangeManagement.data.BinChangeManagementDatabase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.geo.models.Coordinate

class GetBinChangeOrderNavigationTargetUseCase(
    private val binChangeManagementDatabase: BinChangeManagementDatabase,
    private val localDataSource: LocalDataSource
) : AsyncUseCase<Int, Coordinate>() {

    override suspend fun run(params: Int): Result<Coordinate> {
        return try {

            val binChangeOrder = binChangeManagementDatabase.dao().getBinChangeOrderOnce(params)
                ?: throw(IllegalArgumentException("Could not get bin change order"))

            val collectionPointId = binChangeOrder.collectionPointId
                ?: throw IllegalArgumentException("Collection point id was null")

            val collectionPoint = localDataSource.getCollectionPointRemoteId(collectionPointId)
                ?: throw IllegalArgumentException("Collection point was null!")

            // The pickup point is used when it is set; the collection point's coordinate is used
            // only when it is null.
            return Result.success(collectionPoint.pickupPoint ?: collectionPoint.coordinate)

        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

}
