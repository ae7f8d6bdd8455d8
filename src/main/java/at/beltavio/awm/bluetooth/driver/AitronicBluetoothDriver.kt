/*
 * Turns each Bluetooth read from an Aitronic handheld into at most one collection event.
 * handleData decodes the bytes as UTF-8, splits them on "@@@" into type, type extension and chip
 * number, and drops the read unless exactly three parts result. The chip number goes through the
 * base class formatChipnumber. The event takes its position from the tour cache or from GPS.
 * createResult passes the event on because this driver's config enables only collection events.
 */
package at.beltavio.awm.bluetooth.driver

import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.CollectionEventLifterType
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.gps.LocationManager
import timber.log.Timber

/**
 * This driver is responsible for Aitronic Bluetooth (RFID) Devices
 */
class AitronicBluetoothDriver(
  context: Context,
  sharedPreferences: SharedPreferences,
  val locationManager: LocationManager,
  val tourCache: TourCache,
) : BluetoothDriver(
  name = "AitronicBluetoothDriver",
  config = Config(
    createWaypoints = false,
    createWeighingEvents = false,
    createCollectionEvents = true
  ),
  context = context,
  sharedPreferences = sharedPreferences
) {
  companion object {
    const val SCAN_DATA_TYPE_RFID = "RFID"
    const val SCAN_DATA_TYPE_BARCODE = "BARCODE"

    /**
     * Parts arrive in the order type, type extension, chip number, and the index constants below
     * pick them out by that order.
     */
    private const val TAG_AMOUNT = 3
    private const val TYPE_EXT_TAG_INDEX = 1
    private const val TYPE_TAG_INDEX = 0
    private const val CHIPNUMBER_TAG_INDEX = 2
  }

  override suspend fun handleData(
    read: ByteArray,
    write: (ByteArray) -> Unit
  ): Result? {
    val data = getDataString(read)

    Timber.tag(name).i("recieved, raw = $data")
    val tags = getTags(data)

    // An extra or trailing "@@@" also changes the count: "#1@@@x@@@42@@@" splits into four parts
    // and the read is dropped. The write callback is never used by this driver.
    if (tags.size != TAG_AMOUNT) {
      Timber.tag(name).i("invalid amount of tags recieved ${tags.size}, required were $TAG_AMOUNT")
      return null
    }

    val type = getType(tags)
    val scanDataType = getScanDataType(type)
    // typeExt is only logged and never stored on the event.
    val typeExt = getTypeExt(tags)
    val chipnumber = getChipnumber(tags)

    Timber.tag(name).i("handleData raw = $data, type = $type, scanDataType = $scanDataType, typeExt = $typeExt, chipnumber = $chipnumber")

    val collectionEvent = createCollectionEvent(chipnumber = chipnumber, scanDataType = scanDataType)
    return createResult(collectionEvents = listOf(collectionEvent))
  }

  private fun getDataString(data: ByteArray) = String(data, charset = Charsets.UTF_8)

  private fun getTags(data: String) = data.split("@@@")

  private fun getType(tags: List<String>): String = tags[TYPE_TAG_INDEX]
  private fun getTypeExt(tags: List<String>): String = tags[TYPE_EXT_TAG_INDEX]
  private fun getChipnumber(tags: List<String>): String =
    formatChipnumber(tags[CHIPNUMBER_TAG_INDEX])

  /**
   * Maps the scan type: values starting with "#" are RFID, all others are barcodes.
   */
  private fun getScanDataType(type: String): String? {
    // An empty first part gives no scan type rather than defaulting to barcode, so the event's
    // scanDataType is null.
    if (type.isEmpty()) {
      return null
    }
    return if (type.startsWith("#")) {
      SCAN_DATA_TYPE_RFID
    } else {
      SCAN_DATA_TYPE_BARCODE
    }
  }

  private suspend fun createCollectionEvent(
    chipnumber: String,
    scanDataType: String?
  ): CollectionEvent {

    // The position is requested on every scan, even when a cached waypoint exists and takes
    // precedence below.
    val currentLocationResponse = locationManager.getCurrentPosition()
    val currentLocation = currentLocationResponse.getOrNull()

    val created = TimeUtils.currentMillis //todo check with timezoneoffset

    return CollectionEvent(
      recordMillis = created,
      queueSendUntilMillis = queueSendUntilMillis,
      lastChange = TimeUtils.currentSeconds,
      isDeleted = false,
      needSync = true,
      latitude = tourCache.wayPoints.value.lastOrNull()?.latitude
        ?: currentLocation?.coordinate?.latitude,
      longitude = tourCache.wayPoints.value.lastOrNull()?.longitude
        ?: currentLocation?.coordinate?.longitude,
      tourId = tourCache.currentTourId.value,
      vehicleId = tourCache.currentVehicle.value?.id,
      fillLevel = null,
      time = TimeUtils.currentSeconds,
      chipnumber = chipnumber,
      isHex = true,
      scanDataType = scanDataType,
      lifterType = CollectionEventLifterType.Handheld.value
    )
  }
}
