/*
 * Value record for a named route with optional description and tour id, stamped with its change
 * time in seconds.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds

data class PointRoute(val id: Int,

                      val name: String,

                      val description: String? = null,

                      val tourId: Int? = null,

                      val lastChange: Seconds)
