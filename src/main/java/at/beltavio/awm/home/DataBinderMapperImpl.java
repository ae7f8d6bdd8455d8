/*
 * Turns inflated layout roots into their generated binding classes for this module's seven
 * layouts. A layout resource id is first mapped to a local number from 1 to 7. The view's tag is
 * then checked against the expected "layout/<name>_0" string, and the matching *BindingImpl is
 * constructed. The two lookup tables convert tags back to layout ids and BR ids back to property
 * names. collectDependencies lists the mappers of other modules so that their layouts can be
 * resolved as well.
 */
package at.beltavio.awm.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.home.databinding.DialogFragmentBulkyWasteBindingImpl;
import at.beltavio.awm.home.databinding.DialogFragmentBulkyWasteRecyclerItemBindingImpl;
import at.beltavio.awm.home.databinding.DialogFragmentGuideModeBindingImpl;
import at.beltavio.awm.home.databinding.DialogFragmentTourBindingImpl;
import at.beltavio.awm.home.databinding.DialogFragmentTourListBindingImpl;
import at.beltavio.awm.home.databinding.DialogFragmentTourListItemBindingImpl;
import at.beltavio.awm.home.databinding.FragmentHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGFRAGMENTBULKYWASTE = 1;

  private static final int LAYOUT_DIALOGFRAGMENTBULKYWASTERECYCLERITEM = 2;

  private static final int LAYOUT_DIALOGFRAGMENTGUIDEMODE = 3;

  private static final int LAYOUT_DIALOGFRAGMENTTOUR = 4;

  private static final int LAYOUT_DIALOGFRAGMENTTOURLIST = 5;

  private static final int LAYOUT_DIALOGFRAGMENTTOURLISTITEM = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 7. SparseIntArray.get returns 0
   * for a missing key, which is why callers test for a value greater than 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_bulky_waste, LAYOUT_DIALOGFRAGMENTBULKYWASTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_bulky_waste_recycler_item, LAYOUT_DIALOGFRAGMENTBULKYWASTERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_guide_mode, LAYOUT_DIALOGFRAGMENTGUIDEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_tour, LAYOUT_DIALOGFRAGMENTTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_tour_list, LAYOUT_DIALOGFRAGMENTTOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_tour_list_item, LAYOUT_DIALOGFRAGMENTTOURLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that belongs to another module gives 0 here, skips the whole block, and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Generated layouts carry a tag on their root, so a missing tag means the view was not
      // inflated from a known data-binding layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTBULKYWASTE: {
          // The tag must match exactly, "_0" suffix included. A view from
          // dialog_fragment_bulky_waste carrying any other tag throws instead of being bound.
          if ("layout/dialog_fragment_bulky_waste_0".equals(tag)) {
            return new DialogFragmentBulkyWasteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_bulky_waste is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTBULKYWASTERECYCLERITEM: {
          if ("layout/dialog_fragment_bulky_waste_recycler_item_0".equals(tag)) {
            return new DialogFragmentBulkyWasteRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_bulky_waste_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTGUIDEMODE: {
          if ("layout/dialog_fragment_guide_mode_0".equals(tag)) {
            return new DialogFragmentGuideModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_guide_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTTOUR: {
          if ("layout/dialog_fragment_tour_0".equals(tag)) {
            return new DialogFragmentTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTTOURLIST: {
          if ("layout/dialog_fragment_tour_list_0".equals(tag)) {
            return new DialogFragmentTourListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_tour_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTTOURLISTITEM: {
          if ("layout/dialog_fragment_tour_list_item_0".equals(tag)) {
            return new DialogFragmentTourListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_tour_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
      }
    }
    // Null reports that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tag ends at the null below. Only the
      // single-view overload builds bindings in this module.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "not found" value that the SparseIntArray uses
    // above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from InnerBrLookup, for example 20.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.araLde.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.bluetooth.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.presentationcore.DataBinderMapperImpl());
    result.add(new at.beltavio.shared.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Must stay in step with BR, because each key here is the matching BR constant. For example, 19
   * maps to "viewModel".
   */
  public static class InnerBrLookup {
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

    private InnerBrLookup() {}
  }

  /**
   * The inverse of the tag check in getDataBinder, mapping each expected tag string to its
   * R.layout id.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/dialog_fragment_bulky_waste_0", R.layout.dialog_fragment_bulky_waste);
      sKeys.put("layout/dialog_fragment_bulky_waste_recycler_item_0", R.layout.dialog_fragment_bulky_waste_recycler_item);
      sKeys.put("layout/dialog_fragment_guide_mode_0", R.layout.dialog_fragment_guide_mode);
      sKeys.put("layout/dialog_fragment_tour_0", R.layout.dialog_fragment_tour);
      sKeys.put("layout/dialog_fragment_tour_list_0", R.layout.dialog_fragment_tour_list);
      sKeys.put("layout/dialog_fragment_tour_list_item_0", R.layout.dialog_fragment_tour_list_item);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
    }

    private InnerLayoutIdLookup() {}
  }
}
