package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import at.beltavio.awm.bluetooth.R
import at.beltavio.awm.presentationcore.models.CommentBin

/**
 * [BluetoothCollectionEventBinsAdapter] is the adapter for displaying bins.
 * @param context The context to use for inflating the views.
 * @param items The items to display.
 *
 * @constructor Creates a new instance of [BluetoothCollectionEventBinsAdapter] with the given [context] and [items].
 */
class BluetoothCollectionEventBinsAdapter(
    context: Context,
    val items: List<CommentBin>
): ArrayAdapter<CommentBin?>(
    context,
    R.layout.dialog_fragment_bluetooth_collection_event_bin_item,
    items
) {

    /**
     * A recycled row is reused. Text and divider are set on every bind so it doesn't keep the
     * previous item's state.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var localConvertView = convertView
        if(localConvertView == null) {
            localConvertView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_fragment_bluetooth_collection_event_bin_item, null)
        }

        val item = items.getOrNull(position)
        if (item != null) {
            // If the view is missing or isn't a TextView, the text is silently left unset.
            localConvertView.findViewById<View>(R.id.text)
                .let { it as? TextView }
                ?.let { it.text = item.text }

            localConvertView.findViewById<View>(R.id.divider)?.let {
                // GONE rather than INVISIBLE, so a hidden divider takes no space.
                it.visibility = if(item.hasDivider) View.VISIBLE else View.GONE
            }
        }
        return localConvertView
    }
}
