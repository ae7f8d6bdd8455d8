package at.beltavio.awm.localdatasource

import com.here.sdk.core.Location

import androidx.lifecycle.MutableLiveData

import at.beltavio.awm.localdatasource.views.BinFractionView
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.CollectionPointTour
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.TableCollectionPoint
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.awm.localdatasource.models.WayPoint
import at.beltavio.awm.localdatasource.models.WayPointType
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.time.Seconds

/**
 * Cached data of the current tour
 */
class TourCache {

    /**
     * Current collection side
     */
    val currentCollectionSide = MutableLiveData(WayPointType.BOTH_SIDE.value)

    /**
     * Current tour id
     */
    val currentTourId = MutableLiveData<Int?>()

    /**
     * All the data from the current tour.
     */
    val currentTour = MutableLiveData<Tour?>()

    /**
     * This and the next field start without a value: observers are not called and value reads null
     * until an id is set.
     */
    val currentTourFirstFractionId = MutableLiveData<Int?>()

    val currentTourSecondFractionId = MutableLiveData<Int?>()


    /**
     * List of all fraction which are driven in the current tour
     */
    val currentTourFractionIds = NonNullLiveData<List<Int>>(emptyList())

    /**
     * Time the current tour has started
     */
    val currentTourStartTime = MutableLiveData<Seconds?>()

    /**
     * Data for the current vehicle used in the app
     */
    val currentVehicle = MutableLiveData<Vehicle?>()

    /**
     * All waypoints
     */
    val wayPoints = NonNullLiveData<List<WayPoint>>(emptyList())

    /**
     * List of all lifter events timestamps
     */
    val lifterEventsTimestamps = NonNullLiveData<List<Seconds>>(emptyList())

    /**
     * Travelled distance till now
     */
    val travelledDistance = NonNullLiveData(0.0)

    /**
     * The tour id of the bulky waste tour the user is currently driving
     */
    val bulkyWasteTourId = MutableLiveData<Int?>()

    /**
     * Created without a value, so despite the non-null Boolean type, value reads null until one is
     * set.
     */
    val bulkyWasteTourInitialSynced = MutableLiveData<Boolean>()

    /**
     * Time when the bulky waste order data was changed
     */
    val bulkyWasteOrderDataChangeTime = MutableLiveData<Seconds?>()

    /**
     * Time passed between the last update of the bulky waste order data
     */
    val bulkyWasteOrderDataChangedDiff = MutableLiveData<at.beltavio.awm.localdatasource.models.BulkyWasteDiff?>()

    /**
     * This and the next map scheme start unset, so readers must handle a null value.
     */
    val bulkyWasteMapScheme = MutableLiveData<Int>()

    val inventoryMapScheme = MutableLiveData<Int>()

    /**
     * Tour that is currently driven in bulky waste
     */
    val collectionPointTour = MutableLiveData<CollectionPointTour?>()

    /**
     * Save parameters of the selected way point, null when none is selected
     */
    val saveWayPointParamsData = MutableLiveData<List<SaveWayPointParams>?>()

    /**
     * Null both before any value is set and when it is cleared, so null never means a particular
     * weekday.
     */
    val lastUsedWeekday = MutableLiveData<Int?>()

    /**
     * This and the next list start as empty lists, so observers get an empty list rather than null
     * before any data is loaded.
     */
    val tableAllCollectionPoints = NonNullLiveData<List<TableCollectionPoint>>(emptyList())

    val collectionEvents = NonNullLiveData<List<CollectionEvent>>(emptyList())

    /**
     * Unlike the lists above, this starts without a value and reads null until it is first set.
     */
    val binFractionViewItems = MutableLiveData<List<BinFractionView>>()

    /**
     * Null until a location is set, and it may be set back to null.
     */
    val currentLocation = MutableLiveData<Location?>()

    val waypointsHeading = MutableLiveData<Double>()


}
