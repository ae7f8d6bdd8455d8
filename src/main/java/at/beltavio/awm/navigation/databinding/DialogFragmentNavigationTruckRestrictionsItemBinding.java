/*
 * Binding for one row of the truck restrictions list: it inflates the row layout and resolves the
 * title, content and distance texts and a divider view into final fields. The divider is looked up
 * as a plain View, so no cast is applied and any view type with that id is accepted. Each of the
 * four lookups is required. The first missing one, in the order content, distance, divider, title,
 * aborts bind with a NullPointerException carrying its resource name.
 */
package at.beltavio.awm.navigation.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.beltavio.awm.navigation.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentNavigationTruckRestrictionsItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView content;

    public final TextView distance;

    public final View divider;

    public final TextView title;

    private DialogFragmentNavigationTruckRestrictionsItemBinding(LinearLayout rootView,
            TextView content, TextView distance, View divider,
            TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.distance = distance;
        this.divider = divider;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFragmentNavigationTruckRestrictionsItemBinding inflate(
            LayoutInflater inflater) {
        // Inflates without a parent; for a row placed in a RecyclerView, the three-argument form
        // with the list as parent keeps the root's layout parameters.
        return inflate(inflater, null, false);
    }

    public static DialogFragmentNavigationTruckRestrictionsItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, and the manual addView below attaches only when asked, so
        // the inflater returns the row root itself.
        View root = inflater.inflate(R.layout.dialog_fragment_navigation_truck_restrictions_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFragmentNavigationTruckRestrictionsItemBinding bind(
            View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.distance;
            TextView distance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast to succeed.
            return new DialogFragmentNavigationTruckRestrictionsItemBinding((LinearLayout) rootView,
                    content, distance, divider, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
