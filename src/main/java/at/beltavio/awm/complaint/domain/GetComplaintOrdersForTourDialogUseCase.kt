/*
 * Builds the sorted item list for a tour's complaint-order dialog. It loads the tour's complaint
 * orders and keeps only open or in-progress ones that are due today or undated. Each remaining
 * order is mapped through mapParallel into a display item with title, subtitle, status color and
 * collection-point coordinate. The items are then sorted by the requested sort type, with planned
 * date breaking ties; if the whole run fails, the error is logged and returned as a failed Result.
 */
package at.beltavio.awm.complaint.domain

import at.beltavio.awm.complaint.R
import at.beltavio.awm.complaint.data.ComplaintDatabase
import at.beltavio.awm.complaint.data.models.database.ComplaintOrder
import at.beltavio.awm.core.models.SortType
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.presentationcore.models.ComplaintOrderItemsForTourDialogItem
import at.beltavio.shared.core.coroutines.mapParallel
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.gps.LocationManager
import timber.log.Timber

class GetComplaintOrdersForTourDialogUseCase(
    private val localDataSource: LocalDataSource,
    private val locationManager: LocationManager,
    private val complaintDatabase: ComplaintDatabase,
    private val getComplaintOrderTitleUseCase: GetComplaintOrderTitleUseCase,
    private val getComplaintOrderDetailsStringUseCase: GetComplaintOrderDetailsStringUseCase
) : AsyncUseCase<GetComplaintOrdersForTourDialogUseCase.Params, List<ComplaintOrderItemsForTourDialogItem>>() {

    companion object {
        private const val LOG_TAG = "GetComplaintOrdersForTourDialogUseCase"
    }

    /**
     * Picks a color resource from the parsed state; any state other than the three listed falls
     * back to colorPrimary.
     */
    private fun getComplaintStatusColor(complaintOrder: ComplaintOrder): Int {
        return when (complaintOrder.parsedState) {
            ComplaintOrder.Status.OPEN -> R.color.colorGray
            ComplaintOrder.Status.IN_PROGRESS -> R.color.action_inventory
            ComplaintOrder.Status.DENIED -> R.color.colorAccent
            else -> R.color.colorPrimary
        }
    }

    /**
     * runCatching turns a failed lookup into a failed Result, which run maps to null, so that
     * order is dropped without failing the whole list.
     */
    private suspend fun mapToComplaintOrderItemsForTourDialogItem(order: ComplaintOrder): Result<ComplaintOrderItemsForTourDialogItem> {
        return runCatching {
            val collectionPoint = localDataSource.getCollectionPointRemoteId(order.collectionPointId)

            ComplaintOrderItemsForTourDialogItem(
                id = order.id,
                title = getComplaintOrderTitleUseCase(
                    GetComplaintOrderTitleUseCase.Params(complaintOrder = order)
                ).getOrDefault(""),
                subTitle = getComplaintOrderDetailsStringUseCase(
                    GetComplaintOrderDetailsStringUseCase.Params(complaintOrder = order)
                ).getOrDefault(""),
                statusColor = getComplaintStatusColor(order),
                comment = order.comment,
                sequenceNumber = order.sequence,
                plannedDate = order.plannedLocalDateTime,
                coordinate = collectionPoint?.coordinate
            )
        }
    }

    override suspend fun run(params: Params) = runCatching {
        // If the position lookup fails, this is null, every distance becomes Double.MAX_VALUE, and
        // distance sorting falls back to planned date only.
        val currentPosition = locationManager.getCurrentPosition().getOrNull()?.coordinate

        // Items without a known distance are sorted to the end
        val sort = when (params.sortType) {
            SortType.AlphabeticAscending -> compareBy<ComplaintOrderItemsForTourDialogItem> { it.title }
            SortType.AlphabeticDescending -> compareByDescending<ComplaintOrderItemsForTourDialogItem> { it.title }
            SortType.SequenceAscending -> compareBy<ComplaintOrderItemsForTourDialogItem> { it.sequenceNumber }
            // Items at distances 50 and 200 plus one without a coordinate sort as 50, 200, then
            // the unknown one.
            SortType.DistanceAscending -> compareBy<ComplaintOrderItemsForTourDialogItem> {
                if (currentPosition != null && it.coordinate != null) {
                    it.coordinate!!.distanceTo(currentPosition)
                } else {
                    Double.MAX_VALUE
                }
            }
        }.thenBy {
            it.plannedDate
        }

        complaintDatabase.dao().getComplaintOrdersForTourOnce(params.tourId).filter {
            it.parsedState == ComplaintOrder.Status.OPEN || it.parsedState == ComplaintOrder.Status.IN_PROGRESS
        }.filter { it.plannedLocalDate == null || it.plannedLocalDate!!.isEqual(TimeUtils.currentLocalDate) }
            .mapParallel {
                mapToComplaintOrderItemsForTourDialogItem(it).getOrNull()
            }.filterNotNull()
            .sortedWith(sort)
    }.onFailure { exception ->
        Timber.tag(LOG_TAG)
        Timber.e(exception)
    }

    /**
     * Leaving out sortType sorts alphabetically ascending by title.
     */
    data class Params(val tourId: Int, val sortType: SortType = SortType.AlphabeticAscending)
}
