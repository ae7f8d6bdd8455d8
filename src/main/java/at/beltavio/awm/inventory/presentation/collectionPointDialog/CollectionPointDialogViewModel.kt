/*
 * Backs a collection point dialog by holding its address and record fields as LiveData and turning
 * them into navigation events. refreshCurrentAddress reverse-geocodes a coordinate and writes the
 * result into the street, house number, zip, city and country fields. submit reads those fields
 * with the fixed position from the base class and emits a Confirm event that carries a new
 * CollectionPoint marked for sync. Both refreshCurrentAddress without a coordinate and submit do
 * nothing while no fixed position is set. close and toggleMapScheme only emit their events.
 */
package at.beltavio.awm.inventory.presentation.collectionPointDialog

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.core.R
import at.beltavio.awm.core.SharedPreferenceIntFromStringData
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.awm.presentationcore.base.BaseMapViewModel
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.domain.ReverseGeoCodeUseCase
import at.beltavio.shared.geo.models.Coordinate
import com.here.sdk.search.Address
import kotlinx.coroutines.launch

class CollectionPointDialogViewModel(
    private val reverseGeoCodeUseCase: ReverseGeoCodeUseCase,
    sharedPreferences: SharedPreferences,
    context: Context,
) : BaseMapViewModel() {

    object Close : NavigationEvent
    object ToggleMapScheme : NavigationEvent
    /**
     * Carries the CollectionPoint that submit builds from the current field values.
     */
    data class Confirm(var collectionPoint: CollectionPoint) : NavigationEvent

    val title = MutableLiveData<String>()
    val street = MutableLiveData<String>()
    val localId = MutableLiveData<Int>()
    val id = MutableLiveData<Int>()
    val housenumber = MutableLiveData<String>()
    val topnumber = MutableLiveData<String>()
    val zip = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val ownerName = MutableLiveData<String>()
    val lastChange = MutableLiveData<Seconds>()
    val created = MutableLiveData<Seconds>()
    /**
     * Read only in submit, as the country when the country field is null; its default comes from
     * an integer resource.
     */
    private val collectionPointCountry: SharedPreferenceIntFromStringData = SharedPreferenceIntFromStringData(
        sharedPreferences,
        context.getString(R.string.collection_point_country),
        context.resources.getInteger(R.integer.collection_point_country_value)
    )
    val country = MutableLiveData<Int>()

    companion object {
        // Returned for every country code that the four codes below do not match.
        const val COUNTRY_CODE_UNKNOWN_NUMBER = 0
        const val COUNTRY_CODE_AUSTRIA = "AUT"
        const val COUNTRY_CODE_AUSTRIA_NUMBER = 20
        const val COUNTRY_CODE_SWISS = "CHE"
        const val COUNTRY_CODE_SWISS_NUMBER = 206
        const val COUNTRY_CODE_GERMANY = "DEU"
        const val COUNTRY_CODE_GERMANY_NUMBER = 83
        const val COUNTRY_CODE_LIECHTENSTEIN = "LIE"
        const val COUNTRY_CODE_LIECHTENSTEIN_NUMBER = 124
    }

    fun close(view: View? = null) {
        navigationEvents.value = Close
    }

    /**
     * Maps a three-letter code to its number, so "DEU" gives 83 and any other code gives 0.
     * Because 0 is not null, a geocoded but unmatched country never falls back to the preference
     * value in submit.
     */
    private fun getCountryFromAddress(address: Address): Int =
        when (address.countryCode) {
            COUNTRY_CODE_AUSTRIA -> COUNTRY_CODE_AUSTRIA_NUMBER
            COUNTRY_CODE_GERMANY -> COUNTRY_CODE_GERMANY_NUMBER
            COUNTRY_CODE_SWISS -> COUNTRY_CODE_SWISS_NUMBER
            COUNTRY_CODE_LIECHTENSTEIN -> COUNTRY_CODE_LIECHTENSTEIN_NUMBER
            else -> COUNTRY_CODE_UNKNOWN_NUMBER
        }

    /**
     * Takes the coordinate from the fixed position and delegates to the overload below; it does
     * nothing if no position is fixed.
     */
    fun refreshCurrentAddress(view: View? = null) {
        fixedPositionAndOrientation.value?.first?.let {
            refreshCurrentAddress(it)
        }
    }

    /**
     * The lookup runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Fields
     * change only on success, and a failed lookup leaves their earlier values in place.
     */
    fun refreshCurrentAddress(coordinate: Coordinate) {
        viewModelScope.launch {
            reverseGeoCodeUseCase(coordinate.toGeoCoordinate())
                .onSuccess {
                    city.value = it.address.city
                    housenumber.value = it.address.houseNumOrName
                    street.value = it.address.street
                    zip.value = it.address.postalCode
                    country.value = getCountryFromAddress(it.address)
                }
        }
    }

    /**
     * Fills in defaults for the new point: localId becomes 0 when unset, created keeps its value
     * or takes the current time, lastChange is always the current time, and ownerName becomes ""
     * when null. No Confirm is emitted without a fixed position.
     */
    fun submit(view: View? = null) {
        fixedPositionAndOrientation.value?.let { position ->
            navigationEvents.value = Confirm(
                collectionPoint = CollectionPoint(
                    needSync = true,
                    localId = localId.value ?: 0,
                    id = id.value,
                    street = street.value,
                    housenumber = housenumber.value,
                    topnumber = topnumber.value,
                    zipcode = zip.value,
                    city = city.value,
                    latitude = position.first.latitude,
                    longitude = position.first.longitude,
                    lastChange = TimeUtils.currentSeconds,
                    created = created.value ?: TimeUtils.currentSeconds,
                    country = country.value ?: collectionPointCountry.value,
                    ownerName = ownerName.value ?: "",
                )
            )
        }
    }

    /**
     * Only emits the event; this ViewModel keeps no map scheme state.
     */
    fun toggleMapScheme(view: View? = null) {
        navigationEvents.value = ToggleMapScheme
    }

}
