/*
 * Bundles collection points, bins and collection events, and serializes them with Gson into one
 * JSON object keyed by these three property names.
 */
package at.beltavio.awm.logging.domain

import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.CollectionPoint

import com.google.gson.Gson

data class UploadSqlDumpData(
    private val collectionPoints: List<CollectionPoint>,
    private val bins: List<Bin>,
    private val collectionEvents: List<CollectionEvent>,
) {
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
