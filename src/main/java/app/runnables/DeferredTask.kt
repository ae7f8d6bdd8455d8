/*
 * Runs one of several deferred actions picked by kind, reading its inputs from target, first and
 * second by cast. The actions include loading font metadata on a background executor, choosing
 * between two runnables by a processor's released flag, and taking a preview surface request.
 * Others cover fragment transition steps, camera start-up, Crashlytics custom keys, session
 * callbacks, request-listener cleanup and swapping a LiveData observer. Each branch touches only
 * the objects handed to it.
 */
package app.runnables

import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.k0_2
import androidx.fragment.app.B0_2
import androidx.fragment.app.I0_2
import androidx.fragment.app.N0_2
import androidx.fragment.app.f_2
import androidx.fragment.app.p_2
import androidx.lifecycle.Q_2
import androidx.lifecycle.W_2
import async.ProviderFuture
import at.beltavio.shared.presentation.dialogs.qrscanner.TextDialogQrScannerFragment
import camera.StateObserver
import dual.TwoInputProcessor
import effects.ProcessorResult
import effects.SurfaceProcessor
import effects.SurfaceReleaseListener
import futures.RequestFuture
import helpers.CaptureRequestMonitor
import helpers.KeyValueStore
import livedata.LiveDataHolder
import nodes.ProcessorNode
import preview.SurfaceViewPreview
import session.SessionCallbackAdapter
import support.AppLog
import support.FontProviderLoader
import support.ResultCallback
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor

/**
 * The meaning of target, first and second changes with kind; any kind above 11, or below 0, takes
 * the LiveData branch.
 */
class DeferredTask(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 ->
                run {
                    val emojiFontLoader = target as BackgroundFontLoader
                    val resultCallback = first as ResultCallback
                    val myThreadpoolExecutor = second as ThreadPoolExecutor

                    // A missing font config throws inside the try, so it takes the same failure
                    // path as any other Throwable.
                    try {
                        val fontConfig =
                            FontProviderLoader.create(emojiFontLoader.context)
                                ?: throw RuntimeException(
                                    "EmojiCompat font provider not available on this device.",
                                )
                        // The same metadata loader is cast to FontMetadataLoader to set the
                        // executor and to MetadataLoader to start loading.
                        val metadataLoader = fontConfig.metadataLoader as FontMetadataLoader
                        // The executor is installed under the loader's lock before load is called.
                        synchronized(metadataLoader.lock) {
                            metadataLoader.executor = myThreadpoolExecutor
                        }
                        (fontConfig.metadataLoader as MetadataLoader).load(
                            LoaderCallback(
                                resultCallback,
                                myThreadpoolExecutor,
                            ),
                        )
                    } catch (e: Throwable) {
                        // Only failures shut the executor down here; on success it goes to
                        // LoaderCallback together with the result callback.
                        resultCallback.onFailed(e)
                        myThreadpoolExecutor.shutdown()
                    }
                }
            1 ->
                run {
                    // first runs when the processor is already released, second otherwise; kind 3
                    // applies the same rule to a two-input processor.
                    if ((target as SurfaceProcessor).released) {
                        (first as Runnable).run()
                    } else {
                        (second as Runnable).run()
                    }
                }
            2 ->
                run {
                    (target as ProcessorNode).handleOutput(first as ProcessorResult, second as Map.Entry<*, *>)
                }
            3 ->
                run {
                    if ((target as TwoInputProcessor).released) {
                        (first as Runnable).run()
                    } else {
                        (second as Runnable).run()
                    }
                }
            4 ->
                run {
                    val surfaceCallback = (target as SurfaceViewPreview).surfaceCallback
                    // Any earlier request is cancelled before the new one is considered.
                    surfaceCallback.cancelPreviousRequest()
                    val needsInvalidate = surfaceCallback.needsInvalidate
                    val key = first as k0_2

                    // While invalidation is pending, the flag is cleared and the new request goes
                    // to key.c() and key.i.a(null) instead of being stored.
                    if (needsInvalidate) {
                        surfaceCallback.needsInvalidate = false
                        key.c()
                        key.i.a(null)
                    } else {
                        surfaceCallback.surfaceRequest = key
                        surfaceCallback.releaseListener = second as SurfaceReleaseListener?
                        val size = key.b
                        surfaceCallback.targetSize = size
                        // surfaceProvided is reset so tryToComplete judges the new request afresh.
                        // If it cannot finish now, the holder is given the requested fixed size,
                        // and completion waits for the new surface.
                        surfaceCallback.surfaceProvided = false
                        if (!surfaceCallback.tryToComplete()) {
                            AppLog.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                            surfaceCallback.preview.surfaceView.holder.setFixedSize(
                                size.width,
                                size.height,
                            )
                        }
                    }
                }
            5 ->
                run {
                    val container = target as ViewGroup
                    val animationInfo = second as f_2
                    // The view's transition is ended on the container before the animation info is
                    // passed back through c.a.c.
                    container.endViewTransition(first as View?)
                    animationInfo.c.a.c(animationInfo)
                }
            6 ->
                run {
                    val operation = second as p_2
                    val inFragment = (target as N0_2).c
                    val outFragment = (first as N0_2).c
                    val isPop = operation.o
                    B0_2.a

                    // On a pop, the outgoing fragment's enter transition callback is read;
                    // otherwise the incoming fragment's callback is read.
                    if (isPop) {
                        outFragment.getEnterTransitionCallback()
                    } else {
                        inFragment.getEnterTransitionCallback()
                    }
                }
            7 ->
                run {
                    I0_2.j(first as View, second as Rect)
                }
            8 ->
                run {
                    TextDialogQrScannerFragment.startCamera(
                        target as ProviderFuture,
                        first as TextDialogQrScannerFragment,
                        second as ExecutorService,
                    )
                }
            9 ->
                run {
                    val key = first as String?
                    val value = second as String?
                    val controller = (target as com.google.firebase.crashlytics.internal.common.p_2).h
                    // Only IllegalArgumentException from put is handled here; any other exception
                    // propagates.
                    try {
                        (controller.d.customKeys as KeyValueStore).put(key, value)
                    } catch (e: IllegalArgumentException) {
                        val context = controller.a
                        // Debuggable builds rethrow instead of ignoring the bad key
                        if (context != null && (context.applicationInfo.flags and 2) != 0) {
                            throw e
                        }
                        // Non-debuggable builds log the error and continue.
                        Log.e(
                            "FirebaseCrashlytics",
                            "Attempting to set custom attribute with null key, ignoring.",
                            null,
                        )
                    }
                }
            10 ->
                run {
                    (target as SessionCallbackAdapter).callback.onSurfacePrepared(
                        first as CameraCaptureSession,
                        second as Surface,
                    )
                }
            11 ->
                run {
                    val monitor = target as CaptureRequestMonitor
                    // first appears only in the log message; second is the listener removed from
                    // the monitor's list.
                    Log.d(
                        "RequestMonitor",
                        "RequestListener $first done $monitor",
                    )
                    (monitor.requestListeners as MutableList<Any?>).remove(second as RequestFuture)
                }
            else ->
                run {
                    val liveData: Q_2<Any?> = (target as LiveDataHolder).liveData as W_2<Any?>
                    val previousObserver = first as StateObserver?
                    if (previousObserver != null) {
                        // Removing the previous observer first stops its updates before the new
                        // one registers. observeForever keeps the new observer active without a
                        // lifecycle owner until it is removed.
                        liveData.removeObserver(previousObserver)
                    }
                    liveData.observeForever(second as StateObserver)
                }
        }
    }
}
