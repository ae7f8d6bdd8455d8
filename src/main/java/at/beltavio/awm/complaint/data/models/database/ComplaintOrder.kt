package at.beltavio.awm.complaint.data.models.database

import androidx.annotation.Keep
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.utils.TimeUtils
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime

@Keep
data class ComplaintOrder (
    val id: Int,

    // The Collection Point of the corresponding order
    val collectionPointId: Int?,

    // The Bin of the corresponding order
    val binId: Int?,

    // Type of the complaint
    val complaintType: String?,

    // Category of the complaint
    val complaintCategory: String?,

    // Planned date of execution as a String.
    val plannedDate: String?,

    // The tour id where the complaint collection is planned
    val plannedTourId: Int?,

    // The vehicle id where the complaint collection is planned
    val plannedVehicleId: Int?,

    // Complaint comment
    val comment: String?,

    // Name of the contact person
    val contact: String?,

    // Phone number of the contact person
    val contactPhoneNumber: String?,

    // Last change of the complaint order
    val lastChange: Seconds,

    // The state of the complaint
    // Open 0, Executed 1, InProgress 2, Denied 3
    val complaintState: Int,

    // Feedback after execution of the complaint order
    val feedback: String?,

    // Actual date of execution as a String.
    val processedDate: String?,

    // The tour id of the complaint
    val processedTourId: Int?,

    // The vehicle id of the complaint
    val processedVehicleId: Int?,

    // The sequence of the complaint in the collection round
    val sequence: Int?

) : Serializable {

    @Keep
    enum class Status(val value: Int) {
        OPEN(0),
        EXECUTED(1),
        IN_PROGRESS(2),
        DENIED(3)
    }

    /**
     * Maps the raw complaintState to Status. Any code outside 0..3 falls back to OPEN, so an
     * unknown state from the server reads as not yet handled.
     */
    val parsedState: Status get() {
        return when(this.complaintState) {
            0 -> Status.OPEN
            1 -> Status.EXECUTED
            2 -> Status.IN_PROGRESS
            3 -> Status.DENIED
            else -> { Status.OPEN } // Fallback
        }
    }

    /**
     * Null or empty plannedDate gives null. Any other text that safeDateTimeFormatter cannot parse
     * throws instead of returning null.
     */
    val plannedLocalDate: LocalDate? get() {
        return when (plannedDate.isNullOrEmpty()) {
            true -> { null }
            false -> {
                LocalDate.parse(plannedDate, TimeUtils.safeDateTimeFormatter)
            }
        }
    }

    /**
     * Same null rule as getPlannedLocalDate. The parse needs a time part in the text as well as a
     * date.
     */
    val plannedLocalDateTime: LocalDateTime? get() {
        return when (plannedDate.isNullOrEmpty()) {
            true -> { null }
            false -> {
                LocalDateTime.parse(plannedDate, TimeUtils.safeDateTimeFormatter)
            }
        }
    }

    /**
     * Null or empty processedDate gives null. Text the formatter cannot parse throws.
     */
    val processedLocalDate: LocalDate? get() {
        return when (processedDate.isNullOrEmpty()) {
            true -> { null }
            false -> {
                LocalDate.parse(processedDate, TimeUtils.safeDateTimeFormatter)
            }
        }
    }

    /**
     * Any state above 0 counts, so IN_PROGRESS (2) and DENIED (3) also return true here, not just
     * EXECUTED (1).
     */
    val isExecuted: Boolean get() {
        return complaintState > 0
    }

    /**
     * Uses the same test as isExecuted, so EXECUTED and DENIED count as started too.
     */
    val isStarted: Boolean get() {
        return complaintState > 0
    }
}
