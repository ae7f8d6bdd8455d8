/*
 * Extension helpers on Context and Fragment: compat colours, dp-to-pixel conversion, theme
 * drawables, the app label and version name, and intent resolution. Some of them get @JvmName
 * names so that Java callers see distinct methods.
 */
package at.beltavio.shared.core.context

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.math.roundToInt

fun Context.getCompatColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@JvmName("getCompatColorOf")
fun getCompatColor(context: Context, @ColorRes colorRes: Int): Int = context.getCompatColor(colorRes)

/**
 * Rounds to the nearest pixel: 10 dp at density 1.5 gives 15 px, and 3 dp gives 4.5, which rounds
 * to 5.
 */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

/**
 * The drawable a theme attribute of this context's theme points to, or null when it points to none.
 */
fun Context.getThemeDrawable(@AttrRes attr: Int): Drawable? {
    val typedValue = TypedValue()
    // A failed lookup and an attribute that resolves to a plain value with no resource id both
    // give null.
    if (!theme.resolveAttribute(attr, typedValue, true) || typedValue.resourceId == 0) return null
    return AppCompatResources.getDrawable(this, typedValue.resourceId)
}

fun Context.getApplicationName(): String = applicationInfo.loadLabel(packageManager).toString()

/**
 * A null versionName comes back as an empty string.
 */
fun Context.getVersionName(): String = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

val Context.versionName: String
    /**
     * Without this name, the getter would clash on the JVM with getVersionName above.
     */
    @JvmName("versionNameValue") get() = getVersionName()

/**
 * Whether some installed activity can handle the intent.
 */
fun Fragment.canHandleIntent(intent: Intent): Boolean =
    intent.resolveActivity(requireContext().packageManager) != null
