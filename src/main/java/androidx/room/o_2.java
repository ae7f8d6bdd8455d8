/*
 * A binder interface whose descriptor a has each '$' replaced with '.', and n_2 writes it as its
 * token.
 */
package androidx.room;

import android.os.IInterface;
import android.os.RemoteException;

public interface o_2 extends IInterface {

    String a = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void d(String[] invalidatedTables) throws RemoteException;
}
