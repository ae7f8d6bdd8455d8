/*
 * Maps this module's layout resource IDs to data binding classes and back. A layout ID is first
 * turned into a small local constant, and then the root view's tag string picks the binding class,
 * so one layout can have several variants, as fragment_tracking does for landscape. getLayoutId
 * goes the other way, from tag to layout ID, and convertBrIdToString turns a BR number into its
 * name through InnerBrLookup. collectDependencies lists the mappers of the base adapters library
 * and three other modules.
 */
package at.beltavio.awm.follow;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import at.beltavio.awm.follow.databinding.DialogFragmentCollectionPointBinChangeBindingImpl;
import at.beltavio.awm.follow.databinding.DialogFragmentUnsentCollectionEventsBindingImpl;
import at.beltavio.awm.follow.databinding.FragmentFollowBindingImpl;
import at.beltavio.awm.follow.databinding.FragmentNavigationBindingImpl;
import at.beltavio.awm.follow.databinding.FragmentOverviewBindingImpl;
import at.beltavio.awm.follow.databinding.FragmentTableBindingImpl;
import at.beltavio.awm.follow.databinding.FragmentTableCollectionPointBinChangeItemBindingImpl;
import at.beltavio.awm.follow.databinding.FragmentTrackingBindingImpl;
import at.beltavio.awm.follow.databinding.FragmentTrackingBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as a layout this mapper does not know.
   */
  private static final int LAYOUT_DIALOGFRAGMENTCOLLECTIONPOINTBINCHANGE = 1;

  private static final int LAYOUT_DIALOGFRAGMENTUNSENTCOLLECTIONEVENTS = 2;

  private static final int LAYOUT_FRAGMENTFOLLOW = 3;

  private static final int LAYOUT_FRAGMENTNAVIGATION = 4;

  private static final int LAYOUT_FRAGMENTOVERVIEW = 5;

  private static final int LAYOUT_FRAGMENTTABLE = 6;

  private static final int LAYOUT_FRAGMENTTABLECOLLECTIONPOINTBINCHANGEITEM = 7;

  private static final int LAYOUT_FRAGMENTTRACKING = 8;

  /**
   * Filled once, in the static block below, with eight layout IDs. The 8 is only an initial
   * capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each entry ties a layout resource ID to the matching case of the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_collection_point_bin_change, LAYOUT_DIALOGFRAGMENTCOLLECTIONPOINTBINCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_unsent_collection_events, LAYOUT_DIALOGFRAGMENTUNSENTCOLLECTIONEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation, LAYOUT_FRAGMENTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overview, LAYOUT_FRAGMENTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_table, LAYOUT_FRAGMENTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_table_collection_point_bin_change_item, LAYOUT_FRAGMENTTABLECOLLECTIONPOINTBINCHANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracking, LAYOUT_FRAGMENTTRACKING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers are added, so the list is sized to hold them without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.bluetooth.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.presentationcore.DataBinderMapperImpl());
    result.add(new at.beltavio.shared.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for a number with no entry, such as any value outside 0 to 19.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout ID gives 0 here and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout folder and file, as in layout/fragment_follow_0. It is the
      // only way to tell variants of one layout apart, so an untagged root cannot be matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTCOLLECTIONPOINTBINCHANGE: {
          // Each case accepts only the exact tag string or strings for its layout. On any other
          // tag it throws IllegalArgumentException, quoting the tag it received.
          if ("layout/dialog_fragment_collection_point_bin_change_0".equals(tag)) {
            return new DialogFragmentCollectionPointBinChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_collection_point_bin_change is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTUNSENTCOLLECTIONEVENTS: {
          if ("layout/dialog_fragment_unsent_collection_events_0".equals(tag)) {
            return new DialogFragmentUnsentCollectionEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_unsent_collection_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOW: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVIGATION: {
          if ("layout/fragment_navigation_0".equals(tag)) {
            return new FragmentNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEW: {
          if ("layout/fragment_overview_0".equals(tag)) {
            return new FragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABLE: {
          if ("layout/fragment_table_0".equals(tag)) {
            return new FragmentTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABLECOLLECTIONPOINTBINCHANGEITEM: {
          if ("layout/fragment_table_collection_point_bin_change_item_0".equals(tag)) {
            return new FragmentTableCollectionPointBinChangeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_table_collection_point_bin_change_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKING: {
          // fragment_tracking is the only layout with two tags. The default tag gives
          // FragmentTrackingBindingImpl, and a root tagged layout-land/fragment_tracking_0 gives
          // FragmentTrackingBindingLandImpl.
          if ("layout/fragment_tracking_0".equals(tag)) {
            return new FragmentTrackingBindingImpl(component, view);
          }
          if ("layout-land/fragment_tracking_0".equals(tag)) {
            return new FragmentTrackingBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracking is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in the lookup table, since every matched case returns
    // or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from the map, gives 0, the same value used for an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and an untagged first view of a known layout throws.
      // In every other case this overload returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Sized for the twenty names and keyed by the same numbers as BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "asText");
      sKeys.put(2, "binDepotListItem");
      sKeys.put(3, "bluetoothWeighingEventItem");
      sKeys.put(4, "buttonClicked");
      sKeys.put(5, "buttonTitle");
      sKeys.put(6, "compensateOvertime");
      sKeys.put(7, "dumpLocationListItem");
      sKeys.put(8, "imageResult");
      sKeys.put(9, "interrupted");
      sKeys.put(10, "listItem");
      sKeys.put(11, "nameText");
      sKeys.put(12, "numberText");
      sKeys.put(13, "quickCommentItem");
      sKeys.put(14, "removeClicked");
      sKeys.put(15, "replaceClicked");
      sKeys.put(16, "stopInterruption");
      sKeys.put(17, "toggleCompensateOvertime");
      sKeys.put(18, "vehicleLocationListItem");
      sKeys.put(19, "viewModel");
    }

    /**
     * The private constructor leaves the class as a holder for its static map only.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Nine tags map to eight layouts because both fragment_tracking tags lead to the same layout
     * ID, so getLayoutId cannot tell the two variants apart.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/dialog_fragment_collection_point_bin_change_0", R.layout.dialog_fragment_collection_point_bin_change);
      sKeys.put("layout/dialog_fragment_unsent_collection_events_0", R.layout.dialog_fragment_unsent_collection_events);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_navigation_0", R.layout.fragment_navigation);
      sKeys.put("layout/fragment_overview_0", R.layout.fragment_overview);
      sKeys.put("layout/fragment_table_0", R.layout.fragment_table);
      sKeys.put("layout/fragment_table_collection_point_bin_change_item_0", R.layout.fragment_table_collection_point_bin_change_item);
      sKeys.put("layout-land/fragment_tracking_0", R.layout.fragment_tracking);
      sKeys.put("layout/fragment_tracking_0", R.layout.fragment_tracking);
    }

    private InnerLayoutIdLookup() {}
  }
}
