package at.beltavio.awm.core.di

import at.beltavio.awm.core.GenericLooper
import at.beltavio.awm.core.GenericLooperImpl
import org.koin.dsl.module

val coreModule = module {
    // Each user drives its own loop: start() cancels the loop the same looper ran before.
    factory<GenericLooper> { GenericLooperImpl() }
}
