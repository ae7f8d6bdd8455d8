/*
 * Plain value record for one location with its id, change time in seconds, name, coordinates and
 * integer type.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds

data class Location(

    val id: Int,

    val lastChange: Seconds,

    val name: String,

    val latitude: Double,

    val longitude: Double,

    /**
     * Type of the location as integer
     */
    val type: Int) {

    /**
     * Returns only the name, so lists or text built from this object show just that.
     */
    override fun toString(): String{
        return name
    }

}
