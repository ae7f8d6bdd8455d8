/*
 * Decides whether a truck restriction warning applies now or carries details worth showing, and
 * turns warnings into German text for display or speech. Tons and meters are printed with one
 * decimal under Locale.US, so the separator is a dot. The readable form is trimmed to lines
 * without a trailing separator. The speakable form starts with the distance and keeps everything
 * on one line.
 */
package at.beltavio.awm.navigation.presentation

import at.beltavio.shared.presentation.map.NavigationFormattingUtils
import com.here.sdk.navigation.DimensionRestrictionType
import com.here.sdk.navigation.TruckRestrictionWarning
import com.here.sdk.navigation.WeightRestriction
import com.here.sdk.transport.HazardousMaterial
import java.util.Date
import java.util.Locale

/**
 * A warning without a time rule counts as always in force; otherwise its rule is checked against
 * the current system time.
 */
fun TruckRestrictionWarning.appliesToNow(): Boolean {
    return this.timeRule?.appliesTo(Date()) ?: true
}

/**
 * Truck road type, axle and trailer counts, tunnel category and time rule are ignored here; only
 * weight, dimension or hazardous goods count.
 */
fun TruckRestrictionWarning.containsImportantInformation(): Boolean {
    return weightRestriction != null || dimensionRestriction != null || hazardousMaterials.isNotEmpty()
}

/**
 * Example: 420 cm gives "4.2", and 1234 cm gives "12.3" after rounding to one decimal.
 */
private fun Int.convertCentimetersToMeters(): String {
    return String.format(Locale.US, "%.1f", this / 100.0)
}

/**
 * Compares the listed attributes and leaves out distance, so the same restriction reported at a
 * shorter distance counts as equal.
 */
fun TruckRestrictionWarning.equalsOtherWithoutDistance(other: TruckRestrictionWarning): Boolean {
    return this.weightRestriction == other.weightRestriction &&
            this.dimensionRestriction == other.dimensionRestriction &&
            this.trailerCount == other.trailerCount &&
            this.truckRoadType == other.truckRoadType &&
            this.hazardousMaterials == other.hazardousMaterials &&
            this.tunnelCategory == other.tunnelCategory &&
            this.axleCount == other.axleCount &&
            this.timeRule == other.timeRule
}

/**
 * Example: 7500 kg gives 7.5.
 */
val WeightRestriction.valueInTons: Double
    get() {
        return valueInKilograms / 1000.0
    }

fun WeightRestriction.toReadableString(): String {
    return "${String.format(Locale.US,"%.1f", valueInTons)} t"
}

fun WeightRestriction.toSpeakableString(): String {
    // The singular is used only for exactly 1.0; a value such as 0.96 still prints as "1.0" but
    // takes the plural.
    val tonsString = if (valueInTons == 1.0) "Tonne" else "Tonnen"

    return "${String.format(Locale.US,"%.1f", valueInTons)} $tonsString"

}

fun TruckRestrictionWarning.toReadableString(): String {

    val stringBuilder = StringBuilder()
    weightRestriction?.let { restriction ->
        stringBuilder.append("Gewichtsbeschränkung: ${restriction.toReadableString()}; ")
        stringBuilder.appendLine()
    }
    dimensionRestriction?.let {restriction ->
        stringBuilder.append("Dimensionenbeschränkung: ${restriction.type.toReadableString()} ${restriction.valueInCentimeters.convertCentimetersToMeters()} m; ")
        stringBuilder.appendLine()
    }
    if (hazardousMaterials.isNotEmpty()) {
        stringBuilder.append("Gefahrgut: ${hazardousMaterials.toReadableString()}; ")
        stringBuilder.appendLine()
    }

    // Each part ends with "; " and a newline, so trimming leaves a final ";" that removeSuffix
    // drops. For example, a weight of 7500 kg alone yields "Gewichtsbeschränkung: 7.5 t". With
    // none of the three parts the result is empty.
    return stringBuilder.toString().trim().removeSuffix(";")
}

fun TruckRestrictionWarning.toSpeakableString(): String {
    val stringBuilder = StringBuilder()

    // The distance is truncated to whole meters before formatting; unlike the readable form, the
    // result keeps the trailing "; " of its last part.
    stringBuilder.append("In ${NavigationFormattingUtils.getDistanceText(this.distanceInMeters.toInt(), false)}: ")

    weightRestriction?.let { restriction ->
        stringBuilder.append("Gewichtsbeschränkung: ${restriction.toSpeakableString()}; ")
    }
    dimensionRestriction?.let {restriction ->
        stringBuilder.append("Dimensionenbeschränkung: ${restriction.type.toReadableString()} ${restriction.valueInCentimeters.convertCentimetersToMeters()} Meter; ")
    }
    if (hazardousMaterials.isNotEmpty()) {
        stringBuilder.append("Gefahrgut: ${hazardousMaterials.toReadableString()}; ")
    }

    return stringBuilder.toString()
}

/**
 * Has no else branch, so it must list every DimensionRestrictionType constant.
 */
fun DimensionRestrictionType.toReadableString() : String {
    return when (this) {
        DimensionRestrictionType.TRUCK_HEIGHT -> "Höhe"
        DimensionRestrictionType.TRUCK_WIDTH -> "Breite"
        DimensionRestrictionType.TRUCK_LENGTH -> "Länge"
    }
}

/**
 * Maps each material to a German label and joins them with ", "; an empty list yields an empty
 * string.
 */
fun List<HazardousMaterial>.toReadableString() : String {
    return this.map { hazardousMaterial ->
        when (hazardousMaterial) {
            HazardousMaterial.EXPLOSIVE -> "Explosiv"
            HazardousMaterial.GAS -> "Gas"
            HazardousMaterial.FLAMMABLE -> "Entzündlich"
            HazardousMaterial.COMBUSTIBLE -> "Brennbar"
            HazardousMaterial.ORGANIC -> "Organisch"
            HazardousMaterial.POISON -> "Giftig"
            HazardousMaterial.RADIOACTIVE -> "Radioaktiv"
            HazardousMaterial.CORROSIVE -> "Ätzend"
            HazardousMaterial.POISONOUS_INHALATION -> "Giftig bei Einatmung"
            HazardousMaterial.HARMFUL_TO_WATER -> "Wassergefährdend"
            HazardousMaterial.OTHER -> "Sonstiges"
        }
    }.joinToString(", ")
}
