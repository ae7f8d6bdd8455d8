/*
 * Collects every collection point, bin and collection event from the local store, serialises them
 * together as JSON, zips that text into a timestamped file and uploads it as a multipart form
 * part, then deletes the local zip. The steps run in order inside runCatching, so a thrown
 * exception stops the run and comes back as a failed Result.
 */
package at.beltavio.awm.logging.domain

import timber.log.Timber
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.logging.data.LogRetrofitService
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.Zipper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UploadSqlDumpUseCase(
    private val localDataSource: LocalDataSource,
    private val zipper: Zipper,
    private val retrofitService: LogRetrofitService
) : AsyncUseCase<Unit, Unit>() {

    private val dayFormat = SimpleDateFormat("yyyyMMddhhmmss", Locale.getDefault())

    override suspend fun run(params: Unit): Result<Unit> = runCatching {
        val uploadTimestamp = dayFormat.format(Date())

        // Timber.tag applies only to the next log call, so it is set again before each message.
        Timber.tag("LogsUpload")
        Timber.i("create sql dump for collectionPoint")

        val collectionPoint = localDataSource.getAllCollectionPoints()

        Timber.tag("LogsUpload")
        Timber.i("create sql dump for bins")

        val bins = localDataSource.getAllBins()

        Timber.tag("LogsUpload")
        Timber.i("create sql dump for collectionEvent")

        val collectionEvent = localDataSource.getAllCollectionEvents()

        val data = UploadSqlDumpData(collectionPoint, bins, collectionEvent)

        // The zip name uses the timestamp taken when the run starts, giving databaseDump_ followed
        // by 14 digits.
        val file = zipper.textToZip(data.toJson(), "databaseDump_$uploadTimestamp.zip")

        val requestBody = file.asRequestBody("application/zip".toMediaTypeOrNull())
        val imagePart = MultipartBody.Part.createFormData("databaseDump", "databaseDump", requestBody)

        retrofitService.uploadLogsAsync(imagePart)

        file.delete()
    }
}
