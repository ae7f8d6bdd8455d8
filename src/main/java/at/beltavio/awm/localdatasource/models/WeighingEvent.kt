/*
 * Holds one weighing record: position, three weights, time stamps, the assigned fraction,
 * community and tariff, and sync flags. Helpers supply display text and a completeness check.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.utils.TimeUtils
import java.io.Serializable

data class WeighingEvent(
    val vehicleId: Int? = null,
    val tourId: Int? = null,
    val time: String = TimeUtils.currentZonedDateTime.format(TimeUtils.apiDateTimeFormatter),
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val weightNet: Double = 0.0,
    val weightGross: Double = 0.0,
    val weightTare: Double = 0.0,
    val type: Int,
    var fractionId: Int? = null,
    val creationDate: String = TimeUtils.currentZonedDateTime.format(TimeUtils.apiDateTimeFormatter),
    val slipnumber: String? = null,
    var communityId: Int? = null,
    var communityTariffId: Int? = null,
    val comment: String? = null,
    val isDeleted: Boolean? = false,
    val needSync: Boolean? = false,
    val id: Int? = null,
    val localId: Int = 0
) : Serializable {

    fun getCommentText() = comment ?: ""
    /**
     * True only when all three ids are set; they are vars, so this can change later.
     */
    fun getIsValidBodyWeighing() = fractionId != null && communityId != null && communityTariffId != null

    /**
     * Uses the default Double text, e.g. 1250.0 gives "1250.0 kg".
     */
    val weightGrossText get() = "$weightGross kg"
    val weightNetText get() = "$weightNet kg"
    val weightTareText get() = "$weightTare kg"
}
