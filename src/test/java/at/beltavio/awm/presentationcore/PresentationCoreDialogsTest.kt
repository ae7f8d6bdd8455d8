/*
 * Tests the shared dialogs' view models and the collection-point paging source without any screen.
 * A hand-built Koin container wires presentationModule to an in-memory Room database, a
 * LocalDataSource, a TourCache, a fake ToastManager and a LocationManager. Each test calls a view
 * model method and reads navigationEvents to see whether the action was accepted: null means
 * refused, and a Confirm or ToggleCamera event means accepted. JUnit builds a new instance for
 * each test, and each instance runs startKoin. close() must therefore stop Koin after every test,
 * because starting Koin a second time while a global context exists fails.
 */
package at.beltavio.awm.presentationcore

import android.app.Application
import android.graphics.Bitmap
import android.util.Base64
import androidx.paging.PagingSource
import androidx.preference.PreferenceManager
import androidx.room.Room
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.awm.presentationcore.data.CollectionPointPagingSource
import at.beltavio.awm.presentationcore.di.presentationModule
import at.beltavio.awm.presentationcore.qrScannerDialog.QrScannerDialogViewModel
import at.beltavio.awm.presentationcore.signatureDialog.SignatureDialogViewModel
import at.beltavio.awm.presentationcore.signatureDialog.SignatureViewMode
import at.beltavio.awm.presentationcore.textDialog.TextDialogViewModel
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.toast.ToastManagerFake
import at.beltavio.shared.geo.gps.HereGPSLocationProvider
import at.beltavio.shared.geo.gps.LocationManager
import at.beltavio.shared.geo.models.Coordinate
import com.here.sdk.location.LocationEngine
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The shared dialogs no screen opens (signature, text) and the rules under the ones the app-start tests open,
 * wired by presentationModule on the app's Room database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PresentationCoreDialogsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Robolectric runs tests on the main thread, and Room rejects main-thread queries unless
     * allowMainThreadQueries is set.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, LocalDatabase::class.java).allowMainThreadQueries().build()
    private val local = LocalDataSource(database, PreferenceManager.getDefaultSharedPreferences(app))
    private val tourCache = TourCache()
    private val koin: Koin = startKoin {
        androidContext(app)
        modules(presentationModule, module {
            single { database }
            single { local }
            single { tourCache }
            single<ToastManager> { ToastManagerFake() }
            // get() resolves the LocationManager's third argument from this same container.
            single { LocationManager(HereGPSLocationProvider { LocationEngine() }, app.contentResolver, get()) }
        })
    }.koin

    @After
    fun close() {
        stopKoin()
        database.close()
    }

    /**
     * All points share a street number (their id), zip code, city and longitude. Only the street
     * and latitude differ, so the distance from the search origin depends on latitude alone.
     */
    private fun point(id: Int, street: String, latitude: Double) =
        CollectionPoint(street = street, housenumber = "$id", zipcode = "1210", city = "Wien", latitude = latitude,
            longitude = 16.4, lastChange = Seconds(1), ownerName = null, id = id)

    @Test
    fun commentDialogSearchesCollectionPointsPagedNearestFirst() = runBlocking {
        local.upsertCollectionPoints(listOf(point(1, "Kirchengasse", 48.30), point(2, "Hauptplatz", 48.20),
            point(3, "Kirchengasse", 48.21), point(4, "Kirchengasse", 48.25)))
        // Worked example: the origin is at latitude 48.20. "Kirchengasse" excludes point 2
        // (Hauptplatz) and leaves 3 (0.01 away), 4 (0.05) and 1 (0.10). With pages of 2 this gives
        // [3, 4] and then [1].
        val source = CollectionPointPagingSource(database, local, Coordinate(48.20, 16.4), "Kirchengasse", null)

        // Refresh takes a null key, a load size of 2 and placeholders disabled.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        val next = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page

        assertEquals(listOf(3, 4), first.data.map { it.id })
        // Each row's text is "street number, zip city".
        assertEquals("Kirchengasse 3, 1210 Wien", first.data.first().text)
        assertEquals(listOf(1), next.data.map { it.id })
        assertEquals(2, next.prevKey)
    }

    @Test
    fun signatureDialogShowsTheBase64PngAndConfirmsOnlyADrawnSignature() {
        // A blank 4×4 PNG, Base64-encoded, serves as an existing signature, so the dialog opens in
        // PREVIEW mode.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val viewModel = koin.get<SignatureDialogViewModel>()
        viewModel.initialize("Unterschrift", null, Base64.encodeToString(png.toByteArray(), Base64.DEFAULT))
        assertEquals(SignatureViewMode.PREVIEW, viewModel.viewMode.value)
        assertNotNull(viewModel.signatureDrawablePreview.value)
        // Submitting in preview mode produces no navigation event.
        viewModel.submit(null)
        assertNull(viewModel.navigationEvents.value)

        viewModel.viewMode.value = SignatureViewMode.SIGN
        viewModel.hasSignature.value = true
        viewModel.submit(null)
        assertEquals(SignatureDialogViewModel.Confirm, viewModel.navigationEvents.value)
    }

    @Test
    fun textDialogSubmitsARequiredTextOnlyOnceEntered() {
        val viewModel = koin.get<TextDialogViewModel>()
        // An active observer keeps valid computing. LiveData derived from other sources only
        // recalculates while it is observed.
        viewModel.valid.observeForever { }
        viewModel.required.value = true
        // A required text with no input is refused.
        viewModel.submit(null)
        assertNull(viewModel.navigationEvents.value)

        viewModel.input.value = "Tor versperrt"
        viewModel.submit(null)
        assertEquals(TextDialogViewModel.Confirm, viewModel.navigationEvents.value)
    }

    @Test
    fun qrScannerSwitchesTheCameraOnlyWhenThereIsAFrontCamera() {
        val viewModel = koin.get<QrScannerDialogViewModel>()
        // Without a front camera, the toggle produces no event.
        viewModel.toggleCamera(null)
        assertNull(viewModel.navigationEvents.value)
        viewModel.hasFrontCamera.value = true
        viewModel.toggleCamera(null)
        assertEquals(at.beltavio.awm.presentationcore.qrScannerDialog.ToggleCamera, viewModel.navigationEvents.value)
    }
}
