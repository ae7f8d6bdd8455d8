package at.beltavio.awm.home.presentation.tourListDialog

import timber.log.Timber
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import at.beltavio.awm.home.R
import at.beltavio.awm.home.databinding.DialogFragmentTourListBinding
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullscreen
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Full-screen dialog that shows a list of TourListItem and reports the chosen item to its parent
 * fragment, which must implement TourListDialogSelectedListener to receive it.
 */
class TourListDialogFragment :
    BaseDialogFragment() {

    private val viewModel by viewModel<TourListDialogViewModel>()
    private lateinit var binding: DialogFragmentTourListBinding
    private lateinit var adapter : TourListDialogRecyclerAdapter

    /**
     * Both stay -1 until arguments are read and are passed back unchanged with the selection.
     */
    private var requestCode: Int = -1
    private var passedId: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The super result is ignored, so only the data-bound layout is shown.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_fragment_tour_list, container, false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so full-screen sizing is reapplied after the dialog window is
        // recreated.
        makeFullscreen()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Without arguments there is no list or request code to work with, so the dialog closes
        // before any observer is registered.
        if (arguments == null) {
            dismiss()
            return
        }

        arguments?.let { args ->

            viewModel.selectedId.value = args.getInt(VALUE)

            requestCode = args.getInt(REQUEST_CODE)

            passedId = args.getInt(PASSED_ID)

            val vehicleId = args.getInt(VEHICLE_ID)
            // Only a real vehicle id reaches the view model, so -1 never acts as a filter value.
            if (vehicleId != NO_VEHICLE_ID)
                viewModel.vehicleId.value = vehicleId

            // The typed getSerializable overload exists only from API 33; older devices need the
            // deprecated untyped call.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(DATA, Serializable::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(DATA)
            }

            // A safe cast yields null instead of throwing when the stored value is not a list;
            // element types are not checked.
            @Suppress("UNCHECKED_CAST")
            viewModel.data.value = data as? List<TourListItem>

            adapter = TourListDialogRecyclerAdapter()

            binding.dialogFragmentListList.adapter = adapter

            viewModel.title.value = args.getString(TITLE)

            viewModel.subTitle.value = args.getString(SUB_TITLE)

            viewModel.searchable.value = args.getBoolean(SEARCHABLE)
        }

        // Observers are registered after the adapter is created, since every handler uses it.
        viewModel.filteredData.observe(viewLifecycleOwner) { onDataChanged(it) }

        viewModel.selectedId.observe(viewLifecycleOwner) { onSelectedIdChanged(it) }

        viewModel.navigationEvents.observe(viewLifecycleOwner) { onNavigationEvent(it) }

        viewModel.vehicleIconTint.observe(viewLifecycleOwner) { onVehicleTintChanged(it) }
    }

    companion object {

        @JvmStatic
        fun TourListDialogFragment.onDataChanged(data: List<TourListItem>?) {
            adapter.notifyDataSetChanged()
            onSelectedIdChanged(viewModel.selectedId.value)
        }

        @JvmStatic
        fun TourListDialogFragment.onVehicleTintChanged(iconTint: Int?) {
            // The tint must never be null here, otherwise the non-null assertion throws.
            binding.vehicleFilterButton.setImageTintList(ColorStateList.valueOf(iconTint!!))
        }

        @JvmStatic
        fun TourListDialogFragment.onSelectedIdChanged(id: Int?) {

            // The index is looked up in the filtered data list, and -1 is passed when nothing
            // matches or no data is set. onSelect unselects a row that is already selected, so
            // the selection is cleared first.
            adapter.onSelect(-1)
            adapter.onSelect(
                    viewModel.filteredData.value?.indexOfFirst { it.id == id } ?: -1
            )
        }

        @JvmStatic
        fun TourListDialogFragment.onNavigationEvent(event: NavigationEvent) {

            when (event) {

                is TourListDialogViewModel.ItemSelected -> {

                    Timber.tag(TAG)
                    Timber.i("Selected item from list dialog with text ${event.listItem.text}")

                    // A parent that does not implement the listener gets nothing, but the dialog
                    // is still dismissed.
                    val parent = parentFragment

                    (parent as? TourListDialogSelectedListener)?.tourListItemSelected(
                        requestCode,
                        passedId,
                        event.listItem
                    )

                    dismiss()
                }

                else -> return
            }
        }

        const val TAG = "TourListDialogItemSele"

        const val VALUE = "value"

        const val NO_VALUE = -1

        const val REQUEST_CODE = "requestCode"

        const val TITLE = "title"

        const val SEARCHABLE = "searchable"

        private const val NO_SUB_TITLE = ""

        const val SUB_TITLE = "subTitle"

        const val PASSED_ID = "passedId"

        const val DATA = "data"

        private const val NO_PASSED_ID = -1

        private const val NO_VEHICLE_ID = -1

        const val VEHICLE_ID = "vehicleId"

        /**
         * Creates a new instance of this dialog with the specified arguments and
         * returns result to the parent fragment via an listener interface.
         * Use [TourListDialogFragment.newInstance] to create new instances.
         *
         * @param title The title of the List Dialog
         * @param requestCode The request code of the key item
         * @param data A list of [TourListItem] which are displayed
         * @param searchable true or false, according to its name
         * @param value The id of the key item
         * @param subTitle The subtitle for the dialog
         * @param passedId An additional optional id which is returned to the receiving side
         * @param vehicleId The id for the related / selected vehicle. If no vehicle
         * is to be set it is null.
         * @return Returns the new instance
         */
        fun newInstance(

            title: String,
            requestCode: Int,
            data: List<TourListItem>,
            searchable: Boolean = false,
            value: Int = NO_VALUE,
            subTitle: String = NO_SUB_TITLE,
            passedId: Int = NO_PASSED_ID,
            vehicleId: Int?,
        ) : TourListDialogFragment {
            // Everything travels in the arguments bundle, so it is restored with the fragment
            // after recreation.
            val fragment = TourListDialogFragment()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putBoolean(SEARCHABLE, searchable)
            bundle.putInt(REQUEST_CODE, requestCode)
            // The cast throws ClassCastException if the given list does not implement
            // Serializable.
            bundle.putSerializable(DATA, data as Serializable)
            bundle.putInt(VALUE, value)
            bundle.putString(SUB_TITLE, subTitle)
            bundle.putInt(PASSED_ID, passedId)
            // A null vehicle is stored as -1, which onViewCreated reads as no vehicle.
            bundle.putInt(VEHICLE_ID, vehicleId ?: NO_VEHICLE_ID)
            fragment.arguments = bundle
            return fragment
        }
    }
}
