/*
 * Shows a full-screen dialog listing a tour's locked bins, fed by view model live data for the
 * title, the placeholder visibility and the list items. Rows render through a recycler adapter
 * built from the injected context and preferences. onCreateView builds the binding and adapter
 * before onViewCreated wires the list, observers and close button. Dismissal is reported to a
 * parent fragment that implements the listener.
 */
package at.beltavio.awm.presentationcore.lockedBinsTourDialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration

import at.beltavio.awm.presentationcore.databinding.DialogFragmentLockedBinsTourBinding
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullscreen

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LockedBinsTourDialogFragment : BaseDialogFragment() {
    private val injectedContext: Context by inject()
    private val sharedPreferences: SharedPreferences by inject()
    private val viewModel: LockedBinsTourDialogViewModel by viewModel()
    private lateinit var adapter: LockedBinsTourRecyclerAdapter

    private lateinit var binding: DialogFragmentLockedBinsTourBinding

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()
        setupObservers()
        binding.closeButton.setSafeOnClickListener { dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding and adapter are lateinit and must be set here, because onViewCreated and the
        // observers read both.
        binding = DialogFragmentLockedBinsTourBinding.inflate(inflater, container, false)
        adapter = LockedBinsTourRecyclerAdapter(injectedContext, sharedPreferences)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        (parentFragment as? LockedBinsTourDialogListener)?.onLockedBinsTourDialogDismiss()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so full-screen mode is applied again whenever the dialog
        // restarts.
        makeFullscreen()
    }

    private fun setupList() {
        binding.recyclerView.addItemDecoration(divider)
        binding.recyclerView.adapter = adapter
    }

    private fun setupObservers() {
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment lives on.
        viewModel.title.observe(viewLifecycleOwner) { binding.title.text = it }
        viewModel.showPlaceholder.observe(viewLifecycleOwner) {
            binding.placeholder.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.items.observe(viewLifecycleOwner) {
            // An empty list hides the recycler but is still submitted, so old rows are cleared.
            binding.recyclerView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            adapter.submitList(it)
        }
    }

    // Thin gray line drawn between the list rows
    private val divider: DividerItemDecoration
        get() {
            // The getter builds a new decoration on each access, and setupList reads it once per
            // view.
            val res = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val drawable = ShapeDrawable()
            drawable.intrinsicHeight = 2
            drawable.paint.color = Color.GRAY
            res.setDrawable(drawable)
            return res
        }

    companion object {
        const val TOUR_ID = "tourId"
        const val TAG = "LockedBinsTourDialog"

        fun newInstance(tourId: Int): LockedBinsTourDialogFragment {
            val fragment = LockedBinsTourDialogFragment()
            // The tour id is stored in the arguments bundle under TOUR_ID, so it survives fragment
            // re-creation.
            fragment.arguments = bundleOf(TOUR_ID to tourId)
            return fragment
        }
    }
}
