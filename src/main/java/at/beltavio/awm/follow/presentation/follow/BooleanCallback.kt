package at.beltavio.awm.follow.presentation.follow

import kotlin.jvm.internal.Ref

/**
 * Boolean callback into [FollowFragment]; [kind] selects which handler receives the value.
 */
class BooleanCallback(
    private val ref: Ref.BooleanRef,
    private val fragment: FollowFragment,
    private val kind: Int,
) : (Boolean) -> Any? {
    /**
     * Only kind 0 routes to the skipped-dialog handler; any other value goes to the end-dialog
     * handler.
     */
    override fun invoke(value: Boolean): Any? = when (kind) {
        0 -> FollowFragment.onEndSkippedDialogConfirmed(ref, fragment, value)
        else -> FollowFragment.onEndDialogConfirmed(ref, fragment, value)
    }
}
