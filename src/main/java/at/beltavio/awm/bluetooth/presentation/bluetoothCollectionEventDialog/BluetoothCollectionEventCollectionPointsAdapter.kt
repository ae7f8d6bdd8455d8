package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import at.beltavio.awm.bluetooth.R
import at.beltavio.awm.presentationcore.models.CollectionPointDistance

/**
 * [BluetoothCollectionEventCollectionPointsAdapter] is the adapter for displaying collection points with their distance.
 * @param context The context to use for inflating the views.
 * @param items The items to display.
 *
 * @constructor Creates a new instance of [BluetoothCollectionEventCollectionPointsAdapter] with the given [context] and [items].
 */
class BluetoothCollectionEventCollectionPointsAdapter(
    context: Context,
    val items: List<CollectionPointDistance>
): ArrayAdapter<CollectionPointDistance?>(
    context,
    R.layout.dialog_fragment_bluetooth_collection_event_collection_point_item,
    items
) {
    /**
     * Inflating against the parent with attachToRoot false applies the parent's layout params; the
     * list attaches the row itself.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val localConvertView = convertView ?: LayoutInflater.from(context).inflate(
            R.layout.dialog_fragment_bluetooth_collection_event_collection_point_item,
            parent,
            false
        )

        val item = items.getOrNull(position)
        if(item != null) {
            // Views missing or of another type are skipped. Both fields are rewritten on each
            // bind, so recycled rows don't show stale values.
            localConvertView.findViewById<View>(R.id.text)
                .let { it as? TextView }
                ?.let { it.text = item.text }

            localConvertView.findViewById<View>(R.id.distance)
                .let { it as? TextView }
                ?.let { it.text = item.distanceText }
        }
        return localConvertView
    }
}
