/*
 * Adapts a Kotlin one-argument function to the dialog fragment's static callbacks. invoke casts
 * its argument to the type the chosen callback expects and returns that callback's result. The
 * case index set in the constructor alone decides which of the seventeen targets runs, so one
 * instance stands for one callback for its whole life.
 */
package at.beltavio.awm.follow.presentation.binCollectionEventDialog;

import android.view.View;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

import backpress.BackPressedEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

/* Single-argument callbacks of the dialog fragment, selected by case index. */
public final class BinCollectionEventDialogObjectFunction implements Function1 {
    public final int caseIndex;
    public final BinCollectionEventDialogFragment fragment;

    public BinCollectionEventDialogObjectFunction(BinCollectionEventDialogFragment binCollectionEventDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = binCollectionEventDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast in each branch must match what the caller passes. A mismatched argument, such
        // as a Boolean reaching case 4, throws ClassCastException before the fragment is called.
        switch (this.caseIndex) {
            case 0:
                return BinCollectionEventDialogFragment.onBadgeClick(this.fragment, (View) obj);
            case 1:
                return BinCollectionEventDialogFragment.onBinListItemClick(this.fragment, (CollectionEventBinListItem) obj);
            case 2:
                return BinCollectionEventDialogFragment.onNavigationEvent(this.fragment, (NavigationEvent) obj);
            case 3:
                // Cases 3, 8 and 10 take a Boolean, while 4, 5 and 6 take an Integer. They are
                // passed as wrapper objects and nothing is unboxed here, so a null argument
                // reaches the fragment as null.
                return BinCollectionEventDialogFragment.applyConfirmEnabled(this.fragment, (Boolean) obj);
            case 4:
                return BinCollectionEventDialogFragment.onInputValueChanged(this.fragment, (Integer) obj);
            case 5:
                return BinCollectionEventDialogFragment.updateBadges(this.fragment, (Integer) obj);
            case 6:
                return BinCollectionEventDialogFragment.updateButtonColors(this.fragment, (Integer) obj);
            case 7:
                return BinCollectionEventDialogFragment.onBinListChanged(this.fragment, (List) obj);
            case 8:
                return BinCollectionEventDialogFragment.applyForwardEnabled(this.fragment, (Boolean) obj);
            case 9:
                return BinCollectionEventDialogFragment.onCancelClick(this.fragment, (View) obj);
            case 10:
                return BinCollectionEventDialogFragment.applyBackwardEnabled(this.fragment, (Boolean) obj);
            case 11:
                return BinCollectionEventDialogFragment.onConfirmClick(this.fragment, (View) obj);
            case 12:
                return BinCollectionEventDialogFragment.onOverFullClick(this.fragment, (View) obj);
            case 13:
                return BinCollectionEventDialogFragment.onHundredPercentClick(this.fragment, (View) obj);
            case 14:
                return BinCollectionEventDialogFragment.onHalfClick(this.fragment, (View) obj);
            case 15:
                return BinCollectionEventDialogFragment.onZeroPercentClick(this.fragment, (View) obj);
            // Any index above 15 or below 0 lands here, and its argument is treated as a
            // BackPressedEvent.
            default:
                return BinCollectionEventDialogFragment.onBackPressedCancel(this.fragment, (BackPressedEvent) obj);
        }
    }
}
