/*
 * Registers the order management feature with Koin dependency injection, pulling in the bin change
 * and complaint modules and declaring three view models, seven use cases and one shared navigation
 * object. Koin builds each view model by resolving its constructor parameters, such as these use
 * cases, from the same graph.
 */
package at.beltavio.awm.orderManagement.di

import at.beltavio.awm.binChangeManagement.BinChangeManagementNavigation
import at.beltavio.awm.binChangeManagement.di.binChangeManagementModule
import at.beltavio.awm.complaint.ComplaintNavigation
import at.beltavio.awm.complaint.di.complaintModule
import at.beltavio.awm.orderManagement.InternalOrderManagementNavigation
import at.beltavio.awm.orderManagement.domain.CalculateRouteUseCase
import at.beltavio.awm.orderManagement.domain.GetOrderListChangeItemsUseCase
import at.beltavio.awm.orderManagement.domain.GetOrderListItemsUseCase
import at.beltavio.awm.orderManagement.domain.GetOrderOverviewItemsUseCase
import at.beltavio.awm.orderManagement.domain.RefreshAllOrdersForSetDatesAndTypeUseCase
import at.beltavio.awm.orderManagement.domain.RefreshAllOrdersUseCase
import at.beltavio.awm.orderManagement.domain.SyncAllOrdersUseCase
import at.beltavio.awm.orderManagement.presentation.orderList.OrderListViewModel
import at.beltavio.awm.orderManagement.presentation.orderListChange.OrderListChangeDialogViewModel
import at.beltavio.awm.orderManagement.presentation.orderOverview.OrderOverviewDialogViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.binds
import org.koin.dsl.module

val orderManagementModule = module {

    // Including these modules means loading orderManagementModule alone also loads their
    // definitions.
    includes(
        binChangeManagementModule,
        complaintModule
    )

    // viewModelOf ties each instance to its Android ViewModel owner, so it survives configuration
    // changes.
    viewModelOf(::OrderOverviewDialogViewModel)
    viewModelOf(::OrderListViewModel)
    viewModelOf(::OrderListChangeDialogViewModel)

    // factoryOf creates a new use case on every injection, so view models never share a use case
    // instance.
    factoryOf(::RefreshAllOrdersForSetDatesAndTypeUseCase)
    factoryOf(::RefreshAllOrdersUseCase)
    factoryOf(::SyncAllOrdersUseCase)
    factoryOf(::GetOrderOverviewItemsUseCase)
    factoryOf(::GetOrderListItemsUseCase)
    factoryOf(::GetOrderListChangeItemsUseCase)
    factoryOf(::CalculateRouteUseCase)

    // One navigation instance serves both feature navigation interfaces
    singleOf(::InternalOrderManagementNavigation) binds arrayOf(
        BinChangeManagementNavigation::class,
        ComplaintNavigation::class
    )

}
