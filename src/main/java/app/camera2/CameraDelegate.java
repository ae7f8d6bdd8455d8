/*
 * Adapts a CaptureResult to the P_2 interface: a() returns its page, b() returns its timestamp,
 * and c() returns 0 no matter what the result holds.
 */
package app.camera2;

import androidx.camera.core.P_2;

import cameraimpl.CaptureResult;
import cameraimpl.Page;

public final class CameraDelegate implements P_2 {

    public final CaptureResult delegate;

    public CameraDelegate(CaptureResult delegate) {
        this.delegate = delegate;
    }

    @Override public int c() {
        return 0;
    }

    @Override public Page a() {
        return delegate.getPage();
    }

    @Override public long b() {
        return delegate.getTimestamp();
    }
}
