/*
 * Serializable version-check result; isVersionSupported defaults to true when not given.
 */
package at.beltavio.shared.presentation.preparation

import java.io.Serializable

data class UpdateInfoResponseData(
    val isVersionUpToDate: Boolean,
    val currentVersion: String,
    val isVersionSupported: Boolean = true
) : Serializable
