/*
 * Packs many small callbacks into one class: the integer kind picks the behaviour and target holds
 * the state that behaviour works on. Several interface methods cast target straight to the type
 * their kind implies, so a kind must be paired with a matching target before any call, or the cast
 * throws. The constructors fix the pairing. Some take both values as given, the kind-only
 * constructor builds a default target, and the typed constructors set a fixed kind together with a
 * freshly built target. onSuccess, onFailure, handleLocation and construct branch again on kind.
 */
package app.dispatch2

import accessibility.ViewCommand
import android.bluetooth.BluetoothDevice
import android.media.Image
import android.os.Parcel
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.camera.core.K_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.m_2
import androidx.databinding.w
import androidx.lifecycle.I_2
import androidx.paging.LoadType
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.d_2
import api.ListenerId
import api.ListenerNotifier
import api.RemoteInvocation
import app.moduleinstall.ModuleInstallCallbacksStub
import app.moduleinstall.ModuleInstallGmsClient
import app.moduleinstall.ModuleInstallRequest
import app.moduleinstall.ModuleInstallServiceProxy
import app.runnables.HintState
import app.runnables.ListenerHandle
import app.runnables.TaskQueue
import binder.ModuleInstallServiceProxyBase
import binder.ParcelHelper
import ble.FailureCallback
import com.google.android.gms.internal.location.g_2
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.firebase.crashlytics.internal.common.j
import com.google.firebase.crashlytics.internal.common.l_2
import com.google.firebase.crashlytics.internal.settings.b_2
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import compat.InsetsListener
import compat.InsetsState
import compat.ViewSupport
import concurrent.FutureCompleter
import concurrent.FutureResolver
import connectionpool.PooledConnections
import coordinator.ChildLayoutParams
import coroutines.runScoped
import devicestate.DeviceUnavailableException
import futures.ChainedFuture
import futures.FutureListener
import hints.LoadHint
import pagingsupport.HintHolder
import pagingsupport.IsolatedBlock
import pagingsupport.RunnerCancelledException
import pagingsupport.RunnerState
import reflection.ReflectionSupport
import requests.RequestFailedException
import scheduling.TaskScheduler
import support.Checks
import support.RecordAccess
import support.TaskUtils
import sync.Mutexes
import tasks.ResultContinuation
import tasks.ResultListener
import tasks.TaskHandle
import tasks.TaskHandleImpl
import tasks.TaskSource
import threads.NamedThreadFactory
import java.io.Serializable
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1

/**
 * One object standing in for many small callbacks: [kind] selects the behaviour and
 * [target] holds the state that behaviour works on.
 */
