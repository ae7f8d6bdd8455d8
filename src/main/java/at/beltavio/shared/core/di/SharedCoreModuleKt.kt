/*
 * Declares the Koin singletons for shared core services; each is built once per Koin container,
 * ToastManager and TTSManager at start-up outside instrumentation tests, the rest lazily on first
 * request.
 */
package at.beltavio.shared.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext

import android.content.SharedPreferences

import at.beltavio.shared.core.eventbus.GlobalEventBus
import at.beltavio.shared.core.test.TestUtils
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.toast.ToastManagerImpl
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.tts.TTSManagerImpl
import at.beltavio.shared.core.utils.DeviceIdProvider
import at.beltavio.shared.core.utils.Zipper
import at.beltavio.shared.core.utils.ZipperImpl

import org.koin.dsl.module

val sharedCoreModule = module {
    // Created eagerly at start unless instrumentation tests are running
    single<ToastManager>(createdAtStart = !TestUtils.isRunningInstrumentationTests()) {
        ToastManagerImpl(androidContext())
    }

    single<TTSManager>(createdAtStart = !TestUtils.isRunningInstrumentationTests()) {
        TTSManagerImpl(androidContext())
    }

    // Resolves SharedPreferences from the Koin graph; without such a definition, requesting
    // DeviceIdProvider fails.
    single<DeviceIdProvider> {
        DeviceIdProvider(get<SharedPreferences>())
    }

    single<GlobalEventBus> { GlobalEventBus() }

    // Receives the Application itself rather than a plain Context.
    single<Zipper> {
        ZipperImpl(androidApplication())
    }
}
