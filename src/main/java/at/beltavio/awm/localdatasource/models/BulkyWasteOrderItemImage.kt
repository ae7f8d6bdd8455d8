/*
 * Serializable record linking one image's file and thumbnail URIs to its order item, with a flag
 * marking whether the image still needs syncing.
 */
package at.beltavio.awm.localdatasource.models

data class BulkyWasteOrderItemImage (val id: Int = 0,
                                     val orderItemId: Int,
                                     val fileUri: String,
                                     val thumbUri: String,
                                     val needSync: Boolean): java.io.Serializable {
    override fun toString(): String {
        return "BulkyWasteOrderItemImage(id=$id, orderItemId=$orderItemId, fileUri=$fileUri, thumbUri=$thumbUri, needSync=$needSync)"
    }
}
