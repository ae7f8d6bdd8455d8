package at.beltavio.awm.complaint

import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.complaint.domain.GetComplaintOrdersForTourDialogUseCase
import at.beltavio.awm.complaint.presentation.complaintOrderItemsForTourDialog.ComplaintOrderItemsForTourDialogFragment
import at.beltavio.awm.complaint.presentation.complaintOrderItemsForTourDialog.ComplaintOrderItemsForTourRecyclerAdapter
import at.beltavio.awm.complaint.presentation.nearComplaintDialog.NearComplaintDialogFragment
import at.beltavio.awm.follow.presentation.tracking.TrackingFragment
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.WayPoint
import at.beltavio.awm.orderManagement.OrderManagementSyncService
import at.beltavio.awm.presentationcore.SharedUiTestBase
import at.beltavio.shared.core.time.Seconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import at.beltavio.awm.createPolledService
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/** Job 4 from the app's start: the current tour's complaints in Tracking, and the alert when the driver comes near one. */
class ComplaintsAppStartTest : SharedUiTestBase() {

    @Test
    fun job4_complaintsOfTheTourAndTheNearComplaintAlert() {
        val (activity, _) = reachTracking()
        // MainActivity starts the order sync (Robolectric records it; it is run here): in a tour it loads the tour's complaints.
        createPolledService(app, OrderManagementSyncService::class.java)
        val complaints = GlobalContext.get().get<GetComplaintOrdersForTourDialogUseCase>()
        // Up to 30 s of wall time, idling between tries, until tour 1's complaints are non-empty;
        // a failure or an empty list keeps waiting.
        val end = System.currentTimeMillis() + 30_000
        // After the deadline the loop just ends, and the assertions below then fail.
        while (System.currentTimeMillis() < end && runBlocking { complaints(GetComplaintOrdersForTourDialogUseCase.Params(1)).getOrNull() }.isNullOrEmpty()) idle()

        // The toolbar's complaint list of the current tour (the stand-in has complaint 1 for tour 1 today).
        menu(fragment<TrackingFragment>(activity).requireView(), R.id.toolbar, R.id.complaint_list)
        // The menu tap only commits the dialog; it appears after the looper runs.
        idleUntil { fragments(activity).any { it is ComplaintOrderItemsForTourDialogFragment } }
        val list = fragments(activity).filterIsInstance<ComplaintOrderItemsForTourDialogFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter is filled asynchronously, so this waits for a first item.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf(1), (list.adapter as ComplaintOrderItemsForTourRecyclerAdapter).currentList.map { it.id })

        // The driver's position, as the location service saves it, 20 m from the complaint's collection point.
        GlobalContext.get().get<TourCache>().wayPoints.postValue(
            listOf(WayPoint(48.2571, 16.4012, Seconds(System.currentTimeMillis() / 1000), vehicleId = 1, tourId = 1)))
        // postValue delivers on the main looper; the alert appears only after idling.
        idleUntil { fragments(activity).any { it is NearComplaintDialogFragment } }
        val near = fragments(activity).filterIsInstance<NearComplaintDialogFragment>().single()
        // The dialog's argument key names the complaint the alert is for.
        assertEquals(1, near.requireArguments().getInt("complaintOrderId"))
    }
}
