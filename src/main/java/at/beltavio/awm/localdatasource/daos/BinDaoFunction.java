/*
 * Wraps a BinDao_Impl and a list as a one-argument Kotlin function whose argument must be a
 * Continuation. invoke passes the dao, the list and that continuation to one of three static
 * BinDao_Impl helpers, chosen by the selector fixed at construction, and returns that helper's
 * result.
 */
package at.beltavio.awm.localdatasource.daos;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class BinDaoFunction implements Function1{
    // selects which BinDao_Impl call this function forwards to
    public final int selector;
    public final BinDao_Impl dao;
    public final List items;

    public BinDaoFunction(BinDao_Impl dao, List items, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.selector) {
            case 0:
                value = BinDao_Impl.callMarkIsDeletedDefault(this.dao, this.items, (Continuation)value);
                break;
            case 1:
                value = BinDao_Impl.callInsertOrUpdateListDefault(this.dao, this.items, (Continuation)value);
                break;
            // Any selector other than 0 or 1, negatives included, reaches the delete-bins helper,
            // so no value falls through unhandled.
            default:
                value = BinDao_Impl.callDeleteBinsDefault(this.dao, this.items, (Continuation)value);
        }

        return value;
    }
}
