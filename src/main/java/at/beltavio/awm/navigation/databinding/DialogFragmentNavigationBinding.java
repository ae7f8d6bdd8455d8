/*
 * Binds the navigation dialog layout to typed view references. inflate turns the layout resource
 * into a view tree, and bind looks up twenty child views by id and hands them to the private
 * constructor. The resulting object exposes those views as final fields. Every lookup except the
 * one for the progress text is mandatory, so a layout lacking any other id fails at bind time with
 * a NullPointerException naming that id, not later at first use. Instances cannot change once
 * built, and the only way to get one is through inflate or bind.
 */
package at.beltavio.awm.navigation.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.beltavio.awm.navigation.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.here.sdk.mapview.MapView;

import androidx.viewbinding.ViewBinding;

/**
 * Each public field corresponds to one required view in the layout, apart from progress.
 */
public final class DialogFragmentNavigationBinding implements ViewBinding {
    /**
     * Root of the inflated tree, held as LinearLayout because bind casts the passed view to that
     * type; getRoot returns it unchanged.
     */
    private final LinearLayout rootView;

    public final ConstraintLayout actionBar;

    public final TextView activeRouteResultDistanceText;

    public final ImageView activeRouteResultIsFastestIndicator;

    public final TextView activeRouteResultIsFastestText;

    public final ImageView activeRouteResultShortestIndicator;

    public final TrackableMaterialButton clear;

    public final TrackableMaterialButton connectivity;

    public final TrackableMaterialButton hazardousGoods;

    public final MapView mapViewElement;

    public final TrackableMaterialButton next;

    public final TrackableMaterialButton prev;

    /**
     * May be null: bind looks this view up without the required-view check, so code reading it
     * must handle a layout that omits it.
     */
    public final TextView progress;

    public final ConstraintLayout progressContainer;

    public final ProgressBar progressDialogBar;

    public final TextView progressTitle;

    public final AutoCompleteTextView searchComplete;

    public final LinearProgressIndicator searchLoadingIndicator;

    public final TrackableMaterialButton settings;

    public final TrackableMaterialButton start;

    public final TrackableMaterialButton target;

