package androidx.profileinstaller;

import java.io.Serializable;

/**
 * Receives the outcome of a profile operation as a code plus an optional payload.
 */
public interface d_2 {

    /**
     * Called when requesting a compressed profile asset.
     */
    void e();

    void b(int resultCode, Serializable resultData);

}
