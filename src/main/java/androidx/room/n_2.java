/*
 * A binder proxy for o_2 whose d writes the interface token and then the table names, and sends
 * them to the held binder as transaction code 1.
 */
package androidx.room;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class n_2 implements o_2 {
    /**
     * Must be set before d is called, since d calls transact on it.
     */
    public IBinder d;

    @Override
    public final IBinder asBinder() {
        return this.d;
    }

    @Override
    public final void d(String[] tables) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(o_2.a);
            data.writeStringArray(tables);
            // Flag 1 is FLAG_ONEWAY, so no reply Parcel is passed and the call does not wait for
            // the remote side.
            this.d.transact(1, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
