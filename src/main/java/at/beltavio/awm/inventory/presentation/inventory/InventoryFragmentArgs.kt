/*
 * Holds the inventory screen's one required integer argument, vehicleId, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "vehicleId". The to-functions write that key
 * and the from-functions read it back, so a round trip gives an equal instance, while a missing
 * key makes the from-functions throw.
 */
package at.beltavio.awm.inventory.presentation.inventory

import androidx.navigation.NavArgs
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class InventoryFragmentArgs(
    val vehicleId: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("vehicleId", this@InventoryFragmentArgs.vehicleId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set<Int>("vehicleId", this@InventoryFragmentArgs.vehicleId)
        return result
    }

    /**
     * With vehicleId as the only property, this hash agrees with the generated equals.
     */
    override fun hashCode(): Int {
        return vehicleId.hashCode()
    }

    override fun toString(): String {
        return "InventoryFragmentArgs(vehicleId=$vehicleId)"
    }


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InventoryFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(InventoryFragmentArgs::class.java.classLoader)
            val __vehicleId : Int
            // getInt returns 0 for an absent key, so checking the key first tells a missing
            // argument apart from a real vehicleId of 0.
            if (bundle.containsKey("vehicleId")) {
                __vehicleId = bundle.getInt("vehicleId")
            } else {
                throw IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue")
            }
            return InventoryFragmentArgs(__vehicleId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InventoryFragmentArgs {
            val __vehicleId : Int?
            if (savedStateHandle.contains("vehicleId")) {
                __vehicleId = savedStateHandle["vehicleId"]
                // A SavedStateHandle can hold null under an existing key, so the null check is
                // needed even though the key is present; after it, the value is smart-cast to Int
                // for the constructor.
                if (__vehicleId == null) {
                    throw IllegalArgumentException("Argument \"vehicleId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue")
            }
            return InventoryFragmentArgs(__vehicleId)
        }
    }
}
