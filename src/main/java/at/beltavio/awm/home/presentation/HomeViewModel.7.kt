package at.beltavio.awm.home.presentation

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.core.SharedPreferenceStringData
import at.beltavio.awm.foreground.domain.UpdateWorkEventEmployeeHistoriesUseCase
import at.beltavio.awm.foreground.domain.UpdateWorkEventEmployeeHistoriesUseCaseParams
import at.beltavio.awm.home.R
import at.beltavio.awm.home.domain.StoreLastUsedWeekdayUseCase
import at.beltavio.awm.home.domain.SyncTourDataUseCase
import at.beltavio.awm.localdatasource.GuideMode
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.EmployeeHistoryWorkEvent
import at.beltavio.awm.routestatus.data.RouteStatusCache
import at.beltavio.awm.routestatus.domain.GetRouteStatusSessionsUseCase
import at.beltavio.shared.core.result.getOrEmpty
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel(
    private val context: Application,
    private val appCache: AppCache,
    private val localDataSource: LocalDataSource,
    private val syncTourDataUseCase: SyncTourDataUseCase,
    private val storeLastUsedWeekdayUseCase: StoreLastUsedWeekdayUseCase,
    private val sharedPreferences: SharedPreferences,
    private val updateWorkEventEmployeeHistoriesUseCase: UpdateWorkEventEmployeeHistoriesUseCase,
    private val getRouteStatusSessionsUseCase: GetRouteStatusSessionsUseCase,
    private val routeStatusCache: RouteStatusCache
) : BaseViewModel() {

    companion object

    private var prevSelectedGuideMode: GuideMode? = null

    data object ShowRouteStatusSessionsDialog : NavigationEvent

    /**
     * Syncs tour data first, then starts following directly or asks for a guide mode depending on
     * the stored preference and available data.
     */
    fun startFollow() {
        viewModelScope.launch {
            val tourId = selectedTour.value?.id
            val vehicleId = selectedVehicle.value?.id

            Timber.tag("HomeViewModel").i("Start follow clicked with tour $tourId and vehicle $vehicleId")

            // Both ids are required to sync and start; without them the start is abandoned with
            // only a log entry.
            if (tourId == null || vehicleId == null) {
                Timber.tag("HomeViewModel").e("TourId $tourId or VehicleId $vehicleId is null")
                return@launch
            }

            // Loading is cleared on both fold branches, since the sync result decides the next
            // step either way.
            loading.postValue(true)
            val prepareTourDataResult = syncTourDataUseCase(tourId)
            prepareTourDataResult.fold(
                onSuccess = {
                    loading.postValue(false)

                    val guideModeSetting = SharedPreferenceStringData(
                        sharedPreferences = sharedPreferences,
                        key = context.getString(R.string.guide_mode),
                        defaultValue = context.getString(R.string.guide_mode_value)
                    )

                    val hasPacManData = localDataSource.getAllCollectionPointToursForId(tourId).isNotEmpty()
                    val hasRouteData = localDataSource.getPointRouteForTour(tourId) != null
                    Timber.tag("HomeViewModel").i("HasPacManData = $hasPacManData, HasRouteData = $hasRouteData")

                    when (guideModeSetting.value) {
                        // The "ask" setting always opens the chooser, passing which data exists so
                        // the dialog can offer only usable modes.
                        context.getString(R.string.guide_mode_ask_value) -> {
                            navigationEvents.value = ShowGuideModeDialog(hasPacManData, hasRouteData)
                            return@launch
                        }
                        // A preferred mode whose data is missing for this tour falls back to the
                        // chooser instead of starting without data.
                        context.getString(R.string.guide_mode_pac_man_value) ->
                            if (hasPacManData) {
                                startFollowMode(GuideMode.PacMan)
                            } else {
                                navigationEvents.value = ShowGuideModeDialog(hasPacManData, hasRouteData)
                            }
                        context.getString(R.string.guide_mode_route_value) ->
                            if (hasRouteData) {
                                startFollowMode(GuideMode.Route)
                            } else {
                                navigationEvents.value = ShowGuideModeDialog(hasPacManData, hasRouteData)
                            }
                    }
                },
                onFailure = { exception ->
                    loading.postValue(false)
                    Timber.tag("StartFollow").e(exception, "Cant start tour $tourId")
                    alertError.postValue((exception.message ?: "").trim())
                }
            )
        }
    }

    @OptIn(ExperimentalUuidApi::class)
    fun startFollowMode(guideMode: GuideMode?, routeStatusAlreadyAsked: Boolean = false) {
        val localGuideMode = guideMode ?: run {
            Timber.tag("HomeViewModel").e("GuideMode is null")
            return
        }

        // The null check sits outside the coroutine so a missing mode logs and returns before any
        // persistence or navigation is started.
        viewModelScope.launch {
            val localTourId = selectedTour.value?.id ?: return@launch
            val localVehicleId = selectedVehicle.value?.id ?: return@launch
            val localFractionId = selectedFraction.value?.id
            val localWeekdayValue = selectedWeekday.value

            // Last-used selections and crash report ids are stored only for manual starts; when
            // opened from an intent they are left untouched.
            if (!fromIntent.value) {
                localDataSource.storeLastUsedVehicle(localVehicleId)
                localDataSource.storeLastUsedTour(localTourId)
                setupCrashlyticsTourId(localTourId)
                setupCrashlyticsVehicleId(localVehicleId)
                if (localFractionId != null)
                    localDataSource.storeLastUsedFraction(localFractionId)
                if (localWeekdayValue != null)
                    storeLastUsedWeekdayUseCase(localWeekdayValue)
            }

            Timber.tag("HomeViewModel").i("Starting follow-tour $localTourId")

            // Route mode shows the arrow guide; every other mode, including PacMan, uses the list
            // guide.
            val useCase = if (localGuideMode == GuideMode.Route) {
                DeviceInfoUseCase.RouteGuideArrow
            } else {
                DeviceInfoUseCase.RouteGuideList
            }

            // Route Status Check
            if (getUseRouteStatus() && !routeStatusAlreadyAsked) {
                loading.postValue(true)
                val sessionsResult = getRouteStatusSessionsUseCase(localTourId)
                val existingSessions = sessionsResult.getOrEmpty()
                loading.postValue(false)

                if (existingSessions.isNotEmpty()) {
                    // The dialog result re-enters startFollowMode later; this field keeps the
                    // chosen mode so the follow can resume with it after the user picks a session.
                    prevSelectedGuideMode = localGuideMode // remember guide mode
                    navigationEvents.postValue(ShowRouteStatusSessionsDialog)
                    return@launch
                } else {
                    // No existing sessions, generate a new session key
                    routeStatusCache.sessionKey.postValue(Uuid.random().toString())
                }
            }

            if (!useEmployeeHistory()) {
                appCache.useCase.postValue(useCase)
                // The guide mode travels as its ordinal, so reordering GuideMode entries changes
                // which mode the receiver reconstructs.
                navigationEvents.postValue(StartFollow(localTourId, localVehicleId, localGuideMode.ordinal))
                return@launch
            }

            val result = updateWorkEventEmployeeHistoriesUseCase(
                UpdateWorkEventEmployeeHistoriesUseCaseParams(
                    employeeHistoryWorkEvent = EmployeeHistoryWorkEvent.TourStart,
                    tourId = localTourId
                )
            )

            // On failure nothing is navigated and the use case is not published, so the follow
            // does not start when the tour-start history event could not be recorded.
            result.fold(
                onSuccess = {
                    appCache.useCase.postValue(useCase)
                    navigationEvents.postValue(StartFollow(localTourId, localVehicleId, localGuideMode.ordinal))
                },
                onFailure = { ex -> Timber.tag("HomeViewModel").e(ex, "updateWorkEventEmployeeHistoriesUseCase for follow failed") }
            )
        }
    }


}
