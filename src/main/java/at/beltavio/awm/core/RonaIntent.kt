/*
 * Marker interface with no members, implemented by the Rona data classes.
 */
package at.beltavio.awm.core

import androidx.annotation.Keep

@Keep
interface RonaIntent
