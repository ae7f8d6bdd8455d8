/*
 * Holds typed references to the bin item layout, a LinearLayout root with a divider view and a
 * text view. Callers either inflate the layout or bind a view they already have. The inflate path
 * always inflates detached, adds the root to the parent on request, and then calls bind. bind
 * looks up each child by id and builds the holder only when every lookup succeeds.
 */
package at.beltavio.awm.bluetooth.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.bluetooth.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentBluetoothCollectionEventBinItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView text;

    private DialogFragmentBluetoothCollectionEventBinItemBinding(@NonNull LinearLayout rootView,
                                                                 @NonNull View divider, @NonNull TextView text) {
        this.rootView = rootView;
        this.divider = divider;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentBluetoothCollectionEventBinItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogFragmentBluetoothCollectionEventBinItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches. attachToParent is honoured by the addView below, so
        // parent must be non-null when it is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_fragment_bluetooth_collection_event_bin_item, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentBluetoothCollectionEventBinItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The cast assumes the layout root is a
            // LinearLayout, and any other root type throws ClassCastException.
            return new DialogFragmentBluetoothCollectionEventBinItemBinding((LinearLayout) rootView, divider,
                    text);
        }
        // Reached only through a break, so id still holds the id that failed; if the divider is
        // found but text is not, the message names the text id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
