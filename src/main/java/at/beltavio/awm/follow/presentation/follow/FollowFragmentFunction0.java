/*
 * Defers creating one of two preference objects of the follow fragment until invoke is called,
 * with the case index choosing which one.
 */
package at.beltavio.awm.follow.presentation.follow;

import kotlin.jvm.functions.Function0;

/* Lazy value factories of the follow fragment, selected by case index. */
public final class FollowFragmentFunction0 implements Function0 {
    public final int caseIndex;
    public final FollowFragment fragment;

    public FollowFragmentFunction0(int i, FollowFragment followFragment) {
        this.caseIndex = i;
        this.fragment = followFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 creates the external device driver preference; any other value creates the
        // collection event queue preference.
        switch (this.caseIndex) {
            case 0:
                return FollowFragment.createExternalDeviceDriverPreference(this.fragment);
            default:
                return FollowFragment.createCollectionEventQueuePreference(this.fragment);
        }
    }
}
