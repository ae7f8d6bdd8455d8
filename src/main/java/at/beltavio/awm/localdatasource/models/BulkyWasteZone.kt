/*
 * Serializable zone record holding the zone's id, its name and its last-change time.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds

data class BulkyWasteZone (val id: Int,
                            val name: String,
                            val lastChange :Seconds) : java.io.Serializable {
}
