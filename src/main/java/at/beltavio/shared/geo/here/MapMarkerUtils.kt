/*
 * Declares a singleton object that has no members.
 */
package at.beltavio.shared.geo.here

object MapMarkerUtils {

}