class MultiCallback :
    FutureResolver<Any?>, FutureListener<Any?>, ListenerNotifier<LocationCallback>, ResultListener<Any?>,
    ViewCommand, InsetsListener, FailureCallback, m_2<Any?>, d_2, RemoteInvocation<Any?, Any?>,
    ResultContinuation<b_2?, Void?>, ObjectConstructor<Any?> {

    /**
     * Read by onSuccess, onFailure, handleLocation and construct to choose a branch; it is set
     * once during construction and never changes afterwards.
     */
    @JvmField
    val kind: Int

    /**
     * Its runtime type must match kind, for example a FutureCompleter for kind 2 or a Class for
     * kind 25. Being a public var, it can be replaced after construction, and later calls act on
     * the new value.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, ignored: Any?, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds a default target from kind alone. Kind 8 gets a HintState holding this instance, and
     * 19 a connection pool on the shared scheduler timed in minutes. Kind 22 gets nothing, 28 an
     * insertion-ordered LinkedHashSet, and every other kind a plain HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> target = HintState(this)
            19 -> {
                val unit = TimeUnit.MINUTES
                val pool = PooledConnections(TaskScheduler.shared, unit)
                target = pool
            }
            // Kind 22 leaves target null, so any method that casts it to a non-null type throws
            // until target is assigned.
            22 -> {
            }
            28 -> target = LinkedHashSet<Any?>()
            else -> target = HashSet<Any?>()
        }
    }

    /**
     * Kind 9: the RunnerState points back to this instance, carries the cancelPrevious flag and
     * gets its own new mutex; runWithRetry passes this same instance as the runner identity.
     */
    constructor(cancelPrevious: Boolean) {
        kind = 9
        val state = RunnerState()
        state.owner = this
        state.cancelPrevious = cancelPrevious
        state.mutex = Mutexes.newMutex()
        target = state
    }

    /**
     * Kind 17 passes the binding, field id, reference queue and this instance to w and keeps the
     * result as target.
     */
    constructor(binding: ViewDataBinding, localFieldId: Int, referenceQueue: ReferenceQueue<ViewDataBinding>) {
        kind = 17
        target = w(binding, localFieldId, this, referenceQueue)
    }

    /**
     * Kind 5 keeps a TaskQueue built around the given text field.
     */
    constructor(text: EditText) {
        kind = 5
        target = TaskQueue(text)
    }

    constructor(handler: j, label: String) {
        kind = 24
        target = handler
    }

    /**
     * Kind 27 owns a pool with no core threads and no thread limit, and idle threads end after 60
     * seconds. Its SynchronousQueue holds no tasks, so each submission goes to an idle thread or
     * to a newly created one.
     */
    constructor(threadFactory: NamedThreadFactory) {
        kind = 27
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    /**
     * When the behavior allows dismissal, this moves the view off by its full width, makes it
     * transparent, notifies the listener and returns true. Otherwise it returns false and leaves
     * the view untouched. Direction 0 on a right-to-left layout, or direction 1 on a left-to-right
     * one, moves it left. Any other combination moves it right, e.g. width 300 with direction 0 on
     * a left-to-right layout shifts it by +300.
     */
    override fun dismissView(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val dismissable = behavior.canSwipeDismissView(view)
        var rtl = false
        if (dismissable) {
            val animators: WeakHashMap<*, *> = ViewSupport.animatorMap
            // Layout direction 1 is right-to-left.
            if (view.layoutDirection == 1) {
                rtl = true
            }
            val direction = behavior.swipeDirection
            view.offsetLeftAndRight(if (direction == 0 && rtl || direction == 1 && !rtl) -view.width else view.width)
            view.alpha = 0.0f
            behavior.listener?.onDismiss(view)
            return true
        }
        return false
    }

    /**
     * Names the profile-installer result code, logs it and stores the code on the receiver. Codes
     * 6, 7 and 8 are logged as errors with data as the throwable. All other codes, including
     * unknown ones that map to an empty message, are logged at debug level.
     */
    override fun b(resultCode: Int, data: Serializable?) {
        val message: String = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * Reads straight from the Image.Plane in target on each call; getPixelStride2 and
     * getRowStride2 do the same for the stride values.
     */
    fun getBuffer2(): ByteBuffer = (target as Image.Plane).buffer

    fun getPixelStride2(): Int = (target as Image.Plane).pixelStride

    override fun e() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun f(owner: I_2?) {
    }

    /**
     * Kind 20 delivers the stored LocationResult to the callback; every other kind ignores the
     * callback and works on the stored registration instead.
     */
    override fun handleLocation(callback: LocationCallback) {
        when (kind) {
            20 -> callback.onLocationResult(target as LocationResult)
            else -> {
                // Deactivate the registration and unregister its listener, if it still has one.
                val registration = (target as g_2).e
                // Clearing the flag and reading the key inside one block locked on the
                // registration keeps them consistent for other code that locks the same object.
                val key = synchronized(registration) {
                    registration.active = false
                    (registration.holder as ListenerHandle).key as ListenerId?
                }
                if (key != null) {
                    (registration.client as com.google.android.gms.internal.location.a_2).b(key, 2441)
                }
            }
        }
    }

    fun getRowStride2(): Int = (target as Image.Plane).rowStride

    /**
     * Always resumes the stored continuation with a failure. Status -100 or -1 becomes
     * DeviceUnavailableException, and any other status becomes a RequestFailedException carrying
     * it, e.g. 133 gives RequestFailedException(133). A continuation may be resumed only once, so
     * this must be the only resume for it.
     */
    override fun resumeWithDeviceStatus(device: BluetoothDevice, status: Int) {
        val error: Exception = if (status != -100) {
            if (status != -1) RequestFailedException(status) else DeviceUnavailableException()
        } else {
            DeviceUnavailableException()
        }
        (target as Continuation<Any?>).resumeWith(Result.failure(error))
    }

    /**
     * Kind 2 fails the completer with t; every other kind ignores t and closes the K_2 held in
     * target.
     */
    override fun onFailure(t: Throwable) {
        when (kind) {
            2 -> (target as FutureCompleter<Any?>).setException(t)
            else -> (target as K_2).close()
        }
    }

    override fun k(value: Any?) {
        value!!
        throw ClassCastException()
    }

    override fun l(value: Any?) {
        value!!
        throw ClassCastException()
    }

    /**
     * Attaches the completer to the chain only once: a second call fails the state check because
     * completer is already set. The returned value is a text label built from the chain.
     */
    override fun setFutureResult(completer: FutureCompleter<Any?>): Any? {
        val chain = target as ChainedFuture
        Checks.checkState("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[" + chain + "]"
    }

    /**
     * Ordinal 1 (PREPEND) reads the prepend hint and 2 (APPEND) the append hint; REFRESH, ordinal
     * 0, throws.
     */
    fun getHints(loadType: LoadType): LoadHint {
        val ordinal = loadType.ordinal
        val state = target as HintState
        val hint: LoadHint
        when (ordinal) {
            1 -> hint = (state.prepend as HintHolder).value
            2 -> hint = (state.append as HintHolder).value
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
        return hint
    }

    /**
     * Runs block through runScoped as an IsolatedBlock carrying this instance, flags and block.
     */
    suspend fun runWithRetry(flags: Int, block: Function1<Any?, Any?>) {
        try {
            runScoped(IsolatedBlock(this, flags, block, null))
        } catch (e: RunnerCancelledException) {
            // Only a cancellation raised by this runner is swallowed; others propagate.
            if (e.runner !== this) throw e
        }
    }

    /**
     * Kind 2 completes the completer with result, and if set itself throws, the completer is
     * failed with that exception instead. Kind 10 reaches through a nested MultiCallback to mark
     * its TaskSource's task complete and ignores result. Other kinds do nothing.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            2 -> {
                val completer = target as FutureCompleter<Any?>
                try {
                    completer.set(result)
                } catch (e: Throwable) {
                    completer.setException(e)
                }
            }
            10 -> ((target as MultiCallback).target as TaskSource).task.markComplete()
            else -> {
            }
        }
    }

    /**
     * Acts only when the insets differ from the last ones stored on the layout. It records them,
     * turns on the status bar background when the top inset is positive, hands the insets to child
     * behaviors and requests a layout. Equal insets are returned as they came, without a relayout.
     */
    override fun onApplyInsets(view: View, insets: InsetsState): InsetsState {
        val layout = target as CoordinatorLayout
        var dispatched = insets
        if (!Objects.equals(layout.mLastInsets, insets)) {
            layout.mLastInsets = insets
            val topInset = insets.topInset()
            val drawStatusBar: Boolean
            if (topInset > 0) {
                drawStatusBar = true
            } else {
                drawStatusBar = false
            }
            layout.mDrawStatusBarBackground = drawStatusBar
            // Drawing is skipped only when there is neither a status bar background nor a view
            // background to draw.
            layout.setWillNotDraw(!drawStatusBar && layout.background == null)
            val impl = insets.impl
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                // Each child that fits system windows and has a behavior gets the insets in turn;
                // the loop stops once a behavior has consumed them.
                for (index in 0 until childCount) {
                    val child = layout.getChildAt(index)
                    val animators: WeakHashMap<*, *> = ViewSupport.animatorMap
                    val behavior = (child.layoutParams as ChildLayoutParams).behavior
                    if (child.fitsSystemWindows && behavior != null) {
                        dispatched = behavior.onApplyWindowInsets(layout, child, dispatched)
                        if (dispatched.impl.isConsumed()) {
                            break
                        }
                    }
                }
            }
            layout.requestLayout()
        }
        // The result is what the last behavior returned, or the input insets if no behavior ran.
        return dispatched
    }

    /**
     * Kind 25 allocates an instance of the stored Class without running any constructor; other
     * kinds call the stored no-argument Constructor. Each failure is rethrown as RuntimeException.
     * For InvocationTargetException the cause passed on is the exception thrown inside the
     * constructor, not the wrapper.
     */
    override fun construct(): Any? {
        when (kind) {
            25 -> {
                val type = target as Class<*>
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type +
                            ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
            else -> {
                val constructor = target as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    val recordAccess: RecordAccess = ReflectionSupport.recordAccess
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }

    /**
     * Null settings log a warning and return an already completed task, so nothing is sent.
     * Otherwise it returns TaskUtils.allOf over the task from l_2.a and the task from the
     * controller's m.m call, both reached through the handler's e.
     */
    override fun then(settings: b_2?): TaskHandle<Void?> {
        val task: TaskHandleImpl<Void?>
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            task = TaskUtils.completed(null)
        } else {
            val handler = target as j
            val reportTask = l_2.a(handler.e)
            val controller = handler.e
            task = TaskUtils.allOf(Arrays.asList(reportTask, controller.m.m(null, controller.e.a)))
        }
        return task
    }

    /**
     * Writes the remote call by hand in a fixed order: interface token, callback binder, stored
     * request, then a null binder. It sends the result as transaction code 2. A parcel is read
     * back in the order it was written, so reordering these writes breaks the call. The callbacks
     * wrap completion, so the outcome reaches that TaskSource rather than a return value.
     */
    override fun transact(client: Any?, completion: Any?) {
        val gmsClient: com.google.android.gms.common.internal.a_2 = client as ModuleInstallGmsClient
        val source = completion as TaskSource
        val callbacks = ModuleInstallCallbacksStub(1, source)
        val service: ModuleInstallServiceProxyBase = gmsClient.p() as ModuleInstallServiceProxy
        val request = target as ModuleInstallRequest
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.descriptor)
        ParcelHelper.writeBinder(parcel, callbacks)
        ParcelHelper.writeParcelable(parcel, request)
        parcel.writeStrongBinder(null)
        service.sendRequest(parcel, 2)
    }

    companion object {
        /**
         * Shared slot marked volatile, so a write from one thread is visible to reads on other
         * threads.
         */
        @JvmField
        @Volatile
        var instance: MultiCallback? = null
    }
}
