/*
 * Builds TourSelectionDialogViewModel by hand over a LocalDataSource backed by an in-memory Room
 * database. The test seeds three fractions, one of them a sub fraction of fraction 1, and three
 * tours. It then selects a fraction, a weekday and a tour, and reads the view model's LiveData
 * after each step through an await helper that keeps the data observed and steps the main looper.
 */
package at.beltavio.awm.home.presentation

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import androidx.room.Room
import at.beltavio.awm.core.models.WeekdayEnum
import at.beltavio.awm.home.domain.GetFilteredToursUseCase
import at.beltavio.awm.home.presentation.trackingDialog.TourSelectionDialogViewModel
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.shared.core.time.Seconds
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job "pick fraction, weekday, tour": the tour selection dialog's view model over the Room data. */
@RunWith(RobolectricTestRunner::class)
class TourSelectionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build()
    private val localDataSource = LocalDataSource(database, PreferenceManager.getDefaultSharedPreferences(context))
    private val viewModel = TourSelectionDialogViewModel(context, localDataSource, GetFilteredToursUseCase(localDataSource))

    @After
    fun close() = database.close()

    /**
     * The tour's weekday is stored as the enum's value, and the id is reused for the name and as
     * the last argument.
     */
    private fun tour(id: Int, fraction: Int, weekday: WeekdayEnum) = Tour(
        id, Seconds(1), "Tour $id", "Tour $id", null, weekday.value, 1, null, null, null, fraction, null, 0, null, null, id
    )

    private fun <T> LiveData<T>.await(until: (T?) -> Boolean): T? {
        // An observer with an empty body keeps the LiveData active, so values computed from other
        // sources are produced at all.
        observeForever { }
        // Allows at most 200 rounds of looper idling with a 10 ms sleep each.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(value)) return value
            Thread.sleep(10)
        }
        // Returns the last value even when until never held, so the assertion fails showing the
        // actual value instead of timing out.
        return value
    }

    @Test
    fun fractionAndWeekdayFilterTheToursAndTheChosenTourCanStart() {
        runBlocking {
            localDataSource.insertFractions(listOf(
                Fraction(1, Seconds(1), "Restmüll"), Fraction(2, Seconds(1), "Altpapier"), Fraction(4, Seconds(1), "Restmüll klein", parentId = 1)
            ))
            localDataSource.insertTours(listOf(
                tour(10, 1, WeekdayEnum.MONDAY), tour(11, 2, WeekdayEnum.MONDAY), tour(12, 4, WeekdayEnum.TUESDAY)
            ))
        }
        viewModel.initialize("Tour wählen", null, null, null, 7)
        // The first fraction offered is the no-filter entry, placed ahead of the stored ones.
        assertEquals("<KEIN FILTER>", viewModel.fractions.await { it != null }!!.first().name)

        viewModel.onFractionSelected(1)
        viewModel.onWeekdaySelected(WeekdayEnum.MONDAY.value)
        // Fraction 1 on Monday leaves only tour 10, because tour 11 has fraction 2 and tour 12
        // runs on Tuesday.
        assertEquals(listOf(10), viewModel.filteredTours.await { it?.size == 1 }!!.map { it.id })

        // All weekdays: the fraction's sub fraction counts as the fraction.
        viewModel.onWeekdaySelected(WeekdayEnum.ALL.value)
        // Tour 12 has fraction 4, whose parent is 1, so it now joins tour 10, and the list is
        // sorted because its order is not what is being checked.
        assertEquals(listOf(10, 12), viewModel.filteredTours.await { it?.size == 2 }!!.map { it.id }.sorted())

        viewModel.onTourSelected(12)
        assertEquals("Tour 12", viewModel.selectedTourText.await { it == "Tour 12" })
        // Choosing a tour enables the start button.
        assertEquals(true, viewModel.startButtonEnabled.await { it == true })
    }
}
