package at.beltavio.awm.commands.models

/**
 * A command the admin server queued for this device (GET commands). [type] is the name of a
 * [CommandType]; [arguments] is passed on to the command (SEND_LOG: the day, "dd.MM.yyyy").
 */
data class Command(
    val id: Int,
    val type: String? = null,
    val arguments: String? = null,
) {
    /** The known command type, or null for a type this app does not know. */
    val parsedType: CommandType?
        get() = CommandType.entries.firstOrNull { it.name == type }
}

/**
 * Matched to Command.type by exact, case-sensitive name, so renaming a constant makes that command
 * unknown.
 */
enum class CommandType {
    SEND_LOG,
    REQUEST_CONFIG,
    UPLOAD_SQL_DUMP,
    SEND_CONFIG,
}

/** The status reported back to the server for a command (update-command-status, newStatus). */
enum class CommandStatus(val value: Int) {
    /**
     * value is the number sent to the server, not the ordinal.
     */
    HANDLED(1),
    FAILED(2),
}
