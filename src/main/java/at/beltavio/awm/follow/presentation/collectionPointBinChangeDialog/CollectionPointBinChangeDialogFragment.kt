/*
 * Shows a full-screen dialog listing collection point bin changes for one tour, and reports back
 * to its parent fragment. `newInstance` packs a request code, the tour name, the change list and a
 * `runAction` flag into the arguments. `onViewCreated` reads them back, sets the title and turns
 * each change into a sorted, preformatted table row in the view model. When the view model emits
 * `Close`, a parent that implements `CollectionPointBinChangeDialogListener` gets `confirm` with
 * the stored code and flag. The dialog is then dismissed, which also triggers the listener's
 * dismiss callback.
 */
package at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog

import androidx.core.os.bundleOf

import timber.log.Timber

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration

import at.beltavio.awm.follow.R
import at.beltavio.awm.follow.databinding.DialogFragmentCollectionPointBinChangeBinding
import at.beltavio.awm.localdatasource.views.CollectionPointBinChangeView
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullscreen

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.comparisons.compareBy
import kotlin.math.absoluteValue

import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("PropertyName")
class CollectionPointBinChangeDialogFragment : BaseDialogFragment() {

    private val viewModel by viewModel<CollectionPointBinChangeDialogViewModel>()
    /**
     * Copied from the arguments in `onViewCreated` and handed back unchanged to the listener on
     * confirm; stays false or -1 when absent.
     */
    private var runAction = false
    private var requestCode = -1
    private lateinit var binding: DialogFragmentCollectionPointBinChangeBinding

    /**
     * `DividerItemDecoration` uses the drawable's intrinsic height as the line thickness, so each
     * row is separated by a 2 px gray line.
     */
    private fun getDivider(): DividerItemDecoration {
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val colorDrawable = ShapeDrawable()
        colorDrawable.intrinsicHeight = 2

        val colorInt = Color.GRAY
        colorDrawable.paint.color = colorInt
        divider.setDrawable(colorDrawable)
        return divider
    }

    /**
     * Turns a timestamp matching the input pattern into day.month.year. Returns an empty string
     * when parsing yields null or throws, so the row shows a blank date.
     */
    private fun getFormattedDateString(date: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.GERMAN)
            inputFormat.parse(date)?.let { parsedDate ->
                val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN)
                outputFormat.format(parsedDate.time)
            } ?: let {
                ""
            }

        } catch (e: Exception) {
            // `Timber.tag` applies only to the next log call, so it must stay directly before the
            // log call.
            Timber.tag(TAG)
            Timber.e(e, "getFormattedDateString failed")
            ""
        }
    }

    /**
     * Booleans sort false before true, so `!isNew` puts new entries first, then deleted ones, then
     * the rest. For example, the pairs (new, deleted) (no, no), (no, yes), (yes, no) come out as
     * (yes, no), (no, yes), (no, no). `sortedWith` is stable, so when no item has a sequence the
     * input order is kept within each group.
     */
    private fun getRecyclerItems(items: List<CollectionPointBinChangeView>): List<CollectionPointBinChangeRecyclerItem> {
        // sort by collection point sequence only if at least one item has a sequence set
        val sortedItems = if (items.any { it.cptSequence != 0 && it.cptSequence != null }) {
            items.sortedWith(compareBy({ !it.isNew }, { !it.isDeleted }, { it.cptSequence }))
        } else {
            items.sortedWith(compareBy({ !it.isNew }, { !it.isDeleted }))
        }
        return sortedItems.map {
            val date = getFormattedDateString(it.date)

            // Only positive sequences are shown: 0, negative or null give an empty cell.
            val cptSeq = it.cptSequence.takeIf { seq -> seq != null && seq > 0 }?.toString() ?: ""

            val cpt = "${it.street} ${it.housenumber}"

            val new = if (it.isNew) getString(R.string.new_text) else ""

            val del = if (it.isDeleted) getString(R.string.deleted_text) else ""

            // The sign of `count` picks the column. For example, count 3 with volume 240 puts "3x
            // 240L" under added. Count -2 puts "2x 240L" under removed, and 0 leaves both cells
            // blank.
            val addCnt = if (it.count > 0) "${it.count.absoluteValue}x ${it.volume}L" else ""

            val delCnt = if (it.count < 0) "${it.count.absoluteValue}x ${it.volume}L" else ""

            CollectionPointBinChangeRecyclerItem(
                cptSeq,
                cpt,
                new,
                del,
                addCnt,
                delCnt,
                date
            )
        }
    }

    /**
     * Installs an empty adapter and adds one more decoration on every call. It runs once per
     * `onViewCreated`.
     */
    private fun setupTable() {
        val divider = getDivider()
        binding.tableRecycler.adapter = CollectionPointBinChangeRecyclerAdapter()
        binding.tableRecycler.addItemDecoration(divider)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.setCancelable(false)
        // `lifecycleOwner` lets the layout follow the view model's LiveData `title` and `items`.
        binding = DialogFragmentCollectionPointBinChangeBinding.inflate(
            layoutInflater, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CollectionPointBinChangeDialogFragment.viewModel
        }
        return binding.root
    }

    /**
     * Runs on every dismissal, including the early exit for missing arguments and the one after a
     * confirm. The parent is notified only if it implements the listener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val callback = parentFragment as? CollectionPointBinChangeDialogListener ?: return
        callback.onCollectionPointBinChangeDialogDismiss()
    }

    override fun onStart() {
        super.onStart()
        makeFullscreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // Without arguments nothing is shown and `confirm` is never sent, but `onDismiss` still
        // reaches the parent.
        if (arguments == null) {
            Timber.tag(TAG)
            Timber.d("arguments are null, close dialog")
            dismiss()
            return
        }

        runAction = arguments.getBoolean(RUN_ACTION, false)
        requestCode = arguments.getInt(REQUEST_CODE, -1)

        viewModel.title.value =
            getString(R.string.changes_for_current_tour, arguments.getString(TOUR_NAME, ""))

        // API 33 and later use the typed lookup. Anything that is not a `List` falls back to an
        // empty list, so the table stays empty.
        @Suppress("UNCHECKED_CAST")
        val items =
            ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(ITEMS, Serializable::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable(ITEMS)
            }) as? List<CollectionPointBinChangeView> ?: emptyList())

        viewModel.items.value = getRecyclerItems(items)

        setupTable()
        // `confirm` is sent before `dismiss()`, so a listener always sees `confirm` first, then
        // the dismiss callback.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                is CollectionPointBinChangeDialogViewModel.Close -> {
                    val callback = parentFragment as? CollectionPointBinChangeDialogListener
                    callback?.confirmCollectionPointBinChangeDialog(requestCode, runAction)
                    dismiss()
                }
            }

        }
    }

    companion object {
        const val TAG = "CollectionPointBinChangeDialog"
        private const val RUN_ACTION = "runAction"
        private const val REQUEST_CODE = "requestCode"
        private const val TOUR_NAME = "tourName"
        private const val ITEMS = "items"

        /**
         * `items` must itself implement `Serializable`, or the cast throws here.
         */
        fun newInstance(
            requestCode: Int,
            tourName: String,
            items: List<CollectionPointBinChangeView>,
            runAction: Boolean,
        ): CollectionPointBinChangeDialogFragment {
            return CollectionPointBinChangeDialogFragment().apply {
                arguments = bundleOf(
                    REQUEST_CODE to requestCode,
                    TOUR_NAME to tourName,
                    ITEMS to items as Serializable,
                    RUN_ACTION to runAction
                )
            }
        }
    }
}
