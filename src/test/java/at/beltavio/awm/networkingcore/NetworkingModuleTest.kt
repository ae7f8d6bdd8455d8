/*
 * Builds the Gson from networkingModule in a short-lived Koin context and checks that a sync
 * item's Seconds value is written as a bare number and read back to an equal object.
 */
package at.beltavio.awm.networkingcore

import at.beltavio.awm.networkingcore.di.networkingModule
import at.beltavio.shared.core.time.Seconds
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkingModuleTest {

    @Test
    fun syncItemsGoOutWithPlainEpochSeconds() {
        val gson = startKoin { modules(networkingModule) }.koin.get<Gson>()
        // Koin is stopped right away so the global context does not leak into other tests. The
        // Gson already obtained stays usable.
        stopKoin()
        val data = ApiSyncClientData(listOf(ApiSyncClientItem(1, Seconds(1700000000))))
        val json = gson.toJson(data)
        assertEquals("""{"itemsOnClient":[{"id":1,"lastChange":1700000000}]}""", json)
        assertEquals(data, gson.fromJson(json, ApiSyncClientData::class.java))
    }
}
