/*
 * Provides the shared pipeline for Bluetooth device drivers. Subclasses parse raw reads in
 * handleData and hand their lists to createResult, which drops any kind of output the driver's
 * Config does not enable. The class also supplies settings-backed helpers used while building
 * events: chip number formatting controlled by a boolean preference, and a send deadline derived
 * from a minutes preference. Both settings are read from SharedPreferences on every access, so
 * changes take effect without recreating the driver.
 */
package at.beltavio.awm.bluetooth.driver

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import at.beltavio.awm.core.R
import at.beltavio.awm.core.SharedPreferenceBooleanData
import at.beltavio.awm.core.SharedPreferenceData
import at.beltavio.awm.core.SharedPreferenceIntFromStringData
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.WeighingEvent
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.time.toMillis
import at.beltavio.shared.core.utils.TimeUtils
import java.text.ParseException
import timber.log.Timber

/**
 * Base class for bluetooth drivers which turn received data into way points, weighing events and collection events.
 */
abstract class BluetoothDriver(
  val name: String,
  val config: Config = DEFAULT_CONFIG,
  val context: Context,
  val sharedPreferences: SharedPreferences
) {
  /**
   * Returns null when a read yields nothing to record, and implementations may throw
   * ParseException for malformed data. write lets a driver send bytes back to the device.
   */
  @Throws(ParseException::class)
  abstract suspend fun handleData(
    read: ByteArray,
    write: (ByteArray) -> Unit = {}
  ): Result?

  open suspend fun handleLoop(
    write: (ByteArray) -> Unit
  ) {
    //noop
  }

  /**
   * A null list means either the driver produced none or createResult dropped it because the
   * config disabled that kind.
   */
  data class Result(
    val saveWayPointParams: List<SaveWayPointParams>? = null,
    val weighingEvents: List<WeighingEvent>? = null,
    val collectionEvents: List<CollectionEvent>? = null
  )

  data class Config(
    val createWaypoints: Boolean = false,
    val createWeighingEvents: Boolean = false,
    val createCollectionEvents: Boolean = false
  )

  /**
   * Each list is filtered independently, so a disabled kind never affects the others.
   */
  fun createResult(
    saveWayPointParams: List<SaveWayPointParams>? = null,
    weighingEvents: List<WeighingEvent>? = null,
    collectionEvents: List<CollectionEvent>? = null
  ) = Result(
    saveWayPointParams = createSaveWayPointParams(params = saveWayPointParams),
    weighingEvents = createWeighingEvents(weightingEvents = weighingEvents),
    collectionEvents = createCollectionEvents(collectionEvents = collectionEvents)
  )

  private fun createCollectionEvents(collectionEvents: List<CollectionEvent>?): List<CollectionEvent>? {
    /**
     * Only a non-empty list is dropped when its kind is disabled. Null or an empty list passes
     * through unchanged without logging, and the two sibling methods below follow the same rule.
     */
    if (!config.createCollectionEvents && (collectionEvents != null) && collectionEvents.isNotEmpty()) {
      Timber.tag(name).i("createCollectionEvents is disabled for $name - will ignore $collectionEvents")
      return null
    }
    return collectionEvents
  }

  private fun createSaveWayPointParams(params: List<SaveWayPointParams>?): List<SaveWayPointParams>? {
    if (!config.createWaypoints && (params != null) && params.isNotEmpty()) {
      Timber.tag(name).i("createSaveWayPointParams is disabled for $name - will ignore $params")
      return null
    }
    return params
  }

  private fun createWeighingEvents(weightingEvents: List<WeighingEvent>?): List<WeighingEvent>? {
    if (!config.createWeighingEvents && (weightingEvents != null) && weightingEvents.isNotEmpty()) {
      Timber.tag(name).i("createWeighingEvents is disabled for $name - will ignore $weightingEvents")
      return null
    }
    return weightingEvents
  }

  @VisibleForTesting
  fun formatChipnumber(value: String): String {
    // With trimming on, "0040000123" becomes "0000123" after the substring and then "123" after
    // trimming zeros. "00400" alone ends up as an empty string. Values without the prefix, or with
    // trimming off, are returned as is.
    return if (value.startsWith("00400") && trimBDEPrefix) {
      value.substring(FORMAT_CHIPNUMBER_SUBSTRING_START_INDEX).trimStart('0')
    } else {
      value
    }
  }

  val queueSendUntilMillis: MilliSeconds
    get() {
      // Recomputed on each access as the current time plus the configured minutes in milliseconds.
      // For example, 5 minutes adds 5 * 60 * 1000 = 300000 ms.
      val idStr = context.getString(R.string.collection_event_queue_minutes_before_send)
      val defaultValue = context.resources.getInteger(R.integer.collection_event_queue_minutes_before_send_value)
      val data: SharedPreferenceData<Int> = SharedPreferenceIntFromStringData(
        sharedPreferences = sharedPreferences,
        key = idStr,
        defaultValue = defaultValue
      )
      val minutesInPast: Int = data.value

      return (TimeUtils.currentMillis.value + (minutesInPast * MINUTES_MINUTE * MILLIS)).toMillis()
    }

  /**
   * Whether the BDE prefix should be trimmed (from settings)
   */
  val trimBDEPrefix: Boolean
    get() {
      // Key and default both come from resources, so a stored preference overrides the bundled
      // default.
      val trimBDEPrefixStr = context.getString(R.string.trim_bde_prefix)
      val defaultValueStr = context.resources.getBoolean(R.bool.trim_bde_prefix_value)

      return SharedPreferenceBooleanData(
        sharedPreferences = sharedPreferences,
        key = trimBDEPrefixStr,
        defaultValue = defaultValueStr
      ).value
    }

  companion object {
    /**
     * Drivers that pass no config get every output disabled, so createResult drops all their
     * non-empty lists.
     */
    private val DEFAULT_CONFIG = Config(
      createWaypoints = false,
      createWeighingEvents = false,
      createCollectionEvents = false
    )

    private const val MILLIS = 1000 // milliseconds in a second
    private const val MINUTES_MINUTE = 60 // seconds in a minute

    /**
     * Skips the first three characters of the matched prefix, and trimStart then removes the zeros
     * that follow.
     */
    private const val FORMAT_CHIPNUMBER_SUBSTRING_START_INDEX = 3
  }
}
