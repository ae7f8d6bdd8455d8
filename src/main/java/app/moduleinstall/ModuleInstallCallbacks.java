/*
 * Declares the two result callbacks of the module-install service, one taking an availability
 * response and the other an install response, each with a Status.
 */
package app.moduleinstall;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

import responses.ModuleAvailabilityResponse;
import responses.ModuleInstallResponse;

public interface ModuleInstallCallbacks extends IInterface {
    void onAvailabilityResult(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse);

    void onInstallResult(Status status, ModuleInstallResponse moduleInstallResponse);
}
