/*
 * Registers with Koin how the presentation layer's dialog view models, search engines and domain
 * use cases are built. Each `get()` is filled by Koin with whatever definition matches the
 * constructor parameter's type, from this module or any other module loaded into the same
 * container. `factory` entries produce a new object on every lookup. `viewModel` entries are kept
 * for the lifetime of the requesting Android ViewModel owner.
 */
package at.beltavio.awm.presentationcore.di

import at.beltavio.awm.presentationcore.appInfoDialog.AppInfoDialogViewModel
import at.beltavio.awm.presentationcore.appInfoDialog.AppInfoDialogViewModelImpl
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogViewModel
import at.beltavio.awm.presentationcore.commentDialog.bins.CommentBinsDialogViewModel
import at.beltavio.awm.presentationcore.commentDialog.collectionpoints.CommentCollectionPointsDialogViewModel
import at.beltavio.awm.presentationcore.domain.GetAllBinFractionViewsForCollectionPointUseCase
import at.beltavio.awm.presentationcore.domain.GetLockedBinsForTourUseCase
import at.beltavio.awm.presentationcore.domain.GetNearestCollectionPointDistanceForTourUseCase
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel
import at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogViewModel
import at.beltavio.awm.presentationcore.lockedBinsTourDialog.LockedBinsTourDialogViewModel
import at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogViewModel
import at.beltavio.awm.presentationcore.qrScannerDialog.QrScannerDialogViewModel
import at.beltavio.awm.presentationcore.qrScannerDialog.QrScannerDialogViewModelImpl
import at.beltavio.awm.presentationcore.signatureDialog.SignatureDialogViewModel
import at.beltavio.awm.presentationcore.signatureDialog.SignatureDialogViewModelImpl
import at.beltavio.awm.presentationcore.textDialog.TextDialogViewModel
import at.beltavio.awm.presentationcore.textDialog.TextDialogViewModelImpl

import com.here.sdk.search.OfflineSearchEngine
import com.here.sdk.search.SearchEngine

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val presentationModule = module {
    // A new engine is built on every lookup, so no search state is shared between the objects that
    // receive one.
    factory {
        SearchEngine()
    }
    factory {
        OfflineSearchEngine()
    }
    // Koin fills the six `get()` calls by parameter type; if any of those types has no definition
    // loaded, resolution throws when this view model is first requested rather than at startup.
    viewModel {
        CommentDialogViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel {
        EmptyingDialogViewModel()
    }

    // The explicit type argument registers the implementation under the interface type, so
    // requests for `TextDialogViewModel` get this object; without it only the implementation type
    // could be resolved.
    viewModel<TextDialogViewModel> {
        TextDialogViewModelImpl(get())
    }

    viewModel<AppInfoDialogViewModel> {
        AppInfoDialogViewModelImpl(get(),
            get()
        )
    }

    viewModel<QrScannerDialogViewModel> {
        QrScannerDialogViewModelImpl()
    }

    viewModel<SignatureDialogViewModel> {
        SignatureDialogViewModelImpl(get())
    }

    viewModel {
        EmployeeDialogViewModel(
            get(),
            get()
        )
    }

    viewModel {
        LocationListDialogViewModel(get())
    }

    viewModel {
        LockedBinsTourDialogViewModel(
            get(),
            get(),
            get()
        )
    }

    viewModel {
        CommentCollectionPointsDialogViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        CommentBinsDialogViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // The use cases are factories, so each `get()` that resolves one receives a fresh instance
    // with no state carried over from other users.
    factory {
        GetLockedBinsForTourUseCase(
            get()
        )
    }

    factory {
        GetAllBinFractionViewsForCollectionPointUseCase(
            get(),
            get()
        )
    }

    factory {
        GetNearestCollectionPointDistanceForTourUseCase(
            get(),
            get(),
            get()
        )
    }
}
