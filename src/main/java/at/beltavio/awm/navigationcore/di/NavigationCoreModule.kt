/*
 * Registers the navigation core objects with Koin. Both routing engines and the cache are
 * singletons. Each use case is built fresh on every request.
 */
package at.beltavio.awm.navigationcore.di

import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.awm.navigationcore.domain.CalculateRoutesUseCase
import at.beltavio.awm.navigationcore.domain.GenerateTrafficPolylineDataUseCase
import at.beltavio.awm.navigationcore.domain.RefreshRouteUseCase
import at.beltavio.awm.navigationcore.domain.SearchForBetterRouteUseCase
import com.here.sdk.routing.OfflineRoutingEngine
import com.here.sdk.routing.RoutingEngine
import org.koin.dsl.module

val navigationCoreModule = module {
    single { RoutingEngine() }
    single { OfflineRoutingEngine() }
    // Koin resolves each get() by the constructor's parameter type.
    factory { CalculateRoutesUseCase(get(), get(), get(), get(), get()) }
    factory { GenerateTrafficPolylineDataUseCase() }
    factory { SearchForBetterRouteUseCase() }
    factory { RefreshRouteUseCase(get(), get()) }
    // Because this is a single, every consumer shares the same cache LiveData.
    single { NavigationCache() }
}
