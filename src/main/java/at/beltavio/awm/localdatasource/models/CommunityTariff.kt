/*
 * Immutable community tariff record with a numeric id, a last-change time, a name and an optional
 * description.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds

data class CommunityTariff (
    val id : Int,
    val lastChange : Seconds,
    val name: String,
    val description :  String? = null,
)
