/*
 * Wraps a module-install service binder, passing binder, descriptor and type unchanged to
 * ModuleInstallServiceProxyBase.
 */
package app.moduleinstall;

import android.os.IBinder;

import binder.ModuleInstallServiceProxyBase;

public final class ModuleInstallServiceProxy extends ModuleInstallServiceProxyBase {
    public ModuleInstallServiceProxy(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }
}
