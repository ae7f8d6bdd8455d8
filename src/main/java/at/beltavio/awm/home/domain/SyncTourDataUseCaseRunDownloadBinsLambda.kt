/*
 * Suspend task that runs the use case's bin download for the stored Int.
 */
package at.beltavio.awm.home.domain

class SyncTourDataUseCaseRunDownloadBinsLambda(
    private val stduc: SyncTourDataUseCase,
    private val params: Int
) : suspend () -> Unit {
    override suspend fun invoke() { stduc.downloadBins(params) }
}
