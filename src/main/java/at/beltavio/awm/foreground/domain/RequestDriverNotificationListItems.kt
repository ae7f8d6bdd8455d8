/*
 * Expands each requested fraction id into the ids returned for that fraction and its
 * sub-fractions. It merges these into one de-duplicated id list and queries driver notification
 * list items of the given type for those ids. Any exception becomes a failed Result.
 */
package at.beltavio.awm.foreground.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.DriverNotificationListItem
import at.beltavio.shared.core.usecase.AsyncUseCase

class RequestDriverNotificationListItems(private val localDataSource: LocalDataSource) :
    AsyncUseCase<RequestDriverNotificationListItems.Params, List<DriverNotificationListItem>>() {

    override suspend fun run(params: Params): Result<List<DriverNotificationListItem>> = try {
        val collectionFractionIdsPerAddress =
            params.fractionIds.map { fractionId ->
                localDataSource.getFractionWithSubFractions(fractionId).map{ it.id}
            }
        // With returned id lists [5, 7] and [7, 9], flatten gives [5, 7, 7, 9] and distinct keeps
        // first occurrences, giving [5, 7, 9].
        val allFractionIds =
            collectionFractionIdsPerAddress.flatten().distinct()
        val driverNotificationItems =
            localDataSource.getDriverNotificationListItems(params.type, allFractionIds)

        Result.success(driverNotificationItems)
    }catch (error: Throwable) {
        Result.failure(error)
    }

    /**
     * The type is passed through unchanged to the list-item query.
     */
    data class Params(val type: Int, val fractionIds: List<Int>)
}
