/*
 * Shows a dialog that cannot be cancelled and has a list plus three dropdowns (fraction,
 * community, community tariff) for the view model's selected weighing event item. Each time one of
 * the item-list LiveData emits, an observer is attached to selectedItem that rebuilds the matching
 * dropdown from that emitted list. Picking an entry writes its id into selectedItem's wrapped item
 * and assigns the same object back, so the selectedItem observers run again and every dropdown
 * refreshes its shown name. viewModel.init() runs before any observer is attached, and the dialog
 * dismisses itself only when navigationEvents delivers Close.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import at.beltavio.awm.bluetooth.databinding.DialogFragmentBluetoothWeighingEventBinding
import at.beltavio.awm.localdatasource.models.Community
import at.beltavio.awm.localdatasource.models.CommunityTariff
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.presentationcore.R
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.view.hideKeyboard
import at.beltavio.shared.presentation.dialogs.makeFullWidth

import org.koin.androidx.viewmodel.ext.android.viewModel

class BluetoothWeighingEventDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; the setup methods called from onViewCreated read it, so they must
     * not run earlier.
     */
    private lateinit var binding: DialogFragmentBluetoothWeighingEventBinding
    private var adapter: BluetoothWeighingEventDialogRecyclerAdapter? = null

    private val viewModel by viewModel<BluetoothWeighingEventDialogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with the fragment's own layoutInflater rather than the inflater parameter;
        // attachToParent is false because the dialog attaches the returned root itself.
        binding =
            DialogFragmentBluetoothWeighingEventBinding.inflate(
                layoutInflater,
                container,
                false
            )

        // Tying the binding to the view lifecycle lets LiveData used in layout expressions update
        // the views and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after the dialog and its window exist.
        makeFullWidth()
    }

    private fun setupAutoCompleteTextView(textView: AutoCompleteTextView?) {
        textView?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Focusing the dropdown field would otherwise bring up the soft keyboard,
                    // although the field takes no typed text.
                    view?.hideKeyboard(dialog?.window)
                }
            }
        // No text input; the field only works as a dropdown
        textView?.inputType = 0
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupObservers() {
        // Only the Close event is acted on; any other event type is ignored here.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            if (event is BluetoothWeighingEventDialogViewModel.Close) {
                val logger = timber.log.Timber
                // Timber's tag applies only to the next log call, so it must directly precede i().
                logger.tag(LOG_TAG)
                logger.i("close")
                dismiss()
            }
        }
    }

    private fun onFractionSelectionChanged(
        fractions: List<Fraction>?,
        item: BluetoothWeighingEventItem?
    ) {
        // With no selected item the dropdown is left untouched, including any earlier adapter and
        // listener.
        if (item == null) return
        val list = fractions ?: listOf()
        // A null or empty list, or an id with no match, leaves selected null, so the field text
        // becomes empty.
        val selected = list.firstOrNull { it.id == item.item.fractionId }
        val adapter = ArrayAdapter(
            requireContext(), R.layout.list_item,
            list.map { fraction -> fraction.name }
        )
        (binding.fractionInput.editText as? AutoCompleteTextView)?.run {
            setupAutoCompleteTextView(this)
            setAdapter(adapter)
            // Passing false sets the text without filtering, so the dropdown keeps offering the
            // whole list and not just entries matching the current name.
            setText(selected?.name ?: "", false)
            // The click index maps back into list because the adapter's names were built from list
            // in the same order.
            onItemClickListener =
                AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, index: Int, _: Long ->
                    val selectedFraction: Fraction = list[index]
                    viewModel.selectedItem.value?.let {
                        it.item.fractionId = selectedFraction.id
                        // Assigning the same, now changed object makes LiveData notify the
                        // selectedItem observers, which rebuild the dropdowns with the new name.
                        viewModel.selectedItem.value = it
                    }
                }
        }
    }

    private fun onCommunitySelectionChanged(
        communities: List<Community>?,
        item: BluetoothWeighingEventItem?
    ) {
        if (item == null) return
        val list = communities ?: listOf()
        // Example: with communities A (id 5) and B (id 9) and communityId 9, the field shows B;
        // clicking index 0 sets communityId to 5, and after the reassignment the field shows A.
        val selected = list.firstOrNull { it.id == item.item.communityId }
        val adapter = ArrayAdapter(
            requireContext(), R.layout.list_item,
            list.map { community -> community.name }
        )
        (binding.communityInput.editText as? AutoCompleteTextView)?.run {
            setupAutoCompleteTextView(this)
            setAdapter(adapter)
            setText(selected?.name ?: "", false)
            onItemClickListener =
                AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, index: Int, _: Long ->
                    val selectedCommunity: Community = list[index]
                    viewModel.selectedItem.value?.let {
                        it.item.communityId = selectedCommunity.id
                        viewModel.selectedItem.value = it
                    }
                }
        }
    }

    private fun onCommunityTariffSelectionChanged(
        communityTariffs: List<CommunityTariff>?,
        item: BluetoothWeighingEventItem?
    ) {
        if (item == null) return
        val list = communityTariffs ?: listOf()
        // Same lookup as for fractions and communities, here keyed by communityTariffId.
        val selected =
            list.firstOrNull { it.id == item.item.communityTariffId }
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.list_item,
            list.map { communityTariff -> communityTariff.name })
        (binding.communityTariffInput.editText as? AutoCompleteTextView)?.run {
            setupAutoCompleteTextView(this)
            setAdapter(adapter)
            setText(selected?.name ?: "", false)
            onItemClickListener =
                AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, index: Int, _: Long ->
                    val selectedCommunityTariff: CommunityTariff = list[index]
                    viewModel.selectedItem.value?.let {
                        it.item.communityTariffId = selectedCommunityTariff.id
                        viewModel.selectedItem.value = it
                    }
                }
        }
    }

    private fun setupCommunityList() {
        // The emitted list is captured by the selectedItem observer below, so the dropdown always
        // uses the most recently emitted list.
        viewModel.communityItems.observe(viewLifecycleOwner) {
            onCommunityItemsChanged(it)
        }
    }

    private fun onCommunityItemsChanged(communityItems: List<Community>?) {
        // Registered only after the community list has emitted at least once, so the dropdown
        // stays empty until then.
        viewModel.selectedItem.observe(viewLifecycleOwner) {
            onCommunitySelectionChanged(communityItems, it)
        }
    }

    private fun setupFractionList() {
        viewModel.fractionItems.observe(viewLifecycleOwner) {
            onFractionItemsChanged(it)
        }
    }

    private fun onFractionItemsChanged(fractionItems: List<Fraction>?) {
        viewModel.selectedItem.observe(viewLifecycleOwner) {
            onFractionSelectionChanged(fractionItems, it)
        }
    }

    private fun setupCommunityTariffList() {
        viewModel.communityTariffItems.observe(viewLifecycleOwner) {
            onCommunityTariffsItemsChanged(it)
        }
    }

    private fun onCommunityTariffsItemsChanged(communiyTariffItems: List<CommunityTariff>?) {
        viewModel.selectedItem.observe(viewLifecycleOwner) {
            onCommunityTariffSelectionChanged(communiyTariffItems, it)
        }
    }

    private fun setupList() {
        // The adapter is created here with no items.
        adapter = BluetoothWeighingEventDialogRecyclerAdapter()
        binding.bluetoothWeighingEventDialogList.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the observers are set up.
        viewModel.init()
        // Back presses and touches outside the dialog do not dismiss it, so closing depends on the
        // view model sending Close.
        isCancelable = false
        setupList()
        setupCommunityList()
        setupCommunityTariffList()
        setupFractionList()
        setupObservers()
    }

    companion object {
        private const val LOG_TAG = "BluetoothWeighingEventDialogFragment"

        /**
         * No argument bundle is attached; the dialog gets its data only from its view model.
         */
        fun newInstance() =
            BluetoothWeighingEventDialogFragment()
    }
}
