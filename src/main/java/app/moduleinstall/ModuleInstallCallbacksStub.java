/*
 * Receives module-install results over Binder and hands them to a TaskCompletionSource.
 * dispatchTransaction decodes each transaction code into a Status and a response, then calls the
 * matching callback. The callback checks kind, so a stub completes its task only for the result
 * type it was built for: kind 0 for install results, kind 1 for availability results. Transactions
 * 3 and 4 are decoded but end in UnsupportedOperationException.
 */
package app.moduleinstall;

import android.os.Parcel;

import binder.ModuleInstallCallbacksStubBase;
import binder.ParcelHelper;

import com.google.android.gms.common.api.Status;

import responses.ModuleAvailabilityResponse;
import responses.ModuleInstallResponse;
import responses.ModuleInstallStatusResponse;

import taskresult.ModuleInstallCallbacksFactory;

import tasks.TaskCompletionSource;

public final class ModuleInstallCallbacksStub extends ModuleInstallCallbacksStubBase implements ModuleInstallCallbacks {
    /**
     * For example, a stub with kind 0 that receives transaction 2 decodes the availability
     * response, then throws in onAvailabilityResult.
     */
    public final int kind;
    public final TaskCompletionSource taskSource;

    public ModuleInstallCallbacksStub(int kind, TaskCompletionSource taskSource) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 0);
        this.kind = kind;
        this.taskSource = taskSource;
    }

    @Override
    public void onAvailabilityResult(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        switch (this.kind) {
            case 1:
                ModuleInstallCallbacksFactory.completeTask(status, moduleAvailabilityResponse, this.taskSource);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onInstallResult(Status status, ModuleInstallResponse moduleInstallResponse) {
        switch (this.kind) {
            case 0:
                ModuleInstallCallbacksFactory.completeTask(status, moduleInstallResponse, this.taskSource);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Reads follow the order the sender wrote them, Status first and then the response.
        // Reordering them would decode the wrong bytes into each object.
        if (code == 1) {
            Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
            ModuleInstallResponse moduleInstallResponse = (ModuleInstallResponse) ParcelHelper.createParcelable(data, ModuleInstallResponse.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onInstallResult(status, moduleInstallResponse);
        } else if (code == 2) {
            Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
            ModuleAvailabilityResponse moduleAvailabilityResponse = (ModuleAvailabilityResponse) ParcelHelper.createParcelable(data, ModuleAvailabilityResponse.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onAvailabilityResult(status, moduleAvailabilityResponse);
        } else {
            // A code other than 1 to 4 returns false without reading the parcel. Codes 1 and 2
            // reach the final return true.
            if (code != 3) {
                if (code != 4) {
                    return false;
                }
                Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                throw new UnsupportedOperationException();
            }
            // Code 3 reads both its Status and its status response before throwing, so its payload
            // is consumed in full like codes 1 and 2.
            Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
            ModuleInstallStatusResponse moduleInstallStatusResponse = (ModuleInstallStatusResponse) ParcelHelper.createParcelable(data, ModuleInstallStatusResponse.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            throw new UnsupportedOperationException();
        }
        return true;
    }
}
