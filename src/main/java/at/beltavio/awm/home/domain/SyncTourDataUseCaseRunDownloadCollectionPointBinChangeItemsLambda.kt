/*
 * Suspend task that runs the use case's collection point bin change item download for the stored
 * Int.
 */
package at.beltavio.awm.home.domain

class SyncTourDataUseCaseRunDownloadCollectionPointBinChangeItemsLambda(
    private val stduc: SyncTourDataUseCase,
    private val params: Int
) : suspend () -> Unit {
    override suspend fun invoke() { stduc.downloadCollectionPointBinChangeItems(params) }
}
