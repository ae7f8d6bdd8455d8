/*
 * Carries the three required integer navigation arguments for the bulky-waste screen and converts
 * them to and from a Bundle or a SavedStateHandle. The writers and readers come in pairs: toBundle
 * and fromBundle, toSavedStateHandle and fromSavedStateHandle. Each pair uses the same three
 * string keys, so renaming a key on one side breaks the round trip. No argument has a default.
 * Both readers throw IllegalArgumentException at the first missing key, and the SavedStateHandle
 * reader also rejects a key that is present but null.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

/**
 * All three values are plain Int, so equality and copy come from the data class; previousScrollY
 * is only carried as a number here.
 */
data class BulkyWasteFragmentArgs(
  val bulkyWasteTourId: Int,
  val fractionId: Int,
  val previousScrollY: Int
) : NavArgs {
  /**
   * Writes each field with putInt under the key fromBundle reads; for example tour 7, fraction 2
   * and scroll 340 give a Bundle with exactly those three int entries.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("bulkyWasteTourId", this@BulkyWasteFragmentArgs.bulkyWasteTourId)
    result.putInt("fractionId", this@BulkyWasteFragmentArgs.fractionId)
    result.putInt("previousScrollY", this@BulkyWasteFragmentArgs.previousScrollY)
    return result
  }

  /**
   * Stores the values under the same keys as the Bundle path, so both forms can be read back into
   * an equal instance.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("bulkyWasteTourId", this@BulkyWasteFragmentArgs.bulkyWasteTourId)
    result.set("fractionId", this@BulkyWasteFragmentArgs.fractionId)
    result.set("previousScrollY", this@BulkyWasteFragmentArgs.previousScrollY)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BulkyWasteFragmentArgs {
      bundle.setClassLoader(BulkyWasteFragmentArgs::class.java.classLoader)
      val bulkyWasteTourId : Int
      // containsKey is checked first because getInt returns 0 for an absent key, which could not
      // be told apart from a real 0.
      if (bundle.containsKey("bulkyWasteTourId")) {
        bulkyWasteTourId = bundle.getInt("bulkyWasteTourId")
      } else {
        throw IllegalArgumentException("Required argument \"bulkyWasteTourId\" is missing and does not have an android:defaultValue")
      }
      val fractionId : Int
      if (bundle.containsKey("fractionId")) {
        fractionId = bundle.getInt("fractionId")
      } else {
        throw IllegalArgumentException("Required argument \"fractionId\" is missing and does not have an android:defaultValue")
      }
      val previousScrollY : Int
      if (bundle.containsKey("previousScrollY")) {
        previousScrollY = bundle.getInt("previousScrollY")
      } else {
        throw IllegalArgumentException("Required argument \"previousScrollY\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three keys exist; they are checked in declaration order, so the
      // error names the first missing one.
      return BulkyWasteFragmentArgs(
          bulkyWasteTourId = bulkyWasteTourId,
          fractionId = fractionId,
          previousScrollY = previousScrollY
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BulkyWasteFragmentArgs {
      val bulkyWasteTourId : Int?
      if (savedStateHandle.contains("bulkyWasteTourId")) {
        // A SavedStateHandle key can exist with a null value, so presence and non-null are checked
        // separately, each with its own message.
        bulkyWasteTourId = savedStateHandle["bulkyWasteTourId"]
        if (bulkyWasteTourId == null) {
          throw IllegalArgumentException("Argument \"bulkyWasteTourId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bulkyWasteTourId\" is missing and does not have an android:defaultValue")
      }
      val fractionId : Int?
      if (savedStateHandle.contains("fractionId")) {
        fractionId = savedStateHandle["fractionId"]
        if (fractionId == null) {
          throw IllegalArgumentException("Argument \"fractionId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fractionId\" is missing and does not have an android:defaultValue")
      }
      val previousScrollY : Int?
      if (savedStateHandle.contains("previousScrollY")) {
        previousScrollY = savedStateHandle["previousScrollY"]
        if (previousScrollY == null) {
          throw IllegalArgumentException("Argument \"previousScrollY\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previousScrollY\" is missing and does not have an android:defaultValue")
      }
      // The null checks above smart-cast the Int? locals, so they can be passed as Int.
      return BulkyWasteFragmentArgs(
          bulkyWasteTourId = bulkyWasteTourId,
          fractionId = fractionId,
          previousScrollY = previousScrollY
      )
    }
  }
}
