/*
 * Inserts a bin and reads it back by the returned id, so the caller gets the stored record rather
 * than the input.
 */
package at.beltavio.awm.inventory.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.shared.core.usecase.AsyncUseCase

class SaveBinUseCase(
    private val localDataSource: LocalDataSource
) : AsyncUseCase<SaveBinUseCaseParams, Bin>() {

    override suspend fun run(params: SaveBinUseCaseParams): Result<Bin> {
        return try {
            val id = localDataSource.insertBin(params.bin)
            // The id is narrowed to Int, and a null read-back throws here, which the catch turns
            // into a failure.
            Result.success(localDataSource.getLocalBin(id.toInt())!!)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
