/*
 * Connects the fragment_ara_lde layout to its binding class for Android data binding. A layout
 * resource id is first mapped to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag must then read exactly "layout/fragment_ara_lde_0" before a FragmentAraLdeBindingImpl
 * is built. getLayoutId does the reverse lookup from tag to resource id, and convertBrIdToString
 * turns BR ids into variable names. collectDependencies returns the mappers of four other modules.
 */
package at.beltavio.awm.araLde;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.araLde.databinding.FragmentAraLdeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above zero, because SparseIntArray.get returns 0 for a missing key and getDataBinder
   * reads 0 as a layout that does not belong here.
   */
  private static final int LAYOUT_FRAGMENTARALDE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.araLde.R.layout.fragment_ara_lde, LAYOUT_FRAGMENTARALDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from any other module yields 0 here, so the method falls through and returns null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs only for this module's layout, so foreign views without a tag are never
      // rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTARALDE: {
          // Only this exact string is accepted. Any other non-null tag on a fragment_ara_lde view
          // throws instead of returning null.
          if ("layout/fragment_ara_lde_0".equals(tag)) {
            return new FragmentAraLdeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ara_lde is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, a missing tag on the first view still throws, but a tagged set of views
    // also ends in null; no binding is built from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same not-found value the lookup table uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 19, for example 20 or -1, are not in the table and give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.bluetooth.DataBinderMapperImpl());
    result.add(new at.beltavio.awm.presentationcore.DataBinderMapperImpl());
    result.add(new at.beltavio.shared.presentation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 20 covers ids 0 through 19 from BR. Key 0 is written as a literal, but it equals
     * BR._all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.asText, "asText");
      sKeys.put(BR.binDepotListItem, "binDepotListItem");
      sKeys.put(BR.bluetoothWeighingEventItem, "bluetoothWeighingEventItem");
      sKeys.put(BR.buttonClicked, "buttonClicked");
      sKeys.put(BR.buttonTitle, "buttonTitle");
      sKeys.put(BR.compensateOvertime, "compensateOvertime");
      sKeys.put(BR.dumpLocationListItem, "dumpLocationListItem");
      sKeys.put(BR.imageResult, "imageResult");
      sKeys.put(BR.interrupted, "interrupted");
      sKeys.put(BR.listItem, "listItem");
      sKeys.put(BR.nameText, "nameText");
      sKeys.put(BR.numberText, "numberText");
      sKeys.put(BR.quickCommentItem, "quickCommentItem");
      sKeys.put(BR.removeClicked, "removeClicked");
      sKeys.put(BR.replaceClicked, "replaceClicked");
      sKeys.put(BR.stopInterruption, "stopInterruption");
      sKeys.put(BR.toggleCompensateOvertime, "toggleCompensateOvertime");
      sKeys.put(BR.vehicleLocationListItem, "vehicleLocationListItem");
      sKeys.put(BR.viewModel, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the single tag-to-layout entry that getLayoutId reads.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_ara_lde_0", at.beltavio.awm.araLde.R.layout.fragment_ara_lde);
    }

    private InnerLayoutIdLookup() {}
  }
}
