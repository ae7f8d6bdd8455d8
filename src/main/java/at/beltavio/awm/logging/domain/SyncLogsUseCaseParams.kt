/*
 * Holds the day to upload as dd.MM.yyyy; null means today.
 */
package at.beltavio.awm.logging.domain

data class SyncLogsUseCaseParams(val dayString: String? = null)
