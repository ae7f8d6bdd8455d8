/*
 * Holds typed references to the views of the fragment_bin_change_order layout, so callers can
 * reach them without looking each one up. A caller either inflates the layout with one of the two
 * inflate overloads or passes an already inflated view to bind. Both paths end in bind, which
 * looks up each required child by id and builds the holder. The layout's top-level element must be
 * a LinearLayout, because bind casts it. If any of the eleven children is absent, bind throws
 * rather than returning a partly filled binding.
 */
package at.beltavio.awm.binChangeManagement.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.beltavio.awm.binChangeManagement.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;
import at.beltavio.shared.presentation.view.TrackableToolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentBinChangeOrderBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is private, so getRoot is the only way to read it.
     */
    private final LinearLayout rootView;
    public final TextView comment;
    public final TextView feedbackTitle;
    public final TextView feedbackValue;
    public final TrackableMaterialButton orderDoneButton;
    public final TrackableMaterialButton orderNotPossibleButton;
    public final TextView sequenceNumber;
    /**
     * Declared as a plain View, so bind applies no cast and accepts any view type under that id.
     */
    public final View status;
    public final TextView subtitle;
    public final TextView title;
    public final TrackableToolbar toolbar;
    public final AppBarLayout toolbarLayout;
    
    /**
     * Private so that instances only come from bind, which has already checked every argument for
     * null.
     */
    private FragmentBinChangeOrderBinding(LinearLayout rootView, TextView comment, TextView feedbackTitle, TextView feedbackValue, TrackableMaterialButton orderDoneButton, TrackableMaterialButton orderNotPossibleButton, TextView sequenceNumber, View status, TextView subtitle, TextView title, TrackableToolbar toolbar, AppBarLayout toolbarLayout) {
        super();
        this.rootView = rootView;
        this.comment = comment;
        this.feedbackTitle = feedbackTitle;
        this.feedbackValue = feedbackValue;
        this.orderDoneButton = orderDoneButton;
        this.orderNotPossibleButton = orderNotPossibleButton;
        this.sequenceNumber = sequenceNumber;
        this.status = status;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }
    
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    public static FragmentBinChangeOrderBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the view gets no layout params from a parent and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }
    
    public static FragmentBinChangeOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false for attaching even when attachToParent is true. With true, inflate would
        // return the parent instead of the layout's own root, and bind would then search and cast
        // the wrong view; the parent is still used for layout params.
        View view = inflater.inflate(R.layout.fragment_bin_change_order, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws a NullPointerException, so
            // callers that attach must supply a parent.
            parent.addView(view);
        }
        return bind(view);
    }
    
    /**
     * Each lookup is nested inside the previous null check, so the first missing view ends the
     * chain. For example, if subtitle is missing, id still holds R.id.subtitle when control falls
     * through to the error.
     */
    public static FragmentBinChangeOrderBinding bind(View view) {
        // id always holds the last looked-up view, so a missing one can be reported by name
        int id = R.id.comment;
        TextView comment = (TextView) ViewBindings.findChildViewById(view, id);
        if (comment != null) {
            id = R.id.feedback_title;
            TextView feedbackTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (feedbackTitle != null) {
                id = R.id.feedback_value;
                TextView feedbackValue = (TextView) ViewBindings.findChildViewById(view, id);
                if (feedbackValue != null) {
                    id = R.id.order_done_button;
                    TrackableMaterialButton orderDoneButton = (TrackableMaterialButton) ViewBindings.findChildViewById(view, id);
                    if (orderDoneButton != null) {
                        id = R.id.order_not_possible_button;
                        TrackableMaterialButton orderNotPossibleButton = (TrackableMaterialButton) ViewBindings.findChildViewById(view, id);
                        if (orderNotPossibleButton != null) {
                            id = R.id.sequence_number;
                            TextView sequenceNumber = (TextView) ViewBindings.findChildViewById(view, id);
                            if (sequenceNumber != null) {
                                id = R.id.status;
                                // Not cast, matching the View-typed status field.
                                View status = ViewBindings.findChildViewById(view, id);
                                if (status != null) {
                                    id = R.id.subtitle;
                                    TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (subtitle != null) {
                                        id = R.id.title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (title != null) {
                                            id = R.id.toolbar;
                                            TrackableToolbar toolbar = (TrackableToolbar) ViewBindings.findChildViewById(view, id);
                                            if (toolbar != null) {
                                                id = R.id.toolbar_layout;
                                                AppBarLayout toolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
                                                if (toolbarLayout != null) {
                                                    // A layout whose root is not a LinearLayout fails
                                                    // here with a ClassCastException, even when every
                                                    // child was found.
                                                    return new FragmentBinChangeOrderBinding((LinearLayout) view, comment,
                                                            feedbackTitle, feedbackValue, orderDoneButton,
                                                            orderNotPossibleButton, sequenceNumber, status, subtitle,
                                                            title, toolbar, toolbarLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns that last id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message names the resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
