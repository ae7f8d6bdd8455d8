/*
 * Suspend task that runs the use case's collection point download for the stored Int.
 */
package at.beltavio.awm.home.domain

class SyncTourDataUseCaseRunDownloadCollectionPointsLambda(
    private val stduc: SyncTourDataUseCase,
    private val params: Int
) : suspend () -> Unit {
    override suspend fun invoke() { stduc.downloadCollectionPoints(params) }
}
