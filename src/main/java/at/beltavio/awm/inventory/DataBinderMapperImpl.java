/*
 * Resolves this module's five data-binding layouts to their generated binding classes. A static
 * SparseIntArray turns a layout resource id into a local constant from 1 to 5. getDataBinder then
 * checks the root view's tag against the expected "layout/<name>_0" string before it builds the
 * matching binding. InnerLayoutIdLookup maps such tags back to resource ids, and InnerBrLookup
 * maps BR ids back to names. collectDependencies returns the mappers of five other modules.
 */
package at.beltavio.awm.inventory;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_DIALOGFRAGMENTCOLLECTIONPOINT = 1;

  private static final int LAYOUT_DIALOGFRAGMENTINVENTORYBIN = 2;

  private static final int LAYOUT_DIALOGFRAGMENTINVENTORYBINCHIPNUMBER = 3;

  private static final int LAYOUT_FRAGMENTINVENTORY = 4;

  private static final int LAYOUT_INVENTORYRECYCLERITEM = 5;

  /**
   * The initial capacity of 5 is one slot per layout put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.inventory.R.layout.dialog_fragment_collection_point, LAYOUT_DIALOGFRAGMENTCOLLECTIONPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.inventory.R.layout.dialog_fragment_inventory_bin, LAYOUT_DIALOGFRAGMENTINVENTORYBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.inventory.R.layout.dialog_fragment_inventory_bin_chipnumber, LAYOUT_DIALOGFRAGMENTINVENTORYBINCHIPNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.inventory.R.layout.fragment_inventory, LAYOUT_FRAGMENTINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.inventory.R.layout.inventory_recycler_item, LAYOUT_INVENTORYRECYCLERITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.bluetooth.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.home.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.presentationcore.DataBinderMapperImpl());
    result.add(new at.beltavio.shared.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids outside 0 to 19 are missing from the SparseArray, so they yield null.
   */
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, which skips the tag check and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A matching layout whose view has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTCOLLECTIONPOINT: {
          // The tag must equal the "_0" string exactly, so a view with the right layout id but
          // another tag throws IllegalArgumentException.
          if ("layout/dialog_fragment_collection_point_0".equals(tag)) {
            return new at.beltavio.awm.inventory.databinding.DialogFragmentCollectionPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_collection_point is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTINVENTORYBIN: {
          if ("layout/dialog_fragment_inventory_bin_0".equals(tag)) {
            return new at.beltavio.awm.inventory.databinding.DialogFragmentInventoryBinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_inventory_bin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTINVENTORYBINCHIPNUMBER: {
          if ("layout/dialog_fragment_inventory_bin_chipnumber_0".equals(tag)) {
            return new at.beltavio.awm.inventory.databinding.DialogFragmentInventoryBinChipnumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_inventory_bin_chipnumber is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORY: {
          if ("layout/fragment_inventory_0".equals(tag)) {
            return new at.beltavio.awm.inventory.databinding.FragmentInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYRECYCLERITEM: {
          if ("layout/inventory_recycler_item_0".equals(tag)) {
            return new at.beltavio.awm.inventory.databinding.InventoryRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_recycler_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of being passed to the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the map, which is turned into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. There is no switch here, so a known layout with a
      // tagged view still falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 20 covers BR ids 0 to 19.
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
     * The private constructor keeps this class from being instantiated, so the map is reached only
     * through the static field.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the root-view tags that getDataBinder expects, and values are the layout resource
     * ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_fragment_collection_point_0", at.beltavio.awm.inventory.R.layout.dialog_fragment_collection_point);
      sKeys.put("layout/dialog_fragment_inventory_bin_0", at.beltavio.awm.inventory.R.layout.dialog_fragment_inventory_bin);
      sKeys.put("layout/dialog_fragment_inventory_bin_chipnumber_0", at.beltavio.awm.inventory.R.layout.dialog_fragment_inventory_bin_chipnumber);
      sKeys.put("layout/fragment_inventory_0", at.beltavio.awm.inventory.R.layout.fragment_inventory);
      sKeys.put("layout/inventory_recycler_item_0", at.beltavio.awm.inventory.R.layout.inventory_recycler_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
