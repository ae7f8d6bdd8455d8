/*
 * Holds one collection event joined with its bin's name; binName, isDeleted and needSync are var,
 * so they can change after construction.
 */
package at.beltavio.awm.localdatasource.views

import at.beltavio.shared.core.time.Seconds
import java.io.Serializable

/**
 * localId is the only non-null field; the numeric and flag fields default to zero or false.
 */
data class CollectionEventWithBinView(
    val binId: Int? = null,
    var binName: String? = null,
    var isDeleted: Boolean? = false,
    var needSync: Boolean? = false,
    val queueSendUntilMillis: Long? = 0,
    val chipnumber: String? = null,
    val weight: Double? = 0.0,
    val isHex: Boolean? = false,
    val time: Seconds? = null,
    val comment: String? = null,
    val id: Int? = null,
    val localId: Int = 0
) : Serializable
