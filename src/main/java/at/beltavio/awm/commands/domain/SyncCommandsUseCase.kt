package at.beltavio.awm.commands.domain

import at.beltavio.awm.commands.data.CommandsRetrofitService
import at.beltavio.shared.core.usecase.AsyncUseCase

/**
 * Fetches the commands the admin server has for this device and runs them one after another; a
 * failing command is reported as FAILED by [RunCommandUseCase] and does not stop the others.
 */
internal class SyncCommandsUseCase(
    private val retrofitService: CommandsRetrofitService,
    private val runCommandUseCase: RunCommandUseCase,
) : AsyncUseCase<Unit, Unit>() {

    override suspend fun run(params: Unit): Result<Unit> = runCatching {
        // Commands run in the server's order. If the fetch fails, the sync ends before any command
        // runs.
        retrofitService.getCommandsAsync().forEach { command ->
            runCommandUseCase(RunCommandUseCaseParams(command))
        }
    }
}
