/*
 * Decodes images from content Uris and re-encodes them as JPEG, either as a Base64 string whose
 * longer side is resized to a set length or as a small thumbnail file in the app's external
 * pictures directory. Both public paths decode through getBitmapCompat, resize with
 * Bitmap.createScaledBitmap and compress at a caller-chosen quality. The private helpers turn an
 * EXIF orientation into degrees and rotate a bitmap by an angle. On failure these helpers return 0
 * or the input bitmap instead of throwing. Each log call comes after Timber.tag, so that message
 * carries LOGGING_TAG.
 */
package at.beltavio.shared.core.utils

import androidx.exifinterface.media.ExifInterface
import timber.log.Timber

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {

    /**
     * The longer side is always set to exactly largestSideMax and the shorter side follows from
     * the aspect ratio, so images smaller than the limit are enlarged too; decode errors propagate
     * to the caller instead of being caught.
     */
    @Throws(IOException::class)
    fun scaleAndCompressBitmapToBase64(context: Context, fileUri: Uri, largestSideMax: Int = 1600, quality: Int = 80): String {
        Timber.tag(LOGGING_TAG)
        Timber.i("Scaling and compressing bitmap to base64 for uri $fileUri")

        return getBitmapCompat(context.contentResolver, fileUri).let { originalBitmap ->
            val desiredLargestSide = largestSideMax.toDouble()
            // Ratio of the longer side to the shorter one, so it is always at least 1.
            val aspectRatio = if (originalBitmap.width > originalBitmap.height) {
                originalBitmap.width.toDouble() / originalBitmap.height
            } else {
                originalBitmap.height.toDouble() / originalBitmap.width
            }

            // Example: 4000x3000 gives ratio 1.333, so 1600x1200; a 3000x4000 portrait gives
            // 1200x1600, and a square image gives 1600x1600.
            val scaledWidth = if (originalBitmap.width > originalBitmap.height) {
                desiredLargestSide
            } else if(originalBitmap.width < originalBitmap.height) {
                desiredLargestSide / aspectRatio
            } else {
                desiredLargestSide
            }

            val scaledHeight = if (originalBitmap.width > originalBitmap.height) {
                desiredLargestSide / aspectRatio
            } else if(originalBitmap.width < originalBitmap.height){
                desiredLargestSide
            } else {
                desiredLargestSide
            }

            // toInt truncates, so a width of 1600 / 1.5 = 1066.67 becomes 1066.
            val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, scaledWidth.toInt(), scaledHeight.toInt(), true)

            val bitmapJpegOutputStream = ByteArrayOutputStream()
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bitmapJpegOutputStream)
            // Base64.DEFAULT wraps the output with line breaks.
            val base64ImageCompressed: String = Base64.encodeToString(bitmapJpegOutputStream.toByteArray(), Base64.DEFAULT)
            base64ImageCompressed
        }
    }

    /**
     * Scales to a fixed width, keeping the aspect ratio, and writes a JPEG temp file; any
     * Throwable, including decode errors and out-of-memory, is logged and turned into null.
     */
    fun createThumb(context: Context, uri: Uri, width: Int = 130, quality: Int = 60): Uri? {
        Timber.tag(LOGGING_TAG)

        return try {
            Timber.i("Creating thumb for uri $uri")
            val thumbFileName: File = createThumbFile(context)
            val contentResolver = context.contentResolver
            val originalBitmap = getBitmapCompat(contentResolver, uri)

            val factor = originalBitmap.width.toDouble() / originalBitmap.height.toDouble()
            // Example: a 400x300 image gives factor 1.333, so targetHeight is 97 (97.5 truncated)
            // for the default width of 130.
            val targetHeight = (width / factor).toInt()
            val thumb = Bitmap.createScaledBitmap(originalBitmap, width, targetHeight, true)
            // The stream is closed before the Uri is returned, so the file holds all written
            // bytes.
            FileOutputStream(thumbFileName).use { out ->
                thumb.compress(Bitmap.CompressFormat.JPEG, quality, out)
            }

            Uri.fromFile(thumbFileName)
        } catch (e: Throwable) {
            Timber.tag(LOGGING_TAG)
            Timber.e(e, "Could not create image thumb!")
            null
        }
    }

    /**
     * File.createTempFile adds random characters between prefix and suffix, so thumbs created in
     * the same second still get distinct names; if getExternalFilesDir returns null, it falls back
     * to the default temp directory.
     */
    @Throws(IOException::class)
    private fun createThumbFile(context: Context): File {
        // Create an image file name
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        val imageFileName = "JPEG_" + TimeUtils.getCurrentSeconds() + "_thumb"
        return File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        )
    }

    /**
     * Returns a filtered copy rotated by angle about the origin; if this fails, the unrotated
     * input comes back, so a bitmap is always returned.
     */
    private fun rotateImage(bitmap: Bitmap, angle: Float): Bitmap {
        try {
            val width: Int = bitmap.width
            val height: Int = bitmap.height
            val matrix = Matrix()
            matrix.postRotate(angle)
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        } catch (e: Throwable) {
            Timber.tag(LOGGING_TAG)
            Timber.e(e, "Could not rotate image!")
        }

        return bitmap
    }

    /**
     * ImageDecoder is used from API 28 (P) on; older versions fall back to
     * MediaStore.Images.Media.getBitmap.
     */
    @Throws(IOException::class)
    private fun getBitmapCompat(contentResolver: ContentResolver, uri: Uri): Bitmap {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        } else {
            MediaStore.Images.Media.getBitmap(contentResolver, uri)
        }
    }

    /**
     * Any failure, including a null stream from openInputStream that trips the !!, is logged and
     * leaves the rotation at 0.
     */
    private fun getImageRotation(context: Context, fileUri: Uri): Float {
        var rotation = 0f
        try {
            val input = context.contentResolver.openInputStream(fileUri)

            val exif = input.use {
                ExifInterface(it!!)
            }
            // EXIF orientation values (1 = normal): 6 = 90°, 3 = 180°, 8 = 270°
            when (exif.getAttributeInt("Orientation", 1)) {
                6 -> {
                    rotation = 90f
                }
                3 -> {
                    rotation = 180f
                }
                8 -> {
                    rotation = 270f
                }
                else -> {
                    rotation = 0f
                }
            }
        } catch (e: Throwable) {
            Timber.tag(LOGGING_TAG)
            Timber.e(e, "Could not determine image rotation for uri $fileUri!")
        }
        Timber.tag(LOGGING_TAG)
        Timber.i("Got image rotation for uri $fileUri: $rotation")

        return rotation
    }

    private const val LOGGING_TAG = "ImageUtils"
}
