package at.beltavio.shared.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow

/**
 * Detaches this Fragment from its parent FragmentManager and attaches it again,
 * each step in its own immediate commit.
 */
fun Fragment.recreate() {
    // Each commitNow runs synchronously, so the detach is fully applied before the attach below
    // is committed.
    parentFragmentManager.commitNow { detach(this@recreate) }
    parentFragmentManager.commitNow { attach(this@recreate) }
}
