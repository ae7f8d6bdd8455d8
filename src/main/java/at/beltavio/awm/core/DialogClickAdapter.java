/*
 * Turns a single-argument function into a dialog button listener. onClick passes the stored
 * function, the dialog and the clicked index to one of four helpers chosen by id: one each for the
 * negative and positive confirmation buttons, and two for list dialogs.
 */
package at.beltavio.awm.core;

import android.content.DialogInterface;

import at.beltavio.awm.presentationcore.ExtenstionFunctionsKt;

import kotlin.jvm.functions.Function1;

// Dialog click listener that forwards to the callback selected by id.
public final class DialogClickAdapter implements DialogInterface.OnClickListener {
    public final int id;
    public final Function1 function;

    public DialogClickAdapter(int i, Function1 function1) {
        this.id = i;
        this.function = function1;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function1 function1 = this.function;
        switch (this.id) {
            case 0:
                // Ids 0 and 1 resolve ExtensionFunctionsKt in this package, while ids 2 and above
                // use the imported presentationcore helpers.
                ExtensionFunctionsKt.onConfirmationNegative$lambda$1(function1, dialogInterface, i);
                return;
            case 1:
                ExtensionFunctionsKt.onConfirmationPositive$lambda$3(function1, dialogInterface, i);
                return;
            case 2:
                ExtenstionFunctionsKt.showListDialog$lambda$14(function1, dialogInterface, i);
                return;
            default:
                ExtenstionFunctionsKt.showListDialog$lambda$15(function1, dialogInterface, i);
                return;
        }
    }
}
