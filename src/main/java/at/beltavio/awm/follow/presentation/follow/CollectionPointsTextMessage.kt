/*
 * Holds a collection point's text parts and joins them into one multi-line message in toString,
 * where expanded plays no part.
 */
package at.beltavio.awm.follow.presentation.follow

data class CollectionPointsTextMessage(
    val address: String,
    val combinedPickupInfo: String,
    val bins: String,

    val binNames: String,
    val expanded: Boolean = false
) {

    override fun toString(): String {
        val builder = StringBuilder()
        builder.appendLine(address)
        // Blank parts are skipped, so the message has no empty lines.
        if (combinedPickupInfo.isNotBlank())
            builder.appendLine(combinedPickupInfo)
        if (bins.isNotBlank())
            builder.appendLine(bins)
        if (binNames.isNotBlank())
            builder.appendLine(binNames)
        // trim drops the line break that appendLine leaves after the last part.
        return builder.toString().trim()
    }

}
