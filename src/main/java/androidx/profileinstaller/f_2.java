/*
 * A Runnable whose id picks its job. Id 0 starts a one-thread pool and queues an id 1 instance on
 * it. Id 1 calls e_2.s with an inline executor. Any other id runs the API 33+ locale sync below,
 * then always sets Delegate.localesSynced.
 */
package androidx.profileinstaller;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import collection.WeakReferenceSetIterator;
import compat.Delegate;
import compat.DelegateImpl;
import compat.LocaleLists;
import compat.LocaleManagerCalls;
import locale.LocaleSet;
import locale.PlatformLocaleList;
import storage.LocaleStorage;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class f_2 implements Runnable {

    public final Context C;

    public final int B;

    public f_2(Context context, int id) {
        this.B = id;
        this.C = context;
    }

    @Override
    public final void run() {
        switch (B) {
            case 0:
                // Core size 0, maximum 1 and an unbounded queue allow at most one worker thread,
                // and a keep-alive of zero lets it exit once idle, so the id 1 work runs off the
                // calling thread.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new f_2(C, 1));
                return;
            case 1:
                // The c_2(0) passed here runs anything given to it directly on this pool thread,
                // without another thread hop.
                e_2.s(C, new c_2(0), e_2.a, false);
                return;
            default:
                // Hands the stored locales to the system locale service once, when none are set yet
                int apiVersion = Build.VERSION.SDK_INT;
                if (apiVersion >= 33) {
                    Context context = C;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED, and the component is enabled at
                    // the end of this block, so later runs skip the sync.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleSet localesByConfig;
                        if (apiVersion >= 33) {
                            Object systemService = null;
                            // Takes the context of the first delegate still reachable through its
                            // weak reference, skipping cleared ones and delegates without a
                            // context; if none qualify, the locales count as empty.
                            WeakReferenceSetIterator iterator = new WeakReferenceSetIterator(Delegate.activeDelegates);
                            while (iterator.hasNext()) {
                                Context context2;
                                Delegate appCompatDelegate = (Delegate) ((WeakReference) iterator.next()).get();
                                if (appCompatDelegate != null && (context2 = ((DelegateImpl) appCompatDelegate).context) != null) {
                                    systemService = context2.getSystemService("locale");
                                    break;
                                }
                            }
                            if (systemService != null) {
                                localesByConfig = new LocaleSet(new PlatformLocaleList(LocaleManagerCalls.getLocales(systemService)));
                            } else {
                                localesByConfig = LocaleSet.EMPTY;
                            }
                        } else {
                            LocaleSet sLocalesByConfig = Delegate.requestedLocales;
                            localesByConfig = sLocalesByConfig == null ? LocaleSet.EMPTY : sLocalesByConfig;
                        }
                        // Saved locales are pushed only when the system reports none, so a list
                        // already set there is left unchanged.
                        if (localesByConfig.impl.list.isEmpty()) {
                            String savedLocales = LocaleStorage.readLocales(context);
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                LocaleManagerCalls.setLocales(localeManager, LocaleLists.fromTags(savedLocales));
                            }
                        }
                        // Flag 1 is DONT_KILL_APP, so enabling the component does not stop the
                        // running app.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every API level, including below 33 where none of the steps above ran.
                Delegate.localesSynced = true;
        }
    }
}
