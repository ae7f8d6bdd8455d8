package at.beltavio.shared.offlineMaps.presentation.installedMaps

/**
 * Decimal megabytes, not 1024-based: 2500000 bytes is 2.5 MB.
 */
internal const val B_IN_MB = 1000000L
