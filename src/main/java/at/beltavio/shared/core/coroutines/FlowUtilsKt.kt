/*
 * Combines six flows by joining them into two Triple flows and then joining those; the result
 * first emits once all six have emitted, then on any later emission with every flow's latest
 * value.
 */
package at.beltavio.shared.core.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

fun <T1, T2, T3, T4, T5, T6, R> combine(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R
): Flow<R> {
    val combined13 = combine(flow, flow2, flow3) { a, b, c -> Triple(a,b,c)}
    val combined46 = combine(flow4, flow5, flow6) { d, e, f -> Triple(d,e,f)}
    return combine(combined13, combined46) { abc, def ->
        transform(
            abc.first, abc.second, abc.third, def.first, def.second, def.third
        )
    }
}
