package at.beltavio.awm.navigation.domain

import timber.log.Timber

import at.beltavio.awm.navigation.domain.entities.TruckRestrictionWarningWithDistance
import at.beltavio.awm.navigation.presentation.appliesToNow
import at.beltavio.awm.navigation.presentation.containsImportantInformation
import at.beltavio.awm.navigation.presentation.equalsOtherWithoutDistance
import at.beltavio.awm.navigation.presentation.toReadableString
import at.beltavio.awm.navigation.presentation.toSpeakableString
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.usecase.UseCase

import com.here.sdk.navigation.DistanceType

import java.util.concurrent.CancellationException

/**
 * Use case that handles truck restriction warnings during navigation.
 *
 * This use case processes a list of truck restriction warnings and:
 * - Filters important warnings for warnings that are ahead, apply now and have a distance of more than zero from the
 * current location
 * - Filters important warnings for warnings that have passed or have been reached already from the current location
 * - Updates the distance of existing warnings that are ahead
 * - Handles new warnings that are ahead
 * - Notifies the user about new important truck restriction warnings ahead
 * - Updates the internal state to track previous warnings
 *
 * The use case uses the [ToastManager] to display the new restriction warnings and the [TTSManager] to speak them.
 *
 * The use case maintains a list of previous warnings to track changes and updates in truck restriction warnings.
 *
 * @property toastManager Manager for displaying toast notifications
 * @property ttsManager Manager for converting text to speech output
 */
class HandleTruckRestrictionsUseCase(
    private val toastManager: ToastManager,
    private val ttsManager: TTSManager
) : UseCase<List<TruckRestrictionWarningWithDistance>, List<TruckRestrictionWarningWithDistance>>() {

    companion object {
        private const val LOG_TAG: String = "HandleTruckRestrictionsUseCase"
    }

    /**
     * This state survives between calls, so one instance must follow one stream of warnings. Each
     * call's result depends on what earlier calls left here.
     */
    private var previousWarnings: List<TruckRestrictionWarningWithDistance> = emptyList()
    override fun run(params: List<TruckRestrictionWarningWithDistance>): Result<List<TruckRestrictionWarningWithDistance>> {
        return try {
            val importantWarnings =
                params.filter { warning -> warning.warning.containsImportantInformation() } // First only get important warnings
            val importantWarningsAhead = importantWarnings.filter {
                it.warning.distanceType == DistanceType.AHEAD
                        && it.warning.appliesToNow() // Is the warning for now
                        && it.warning.distanceInMeters > 0 // Is the warning ahead
            }

            // Now get the important warnings that have passed or have been reached -> we need those for removing warnings that have passed
            val passedAndReachedWarnings = params.filter {
                // This filters the raw params again rather than importantWarnings. It keeps passed
                // and reached warnings even when they do not apply now.
                it.warning.containsImportantInformation() // Again, only important warnings
                        && (it.warning.distanceType == DistanceType.PASSED
                        || it.warning.distanceType == DistanceType.REACHED)
            }

            // The change is made on a copy of the list, so previousWarnings stays as it was until
            // the assignment at the end.
            val currentList = previousWarnings.toMutableList()
            // First remove all warnings that have passed or have been reached already
            currentList.removeAll { warning ->
                passedAndReachedWarnings.any { it.warning.equalsOtherWithoutDistance(warning.warning) }
            }

            // Add new incoming warnings
            val newWarnings = importantWarningsAhead.filter { incomingWarning ->
                currentList.none { currentWarning -> currentWarning.warning.equalsOtherWithoutDistance(incomingWarning.warning) }
            }
            // New warnings are added before the distance loop. The loop then matches them to
            // themselves and leaves their distance as it is.
            currentList.addAll(newWarnings)

            // Now we need to apply the new distance to the items that are already there. The incoming one is the
            // anchor at this moment
            for (warningWithDistance in currentList) {
                val matchingIncomingWarning =
                    importantWarningsAhead.find { it.warning.equalsOtherWithoutDistance(warningWithDistance.warning) }
                if (matchingIncomingWarning != null) {
                    // This writes into the stored warning object. Elements in previousWarnings and
                    // in earlier returned lists see the new distance too.
                    warningWithDistance.warning.distanceInMeters = matchingIncomingWarning.warning.distanceInMeters
                }
            }

            Timber.apply { tag(LOG_TAG) }
                .i(buildString {
                    appendLine("Passed and reached Truck restriction warnings:")
                    passedAndReachedWarnings.forEach {
                        appendLine(it.warning.toReadableString())
                    }
                })
            // Toast and speech fire only for warnings not already tracked. A warning that stays
            // ahead over many calls is announced once, and again only after a PASSED or REACHED
            // entry removes it.
            if (newWarnings.isNotEmpty()) {
                Timber.apply { tag(LOG_TAG) }
                    .i(buildString {
                        appendLine("New Truck restriction warnings:")
                        newWarnings.forEach {
                            appendLine("In ${it.warning.distanceInMeters}m: ${it.warning.toReadableString()}")
                        }
                    })
                // Trigger behavior for new incoming warnings

                val consolidateWarnings = buildString {
                    appendLine("Restriktionen voraus:")
                    newWarnings.forEachIndexed { index, warning ->
                        if (newWarnings.size != 1) {
                            appendLine("Restriktion ${index + 1}:")
                        }
                        appendLine(warning.warning.toSpeakableString())
                    }
                }
                // The same text is shown and spoken, so toast and TTS always carry identical
                // content.
                toastManager.showToast(consolidateWarnings)
                ttsManager.speak(consolidateWarnings)
            }

            previousWarnings = currentList
            Result.success(currentList.toList())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
