/*
 * Turns inflated views of this module's layouts into their generated binding classes and
 * translates between binding variable ids, layout tags and layout resource ids. getDataBinder maps
 * a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local code, then reads the root view's tag
 * to pick the binding class for the exact resource-folder variant. getLayoutId runs the other way,
 * from tag string to resource id, through InnerLayoutIdLookup, while convertBrIdToString turns a
 * BR id into its variable name through InnerBrLookup. collectDependencies names the mappers of
 * three other packages. The lookup tables are filled in static initializers and no method here
 * changes them.
 */
package at.beltavio.awm.presentationcore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.databinding.DialogFragmentAppInfoBindingImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentBindingLandImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentBindingLargeImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentBindingLargeLandImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentBindingImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentCollectionPointListItemBindingImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentItemBindingImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeBindingImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeButtonItemBindingImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeItemBindingImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentEmptyingBindingImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentImageItemBindingImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentLocationListBinDepotItemBindingImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentLocationListBindingImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentLocationListDumpLocationItemBindingImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentLocationListVehicleLocationItemBindingImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentLockedBinsTourBindingImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentQrScannerBindingImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentSignatureBindingImpl;
import at.beltavio.awm.presentationcore.databinding.DialogFragmentTextBindingImpl;
import at.beltavio.awm.presentationcore.databinding.FragmentTableLockedBinsTourItemBindingImpl;
import at.beltavio.awm.presentationcore.databinding.FragmentTableUnsentCollectionEventsItemBindingImpl;
import at.beltavio.awm.presentationcore.databinding.LayoutTourInterruptionOverlayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 20 and 0 is left unused, because SparseIntArray.get returns 0
   * for an absent key and getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_DIALOGFRAGMENTAPPINFO = 1;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMENT = 2;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMENTCOLLECTIONPOINTLISTITEM = 3;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMENTITEM = 4;

  private static final int LAYOUT_DIALOGFRAGMENTEMPLOYEE = 5;

  private static final int LAYOUT_DIALOGFRAGMENTEMPLOYEEBUTTONITEM = 6;

  private static final int LAYOUT_DIALOGFRAGMENTEMPLOYEEITEM = 7;

  private static final int LAYOUT_DIALOGFRAGMENTEMPTYING = 8;

  private static final int LAYOUT_DIALOGFRAGMENTIMAGEITEM = 9;

  private static final int LAYOUT_DIALOGFRAGMENTLOCATIONLIST = 10;

  private static final int LAYOUT_DIALOGFRAGMENTLOCATIONLISTBINDEPOTITEM = 11;

  private static final int LAYOUT_DIALOGFRAGMENTLOCATIONLISTDUMPLOCATIONITEM = 12;

  private static final int LAYOUT_DIALOGFRAGMENTLOCATIONLISTVEHICLELOCATIONITEM = 13;

  private static final int LAYOUT_DIALOGFRAGMENTLOCKEDBINSTOUR = 14;

  private static final int LAYOUT_DIALOGFRAGMENTQRSCANNER = 15;

  private static final int LAYOUT_DIALOGFRAGMENTSIGNATURE = 16;

  private static final int LAYOUT_DIALOGFRAGMENTTEXT = 17;

  private static final int LAYOUT_FRAGMENTTABLELOCKEDBINSTOURITEM = 18;

  private static final int LAYOUT_FRAGMENTTABLEUNSENTCOLLECTIONEVENTSITEM = 19;

  private static final int LAYOUT_LAYOUTTOURINTERRUPTIONOVERLAY = 20;

  /**
   * Keyed by R.layout resource id, valued by the local codes above; the capacity of 20 matches the
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each of the 20 layouts gets exactly one entry here; a layout added to the module needs a
    // line here, a code constant, a switch case in getDataBinder and its tag strings in
    // InnerLayoutIdLookup, otherwise getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_app_info, LAYOUT_DIALOGFRAGMENTAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_comment, LAYOUT_DIALOGFRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_comment_collection_point_list_item, LAYOUT_DIALOGFRAGMENTCOMMENTCOLLECTIONPOINTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_comment_item, LAYOUT_DIALOGFRAGMENTCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee, LAYOUT_DIALOGFRAGMENTEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee_button_item, LAYOUT_DIALOGFRAGMENTEMPLOYEEBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee_item, LAYOUT_DIALOGFRAGMENTEMPLOYEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_emptying, LAYOUT_DIALOGFRAGMENTEMPTYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_image_item, LAYOUT_DIALOGFRAGMENTIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list, LAYOUT_DIALOGFRAGMENTLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list_bin_depot_item, LAYOUT_DIALOGFRAGMENTLOCATIONLISTBINDEPOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list_dump_location_item, LAYOUT_DIALOGFRAGMENTLOCATIONLISTDUMPLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list_vehicle_location_item, LAYOUT_DIALOGFRAGMENTLOCATIONLISTVEHICLELOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_locked_bins_tour, LAYOUT_DIALOGFRAGMENTLOCKEDBINSTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_qr_scanner, LAYOUT_DIALOGFRAGMENTQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_signature, LAYOUT_DIALOGFRAGMENTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_text, LAYOUT_DIALOGFRAGMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.fragment_table_locked_bins_tour_item, LAYOUT_FRAGMENTTABLELOCKEDBINSTOURITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.fragment_table_unsent_collection_events_item, LAYOUT_FRAGMENTTABLEUNSENTCOLLECTIONEVENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.presentationcore.R.layout.layout_tour_interruption_overlay, LAYOUT_LAYOUTTOURINTERRUPTIONOVERLAY);
  }

  /**
   * Builds a fresh list on every call with one mapper each from the base adapters library, the
   * shared presentation package and the signature pad package; the initial capacity of 3 matches
   * those entries exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new at.beltavio.shared.presentation.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup; SparseArray.get yields null for a missing key, so an id
   * outside 0 to 19 returns null instead of throwing. Example: 11 returns nameText and 19 returns
   * viewModel.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    return InnerBrLookup.sKeys.get(localizedId);
  }

  /**
   * Three outcomes: null when layoutId is not one of this module's layouts, a new binding when the
   * root tag matches a known variant, or an exception when the tag is missing or unknown; there is
   * no fallback to a default variant on a mismatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_fragment_comment yields code 2, while an id from another module is
    // absent, yields 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the ownership check, so views of layouts outside this module
      // never need a tag to get a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 20 has a case here, and each case returns a binding or throws, so no
      // owned layout reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTAPPINFO: {
          // Tags are compared with equals against fixed strings, so both the folder prefix and the
          // _0 suffix must match exactly.
          if ("layout/dialog_fragment_app_info_0".equals(tag)) {
            return new DialogFragmentAppInfoBindingImpl(component, view);
          }
          // A non-null tag that names another layout or folder ends here rather than returning
          // null, so a mismatch between view and layout id shows up at once.
          throw new IllegalArgumentException("The tag for dialog_fragment_app_info is invalid. Received: " + tag);
        }
        // The one layout with several variants: four tags, one per resource folder (default, land,
        // large and large-land), each building its own binding class. Example: tag
        // layout-large/dialog_fragment_comment_0 fails the first three equals checks and returns
        // DialogFragmentCommentBindingLargeImpl. Because every test is an exact match, the order
        // of the four checks does not change the result.
        case  LAYOUT_DIALOGFRAGMENTCOMMENT: {
          if ("layout-land/dialog_fragment_comment_0".equals(tag)) {
            return new DialogFragmentCommentBindingLandImpl(component, view);
          }
          if ("layout-large-land/dialog_fragment_comment_0".equals(tag)) {
            return new DialogFragmentCommentBindingLargeLandImpl(component, view);
          }
          if ("layout/dialog_fragment_comment_0".equals(tag)) {
            return new DialogFragmentCommentBindingImpl(component, view);
          }
          if ("layout-large/dialog_fragment_comment_0".equals(tag)) {
            return new DialogFragmentCommentBindingLargeImpl(component, view);
          }
          // A tag from any folder other than the four above, such as a portrait-only tag from
          // another layout, throws here.
          throw new IllegalArgumentException("The tag for dialog_fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCOMMENTCOLLECTIONPOINTLISTITEM: {
          if ("layout/dialog_fragment_comment_collection_point_list_item_0".equals(tag)) {
            return new DialogFragmentCommentCollectionPointListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_comment_collection_point_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCOMMENTITEM: {
          if ("layout/dialog_fragment_comment_item_0".equals(tag)) {
            return new DialogFragmentCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTEMPLOYEE: {
          if ("layout/dialog_fragment_employee_0".equals(tag)) {
            return new DialogFragmentEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTEMPLOYEEBUTTONITEM: {
          if ("layout/dialog_fragment_employee_button_item_0".equals(tag)) {
            return new DialogFragmentEmployeeButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_employee_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTEMPLOYEEITEM: {
          if ("layout/dialog_fragment_employee_item_0".equals(tag)) {
            return new DialogFragmentEmployeeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_employee_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTEMPTYING: {
          if ("layout/dialog_fragment_emptying_0".equals(tag)) {
            return new DialogFragmentEmptyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_emptying is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTIMAGEITEM: {
          if ("layout/dialog_fragment_image_item_0".equals(tag)) {
            return new DialogFragmentImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTLOCATIONLIST: {
          if ("layout/dialog_fragment_location_list_0".equals(tag)) {
            return new DialogFragmentLocationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_location_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTLOCATIONLISTBINDEPOTITEM: {
          if ("layout/dialog_fragment_location_list_bin_depot_item_0".equals(tag)) {
            return new DialogFragmentLocationListBinDepotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_location_list_bin_depot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTLOCATIONLISTDUMPLOCATIONITEM: {
          if ("layout/dialog_fragment_location_list_dump_location_item_0".equals(tag)) {
            return new DialogFragmentLocationListDumpLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_location_list_dump_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTLOCATIONLISTVEHICLELOCATIONITEM: {
          if ("layout/dialog_fragment_location_list_vehicle_location_item_0".equals(tag)) {
            return new DialogFragmentLocationListVehicleLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_location_list_vehicle_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTLOCKEDBINSTOUR: {
          if ("layout/dialog_fragment_locked_bins_tour_0".equals(tag)) {
            return new DialogFragmentLockedBinsTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_locked_bins_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTQRSCANNER: {
          if ("layout/dialog_fragment_qr_scanner_0".equals(tag)) {
            return new DialogFragmentQrScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_qr_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSIGNATURE: {
          if ("layout/dialog_fragment_signature_0".equals(tag)) {
            return new DialogFragmentSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTTEXT: {
          if ("layout/dialog_fragment_text_0".equals(tag)) {
            return new DialogFragmentTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABLELOCKEDBINSTOURITEM: {
          if ("layout/fragment_table_locked_bins_tour_item_0".equals(tag)) {
            return new FragmentTableLockedBinsTourItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_table_locked_bins_tour_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABLEUNSENTCOLLECTIONEVENTSITEM: {
          if ("layout/fragment_table_unsent_collection_events_item_0".equals(tag)) {
            return new FragmentTableUnsentCollectionEventsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_table_unsent_collection_events_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOURINTERRUPTIONOVERLAY: {
          if ("layout/layout_tour_interruption_overlay_0".equals(tag)) {
            return new LayoutTourInterruptionOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tour_interruption_overlay is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every owned
    // code returns or throws inside its case.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id; a null tag or any tag not listed in
   * InnerLayoutIdLookup gives 0. Example: all four dialog_fragment_comment tags give the same id,
   * R.layout.dialog_fragment_comment.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is unboxed only when it is non-null, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose binding spans several root views; a null or empty array returns null
   * before any lookup or tag read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws even though no binding is
      // built from it afterward.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case in this switch, so every owned id returns null once
      // the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps BR ids 0 to 19 back to the variable names declared in BR; both classes must list the same
   * id-name pairs, or convertBrIdToString returns a wrong name or null.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 20 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Each key equals the BR constant of the same name, e.g. key 19 holds viewModel just as
      // BR.viewModel is 19.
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
     * The private constructor leaves only the static table in use, with no instances.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout-id table read by getLayoutId. It holds 23 tags but only 20 layout ids, because
   * the four dialog_fragment_comment variant tags share one id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 23 equals the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/dialog_fragment_app_info_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_app_info);
      // These four keys differ only in the folder prefix and map to one R.layout id; getDataBinder
      // tells them apart again by tag to choose the binding class.
      sKeys.put("layout-land/dialog_fragment_comment_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_comment);
      sKeys.put("layout-large-land/dialog_fragment_comment_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_comment);
      sKeys.put("layout/dialog_fragment_comment_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_comment);
      sKeys.put("layout-large/dialog_fragment_comment_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_comment);
      sKeys.put("layout/dialog_fragment_comment_collection_point_list_item_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_comment_collection_point_list_item);
      sKeys.put("layout/dialog_fragment_comment_item_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_comment_item);
      sKeys.put("layout/dialog_fragment_employee_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee);
      sKeys.put("layout/dialog_fragment_employee_button_item_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee_button_item);
      sKeys.put("layout/dialog_fragment_employee_item_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee_item);
      sKeys.put("layout/dialog_fragment_emptying_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_emptying);
      sKeys.put("layout/dialog_fragment_image_item_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_image_item);
      sKeys.put("layout/dialog_fragment_location_list_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list);
      sKeys.put("layout/dialog_fragment_location_list_bin_depot_item_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list_bin_depot_item);
      sKeys.put("layout/dialog_fragment_location_list_dump_location_item_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list_dump_location_item);
      sKeys.put("layout/dialog_fragment_location_list_vehicle_location_item_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list_vehicle_location_item);
      sKeys.put("layout/dialog_fragment_locked_bins_tour_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_locked_bins_tour);
      sKeys.put("layout/dialog_fragment_qr_scanner_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_qr_scanner);
      sKeys.put("layout/dialog_fragment_signature_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_signature);
      sKeys.put("layout/dialog_fragment_text_0", at.beltavio.awm.presentationcore.R.layout.dialog_fragment_text);
      sKeys.put("layout/fragment_table_locked_bins_tour_item_0", at.beltavio.awm.presentationcore.R.layout.fragment_table_locked_bins_tour_item);
      sKeys.put("layout/fragment_table_unsent_collection_events_item_0", at.beltavio.awm.presentationcore.R.layout.fragment_table_unsent_collection_events_item);
      // The tag strings here must match the strings compared in getDataBinder, or a view's tag
      // would resolve to a layout id that getDataBinder then rejects.
      sKeys.put("layout/layout_tour_interruption_overlay_0", at.beltavio.awm.presentationcore.R.layout.layout_tour_interruption_overlay);
    }

    private InnerLayoutIdLookup() {}
  }
}
