/*
 * Shows the four table lists of the follow screen, each list with its own adapter, and sends row
 * gestures back to the FollowViewModel owned by the parent fragment. The view model's four
 * LiveData lists are observed with the view lifecycle, and submit pushes each new list into the
 * matching adapter. Open and range rows share the same confirm and skip submits and differ only in
 * the tab passed on select and long press. Processed rows react only to a long press, and skipped
 * rows can only be confirmed.
 */
package at.beltavio.awm.follow.presentation.table

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import at.beltavio.awm.follow.databinding.FragmentTableBinding
import at.beltavio.awm.follow.presentation.follow.FollowViewModel
import at.beltavio.awm.follow.presentation.follow.FollowViewModel.TableTab
import at.beltavio.awm.localdatasource.models.TableCollectionPoint
import at.beltavio.awm.presentationcore.base.BaseFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The guided tour as a table in four tabs: open, in range, processed and skipped collection
 * points. A tap expands a row, a long press opens the action menu; open and range rows can be
 * confirmed or skipped, skipped rows confirmed.
 */
class TableFragment : BaseFragment() {

    /**
     * Scoped to the parent fragment rather than this one, so the table shares one view model with
     * anything else that asks the parent for it. It is lazy because requireParentFragment throws
     * before the fragment is attached.
     */
    private val viewModel: FollowViewModel by lazy { requireParentFragment().getViewModel<FollowViewModel>() }

    private val sharedPreferences: SharedPreferences by inject()

    private lateinit var binding: FragmentTableBinding

    /**
     * Each adapter is built on first access in onViewCreated and then reused for every later view
     * of this fragment instance. The lambdas read viewModel only when a row event fires.
     */
    private val openAdapter by lazy {
        CollectionPointListRecyclerAdapter(requireContext(), sharedPreferences,
            onItemSelected = { viewModel.onTableItemSelected(TableTab.OpenList, it) },
            onItemLongPressed = { viewModel.onTableItemLongPressed(TableTab.OpenList, it) },
            onConfirmPressed = { viewModel.tableCollectionPointConfirmOpenSubmit(it) },
            onSkipPressed = { viewModel.tableCollectionPointSkipOpenSubmit(it) })
    }

    private val rangeAdapter by lazy {
        CollectionPointListRecyclerAdapter(requireContext(), sharedPreferences,
            onItemSelected = { viewModel.onTableItemSelected(TableTab.RangeList, it) },
            onItemLongPressed = { viewModel.onTableItemLongPressed(TableTab.RangeList, it) },
            onConfirmPressed = { viewModel.tableCollectionPointConfirmOpenSubmit(it) },
            onSkipPressed = { viewModel.tableCollectionPointSkipOpenSubmit(it) })
    }

    /**
     * Only a long-press handler is passed; the adapter keeps its own defaults for the other
     * callbacks.
     */
    private val processedAdapter by lazy {
        CollectionPointListRecyclerAdapter(requireContext(), sharedPreferences,
            onItemLongPressed = { viewModel.onTableItemLongPressed(TableTab.ProcessedList, it) })
    }

    /**
     * Confirming a skipped row uses its own submit, not the one for open and range rows, and no
     * skip handler is given.
     */
    private val skippedAdapter by lazy {
        CollectionPointListRecyclerAdapter(requireContext(), sharedPreferences,
            onItemSelected = { viewModel.onTableItemSelected(TableTab.SkippedList, it) },
            onItemLongPressed = { viewModel.onTableItemLongPressed(TableTab.SkippedList, it) },
            onConfirmPressed = { viewModel.tableCollectionPointConfirmSkippedSubmit(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTableBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets binding expressions follow the view model's LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.collectionPointOpenList.adapter = openAdapter
        binding.collectionPointRangeList.adapter = rangeAdapter
        binding.collectionPointProcessedList.adapter = processedAdapter
        binding.collectionPointSkippedList.adapter = skippedAdapter

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not collect duplicates.
        viewModel.tableOpenCollectionPoints.observe(viewLifecycleOwner) { submit(openAdapter, it) }
        viewModel.tableRangeCollectionPoints.observe(viewLifecycleOwner) { submit(rangeAdapter, it) }
        viewModel.tableProcessedCollectionPoints.observe(viewLifecycleOwner) { submit(processedAdapter, it) }
        viewModel.tableSkippedCollectionPoints.observe(viewLifecycleOwner) { submit(skippedAdapter, it) }
    }

    private fun submit(adapter: CollectionPointListRecyclerAdapter, list: List<TableCollectionPoint>) {
        adapter.submitList(list)
    }
}
