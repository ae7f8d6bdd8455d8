package at.beltavio.awm.follow.presentation.follow

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the guided tour; tourId, vehicleId and guideModeIndex are required and have no default, so
 * every read path throws IllegalArgumentException when one is absent.
 */
data class FollowFragmentArgs(
  val tourId: Int,
  val vehicleId: Int,
  val guideModeIndex: Int,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Keys must match the names fromBundle and fromSavedStateHandle read back.
    result.putInt("tourId", this.tourId)
    result.putInt("vehicleId", this.vehicleId)
    result.putInt("guideModeIndex", this.guideModeIndex)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tourId", this.tourId)
    result.set("vehicleId", this.vehicleId)
    result.set("guideModeIndex", this.guideModeIndex)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FollowFragmentArgs {
      // Sets the class loader before any read so the bundle unparcels with this app's classes.
      bundle.classLoader = FollowFragmentArgs::class.java.classLoader
      val __tourId : Int
      // Checked with containsKey because getInt returns 0 for a missing key, which would pass
      // silently as a valid id.
      if (bundle.containsKey("tourId")) {
        __tourId = bundle.getInt("tourId")
      } else {
        throw IllegalArgumentException("Required argument \"tourId\" is missing and does not have an android:defaultValue")
      }
      val __vehicleId : Int
      if (bundle.containsKey("vehicleId")) {
        __vehicleId = bundle.getInt("vehicleId")
      } else {
        throw IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue")
      }
      val __guideModeIndex : Int
      if (bundle.containsKey("guideModeIndex")) {
        __guideModeIndex = bundle.getInt("guideModeIndex")
      } else {
        throw IllegalArgumentException("Required argument \"guideModeIndex\" is missing and does not have an android:defaultValue")
      }
      return FollowFragmentArgs(__tourId, __vehicleId, __guideModeIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FollowFragmentArgs {
      val __tourId : Int?
      if (savedStateHandle.contains("tourId")) {
        __tourId = savedStateHandle["tourId"]
        // A key can be present yet hold null in a SavedStateHandle; an Int argument rejects that
        // rather than defaulting.
        if (__tourId == null) {
          throw IllegalArgumentException("Argument \"tourId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tourId\" is missing and does not have an android:defaultValue")
      }
      val __vehicleId : Int?
      if (savedStateHandle.contains("vehicleId")) {
        __vehicleId = savedStateHandle["vehicleId"]
        if (__vehicleId == null) {
          throw IllegalArgumentException("Argument \"vehicleId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue")
      }
      val __guideModeIndex : Int?
      if (savedStateHandle.contains("guideModeIndex")) {
        __guideModeIndex = savedStateHandle["guideModeIndex"]
        if (__guideModeIndex == null) {
          throw IllegalArgumentException("Argument \"guideModeIndex\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"guideModeIndex\" is missing and does not have an android:defaultValue")
      }
      return FollowFragmentArgs(__tourId, __vehicleId, __guideModeIndex)
    }
  }
}
