/*
 * Exposes thirteen TrackingViewModel creation methods through one no-argument Kotlin function
 * type. They cover the menu item visibility flags, tracking distance and time texts, collection
 * side text, pause, icon enable flags, quick comments and info box visibility. The selector fixed
 * at construction picks the method, which receives only the view model.
 */
package at.beltavio.awm.follow.presentation.tracking;

import kotlin.jvm.functions.Function0;

public final class TrackingViewModelInvoker1 implements Function0 {
    // Chooses which view model factory invoke forwards to.
    public final int selector;
    public final TrackingViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached in this class, so every invoke calls the chosen create method again. A
        // caller that needs one shared result must keep the first one.
        switch (this.selector) {
            case 0:
                return TrackingViewModel.createEmptyingMenuItemVisible(this.viewModel);
            case 1:
                return TrackingViewModel.createCurrentTrackingDistance(this.viewModel);
            case 2:
                return TrackingViewModel.createCurrentTrackingDistanceText(this.viewModel);
            case 3:
                return TrackingViewModel.createCurrentTrackingTimeText(this.viewModel);
            case 4:
                return TrackingViewModel.createCurrentCollectionSideText(this.viewModel);
            case 5:
                return TrackingViewModel.createPause(this.viewModel);
            case 6:
                return TrackingViewModel.createIcCollectionSideBothEnabled(this.viewModel);
            case 7:
                return TrackingViewModel.createIcCollectionSideRightEnabled(this.viewModel);
            case 8:
                return TrackingViewModel.createIcDriverCommentEnabled(this.viewModel);
            case 9:
                return TrackingViewModel.createCaptureQuickComments(this.viewModel);
            case 10:
                return TrackingViewModel.createInfoBoxVisible(this.viewModel);
            case 11:
                return TrackingViewModel.createComplaintsMenuItemVisible(this.viewModel);
            // Selector 12 and any value outside 0 to 11 create the locked bins menu item
            // visibility.
            default:
                return TrackingViewModel.createLockedBinsMenuItemVisible(this.viewModel);
        }
    }

    /**
     * For example, id 5 makes invoke return the result of createPause, and id 1 returns
     * createCurrentTrackingDistance.
     */
    public TrackingViewModelInvoker1(TrackingViewModel viewModel, int id) {
        this.selector = id;
        this.viewModel = viewModel;
    }
}
