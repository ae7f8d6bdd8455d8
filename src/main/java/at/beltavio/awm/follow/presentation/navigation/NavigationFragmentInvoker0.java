/*
 * Wraps one of two FollowNavigationFragment static helpers as a no-argument Kotlin function. The
 * int given to the constructor picks the helper, and invoke passes it the stored fragment.
 */
package at.beltavio.awm.follow.presentation.navigation;

import kotlin.jvm.functions.Function0;

public final class NavigationFragmentInvoker0 implements Function0 {
    // Chooses which fragment handler invoke forwards to.
    public final int selector;
    public final FollowNavigationFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return FollowNavigationFragment.createViewModel(this.fragment);
            // Any selector other than 0, negative values included, reaches
            // onNextCollectionPointAdapterClicked.
            default:
                return FollowNavigationFragment.onNextCollectionPointAdapterClicked(this.fragment);
        }
    }

    public NavigationFragmentInvoker0(FollowNavigationFragment fragment, int id) {
        this.selector = id;
        this.fragment = fragment;
    }
}
