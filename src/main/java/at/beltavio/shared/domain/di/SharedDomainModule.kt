/*
 * Registers the shared domain use cases with Koin as factories, so each injection builds a new
 * instance whose single constructor argument is resolved from the container by type via get().
 */
package at.beltavio.shared.domain.di

import at.beltavio.shared.domain.CheckForQuickSupportUseCase
import at.beltavio.shared.domain.DeleteThumbFilesUseCase
import at.beltavio.shared.domain.GeoCodeUseCase
import at.beltavio.shared.domain.ReverseGeoCodeUseCase
import at.beltavio.shared.domain.SaveGPSToCsvUseCase
import org.koin.dsl.module

val sharedDomainModule =
    module {
        factory { ReverseGeoCodeUseCase(get()) }
        factory { CheckForQuickSupportUseCase(get()) }
        factory { DeleteThumbFilesUseCase(get()) }
        factory { GeoCodeUseCase(get()) }
        factory { SaveGPSToCsvUseCase(get()) }
    }
