/*
 * Holds the five arguments of the bulky waste detail screen and converts them to and from a Bundle
 * or a SavedStateHandle, using each property's name as its key. The ids and fromNavigation are
 * required, so both factories throw IllegalArgumentException when one is absent. previousScrollY
 * is optional and falls back to -1, the same as the constructor default. Both to* methods write
 * all five keys, so their output is always accepted by the matching from* factory.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

/**
 * As a NavArgs value it is immutable; a new instance is built for each set of arguments rather
 * than being changed in place.
 */
data class BulkyWasteDetailFragmentArgs(
  val bulkyWasteTourId : Int,
  val fractionId : Int,
  val orderId : Int,
  val fromNavigation : Boolean,
  val previousScrollY : Int = -1
) : NavArgs {
  /**
   * The key strings here must match those read in fromBundle exactly, or required keys will look
   * absent and fromBundle will throw.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("bulkyWasteTourId", this.bulkyWasteTourId)
    result.putInt("fractionId", this.fractionId)
    result.putInt("orderId", this.orderId)
    result.putBoolean("fromNavigation", this.fromNavigation)
    result.putInt("previousScrollY", this.previousScrollY)
    return result
  }
  
  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("bulkyWasteTourId", this.bulkyWasteTourId)
    result.set("fractionId", this.fractionId)
    result.set("orderId", this.orderId)
    result.set("fromNavigation", this.fromNavigation)
    result.set("previousScrollY", this.previousScrollY)
    return result
  }
  
  companion object {
    @kotlin.jvm.JvmStatic
    fun fromBundle(bundle: Bundle): BulkyWasteDetailFragmentArgs {
      // Sets the loader before any read, so that unparcelling the bundle can resolve classes from
      // this app's class loader.
      bundle.classLoader = BulkyWasteDetailFragmentArgs::class.java.classLoader
      val __bulkyWasteTourId : Int
      // The explicit containsKey is needed because getInt returns 0 for a missing key, which would
      // otherwise pass as a real id.
      if (bundle.containsKey("bulkyWasteTourId")) {
        __bulkyWasteTourId = bundle.getInt("bulkyWasteTourId")
      } else {
        throw IllegalArgumentException("Required argument \"bulkyWasteTourId\" is missing and does not have an android:defaultValue")
      }
      val __fractionId : Int
      if (bundle.containsKey("fractionId")) {
        __fractionId = bundle.getInt("fractionId")
      } else {
        throw IllegalArgumentException("Required argument \"fractionId\" is missing and does not have an android:defaultValue")
      }
      val __orderId : Int
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getInt("orderId")
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __fromNavigation : Boolean
      if (bundle.containsKey("fromNavigation")) {
        __fromNavigation = bundle.getBoolean("fromNavigation")
      } else {
        throw IllegalArgumentException("Required argument \"fromNavigation\" is missing and does not have an android:defaultValue")
      }
      val __previousScrollY : Int
      // Optional argument: an absent key gives -1 here instead of getInt's default of 0.
      if (bundle.containsKey("previousScrollY")) {
        __previousScrollY = bundle.getInt("previousScrollY")
      } else {
        __previousScrollY = -1
      }
      return BulkyWasteDetailFragmentArgs(__bulkyWasteTourId, __fractionId, __orderId, __fromNavigation, __previousScrollY)
    }
    
    @kotlin.jvm.JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BulkyWasteDetailFragmentArgs {
      // Read as nullable because a SavedStateHandle can hold null under a key that is present, so
      // "missing" and "null" are separate failures with separate messages.
      val __bulkyWasteTourId : Int?
      if (savedStateHandle.contains("bulkyWasteTourId")) {
        // The generic get takes its type from the declared Int? variable.
        __bulkyWasteTourId = savedStateHandle.get("bulkyWasteTourId")
        if (__bulkyWasteTourId == null) {
          throw IllegalArgumentException("Argument \"bulkyWasteTourId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bulkyWasteTourId\" is missing and does not have an android:defaultValue")
      }
      val __fractionId : Int?
      if (savedStateHandle.contains("fractionId")) {
        __fractionId = savedStateHandle.get("fractionId")
        if (__fractionId == null) {
          throw IllegalArgumentException("Argument \"fractionId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fractionId\" is missing and does not have an android:defaultValue")
      }
      val __orderId : Int?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle.get("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __fromNavigation : Boolean?
      if (savedStateHandle.contains("fromNavigation")) {
        __fromNavigation = savedStateHandle.get("fromNavigation")
        if (__fromNavigation == null) {
          throw IllegalArgumentException("Argument \"fromNavigation\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromNavigation\" is missing and does not have an android:defaultValue")
      }
      val __previousScrollY : Int?
      if (savedStateHandle.contains("previousScrollY")) {
        __previousScrollY = savedStateHandle.get("previousScrollY")
        if (__previousScrollY == null) {
          throw IllegalArgumentException("Argument \"previousScrollY\" of type integer does not support null values")
        }
      } else {
        __previousScrollY = -1
      }
      // The earlier null checks let the nullable locals smart-cast to the non-null constructor
      // parameters.
      return BulkyWasteDetailFragmentArgs(__bulkyWasteTourId, __fractionId, __orderId, __fromNavigation, __previousScrollY)
    }
  }
}
