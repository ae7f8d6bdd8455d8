/*
 * Runs commands by their parsed type through logging, config and SQL-dump use cases and reports
 * each outcome to the server. run reduces the chosen call's Result to HANDLED or FAILED and sends
 * it with the command id into an unbuffered channel. One coroutine, launched in init on this
 * class's IO scope, drains that channel and posts the statuses in send order, so run suspends
 * until that coroutine accepts its status.
 */
package at.beltavio.awm.commands.domain

import at.beltavio.awm.commands.data.CommandsRetrofitService
import at.beltavio.awm.commands.models.ApiConfig
import at.beltavio.awm.commands.models.CommandStatus
import at.beltavio.awm.commands.models.CommandType
import at.beltavio.awm.logging.domain.SyncLogsUseCase
import at.beltavio.awm.logging.domain.SyncLogsUseCaseParams
import at.beltavio.awm.logging.domain.UploadSqlDumpUseCase
import at.beltavio.shared.core.usecase.AsyncUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

internal class RunCommandUseCase(
    private val retrofitService: CommandsRetrofitService,
    private val syncLogsUseCase: SyncLogsUseCase,
    private val requestConfigUseCase: RequestConfigUseCase,
    private val persistConfigUseCase: PersistConfigUseCase,
    private val uploadSqlDumpUseCase: UploadSqlDumpUseCase,
    private val fetchConfigFromServerUseCase: FetchConfigFromServerUseCase,
) : AsyncUseCase<RunCommandUseCaseParams, Unit>(), CoroutineScope {

    /**
     * Built anew on each read; the launch in init reads it, so job must already be set, which
     * declaring job and channel above init guarantees.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    private val job: Job = Job()
    private val channel: Channel<ExtendedParams> = Channel()

    /**
     * Pairs a command id with its outcome for the reporting coroutine.
     */
    data class ExtendedParams(
        val commandId: Int,
        val commandStatus: CommandStatus,
    )

    init {
        // Reports the status of each executed command to the server, one after another
        launch {
            for (params in channel) {
                channelOperations(params)
            }
        }
    }

    override suspend fun run(params: RunCommandUseCaseParams): Result<Unit> {
        return runCatching {
            Timber.tag(LOG_TAG)
            Timber.i("execute command ${params.command}")

            val error = when (params.command.parsedType) {
                CommandType.SEND_LOG -> syncLogsUseCase(SyncLogsUseCaseParams(params.command.arguments))
                CommandType.REQUEST_CONFIG -> requestConfigUseCase(Unit)
                CommandType.UPLOAD_SQL_DUMP -> uploadSqlDumpUseCase(Unit)
                // A fetch failure surfaces through getOrThrow, so a config is persisted only after
                // a successful fetch, and either failure becomes this branch's failed Result.
                CommandType.SEND_CONFIG -> runCatching {
                    val config: ApiConfig = fetchConfigFromServerUseCase(Unit).getOrThrow()
                    persistConfigUseCase(config)
                }

                else -> Result.success(Unit)
            }.exceptionOrNull()

            val commandStatus = if (error == null) {
                Timber.tag(LOG_TAG)
                Timber.i("command ${params.command} executed successfully")
                CommandStatus.HANDLED
            } else {
                Timber.tag(LOG_TAG)
                Timber.e(error, "executing command ${params.command} failed")
                CommandStatus.FAILED
            }

            // The channel is a rendezvous, so this suspends until the reporting loop receives the
            // status, not until the status is posted.
            channel.send(
                ExtendedParams(
                    commandId = params.command.id,
                    commandStatus = commandStatus
                )
            )
        }.onFailure {
            Timber.tag(LOG_TAG)
            Timber.e(it, "executing command ${params.command} failed")
        }
    }

    private suspend fun channelOperations(params: ExtendedParams) {
        // Catching everything keeps the for loop in init alive; if that loop ended, later send
        // calls would suspend with no receiver.
        try {
            retrofitService.sendCommandStatusAsync(
                commandId = params.commandId,
                newStatus = params.commandStatus.value,
            )

        } catch (e: Throwable) {
            Timber.tag(LOG_TAG)
            Timber.e(e, "error while sending command status")
        }
    }

    companion object {
        private const val LOG_TAG = "RunCommandUseCase"
    }
}
