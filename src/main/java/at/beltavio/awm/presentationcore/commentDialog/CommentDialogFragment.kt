/*
 * Shows a fullscreen dialog that gathers a comment with an optional rating, quick comments,
 * photos, collection point and bin, and hands the result to the parent fragment. newInstance packs
 * every option into the arguments bundle, loadArguments copies them into CommentDialogViewModel
 * during onCreate, and onViewCreated then wires views, adapters, observers and child-dialog result
 * listeners. The view model holds all the state that the listeners, observers and save step share.
 * Photos come back through onActivityResult and are appended to the view model's image list.
 * Collection point and bin choices come from child dialogs whose show tags match the result
 * listener keys.
 */
package at.beltavio.awm.presentationcore.commentDialog

import timber.log.Timber
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.checkCameraPermissions
import at.beltavio.awm.presentationcore.commentDialog.bins.CommentBinsDialogFragment
import at.beltavio.awm.presentationcore.commentDialog.collectionpoints.CommentCollectionPointsDialogFragment
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentBinding
import at.beltavio.awm.presentationcore.models.CollectionPointDistance
import at.beltavio.awm.presentationcore.models.CommentBin
import at.beltavio.awm.presentationcore.models.QuickCommentItem
import at.beltavio.awm.presentationcore.requestCameraPermissions
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.utils.CameraUtils
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullscreen
import at.beltavio.shared.presentation.fragment.recreate
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import compat.SerializableExtras
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

internal class CommentDialogFragment : BaseDialogFragment() {

    private val viewModel: CommentDialogViewModel by viewModel()

    private val toastManager: ToastManager by inject()

    private val ttsManager: TTSManager by inject()

    private lateinit var binding: DialogFragmentCommentBinding
    /**
     * Passed back unchanged in onCommentSave; it stays 0 if the arguments lack the key.
     */
    private var requestCode: Int = 0
    /**
     * NO_ID (-1) means no id was given, and the save step turns it into null.
     */
    private var passedId: Int = -1

    private lateinit var commentAdapter: CommentDialogRecyclerAdapter
    private lateinit var commentImageAdapter: CommentImageDialogRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the view model already holds the argument values when
        // the binding and observers first read them.
        loadArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout reads the view model directly through data binding, and the view lifecycle
        // owner lets its LiveData expressions update while the view is alive.
        binding = DialogFragmentCommentBinding.inflate(layoutInflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CommentDialogFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments there is no title, request code or option set, so the dialog closes
        // before any setup and the lateinit adapters are never assigned.
        if (arguments == null) {
            dismiss()
            return
        }

        setupInitialViewValuesFromArguments()
        setupListeners()
        setupRecyclerViews()
        setupRating()
        setupFlexbox()
        setupObservers()
        setupFragmentResultListeners()
    }

    override fun onStart() {
        super.onStart()
        makeFullscreen()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change is answered by calling recreate() on this fragment, not by
        // adapting the existing views.
        recreate()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for the TAKE_PHOTO request are handled, and all others are ignored.
        if (requestCode != TAKE_PHOTO) return

        Timber.tag(LOG_TAG)
        Timber.i("onActivityResult: currentCameraImageAbsolutePath == ${viewModel.currentCameraImageUri}")

        // Returns early when no capture URI was stored by the capture click; otherwise the helper
        // turns that URI into an image item or null.
        val cameraResult = CameraUtils.handleCameraResult(requireContext(), viewModel.currentCameraImageUri ?: return)

        // Null is treated as a cancelled capture: the pending URI is cleared and the user gets
        // both a toast and a spoken message.
        if (cameraResult == null) {
            viewModel.currentCameraImageUri = null
            val message = getString(R.string.take_photo_canceled)
            toastManager.showToast(message, 1)
            ttsManager.speak(message)
            Timber.tag(LOG_TAG)
            Timber.i("onActivityResult: cameraResult == null")
            return
        } else {
            // Copies the current list (empty if unset) and appends, so observers get a new list
            // instance; e.g. two images become a new list of three.
            val currentImages = viewModel.currentImages.value.orEmpty()
            currentImages.toMutableList().apply {
                add(cameraResult)
                Timber.tag(LOG_TAG)
                Timber.i("onActivityResult: add new image item to currentImages: $cameraResult")
                viewModel.currentImages.postValue(this)
            }
        }

        // The URI is cleared after a successful capture as well, so a later result cannot reuse
        // it.
        viewModel.currentCameraImageUri = null
    }

