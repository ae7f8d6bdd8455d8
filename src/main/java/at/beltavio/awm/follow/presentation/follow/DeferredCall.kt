/*
 * Holds five values and, when invoked, casts them and passes them to one of two static targets
 * chosen by kind. Types are checked only at invoke time, so a mismatched value fails then with
 * ClassCastException. The second value holds a Ref.BooleanRef for kind 0 and a Double otherwise.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.shared.geo.here.HereMapPolygon
import com.here.sdk.core.Color
import com.here.sdk.core.GeoPolygon
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Deferred call holding five captured values; [kind] selects which target is invoked.
 */
class DeferredCall(
    private val first: Any,
    private val second: Serializable,
    private val third: Any,
    private val fourth: Any,
    private val fifth: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Only kind 0 reaches the fragment handler; any other value, negatives included, builds a
        // map polygon.
        return when (kind) {
            0 -> FollowFragment.onHintTtsDone(
                first as Ref.BooleanRef,
                second as Ref.BooleanRef,
                third as Ref.BooleanRef,
                fourth as FollowFragment,
                fifth as FollowViewModel.HintResult,
            )
            else -> HereMapPolygon.createMapPolygon(
                first as Color,
                second as Double,
                third as GeoPolygon,
                fourth as Color,
                fifth as HereMapPolygon,
            )
        }
    }
}
