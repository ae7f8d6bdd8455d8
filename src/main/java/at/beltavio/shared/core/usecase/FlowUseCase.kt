/*
 * Base for use cases that return a Flow. invoke applies flowOn, so run's flow emits on the
 * dispatcher (Default unless replaced) while collection stays in the collector's context.
 */
package at.beltavio.shared.core.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase<R, in P>(
    var dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    operator fun invoke(params: P): Flow<R> {

        return run(params)
            .flowOn(dispatcher)
    }

    abstract fun run(params: P): Flow<R>
}
