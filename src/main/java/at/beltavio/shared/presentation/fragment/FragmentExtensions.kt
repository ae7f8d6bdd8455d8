package at.beltavio.shared.presentation.fragment

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import at.beltavio.shared.presentation.dialogs.BeltavioMaterialAlertDialogBuilder
import at.beltavio.shared.presentation.dialogs.showMaterialAlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

inline fun Fragment.hasPermissions(vararg permissions: String): Boolean {
    // An empty permissions array makes all() return true. Calls requireContext(), so this throws
    // when the fragment is not attached.
    return permissions.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * A convenience function to call [LifecycleOwner.repeatOnLifecycle] from a [Fragment].
 *
 * Launches a coroutine in the [Fragment]'s lifecycleScope which runs [action] whenever the
 * [Fragment]'s own lifecycle is at least [minLifecycleState]. [action] is cancelled when the
 * lifecycle falls below [minLifecycleState] and restarted when it reaches that state again.
 *
 * To bind [action] to the view lifecycle instead, use [repeatOnViewLifecycle].
 *
 * @param minLifecycleState [Lifecycle.State] in which [action] will run in a new coroutine
 * @param action to run when the lifecycle is at least in [minLifecycleState].
 *
 * @see LifecycleOwner.repeatOnLifecycle
 */
inline fun Fragment.repeatOnLifecycle(
    minLifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline action: suspend CoroutineScope.() -> Unit
): Job {
    // Bound to the fragment's own lifecycle, which outlives its view; collecting view state here
    // can touch a destroyed view.
    return lifecycleScope.launch {
        repeatOnLifecycle(minLifecycleState, action)
    }
}

/**
 * Like [repeatOnLifecycle], but runs [action] on the [Fragment]'s view lifecycle.
 */
inline fun Fragment.repeatOnViewLifecycle(
    minLifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline action: suspend CoroutineScope.() -> Unit
): Job {
    // Reading viewLifecycleOwner throws before onCreateView or after onDestroyView, so call this
    // only while the view exists.
    return viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(minLifecycleState, action)
    }
}

/**
 * Shows a nested DialogFragment on this Fragments childFragmentManager, when it is not already visible.
 *
 * @param dialogFragment the dialog fragment to be shown
 * @param tag the tag of the fragment, defaults to $dialogFragment classname
 */
fun Fragment.showDialogFragment(dialogFragment: DialogFragment, tag: String = dialogFragment::class.java.name) {
    // An existing fragment under the same tag means the dialog is already added, so a second show
    // would duplicate it.
    if (childFragmentManager.findFragmentByTag(tag) != null) return
    dialogFragment.show(childFragmentManager, tag)
}

/**
 * Uses requireContext(), so calling it while detached throws instead of silently doing nothing.
 */
fun Fragment.showMaterialAlertDialog(builder: BeltavioMaterialAlertDialogBuilder.() -> Unit) = requireContext().showMaterialAlertDialog(builder)
