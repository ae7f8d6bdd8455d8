/*
 * Contract for reading a device id and a shortened form of it; either may be null.
 */
package at.beltavio.awm.networkingcore.hash

interface DeviceIdProvider {
    fun getUniqueDeviceId(): String?
    fun getUniqueDeviceIdLast(): String?
}
