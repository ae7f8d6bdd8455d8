/*
 * On Finish, sends an empty fragment result under the dialog's TAG, then dismisses the dialog.
 */
package at.beltavio.awm.routestatus.presentation.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.FlowCollector

internal class RouteStatusSideEffectCollector(
    private val fragment: RouteStatusSessionsDialogFragment
) : FlowCollector<RouteStatusDialogViewModel.SideEffect> {
    override suspend fun emit(sideEffect: RouteStatusDialogViewModel.SideEffect) {
        when(sideEffect) {
            RouteStatusDialogViewModel.SideEffect.Finish -> {
                // The result is set before dismiss so listeners still receive it.
                fragment.setFragmentResult(RouteStatusSessionsDialogFragment.TAG, bundleOf())
                fragment.dismiss()
                Unit
            }
        }
    }
}
