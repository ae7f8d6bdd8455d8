/*
 * Carries three required integer ids between navigation destinations and converts them to and from
 * a Bundle or a SavedStateHandle. Both formats use the same three string keys. The instance
 * methods write the ids, and the companion factories read them back into a new instance, so the
 * key strings must match exactly on both sides. Reading fails with IllegalArgumentException as
 * soon as a key is absent.
 */
package at.beltavio.awm.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AraLdeFragmentArgs(
    val tourId: Int,
    val vehicleId: Int,
    val vehicleHistoryTourMappingId: Int
) : NavArgs {
    /**
     * Because this is a data class, fromBundle(toBundle()) yields an instance equal to the
     * original; for example, ids 5, 7 and 9 come back as 5, 7 and 9.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tourId", this.tourId)
        result.putInt("vehicleId", this.vehicleId)
        result.putInt("vehicleHistoryTourMappingId", this.vehicleHistoryTourMappingId)
        return result
    }

    /**
     * Uses the same keys as toBundle so that fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tourId", this.tourId)
        result.set("vehicleId", this.vehicleId)
        result.set("vehicleHistoryTourMappingId", this.vehicleHistoryTourMappingId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AraLdeFragmentArgs {
            // The class loader is assigned before any key is looked up.
            bundle.classLoader = AraLdeFragmentArgs::class.java.classLoader
            val tmp_tourId : Int
            // The containsKey check is needed because Bundle.getInt returns 0 for a missing key,
            // so an absent id would otherwise pass silently as 0.
            if (bundle.containsKey("tourId")) {
                tmp_tourId = bundle.getInt("tourId")
            } else {
                // The keys are checked in order, so when several are missing, only the first one,
                // tourId, is reported.
                throw IllegalArgumentException("Required argument \"tourId\" is missing and does not have an android:defaultValue")
            }
            val tmp_vehicleId : Int
            if (bundle.containsKey("vehicleId")) {
                tmp_vehicleId = bundle.getInt("vehicleId")
            } else {
                throw IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue")
            }
            val tmp_vehicleHistoryTourMappingId : Int
            if (bundle.containsKey("vehicleHistoryTourMappingId")) {
                tmp_vehicleHistoryTourMappingId = bundle.getInt("vehicleHistoryTourMappingId")
            } else {
                throw IllegalArgumentException("Required argument \"vehicleHistoryTourMappingId\" is missing and does not have an android:defaultValue")
            }
            return AraLdeFragmentArgs(tmp_tourId, tmp_vehicleId, tmp_vehicleHistoryTourMappingId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AraLdeFragmentArgs {
            // This is nullable because the handle can hold a key whose value is null. For example,
            // after set("tourId", null), contains is true but the value read is null, which throws
            // the null-value error below.
            val tmp_tourId : Int?
            if (savedStateHandle.contains("tourId")) {
                tmp_tourId = savedStateHandle["tourId"]
                if (tmp_tourId == null) {
                    throw IllegalArgumentException("Argument \"tourId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tourId\" is missing and does not have an android:defaultValue")
            }
            val tmp_vehicleId : Int?
            if (savedStateHandle.contains("vehicleId")) {
                tmp_vehicleId = savedStateHandle["vehicleId"]
                if (tmp_vehicleId == null) {
                    throw IllegalArgumentException("Argument \"vehicleId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue")
            }
            val tmp_vehicleHistoryTourMappingId : Int?
            if (savedStateHandle.contains("vehicleHistoryTourMappingId")) {
                tmp_vehicleHistoryTourMappingId = savedStateHandle["vehicleHistoryTourMappingId"]
                if (tmp_vehicleHistoryTourMappingId == null) {
                    throw IllegalArgumentException("Argument \"vehicleHistoryTourMappingId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleHistoryTourMappingId\" is missing and does not have an android:defaultValue")
            }
            // After the null checks, smart casts let the Int? values be passed where Int is
            // required.
            return AraLdeFragmentArgs(tmp_tourId, tmp_vehicleId, tmp_vehicleHistoryTourMappingId)
        }
    }
}
