/*
 * Receives a string key and a Bundle as a two-argument Kotlin function and hands both to one of
 * two fragment result handlers, chosen by the case index.
 */
package at.beltavio.awm.follow.presentation.follow;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

/* Request key and bundle result callbacks of the follow fragment, selected by case index. */
public final class FollowFragmentBundleFunction implements Function2 {
    public final int caseIndex;
    public final FollowFragment fragment;

    public FollowFragmentBundleFunction(int i, FollowFragment followFragment) {
        this.caseIndex = i;
        this.fragment = followFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 goes to the other-navigation handler and any other value goes to the complaint
        // order handler. The key stays first and the bundle second, as received.
        switch (this.caseIndex) {
            case 0:
                return FollowFragment.onOtherNavigationResult(this.fragment, (String) obj, (Bundle) obj2);
            default:
                return FollowFragment.onComplaintOrderNavigationResult(this.fragment, (String) obj, (Bundle) obj2);
        }
    }
}
