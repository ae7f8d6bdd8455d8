/*
 * Employee record with optional name parts, from which display strings are derived on each access.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds

data class Employee(
    val id: Int,
    val lastChange: Seconds,
    val hasDrivingLicense: Boolean,
    val name: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val job: Int? = null
) {
    /**
     * Lastname comes before firstname, and trimming drops the separator when either is null, so a
     * firstname of Anna alone gives "Anna".
     */
    val nameText: String
        get() = "${lastname ?: ""} ${firstname ?: ""}".trimStart().trimEnd()

    val numberText: String
        get() = name ?: ""

    val driverText: String
        get() = "als Fahrer"

    val loaderText: String
        get() = "als Beifahrer"

    /**
     * This value is not trimmed, so a null firstname leaves a leading space.
     */
    val fullIdentifier: String
        get() = "${firstname ?: ""} ${lastname ?: ""} ($id)"
}
