/*
 * Packs several unrelated roles behind one untyped target and one enabled flag; the constructor
 * used decides the role by what it stores in target. Request tracking keeps a list of futures that
 * wrapCaptureCallback fills and buildFuture and cancelAll read. Zoom support keeps a Float range,
 * appendValue writes into a StringBuilder, isRtlText reads DirectionalityFlags, and the menu
 * callbacks forward to ToolbarCallbacks. Methods cast target to their own type, so calling one on
 * an instance built for another role fails with ClassCastException.
 */
package app.camera

import actionbar.ToolbarCallbacks
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Log
import android.util.Range
import androidx.camera.camera2.internal.J_2
import androidx.camera.camera2.internal.X_2
import androidx.camera.camera2.internal.n_2
import androidx.camera.camera2.internal.p_2
import androidx.camera.camera2.internal.s0_2
import androidx.camera.core.t_2
import androidx.camera.core.impl.Config.OptionPriority
import androidx.camera.core.impl.utils.executor.k_2
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk
import at.beltavio.awm.settings.SettingsMultiCallback
import bidi.DirectionHeuristics
import bidi.DirectionalityFlags
import compat.CharacteristicsHolder
import concurrent.FutureChain
import concurrent.Futures
import concurrent.ImmediateFuture
import menu.CharacteristicsWrapper
import menu.MenuBuilder
import menu.MenuPresenter
import quirks.QuirkHolder
import results.ResultFuture
import app.runnables.DeferredTask
import util.CameraExecutors
import v4.FunctionAdapter
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.Executor

class CaptureMonitor : CaptureResultListener, s0_2, MenuPresenter {
    /**
     * Holds the object for this instance's role; what enabled means also changes with the role.
     */
    val target: Any?
    var enabled = false

    constructor(target: Any?, enabled: Boolean) {
        this.target = target
        this.enabled = enabled
    }

    constructor(
        target: Any?
    ) {
        this.target = target
    }

    constructor() {
        target = ArrayList<Any>()
    }

    /**
     * target becomes the quirk set itself, and enabled records whether that set contains
     * IncorrectJpegMetadataQuirk.
     */
    constructor(executor: Executor) {
        val characteristicsWrapper = QuirkHolder.quirks
        if (QuirkHolder.quirks.get(LowMemoryQuirk::class.java) != null) {
            k_2(executor)
        }
        target = characteristicsWrapper
        enabled = (target as CharacteristicsWrapper).contains(IncorrectJpegMetadataQuirk::class.java)
    }

    constructor(control: p_2) {
        target = X_2()
    }

    constructor(enabled: Boolean) {
        target = Collections.synchronizedList(ArrayList<Any>())
        this.enabled = enabled
    }

    /**
     * Delegates to the Any? constructor, so target is the flags object that isRtlText checks.
     */
    constructor(flags: DirectionalityFlags, enabled: Boolean) : this(flags) {
        this.enabled = enabled
    }

    constructor(builder: StringBuilder) {
        target = builder
        enabled = true
    }

