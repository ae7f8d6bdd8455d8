/*
 * Gives the navigation module screen typed access to its map, header, bottom bar, position button,
 * map scheme toggle, toolbar, app bar and warning button. inflate produces the view tree from the
 * layout and delegates to bind, which resolves all eight ids and constructs a holder that cannot
 * change. Every lookup is mandatory: a missing id breaks out of the labeled block, and bind throws
 * a NullPointerException carrying that id's resource name. Mismatches between layout and binding
 * therefore show up at bind time.
 */
package at.beltavio.awm.navigation.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import at.beltavio.awm.navigation.R;
import at.beltavio.shared.presentation.map.NavigationBottomBar;
import at.beltavio.shared.presentation.map.NavigationHeaderView;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;
import at.beltavio.shared.presentation.view.TrackableToolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.here.sdk.mapview.MapView;

import androidx.viewbinding.ViewBinding;

public final class FragmentNavigationModuleBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * HERE SDK map view; the binding only references it and forwards no lifecycle calls to it.
     */
    public final MapView mapView;

    public final NavigationBottomBar navigationBottomBar;

    public final NavigationHeaderView navigationHeaderView;

    /**
     * Held as a RelativeLayout rather than a button type, since that is the class the lookup casts
     * to.
     */
    public final RelativeLayout positionButton;

    public final TrackableMaterialButton toggleMapScheme;

    public final TrackableToolbar toolbar;

    public final AppBarLayout toolbarLayout;

    public final TrackableMaterialButton warning;

    private FragmentNavigationModuleBinding(LinearLayout rootView,
            MapView mapView, NavigationBottomBar navigationBottomBar,
            NavigationHeaderView navigationHeaderView,
            RelativeLayout positionButton,
            TrackableMaterialButton toggleMapScheme, TrackableToolbar toolbar,
            AppBarLayout toolbarLayout, TrackableMaterialButton warning) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.navigationBottomBar = navigationBottomBar;
        this.navigationHeaderView = navigationHeaderView;
        this.positionButton = positionButton;
        this.toggleMapScheme = toggleMapScheme;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.warning = warning;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNavigationModuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNavigationModuleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the returned view is the module's own root;
        // attachment to parent happens below only on request.
        View root = inflater.inflate(R.layout.fragment_navigation_module, parent, false);
        // A true flag with a null parent makes addView throw, so callers passing true must supply
        // a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNavigationModuleBinding bind(View rootView) {
        // Set before each lookup so that, after a break, it identifies the view that was not
        // found.
        int id;
        missingId: {
            // The order of lookups decides which id is reported when several are missing: map_view
            // is checked first, warning last.
            id = R.id.map_view;
            MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.navigation_bottom_bar;
            NavigationBottomBar navigationBottomBar = (NavigationBottomBar) ViewBindings.findChildViewById(rootView, id);
            if (navigationBottomBar == null) {
                break missingId;
            }

            id = R.id.navigation_header_view;
            NavigationHeaderView navigationHeaderView = (NavigationHeaderView) ViewBindings.findChildViewById(rootView, id);
            if (navigationHeaderView == null) {
                break missingId;
            }

            id = R.id.position_button;
            RelativeLayout positionButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (positionButton == null) {
                break missingId;
            }

            id = R.id.toggle_map_scheme;
            TrackableMaterialButton toggleMapScheme = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (toggleMapScheme == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TrackableToolbar toolbar = (TrackableToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            AppBarLayout toolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.warning;
            TrackableMaterialButton warning = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            // Only reached with all eight references non-null; the root cast throws
            // ClassCastException unless the layout root is a LinearLayout.
            return new FragmentNavigationModuleBinding((LinearLayout) rootView, mapView,
                    navigationBottomBar, navigationHeaderView, positionButton, toggleMapScheme,
                    toolbar, toolbarLayout, warning);
        }
        // Builds a readable name from the numeric id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
