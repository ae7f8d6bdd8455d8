/*
 * Suspend task that runs the use case's route download for the stored Int.
 */
package at.beltavio.awm.home.domain

class SyncTourDataUseCaseRunDownloadRouteLambda(
    private val stduc: SyncTourDataUseCase,
    private val params: Int
) : suspend () -> Unit {
    override suspend fun invoke() { stduc.downloadRoute(params) }
}
