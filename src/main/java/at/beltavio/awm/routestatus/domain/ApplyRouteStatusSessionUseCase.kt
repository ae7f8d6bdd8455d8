/*
 * Declares a use case that takes a RouteStatusSession and returns a Unit result from
 * AsyncUseCase's suspending run.
 */
package at.beltavio.awm.routestatus.domain

import at.beltavio.awm.routestatus.domain.entity.RouteStatusSession
import at.beltavio.shared.core.usecase.AsyncUseCase

class ApplyRouteStatusSessionUseCase :
    AsyncUseCase<RouteStatusSession, Unit>() {
    override suspend fun run(params: RouteStatusSession): Result<Unit> {
        TODO("Not yet implemented")
    }
}
