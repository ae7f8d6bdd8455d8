package at.beltavio.awm.core.di

import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.GenericLooper
import at.beltavio.awm.core.GenericLooperImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * AppCache's two get() calls need their types declared in a loaded module.
 */
val coreModule = module {
    // One cache for the whole app: the screens share its state through it.
    single { AppCache(androidApplication(), get(), get()) }
    // Each user drives its own loop: start() cancels the loop the same looper ran before.
    factory<GenericLooper> { GenericLooperImpl() }
}
