/*
 * Fills in the hooks of the base class a_2 for the module-install service with fixed values: a
 * service descriptor, a start action string, a feature list and constants. m turns a raw IBinder
 * into a ModuleInstallServiceProxy. The constructor forwards all of its arguments unchanged.
 */
package app.moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import binder.ModuleInstallServiceConstants;

import feature.Feature;

import settings.ClientSettings;

import v2.ConnectionCallbacks;
import v2.ConnectionFailedListener;

public final class ModuleInstallGmsClient extends com.google.android.gms.common.internal.a_2 {
    @Override // com.google.android.gms.common.internal.a_2
    public final int h() {
        return 17895000;
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final IInterface m(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        // queryLocalInterface gives null when the binder holds no local implementation, and null
        // fails instanceof, so that case builds a new proxy around the binder. An existing
        // ModuleInstallServiceProxy is returned as it is.
        return localInterface instanceof ModuleInstallServiceProxy ? (ModuleInstallServiceProxy) localInterface : new ModuleInstallServiceProxy(binder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final Feature[] n() {
        return ModuleInstallServiceConstants.apiFeatures;
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final String q() {
        // This is the same descriptor string m() uses for queryLocalInterface and for the new
        // proxy; keep all three identical.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final String r() {
        // The start action string differs from the descriptor and is returned unchanged.
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final boolean s() {
        return true;
    }

    public ModuleInstallGmsClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
