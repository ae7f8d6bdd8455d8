/*
 * Finds where to navigate for a complaint order. It loads the order by id, looks up its collection
 * point by the order's collection point id, and returns that point's pickup point or else its
 * coordinate. A missing order, id or point throws, and the exception is returned as a failed
 * Result.
 */
package at.beltavio.awm.complaint.domain

import at.beltavio.awm.complaint.data.ComplaintDatabase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.geo.models.Coordinate

class GetComplaintOrderNavigationTargetUseCase(
    private val complaintDatabase: ComplaintDatabase,
    private val localDataSource: LocalDataSource
) : AsyncUseCase<Int, Coordinate>() {

    override suspend fun run(params: Int): Result<Coordinate> {
        return try {
            val dao = complaintDatabase.dao()
            val complaintOrder = dao.getComplaintOrderOnce(params)
                ?: throw IllegalArgumentException("Could not get complaint order")
            val collectionPoint =
                localDataSource.getCollectionPointRemoteId(complaintOrder.collectionPointId ?: throw IllegalArgumentException("Collection point id was null"))
                    ?: throw IllegalArgumentException("Collection point was null!")
            // The pickup point is used when present; the general coordinate is only the fallback.
            val coordinate = collectionPoint.pickupPoint ?: collectionPoint.coordinate
            Result.success(coordinate)
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }
}
