package at.beltavio.shared.offlineMaps

import android.app.Application
import android.os.Looper
import at.beltavio.shared.offlineMaps.di.sharedOfflineMapsModule
import at.beltavio.shared.offlineMaps.presentation.installedMaps.OfflineMapsViewModel
import com.here.sdk.core.engine.SDKNativeEngine
import com.here.sdk.core.engine.SDKOptions
import com.here.sdk.maploader.Region
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The offline maps screen's view model on the HERE stand-in's map downloader. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineMapsTest {

    @After
    fun tearDown() {
        stopKoin()
        SDKNativeEngine.getSharedInstance()?.dispose()
    }

    /** The use cases run on IO threads and hand back through the main looper. */
    private fun idleUntil(done: () -> Boolean) =
        repeat(500) { if (!done()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }

    private fun leaves(region: Region): List<Region> = region.childRegions.orEmpty().flatMap { leaves(it) }.ifEmpty { listOf(region) }

    @Test
    fun offlineMapsListsTheRegionsAndInstallsADownloadedOne() {
        val app = RuntimeEnvironment.getApplication()
        SDKNativeEngine.makeSharedInstance(app, SDKOptions("key", "secret"))
        val koin = startKoin { androidContext(app); modules(sharedOfflineMapsModule) }.koin
        val viewModel = koin.get<OfflineMapsViewModel>()
        viewModel.installedMaps.observeForever { }
        viewModel.loadingState.observeForever { }
        idleUntil { !viewModel.installableMapPackages.value.isNullOrEmpty() }

        val region = viewModel.installableMapPackages.value!!.first().region
        viewModel.downloadPackageRequested(viewModel.installableMapPackages.value!!.first())
        idleUntil { !viewModel.installedMaps.value.isNullOrEmpty() }

        val installed = viewModel.installedMaps.value!!.map { it.region.regionId }
        assertTrue(leaves(region).all { it.regionId in installed })
        assertNotNull(viewModel.freeSpace.value)
    }
}
