/*
 * Maps this module's data-binding layout resources to their binding classes. getDataBinder turns a
 * resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag and constructs the binding whose tag matches. Ids it does not know yield null, and
 * collectDependencies lists the other mappers that cover other layouts. getLayoutId and
 * convertBrIdToString answer the reverse lookups, from a tag string to a layout id and from a BR
 * id to its property name.
 */
package at.beltavio.awm.bluetooth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.bluetooth.databinding.DialogFragmentBluetoothCollectionEventCollectionPointItemBindingImpl;
import at.beltavio.awm.bluetooth.databinding.DialogFragmentBluetoothWeighingEventBindingImpl;
import at.beltavio.awm.bluetooth.databinding.DialogFragmentBluetoothWeighingEventButtonItemBindingImpl;
import at.beltavio.awm.bluetooth.databinding.DialogFragmentInfoScanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id and valued by the local codes below, sized for the four layouts this
     * module binds.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    /**
     * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so the
     * value 0 has to mean that the layout does not belong to this module.
     */
    private static final int LAYOUT_DIALOGFRAGMENTBLUETOOTHCOLLECTIONEVENTCOLLECTIONPOINTITEM = 1;
    private static final int LAYOUT_DIALOGFRAGMENTBLUETOOTHWEIGHINGEVENT = 2;
    private static final int LAYOUT_DIALOGFRAGMENTBLUETOOTHWEIGHINGEVENTBUTTONITEM = 3;
    private static final int LAYOUT_DIALOGFRAGMENTINFOSCAN = 4;


    static {
        // Filled once when the class loads, before any getDataBinder call can read it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.bluetooth.R.layout.dialog_fragment_bluetooth_collection_event_collection_point_item, LAYOUT_DIALOGFRAGMENTBLUETOOTHCOLLECTIONEVENTCOLLECTIONPOINTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(at.beltavio.awm.bluetooth.R.layout.dialog_fragment_bluetooth_weighing_event, LAYOUT_DIALOGFRAGMENTBLUETOOTHWEIGHINGEVENT);
        // The unqualified R resolves to this package's R, the same class named in full on the
        // lines above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_bluetooth_weighing_event_button_item, LAYOUT_DIALOGFRAGMENTBLUETOOTHWEIGHINGEVENTBUTTONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_info_scan, LAYOUT_DIALOGFRAGMENTINFOSCAN);
    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new at.beltavio.awm.presentationcore.DataBinderMapperImpl());
        result.add(new at.beltavio.shared.presentation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id comes back as 0, skips the whole block and ends in the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a layout this module knows, an untagged root view is an error rather than a
            // reason to return null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGFRAGMENTBLUETOOTHCOLLECTIONEVENTCOLLECTIONPOINTITEM: {
                    // The tag must equal the exact string for this layout's _0 variant. For
                    // example, a view tagged layout/dialog_fragment_info_scan_0 and passed with
                    // this layout's id fails the check and throws IllegalArgumentException, naming
                    // the received tag.
                    if("layout/dialog_fragment_bluetooth_collection_event_collection_point_item_0".equals(tag)) {
                        return new DialogFragmentBluetoothCollectionEventCollectionPointItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_bluetooth_collection_event_collection_point_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTBLUETOOTHWEIGHINGEVENT: {
                    if("layout/dialog_fragment_bluetooth_weighing_event_0".equals(tag)) {
                        return new DialogFragmentBluetoothWeighingEventBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_bluetooth_weighing_event is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTBLUETOOTHWEIGHINGEVENTBUTTONITEM: {
                    if("layout/dialog_fragment_bluetooth_weighing_event_button_item_0".equals(tag)) {
                        return new DialogFragmentBluetoothWeighingEventButtonItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_bluetooth_weighing_event_button_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTINFOSCAN: {
                    if("layout/dialog_fragment_info_scan_0".equals(tag)) {
                        return new DialogFragmentInfoScanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_info_scan is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from the lookup, because each matched case either
        // returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read, so no index error can occur.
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
     * Reverse of the tag check: a tag such as layout/dialog_fragment_info_scan_0 gives that
     * layout's resource id. A null or unknown tag gives 0, the same value the lookups above use
     * for "not found".
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name for a BR id, so 19 gives viewModel. Ids outside 0 to 19 give null,
     * because SparseArray.get returns null for missing keys.
     */
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }
    public static class InnerBrLookup {
        /**
         * Mirrors BR one for one: each key is a BR constant and each value is its field name, so
         * adding a property means updating both.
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
         * Private constructor, because only the static map is used.
         */
        private InnerBrLookup() {}
    }

    public static class InnerLayoutIdLookup {
        /**
         * Keyed by the same tag strings that getDataBinder compares against, so the two sets of
         * tags must agree.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/dialog_fragment_bluetooth_collection_event_collection_point_item_0", at.beltavio.awm.bluetooth.R.layout.dialog_fragment_bluetooth_collection_event_collection_point_item);
            sKeys.put("layout/dialog_fragment_bluetooth_weighing_event_0", at.beltavio.awm.bluetooth.R.layout.dialog_fragment_bluetooth_weighing_event);
            sKeys.put("layout/dialog_fragment_bluetooth_weighing_event_button_item_0", R.layout.dialog_fragment_bluetooth_weighing_event_button_item);
            sKeys.put("layout/dialog_fragment_info_scan_0", R.layout.dialog_fragment_info_scan);
        }

        /**
         * Private constructor, because only the static map is used.
         */
        private InnerLayoutIdLookup() {}
    }
}
