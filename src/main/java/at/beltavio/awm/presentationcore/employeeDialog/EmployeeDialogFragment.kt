/*
 * Shows an employee dialog bound to EmployeeDialogViewModel, turns the view model's navigation
 * events into nested list or yes/no dialogs, and passes the user's picks back to the view model.
 * newInstance stores the caller's request code and two titles in the arguments. onViewCreated
 * reads them, initializes the view model and starts observing events. Picks from the child
 * ListDialogFragment return through listItemSelected, keyed by the private codes 500–503. On
 * Confirm, the histories and the caller's request code go to the parent fragment, and the dialog
 * dismisses itself.
 */
package at.beltavio.awm.presentationcore.employeeDialog

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import at.beltavio.awm.core.showConfirmationDialog
import at.beltavio.awm.localdatasource.models.Employee
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeBinding
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.list.DefaultListItem
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import at.beltavio.shared.presentation.dialogs.list.ListDialogSelectedListener
import at.beltavio.shared.presentation.dialogs.list.ListItem

import org.koin.androidx.viewmodel.ext.android.viewModel

class EmployeeDialogFragment : BaseDialogFragment(), ListDialogSelectedListener {

    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val viewModel: EmployeeDialogViewModel by viewModel()
    /**
     * Stays -1 until onViewCreated reads it from the arguments; it is echoed back in
     * confirmEmployee so a parent can tell several of these dialogs apart.
     */
    private var requestCode = NO_REQUEST_CODE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is discarded; the data-binding root below is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: DialogFragmentEmployeeBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_employee,
            container,
            false
        )
        // Using the view lifecycle stops LiveData bindings when the view is destroyed, even if the
        // fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so on every start this hidden mode replaces the
        // visible mode set there.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments there is no request code or titles, so the dialog closes before the
        // event observer is registered.
        arguments ?: run {
            Timber.tag(TAG)
            Timber.d("arguments are null, close dialog")
            dismiss()
            return
        }
        arguments?.let { arguments ->
            requestCode = arguments.getInt(REQUEST_CODE)
            // getString can return null, but newInstance always puts both titles, defaulting to
            // empty strings.
            viewModel.initialize(
                arguments.getString(TITLE_ACTIVE),
                arguments.getString(TITLE_SUGGESTION)
            )

            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::handleNavigationEvent)
    }

    private fun handleNavigationEvent(event: NavigationEvent) {
        // Only the seven view-model event types below are handled; any other NavigationEvent is
        // ignored.
        when (event) {
            is EmployeeDialogViewModel.Confirm -> {
                confirmEmployeeHistory(event.employeeHistories)
            }
            is EmployeeDialogViewModel.Close -> {
                dismiss()
            }
            is EmployeeDialogViewModel.RequestRemoveDriverEmployee -> {
                showRemoveDriverEmployeeDialog(event.removeLoaders)
            }
            is EmployeeDialogViewModel.RequestSelectDriverEmployee -> {
                showSelectDriverEmployeeDialog(event.employees)
            }
            is EmployeeDialogViewModel.RequestSelectLoaderEmployee -> {
                showSelectLoaderEmployeeDialog(event.employees)
            }
            is EmployeeDialogViewModel.RequestReplaceDriverEmployee -> {
                showReplaceDriverEmployeeDialog(event.driverId, event.employees)
            }
            is EmployeeDialogViewModel.RequestReplaceLoaderEmployee -> {
                showReplaceLoaderEmployeeDialog(event.loaderId, event.employees)
            }
        }
    }

    /**
     * The result reaches the caller only if the parent fragment implements EmployeeDialogListener;
     * otherwise it is dropped, but the dialog still dismisses.
     */
    private fun confirmEmployeeHistory(employeeHistories: List<EmployeeHistory>) {
        Timber.tag(TAG)
        Timber.i("confirm")
        (parentFragment as? EmployeeDialogListener)?.confirmEmployee(
            requestCode,
            employeeHistories
        )
        dismiss()
    }

    /**
     * accepted is the user's answer to whether the loaders should be removed along with the
     * driver.
     */
    private fun onRemoveDriverConfirmed(accepted: Boolean) {
        viewModel.removeDriverEmployee(accepted)
    }

    /**
     * With no loaders, nothing needs asking and false is passed directly; with loaders, a yes/no
     * dialog decides, and nothing happens if the fragment has no context.
     */
    private fun showRemoveDriverEmployeeDialog(currentlyHasLoaders: Boolean) {
        if (!currentlyHasLoaders) {
            // no loaders -> only remove driver
            viewModel.removeDriverEmployee(false)
            return
        }

        val safeContext = context ?: return

        val message = getString(R.string.remove_loaders_question)
        val buttonText = getString(R.string.no)
        val confirmButtonText = getString(R.string.yes)
        // The title is empty; yes is the confirm button, no the other, and the answer comes back
        // through onRemoveDriverConfirmed.
        safeContext.showConfirmationDialog(
            "",
            message,
            confirmButtonText,
            buttonText,
            true,
            ::onRemoveDriverConfirmed
        )
    }

    private fun showSelectDriverEmployeeDialog(employees: List<Employee>) {
        val title = getString(R.string.select_driver)
        // Each employee becomes a list item keyed by its id, with the name as text and "name
        // number" as the third value; an empty list shows the no-data hint instead.
        val listItems = employees.map {
            DefaultListItem(
                it.nameText,
                it.id,
                "${it.nameText} ${it.numberText}"
            )
        }
        val noDataFoundText = getString(R.string.no_employee_data_found)

        // Shown on the child fragment manager with code 500, so the pick is routed to
        // listItemSelected and the select-driver branch.
        ListDialogFragment.newInstance(
            title,
            SELECT_DRIVER_EMPLOYEE_REQUEST_CODE,
            listItems,
            emptyDataHint = noDataFoundText
        ).show(childFragmentManager, ListDialogFragment.TAG)
    }

    private fun showSelectLoaderEmployeeDialog(employees: List<Employee>) {
        val title = getString(R.string.select_loader)
        val listItems = employees.map {
            DefaultListItem(
                it.nameText,
                it.id,
                "${it.nameText} ${it.numberText}"
            )
        }
        val noDataFoundText = getString(R.string.no_employee_data_found)

        ListDialogFragment.newInstance(
            title,
            SELECT_LOADER_EMPLOYEE_REQUEST_CODE,
            listItems,
            emptyDataHint = noDataFoundText
        ).show(childFragmentManager, ListDialogFragment.TAG)
    }

    private fun showReplaceDriverEmployeeDialog(driverId: Int, employees: List<Employee>) {
        val title = getString(R.string.select_driver)
        val listItems = employees.map {
            DefaultListItem(
                it.nameText,
                it.id,
                "${it.nameText} ${it.numberText}"
            )
        }
        val noDataFoundText = getString(R.string.no_employee_data_found)

        // passedId carries the driver being replaced and comes back unchanged in listItemSelected,
        // so the view model knows whom to swap out.
        ListDialogFragment.newInstance(
            title,
            REPLACE_DRIVER_EMPLOYEE_REQUEST_CODE,
            listItems,
            passedId = driverId,
            emptyDataHint = noDataFoundText
        ).show(childFragmentManager, ListDialogFragment.TAG)
    }

    private fun showReplaceLoaderEmployeeDialog(loaderId: Int, employees: List<Employee>) {
        val title = getString(R.string.select_loader)
        val listItems = employees.map {
            DefaultListItem(
                it.nameText,
                it.id,
                "${it.nameText} ${it.numberText}"
            )
        }
        val noDataFoundText = getString(R.string.no_employee_data_found)

        // Like the driver case, but code 503 and the loader id route the pick to
        // replaceLoaderEmployee.
        ListDialogFragment.newInstance(
            title,
            REPLACE_LOADER_EMPLOYEE_REQUEST_CODE,
            listItems,
            passedId = loaderId,
            emptyDataHint = noDataFoundText
        ).show(childFragmentManager, ListDialogFragment.TAG)
    }

    /**
     * resultCode is the code given to ListDialogFragment, and item.id is the chosen employee's id;
     * passedId is only meaningful for the two replace codes, and unknown codes are ignored.
     */
    override fun listItemSelected(resultCode: Int, passedId: Int, item: ListItem) {
        when (resultCode) {
            SELECT_DRIVER_EMPLOYEE_REQUEST_CODE -> viewModel.selectDriverEmployee(item.id)
            SELECT_LOADER_EMPLOYEE_REQUEST_CODE -> viewModel.selectLoaderEmployee(item.id)
            REPLACE_DRIVER_EMPLOYEE_REQUEST_CODE -> viewModel.replaceDriverEmployee(passedId, item.id)
            REPLACE_LOADER_EMPLOYEE_REQUEST_CODE -> viewModel.replaceLoaderEmployee(passedId, item.id)
        }
    }

    companion object {
        private const val NO_TITLE_ACTIVE = ""
        private const val NO_TITLE_SUGGESTION = ""

        /**
         * These codes tell the four child list dialogs apart; they are compared only in
         * listItemSelected and are separate from the caller's requestCode.
         */
        private const val SELECT_DRIVER_EMPLOYEE_REQUEST_CODE = 500
        private const val SELECT_LOADER_EMPLOYEE_REQUEST_CODE = 501
        private const val REPLACE_DRIVER_EMPLOYEE_REQUEST_CODE = 502
        private const val REPLACE_LOADER_EMPLOYEE_REQUEST_CODE = 503

        /**
         * Public keys and defaults let callers build the same arguments that onViewCreated reads.
         */
        const val NO_REQUEST_CODE = -1
        const val REQUEST_CODE = "requestCode"
        const val TITLE_ACTIVE = "titleActive"
        const val TITLE_SUGGESTION = "titleSuggestion"
        const val TAG = "EmployeeDialogFragment"

        /**
         * Factory method for creating instance of the EmployeeDialogFragment with arguments.
         *
         * @param requestCode Request Code to identify the dialog in result for each caller
         * @param titleActive String shown at active part of dialog
         * @param titleSuggestion String shown at suggestion part of dialog
         * @return new EmployeeDialogFragment instance with all needed data
         */
        fun newInstance(
            requestCode: Int,
            titleActive: String = NO_TITLE_ACTIVE,
            titleSuggestion: String = NO_TITLE_SUGGESTION
        ): EmployeeDialogFragment {
            // Keeping the values in fragment arguments lets them survive the system recreating the
            // fragment, unlike constructor parameters.
            val arguments = Bundle().apply {
                putInt(REQUEST_CODE, requestCode)
                putString(TITLE_ACTIVE, titleActive)
                putString(TITLE_SUGGESTION, titleSuggestion)
            }
            return EmployeeDialogFragment().apply {
                this.arguments = arguments
            }
        }
    }

}
