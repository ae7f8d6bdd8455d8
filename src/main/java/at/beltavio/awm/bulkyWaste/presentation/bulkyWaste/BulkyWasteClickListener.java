/*
 * Routes View clicks for many screens through one OnClickListener. The selector chosen at
 * construction picks the branch, and target is cast to the type that branch expects before the
 * click is handed on. Most branches pass the click to a static handler on a fragment, adapter or
 * Kotlin function. The last three act on text-input controllers directly, clearing text or
 * toggling password masking and then refreshing the controller's state. A selector and target that
 * do not match fail with a ClassCastException on the first click, not at construction.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import at.beltavio.awm.complaint.presentation.complaintOrderItemDetailsForTourDialog.ComplaintOrderItemDetailsForTourDialogFragment;
import at.beltavio.awm.complaint.presentation.complaintOrderItemsForTourDialog.ComplaintOrderItemsForTourDialogFragment;
import at.beltavio.awm.follow.presentation.navigation.FollowNavigationFragment;
import at.beltavio.awm.follow.presentation.navigation.NextCollectionPointInfoAdapter;
import at.beltavio.awm.orderManagement.presentation.orderList.OrderListFragment;
import at.beltavio.awm.settings.SettingsFragment;
import at.beltavio.shared.core.utils.SafeOnClickListenerKt;
import at.beltavio.shared.offlineMaps.presentation.installedMaps.OfflineMapsFragment;

import com.google.android.material.datepicker.n_2;

import kotlin.jvm.functions.Function1;

import textinput.ActionController;
import textinput.EditTextClearController;
import textinput.PasswordToggleController;

public final class BulkyWasteClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; 0 to 11 have explicit cases, and any other value, negatives
     * included, falls to the password-toggle branch.
     */
    public final int selector;

    /**
     * Receiver of the click; its runtime type must match what the selector's branch casts it to.
     */
    public final Object target;

    public BulkyWasteClickListener(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                BulkyWasteFragment.onSortTypeChipClicked((BulkyWasteFragment) this.target, view);
                return;
            case 1:
                ComplaintOrderItemDetailsForTourDialogFragment.onToolbarNavigationClicked((ComplaintOrderItemDetailsForTourDialogFragment) this.target, view);
                return;
            case 2:
                ComplaintOrderItemsForTourDialogFragment.onSortChipClick((ComplaintOrderItemsForTourDialogFragment) this.target, view);
                return;
            case 3:
                FollowNavigationFragment.onNextCollectionPointInfoViewClicked((FollowNavigationFragment) this.target, view);
                return;
            case 4:
                NextCollectionPointInfoAdapter.ViewHolder.onInfoClicked((NextCollectionPointInfoAdapter) this.target, view);
                return;
            case 5:
                OrderListFragment.onSortTypeChipClicked((OrderListFragment) this.target, view);
                return;
            case 6:
                SettingsFragment.onToolbarNavigationClick((SettingsFragment) this.target, view);
                return;
            case 7:
                // Here the target is a Kotlin Function1 rather than a screen, and it is passed to
                // onSafeClick together with the view.
                SafeOnClickListenerKt.onSafeClick((Function1) this.target, view);
                return;
            case 8:
                OfflineMapsFragment.onNavigationClicked((OfflineMapsFragment) this.target, view);
                return;
            case 9:
                // Updates the n_2 target in this fixed order: enables m0_3 from o().u(), toggles
                // k0, flips Z (1 becomes 0, and any other value becomes 1), then passes k0 to v
                // and calls t.
                n_2 picker = (n_2) this.target;
                picker.m0_3.setEnabled(picker.o().u());
                picker.k0.toggle();
                picker.Z = picker.Z == 1 ? 0 : 1;
                picker.v(picker.k0);
                picker.t();
                return;
            case 10:
                EditTextClearController clearController = (EditTextClearController) this.target;
                EditText editText = clearController.editText;
                // A controller with no EditText ignores the click entirely, so refreshState is not
                // called either.
                if (editText != null) {
                    Editable text = editText.getText();
                    // getText may return null; the clear is skipped then, but refreshState below
                    // still runs.
                    if (text != null) {
                        text.clear();
                    }
                    clearController.refreshState();
                }
                return;
            case 11:
                ((ActionController) this.target).performAction();
                return;
            default:
                PasswordToggleController passwordToggleController = (PasswordToggleController) this.target;
                TextView textView = passwordToggleController.textView;
                if (textView == null) {
                    return;
                }
                // The cursor position is read before the transformation method is swapped so the
                // same position can be restored afterwards; getSelectionEnd returns -1 when there
                // is no selection.
                int selectionEnd = textView.getSelectionEnd();
                TextView textView2 = passwordToggleController.textView;
                // Masked text (a PasswordTransformationMethod in place) is unmasked by clearing
                // the method; anything else, including no method at all, is masked with the shared
                // instance.
                if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                    passwordToggleController.textView.setTransformationMethod(null);
                } else {
                    passwordToggleController.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // A negative end means there was no selection, so setSelection is skipped.
                if (selectionEnd >= 0) {
                    passwordToggleController.textView.setSelection(selectionEnd);
                }
                passwordToggleController.refreshState();
                return;
        }
    }
}
