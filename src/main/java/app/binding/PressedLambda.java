/*
 * Wraps an item-pressed listener, holder and RecyclerView as a Function1 that forwards a clicked
 * View to either the skip or the confirm binding adapter, chosen by kind.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;

import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;
import at.beltavio.shared.presentation.databinding.interfaces.ItemPressedListener;

import kotlin.jvm.functions.Function1;

public final class PressedLambda implements Function1 {

    public final int kind;

    public final ItemPressedListener listener;
    public final a0_2 holder;

    public final RecyclerView recyclerView;

    public PressedLambda(ItemPressedListener listener, a0_2 holder, RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.holder = holder;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The cast happens before the switch, so a non-View argument throws ClassCastException
        // whatever the kind.
        View view = (View) obj;
        switch (i) {
            case 0:
                return BindingAdaptersKt.onItemSkipPressedClick(this.listener, this.holder, this.recyclerView, view);
            // Any kind other than 0 confirms, not just 1.
            default:
                return BindingAdaptersKt.onItemConfirmPressedClick(this.listener, this.holder, this.recyclerView, view);
        }
    }
}
