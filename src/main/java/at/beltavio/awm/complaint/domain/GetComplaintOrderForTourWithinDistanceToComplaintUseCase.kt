/*
 * Picks the complaint order in a tour's dialog items that lies nearest to a given coordinate, as
 * long as it is within a distance threshold. Items are loaded through
 * GetComplaintOrdersForTourDialogUseCase, and items without a coordinate or with an ignored id are
 * dropped. The Result fails when no item qualifies.
 */
package at.beltavio.awm.complaint.domain

import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.complaint.R
import at.beltavio.awm.presentationcore.models.ComplaintOrderItemsForTourDialogItem
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.geo.models.Coordinate

class GetComplaintOrderForTourWithinDistanceToComplaintUseCase(
    private val getComplaintOrdersForTourDialogUseCase: GetComplaintOrdersForTourDialogUseCase,
    private val sharedPreferences: SharedPreferences,
    private val context: Context
) :
    AsyncUseCase<GetComplaintOrderForTourWithinDistanceToComplaintUseCase.Param, ComplaintOrderItemsForTourDialogItem>() {

    /**
     * Read on every access, so a changed preference applies on the next run; the resource integer
     * is the default when the key is unset.
     */
    private val distanceToComplaintThreshold: Int
        get() = sharedPreferences.getInt(
            context.getString(R.string.distance_to_complaint_threshold),
            context.resources.getInteger(R.integer.distance_to_complaint_threshold_value)
        )


    override suspend fun run(params: Param): Result<ComplaintOrderItemsForTourDialogItem> =
        runCatching {
            // A failed inner call counts as an empty list and ends in "no order found"; after
            // sorting by distance, distances of 30 and 80 with a threshold of 50 pick the 30 item.
            getComplaintOrdersForTourDialogUseCase(
                GetComplaintOrdersForTourDialogUseCase.Params(
                    params.tourId
                )
            ).getOrNull()
                .orEmpty()
                .filter { it.coordinate != null && it.id !in params.ignoredIds }
                .map { it to params.coordinate.distanceTo(it.coordinate!!) }
                .sortedBy { it.second }
                .firstOrNull { it.second <= distanceToComplaintThreshold }
                ?.first
                ?: error("no order found")
        }

    data class Param(val tourId: Int, val ignoredIds: List<Int>, val coordinate: Coordinate)
}
