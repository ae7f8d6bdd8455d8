/*
 * Typed access to the truck restrictions dialog layout: inflate creates the view tree, and bind
 * resolves the no-restrictions text, the list and the title by id before building a holder that
 * cannot change. All three views are required, so bind throws a NullPointerException naming the
 * first missing id, checked in the order text, list, title.
 */
package at.beltavio.awm.navigation.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.awm.navigation.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentNavigationTruckRestrictionsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView noRestrictionsText;

    public final RecyclerView recyclerView;

    public final TextView title;

    private DialogFragmentNavigationTruckRestrictionsBinding(LinearLayout rootView,
            TextView noRestrictionsText, RecyclerView recyclerView,
            TextView title) {
        this.rootView = rootView;
        this.noRestrictionsText = noRestrictionsText;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFragmentNavigationTruckRestrictionsBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFragmentNavigationTruckRestrictionsBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false and the view is added to parent manually, so a true
        // attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.dialog_fragment_navigation_truck_restrictions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFragmentNavigationTruckRestrictionsBinding bind(View rootView) {
        // Tracks the id under lookup so the error path after the labeled block can report which
        // view was absent.
        int id;
        missingId: {
            id = R.id.no_restrictions_text;
            TextView noRestrictionsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noRestrictionsText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogFragmentNavigationTruckRestrictionsBinding((LinearLayout) rootView,
                    noRestrictionsText, recyclerView, title);
        }
        // Converts the integer id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
