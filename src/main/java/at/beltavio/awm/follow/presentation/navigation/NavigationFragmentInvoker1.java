/*
 * Adapts fifteen FollowNavigationFragment handlers to one single-argument Kotlin function type.
 * The constructor fixes a fragment and a selector. Each invoke call casts its untyped argument to
 * the type the chosen handler expects and returns whatever that handler returns. The selector is
 * final, so one instance keeps routing to the same handler for its whole life.
 */
package at.beltavio.awm.follow.presentation.navigation;

import at.beltavio.awm.core.CombinedMediatorLiveDataThree;
import at.beltavio.awm.follow.presentation.follow.CollectionPointsTextMessage;
import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment;
import at.beltavio.awm.localdatasource.GuideMode;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NavigationFragmentInvoker1 implements Function1 {
    // Chooses which fragment handler invoke forwards to.
    public final int selector;
    public final FollowNavigationFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast sits inside each branch, so an argument of the wrong type fails with
        // ClassCastException only when that branch runs. A null argument passes any of these casts
        // and reaches the handler as null.
        switch (this.selector) {
            case 0:
                return FollowNavigationFragment.onRouteCalculatingChanged(this.fragment, (Boolean) obj);
            case 1:
                return FollowNavigationFragment.onCollectionPointSizeChanged(this.fragment, (Integer) obj);
            case 2:
                return FollowNavigationFragment.onCollectionPointColorChanged(this.fragment, (Integer) obj);
            case 3:
                return FollowNavigationFragment.onGuideLineWidthChangedForFragment(this.fragment, (Integer) obj);
            case 4:
                return FollowNavigationFragment.onHintIconChangedForFragment(this.fragment, (Integer) obj);
            case 5:
                return FollowNavigationFragment.onCirclesChangedForFragment(this.fragment, (List) obj);
            case 6:
                return FollowNavigationFragment.onArrowsChangedForFragment(this.fragment, (List) obj);
            case 7:
                return FollowNavigationFragment.onSkippingModeChangedForFragment(this.fragment, (Boolean) obj);
            case 8:
                return FollowNavigationFragment.onSkippingModePointRoutePointSegmentChangedForFragment(this.fragment, (PointRoutePointSegment) obj);
            case 9:
                return FollowNavigationFragment.onNavigationMapItemsChanged(this.fragment, (CombinedMediatorLiveDataThree) obj);
            case 10:
                return FollowNavigationFragment.onGuideModeChangedForFragment(this.fragment, (GuideMode) obj);
            case 11:
                return FollowNavigationFragment.onNextCollectionPointMessageChanged(this.fragment, (CollectionPointsTextMessage) obj);
            case 12:
                return FollowNavigationFragment.onSkippingModeInfoMessageChanged(this.fragment, (CollectionPointsTextMessage) obj);
            case 13:
                return FollowNavigationFragment.setNextCollectionPointNumber(this.fragment, (String) obj);
            // Selector 14 lands here, and so does every id outside 0 to 14, so an unknown id is
            // read as a List of table range points.
            default:
                return FollowNavigationFragment.onTableRangeCollectionPointsChangedForFragment(this.fragment, (List) obj);
        }
    }

    /**
     * The id must match the case numbering in invoke. For example, id 9 makes invoke cast its
     * argument to CombinedMediatorLiveDataThree and pass it to onNavigationMapItemsChanged.
     */
    public NavigationFragmentInvoker1(FollowNavigationFragment fragment, int id) {
        this.selector = id;
        this.fragment = fragment;
    }
}
