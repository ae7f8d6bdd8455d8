/*
 * Shows a refreshable list in a dialog, backed by BulkyWasteDialogViewModel and opened through
 * newInstance with a title, a request code and an optional fraction list. onViewCreated reads
 * these arguments into the view model, then sets up the list, swipe-to-refresh and the navigation
 * observer, in that order. An OpenFractionList event either lets the user pick a fraction in a
 * ListDialogFragment or picks the only fraction directly. Either way the choice goes to
 * viewModel.selectFraction, and the later SelectFraction event passes the request code, tour id
 * and fraction id to the parent fragment.
 */
package at.beltavio.awm.home.presentation.bulkyWasteDialog

import timber.log.Timber

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

import at.beltavio.awm.home.R
import at.beltavio.awm.home.databinding.DialogFragmentBulkyWasteBinding
import at.beltavio.awm.localdatasource.models.BulkyWasteTour
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.list.DefaultListItem
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import at.beltavio.shared.presentation.dialogs.list.ListDialogSelectedListener
import at.beltavio.shared.presentation.dialogs.list.ListItem

import java.io.Serializable

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * DialogFragment for [BulkyWasteTour].
 * Displays a list with add bulky waste requests.
 */
class BulkyWasteDialogFragment : BaseDialogFragment(), ListDialogSelectedListener, OnRefreshListener {
    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    private lateinit var binding: DialogFragmentBulkyWasteBinding

    /**
     * Request code of current dialog instance. This can be passed to show dialog form different callers.
     * Value is needed for when sending result back to the caller.
     */
    private var requestCode: Int = NO_REQUEST_CODE
    private val viewModel: BulkyWasteDialogViewModel by viewModel()

    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        const val TITLE = "title"

        @Suppress("MemberVisibilityCanBePrivate")
        const val FRACTIONS = "fractions"

        const val REQUEST_CODE = "requestCode"
        const val NO_REQUEST_CODE = -1

        // Result code given to the fraction ListDialogFragment, which listItemSelected matches to
        // tell its answer apart.
        const val SELECT_FRACTION_REQUEST = 200

        fun newInstance(
            title: String,
            requestCode: Int,
            fractions: List<Fraction>?,
        ): BulkyWasteDialogFragment {
            val dialogFragment = BulkyWasteDialogFragment()

            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putInt(REQUEST_CODE, requestCode)
            // The cast throws if fractions is a List that is not Serializable.
            bundle.putSerializable(FRACTIONS, fractions as Serializable?)

            dialogFragment.arguments = bundle

            return dialogFragment
        }
    }

    private fun observeNavigationEvents() =
        viewModel.navigationEvents.observe(viewLifecycleOwner) { navigationEvent ->
            when (navigationEvent) {
                is BulkyWasteDialogViewModel.OpenFractionList -> {
                    this.viewModel.fractions.value?.run {
                        // Lists with zero or several fractions open the picker. A list with
                        // exactly one fraction skips the picker and selects that fraction.
                        if (this.count() != 1) {
                            val fractionsList =
                                map { fraction ->
                                    DefaultListItem(
                                        text = fraction.name,
                                        id = fraction.id,
                                    )
                                }
                            // Shown on childFragmentManager, which makes this fragment the
                            // picker's parent. With isCancelable false, back and outside taps
                            // cannot close it without a choice.
                            ListDialogFragment.newInstance(
                                title = getString(R.string.select_fraction),
                                resultCode = SELECT_FRACTION_REQUEST,
                                fractionsList,
                            ).apply { isCancelable = false }.show(childFragmentManager, ListDialogFragment::class.java.simpleName)
                        } else {
                            val selectedFractionId = first().id
                            this@BulkyWasteDialogFragment.viewModel.selectFraction(
                                selectedFractionId,
                            )
                        }
                    }
                }
                is BulkyWasteDialogViewModel.SelectFraction -> {
                    (parentFragment as? BulkyWasteDialogSelectedListener)?.bulkyWasteStart(
                        requestCode = requestCode,
                        selectedBulkyWasteTourId = this@BulkyWasteDialogFragment.viewModel.selectedBulkyWasteTour.value?.id,
                        selectedFractionId = this@BulkyWasteDialogFragment.viewModel.selectedFraction.value?.id,
                    )
                }
                else -> Unit
            }
        }

    /**
     * Sets recycler view and divider item decoration to binding
     */
    private fun setupList() {
        binding.dialogFragmentBulkyWasteList.adapter = BulkyWasteDialogRecyclerAdapter()
        // A vertical divider drawn as a 2 px gray ShapeDrawable, with its height taken from
        // intrinsicHeight.
        val divider =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                ShapeDrawable().apply {
                    intrinsicHeight = 2
                    paint.color = Color.GRAY
                }.let {
                    setDrawable(it)
                }
            }
        binding.dialogFragmentBulkyWasteList.addItemDecoration(divider)
    }

    /**
     * Sets this as [OnRefreshListener] listener
     */
    private fun setupRefreshLayout() {
        binding.dialogFragmentBulkyWasteRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * Receives result from [ListDialogFragment].
     * Calls selectFraction function of viewModel to get result of waste fraction selection.
     */
    override fun listItemSelected(
        resultCode: Int,
        passedId: Int,
        item: ListItem,
    ) = when (resultCode) {
        // item.id is the fraction id set when the DefaultListItem was built in
        // observeNavigationEvents.
        SELECT_FRACTION_REQUEST -> viewModel.selectFraction(item.id)
        else -> Unit
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        binding = DialogFragmentBulkyWasteBinding.inflate(layoutInflater, container, false)
        // Lets data binding observe LiveData in the layout for as long as this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Receives [onRefresh] event from [SwipeRefreshLayout].
     * Calls [BulkyWasteDialogViewModel.synchronize] function of viewModel.
     */
    override fun onRefresh() =
        viewModel.synchronize {
            stopRefreshing()
        }

    /**
     * Reads requestCode, title and list of fractions from arguments bundle.
     * initialize viewModel with it.
     * Calls [setupList], [setupRefreshLayout] and [observeNavigationEvents]
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments there is no title, request code or fractions, so the dialog closes
        // right away and none of the setup below runs.
        if (arguments == null) {
            Timber.tag("BulkyWasteDialogFragmen")
            Timber.d("arguments are null, close dialog")
            dismiss()
            return
        }

        arguments?.run {
            // Bundle.getInt returns 0 when the key is missing, not NO_REQUEST_CODE.
            requestCode = this.getInt(REQUEST_CODE)
            val title = this.getString(TITLE)
            // Uses the typed getSerializable from TIRAMISU on and the deprecated untyped one
            // before it. The result is cast unchecked to List<Fraction>?.
            val fractions =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(FRACTIONS, Serializable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable(FRACTIONS)
                } as List<Fraction>?
            viewModel.initialize(
                title = title,
                fractions = fractions,
            )
        }
        // Runs after initialize, so the list and the observer start from a view model that already
        // holds the title and fractions.
        setupList()
        setupRefreshLayout()
        observeNavigationEvents()
    }

    /**
     * Stop showing refresh indicator.
     */
    private fun stopRefreshing() {
        // Hides the swipe refresh spinner that the user's pull started.
        binding.dialogFragmentBulkyWasteRefreshLayout.isRefreshing = false
    }
}
