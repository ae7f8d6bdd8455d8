/*
 * Shows route-status sessions as list rows and hands a tapped session to the callback. ListAdapter
 * diffs each submitted list with DIFF. Rows are matched by sessionKey and redrawn when any field
 * of the data class differs, so a change of selected alone rebinds a row.
 */
package at.beltavio.awm.routestatus.presentation.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.localdatasource.models.RouteStatusEntry
import at.beltavio.awm.routestatus.domain.entity.RouteStatusSession
import at.beltavio.awm.tourstatus.R
import at.beltavio.awm.tourstatus.databinding.ItemRouteStatusBinding
import at.beltavio.shared.core.utils.TimeUtils

/** The sessions of the dialog; a tap on one hands it to [onSessionClicked]. */
class RouteStatusDialogRecyclerAdapter(
    private val onSessionClicked: (RouteStatusSession) -> Unit
) : ListAdapter<RouteStatusSession, RouteStatusDialogRecyclerAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemRouteStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ItemRouteStatusBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(session: RouteStatusSession) {
            val context = binding.root.context
            // A missing sequence or address shows as empty text rather than "null".
            binding.sequenceNumber.text = session.nextCollectionPointSequence?.toString() ?: ""
            binding.address.text = session.nextCollectionPointAddress ?: ""
            binding.vehicles.text = session.vehicles.joinToString(", ")
            // The first change is shown with its date and the last change with its time only, both
            // formatted through TimeUtils.
            binding.datetime.text = context.getString(
                R.string.route_status_time_range,
                session.minLastChange.format(TimeUtils.displayDateTimeFormatter),
                session.maxLastChange.format(TimeUtils.displayTimeFormatter)
            )
            // Counts the entries whose status equals DONE's value against all entries, for example
            // 3 of 7; an empty session gives 0 of 0.
            binding.status.text = context.getString(
                R.string.route_status_done_count,
                session.entries.count { it.status == RouteStatusEntry.Status.DONE.value },
                session.entries.size
            )
            binding.content.isSelected = session.selected
            // Both branches set a colour, so a recycled row that showed a selected session does
            // not keep its highlight.
            binding.content.setBackgroundColor(context.getColor(if (session.selected) R.color.routeStatusSelected else android.R.color.transparent))
            // The lambda captures the session bound now, and each rebind replaces it, so a tap
            // reports the item last bound to this row.
            binding.root.setOnClickListener { onSessionClicked(session) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<RouteStatusSession>() {
            override fun areItemsTheSame(oldItem: RouteStatusSession, newItem: RouteStatusSession) = oldItem.sessionKey == newItem.sessionKey
            override fun areContentsTheSame(oldItem: RouteStatusSession, newItem: RouteStatusSession) = oldItem == newItem
        }
    }
}
