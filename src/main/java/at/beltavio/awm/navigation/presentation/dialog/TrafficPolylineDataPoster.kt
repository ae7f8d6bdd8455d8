/*
 * Posts generated traffic speed lines to the view model's traffic polyline data with postValue,
 * which can be called off the main thread.
 */
package at.beltavio.awm.navigation.presentation.dialog

import at.beltavio.awm.navigationcore.domain.GenerateTrafficPolylineDataUseCase

class TrafficPolylineDataPoster(private val model: NavigationDialogViewModel) {
    suspend operator fun invoke(data: List<GenerateTrafficPolylineDataUseCase.TrafficSpeedLineData>) {
        model.trafficPolylineData.postValue(data)
    }
}
