package at.beltavio.awm.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import at.beltavio.shared.geo.models.Coordinate

object GoogleMapsUtils {

    /**
     * Starts turn-by-turn navigation to [target] in Google Maps. Throws (ActivityNotFoundException)
     * when Google Maps is not installed; the callers show an error then.
     */
    fun navigateToCoordinate(context: Context, target: Coordinate) {
        // Latitude comes before longitude in q. NEW_TASK lets callers pass a context that is not
        // an activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${target.latitude},${target.longitude}"))
            .setPackage("com.google.android.apps.maps")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
