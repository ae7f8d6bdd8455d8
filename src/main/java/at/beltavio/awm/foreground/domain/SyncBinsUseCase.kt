/*
 * Pushes locally pending bins to the server, then handles bins marked for deletion, both inside
 * one runCatching so failures come back as a result instead of being thrown. Each bin to sync has
 * its collection point resolved and written back before it is sent, and any id the server returns
 * is stored locally. Bins without a server id are deleted locally at once; others are deleted
 * locally only after the remote delete returns a value.
 */
package at.beltavio.awm.foreground.domain

import timber.log.Timber
import at.beltavio.awm.foreground.data.ForegroundRemoteDataSource
import at.beltavio.awm.foreground.domain.entities.ApiBin
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.shared.core.result.component1
import at.beltavio.shared.core.result.component2
import at.beltavio.shared.core.usecase.AsyncUseCase

class SyncBinsUseCase(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: ForegroundRemoteDataSource,
): AsyncUseCase<Unit, Unit>() {

    /**
     * An exception escaping handleBinsToSync, for example from updateBinCollectionPointId, skips
     * handleBinsToDelete for this run.
     */
    override suspend fun run(params: Unit) = runCatching {
        handleBinsToSync()
        handleBinsToDelete()
    }


    private suspend fun handleBinsToSync(){
        val binsToSync = localDataSource.getBinsToSync()

        // Timber.tag applies only to the next log call, so it is set again before each one.
        Timber.tag(LOG_TAG)
        Timber.d("binsToSync = $binsToSync")

        binsToSync.forEach { bin ->
            // get collection point by local or remote id
            val collectionPoint = try {
                // The remote id lookup comes first, with the local id, or -1 when there is none,
                // as a fallback. An exception in either lookup skips only this bin.
                localDataSource.getCollectionPointRemoteId(bin.collectionPointId)
                    ?: localDataSource.getCollectionPoint((bin.localCollectionPointId ?: -1))
            }catch (e :Exception){
                null
            }

            collectionPoint?.let {
                handeBinToSyncWithCollectionPoint(bin, it)
            }




        }
    }

    private suspend fun handeBinToSyncWithCollectionPoint(bin: Bin, collectionPoint: CollectionPoint) {

        Timber.tag(LOG_TAG)
        Timber.d("bin = $bin")

        // synchronize collection point id to be used for post
        localDataSource.updateBinCollectionPointId(bin.localId, collectionPoint.id)

        // A failed request is logged below and the loop moves on to the next bin; a null name is
        // sent as an empty string.
        val response = runCatching {
            val apiBin = ApiBin(
                id = bin.id,
                lastChange = bin.lastChange,
                fractionId = bin.fractionId,
                typeId = bin.typeId,
                volume = bin.volume,
                description = bin.description,
                collectionPointId = collectionPoint.id,
                isBlacklisted = bin.isBlacklisted,
                chipnumber = bin.chipnumber,
                collectionsPerYear = bin.collectionsPerYear,
                name = bin.name ?: "",
                created = bin.created
            )
            remoteDataSource.sendBinAsync(apiBin)
        }

        val (resultValue, resultException) = response

        resultValue?.let {
            Timber.tag(LOG_TAG)
            Timber.i("set bin $bin id = ${it.id}")
            // The local bin gets a server id only when the response carries one.
            it.id?.let { id -> localDataSource.updateBinId(bin.localId, id, false) }
        }

        resultException?.let {

            Timber.tag(LOG_TAG)
            Timber.e(it, "error sync bin")

        }
    }



    private suspend fun handleBinsToDelete(){
       val binsToDelete = localDataSource.getBinsToDelete()

        binsToDelete.forEach {
            handleBinToDelete(it)
        }
    }

    private suspend fun handleBinToDelete(bin: Bin){
        val binId = bin.id
        val localId = bin.localId

        // local object marked as deleted and no remote id, simply delete locally
        if(binId == null || binId == 0){
            localDataSource.deleteBin(localId)
            return
        }

        // local object marked as deleted and remote id exists, delete remote
        val result = runCatching {
            remoteDataSource.sendDeleteBinAsync(binId)
        }

        val (deleted, deleteException) = result

        // If the remote delete fails, the local row is kept.
        if(deleted != null)
            // remote deleted successful, now delete locally
            localDataSource.deleteBin(localId)

        deleteException?.let {
            Timber.tag(LOG_TAG)
            Timber.e(it, "error delete bin")
        }
    }


    // #######################################
    // ############## COMPANION ##############
    // #######################################
    companion object {
        private const val LOG_TAG = "SyncBinsUseCase"
    }
}
