package at.beltavio.awm.localdatasource

import android.content.ContextWrapper
import android.database.sqlite.SQLiteCompatibilityWalFlags
import androidx.room.Room
import androidx.room.RoomDatabase
import at.beltavio.awm.AppStartTestBase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** The app starts (application created lazily, after the rule) on the database file that version 135 left. */
@LazyApplication(LazyApplication.LazyLoad.ON)
class MigrationTest : AppStartTestBase() {

    /** Version 135's database where the app opens its own: route status still in the RouteStatus table. */
    @get:Rule
    val version135Database = object : ExternalResource() {
        // Runs before the lazily created application exists, so the app later finds the file
        // already in place.
        override fun before() {
            // SQLite reads its WAL settings through the running app unless they are given: no app runs yet.
            SQLiteCompatibilityWalFlags.init("")
            // The app's data directory under Robolectric's temp folder; the app opens
            // databases/awm-database there, the file written below.
            val databases = RuntimeEnvironment.getTempDirectory().createIfNotExists("at.beltavio.awm-dataDir").resolve("databases").toFile()
            databases.mkdirs()
            // No app yet: Room gets a context that only knows the database folder.
            val noApp = object : ContextWrapper(null) {
                // Room is given an absolute path, so the name is used as the file unchanged.
                override fun getDatabasePath(name: String) = File(name)
                override fun getCacheDir() = databases
                override fun getApplicationContext() = this
            }
            // TRUNCATE leaves no WAL file next to the database, so everything written here is in
            // the main file after close.
            val old = Room.databaseBuilder(noApp, LocalDatabase::class.java, databases.resolve("awm-database").path)
                .setJournalMode(RoomDatabase.JournalMode.TRUNCATE).build()
            with(old.openHelper.writableDatabase) {
                // This turns the current schema back into version 135's: RouteStatusEntry becomes
                // RouteStatus, with one row (collection point 12, sequence 3) that must survive
                // the migration.
                execSQL("DROP TABLE RouteStatusEntry")
                execSQL("CREATE TABLE RouteStatus (latitude REAL, longitude REAL, vehicleId INTEGER NOT NULL, tourId INTEGER NOT NULL, collectionPointId INTEGER NOT NULL, sequence INTEGER NOT NULL, date INTEGER, status INTEGER NOT NULL)")
                execSQL("INSERT INTO RouteStatus VALUES (?, ?, ?, ?, ?, ?, NULL, ?)", arrayOf<Any>(48.2, 16.3, 7, 4, 12, 3, 2))
                // Version 135 on disk makes Room run the 135→136 migration the next time the app
                // opens the file.
                version = 135
            }
            old.close()
            // Checks that the rule has not created the application.
            assertNull(RuntimeEnvironment.application)
        }
    }

    @Test
    fun aVersion135DatabaseMigratesTo136WhenTheAppStartsAndKeepsItsRouteStatus() {
        reachHome()
        val koin = GlobalContext.get()
        assertEquals(136, koin.get<LocalDatabase>().openHelper.readableDatabase.version)
        val entries = runBlocking { koin.get<LocalDataSource>().getAllRouteStatusItemsForSync() }
        assertEquals(listOf(12 to 3), entries.map { it.collectionPointId to it.sequence })
    }
}
