/*
 * A serializable bin change order that keeps its action and status as raw integer codes and its
 * dates as text, and derives display and domain values on read. Every getter recomputes from the
 * constructor fields, so nothing goes stale or is cached.
 */
package at.beltavio.awm.binChangeManagement.data.models.database

import androidx.annotation.Keep
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.models.Coordinate
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime

/**
 *
 * @param executionLatitude latitude part of to do location
 * @param executionLongitude longitude part of to do location
 */

@Keep
data class BinChangeOrder(
    val id: Int,

    val volume: Int?,

    val collectionsPerYear: Int?,

    val fractionId: Int?,

    val chipnumber: String?,

    val swapChipnumber: String?,

    val bindId: Int?,

    val binId: Int?,

    val collectionPointId: Int?,

    val street: String?,

    val housenumber: String?,

    val topnumber: String?,

    val zipcode: String?,

    val district: String?,

    val city: String?,

    val country: Int?,

    val comment: String?,

    val action: Int,

    val status: Int,

    val sequence: Int?,

    val plannedVehicleId: Int?,

    val dueDate: String?,

    val plannedDate: String?,

    val lastChange: Seconds,

    val feedback: String?,

    val processedDate: String?,

    val isImportant: Boolean,

    val executionLatitude: Double?,

    val executionLongitude: Double?,

    val ownerName: String?,

    val ownerNumber: String?
) : Serializable {

    val address: String
        get() {
            // Only non-blank parts are appended, and the final trim strips only the outer spaces.
            // For example, street "Main", housenumber "5" and city "Graz" give "Main 5, Graz".
            val address = StringBuilder()
            if (!street.isNullOrBlank())
                address.append(street)
            if (!housenumber.isNullOrBlank())
                address.append(" ${housenumber}")
            if (!district.isNullOrBlank())
                address.append(", ${district} ")
            if (!city.isNullOrBlank())
                address.append(", ${city} ")
            return address.toString().trim()
        }


    /**
     * Returns bindId if set, otherwise binId
     */
    val apiSafeBinId: Int?
        get() {
            // bindId wins whenever it is set, even if binId is also set. The result is null only
            // when both are null.
            return if (bindId != null) bindId else binId
        }

    val coordinate: Coordinate?
        get() {
            // Both parts are required; a single missing part gives null rather than a partial
            // coordinate.
            return if (executionLatitude != null && executionLongitude != null)
                Coordinate(executionLatitude, executionLongitude)
            else
                null
        }

    @Keep
    enum class Action(val value: Int) {
        ADD(0),

        REPLACE(1),

        REMOVE(2);
    }

    val parsedAction: Action?
        get() = when (action) {
            // Codes outside 0..2 map to null instead of throwing.
            0 -> Action.ADD
            1 -> Action.REPLACE
            2 -> Action.REMOVE
            else -> null
        }

    val parsedActionText: String?
        get() = when (action) {
            // These labels use the same codes as Action, and unknown codes give null.
            0 -> "Aufstellen"
            1 -> "Tauschen"
            2 -> "Abziehen"
            else -> null
        }

    @Keep
    enum class Status(val value: Int) {
        /**
         * The numeric order of these values matters, because isExecuted and isStarted compare raw
         * codes against them.
         */
        OPEN(0),

        TRANSMITTED(10),

        IN_PROGRESS(20),

        EXECUTED(25),

        DONE(30),

        DENIED(40),

        CLOSED(50);
    }

    val parsedStatus: Status
        get() {
            // Unknown codes fall back to OPEN, so a code such as 99 reads as OPEN here.
            return when (status) {
                0 -> Status.OPEN
                10 -> Status.TRANSMITTED
                20 -> Status.IN_PROGRESS
                25 -> Status.EXECUTED
                30 -> Status.DONE
                40 -> Status.DENIED
                50 -> Status.CLOSED
                else -> Status.OPEN
            }
        }


    val plannedLocalDate: LocalDate?
        get() {
            // Only null short-circuits here. Any other text is parsed on each read, and text that
            // does not match the formatter throws.
            return if (plannedDate == null)
                null
            else
                LocalDate.parse(plannedDate, TimeUtils.safeDateTimeFormatter)
        }

    val plannedLocalDateTime: LocalDateTime?
        get() {
            return if (plannedDate.isNullOrEmpty())
                null
            else
                LocalDateTime.parse(plannedDate, TimeUtils.safeDateTimeFormatter)
        }

    /**
     * The raw code is compared, so 25, 30, 40 and 50 all count as executed. An unknown code like
     * 99 does too, even though parsedStatus reports it as OPEN.
     */
    val isExecuted: Boolean
        get() = status >= Status.EXECUTED.value

    /**
     * Any code of 20 or more counts, which includes every executed state.
     */
    val isStarted: Boolean
        get() = status >= Status.IN_PROGRESS.value
}
