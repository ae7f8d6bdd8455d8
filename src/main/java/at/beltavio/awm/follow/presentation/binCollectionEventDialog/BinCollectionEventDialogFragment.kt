/*
 * Shows a full-screen dialog where the user picks a bin from a horizontal list and sets its fill
 * percentage with preset buttons, increment and decrement, or a typed number. Each user action
 * goes to BinCollectionEventDialogViewModel, and the fragment draws the view model's LiveData back
 * into the views. The view model drives navigation: Finish publishes a fragment result under
 * REQUEST_CODE and closes the dialog, ScrollToPosition moves the list, and Cancel closes it with
 * no result. Arguments come from newInstance, and the view model's bin list must already hold a
 * value by the time the view is created.
 */
package at.beltavio.awm.follow.presentation.binCollectionEventDialog

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import at.beltavio.awm.follow.R
import at.beltavio.awm.follow.databinding.DialogFragmentBinCollectionEventBinding
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullscreen
import at.beltavio.shared.presentation.fragment.recreate
import at.beltavio.shared.presentation.viewbinding.viewBinding
import java.io.Serializable
import kotlin.math.min
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BinCollectionEventDialogFragment :
    BaseDialogFragment(R.layout.dialog_fragment_bin_collection_event) {
  private val binding by viewBinding<DialogFragmentBinCollectionEventBinding>()
  private val viewModel by viewModel<BinCollectionEventDialogViewModel>()
  /**
   * Used only for the toasts shown when a typed number is clamped to 0 or 9999.
   */
  private val toastManager: ToastManager by inject()

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    recreate()
  }

  override fun onStart() {
    super.onStart()
    makeFullscreen()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Reads the title stored by newInstance; without that argument the title is null.
    binding.title.text = requireArguments().getString(TITLE_KEY)
    observeNavigationEvents()
    setupClickListeners()
    setupObservers()
    setupList()
    setupNumberInput()

    // Back presses are sent to the view model rather than dismissing at once, so back works like
    // the cancel button and ends through the Cancel event. The callback is tied to
    // viewLifecycleOwner and is removed when the view is destroyed.
    requireComponentDialog().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner, onBackPressed = this::onBackPressedCancel)
  }

  private fun onBackPressedCancel(callback: OnBackPressedCallback) {
    viewModel.onCancelRequested()
  }

  private fun observeNavigationEvents() {
    viewModel.navigationEvents.observe(viewLifecycleOwner, this::onNavigationEvent)
  }

  private fun onNavigationEvent(event: NavigationEvent) {
    when (event) {
      is BinCollectionEventDialogViewModel.Finish -> {
        // RESULT_CODE_KEY echoes the resultCode given to newInstance, 0 by default. The collection
        // point id defaults to -1, which is also what newInstance stores for null, so the receiver
        // sees -1 when there is no id.
        setFragmentResult(
            REQUEST_CODE,
            bundleOf(
                RESULT_CODE_KEY to requireArguments().getInt(RESULT_CODE_KEY),
                RESULT_COLLECTION_POINT_ID_TO_CONFIRM_KEY to
                    requireArguments().getInt(COLLECTION_POINT_ID_TO_CONFIRM_KEY, -1)))
        dismiss()
      }
      is BinCollectionEventDialogViewModel.ScrollToPosition ->
          binding.binList.scrollToPosition(event.position)
      is BinCollectionEventDialogViewModel.Cancel -> {
        dismiss()
      }
    }
  }

  private fun setupClickListeners() {
    binding.notDoneBadge.setSafeOnClickListener(::onBadgeClick)
    binding.cancelButton.setSafeOnClickListener(::onCancelClick)
    binding.confirmButton.setSafeOnClickListener(::onConfirmClick)
    binding.increment.setOnClickListener(::onIncrementClick)
    binding.decrement.setOnClickListener(::onDecrementClick)
    binding.overFullButton.setSafeOnClickListener(::onOverFullClick)
    binding.fullButton.setSafeOnClickListener(::onHundredPercentClick)
    binding.halfButton.setSafeOnClickListener(::onHalfClick)
    binding.emtpyButton.setSafeOnClickListener(::onZeroPercentClick)
  }

  private fun setupList() {
    // With no item animator, list updates and selection changes appear without change animations.
    binding.binList.itemAnimator = null
    binding.binList.adapter = adapter
    binding.binList.layoutManager =
        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    binding.binListForward.setOnClickListener(::onForwardClick)
    binding.binListBackward.setOnClickListener(::onBackwardClick)
    viewModel.collectionEventBinListItems.observe(viewLifecycleOwner, this::onBinListChanged)
    viewModel.forwardButtonEnabled.observe(viewLifecycleOwner, this::applyForwardEnabled)
    viewModel.backwardButtonEnabled.observe(viewLifecycleOwner, this::applyBackwardEnabled)

    // The !! needs the view model's list LiveData to hold a value before the view is created, or
    // this throws. Selecting the first item gives the dialog a starting selection, and an empty
    // list leaves nothing selected.
    val firstItem = viewModel.collectionEventBinListItems.value!!.firstOrNull()
    if (firstItem != null) viewModel.binListItemSelected(firstItem)
  }

  @SuppressLint("SetTextI18n")
  private fun setupNumberInput() {
    binding.numberInput.addTextChangedListener(textChangedListener)
    binding.numberInput.setText("${viewModel.inputValue}%")
    binding.numberInput.setSelectAllOnFocus(true)
  }

  private fun setupObservers() {
    viewModel.confirmButtonEnabled.observe(viewLifecycleOwner, this::applyConfirmEnabled)
    viewModel.inputValue.observe(viewLifecycleOwner, this::onInputValueChanged)
    viewModel.binCountWithoutPercentage.observe(viewLifecycleOwner, this::updateBadges)
    // A newly selected bin's percentage reaches the number field through updateButtonColors, which
    // posts it to inputValue, which onInputValueChanged then writes as text.
    viewModel.currentlySelectedBinPercentage.observe(viewLifecycleOwner, this::updateButtonColors)
  }

  private fun onInputValueChanged(inputValue: Int?) {
    val newNumberString = if (inputValue == null) "-" else "$inputValue%"
    // Text is rewritten only when it differs from the formatted value (50 gives "50%"). Setting
    // identical text would fire the text watcher again and move the cursor.
    if (!(binding.numberInput.text.toString() == newNumberString)) {
      binding.numberInput.setText("${inputValue}%")
    }
  }

  private fun updateButtonColors(newInputValue: Int?) {
    // postValue delivers the value later on the main thread, so the text field updates after this
    // method returns.
    viewModel.inputValue.postValue(newInputValue)
    val colorPrimary = requireContext().getColor(R.color.colorPrimary)
    val colorText = requireContext().getColor(R.color.textColor)
    // The over-full value is 100 + stepSize, so with a stepSize of 10, a value of 110 lights up
    // overFullButton. onOverFullClick sends the same sum, so the click and the highlight match.
    val isOverFullState: Boolean = newInputValue == 100 + viewModel.stepSize
    val isHalfState: Boolean = newInputValue == 50
    val isFullState: Boolean = newInputValue == 100
    val isEmptyState: Boolean = newInputValue == 0
    // A preset button gets colorPrimary with white text only when the value equals it exactly. Any
    // other value, such as 73, leaves all four buttons transparent with normal text.
    binding.halfButton.backgroundTintList =
        ColorStateList.valueOf(if (isHalfState) colorPrimary else Color.TRANSPARENT)
    binding.halfButton.setTextColor(if (isHalfState) Color.WHITE else colorText)
    binding.fullButton.backgroundTintList =
        ColorStateList.valueOf(if (isFullState) colorPrimary else Color.TRANSPARENT)
    binding.fullButton.setTextColor(if (isFullState) Color.WHITE else colorText)
    binding.overFullButton.backgroundTintList =
        ColorStateList.valueOf(if (isOverFullState) colorPrimary else Color.TRANSPARENT)
    binding.overFullButton.setTextColor(if (isOverFullState) Color.WHITE else colorText)
    binding.emtpyButton.backgroundTintList =
        ColorStateList.valueOf(if (isEmptyState) colorPrimary else Color.TRANSPARENT)
    binding.emtpyButton.setTextColor(if (isEmptyState) Color.WHITE else colorText)
  }

  private fun applyForwardEnabled(enabled: Boolean) {
    binding.binListForward.isEnabled = enabled
  }

  private fun applyBackwardEnabled(enabled: Boolean) {
    binding.binListBackward.isEnabled = enabled
  }

  private fun applyConfirmEnabled(enabled: Boolean) {
    binding.confirmButton.isEnabled = enabled
  }

  fun onForwardClick(view: View) {
    viewModel.onForwardClicked()
  }

  fun onBackwardClick(view: View) {
    viewModel.onBackwardClicked()
  }

  private fun onBinListChanged(items: List<CollectionEventBinListItem>) {
    adapter.submitList(items)
  }

  private fun updateBadges(notDoneCount: Int) {
    binding.notDoneBadge.text = notDoneCount.toString()
    // The two badges never show together: a count above zero shows the not-done badge with its
    // number, and zero shows the done badge.
    binding.notDoneBadge.isVisible = notDoneCount > 0
    binding.doneBadge.isVisible = notDoneCount == 0
  }

  private fun onOverFullClick(view: View) {
    viewModel.onSetPercentageToValueRequested(100 + viewModel.stepSize)
  }

  private fun onHundredPercentClick(view: View) {
    viewModel.onSetPercentageToValueRequested(100)
  }

  private fun onHalfClick(view: View) {
    viewModel.onSetPercentageToValueRequested(50)
  }

  private fun onZeroPercentClick(view: View) {
    viewModel.onSetPercentageToValueRequested(0)
  }

  private fun onBadgeClick(v: View) {
    viewModel.onBadgeClicked()
  }

  private fun onCancelClick(v: View) = viewModel.onCancelRequested()

  private fun onConfirmClick(v: View) = viewModel.confirmClicked()

  fun onIncrementClick(v: View) = viewModel.incrementClicked()

  fun onDecrementClick(v: View) = viewModel.decrementClicked()

  private fun onBinListItemClick(item: CollectionEventBinListItem) {
    viewModel.binListItemSelected(item)
  }

  /**
   * The adapter is created with the fragment, before any view exists, and setupList attaches it.
   * Item taps go to binListItemSelected.
   */
  private val adapter = BinCollectionEventDialogRecyclerAdapter(::onBinListItemClick)

  private val textChangedListener: TextWatcher =
      object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
          // Removes the "%" and parses the rest, so "75%" gives 75. Both "-" and text such as "7a"
          // give null. A digit string too long for an Int also gives null and is handled like
          // deleting everything.
          val newValue = s.toString().replace("%", "").toIntOrNull()
          // The cursor position is saved before changeValue rewrites the text, because setText
          // moves the cursor.
          val previousSelectionStart = binding.numberInput.selectionStart

          if (newValue == null) {
            // delete all
            changeValue(this, previousSelectionStart, null)
          } else if (newValue < 0) {
            // A negative number is replaced by 0 and a toast names the limit. Above 9999 the value
            // is clamped the same way, so "12345%" becomes "9999%".
            toastManager.showToast(
                getString(
                    R.string.number_dialog_min_threshold,
                    0,
                ))
            changeValue(this, previousSelectionStart, 0)
          } else if (newValue > 9999) {
            toastManager.showToast(
                getString(
                    R.string.number_dialog_max_threshold,
                    9999,
                ))
            changeValue(this, previousSelectionStart, 9999)
          } else {
            changeValue(this, previousSelectionStart, newValue)
          }
        }

        private fun changeValue(
            watcher: TextWatcher,
            previousSelectionStart: Int,
            newValue: Int?
        ) {
          // The watcher is removed while the text is rewritten so that setText does not call
          // afterTextChanged again. It is added back at the end, and the two calls must stay
          // paired.
          binding.numberInput.removeTextChangedListener(watcher)
          binding.numberInput.setText(
              if (newValue == null) {
                "-"
              } else {
                "${newValue}%"
              })

          // When the value is null the text shows "-" and nothing goes to the view model, which
          // keeps its previous percentage.
          if (newValue != null) {
            viewModel.onSetPercentageToValueRequested(newValue)
          }

          // The cursor is limited to length - 1 so it stays before the "%" sign. For "50%" the
          // furthest position is 2, and for "-" it is 0. A cursor at the start is moved to just
          // before the "%".
          if (previousSelectionStart > 0) {
            binding.numberInput.setSelection(
                min(previousSelectionStart, binding.numberInput.text.length - 1))
          } else {
            binding.numberInput.setSelection(binding.numberInput.text.length - 1)
          }

          binding.numberInput.addTextChangedListener(watcher)
        }
      }

  companion object {
    const val TITLE_KEY = "title"
    /**
     * Shares the string "collectionPointId" with RESULT_COLLECTION_POINT_ID_TO_CONFIRM_KEY. The
     * private key is used in the argument bundle and the public one in the result bundle.
     */
    private const val COLLECTION_POINT_ID_TO_CONFIRM_KEY = "collectionPointId"
    const val BIN_LIST_ITEMS_KEY = "binListItems"
    const val RESULT_CODE_KEY = "resultCode"
    const val RESULT_COLLECTION_POINT_ID_TO_CONFIRM_KEY = "collectionPointId"
    const val REQUEST_CODE = "BinCollectionEventDialogFragmentRequest"
    const val LOG_TAG = "BinCollectionEventDialogFragment"

    /**
     * A null collectionPointIdToConfirm is stored as -1. The list is cast to Serializable to go
     * into the Bundle, so a list type that is not Serializable at runtime fails here with a
     * ClassCastException.
     */
    fun newInstance(
        title: String,
        collectionPointIdToConfirm: Int?,
        collectionEventBinListItems: List<CollectionEventBinListItem>,
        resultCode: Int = 0
    ) =
        BinCollectionEventDialogFragment().apply {
          arguments =
              Bundle().apply {
                putString(TITLE_KEY, title)
                putInt(COLLECTION_POINT_ID_TO_CONFIRM_KEY, collectionPointIdToConfirm ?: -1)
                putSerializable(BIN_LIST_ITEMS_KEY, collectionEventBinListItems as Serializable)
                putInt(RESULT_CODE_KEY, resultCode)
              }
        }
  }
}
