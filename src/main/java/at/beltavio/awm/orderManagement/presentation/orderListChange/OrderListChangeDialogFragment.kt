/*
 * Shows a non-cancelable, full-screen dialog that lists orders from
 * OrderListChangeDialogViewModel, with pull-to-refresh and a confirm button that closes it.
 * onCreateView inflates the binding. onViewCreated then builds the list, wires the listeners and
 * observes the view model's errors, loading and items. This order matters because the items
 * observer submits to the adapter that setupList creates. newInstance stores the vehicle id and
 * order date as fragment arguments under the two companion keys.
 */
package at.beltavio.awm.orderManagement.presentation.orderListChange

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import at.beltavio.awm.orderManagement.databinding.DialogFragmentOrderListChangeBinding
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullscreen

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderListChangeDialogFragment :
    BaseDialogFragment() {

    private val viewModel: OrderListChangeDialogViewModel by viewModel()
    private val toastManager: ToastManager by inject()

    /**
     * Both lateinit fields throw if read before they are assigned: binding in onCreateView,
     * adapter in setupList.
     */
    private lateinit var binding: DialogFragmentOrderListChangeBinding
    private lateinit var adapter: OrderListChangeRecyclerAdapter

    private fun setupList(){
        adapter = OrderListChangeRecyclerAdapter()
        binding.ordersList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@OrderListChangeDialogFragment.adapter

            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(
                    ShapeDrawable().apply {
                        // DividerItemDecoration sizes the gap from the drawable's intrinsic
                        // height, so this gives each divider its 1-pixel thickness.
                        setIntrinsicHeight(1)
                        paint.color = Color.GRAY
                    }
                )
            })
        }
    }

    private fun setupListeners(){
        binding.refreshLayout.setOnRefreshListener {
            // Only asks for new data; the spinner is turned off by the loading observer, not here.
            viewModel.refreshRequested()
        }

        binding.confirmButton.setSafeOnClickListener {
            dismiss()
        }
    }

    private fun setupObservers(){
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so a
        // recreated view does not get duplicates.
        viewModel.errors.observe(viewLifecycleOwner) { errorCode ->
            toastManager.showToast(errorCode)
        }
        viewModel.loading.observe(viewLifecycleOwner) { isRefreshing ->
            binding.refreshLayout.isRefreshing = isRefreshing
        }
        viewModel.items.observe(viewLifecycleOwner) { items ->
            binding.apply {
                // An empty list shows only the hint; any non-empty list hides the hint and shows
                // the header and rows.
                hint.isVisible = items.isEmpty()
                headerContainer.isVisible = items.isNotEmpty()
                ordersList.isVisible = items.isNotEmpty()
                adapter.submitList(items)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requestFeature must run before the dialog's content is set, which is why it is called
        // here and not later.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)

        binding = DialogFragmentOrderListChangeBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        makeFullscreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        setupListeners()
        setupObservers()
    }

    companion object {
        const val KEY_VEHICLE_ID = "vehicleId"
        const val KEY_ORDER_DATE = "orderDate"

        /**
         * Creating the fragment through this keeps the values in its arguments bundle, which the
         * framework restores when the fragment is recreated.
         */
        fun newInstance(vehicleId: Int, orderDate: String) = OrderListChangeDialogFragment().apply {
            arguments = bundleOf(
                KEY_VEHICLE_ID to vehicleId,
                KEY_ORDER_DATE to orderDate
            )
        }
    }
}
