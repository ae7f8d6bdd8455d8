/*
 * Binds the vehicle override dialog layout, which pairs three sliders with three value texts plus
 * confirm and reset buttons. inflate builds the tree from the layout resource, and bind resolves
 * all eight child views by id. bind aborts with a NullPointerException that names the first
 * missing id in lookup order. The resulting object only holds references; reading slider values,
 * updating the texts and handling the buttons are left to whoever owns the binding.
 */
package at.beltavio.awm.navigation.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.beltavio.awm.navigation.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentVehicleOverrideDataBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Material Components slider; the binding only stores the reference, so value range and step
     * come from the layout or from later code.
     */
    public final Slider axisSlider;

    public final TextView axisValue;

    public final TrackableMaterialButton confirmButton;

    public final Slider heightSlider;

    public final TextView heigthValue;

    public final TrackableMaterialButton resetButton;

    public final Slider weightSlider;

    public final TextView weightValue;

    private DialogFragmentVehicleOverrideDataBinding(LinearLayout rootView,
            Slider axisSlider, TextView axisValue,
            TrackableMaterialButton confirmButton, Slider heightSlider,
            TextView heigthValue, TrackableMaterialButton resetButton,
            Slider weightSlider, TextView weightValue) {
        this.rootView = rootView;
        this.axisSlider = axisSlider;
        this.axisValue = axisValue;
        this.confirmButton = confirmButton;
        this.heightSlider = heightSlider;
        this.heigthValue = heigthValue;
        this.resetButton = resetButton;
        this.weightSlider = weightSlider;
        this.weightValue = weightValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFragmentVehicleOverrideDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false so that it returns the dialog root. Attaching to
     * parent is done manually, which needs a non-null parent when attachToParent is true.
     */
    public static DialogFragmentVehicleOverrideDataBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_vehicle_override_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFragmentVehicleOverrideDataBinding bind(View rootView) {
        // Holds the id of the lookup in progress; on a break it still names the missing view,
        // which the code after the block relies on.
        int id;
        missingId: {
            id = R.id.axis_slider;
            Slider axisSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
            if (axisSlider == null) {
                break missingId;
            }

            id = R.id.axis_value;
            TextView axisValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (axisValue == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            // TrackableMaterialButton is cast directly, so a view with this id of another class
            // fails with ClassCastException rather than the missing-view error.
            TrackableMaterialButton confirmButton = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.height_slider;
            Slider heightSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
            if (heightSlider == null) {
                break missingId;
            }

            id = R.id.heigth_value;
            TextView heigthValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heigthValue == null) {
                break missingId;
            }

            id = R.id.reset_button;
            TrackableMaterialButton resetButton = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.weight_slider;
            Slider weightSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
            if (weightSlider == null) {
                break missingId;
            }

            id = R.id.weight_value;
            TextView weightValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (weightValue == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root cast assumes the layout's
            // top element is a LinearLayout.
            return new DialogFragmentVehicleOverrideDataBinding((LinearLayout) rootView, axisSlider,
                    axisValue, confirmButton, heightSlider, heigthValue, resetButton, weightSlider,
                    weightValue);
        }
        // Resolves the failing id to its resource name so the thrown message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
