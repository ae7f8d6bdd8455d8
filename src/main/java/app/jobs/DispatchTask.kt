/*
 * Runs one of many small deferred jobs, chosen by an integer kind, on whatever thread executes the
 * Runnable. The owner and argument fields carry each job's inputs and are cast per branch, so
 * every kind expects its own pair of types. Branches cover a one-shot provider hand-off, lazy
 * provider sets, GL input and output surface setup for one- and two-input processors, preview
 * request cleanup, a forced report upload, profile-installer scheduling, executor wrappers,
 * crash-report bookkeeping, a date format hint and surface termination checks. State is shared
 * only through the owner objects, several of which are locked around reads and writes.
 */
package app.jobs

import activity.BackDispatcher
import activity.HostActivity
import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.Surface
import androidx.camera.core.W_2
import androidx.camera.core.Y_2
import androidx.camera.core.c0_2
import androidx.camera.core.h_2
import androidx.camera.core.k0_2
import androidx.room.O_2
import async.QueuedTask
import at.beltavio.shared.core.tts.TTSManagerImpl
import at.beltavio.shared.core.tts.`TTSManagerImpl$speak$observer$1`
import callbacks.OutputCloseHandler
import camera.ListenerCallback
import camera.ManagedSurface
import capture.CaptureSessionHandle
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import concurrent.SettableResult
import dual.InputTextureReleaser
import dual.TwoInputProcessor
import effects.InputSurfaceReleaser
import effects.ProcessorOutput
import effects.SurfaceProcessor
import fonts.FontCallback
import gl.GlUtils
import helpers.StringLimiter
import inject.ProviderSource
import listeners.ValueListener
import preview.TextureViewPreview
import scheduling.ScheduledTaskHolder
import strict.PolicyViolation
import support.AppLog
import support.TagFormatter
import transport.DefaultTransport
import transport.TransportRuntimeHolder
import upload.ReportSendQueue
import workers.WorkerSet
import java.util.Date
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Fields never change after construction. Any kind not from 0 to 27 falls through to the
 * surface-termination branch. Running a kind-0 task twice for the same provider throws on the
 * second run, because delegate is no longer EMPTY.
 */
