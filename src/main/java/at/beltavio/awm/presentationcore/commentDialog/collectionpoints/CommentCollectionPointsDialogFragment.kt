/*
 * Shows a full-screen dialog with a searchable, paged list of collection points, and returns the
 * one the user picks to the fragment that opened it. Pages come from the view model's
 * collectionPoints flow and go into the adapter. Search text and the switch state go back to the
 * view model, which produces new pages. A tap posts the chosen item as a fragment result under
 * request key TAG and closes the dialog.
 */
package at.beltavio.awm.presentationcore.commentDialog.collectionpoints

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentCollectionPointsBinding
import at.beltavio.awm.presentationcore.models.CollectionPointDistance
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullscreen
import at.beltavio.shared.presentation.viewbinding.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommentCollectionPointsDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_comment_collection_points) {
    /**
     *  View Models
     */
    private val viewModel: CommentCollectionPointsDialogViewModel by viewModel()

    /**
     * Recycler View
     */
    private val adapter by lazy {
        // The adapter is built on first use. A tap, whose item may be null, stores that item under
        // CP_RESULT_KEY and sends it to the TAG listener before the dialog is dismissed.
        CommentDialogCollectionPointRecyclerAdapter(
            mutableListOf(),
            onItemSelected = { distance: CollectionPointDistance? ->
                setFragmentResult(TAG, bundleOf(CP_RESULT_KEY to distance))
                dismiss()
            }
        )
    }

    /**
     * ViewBinding variables
     */
    private val binding: DialogFragmentCommentCollectionPointsBinding by viewBinding()

    /**
     * This runs on every start, so the dialog is made full screen again each time it becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()
        //Make the dialogue fullscreen
        makeFullscreen()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup
        setupCollectionPointsList()
        setupObservers()
    }

    private fun setupCollectionPointsList() {
        binding.searchRecyclerView.adapter=adapter
        // Collection is tied to the view lifecycle and restarts on each STARTED, so the binding is
        // never touched after the view is gone. Only the refresh state drives the indicator, so
        // loading appended pages never shows it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adapter.loadStateFlow.collectLatest { states ->
                    binding.progressIndicator.isVisible = states.refresh is LoadState.Loading
                }
            }
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // submitData suspends while a page generation is live, so collectLatest cancels it
                // when a newer PagingData arrives.
                viewModel.collectionPoints.collectLatest { result->
                    adapter.submitData(result)
                }
            }
        }

        // Listen for TextChangeListener
        binding.searchTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // A null text becomes an empty query, so clearing the field also resets the
                // search.
                viewModel.onSearchQueryEntered(p0?.toString() ?: "")
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // onCheckedSwitch
        viewModel.showOnlyFromTourChecked.observe(viewLifecycleOwner) {
            binding.searchAllSwitch.isChecked = it
        }

        // User toggles are reported to the view model, whose value is then mirrored back onto the
        // switch by the observer above.
        binding.searchAllSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSwitchToggled(isChecked)
        }

    }

    companion object {
        const val CP_RESULT_KEY = "CP_RESULT_KEY"
        const val TAG = "CommentCollectionPointsDialogFragment"

        /**
         * The dialog takes no arguments, because all of its state comes from the view model.
         */
        fun newInstance() = CommentCollectionPointsDialogFragment()
    }
}
