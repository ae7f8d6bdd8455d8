/*
 * Shows a dialog that lists the ListItems passed in its arguments and reports which one the user
 * picks. The list can be searchable and can be fullscreen. newInstance packs every option into the
 * arguments Bundle, and onViewCreated reads them back. It then seeds ListDialogViewModel with the
 * texts, the search flag, the data and the search term, and binds the views to the view model's
 * LiveData. A tapped row goes through the view model and comes back as an ItemSelected event,
 * which is delivered to the parent or as a fragment result before the dialog dismisses. Each
 * dismissal also posts the result code under DISMISS_REQUEST_CODE.
 */
package at.beltavio.shared.presentation.dialogs.list

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import at.beltavio.shared.presentation.R
import at.beltavio.shared.presentation.databinding.DialogFragmentListBinding
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullscreen
import at.beltavio.shared.presentation.lifecycle.addLifecycleLogger
import at.beltavio.shared.presentation.viewbinding.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.io.Serializable

class ListDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_list) {
    companion object {
        const val TAG = "ListDialogFragment"
        const val DATA_KEY = "data"
        const val PASSED_ID_KEY = "passedId"
        const val RESULT_CODE_KEY = "ListDialogResultCode"
        const val TITLE_KEY = "title"
        const val SUB_TITLE_KEY = "subTitle"
        const val SEARCHABLE_KEY = "searchable"
        const val FULLSCREEN_KEY = "fullScreen"
        const val EMPTY_DATA_HINT_KEY = "emptyDataHint"
        const val REQUEST_CODE = "ListDialogRequestCode"
        const val RESULT_KEY = "ListDialogResult"
        const val DISMISS_REQUEST_CODE = "ListDialogDismissRequestCode"

        /**
         * Sentinel for "no id given"; it is the default both here and in Result.
         */
        private const val NO_PASSED_ID = -1
        private const val NO_SUB_TITLE = ""
        private const val NO_EMPTY_DATA_HINT = ""

        /**
         * Only title, resultCode and data are required; the other options fall back to the
         * defaults above.
         */
        fun newInstance(
            title: String,
            resultCode: Int,
            data: List<ListItem>,
            searchable: Boolean = false,
            fullScreen: Boolean = false,
            subTitle: String = NO_SUB_TITLE,
            passedId: Int = NO_PASSED_ID,
            emptyDataHint: String = NO_EMPTY_DATA_HINT
        ): ListDialogFragment {
            return ListDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putBoolean(SEARCHABLE_KEY, searchable)
                    putBoolean(FULLSCREEN_KEY, fullScreen)
                    // The result code is echoed back in every selection result and in the dismiss
                    // result.
                    putInt(RESULT_CODE_KEY, resultCode)
                    // Stored as an ArrayList, the class that data reads it back as.
                    putSerializable(DATA_KEY, ArrayList(data))
                    putString(SUB_TITLE_KEY, subTitle)
                    putInt(PASSED_ID_KEY, passedId)
                    putString(EMPTY_DATA_HINT_KEY, emptyDataHint)
                }
            }
        }
    }

    private val viewModel: ListDialogViewModel by viewModel()

    /**
     * Stays -1 until onViewCreated reads the arguments, so a dismissal before then reports -1.
     */
    private var resultCode: Int = -1
    private var passedId: Int = NO_PASSED_ID

    /**
     * Clicks only notify the view model; the outcome arrives later through navigationEvents.
     */
    private val adapter = ListDialogRecyclerAdapter { item ->
        viewModel.itemSelected(item)
    }

    private val binding: DialogFragmentListBinding by viewBinding()

    /**
     * Re-reads and casts the Bundle on every access; a missing key yields an empty list.
     */
    private val data: List<ListItem>
        get() = requireArguments().let {
            when {
                // On API 33+ the typed overload is used; it only accepts the runtime class, which
                // newInstance makes an ArrayList.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getSerializable(
                    DATA_KEY,
                    ArrayList::class.java
                )

                else -> @Suppress("DEPRECATION") it.getSerializable(DATA_KEY)
            }
        } as List<ListItem>? ?: emptyList()

    private val fullScreen: Boolean
        get() = requireArguments().getBoolean(FULLSCREEN_KEY)

    private val searchable: Boolean
        get() = requireArguments().getBoolean(SEARCHABLE_KEY)

    /**
     * Serializable so that bundleOf can store it under RESULT_KEY.
     */
    data class Result(
        val selectedListItem: ListItem,
        val passedId: Int = NO_PASSED_ID,
    ) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        addLifecycleLogger()
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs on every dismissal, including the one that follows a selection, so a listener of this
     * key also hears about completed picks.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult(
            DISMISS_REQUEST_CODE,
            bundleOf(RESULT_CODE_KEY to resultCode)
        )
    }

    override fun onStart() {
        super.onStart()
        // A searchable dialog is always shown fullscreen, even if fullScreen is false.
        if (fullScreen || searchable) {
            makeFullscreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the dialog closes before setup; the requireArguments calls below would
        // throw otherwise.
        arguments ?: run {
            dismiss()
            return
        }
        requireArguments().apply {
            resultCode = getInt(RESULT_CODE_KEY)
            passedId = getInt(PASSED_ID_KEY)
        }

        // setupTexts and setupSearch fill the view model before setupList pushes the data and
        // search term, and the observers are attached afterwards.
        setupTexts()
        setupSearch()
        setupList()
        setupObservers()
        observeNavigationEvents()
    }

    private fun observeNavigationEvents() {
        // Only ItemSelected events are handled; any other event type is ignored.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            if (event is ListDialogViewModel.ItemSelected) {
                // Sets the tag for the next Timber log call only.
                Timber.tag(TAG)
                Timber.i(
                    "Selected item from list dialog " +
                            "with text ${event.listItem.text}; resultCode: $resultCode; passedId: $passedId"
                )
                // A parent implementing ListDialogSelectedListener takes precedence; the fragment
                // result is posted only when there is no such parent.
                when (val parent = parentFragment) {
                    is ListDialogSelectedListener -> parent.listItemSelected(
                        resultCode,
                        passedId,
                        event.listItem
                    )

                    else ->
                        setFragmentResult(
                            REQUEST_CODE,
                            bundleOf(
                                RESULT_KEY to Result(event.listItem, passedId),
                                RESULT_CODE_KEY to resultCode
                            )
                        )
                }
                // Triggers onDismiss, so after a selection the caller also receives a
                // DISMISS_REQUEST_CODE result.
                dismiss()
            }
        }
    }


    private fun setupList() = with(binding) {
        dialogFragmentListList.apply {
            adapter = this@ListDialogFragment.adapter
            setHasFixedSize(true)
        }

        // Shows the unfiltered data at once; the getData observer later replaces it with what the
        // view model derives from the data and the term.
        adapter.submitList(data)
        viewModel.dataChanged(data)
        viewModel.searchTermChanged(searchInput.text.toString())
    }

    private fun setupObservers() {
        // Toggles between the list and the empty text, so exactly one of them is visible.
        viewModel.getShowEmptyDataHint().observe(viewLifecycleOwner) { isEmpty ->
            binding.dialogFragmentListList.isVisible = isEmpty.not()
            binding.emptyText.isVisible = isEmpty
        }

        viewModel.getEmptyDataHint().observe(viewLifecycleOwner) {
            binding.emptyText.text = it
        }

        viewModel.getSearchable().observe(viewLifecycleOwner) { isSearchable ->
            binding.searchInputLayout.isVisible = isSearchable
        }

        viewModel.getTitle().observe(viewLifecycleOwner) { title ->
            binding.dialogFragmentListTitle.text = title
        }

        viewModel.getSubTitle().observe(viewLifecycleOwner) { subTitle ->
            binding.dialogFragmentListSubTitle.apply {
                text = subTitle
                // The default empty subtitle hides the view.
                isVisible = subTitle.isNotBlank()
            }
        }

        viewModel.getData().observe(viewLifecycleOwner) { data ->
            adapter.submitList(data)
        }
    }

    private fun setupSearch() {
        // Reads the same argument as the searchable property and hands it to the view model, which
        // drives the visibility of the search field.
        viewModel.getSearchable().value = requireArguments().getBoolean(SEARCHABLE_KEY)

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            // Sends the whole current text on each edit rather than the changed range.
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchTermChanged(s.toString())
            }
        })
    }

    private fun setupTexts() {
        requireArguments().apply {
            viewModel.apply {
                // getString returns null if a key is missing, and that null is what the view model
                // receives.
                getTitle().value = getString(TITLE_KEY)
                getEmptyDataHint().value = getString(EMPTY_DATA_HINT_KEY)
                getSubTitle().value = getString(SUB_TITLE_KEY)
            }
        }
    }
}
