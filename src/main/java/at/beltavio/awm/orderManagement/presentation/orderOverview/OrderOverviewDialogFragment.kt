/*
 * Shows a dialog that lists one vehicle's orders for a date range and returns the order the user
 * picks to the caller. onViewCreated builds the list, then the click and refresh listeners, then
 * the observers. The view model's LiveData (from, to, loading, errors, orderOverviewItems) drives
 * every visible change. User actions (swipe refresh, picking a new range) go back to the view
 * model. Tapping a row posts a Result under REQUEST_KEY and closes the dialog.
 */
package at.beltavio.awm.orderManagement.presentation.orderOverview

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import at.beltavio.awm.orderManagement.databinding.DialogFragmentOrderOverviewBinding
import at.beltavio.shared.core.time.toMillis
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker

import java.io.Serializable

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderOverviewDialogFragment : BaseDialogFragment() {
    private val viewModel: OrderOverviewDialogViewModel by viewModel()
    private lateinit var binding: DialogFragmentOrderOverviewBinding
    private val toastManager: ToastManager by inject()
    private lateinit var adapter: OrderOverviewRecyclerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The binding must be set here, because every setup step in onViewCreated reads it.
        binding = DialogFragmentOrderOverviewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()
        setupListeners()
        setupObservers()
    }

    private fun openDatePicker() {
        // The view model's current range preselects the picker. The constraints builder is built
        // with no settings, so any date can be chosen.
        val startDate = viewModel.from.value
        val endDate = viewModel.to.value
        val dateConstraintsBuilder = CalendarConstraints.Builder()
        val calendarConstraints = dateConstraintsBuilder.build()

        val selection = Pair(startDate, endDate)

        val datePicker = MaterialDatePicker.Builder.dateRangePicker().apply{
            setCalendarConstraints(calendarConstraints)
            setSelection(selection)
        }.build()

        // The range picker's selection is a pair of start and end values in milliseconds. These go
        // to the view model, which updates from and to, and the from and to observers then redraw
        // the labels.
        datePicker.addOnPositiveButtonClickListener {
            viewModel.dateRangeSelected(it.first, it.second)
        }

        datePicker.show(childFragmentManager, "DatePickerDialog")
    }

    private fun setupList() {
        // The click lambda receives the tapped item. It reads isRefreshing, the same flag the
        // loading observer sets, so a row cannot be picked while a reload is still running.
        adapter = OrderOverviewRecyclerAdapter{
            // no action while refreshing
            if(binding.refreshLayout.isRefreshing)
                return@OrderOverviewRecyclerAdapter

            // The result pairs the dialog's vehicleId with the item's date string. A listener
            // registered under REQUEST_KEY can read it with RESULT_KEY.
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to Result(viewModel.vehicleId, it.date)))
            dismiss()
        }

        binding.ordersList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@OrderOverviewDialogFragment.adapter
            // Draws a 2-pixel gray line between rows. The ShapeDrawable supplies the height, and
            // the paint supplies the color.
            val divider = DividerItemDecoration(this@OrderOverviewDialogFragment.context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ShapeDrawable().apply {
                    intrinsicHeight = 2
                    paint.color = Color.GRAY
                })
            }
            addItemDecoration(divider)
        }
    }

    private fun setupListeners() {
        binding.run {
            refreshLayout.setOnRefreshListener { viewModel.refreshRequested() }
            // Both date fields open the same range picker, so either one can change both ends of
            // the range.
            fromValue.setSafeOnClickListener{ openDatePicker() }
            toValue.setSafeOnClickListener{ openDatePicker() }
        }
    }

    private fun setupObservers() {
        viewModel.run {
            errors.observe(viewLifecycleOwner) {
                toastManager.showToast(it)
            }

            loading.observe(viewLifecycleOwner){
                binding.run {
                    // One loading value drives both the swipe spinner and the full overlay.
                    // Because it also sets isRefreshing, it turns off row selection in setupList
                    // while loading.
                    refreshLayout.isRefreshing = it
                    loadingOverlay.visibility = if (it) View.VISIBLE else View.GONE
                }
            }

            from.observe(viewLifecycleOwner){
                // The from value is turned into milliseconds, then into a local date, and shown
                // with the shared display format.
                binding.fromValue.text = TimeUtils.getLocalDateFromMillis(it.toMillis()).format(TimeUtils.displayDateFormatter)
            }

            to.observe(viewLifecycleOwner){
                binding.toValue.text = TimeUtils.getLocalDateFromMillis(it.toMillis()).format(TimeUtils.displayDateFormatter)
            }

            orderOverviewItems.observe(viewLifecycleOwner) {
                // The hint is shown only when the list is empty. It is hidden as soon as any item
                // arrives.
                binding.hint.visibility = if(it.isEmpty()) View.VISIBLE else View.GONE
                adapter.submitList(it)
            }
        }
    }

    companion object {
        const val KEY_VEHICLE_ID = "vehicleId"
        const val REQUEST_KEY = "orderOverviewRequest"
        const val RESULT_KEY = "orderOverviewResult"

        /**
         * Stores the vehicle id in the fragment arguments under KEY_VEHICLE_ID, so it survives
         * when the fragment is recreated.
         */
        fun newInstance(vehicleId: Int): OrderOverviewDialogFragment {
            return OrderOverviewDialogFragment().apply {
                arguments = bundleOf(KEY_VEHICLE_ID to vehicleId)
            }
        }
    }

    /**
     * Serializable lets bundleOf put this object into the result Bundle.
     */
    data class Result(
        val vehicleId: Int,
        val date: String,
    ): Serializable
}