class DispatchTask(
    val kind: Int,
    val owner: Any?,
    val argument: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> run {
                val provider = owner as DeferredProvider
                val source = argument as ProviderSource
                // A provider accepts one source: once delegate holds anything but EMPTY, this call
                // throws before the pending handler is touched.
                if (provider.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking the pending handler and installing the source happen together under the
                // provider's lock, so a handler is taken once; it is then called outside the lock.
                val handler =
                    synchronized(provider) {
                        val pending = provider.pendingHandler
                        provider.pendingHandler = null
                        provider.delegate = source
                        pending
                    }
                // If no handler was pending, this ends in NullPointerException after the source
                // has already been installed.
                handler!!.handle(source)
            }
            1 -> run {
                val providerSet = owner as LazyProviderSet
                val source = argument as ProviderSource
                synchronized(providerSet) {
                    // Until values exists, sources are queued unresolved in pendingProviders;
                    // after that, each source is resolved at once with get() and its result
                    // appended, all under the set's lock.
                    if (providerSet.values == null) {
                        providerSet.pendingProviders.add(source)
                    } else {
                        providerSet.values!!.add(source.get())
                    }
                }
            }
            2 -> run {
                val processor = owner as SurfaceProcessor
                val glExecutor = processor.glExecutor
                val output = argument as ProcessorOutput
                // The close handler (kind 1) receives this processor and output. The surface is
                // registered with the renderer before it is recorded in outputSurfaces, keyed by
                // its output.
                val targetSurface = output.obtainSurface(glExecutor, OutputCloseHandler(1, processor, output))
                processor.renderer.registerOutputSurface(targetSurface)
                processor.outputSurfaces.put(output, targetSurface)
            }
            3 -> run {
                val processor = owner as SurfaceProcessor
                processor.inputSurfaceCount++
                val renderer = processor.renderer
                // The GlUtils checks on the renderer's initialized flag and GL thread run before
                // any texture object is created.
                GlUtils.checkInitialized(renderer.initialized, true)
                GlUtils.checkGlThread(renderer.glThread)
                val textureName = renderer.textureName
                val surfaceTexture = SurfaceTexture(textureName)
                val request = argument as k0_2
                val size = request.b
                // The texture's default buffer takes its width and height from the request's size.
                surfaceTexture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(surfaceTexture)
                val relay = SurfaceEventRelay(1, processor, request)
                val glExecutor = processor.glExecutor
                // The relay (kind 1) is attached before the surface is handed over. The releaser
                // passed with the surface holds the processor, the request, this texture and this
                // surface.
                request.b(glExecutor, relay)
                request.a(surface, glExecutor, InputSurfaceReleaser(processor, request, surfaceTexture, surface))
                // Frame-available callbacks go to the processor itself and are delivered through
                // its GL handler.
                surfaceTexture.setOnFrameAvailableListener(processor, processor.glHandler)
            }
            4 -> run {
                val output = owner as ProcessorOutput
                ((argument as AtomicReference<*>).get() as ValueListener).onValue(h_2(output))
            }
            5 -> run {
                val processor = owner as TwoInputProcessor
                processor.inputSurfaceCount++
                val request = argument as k0_2
                val renderer = processor.renderer
                GlUtils.checkInitialized(renderer.initialized, true)
                GlUtils.checkGlThread(renderer.glThread)
                val isPrimary = request.e
                // The request's e flag decides whether the primary or secondary texture name backs
                // this input.
                val textureName = if (isPrimary) renderer.primaryTextureName else renderer.secondaryTextureName
                val surfaceTexture = SurfaceTexture(textureName)
                val size = request.b
                surfaceTexture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(surfaceTexture)
                val releaser = InputTextureReleaser(processor, surfaceTexture, surface)
                request.a(surface, processor.glExecutor, releaser)
                // Only the secondary texture gets a frame listener here; the primary one is just
                // stored on the processor.
                if (isPrimary) {
                    processor.primaryTexture = surfaceTexture
                } else {
                    processor.secondaryTexture = surfaceTexture
                    surfaceTexture.setOnFrameAvailableListener(processor, processor.glHandler)
                }
            }
            6 -> run {
                val processor = owner as TwoInputProcessor
                val glExecutor = processor.glExecutor
                val output = argument as ProcessorOutput
                // Same steps as kind 2, but close handler kind 2 ties the output back to the
                // two-input processor.
                val targetSurface = output.obtainSurface(glExecutor, OutputCloseHandler(2, processor, output))
                processor.renderer.registerOutputSurface(targetSurface)
                processor.outputSurfaces.put(output, targetSurface)
            }
            7 -> run {
                val violation = argument as PolicyViolation
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in ${owner as String?}",
                    violation,
                )

                // Rethrowing after logging propagates out of run on whichever thread runs this
                // task.
                throw violation
            }
            8 -> (owner as androidx.camera.view.d_2).B.b0.b(argument as k0_2)
            9 -> run {
                val preview = owner as TextureViewPreview
                val mediaSurface = preview.surfaceRequest
                // Identity comparison: the preview's request and future are cleared only when the
                // argument is that very, non-null request.
                if (mediaSurface != null && mediaSurface === argument as k0_2?) {
                    preview.surfaceRequest = null
                    preview.surfaceFuture = null
                }
                // The release listener fires at most once, and it is dropped whether or not the
                // request matched.
                val releaseListener = preview.releaseListener
                if (releaseListener != null) {
                    releaseListener.onReleased()
                    preview.releaseListener = null
                }
            }
            10 -> run {
                // Forces a high-priority upload; any failure is ignored so the latch is always released
                val queue = owner as ReportSendQueue
                try {
                    val transport = queue.transport
                    val priority = Priority.HIGHEST
                    // Only a DefaultTransport is uploaded, with its context given HIGHEST priority
                    // through withPriority. Any other transport only logs a warning, and only when
                    // the tag is loggable at that level.
                    if (transport is DefaultTransport) {
                        val target = transport.context.withPriority(priority)
                        TransportRuntimeHolder.getInstance().uploader.upload(target, 1)
                    } else {
                        val tag = TagFormatter.format("ForcedSender")
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: Exception) {
                }
                (argument as CountDownLatch).countDown()
            }
            11 -> (argument as ListenerCallback).deliver(owner as CaptureSessionHandle)
            12 -> run {
                (owner as c0_2).k()
                (argument as c0_2?)?.k()
            }
            13 -> (argument as ListenerCallback).deliver(owner as W_2)
            14 -> (owner as Y_2).b(argument as k0_2)
            // Posts the profile-installer work on the main looper. API 28 and later get their
            // handler from androidx.profileinstaller.i.a; older versions use a plain Handler.
            15 -> run {
                val handler: Handler
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = androidx.profileinstaller.i.a(Looper.getMainLooper())
                } else {
                    val mainLooper = Looper.getMainLooper()
                    handler = Handler(mainLooper)
                }
                // nextInt(max(1000, 1)) yields 0 to 999, so the post runs 5000 to 5999 ms later;
                // for example, 437 gives 5437 ms.
                val delay = Random().nextInt(Math.max(1000, 1))
                val context = argument as Context
                handler.postDelayed(androidx.profileinstaller.f_2(context, 0), (delay + 5000).toLong())
            }
            16 -> run {
                val command = owner as Runnable
                val executor = argument as O_2
                // executor.a() runs in finally, so it follows the command even when the command
                // throws. Kind 26 does the same with owner and argument swapped.
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }
            17 -> TTSManagerImpl.observeDone(owner as TTSManagerImpl, argument as `TTSManagerImpl$speak$observer$1`)
            18 -> run {
                HostActivity.`_access$addObserverForBackInvoker`(
                    owner as androidx.fragment.app.O_2,
                    argument as BackDispatcher,
                )
            }
            19 -> (owner as FontCallback).onFontLoaded(argument as Typeface)
            20 -> run {
                val formatter = owner as com.google.android.material.datepicker.v_2
                val layout = formatter.B
                val context = layout.context
                val headerTitle = context.getString(2132017772)
                // Spaces become non-breaking spaces (U+00A0), so neither the pattern nor the
                // example can wrap at a space.
                val useFormat = String.format(
                    context.getString(2132017774),
                    (argument as String).replace(' ', '\u00A0'),
                )
                val exampleFormat = context.getString(2132017773)
                val timeInMillis = com.google.android.material.datepicker.z_2.d().timeInMillis
                val example = formatter.D.format(Date(timeInMillis)).replace(' ', '\u00A0')
                // The hint is three newline-joined lines: header, accepted pattern and a formatted
                // example. formatter.a() is called only after layout.m has received the hint.
                layout.m(headerTitle + "\n" + useFormat + "\n" + String.format(exampleFormat, example))

                formatter.a()
            }
            21 -> run {
                val threadFactory = owner as com.google.firebase.concurrent.a_2
                // The priority and the optional StrictMode policy are applied to the calling
                // thread before the runnable runs, and they remain on that thread afterwards.
                Process.setThreadPriority(threadFactory.D)
                val policy = threadFactory.E
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (argument as Runnable).run()
            }
            22 -> run {
                val callable = owner as Callable<*>
                val result: SettableResult =
                    (argument as ScheduledTaskHolder).future as com.google.firebase.concurrent.i
                // The callable's value or its thrown Exception completes the result; only
                // Exception subclasses are routed to setException.
                try {
                    result.set(callable.call())
                } catch (e: Exception) {
                    result.setException(e)
                }
            }
            23 -> (owner as com.google.firebase.crashlytics.internal.common.l_2).c(argument as String?, false)
            24 -> run {
                val controller = (owner as com.google.firebase.crashlytics.internal.common.p_2).h
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val crashHandler = controller.n
                // A non-fatal event is persisted only when handler n is unset or its e flag reads
                // false, and only while a session id exists.
                if (crashHandler == null || !crashHandler.e.get()) {
                    // Milliseconds become whole seconds by integer division; for example, 12345 ms
                    // gives 12.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val sessionId = controller.f()
                    if (sessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.",
                            null,
                        )
                    } else {
                        val reportState = controller.m
                        val message = "Persisting non-fatal event for session " + sessionId
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        // The event records the thread running this task, not the thread that
                        // raised the throwable, along with the session id and the timestamp in
                        // seconds.
                        reportState.persistEvent(
                            argument as Throwable?,
                            thread,
                            sessionId,
                            "error",
                            timestampSeconds,
                            false,
                        )
                    }
                }
            }
            25 -> run {
                val crashlyticsCore = owner as com.google.firebase.crashlytics.internal.common.p_2
                val appInstanceId = argument as String?
                val reportState = crashlyticsCore.h.d
                // The id is first passed through StringLimiter.truncate with 1024, and that value
                // is what gets compared, stored and later written.
                val appInstanceIdToStore = StringLimiter.truncate(1024, appInstanceId)
                val idLock = reportState.userIdRef as AtomicMarkableReference<*>
                // Only a changed id is stored and then written in the background
                synchronized(idLock) {
                    val lastAppInstanceId = (reportState.userIdRef as AtomicMarkableReference<*>).reference as String?
                    if (appInstanceIdToStore == lastAppInstanceId) {
                        // This return leaves run entirely, so an unchanged id skips the QueuedTask
                        // (kind 10) that would otherwise go to the diskWrite worker after the lock
                        // is released.
                        return
                    }
                    (reportState.userIdRef as AtomicMarkableReference<Any?>).set(appInstanceIdToStore, true)
                }
                (reportState.workers as WorkerSet).diskWrite.submit(QueuedTask(reportState, 10))
            }
            26 -> run {
                val command = argument as Runnable
                val executor = owner as O_2
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }
            27 -> run {
                // Passing false to jobFinished tells JobScheduler not to reschedule this job.
                JobInfoSchedulerService.B
                (owner as JobInfoSchedulerService).jobFinished(
                    argument as JobParameters,
                    false,
                )
            }
            else -> run {
                // Reached by every kind not matched above, including negative values.
                val surface = owner as ManagedSurface
                val stackTrace = argument as String?
                try {
                    // Blocks until the surface's termination future completes; on success the
                    // shared used count is decremented and logged against the total count.
                    surface.terminationFuture.get()
                    surface.logUsage(
                        ManagedSurface.usedCount.decrementAndGet(),
                        ManagedSurface.totalCount.get(),
                        "Surface terminated",
                    )
                } catch (exception: Exception) {
                    // The stack trace string from argument is only logged. The
                    // IllegalArgumentException that follows is built while holding the surface
                    // lock, so closed and useCount are read under it.
                    AppLog.error(
                        "DeferrableSurface",
                        "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace,
                    )
                    synchronized(surface.lock) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface,
                                surface.closed,
                                surface.useCount,
                            ),
                            exception,
                        )
                    }
                }
            }
        }
    }
}
