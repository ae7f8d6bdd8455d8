/*
 * Binds the button item layout, whose LinearLayout root doubles as the container field and must
 * hold one TextView with the tab id. The inflate overloads inflate detached, add the root to the
 * parent on request, and then call bind. bind resolves the single child and throws when it is
 * missing.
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

public final class DialogFragmentBluetoothCollectionEventButtonItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tab;

    private DialogFragmentBluetoothCollectionEventButtonItemBinding(@NonNull LinearLayout rootView,
                                                                    @NonNull LinearLayout container, @NonNull TextView tab) {
        this.rootView = rootView;
        this.container = container;
        this.tab = tab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static DialogFragmentBluetoothCollectionEventButtonItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentBluetoothCollectionEventButtonItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_fragment_bluetooth_collection_event_button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentBluetoothCollectionEventButtonItemBinding bind(@NonNull View rootView) {
        // The root view itself serves as the container.
        LinearLayout container = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.tab;
            // Only tab needs a lookup. If the root is not a LinearLayout, the container cast above
            // fails before this line runs.
            TextView tab = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            return new DialogFragmentBluetoothCollectionEventButtonItemBinding((LinearLayout) rootView, container,
                    tab);
        }
        // Reached only when tab is missing, so id always names the tab resource here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