    private fun loadArguments() {
        Timber.tag(LOG_TAG)
        Timber.i("Loading arguments")

        val args = arguments ?: return

        // Bundle.getInt returns 0 when a key is missing and no default is given, so only PASSED_ID
        // falls back to NO_ID here.
        requestCode = args.getInt(REQUEST_CODE)
        passedId = args.getInt(PASSED_ID, NO_ID)

        // Ids are pushed to the view model only when they differ from NO_ID; newInstance always
        // writes NO_ID for a null id, so these keys are present.
        args.getInt(LOCAL_COLLECTION_POINT_ID).let { if (it != NO_ID) viewModel.localCollectionPointId.value = it }
        args.getInt(BULKY_WASTE_ORDER_ITEM_ID).let { if (it != NO_ID) viewModel.bulkyWasteOrderItemId.value = it }
        viewModel.useRating.value = args.getBoolean(USE_RATING)
        viewModel.useQuickComments.value = args.getBoolean(USE_QUICK_COMMENTS)
        viewModel.useCollectionPointsDropdown.value = args.getBoolean(USE_COLLECTION_POINTS_DROPDOWN)
        viewModel.useBinsDropdown.value = args.getBoolean(USE_BINS_DROPDOWN)
        viewModel.useBinIsEmptiedCheckbox.value = args.getBoolean(USE_BIN_IS_EMPTIED_CHECKBOX)

        // From API 33 the list is read through SerializableExtras; older versions use the
        // deprecated getSerializable with an unchecked cast, which yields null for a wrong type.
        viewModel.quickComments.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SerializableExtras.readQuickComments(args)
        } else {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            (args.getSerializable(DATA) as? List<QuickCommentItem>)
        }