    /**
     * enabled is true only on API 34 or later when the available overrides include 1, the same
     * value that c then requests.
     */
    constructor(holder: CharacteristicsHolder) {
        target = holder.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
        enabled = if (Build.VERSION.SDK_INT >= 34) {
            val availableSettingsOverride = (holder.wrapper.characteristics as CameraCharacteristics).get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES)
            if (availableSettingsOverride != null) {
                availableSettingsOverride.any { override: Int -> override == 1 }
            } else false
        } else {
            false
        }
    }

    override fun b(result: TotalCaptureResult) {}

    override fun h() {}

    /**
     * When enabled, records the new listener's future in target, attaches a DeferredTask to it and
     * returns a J_2 over the listener and the given callback. Otherwise the callback passes
     * through unchanged, even if null.
     */
    fun wrapCaptureCallback(callback: CameraCaptureSession.CaptureCallback?): CameraCaptureSession.CaptureCallback? {
        return if (enabled) {
            val requestListener = n_2(3)
            val request = requestListener.b as ResultFuture<*>
            (target as MutableList<Any?>).add(request)
            Log.d("RequestMonitor", "RequestListener $requestListener monitoring $this")
            request.addListener(CameraExecutors.executor(), DeferredTask(this, requestListener, request, 11))
            J_2(Arrays.asList<CameraCaptureSession.CaptureCallback?>(requestListener, callback))
        } else {
            callback
        }
    }

    val isMonitoring: Boolean
        get() = enabled

    override fun c(options: t_2) {
        options.e(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f, OptionPriority.REQUIRED)
        if (enabled && Build.VERSION.SDK_INT >= 34) {
            options.e(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1, OptionPriority.REQUIRED)
        }
    }

    /**
     * enabled marks the first item: values 3, 5, 7 give "3, 5, 7", because only the first call
     * skips the separator and clears the flag.
     */
    override fun appendValue(formatter: ValueFormatter, value: Int) {
        val builder = target as StringBuilder
        if (enabled) {
            enabled = false
        } else {
            builder.append(", ")
        }
        builder.append(value)
    }

    /**
     * Copies the list first, so futures added later stay out of this chain; an empty list yields
     * ImmediateFuture.EMPTY.
     */
    fun buildFuture(): ResultFuture<*> {
        return if ((target as List<Any?>).isEmpty()) {
            ImmediateFuture.EMPTY
        } else {
            val f = Futures.transform(FutureChain(ArrayList((target as List<Any?>).toList()), false, CameraExecutors.executor()), FunctionAdapter(SettingsMultiCallback(29), 1), CameraExecutors.executor())
            Futures.nonCancellationPropagating(f)
        }
    }

    /**
     * g and e return the zoom range bounds stored by the CharacteristicsHolder constructor.
     */
    override fun g(): Float {
        return (target as Range<Float>).lower
    }

    override fun e(): Float {
        return (target as Range<Float>).upper
    }

    // Decided by the first strongly directional character; falls back to isMonitoring.
    fun isRtlText(text: CharSequence?, length: Int): Boolean {
        if (text == null || length < 0 || text.length - length < 0) {
            throw IllegalArgumentException()
        }
        if (target as DirectionalityFlags? == null) {
            return isMonitoring
        }
        // 2 means undecided, 0 left-to-right and 1 right-to-left; the loop ends on the first 0 or
        // 1.
        var result = 2
        for (i in 0 until length) {
            if (result != 2) {
                break
            }
            val directionality = Character.getDirectionality(text[i])
            val heuristic = DirectionHeuristics.defaultHeuristic
            // Codes come from Character.getDirectionality: 0, 14 and 15 are the left-to-right
            // strong, embedding and override codes, and 1, 2, 16 and 17 are the right-to-left
            // ones. Digits and neutrals keep scanning, so "123" or a length of 0 falls back to
            // isMonitoring.
            result = when (directionality.toInt()) {
                0 -> 0
                1, 2 -> 1
                14, 15 -> 0
                16, 17 -> 1
                else -> 2
            }
        }
        return when (result) {
            0 -> false
            1 -> true
            else -> isMonitoring
        }
    }

    /**
     * Cancels every recorded future with interruption while walking a copy; target keeps its
     * entries, and a null entry throws.
     */
    fun cancelAll() {
        val requests = LinkedList(target as List<ResultFuture<*>?>)
        while (!requests.isEmpty()) {
            val request = requests.poll()
            Objects.requireNonNull(request)
            request?.cancel(true)
        }
    }

    override fun onOpenMenu(menu: MenuBuilder): Boolean {
        (target as ToolbarCallbacks?)!!.windowCallback.onMenuOpened(108, menu)
        return true
    }

    /**
     * enabled is a reentrancy guard: a call arriving while one is still running returns at once,
     * so the panel close is reported only once.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        if (enabled) {
            return
        }
        enabled = true
        val wrapper = target as ToolbarCallbacks
        wrapper.toolbarWrapper.toolbar.dismissPopupMenus()
        wrapper.windowCallback.onPanelClosed(108, menu)
        enabled = false
    }

}
