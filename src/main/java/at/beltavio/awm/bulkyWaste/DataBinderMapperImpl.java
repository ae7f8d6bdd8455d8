/*
 * Routes the data binding library's requests for this module's five layouts to their binding
 * classes. A static SparseIntArray turns each R.layout id into a small local constant.
 * getDataBinder switches on that constant and checks the root view's tag string before
 * constructing the matching BindingImpl. getLayoutId runs the reverse path, from tag string to
 * R.layout id, and convertBrIdToString turns BR ids back into names. collectDependencies returns
 * the mappers of the modules this one builds on.
 */
package at.beltavio.awm.bulkyWaste;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.bulkyWaste.databinding.BulkyWasteDetailImageItemBindingImpl;
import at.beltavio.awm.bulkyWaste.databinding.BulkyWasteOrderDetailRecyclerItemBindingImpl;
import at.beltavio.awm.bulkyWaste.databinding.DialogFragmentDoubleBindingImpl;
import at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteBindingImpl;
import at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. That
     * leaves 0 to mean "not one of this module's layouts".
     */
    private static final int LAYOUT_BULKYWASTEDETAILIMAGEITEM = 1;

    private static final int LAYOUT_BULKYWASTEORDERDETAILRECYCLERITEM = 2;

    private static final int LAYOUT_DIALOGFRAGMENTDOUBLE = 3;

    private static final int LAYOUT_FRAGMENTBULKYWASTE = 4;

    private static final int LAYOUT_FRAGMENTBULKYWASTEDETAIL = 5;

    /**
     * The capacity of 5 only sizes the array for the five entries put in below. It does not cap
     * the array.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bulky_waste_detail_image_item, LAYOUT_BULKYWASTEDETAILIMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bulky_waste_order_detail_recycler_item, LAYOUT_BULKYWASTEORDERDETAILRECYCLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_double, LAYOUT_DIALOGFRAGMENTDOUBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulky_waste, LAYOUT_FRAGMENTBULKYWASTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulky_waste_detail, LAYOUT_FRAGMENTBULKYWASTEDETAIL);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, holding five mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new at.beltavio.awm.bluetooth.DataBinderMapperImpl());
        result.add(new at.beltavio.awm.home.DataBinderMapperImpl());
        result.add(new at.beltavio.awm.presentationcore.DataBinderMapperImpl());
        result.add(new at.beltavio.shared.presentation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // For example, R.layout.fragment_bulky_waste yields 4 and reaches the
        // FragmentBulkyWasteBindingImpl case. A layout id this table lacks yields 0, skips the
        // whole block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout, a root view without a tag is an error rather than a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_BULKYWASTEDETAILIMAGEITEM: {
                    // The tag must match exactly, including the trailing _0. Any other tag for
                    // this layout throws IllegalArgumentException, naming the received tag in the
                    // message.
                    if ("layout/bulky_waste_detail_image_item_0".equals(tag)) {
                        return new BulkyWasteDetailImageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bulky_waste_detail_image_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BULKYWASTEORDERDETAILRECYCLERITEM: {
                    if ("layout/bulky_waste_order_detail_recycler_item_0".equals(tag)) {
                        return new BulkyWasteOrderDetailRecyclerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bulky_waste_order_detail_recycler_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTDOUBLE: {
                    if ("layout/dialog_fragment_double_0".equals(tag)) {
                        return new DialogFragmentDoubleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_double is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBULKYWASTE: {
                    if ("layout/fragment_bulky_waste_0".equals(tag)) {
                        return new FragmentBulkyWasteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bulky_waste is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBULKYWASTEDETAIL: {
                    if ("layout/fragment_bulky_waste_detail_0".equals(tag)) {
                        return new FragmentBulkyWasteDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bulky_waste_detail is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to 0, the same result an unknown tag gets from the lookup
        // below.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes the stored R.layout id. A tag missing from the map gives null, which becomes 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Any id outside 0 to 19 yields null, because SparseArray.get returns null for a missing
        // key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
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
            // Only views[0] is examined. As in the single-view overload, a known layout whose
            // first view has no tag throws.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class InnerBrLookup {
        /**
         * Indexed by the BR constants. Each name must match the BR field with the same number; for
         * example, 8 is imageResult in both. The capacity of 20 covers ids 0 to 19.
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
         * The private constructor leaves the class as a holder for its static table.
         */
        private InnerBrLookup() {}
    }

    public static class InnerLayoutIdLookup {
        /**
         * The keys are the exact tag strings that getDataBinder accepts. getLayoutId reads this
         * map to turn a tag back into its R.layout id.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/bulky_waste_detail_image_item_0", R.layout.bulky_waste_detail_image_item);
            sKeys.put("layout/bulky_waste_order_detail_recycler_item_0", R.layout.bulky_waste_order_detail_recycler_item);
            sKeys.put("layout/dialog_fragment_double_0", R.layout.dialog_fragment_double);
            sKeys.put("layout/fragment_bulky_waste_0", R.layout.fragment_bulky_waste);
            sKeys.put("layout/fragment_bulky_waste_detail_0", R.layout.fragment_bulky_waste_detail);
        }

        private InnerLayoutIdLookup() {}
    }
}