        // The preselected collection point is forwarded even when it is null, using the same
        // version split as the quick comments.
        viewModel.onCollectionPointPreSelected(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                SerializableExtras.readSelectedCollectionPoint(args)
            } else {
                args.getSerializable(SELECTED_COLLECTION_POINT) as? CollectionPointDistance
            }
        )
    }

    private fun setupInitialViewValuesFromArguments() {
        // The camera button is shown only when USE_CAMERA is true; a missing key or missing
        // arguments hide it.
        binding.dialogFragmentCommentImgs.visibility = if (arguments?.getBoolean(USE_CAMERA) == true) View.VISIBLE else View.GONE
        binding.dialogFragmentCommentTitle.text = arguments?.getString(TITLE)
        // An absent or empty value leaves commentTerm and the text field untouched; a prefilled
        // value is fully selected on focus so that typing replaces it.
        val value = arguments?.getString(VALUE, NO_VALUE)
        if (value != NO_VALUE) {
            viewModel.commentTerm.value = value
            binding.dialogFragmentCommentTerm.apply {
                setText(value.orEmpty())
                setSelectAllOnFocus(true)
            }
        }
        // VALUE is removed after use, so a later pass over the same arguments reads NO_VALUE and
        // does not write the initial text over what the user typed.
        arguments?.remove(VALUE)
    }

    private fun setupListeners() {
        setupSaveButtonClickListener()
        setupQuickCommentClickListeners()
        setupCaptureImageClickListener()
        setupCpAndBinClickListener()
        setupClearClickListeners()
    }

    private fun setupRecyclerViews() {
        commentAdapter = CommentDialogRecyclerAdapter()
        binding.dialogFragmentCommentList.adapter = commentAdapter

        commentImageAdapter = CommentImageDialogRecyclerAdapter()
        binding.dialogFragmentImageList.adapter = commentImageAdapter
    }

    private fun setupRating() {
        binding.dialogFragmentRating.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, _ ->
            if (rating < 1f) { // prevent rating below 1
                ratingBar.rating = 1f
                viewModel.rating.value = 1
            } else {
                viewModel.rating.value = rating.toInt()
            }
        }
    }

    private fun setupFlexbox() {
        // Quick comment items are laid out in rows that wrap onto new lines and align to the start
        // edge.
        binding.dialogFragmentCommentList.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
    }

    /**
     * Mirrors view model flags onto view visibility and enabled state, and shows a prompt text
     * whenever the bin or collection point selection is null.
     */
    private fun setupObservers() {
        viewModel.collectionPointButtonEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.collectionPointInput.isEnabled = enabled
        }

        viewModel.collectionPointButtonVisible.observe(viewLifecycleOwner) { visible ->
            binding.collectionPointInput.visibility = if (visible) View.VISIBLE else View.GONE
        }

        viewModel.clearBinButtonVisible.observe(viewLifecycleOwner) { visible ->
            binding.binInputClear.visibility = if (visible) View.VISIBLE else View.GONE
        }

        viewModel.clearCollectionPointButtonVisible.observe(viewLifecycleOwner) { visible ->
            binding.collectionPointInputClear.visibility = if (visible) View.VISIBLE else View.GONE
        }

        viewModel.selectedBin.observe(viewLifecycleOwner) { bin ->
            binding.binInput.text = bin?.text ?: getString(R.string.select_bin)
        }

        viewModel.binButtonVisible.observe(viewLifecycleOwner) { visible ->
            binding.binInput.visibility = if (visible) View.VISIBLE else View.GONE
        }

        viewModel.clearBinButtonVisible.observe(viewLifecycleOwner) { visible ->
            binding.binInputClear.visibility = if (visible) View.VISIBLE else View.GONE
        }

        viewModel.selectedCollectionPoint.observe(viewLifecycleOwner) { collectionPoint ->
            Timber.tag(LOG_TAG)
            Timber.i("Selected collection point: $collectionPoint")
            binding.collectionPointInput.text = collectionPoint?.text ?: getString(R.string.select_collection_point)
        }
    }

    private fun setupFragmentResultListeners() {
        // Keys match the tags used to show the child dialogs in setupCpAndBinClickListener. Each
        // result bundle is decoded by API level and forwarded, and becomes null when the value is
        // absent or of another type.
        childFragmentManager.setFragmentResultListener("CommentCollectionPointsDialogFragment", viewLifecycleOwner) { _, data ->
            viewModel.onCollectionPointSelected(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    SerializableExtras.readCollectionPointResult(data)
                } else {
                    data.getSerializable("CP_RESULT_KEY") as? CollectionPointDistance
                }
            )
        }

        childFragmentManager.setFragmentResultListener("CommentBinsDialogFragment", viewLifecycleOwner) { _, data ->
            viewModel.onBinSelected(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    SerializableExtras.readBinResult(data)
                } else {
                    data.getSerializable("CP_RESULT_KEY") as? CommentBin
                }
            )
        }
    }

    private fun setupSaveButtonClickListener() {
        binding.dialogFragmentCommentSave.setSafeOnClickListener {
            // Clicks do nothing while the view model reports that submitting is not allowed.
            if (!viewModel.isSubmitEnabled()) return@setSafeOnClickListener

            // In the callback below, ids still holding NO_ID are sent as null (e.g.
            // localCollectionPointId -1 becomes null, 5 stays 5); the comment defaults to an empty
            // string and the images to an empty list.
            Timber.tag(LOG_TAG)
            Timber.i(
                "Saving comment ${viewModel.commentTerm.value} " +
                "with collection point id ${viewModel.selectedCollectionPoint.value} " +
                "and bin id ${viewModel.selectedBin.value}"
            )

            (parentFragment as? CommentDialogSelectedListener)?.onCommentSave(
                requestCode = requestCode,
                binId = viewModel.selectedBin.value?.id,
                isBinEmptied = viewModel.isBinEmptied.value,
                collectionPointId = viewModel.selectedCollectionPoint.value?.id,
                localCollectionPointId = viewModel.localCollectionPointId.value.takeIf { it != NO_ID },
                bulkyWasteOrderItemId = viewModel.bulkyWasteOrderItemId.value.takeIf { it != NO_ID },
                rating = viewModel.rating.value,
                comment = viewModel.commentTerm.value.orEmpty(),
                imgs = viewModel.currentImages.value.orEmpty(),
                passedId = passedId.takeIf { it != NO_ID }
            )

            // Dismissal happens after the callback, and it also happens when the parent is not a
            // CommentDialogSelectedListener and the safe cast skips the call.
            dismiss()
        }
    }

    private fun setupQuickCommentClickListeners() {
        // Each quick comment button passes its localized text to the view model, which decides how
        // it joins the comment.
        binding.quickCommentButtonBinNotAccessible.setSafeOnClickListener {
            viewModel.quickCommentSelected(getString(R.string.quick_comment_bin_not_accessible))
        }

        binding.quickCommentButtonBinMissing.setSafeOnClickListener {
            viewModel.quickCommentSelected(getString(R.string.quick_comment_bin_missing))
        }

        binding.quickCommentButtonBinLocked.setSafeOnClickListener {
            viewModel.quickCommentSelected(getString(R.string.quick_comment_bin_locked))
        }

        binding.quickCommentButtonBinOverfilled.setSafeOnClickListener {
            viewModel.quickCommentSelected(getString(R.string.quick_comment_bin_overfilled))
        }
    }

    private fun setupCaptureImageClickListener() {
        binding.dialogFragmentCommentImgs.setSafeOnClickListener {
            // When checkCameraPermissions() returns true, permissions are requested and no photo
            // is taken on this click. Otherwise the camera starts under TAKE_PHOTO and its output
            // URI is kept for onActivityResult.
            if (checkCameraPermissions()) {
                requestCameraPermissions()
            } else {
                viewModel.currentCameraImageUri = CameraUtils.startCameraIntent(this, TAKE_PHOTO)
            }
        }
    }

    private fun setupCpAndBinClickListener() {
        binding.binInput.setSafeOnClickListener {
            Timber.tag(LOG_TAG)
            Timber.i("Bin input clicked with collection point id ${viewModel.selectedCollectionPoint.value?.id}")
            // The bins dialog receives the currently selected collection point id, which may be
            // null when none is chosen.
            CommentBinsDialogFragment.newInstance(viewModel.selectedCollectionPoint.value?.id)
                .show(childFragmentManager, "CommentBinsDialogFragment")
        }

        binding.collectionPointInput.setSafeOnClickListener {
            Timber.tag(LOG_TAG)
            Timber.i("Collection point input clicked")
            CommentCollectionPointsDialogFragment.newInstance()
                .show(childFragmentManager, "CommentCollectionPointsDialogFragment")
        }
    }

    private fun setupClearClickListeners() {
        binding.collectionPointInputClear.setSafeOnClickListener {
            // The clear buttons reuse the selection handlers with null, so clearing follows the
            // same view model path as choosing.
            viewModel.onCollectionPointSelected(null)
        }

        binding.binInputClear.setSafeOnClickListener {
            viewModel.onBinSelected(null)
        }
    }

    internal companion object {

        /**
         * Bundle keys and defaults shared by newInstance and the reading code; the public ones are
         * also visible to other code in the module.
         */
        const val REQUEST_CODE = "requestCode"
        const val TAKE_PHOTO = 130 // no real ResultCode, used to identify the result of the camera activity
        const val TITLE = "title"
        const val VALUE = "value"
        private const val USE_CAMERA = "useCamera"
        private const val USE_RATING = "useRating"
        private const val USE_QUICK_COMMENTS = "useQuickComments"
        private const val USE_COLLECTION_POINTS_DROPDOWN = "useCollectionPointsDropdown"
        /**
         * Fallbacks used when a nullable flag passed to newInstance is null.
         */
        private const val DEFAULT_USE_RATING = false
        private const val DEFAULT_USE_QUICK_COMMENTS = false
        private const val DEFAULT_USE_COLLECTION_POINTS_DROPDOWN = false
        private const val PASSED_ID = "passedId"
        private const val LOCAL_COLLECTION_POINT_ID = "localCollectionPointId"
        private const val DEFAULT_USE_BIN_IS_EMPTIED_CHECKBOX = false
        private const val USE_BIN_IS_EMPTIED_CHECKBOX = "useBinIsEmptiedCheckbox"
        private const val USE_BINS_DROPDOWN = "useBinsDropdown"
        /**
         * Sentinels that mark "not provided" inside the bundle, because getString and getInt
         * cannot store null there.
         */
        const val NO_VALUE = ""
        const val NO_ID = -1

        private const val LOG_TAG = "CommentDialogFragment"

        private const val SELECTED_COLLECTION_POINT = "selectedCollectionPoint"

        private const val BULKY_WASTE_ORDER_ITEM_ID = "bulkyWasteOrderItemId"

        /**
         * Used as key for the quick-comments item list
         */
        const val DATA = "data"

        /**
         * Writes every key, replacing null options with NO_ID, NO_VALUE or false, so the reading
         * code always finds a value. The list passed as data must itself be Serializable, because
         * the cast below throws otherwise.
         */
        fun newInstance(
            title: String,
            data: List<QuickCommentItem>,
            requestCode: Int,
            localCollectionPointId: Int? = null,
            bulkyWasteOrderItemId: Int? = null,
            useRating: Boolean? = false,
            useQuickComments: Boolean? = false,
            useCollectionPointsDropdown: Boolean? = false,
            useCamera: Boolean = true,
            useBinsDropdown: Boolean? = false,
            useBinIsEmptiedCheckbox: Boolean? = false,
            selectedCollectionPoint: CollectionPointDistance? = null,
            value: String? = null,
            passedId: Int? = null
        ): CommentDialogFragment = CommentDialogFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putInt(REQUEST_CODE, requestCode)
                // Stored under DATA and read back into viewModel.quickComments by loadArguments.
                putSerializable(DATA, data as Serializable)
                putInt(LOCAL_COLLECTION_POINT_ID, localCollectionPointId ?: NO_ID)
                putInt(BULKY_WASTE_ORDER_ITEM_ID, bulkyWasteOrderItemId ?: NO_ID)
                putBoolean(USE_RATING, useRating ?: DEFAULT_USE_RATING)
                putBoolean(USE_QUICK_COMMENTS, useQuickComments ?: DEFAULT_USE_QUICK_COMMENTS)
                putBoolean(USE_COLLECTION_POINTS_DROPDOWN, useCollectionPointsDropdown ?: DEFAULT_USE_COLLECTION_POINTS_DROPDOWN)
                putBoolean(USE_BINS_DROPDOWN, useBinsDropdown ?: false)
                putBoolean(USE_BIN_IS_EMPTIED_CHECKBOX, useBinIsEmptiedCheckbox ?: DEFAULT_USE_BIN_IS_EMPTIED_CHECKBOX)
                // A null collection point is stored as null and read back as null on both API
                // paths.
                putSerializable(SELECTED_COLLECTION_POINT, selectedCollectionPoint)
                // A null value is stored as NO_VALUE, which setupInitialViewValuesFromArguments
                // treats as no initial text.
                putString(VALUE, value ?: NO_VALUE)
                putBoolean(USE_CAMERA, useCamera)
                putInt(PASSED_ID, passedId ?: NO_ID)
            }
        }
    }
}
