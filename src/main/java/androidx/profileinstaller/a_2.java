/*
 * Keeps the executor, result callback, package name and target file for one profile-install run,
 * and picks a per-SDK byte array from e_2 when constructed. Results go out through b, which queues
 * a task on the executor, and a opens asset files as streams, reporting one kind of failure to the
 * callback.
 */
package androidx.profileinstaller;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class a_2 {

    public final File d;

    public final String e;

    public final byte[] c;

    public b_2[] g;

    public byte[] h;

    public boolean f = false;

    public final Executor a;
    public final d_2 b;

    public a_2(AssetManager am, Executor executor, d_2 callback, String packageName, File profileFile) {
        this.a = executor;
        this.b = callback;
        this.e = packageName;
        this.d = profileFile;
        byte[] profileVersionBytes = null;
        // SDK 24 and 25 share one array, as do 28 to 30 and 31 to 34; on any other level, such as
        // 23 or 35, no case matches and c stays null.
        switch (Build.VERSION.SDK_INT) {
            case 24:
            case 25:
                profileVersionBytes = e_2.h;
                break;
            case 26:
                profileVersionBytes = e_2.g;
                break;
            case 27:
                profileVersionBytes = e_2.f;
                break;
            case 28:
            case 29:
            case 30:
                profileVersionBytes = e_2.e;
                break;
            case 31:
            case 32:
            case 33:
            case 34:
                profileVersionBytes = e_2.d;
                break;
        }
        this.c = profileVersionBytes;
    }

    /**
     * The code and payload are wrapped in a task for the executor given at construction, so that
     * executor decides which thread runs it.
     */
    public final void b(int code, Serializable payload) {
        a.execute(new androidx.camera.camera2.internal.l_2(code, 2, this, payload));
    }

    /**
     * Returns null instead of throwing when the asset is not found; only FileNotFoundException is
     * caught, so any other IOException reaches the caller.
     */
    public final FileInputStream a(AssetManager am, String assetPath) throws IOException {
        FileInputStream oldProfileStream;
        try {
            oldProfileStream = am.openFd(assetPath).createInputStream();
        } catch (FileNotFoundException exception) {
            String msg = exception.getMessage();
            // A not-found message that mentions "compressed" is also reported through the
            // callback's e() before null is returned.
            if (msg != null && msg.contains("compressed")) {
                b.e();
            }
            oldProfileStream = null;
        }
        return oldProfileStream;
    }
}
