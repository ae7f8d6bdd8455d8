/*
 * Routes focus changes by type: 0 and 1 pass the event to a collection or a weighing dialog
 * fragment, 2 hides the soft keyboard once focus leaves a group of EditTexts, and 3 or any other
 * value updates the object held in target. Each branch casts target, so its class must match the
 * type.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventDialogFragment;

import s3.h_2;

public final class BluetoothCollectionEventDialogFocusListener implements View.OnFocusChangeListener {
  public final int type;

  public final Object target;

  public BluetoothCollectionEventDialogFocusListener(Object obj, int type) {
    this.type = type;
    this.target = obj;
  }

  @Override // android.view.View.OnFocusChangeListener
  public final void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
          case 0:
    BluetoothCollectionEventDialogFragment.onInputFocusChange((BluetoothCollectionEventDialogFragment) this.target, view, hasFocus);
    return;
    case 1:
    BluetoothWeighingEventDialogFragment.onInputFocusChange((BluetoothWeighingEventDialogFragment) this.target, view, hasFocus);
    return;
    case 2: {
    EditText[] editTexts = (EditText[]) this.target;
    int length = editTexts.length;
    // When focus moves from one field of the group to another, one field is still focused, so the
    // keyboard stays open.
    for (int i = 0; i < length; i++) {
        if (editTexts[i].hasFocus()) {
            return;
        }
    }
    // hide the keyboard only when none of the fields keeps the focus
    InputMethodManager inputMethodManager = a0.b_2.b(view.getContext(), InputMethodManager.class);
    // The service lookup can yield null, and then nothing is hidden.
    if (inputMethodManager != null) {
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    return;
    }
    case 3: {
    s3.c_2 delegate = (s3.c_2) this.target;
    delegate.t(delegate.u());
    return;
    }
    default: {
    // Any type above 3, or a negative one, lands here and casts target to h_2.
    h_2 delegate = (h_2) this.target;
    delegate.l = hasFocus;
    delegate.q();
    if (!hasFocus) {
        delegate.t(false);
        delegate.m = false;
    }
    return;
    }
}
  }
}
