/*
 * Shows a dialog where the user picks a fraction, a weekday and a tour, and can then start
 * tracking. newInstance packs the initial choices into the arguments. onCreateView inflates the
 * binding and unpacks those choices into the view model. onViewCreated then wires the row clicks
 * and observes the view model. A row click opens a child list dialog. Its selection comes back
 * through the listener callbacks and goes to the view model. The view model emits navigation
 * events, which are passed on, with this dialog's request code, to a parent fragment that
 * implements TrackingDialogSelectedListener.
 */
package at.beltavio.awm.home.presentation.trackingDialog

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import at.beltavio.awm.core.models.WeekdayEnum
import at.beltavio.awm.home.R
import at.beltavio.awm.home.databinding.DialogFragmentTourBinding
import at.beltavio.awm.home.presentation.tourListDialog.TourListDialogFragment
import at.beltavio.awm.home.presentation.tourListDialog.TourListDialogSelectedListener
import at.beltavio.awm.home.presentation.tourListDialog.TourListItem
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.list.DefaultListItem
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import at.beltavio.shared.presentation.dialogs.list.ListDialogSelectedListener
import at.beltavio.shared.presentation.dialogs.list.ListItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Receives the results of the child list dialogs through both listener interfaces and tells them
 * apart by the result code each dialog was opened with.
 */
