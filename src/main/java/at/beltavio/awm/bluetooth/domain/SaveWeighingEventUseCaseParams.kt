/*
 * Wraps a single weighing event as the input for SaveWeighingEventUseCase.
 */
package at.beltavio.awm.bluetooth.domain

import at.beltavio.awm.localdatasource.models.WeighingEvent

data class SaveWeighingEventUseCaseParams(val weighingEvent: WeighingEvent)
