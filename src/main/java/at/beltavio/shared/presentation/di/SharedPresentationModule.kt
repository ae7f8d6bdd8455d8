/*
 * A Koin module that provides each dialog view model as a factory, so every injection builds a new
 * instance. A single ConsentEngine is shared across all requests.
 */
package at.beltavio.shared.presentation.di

import androidx.lifecycle.SavedStateHandle

import at.beltavio.shared.core.context.getVersionName
import at.beltavio.shared.core.utils.DeviceIdProvider
import at.beltavio.shared.presentation.dialogs.appInfoDialog.AppInfoDialogViewModel
import at.beltavio.shared.presentation.dialogs.list.ListDialogViewModel
import at.beltavio.shared.presentation.dialogs.number.NumberDialogViewModel
import at.beltavio.shared.presentation.dialogs.password.PasswordDialogViewModel
import at.beltavio.shared.presentation.dialogs.progressDialog.ProgressDialogViewModel
import at.beltavio.shared.presentation.dialogs.qrscanner.TextDialogQrScannerViewModel

import com.here.sdk.consent.ConsentEngine

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val sharedPresentationModule = module {
    factory { ListDialogViewModel() }
    factory { TextDialogQrScannerViewModel() }
    factory { PasswordDialogViewModel() }
    // The caller must supply a SavedStateHandle as an injection parameter, or resolution fails.
    factory { params -> NumberDialogViewModel(params.get<SavedStateHandle>()) }
    // The version name is read from the Koin Android context each time a view model is created.
    factory { AppInfoDialogViewModel(get<DeviceIdProvider>(), androidContext().getVersionName()) }
    factory { ProgressDialogViewModel() }
    // Created on first request and reused for every later injection.
    single { ConsentEngine() }
}
