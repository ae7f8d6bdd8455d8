/*
 * Shows a non-cancelable dialog that lists collection events in a tab bar and lets the user
 * confirm or ignore the selected one. The view model owns all state as LiveData. The fragment
 * mirrors each value into the bound views and sends tab clicks, button clicks and dropdown
 * positions back to the view model. When the view model reports editable mode, the read-only bin
 * and collection point labels are swapped for selection-only dropdowns. Each dropdown list starts
 * with an added "none" entry. The order of the setup calls matters, because observers fire at once
 * with any value already held.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import at.beltavio.awm.bluetooth.databinding.DialogFragmentBluetoothCollectionEventBinding
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.models.CollectionPointDistance
import at.beltavio.awm.presentationcore.models.CommentBin
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.view.hideKeyboard
import timber.log.Timber
import org.koin.androidx.viewmodel.ext.android.viewModel

class BluetoothCollectionEventDialogFragment : BaseDialogFragment() {

    /**
     * Resolved through Koin's fragment viewModel delegate, so it is created lazily on first access
     * and kept across configuration changes.
     */
    private val viewModel: BluetoothCollectionEventDialogViewModel by viewModel<BluetoothCollectionEventDialogViewModel>()

    /**
     * Created in setupCollectionEventTabBar. It must exist before the items and selectedItem
     * observers are registered, or their first delivery would hit an uninitialised lateinit.
     */
    private lateinit var collectionEventAdapter: BluetoothCollectionEventDialogRecyclerAdapter

    private lateinit var binding: DialogFragmentBluetoothCollectionEventBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this.binding =
            DialogFragmentBluetoothCollectionEventBinding.inflate(inflater, container, false)

        // Back presses and outside touches do not dismiss the dialog. In this code it only closes
        // when the view model emits Close.
        isCancelable = false

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is told before any observer is attached, so the state it sets up here is
        // what each observer receives first.
        viewModel.onViewCreated()

        // The tab bar adapter is set up first and the dropdowns last. The adapter is then ready
        // when observers fire, and the input listeners are attached after the initial values are
        // written.
        setupCollectionEventTabBar()
        setupObservers()
        setupBinding()

        setupCollectionPointInput()
        setupBinInput()
    }

    private fun setupCollectionEventTabBar() {
        collectionEventAdapter = BluetoothCollectionEventDialogRecyclerAdapter(
            requireContext(),
            ::onCollectionEventClicked
        )

        binding.tabBar.adapter = collectionEventAdapter
    }

    private fun setupObservers() {
        viewModel.navigationEvents.observe(viewLifecycleOwner, this::onNavigationEvent)
        // Observed before binText and collectionPointText. LiveData delivers current values in
        // registration order, so visibility is settled before setBinText and
        // setCollectionPointText check it.
        viewModel.isEditable.observe(viewLifecycleOwner, this::onEditableChanged)
        viewModel.binText.observe(viewLifecycleOwner, this::setBinText)
        viewModel.collectionPointText.observe(viewLifecycleOwner, this::setCollectionPointText)
        viewModel.commentBins.observe(viewLifecycleOwner, this::onBinsLoaded)
        viewModel.selectedItem.observe(viewLifecycleOwner, this::onSelectedItemChanged)
        viewModel.chipNumberText.observe(viewLifecycleOwner, this::setChipNumberText)
        viewModel.weightText.observe(viewLifecycleOwner, this::setWeightText)
        viewModel.timeText.observe(viewLifecycleOwner, this::setTimeText)
        viewModel.selectedItemTimerText.observe(viewLifecycleOwner, this::setTimerText)
        viewModel.selectedItemTimerVisible.observe(viewLifecycleOwner, this::setTimerVisible)
        viewModel.items.observe(viewLifecycleOwner, this::onCollectionEventsLoaded)
    }

    private fun onNavigationEvent(event: NavigationEvent) {
        // Only Close is handled. Any other NavigationEvent is ignored here.
        when (event) {
            is BluetoothCollectionEventDialogViewModel.Close -> {
                Timber.tag(LOG_TAG)
                Timber.i("close")

                dismiss()
            }
        }
    }

    private fun onEditableChanged(isEditable: Boolean) {
        binding.binLabel.visibility = if (isEditable) View.GONE else View.VISIBLE
        binding.binValue.visibility = if (isEditable) View.GONE else View.VISIBLE
        binding.binInput.visibility = if (isEditable) View.VISIBLE else View.GONE
        binding.collectionPointLabel.visibility = if (isEditable) View.GONE else View.VISIBLE
        binding.collectionPointValue.visibility = if (isEditable) View.GONE else View.VISIBLE
        binding.collectionPointInput.visibility = if (isEditable) View.VISIBLE else View.GONE

        // The collection point dropdown gets its list only once editable mode is entered. In
        // read-only mode no adapter is attached.
        if (isEditable) setCollectionPointInputList()
    }

    private fun setBinText(text: String?) {
        // The target widget is chosen by the visibility that onEditableChanged last set. A null
        // value shows as "-" in the label, or as the no-bin text in the dropdown, matching its
        // first entry.
        if (binding.binValue.isVisible) {
            binding.binValue.setText(text ?: "-")
        } else {
            val autoCompleteTextView =
                binding.binInput.editText as? AutoCompleteTextView ?: return

            if (text == null) {
                autoCompleteTextView.setText(getString(R.string.no_bin), false)
            } else {
                // Passing false as the filter flag writes the text without filtering the dropdown
                // or popping it open.
                autoCompleteTextView.setText(text, false)
            }
        }

    }

    private fun setCollectionPointText(text: String?) {
        Timber.tag(LOG_TAG)
        Timber.d("Setting collection point text to $text")

        // Same routing as setBinText: the label when read-only, otherwise the dropdown, with null
        // mapped to the no-collection-point text.
        if (binding.collectionPointValue.isVisible) {
            binding.collectionPointValue.setText(text ?: "-")
        } else {
            val autoCompleteTextView =
                binding.collectionPointInput.editText as? AutoCompleteTextView ?: return

            if (text == null) {
                autoCompleteTextView.setText(
                    getString(R.string.no_collection_point), false
                )
            } else {
                autoCompleteTextView.setText(text, false)
            }
        }

    }

    private fun setChipNumberText(text: String?) {
        binding.chipnumberValue.setText(text)
    }

    private fun setWeightText(text: String?) {
        binding.weightValue.setText(text)
    }

    private fun setTimeText(text: String?) {
        binding.timeValue.setText(text)
    }

    private fun setTimerText(text: String?) {
        binding.timerText.setText(text)
    }

    private fun setTimerVisible(isVisible: Boolean) {
        binding.timerText.isVisible = isVisible
    }

    private fun onCollectionEventsLoaded(events: List<CollectionEvent>) {
        // ListAdapter-style submission. The adapter compares the new list with the current one
        // rather than being rebuilt.
        collectionEventAdapter.submitList(events)
    }

    private fun onSelectedItemChanged(selectedItem: CollectionEvent) {
        collectionEventAdapter.setSelected(selectedItem)
    }

    private fun onCollectionEventClicked(item: CollectionEvent) {
        Timber.tag(LOG_TAG)
        Timber.i("clicked item $item")

        viewModel.onItemSelected(item)
    }

    private fun setupBinding() {
        binding.ignoreButton.setOnClickListener(this::onIgnoreClicked)
        binding.confirmButton.setOnClickListener(this::onConfirmClicked)
    }

    fun onConfirmClicked(view: View) {
        viewModel.onConfirmButtonClicked()
    }

    fun onIgnoreClicked(view: View) {
        viewModel.onIgnoreButtonClicked()
    }

    private fun setupCollectionPointInput() {
        val autoCompleteTextView = binding.collectionPointInput.editText as? AutoCompleteTextView
        setupAutoCompleteTextView(autoCompleteTextView)
        // The reported position indexes the augmented list, so position 0 is the added "none"
        // entry and real collection points start at 1.
        autoCompleteTextView?.onItemClickListener = AdapterView.OnItemClickListener(this::onCollectionPointSelected)
    }

    private fun setupBinInput() {
        val autoCompleteTextView = binding.binInput.editText as? AutoCompleteTextView
        setupAutoCompleteTextView(autoCompleteTextView)

        // As with collection points, position 0 is the "no bin" entry, and the raw position goes
        // to the view model unchanged.
        autoCompleteTextView?.onItemClickListener = AdapterView.OnItemClickListener(this::onBinItemSelected)
    }

    private fun onCollectionPointSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        viewModel.onCollectionPointPositionInAutocompleteSelected(position)
    }

    private fun onBinItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        viewModel.onBinPositionInAutocompleteSelected(position)
    }

    // Selection only: no soft keyboard and no typed input
    private fun setupAutoCompleteTextView(autoCompleteTextView: AutoCompleteTextView?) {
        autoCompleteTextView?.onFocusChangeListener = View.OnFocusChangeListener(this::onAutoCompleteFocusChanged)
        // TYPE_NULL stops the soft keyboard from appearing and blocks typing, so only dropdown
        // picks change the text.
        autoCompleteTextView?.inputType = InputType.TYPE_NULL
    }

    private fun onAutoCompleteFocusChanged(view: View?, hasFocus: Boolean) {
        // The dialog's window is passed because a dialog has its own window, separate from the
        // activity's.
        if (hasFocus) view?.hideKeyboard(dialog?.window)

    }

    private fun onBinsLoaded(bins: List<CommentBin>) {
        setBinInputList(bins)
    }

    private fun setCollectionPointInputList(

    ) {
        val autoCompleteTextView = binding.collectionPointInput.editText as? AutoCompleteTextView

        // A new observer is registered every time editable mode turns on, each bound to the
        // current viewLifecycleOwner.
        viewModel.collectionPointDistances.observe(viewLifecycleOwner, Observer {
            this.onCollectionPointsLoaded(autoCompleteTextView, it)
        })

    }

    private fun onCollectionPointsLoaded(
        autoCompleteTextView: AutoCompleteTextView?,
        collectionPointDistances: List<CollectionPointDistance>
    ) {
        // First entry lets the user pick "no collection point"
        val augmentedList = listOf(
            CollectionPointDistance(
                NO_COLLECTION_POINT_ID, null, getString(R.string.no_collection_point)
            )
        ) + collectionPointDistances


        autoCompleteTextView?.setAdapter(
            BluetoothCollectionEventCollectionPointsAdapter(
                requireContext(), augmentedList
            )
        )

    }

    private fun setBinInputList(
        commentBins: List<CommentBin>

    ) {
        // Called on every commentBins emission, replacing the dropdown adapter with a freshly
        // augmented list.
        val autoCompleteTextView = binding.binInput.editText as? AutoCompleteTextView
        // First entry lets the user pick "no bin"
        val augmentedList = listOf(
            CommentBin(NO_BIN_ID, getString(R.string.no_bin), null)
        ) + commentBins

        val adapter = BluetoothCollectionEventBinsAdapter(
            requireContext(), augmentedList
        )

        autoCompleteTextView?.setAdapter(adapter)

    }

    companion object {
        private const val LOG_TAG = "BluetoothCollectionEventDialogFragment"
        /**
         * Sentinel ids for the added "none" entries. They only tag the prepended items and do not
         * match any loaded bin or point.
         */
        private const val NO_BIN_ID = -1
        private const val NO_COLLECTION_POINT_ID = -1

        /**
         * Takes no arguments. Everything the dialog shows comes from the Koin-provided view model.
         */
        fun newInstance(): BluetoothCollectionEventDialogFragment {
            return BluetoothCollectionEventDialogFragment()
        }
    }
}
