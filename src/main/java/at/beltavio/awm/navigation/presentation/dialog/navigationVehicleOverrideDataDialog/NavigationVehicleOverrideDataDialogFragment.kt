/*
 * Shows a dialog with three sliders that override a vehicle's height, total weight and axle weight
 * for navigation. newInstance scales the base-data and tour vehicle values, drops any that are too
 * large, and stores the larger of each pair in the arguments as that slider's lower bound. On view
 * creation the sliders are bounded and seeded from the view model's initial override data, every
 * slider change goes to the view model, and the value labels are redrawn from its override flow.
 * Reset and confirm each notify the view model and then dismiss.
 */
package at.beltavio.awm.navigation.presentation.dialog.navigationVehicleOverrideDataDialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.awm.navigation.R
import at.beltavio.awm.navigation.databinding.DialogFragmentVehicleOverrideDataBinding
import at.beltavio.awm.navigation.domain.entities.NavigationVehicleOverrideData
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.fragment.repeatOnViewLifecycle
import at.beltavio.shared.presentation.viewbinding.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.slider.Slider
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.round
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

internal class NavigationVehicleOverrideDataDialogFragment :
    BaseDialogFragment(R.layout.dialog_fragment_vehicle_override_data) {

    companion object {
        const val TAG = "NavigationVehicleOverrideDataDialogFragment"
        const val KEY_VEHICLE_ID = "vehicleId"
        const val KEY_CURRENT_VALUES = "currentValues"

        private const val LOG_TAG = "NavigationVehicleOverrideDataDialogFragment"
        private const val KEY_MIN_HEIGHT = "minHeight"
        private const val KEY_MIN_WEIGHT = "minWeight"
        private const val KEY_MIN_AXIS = "minAxis"

        fun newInstance(
            vehicleId: Int,
            currentValues: NavigationVehicleOverrideData,
            tourVehicle: Vehicle?,
            baseDataVehicle: Vehicle
        ): NavigationVehicleOverrideDataDialogFragment {
            return NavigationVehicleOverrideDataDialogFragment().apply {
                // Divides by 100 to reach the meter scale of the height slider; a null height
                // gives 0, and a result of 8 or more becomes 0 so it sets no bound, e.g. 350 gives
                // 3.5 but 900 gives 9 and then 0.
                val minHeight = (baseDataVehicle.height ?: 0f) / 100f
                val correctedMinHeight = minHeight.takeIf { it < 8f } ?: 0f

                // Same pattern in tons with a limit of 60, e.g. 26000 gives 26.
                val minWeight = (baseDataVehicle.maxWeight ?: 0f) / 1000f
                val correctedMinWeight = minWeight.takeIf { it < 60f } ?: 0f

                val minAxis = (baseDataVehicle.maxAxleWeight?.toFloat() ?: 0f) / 1000f
                val correctedMinAxis = minAxis.takeIf { it < 20f } ?: 0f

                // A null tour vehicle makes all three tour minimums 0, so the base data alone sets
                // the bounds.
                val tourMinHeight = (tourVehicle?.height ?: 0f) / 100f
                val correctedTourMinHeight = tourMinHeight.takeIf { it < 8f } ?: 0f

                val tourMinWeight = (tourVehicle?.maxWeight ?: 0f) / 1000f
                val correctedTourMinWeight = tourMinWeight.takeIf { it < 60f } ?: 0f

                val tourMinAxis = (tourVehicle?.maxAxleWeight?.toFloat() ?: 0f) / 1000f
                val correctedTourMinAxis = tourMinAxis.takeIf { it < 20f } ?: 0f

                // max keeps the stricter bound of the two sources, e.g. base 3.5 and tour 3.8 give
                // 3.8.
                arguments = bundleOf(
                    KEY_VEHICLE_ID to vehicleId,
                    KEY_CURRENT_VALUES to currentValues,
                    KEY_MIN_HEIGHT to max(correctedMinHeight, correctedTourMinHeight),
                    KEY_MIN_WEIGHT to max(correctedMinWeight, correctedTourMinWeight),
                    KEY_MIN_AXIS to max(correctedMinAxis, correctedTourMinAxis)
                )
            }
        }
    }

    private val binding by viewBinding<DialogFragmentVehicleOverrideDataBinding>()
    private val viewModel by viewModel<NavigationVehicleOverrideDataViewModel>()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSliders()
        setupButtons()
        repeatOnViewLifecycle {
            viewModel.overrideDataFlow.collect {
                // A null field in the emitted data falls back to the slider's current position, so
                // the label always shows a number.
                binding.heigthValue.text =
                    "%.1f m".format(Locale.US, it.heightInMeters ?: binding.heightSlider.value)
                binding.weightValue.text =
                    "%.1f t".format(Locale.US, it.maxWeightInTons ?: binding.weightSlider.value)
                binding.axisValue.text =
                    "%.1f t".format(Locale.US, it.maxAxleWeightInTons ?: binding.axisSlider.value)
            }
        }
    }

    private fun setupButtons() {
        binding.resetButton.setSafeOnClickListener {
            val builder = MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.navigation_override_reset_dialog_title))
                .setMessage(getString(R.string.navigation_override_reset_dialog_message))
                .setPositiveButton(R.string.yes) { _, _ ->
                    binding.heightSlider.value = binding.heightSlider.valueFrom
                    binding.weightSlider.value = binding.weightSlider.valueFrom
                    binding.axisSlider.value = binding.axisSlider.valueFrom
                    viewModel.onResetClicked()
                    dismiss()
                }
                .setNegativeButton(R.string.cancel, null) // Dismiss automatically
            builder.show()
        }

        binding.confirmButton.setSafeOnClickListener {
            viewModel.onConfirmClicked()
            dismiss()
        }
    }

    private fun setupSliders() {
        // The logged data is also the source of the starting slider positions below.
        Timber.tag(LOG_TAG).i("setupSliders; overrideData: ${viewModel.initialOverrideData}")
        val currentValues: NavigationVehicleOverrideData =
            viewModel.initialOverrideData

        val minHeight = requireArguments().getFloat(KEY_MIN_HEIGHT)
        // Above 7.5 the bound is dropped to 0, otherwise rounded to one decimal, e.g. 3.84 gives
        // 3.8.
        val minHeightCorrected =
            if (minHeight > 7.5) 0f else minHeight.roundToDecimal()
        // A missing value starts at the lower bound; a value below the bound is raised to it and
        // one above 8 is capped, e.g. 3.2 with bound 3.8 gives 3.8.
        val initialHeight = (
            currentValues.heightInMeters?.let { max(it, minHeightCorrected).coerceIn(minHeightCorrected, 8f) }
                ?: minHeightCorrected
            ).roundToDecimal()

        binding.heightSlider.valueFrom = minHeightCorrected
        binding.heightSlider.valueTo = 8f
        binding.heightSlider.value = initialHeight
        binding.heightSlider.addOnChangeListener(::heightChanged)
        binding.heightSlider.setLabelFormatter(::formatHeightText)

        val minWeight = requireArguments().getFloat(KEY_MIN_WEIGHT)
        // Above 59 the bound is dropped to 0; otherwise it is rounded up to a half ton, e.g. 26.2
        // gives 26.5, so it never falls below the vehicle's own weight.
        val minWeightCorrected =
            if (minWeight > 59f) 0f else minWeight.roundToHalf()
        val initialWeight = (
            currentValues.maxWeightInTons?.let { max(it, minWeightCorrected).coerceIn(minWeightCorrected, 60f) }
                ?: minWeightCorrected
            ).roundToHalf()

        binding.weightSlider.valueFrom = minWeightCorrected
        binding.weightSlider.valueTo = 60f
        binding.weightSlider.value = initialWeight
        binding.weightSlider.addOnChangeListener(::weightChanged)
        binding.weightSlider.setLabelFormatter(::formatWeightText)

        val minAxis = requireArguments().getFloat(KEY_MIN_AXIS)
        // Same rule with a limit of 19 and a maximum of 20, e.g. 11.5 stays 11.5 and 11.6 becomes
        // 12.0.
        val minAxisCorrected = if (minAxis > 19f) 0f else minAxis.roundToHalf()
        val initialAxis = (
            currentValues.maxAxleWeightInTons?.let { max(it, minAxisCorrected).coerceIn(minAxisCorrected, 20f) }
                ?: minAxisCorrected
            ).roundToHalf()

        binding.axisSlider.valueFrom = minAxisCorrected
        binding.axisSlider.valueTo = 20f
        binding.axisSlider.value = initialAxis
        binding.axisSlider.addOnChangeListener(::axisChanged)
        binding.axisSlider.setLabelFormatter(::formatAxisText)
    }

    /**
     * The call is made whether or not the change came from the user, so programmatic changes such
     * as those on reset also reach the view model.
     */
    private fun heightChanged(slider: Slider, value: Float, fromUser: Boolean) {
        viewModel.onHeightChanged(value)
    }

    /**
     * Locale.US keeps a dot as the decimal separator whatever the device locale.
     */
    private fun formatHeightText(height: Float) = "%.1f m".format(Locale.US, height)

    private fun weightChanged(slider: Slider, value: Float, fromUser: Boolean) {
        viewModel.onWeightChanged(value)
    }

    private fun formatWeightText(weight: Float) = "%.1f t".format(Locale.US, weight)


    private fun axisChanged(slider: Slider, value: Float, fromUser: Boolean) {
        viewModel.onAxisChanged(value)
    }

    private fun formatAxisText(axis: Float) = "%.1f t".format(Locale.US, axis)

    /**
     * kotlin.math.round sends exact halves to the even neighbour, e.g. 3.25 gives 32.5, then 32,
     * then 3.2.
     */
    private fun Float.roundToDecimal() = round(this * 10) / 10f

    // Rounds up to the next multiple of 0.5
    private fun Float.roundToHalf() = ceil(this * 2) / 2

}
