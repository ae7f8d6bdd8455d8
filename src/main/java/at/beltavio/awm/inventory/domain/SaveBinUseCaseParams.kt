/*
 * Wraps the bin that SaveBinUseCase inserts and then reads back.
 */
package at.beltavio.awm.inventory.domain

import at.beltavio.awm.localdatasource.models.Bin

data class SaveBinUseCaseParams(
    val bin: Bin
)
