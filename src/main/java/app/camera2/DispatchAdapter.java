/*
 * Serves many callback interfaces from one class, with the int kind fixed at construction choosing
 * which target each callback forwards to. Methods that switch on kind test a few specific values
 * and send every other value to their default branch, so a kind meant for one interface still gets
 * a result from the others' defaults. log, process, apply, b and onTwoFingerPan ignore kind.
 */
package app.camera2;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.widget.EditText;

import androidx.camera.camera2.internal.g0_2;
import androidx.camera.core.Y_2;
import androidx.camera.core.k0_2;
import androidx.camera.view.PreviewView;

import at.beltavio.awm.BaseApplication;
import at.beltavio.awm.navigation.presentation.dialog.navigationVehicleOverrideDataDialog.NavigationVehicleOverrideDataDialogFragment;
import at.beltavio.awm.presentationcore.maps.HasMap;
import at.beltavio.awm.presentationcore.qrScannerDialog.QrCodeImageAnalyzer;
import at.beltavio.awm.settings.SettingsFragment;

import com.google.android.datatransport.Transformer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.here.sdk.core.Point2D;
import com.here.sdk.core.engine.LogAppender;
import com.here.sdk.core.engine.LogLevel;
import com.here.sdk.gestures.GestureState;
import com.here.sdk.gestures.TwoFingerPanListener;

import components.ComponentContainer;
import components.ComponentFactory;
import components.RegistrarProcessor;
import concurrent.ExecutorProvider;
import inject.DeferredHandler;
import inject.Provider;
import model.CrashReport;
import send.ReportSender;
import serialization.ReportJsonTransform;
import tasks.FailureListener;

import java.nio.charset.Charset;
import java.util.List;

public final class DispatchAdapter implements Y_2, ComponentFactory, DeferredHandler, FailureListener, Transformer,
        RegistrarProcessor, LogAppender, com.google.android.material.slider.e_2, TwoFingerPanListener,
        androidx.preference.c_2 {
    /**
     * Selector read by the switching methods; for example 15 makes create call
     * TransportRegistrar.b, and 21 makes d use the second label formatter.
     */
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    private final void ignoreProvider(Provider provider) {}

    /**
     * Returns the registrar's component list as given.
     */
    @Override
    public List process(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    /**
     * Expects a CrashReport, and any other input throws ClassCastException; the report is
     * JSON-encoded and returned as UTF-8 bytes.
     */
    @Override
    public Object apply(Object o) {
        CrashReport report = (CrashReport) o;
        // The getClass() result is discarded; the call only forces a NullPointerException if the
        // field is null.
        ReportSender.reportTransform.getClass();
        return ReportJsonTransform.jsonEncoder.encode(report).getBytes(Charset.forName("UTF-8"));
    }

    /**
     * The texture buffer takes its width and height from request.b. The surface then goes to
     * request.a along with a ResourceCloser of kind 0, which releases the Surface and then the
     * SurfaceTexture when it is invoked.
     */
    @Override public void b(k0_2 request) {
        // provide a detached dummy surface; both are released once the request is done
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
        surfaceTexture.detachFromGLContext();

        Surface surface = new Surface(surfaceTexture);

        request.a(surface, ExecutorProvider.get(), new ResourceCloser(0, surface, surfaceTexture));
    }

    @Override
    public void handle(Provider provider) {
        // Kind 2 returns without touching the provider.
        switch (kind) {
            case 2:
                return;
            default:
                {
                    provider.get().getClass();
                    throw new ClassCastException();
                }
        }
    }

    /**
     * The container must be a g0_2 or the cast throws. Kinds 14, 15 and 16 map to
     * TransportRegistrar c, b and a, and every other kind goes to FirebaseInstallationsRegistrar.
     */
    @Override
    public Object create(ComponentContainer container) {
        int i = kind;
        g0_2 componentContainer = (g0_2) container;
        switch (i) {
            case 14:
                return TransportRegistrar.c(componentContainer);
            case 15:
                return TransportRegistrar.b(componentContainer);
            case 16:
                return TransportRegistrar.a(componentContainer);
            default:
                return FirebaseInstallationsRegistrar.a(componentContainer);
        }
    }

    /**
     * Kinds 20 and 21 pick the first and second label formatters; any other kind, including 0,
     * uses the third.
     */
    @Override
    public String d(float f) {
        switch (kind) {
            case 20:
                return NavigationVehicleOverrideDataDialogFragment.formatFirstLabel(f);
            case 21:
                return NavigationVehicleOverrideDataDialogFragment.formatSecondLabel(f);
            default:
                return NavigationVehicleOverrideDataDialogFragment.formatThirdLabel(f);
        }
    }

    /**
     * Kinds 26 to 28 bind the first three edit texts; any other kind binds the fourth.
     */
    @Override
    public void e(EditText text) {
        switch (kind) {
            case 26:
                SettingsFragment.bindFirstEditText(text);
                return;
            case 27:
                SettingsFragment.bindSecondEditText(text);
                return;
            case 28:
                SettingsFragment.bindThirdEditText(text);
                return;
            default:
                SettingsFragment.bindFourthEditText(text);
                return;
        }
    }

    @Override
    public void log(LogLevel level, String s) {
        BaseApplication.logSdkMessage(level, s);
    }

    /**
     * Kind 3 logs the exception under the FirebaseCrashlytics tag; every other kind passes it to
     * the QR scanner's failure handler.
     */
    @Override
    public void onFailure(Exception exception) {
        switch (kind) {
            case 3:
                {
                    Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
                    return;
                }
            default:
                QrCodeImageAnalyzer.onScanFailure(exception);
                return;
        }
    }

    @Override
    public void onTwoFingerPan(GestureState state, Point2D origin, Point2D translation, double velocity) {
        HasMap.handleTwoFingerPan(state, origin, translation, velocity);
    }

    /**
     * Sets kind to 12 and does not keep the view. Since 12 matches no case, every switching method
     * takes its default branch.
     */
    public DispatchAdapter(PreviewView view) {
        kind = 12;
    }
}