    /**
     * Private so that instances only come from bind, which has already verified that every
     * required argument is non-null.
     */
    private DialogFragmentNavigationBinding(LinearLayout rootView,
            ConstraintLayout actionBar, TextView activeRouteResultDistanceText,
            ImageView activeRouteResultIsFastestIndicator,
            TextView activeRouteResultIsFastestText,
            ImageView activeRouteResultShortestIndicator,
            TrackableMaterialButton clear, TrackableMaterialButton connectivity,
            TrackableMaterialButton hazardousGoods, MapView mapViewElement,
            TrackableMaterialButton next, TrackableMaterialButton prev,
            TextView progress, ConstraintLayout progressContainer,
            ProgressBar progressDialogBar, TextView progressTitle,
            AutoCompleteTextView searchComplete,
            LinearProgressIndicator searchLoadingIndicator,
            TrackableMaterialButton settings, TrackableMaterialButton start,
            TrackableMaterialButton target) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.activeRouteResultDistanceText = activeRouteResultDistanceText;
        this.activeRouteResultIsFastestIndicator = activeRouteResultIsFastestIndicator;
        this.activeRouteResultIsFastestText = activeRouteResultIsFastestText;
        this.activeRouteResultShortestIndicator = activeRouteResultShortestIndicator;
        this.clear = clear;
        this.connectivity = connectivity;
        this.hazardousGoods = hazardousGoods;
        this.mapViewElement = mapViewElement;
        this.next = next;
        this.prev = prev;
        this.progress = progress;
        this.progressContainer = progressContainer;
        this.progressDialogBar = progressDialogBar;
        this.progressTitle = progressTitle;
        this.searchComplete = searchComplete;
        this.searchLoadingIndicator = searchLoadingIndicator;
        this.settings = settings;
        this.start = start;
        this.target = target;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent and no attachment, so the caller must add the returned
     * root to a hierarchy itself.
     */
    public static DialogFragmentNavigationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFragmentNavigationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the
        // layout's own root rather than the parent. Attaching is then done by hand below, which
        // keeps bind receiving the LinearLayout it expects.
        View root = inflater.inflate(R.layout.dialog_fragment_navigation, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree, for example one produced by inflate above; rootView must
     * itself be a LinearLayout or the final cast throws ClassCastException.
     */
    public static DialogFragmentNavigationBinding bind(View rootView) {
        // Holds the id being looked up; each required step sets it before the lookup so that,
        // after a break, it still names the view that was missing.
        int id;
        // Labeled block: any failed lookup breaks out to the error path after the block, skipping
        // the constructor call; reaching the return means all required views were found.
        missingId: {
            // Lookups run in field order, so if several ids are missing only the first one in this
            // sequence is reported.
            id = R.id.action_bar;
            ConstraintLayout actionBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.active_route_result_distance_text;
            TextView activeRouteResultDistanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (activeRouteResultDistanceText == null) {
                break missingId;
            }

            id = R.id.active_route_result_is_fastest_indicator;
            ImageView activeRouteResultIsFastestIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (activeRouteResultIsFastestIndicator == null) {
                break missingId;
            }

            id = R.id.active_route_result_is_fastest_text;
            TextView activeRouteResultIsFastestText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (activeRouteResultIsFastestText == null) {
                break missingId;
            }

            id = R.id.active_route_result_shortest_indicator;
            ImageView activeRouteResultShortestIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (activeRouteResultShortestIndicator == null) {
                break missingId;
            }

            id = R.id.clear;
            TrackableMaterialButton clear = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.connectivity;
            TrackableMaterialButton connectivity = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (connectivity == null) {
                break missingId;
            }

            id = R.id.hazardous_goods;
            TrackableMaterialButton hazardousGoods = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (hazardousGoods == null) {
                break missingId;
            }

            id = R.id.mapViewElement;
            MapView mapViewElement = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (mapViewElement == null) {
                break missingId;
            }

            id = R.id.next;
            TrackableMaterialButton next = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.prev;
            TrackableMaterialButton prev = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (prev == null) {
                break missingId;
            }

            // Optional view, may be null
            TextView progress = (TextView) ViewBindings.findChildViewById(rootView, R.id.progress);

            // id is not updated for the optional progress lookup, so from here on it again tracks
            // only required views.
            id = R.id.progress_container;
            ConstraintLayout progressContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.progress_dialog_bar;
            ProgressBar progressDialogBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressDialogBar == null) {
                break missingId;
            }

            id = R.id.progress_title;
            TextView progressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (progressTitle == null) {
                break missingId;
            }

            id = R.id.searchComplete;
            AutoCompleteTextView searchComplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (searchComplete == null) {
                break missingId;
            }

            id = R.id.searchLoadingIndicator;
            LinearProgressIndicator searchLoadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (searchLoadingIndicator == null) {
                break missingId;
            }

            id = R.id.settings;
            TrackableMaterialButton settings = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.start;
            TrackableMaterialButton start = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.target;
            TrackableMaterialButton target = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (target == null) {
                break missingId;
            }

            // Only reached with every required reference non-null; progress is passed through as
            // found, possibly null.
            return new DialogFragmentNavigationBinding((LinearLayout) rootView, actionBar,
                    activeRouteResultDistanceText, activeRouteResultIsFastestIndicator,
                    activeRouteResultIsFastestText, activeRouteResultShortestIndicator, clear,
                    connectivity, hazardousGoods, mapViewElement, next, prev, progress,
                    progressContainer, progressDialogBar, progressTitle, searchComplete,
                    searchLoadingIndicator, settings, start, target);
        }
        // getResourceName turns the numeric id into its full resource name of the form
        // package:type/entry, so the message identifies the layout entry instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so a mismatch between layout and binding surfaces as
        // a runtime crash at bind time rather than as a compile error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
