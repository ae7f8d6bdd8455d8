/*
 * Helps take a photo with the system camera app and collect the result. startCameraIntent reserves
 * an output Uri through createContentUriForCamera and launches the capture intent. The caller
 * keeps that Uri and later passes it to handleCameraResult, which builds a thumbnail. Before
 * Android Q the target is a plain file in the public Pictures folder. It is kept in object-wide
 * state so that handleCameraResult can hand it to the media scanner, which ties the two calls to
 * that order.
 */
package at.beltavio.shared.core.utils

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import at.beltavio.shared.core.context.getApplicationName
import java.io.File
import java.io.Serializable
import timber.log.Timber

object CameraUtils {

        private const val LOGGING_TAG = "CameraUtil"

        /**
         * A single slot shared by all callers, so a second capture started before the first result
         * arrives replaces it.
         */
        private var lastImageFile: File? = null

        fun checkCameraAvailable(context: Context): Boolean {
                // Both checks matter: a device may report a camera and still have no activity that
                // answers ACTION_IMAGE_CAPTURE.
                val hasCameras = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                if (!hasCameras) {
                        return false;
                }

                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                return context.packageManager.queryIntentActivities(cameraIntent, 0).isNotEmpty()
        }

        // Returns true while the camera permission has not been granted
        fun checkCameraPermissions(context: Context): Boolean {
                return ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
        }

        fun createContentUriForCamera(context: Context): Uri? {
                try {
                        // The name comes from the current time in seconds, so it is unique only to
                        // the second.
                        val timeStamp = TimeUtils.getCurrentSeconds()
                        val fileName = "JPEG_$timeStamp"

                        // From Q on, a MediaStore row under DCIM/<app name> is inserted and its
                        // content Uri returned. A null insert fails the !! and is caught below,
                        // giving null.
                        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val values = ContentValues().apply {
                                        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                                        put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/${context.getApplicationName()}")
                                }
                                context.contentResolver.insert(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        values
                                )!!
                        } else {
                                // Older versions write into Pictures/<app name>. getUriForFile
                                // needs a FileProvider registered under packageName.fileprovider
                                // whose paths cover this folder, or it throws and null is
                                // returned.
                                val dir = File(
                                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                                        context.getApplicationName()
                                )

                                dir.mkdirs()

                                // Remembered so the image can be passed to the media scanner afterwards
                                val file = File(dir, "$fileName.jpg")
                                lastImageFile = file

                                FileProvider.getUriForFile(
                                        context,
                                        "${context.packageName}.fileprovider",
                                        file
                                )
                        }
                } catch (exception: Exception) {
                        // Every failure is logged and falls through to the final null, so callers
                        // must handle a missing Uri.
                        Timber.apply {
                                tag(LOGGING_TAG)
                                e(exception, "Could not create content uri for camera!")
                        }
                }

                return null
        }

        fun handleCameraResult(context: Context, uri: Uri): ImageResult? {
                try {
                        Timber.apply {
                                tag(LOGGING_TAG)
                                i("Got image uri from camera: $uri")
                        }

                        // Only the pre-Q path sets lastImageFile. Scanning lists the new file in
                        // the media store, and clearing the slot keeps a later result from
                        // scanning the same file again.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && lastImageFile != null) {
                                MediaScannerConnection.scanFile(context, arrayOf(lastImageFile.toString()), null, null)
                                lastImageFile = null
                        }

                        // A null thumbnail fails the !!, and like any Throwable here it is logged
                        // and turns into a null result.
                        val thumbUri = ImageUtils.createThumb(context, uri)!!

                        return ImageResult(uri, thumbUri)
                } catch (exception: Throwable) {
                        Timber.apply {
                                tag(LOGGING_TAG)
                                e(exception, "Could not handle camera result!")
                        }
                }

                return null
        }

        fun requestCameraPermissions(activity: Activity) {
                // The answer arrives in the activity's onRequestPermissionsResult with request
                // code 1.
                ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.CAMERA),
                        1,
                )
        }

        fun startCameraIntent(fragment: Fragment, requestCode: Int): Uri? {
                val context = fragment.requireContext()

                // When no Uri can be made, no intent is sent and null is returned.
                createContentUriForCamera(context)?.let { imageUri ->
                        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                                // The camera app writes the photo to this Uri, and the read and
                                // write grant flags give it access.
                                putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        }

                        // The outcome arrives in the fragment's onActivityResult under
                        // requestCode. The returned Uri is the one to pass to handleCameraResult
                        // then.
                        fragment.startActivityForResult(cameraIntent, requestCode)
                        return imageUri
                }

                return null
        }

        data class ImageResult(val fileUri: Uri, val thumbUri: Uri) : Serializable
}
