/*
 * Loads one order item's stored images and publishes them to the given live data as file and
 * thumbnail URI pairs.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import at.beltavio.awm.localdatasource.models.BulkyWasteOrderItem
import at.beltavio.shared.core.utils.CameraUtils

/**
 * setValue must run on the main thread, and a failed use case result is rethrown by getOrThrow.
 */
internal suspend fun BulkyWasteDetailViewModel.loadOrderItemImages(
    item: BulkyWasteOrderItem?,
    liveData: MediatorLiveData<List<CameraUtils.ImageResult>>
) =
    getBulkyWasteOrderItemImagesUseCase(item?.id).getOrThrow()
        .map { CameraUtils.ImageResult(Uri.parse(it.fileUri), Uri.parse(it.thumbUri)) }.let(liveData::setValue)
