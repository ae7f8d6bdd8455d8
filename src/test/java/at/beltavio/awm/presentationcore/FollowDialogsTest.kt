/*
 * Opens the guided tour with guide mode set to route and drives two dialogs from its bottom
 * toolbar, using the SharedUiTestBase helpers. The location list test checks both tabs and that
 * confirming without a pick keeps the dialog open. The comment test registers MediaStoreStandIn
 * under the media store authority so the camera's output uri leads to a temp file. It answers the
 * camera intent with a JPEG and counts the saved images, both stored locally and posted to the
 * server. answerCameraWithAPhoto is internal and top-level so other tests can reuse it.
 */
package at.beltavio.awm.presentationcore

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.ContentUris
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.preference.PreferenceManager
import at.beltavio.awm.R
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogFragment
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentBinding
import at.beltavio.awm.presentationcore.databinding.DialogFragmentLocationListBinding
import at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The dialogs the guided tour opens from its bottom bar: location list, comment with a photo. */
class FollowDialogsTest : SharedUiTestBase() {
    /**
     * `commit()` stores the guide mode synchronously before the tour is reached. `.first` is the
     * activity.
     */
    private fun reachFollow() = PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString(app.getString(R.string.guide_mode), app.getString(R.string.guide_mode_route_value)).commit()
        .let { reachTour(R.id.fragment_home_start_follow, R.id.followFragment).first }

    @Test
    fun locationListDialogShowsTheDumpsAndVehicleLocationsAndConfirmsAPickedOne() {
        val activity = reachFollow()
        menu(activity.window.decorView, R.id.bottom_toolbar_left, R.id.location_list)
        val dialog = fragment<LocationListDialogFragment>(activity)
        val binding = binding<DialogFragmentLocationListBinding>(dialog)
        idle(4)
        assertTrue(binding.recyclerViewDumpLocations.rowTexts().any { "Deponie Nord" in it })
        binding.tabLayout.getTabAt(1)!!.select()
        idle(4)
        assertTrue(binding.recyclerViewVehicleLocations.rowTexts().any { "Bauhof" in it })
        binding.confirmButton.performClick()
        idle(4)
        // Confirming with no location picked leaves the dialog open.
        assertTrue(fragments(activity).any { it is LocationListDialogFragment })
        // Picking a vehicle location makes the next confirm close the dialog.
        binding.recyclerViewVehicleLocations.clickRow(0)
        binding.confirmButton.performClick()
        idle(8)
        assertTrue(fragments(activity).none { it is LocationListDialogFragment })
    }

    /** The device's media store as far as the camera path uses it: a new image entry backed by a file. */
    class MediaStoreStandIn : ContentProvider() {
        /**
         * Entry ids are list positions plus one: the first insert returns id 1, which `openFile`
         * maps to `files[0]`.
         */
        private val files = mutableListOf<File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            files += File.createTempFile("camera", ".jpg")
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size.toLong())
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))
        override fun getType(uri: Uri) = "image/jpeg"
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun commentDialogTakesAPhotoFromTheCameraAndSavesItWithTheComment() {
        // Registered before the app starts, so the camera path finds it.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val activity = reachFollow()
        menu(activity.window.decorView, R.id.bottom_toolbar_left, R.id.create_comment)
        val binding = binding<DialogFragmentCommentBinding>(fragment<CommentDialogFragment>(activity))
        tap(binding.dialogFragmentCommentImgs)
        idle(2)
        answerCameraWithAPhoto(activity)
        idle(4)
        assertEquals(1, binding.dialogFragmentImageList.adapter!!.itemCount)
        tap(binding.dialogFragmentCommentSave)
        idle(8)
        // kept until the background sync has sent it (as base64)
        val saved = runBlocking { GlobalContext.get().get<LocalDataSource>().getAllDriverComments() }.map { it.imgs.size } +
            server.posted("driver-notification").map { it.asJsonObject["imgs"].asJsonArray.size() }
        assertEquals(listOf(1), saved)
    }
}

/** Answers the camera that [activity] started for a result with a JPEG written where the camera intent asks. */
internal fun answerCameraWithAPhoto(activity: Activity) {
    // Skips the activities started for other reasons. `first` fails if no capture intent was
    // started, and the sequence ends at the first null.
    val camera = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
    // The class-typed `getParcelableExtra` needs API 33 or newer.
    val photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
    // Writes a 400×300 JPEG at quality 90 to the uri the camera intent gave.
    activity.contentResolver.openOutputStream(photo)!!.use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    // Result data is null, since the photo is already at the EXTRA_OUTPUT uri.
    shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
}
