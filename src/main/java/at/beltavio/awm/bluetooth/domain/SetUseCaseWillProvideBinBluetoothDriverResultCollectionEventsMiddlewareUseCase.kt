/*
 * Marks every collection event with the USE_CASE_WILL_PROVIDE_BIN middleware flag and returns
 * copies, so the input events stay unchanged and all their other fields are kept.
 */
package at.beltavio.awm.bluetooth.domain

import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.CollectionEventMiddlewareFlag
import at.beltavio.shared.core.usecase.UseCase

class SetUseCaseWillProvideBinBluetoothDriverResultCollectionEventsMiddlewareUseCase(val tourCache: TourCache) :
    UseCase<List<CollectionEvent>, List<CollectionEvent>>() {

    override fun run(params: List<CollectionEvent>): Result<List<CollectionEvent>> =
        kotlin.runCatching {
            params.map {
                // Any earlier middlewareFlag is overwritten rather than combined, and an empty
                // list gives an empty list.
                it.copy(
                    middlewareFlag = CollectionEventMiddlewareFlag.USE_CASE_WILL_PROVIDE_BIN.value
                )
            }
        }
}
