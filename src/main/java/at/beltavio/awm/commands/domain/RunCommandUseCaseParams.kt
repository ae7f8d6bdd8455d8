/*
 * Wraps the single command that RunCommandUseCase dispatches and reports.
 */
package at.beltavio.awm.commands.domain

import at.beltavio.awm.commands.models.Command

internal data class RunCommandUseCaseParams(
    val command: Command,
)
