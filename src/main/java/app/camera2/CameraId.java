/*
 * Immutable value that pairs a camera id string with a CameraConfigId. Both parts are required,
 * and equals, hashCode and toString all use both, so two instances with equal parts act as the
 * same map key.
 */
package app.camera2;

import cameraimpl.CameraConfigId;

public final class CameraId {
    public final String cameraIdString;
    public final CameraConfigId cameraConfigId;

    /**
     * Throws NullPointerException naming whichever argument is null, and checks the string before
     * the config id.
     */
    public CameraId(String str, CameraConfigId configId) {
        if (str == null) {
            throw new NullPointerException("Null cameraIdString");
        }
        this.cameraIdString = str;
        if (configId != null) {
            this.cameraConfigId = configId;
        } else {
            throw new NullPointerException("Null cameraConfigId");
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CameraId)) {
            return false;
        }
        CameraId cameraId = (CameraId) obj;
        return this.cameraIdString.equals(cameraId.cameraIdString) && this.cameraConfigId.equals(cameraId.cameraConfigId);
    }

    public final int hashCode() {
        // The multiplication can overflow int and wrap, which does no harm to a hash.
        return ((this.cameraIdString.hashCode() ^ 1000003) * 1000003) ^ this.cameraConfigId.hashCode();
    }

    public final String toString() {
        return "CameraId{cameraIdString=" + this.cameraIdString + ", cameraConfigId=" + this.cameraConfigId + "}";
    }
}
