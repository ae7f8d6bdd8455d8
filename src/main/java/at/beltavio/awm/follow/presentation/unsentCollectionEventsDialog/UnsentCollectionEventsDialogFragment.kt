/*
 * Shows the collection events that have not been sent yet, lets the user attach a comment to one,
 * and starts a sync. onCreateView builds the binding and the adapter, and onViewCreated then uses
 * both, so those two calls must stay in that order. Tapping an item opens a CommentDialogFragment
 * as a child. The saved text comes back through onCommentSave and goes to the view model under the
 * event's localId. Two LiveData observers each read the other's current value, so the button, the
 * placeholders and the list agree whichever value changes first.
 */
package at.beltavio.awm.follow.presentation.unsentCollectionEventsDialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import at.beltavio.awm.follow.databinding.DialogFragmentUnsentCollectionEventsBinding
import at.beltavio.awm.localdatasource.views.CollectionEventWithBinView
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogFragment
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogSelectedListener
import at.beltavio.awm.presentationcore.models.QuickCommentItem
import at.beltavio.shared.core.utils.CameraUtils
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullscreen
import timber.log.Timber
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class UnsentCollectionEventsDialogFragment : BaseDialogFragment(), CommentDialogSelectedListener {

    companion object {
        const val TAG = "UnsentCollectionEventsDialog"
        const val QUICK_COMMENT_ITEMS = "quickCommentItems"
        /**
         * onCommentSave acts only on results carrying this code and ignores any other request
         * code.
         */
        const val COLLECTION_EVENT_COMMENT_REQUEST_CODE = 1000

        fun newInstance(
            quickCommentItems: List<QuickCommentItem>,
        ): UnsentCollectionEventsDialogFragment = UnsentCollectionEventsDialogFragment().apply {
            arguments = Bundle().apply {
                // The list is kept in the fragment arguments under QUICK_COMMENT_ITEMS, so it
                // comes back when the fragment is recreated.
                putSerializable(QUICK_COMMENT_ITEMS, quickCommentItems as Serializable)
            }
        }
    }

    /**
     * The adapter gets this injected Context instead of the fragment's own context.
     */
    private val injectedContext: Context by inject()
    private val sharedPreferences: SharedPreferences by inject()
    private val viewModel: UnsentCollectionEventsDialogViewModel by viewModel()

    private lateinit var binding: DialogFragmentUnsentCollectionEventsBinding
    private lateinit var adapter: UnsentCollectionEventsRecyclerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentUnsentCollectionEventsBinding.inflate(inflater, container, false)
        // The adapter is created here so that it already exists when setupList and the items
        // observer use it in onViewCreated.
        adapter = UnsentCollectionEventsRecyclerAdapter(
            context = injectedContext,
            sharedPreferences = sharedPreferences,
            onItemClicked = {
                Timber.tag(TAG)
                Timber.i("clicked item $it")
                showCollectionEventCommentDialog(collectionEvent = it)
            },
        )
        return binding.root
    }

    // Thin gray line between list items
    private fun getDivider(): DividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
        setDrawable(ShapeDrawable().apply {
            // DividerItemDecoration sizes each divider by the drawable's intrinsic height, so this
            // gives a 2-pixel line.
            intrinsicHeight = 2
            paint.color = Color.GRAY
        })
    }

    private fun setupList() {
        binding.recyclerView.apply {
            addItemDecoration(getDivider())
            adapter = this@UnsentCollectionEventsDialogFragment.adapter
        }
    }

    private fun setupObservers() {
        // Only this observer toggles syncPlaceholder. For example, while syncing with 3 items the
        // button is disabled and the sync placeholder shows, while the empty placeholder and the
        // list are hidden.
        viewModel.isSyncing.observe(viewLifecycleOwner) { isSyncing ->
            val nonNullIsSyncing = isSyncing ?: false
            val items = viewModel.items.value.orEmpty()
            binding.apply {
                syncButton.isEnabled = !nonNullIsSyncing && items.isNotEmpty()
                syncPlaceholder.isVisible = nonNullIsSyncing
                emptyPlaceholder.isGone = nonNullIsSyncing || items.isNotEmpty()
                recyclerView.isGone = nonNullIsSyncing || items.isEmpty()
            }
        }
        // A null sync flag counts as not syncing. For example, when not syncing and with 0 items,
        // the button is disabled, the empty placeholder shows and the list is hidden.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            val nonNullIsSyncing = viewModel.isSyncing.value ?: false
            val nonNullItems = items.orEmpty()
            binding.apply {
                syncButton.isEnabled = !nonNullIsSyncing && nonNullItems.isNotEmpty()
                emptyPlaceholder.isGone = nonNullIsSyncing || nonNullItems.isNotEmpty()
                recyclerView.isGone = nonNullIsSyncing || nonNullItems.isEmpty()
            }
            // A null list is submitted as an empty list.
            adapter.submitList(items.orEmpty())
        }
    }

    private fun showCollectionEventCommentDialog(collectionEvent: CollectionEventWithBinView) {
        // The event's localId is passed as passedId and returned in onCommentSave to say which
        // event the comment belongs to. The current comment fills the field in advance.
        CommentDialogFragment
            .newInstance(
                title = getString(R.string.enter_comment_title),
                data = viewModel.quickCommentItems,
                requestCode = COLLECTION_EVENT_COMMENT_REQUEST_CODE,
                useRating = false,
                value = collectionEvent.comment,
                passedId = collectionEvent.localId,
            )
            .show(childFragmentManager, "CommentDialogFragment")
    }

    override fun onCommentSave(
        requestCode: Int,
        binId: Int?,
        isBinEmptied: Boolean?,
        collectionPointId: Int?,
        localCollectionPointId: Int?,
        bulkyWasteOrderItemId: Int?,
        rating: Int?,
        comment: String,
        imgs: List<CameraUtils.ImageResult>,
        passedId: Int?,
    ) {
        when (requestCode) {
            COLLECTION_EVENT_COMMENT_REQUEST_CODE -> {
                // A result without passedId cannot be matched to an event, so it is dropped.
                if (passedId != null) {
                    // The comment is trimmed, and a blank result is saved as null instead of an
                    // empty string.
                    viewModel.saveCommentForCollectionEvent(
                        collectionEventLocalId = passedId,
                        comment = comment?.trim().takeIf { !it.isNullOrEmpty() },
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, after the dialog's window exists, so the fullscreen sizing is
        // applied each time the dialog starts.
        makeFullscreen()
    }

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()
        setupObservers()

        binding.closeButton.setSafeOnClickListener { dismiss() }
        // The sync only starts from here, and the isSyncing observer turns the button off while it
        // runs.
        binding.syncButton.setSafeOnClickListener { viewModel.startSync() }
    }
}
