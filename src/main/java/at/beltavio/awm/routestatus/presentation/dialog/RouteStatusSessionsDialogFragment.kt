/*
 * Shows a full-screen dialog that lists route status sessions for one tour and lets the user pick
 * a session, then either use it or start a new one. Clicks go to the view model. Its state and
 * one-time side effects come back through two collector objects, which write to this fragment's
 * binding and adapter. Both flows are collected inside repeatOnViewLifecycle, set up in
 * onViewCreated once the binding exists.
 */
package at.beltavio.awm.routestatus.presentation.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import at.beltavio.awm.tourstatus.R
import at.beltavio.awm.tourstatus.databinding.DialogFragmentRouteStatusBinding
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullscreen
import at.beltavio.shared.presentation.fragment.repeatOnViewLifecycle
import at.beltavio.shared.presentation.viewbinding.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class RouteStatusSessionsDialogFragment : BaseDialogFragment(
    R.layout.dialog_fragment_route_status
) {
    /**
     * Internal so the state collector can set the button and its tint directly.
     */
    internal val binding: DialogFragmentRouteStatusBinding by viewBinding()
    private val viewModel: RouteStatusDialogViewModel by viewModel()
    /**
     * Created with the fragment, not per view; each tapped item is passed to
     * onRouteStatusSelected.
     */
    internal val adapter = RouteStatusDialogRecyclerAdapter {
        viewModel.onRouteStatusSelected(it)
    }

    private fun setupObservers() {
        repeatOnViewLifecycle {
            viewModel.sideEffects.collect(RouteStatusSideEffectCollector(this@RouteStatusSessionsDialogFragment))
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs again on every resume, not just once at creation.
        makeFullscreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()

        binding.useSessionButton.setSafeOnClickListener {
            viewModel.onConfirmedSession()
        }
        binding.useNewSessionButton.setSafeOnClickListener {
            viewModel.onDeniedSession()
        }

        // requireArguments throws if the fragment was not built through newInstance.
        binding.title.text = getString(R.string.route_status_dialog_title, requireArguments().getString(ARG_TOUR_NAME) )
        binding.tourStatusList.adapter = adapter

        // Starts after the adapter is attached, so the first submitted list reaches the visible
        // RecyclerView.
        repeatOnViewLifecycle {
            viewModel.state.collect(RouteStatusStateCollector(this@RouteStatusSessionsDialogFragment))
        }
    }

    companion object {
        /**
         * Also used as the fragment-result request key when the dialog finishes.
         */
        const val TAG = "RouteStatusSessionsDialogFragment"
        private const val ARG_TOUR_NAME = "tourName"

        fun newInstance(tourName: String) = RouteStatusSessionsDialogFragment().apply {
            arguments = bundleOf(ARG_TOUR_NAME to tourName)
        }
    }
}
