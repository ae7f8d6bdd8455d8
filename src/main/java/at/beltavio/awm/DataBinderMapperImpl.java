/*
 * A data-binding mapper for this module that resolves no layouts itself. Both getDataBinder
 * overloads look the layout id up in an empty table and return null, getLayoutId returns 0 for
 * every tag, and convertBrIdToString maps the BR ids back to their names. collectDependencies
 * lists the mappers of the other modules, in a fixed order.
 */
package at.beltavio.awm;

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
   * Nothing is ever put into this table, and SparseIntArray.get returns 0 for an absent key, so
   * every layoutId looks up as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive id would lead to the tag check; 0 fails this test, so any view falls through
    // to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] would be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null tag and an unknown tag both give 0, and with InnerLayoutIdLookup empty every tag does.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public String convertBrIdToString(int localId) {
    // For example, 5 gives "buttonTitle", while an id outside 0 to 19, such as 20, gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.araLde.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.bluetooth.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.bulkyWaste.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.follow.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.home.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.inventory.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.preparation.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.presentationcore.DataBinderMapperImpl());
    result.add(new at.beltavio.shared.presentation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Each key must equal the matching BR constant; a capacity of 20 covers ids 0 to 19.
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

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
