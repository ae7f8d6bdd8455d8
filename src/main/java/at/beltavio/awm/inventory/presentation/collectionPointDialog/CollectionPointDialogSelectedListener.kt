/*
 * Lets a parent fragment receive a confirmed collection point with its request code.
 */
package at.beltavio.awm.inventory.presentation.collectionPointDialog

import at.beltavio.awm.localdatasource.models.CollectionPoint

interface CollectionPointDialogSelectedListener {
    fun confirmCollectionPoint(requestCode: Int, collectionPoint: CollectionPoint)
}
