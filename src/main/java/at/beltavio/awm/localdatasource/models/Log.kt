/*
 * Value record for one log entry with a millisecond timestamp, integer level and nullable tag;
 * longitude, latitude and accuracy default to null, so entries can be built without a position.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.MilliSeconds

data class Log(val id: String,

               val timestamp: MilliSeconds,

               val level: Int,

               val tag: String?,

               val message: String,

               val longitude: Double? = null,

               val latitude: Double? = null,

               val accuracy: Int? = null)
