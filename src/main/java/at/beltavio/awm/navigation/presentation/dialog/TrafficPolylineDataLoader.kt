/*
 * Runs the view model's traffic polyline use case on the route item inside a result wrapper and
 * unwraps the outcome with getOrEmpty into traffic speed lines.
 */
package at.beltavio.awm.navigation.presentation.dialog

import at.beltavio.awm.navigationcore.domain.GenerateTrafficPolylineDataUseCase
import at.beltavio.shared.core.result.getOrEmpty

class TrafficPolylineDataLoader(private val model: NavigationDialogViewModel) {
    suspend operator fun invoke(
        data: NavigationDialogViewModel.RouteResultWrapper
    ): List<GenerateTrafficPolylineDataUseCase.TrafficSpeedLineData> {
        return model.generateTrafficPolylineDataUseCase(data.item).getOrEmpty()
    }
}