class TourSelectionDialogFragment : BaseDialogFragment(), ListDialogSelectedListener, TourListDialogSelectedListener {
    companion object {
        const val REQUEST_CODE = "requestCode"
        const val TITLE = "title"
        const val SELECTED_FRACTION = "selectedFraction"
        const val SELECTED_WEEKDAY = "selectedWeekday"
        const val SELECTED_TOUR = "selectedTour"
        const val SELECTED_VEHICLE = "selectedVehicle"
        const val SELECT_FRACTION_REQUEST = 200
        const val SELECT_WEEKDAY_REQUEST = 201
        const val SELECT_TOUR_REQUEST = 202
        const val NO_REQUEST_CODE = -1
        /**
         * The -1 sentinels mean "nothing preselected". NO_FRACTION_FILTER uses -2 so it cannot be
         * confused with that.
         */
        const val NO_SELECTED_FRACTION = -1
        const val NO_FRACTION_FILTER = -2
        private const val NO_SELECTED_WEEKDAY = -1
        /**
         * Equals the value of WeekdayEnum.ALL, which is the first entry offered by
         * showWeekdaySelection.
         */
        val NO_WEEKDAY_FILTER = WeekdayEnum.ALL.value
        const val NO_SELECTED_TOUR = -1
        const val NO_SELECTED_VEHICLE = -1

        fun newInstance(
            title: String,
            requestCode: Int,
            selectedFraction: Int?,
            selectedWeekday: Int?,
            selectedTour: Int?,
            selectedVehicle: Int?
        ) =
            TourSelectionDialogFragment().apply {
                // Bundle.putInt needs a non-null Int, so each null becomes its sentinel here, and
                // initViewData maps it back. For example, a null selectedTour is stored as -1,
                // read back as -1 and turned into null again.
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putInt(REQUEST_CODE, requestCode)
                    putInt(SELECTED_FRACTION, selectedFraction ?: NO_SELECTED_FRACTION)
                    putInt(SELECTED_WEEKDAY, selectedWeekday ?: NO_SELECTED_WEEKDAY)
                    putInt(SELECTED_TOUR, selectedTour ?: NO_SELECTED_TOUR)
                    putInt(SELECTED_VEHICLE, selectedVehicle ?: NO_SELECTED_VEHICLE)
                }
            }
    }

    private lateinit var binding: DialogFragmentTourBinding
    private val viewModel by viewModel<TourSelectionDialogViewModel>()
    /**
     * Stays NO_REQUEST_CODE until initViewData reads the arguments. It is sent with every parent
     * callback so the parent can tell which dialog is answering.
     */
    private var requestCode = NO_REQUEST_CODE


    private fun initViewData() {
        arguments?.let {
            // If the key is missing, Bundle.getInt returns 0.
            requestCode = it.getInt(REQUEST_CODE)
            val title = it.getString(TITLE)
            val selectedFraction = it.getInt(SELECTED_FRACTION).let { fraction ->
                if (fraction == NO_SELECTED_FRACTION) null else fraction
            }
            // Unlike the other values, the weekday is not turned back into null, so a stored -1
            // reaches the view model as -1.
            val selectedWeekday = it.getInt(SELECTED_WEEKDAY)

            val selectedTour = it.getInt(SELECTED_TOUR).let{ tour ->
                if (tour == NO_SELECTED_TOUR) null else tour
            }
            val selectedVehicle = it.getInt(SELECTED_VEHICLE).let{ vehicle ->
                if (vehicle == NO_SELECTED_VEHICLE) null else vehicle
            }
            // Runs from onCreateView, so the view model is initialised before onViewCreated starts
            // observing its events.
            viewModel.initialize(title, selectedFraction, selectedWeekday, selectedTour, selectedVehicle)
        }
    }

    private fun observeNavigationEvents() {
        // This observer only logs. showTourSelection reads filteredTours again when the tour row
        // is clicked.
        viewModel.filteredTours.observe(viewLifecycleOwner) {
            logFilteredTours(it)
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            handleNavigationEvent(event)
        }
    }
    
    private fun logFilteredTours(tours: List<Tour>?) {
        // A Timber tag applies only to the next log call, so each log statement sets it again.
        Timber.tag("TourDialog")
        Timber.d("Filtered tours: $tours")
    }
    
    fun handleNavigationEvent(event: NavigationEvent) {
        // The listener is looked up for each event. If the parent fragment does not implement the
        // interface, the safe calls drop the event without error.
        val listener = parentFragment as? TrackingDialogSelectedListener
        
        when (event) {
            is TourSelectionDialogViewModel.InitialValuesSelected -> {
                // Each initial value that is present is forwarded separately, in the order
                // fraction, weekday, tour. Missing values send no callback.
                event.fraction?.let { listener?.fractionItemSelected(requestCode, it.toInt()) }
                event.weekday?.let { listener?.weekdayItemSelected(requestCode, it.toInt()) }
                event.tour?.let { listener?.tourItemSelected(requestCode, it.toInt()) }
            }
            is TourSelectionDialogViewModel.FractionSelected -> {
                Timber.tag("TourDialog")
                Timber.i("Select fraction with id ${event.id}")
                listener?.fractionItemSelected(requestCode, event.id)
            }
            is TourSelectionDialogViewModel.WeekdaySelected -> {
                Timber.tag("TourDialog")
                Timber.i("Select weekday with id ${event.id}")
                listener?.weekdayItemSelected(requestCode, event.id)
            }
            is TourSelectionDialogViewModel.TourSelected -> {
                Timber.tag("TourDialog")
                Timber.i("Select tour with id ${event.id}")
                listener?.tourItemSelected(requestCode, event.id)
            }
        }
    }

    private fun setupClickListeners() {
        binding.dialogFragmentTourStart.setSafeOnClickListener {
            onStartButtonClick(it)
        }

        binding.dialogFragmentTourFractionsItem.setSafeOnClickListener {
            showFractionSelection(it)
        }
        
        binding.dialogFragmentTourWeekdayItem.setSafeOnClickListener {
            showWeekdaySelection(it)
        }
        
        binding.dialogFragmentTourTourItem.setSafeOnClickListener {
            showTourSelection(it)
        }
    }

    /**
     * The view parameter exists only so the method fits a click-handler signature.
     */
    fun showFractionSelection(@Suppress("UNUSED_PARAMETER") view: View) {
        val fractions = viewModel.fractions.value
        // If the fractions have not loaded yet, the click does nothing.
        if (fractions != null) {
            val title = getString(R.string.select_fraction)

            val listItems = fractions.map { fraction ->
                DefaultListItem(
                    text = fraction.name,
                    id = fraction.id,
                    description = fraction.name
                )
            }

            // The list dialog reports back with SELECT_FRACTION_REQUEST, which listItemSelected
            // uses to route the choice to onFractionSelected.
            ListDialogFragment.newInstance(
                title = title,
                resultCode = SELECT_FRACTION_REQUEST,
                data = listItems,
            ).apply { isCancelable = true }.show(childFragmentManager, "ListDialogFragment")
        }
    }

    fun showWeekdaySelection(@Suppress("UNUSED_PARAMETER") view: View) {
        val title = getString(R.string.select_weekday)
        
        // The weekday ids are the WeekdayEnum values, so the chosen item.id can be passed straight
        // to onWeekdaySelected.
        val listItems = listOf(WeekdayEnum.ALL, WeekdayEnum.MONDAY, WeekdayEnum.TUESDAY, WeekdayEnum.WEDNESDAY, WeekdayEnum.THURSDAY, WeekdayEnum.FRIDAY,
            WeekdayEnum.SATURDAY, WeekdayEnum.SUNDAY).map { weekday ->
                DefaultListItem(
                text = weekday.label,
                id = weekday.value
            )
        }

        ListDialogFragment.newInstance(
            title = title,
            resultCode = SELECT_WEEKDAY_REQUEST,
            data = listItems,
        ).show(childFragmentManager, "ListDialogFragment")
    }

    fun showTourSelection(@Suppress("UNUSED_PARAMETER") view: View) {
        // Only tours that pass the current fraction and weekday filters are offered. If the list
        // is still null, the click does nothing.
        val tours = viewModel.filteredTours.value
        if (tours != null) {
            val title = getString(R.string.select_tour)

            val tourListItems = tours.map { tour ->
                TourListItem(
                    text = tour.name,
                    description = tour.description,
                    id = tour.id,
                    defaultVehicleId = tour.defaultVehicleId
                )
            }

            // The view model's current vehicle id goes along with the tours, and each item also
            // carries its tour's default vehicle.
            TourListDialogFragment.newInstance(
                title = title,
                requestCode = SELECT_TOUR_REQUEST,
                data = tourListItems,
                vehicleId = viewModel.selectedVehicleId.value
            ).apply { isCancelable = true }.show(childFragmentManager, "TourListDialogFragment")
        }
    }

    fun onStartButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        Timber.tag("TourDialog")
        Timber.i("Start tour")

        val listener = parentFragment as? TrackingDialogSelectedListener

        // The parent is told to start before the dialog closes. Without a matching parent, the
        // dialog still dismisses.
        listener?.tourItemStart(requestCode)
        dismiss()
    }


    override fun listItemSelected(resultCode: Int, passedId: Int, item: ListItem) {
        // Both list dialogs share this callback. It uses item.id rather than passedId and ignores
        // any other result code.
        when (resultCode) {
            SELECT_FRACTION_REQUEST -> {
                viewModel.onFractionSelected(item.id)
            }
            SELECT_WEEKDAY_REQUEST -> {
                viewModel.onWeekdaySelected(item.id)
            }
        }
    }

    /**
     * Tour results arrive through a separate interface because they carry TourListItem. Request
     * codes other than SELECT_TOUR_REQUEST are ignored.
     */
    override fun tourListItemSelected(requestCode: Int, passedId: Int, item: TourListItem) {
        when (requestCode) {
            SELECT_TOUR_REQUEST -> {
                viewModel.onTourSelected(item.id)
            }
        }
    }
    
    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        // The super result is discarded, because the data-binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_tour,
            container,
            false
        )

        // The binding observes LiveData for as long as the view exists, and binding the view model
        // lets the layout show the current choices.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        initViewData()

        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, initViewData did nothing, so the dialog closes before any listeners
        // or observers are attached.
        if (arguments == null) {
            Timber.tag("TourDialog")
            Timber.d("arguments are null, close dialog")
            dismiss()
            return
        }

        setupClickListeners()
        // Observation starts only after the view exists, because both observers are tied to
        // viewLifecycleOwner.
        observeNavigationEvents()
    }

}
