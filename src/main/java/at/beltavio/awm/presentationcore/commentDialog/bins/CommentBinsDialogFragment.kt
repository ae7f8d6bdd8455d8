/*
 * Full-screen dialog that lists bins page by page, filters them by the search text, and returns
 * the picked bin as a fragment result under TAG, keyed CP_RESULT_KEY, before closing. An optional
 * collection point id reaches the view model in onCreate, before any view exists. The adapter and
 * the collection of the bins flow are set up only once the view has been created.
 */
package at.beltavio.awm.presentationcore.commentDialog.bins

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentBinsBinding
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullscreen
import at.beltavio.shared.presentation.viewbinding.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommentBinsDialogFragment :
    BaseDialogFragment(R.layout.dialog_fragment_comment_bins) {

    companion object {
        const val TAG = "CommentBinsDialogFragment"
        private const val ARG_COLLECTION_POINT_ID = "ARG_COLLECTION_POINT_ID"
        const val CP_RESULT_KEY = "CP_RESULT_KEY"

        /**
         * A null id is stored as a null entry, which onCreate reads back as -1 and so treats as no
         * id.
         */
        fun newInstance(collectionPointId: Int? = null) =
            CommentBinsDialogFragment().apply {
                arguments = bundleOf(ARG_COLLECTION_POINT_ID to collectionPointId)
            }
    }

    private val binding: DialogFragmentCommentBinsBinding by viewBinding()
    private val viewModel: CommentBinsDialogViewModel by viewModel()

    /**
     * Lazy, so the adapter and its click callback are created once per fragment instance, on first
     * use in setupBinList.
     */
    private val adapter by lazy {
        CommentDialogBinRecyclerAdapter(emptyList()) { bin ->
            setFragmentResult(TAG, bundleOf(CP_RESULT_KEY to bin))
            this.dismiss()
        }
    }

    private fun setupBinList() {
        binding.searchRecyclerView.adapter = adapter
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a still-running submitData when newer paging data arrives,
                // and repeatOnLifecycle stops collecting while the view is below STARTED and
                // restarts it afterwards.
                viewModel.bins.collectLatest { adapter.submitData(it) }
            }
        }

        binding.searchTextInputEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing to do
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, and a null Editable is sent as an empty query.
                viewModel.onSearchQueryEntered(s?.toString() ?: "")
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // -1 means no collection point id was passed
        val collectionPointId = arguments?.getInt(ARG_COLLECTION_POINT_ID, -1)
        // An explicitly passed -1 is treated the same as no id.
        if (collectionPointId != null && collectionPointId != -1) {
            viewModel.onCollectionPointIdProvided(collectionPointId)
        }
    }

    override fun onStart() {
        super.onStart()
        makeFullscreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinList()
        setupObservers()
    }
}
