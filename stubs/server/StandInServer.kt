/*
 * Stand-in for the two servers the app talks to and cannot reach here: the webservice (resource
 * webservice_url_value, setting webservice_url) and the admin server (infeoadmin_url_value,
 * setting infeoadmin_url). It is not those servers: two okhttp MockWebServers on 127.0.0.1 share
 * one store loaded from a JSON data file (stubs/server/data.json), answer the delta syncs from it
 * and keep what the app posts.
 * Alone: mvn -B -o test-compile exec:java -Dexec.classpathScope=test
 *   -Dexec.mainClass=stubs.server.StandInServerKt -Dexec.args="stubs/server/data.json 8080 8081"
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.net.InetAddress
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StandInServer private constructor(private val store: JsonObject) {
    private val web = MockWebServer()
    private val admin = MockWebServer()
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val posted = mutableMapOf<String, MutableList<JsonElement>>()
    private val reportedCommands = mutableSetOf<Int>()

    /** Base URL of the webservice (ends in "/"), for webservice_url. */
    val webserviceUrl: String get() = "http://127.0.0.1:${web.port}/"

    /** Base URL of the admin server (ends in "/"), for infeoadmin_url. */
    val adminUrl: String get() = "http://127.0.0.1:${admin.port}/"

    /** The bodies the app sent to [path] (e.g. "bin-collection", "waypoints", "upload-logs"), oldest first. */
    fun posted(path: String): List<JsonElement> = synchronized(this) { posted[path].orEmpty().toList() }

    /** The current rows of a table of the store (e.g. "bins" after the app posted one). */
    fun rows(table: String): List<JsonObject> = synchronized(this) { all(table).map { it.deepCopy() } }

    /** Adds a row (or, with an id that exists, updates its fields) in a table, e.g. a command for the app to fetch; gives its id. */
    fun add(table: String, json: String): Int = synchronized(this) { upsert(table, JsonParser.parseString(json).asJsonObject) }

    fun stop() {
        web.shutdown()
        admin.shutdown()
    }

    companion object {
        /** Loads [data] and serves the webservice on 127.0.0.1:[webPort], the admin server on [adminPort] (0 = a free port). */
        fun start(data: File, webPort: Int = 0, adminPort: Int = 0): StandInServer {
            val store = resolveDays(JsonParser.parseString(data.readText())).asJsonObject
            return StandInServer(store).apply {
                listOf(web to webPort, admin to adminPort).forEach { (server, port) ->
                    server.dispatcher = object : Dispatcher() {
                        override fun dispatch(request: RecordedRequest) = handle(request, server === admin)
                    }
                    server.start(InetAddress.getByName("127.0.0.1"), port)
                }
            }
        }

        private val DAY = Regex("""\{day([+-]\d+)?(?::(s|ms))?\}""")

        /** "{day+N}" in a string becomes today+N as yyyy-MM-dd; a whole "{day+N:s}" / ":ms}" becomes its midnight in epoch seconds / millis. */
        private fun resolveDays(e: JsonElement): JsonElement = when {
            e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, resolveDays(v)) } }
            e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(resolveDays(it)) } }
            e.isJsonPrimitive && e.asJsonPrimitive.isString && DAY.containsMatchIn(e.asString) -> {
                fun day(m: MatchResult) = LocalDate.now().plusDays(m.groupValues[1].ifEmpty { "0" }.toLong())
                val whole = DAY.matchEntire(e.asString)
                if (whole != null && whole.groupValues[2].isNotEmpty()) {
                    val s = day(whole).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
                    JsonPrimitive(if (whole.groupValues[2] == "ms") s * 1000 else s)
                } else JsonPrimitive(DAY.replace(e.asString) { day(it).toString() })
            }
            else -> e
        }
    }

    private fun handle(r: RecordedRequest, isAdmin: Boolean): MockResponse {
        val url = r.requestUrl!!
        val path = url.encodedPath.removePrefix("/")
        val raw = r.body.readByteArray()
        val multipart = r.getHeader("Content-Type")?.startsWith("multipart/") == true
        val body: JsonElement = when {
            multipart -> JsonObject().apply {
                addProperty("filename", Regex("filename=\"([^\"]*)\"").find(String(raw, Charsets.ISO_8859_1))?.groupValues?.get(1))
                addProperty("bytes", raw.size)
            }
            raw.isEmpty() -> JsonObject().apply { url.queryParameterNames.forEach { addProperty(it, url.queryParameter(it)) } }
            else -> JsonParser.parseString(String(raw))
        }
        val out = try {
            synchronized(this) {
                if (r.method != "GET") posted.getOrPut(path) { mutableListOf() }.add(body)
                answer((if (isAdmin) "admin " else "") + r.method + " " + path, body, url::queryParameter)
            }
        } catch (e: RuntimeException) {
            return MockResponse().setResponseCode(400).setBody(e.toString())
        }
        return when (out) {
            NOT_FOUND -> MockResponse().setResponseCode(404)
            Unit -> MockResponse().setResponseCode(200)
            else -> MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(out))
        }
    }

    private object NOT_FOUND

    private fun answer(call: String, b: JsonElement, q: (String) -> String?): Any {
        val o = if (b.isJsonObject) b.asJsonObject else JsonObject()
        val items = o.getAsJsonArray("itemsOnClient")
        fun qi(name: String) = q(name)?.toInt()
        fun inRange(row: JsonObject) = id(row)!! in qi("fromId")!!..qi("toId")!!
        return when (call) {
            // Delta syncs of whole tables
            "POST tours" -> delta(all("tours"), items)
            "POST vehicles" -> delta(all("vehicles"), items)
            "POST fractions" -> delta(all("fractions"), items)
            "POST bin-types" -> delta(all("binTypes"), items)
            "POST employees" -> delta(all("employees"), items)
            "POST communities" -> delta(all("communities"), items)
            "POST community-tariffs" -> delta(all("communityTariffs"), items)
            "POST dump-locations" -> delta(all("dumpLocations"), items)
            "POST vehicle-locations" -> delta(all("vehicleLocations"), items)
            "POST bin-depot" -> delta(all("binDepots"), items)
            "POST driver-notification-list" -> delta(all("driverNotificationList"), items)
            "POST bulky-waste-zones" -> delta(all("bulkyWasteZones"), items)
            "POST bulky-waste-addresses" -> delta(all("bulkyWasteAddresses"), items)
            "POST bulky-waste-tours" -> {
                val zone = ZoneId.systemDefault()
                val from = q("from")?.let { LocalDate.parse(it.take(10)).atStartOfDay(zone).toEpochSecond() } ?: Long.MIN_VALUE
                val until = q("until")?.let { LocalDate.parse(it.take(10)).plusDays(1).atStartOfDay(zone).toEpochSecond() - 1 } ?: Long.MAX_VALUE
                delta(all("bulkyWasteTours").filter { seconds(it["plannedDate"]) in from..until }, items)
            }
            // Id ranges and pages
            "GET bins/id-range" -> idRange("bins")
            "GET collectionpoints/id-range" -> idRange("collectionPoints")
            "GET bulky-waste-addresses/id-range" -> idRange("bulkyWasteAddresses")
            "POST bins/page" -> delta(all("bins").filter(::inRange), items)
            "POST collectionpoints/page" -> delta(all("collectionPoints").filter(::inRange), items)
            "POST bulky-waste-addresses/page" -> delta(all("bulkyWasteAddresses").filter(::inRange), items)
            // Lookups by id and by tour
            "POST bins/ids" -> delta(all("bins").filter { id(it) in ints(o["ids"]) }, items)
            "POST collectionpoints/ids" -> delta(all("collectionPoints").filter { id(it) in ints(o["ids"]) }, items)
            "POST bins-for-collection-points" -> delta(all("bins").filter { int(it, "collectionPointId") in ints(o["cpIds"]) }, items)
            "POST collectionpoints-for-tour" -> {
                val cps = all("tourData").filter { int(it, "tourId") == int(o, "tourId") }.map { int(it, "collectionPointId") }
                delta(all("collectionPoints").filter { id(it) in cps }, items)
            }
            "POST tour-data" -> all("tourData").filter { int(it, "tourId") == qi("tourId") }
            "GET tour-changes" -> mapOf("tourChanges" to all("tourChanges").filter {
                int(it, "tourId") == qi("tourId") && (q("fromDate") == null || str(it, "date")!! >= q("fromDate")!!)
            })
            "POST route" -> all("routes").firstOrNull { int(it, "tourId") == int(o, "tourId") }
                ?.deepCopy()?.apply { addProperty("pointCount", getAsJsonArray("points").size()) } ?: NOT_FOUND
            "POST most-recent-collection-event-for-bins" -> delta(ints(o["binIds"]).mapNotNull { bin ->
                all("collectionEvents").filter { int(it, "binId") == bin }.maxByOrNull { seconds(it["time"]) }
            }, items)
            // Uploads of the background sync
            "POST bins" -> mapOf("id" to upsert("bins", o))
            "DELETE delete-bin" -> Unit.also { table("bins").removeAll { id(it.asJsonObject) == qi("id") } }
            "POST collectionpoint" -> mapOf("id" to upsert("collectionPoints", o))
            "POST bin-collection" -> mapOf("id" to upsert("collectionEvents", o))
            "POST bin-cleaning" -> mapOf("id" to upsert("cleaningEvents", o))
            "POST weighing-event" -> mapOf("id" to upsert("weighingEvents", o))
            "POST driver-notification", "POST employee-history-records", "POST waypoints" -> Unit
            // Route status
            "POST save-route-status" -> Unit.also {
                o.getAsJsonArray("routeStatusEntries").forEach {
                    val e = it.asJsonObject.deepCopy()
                    e.addProperty("lastChange", OffsetDateTime.now().withNano(0).toString())
                    upsert("routeStatusEntries", e)
                }
            }
            "POST route-status-sessions" -> mapOf("toSave" to routeStatusSessions(o))
            "POST route-status-entries" ->
                delta(all("routeStatusEntries").filter { str(it, "sessionKey") == str(o, "sessionKey") }, items, "date")
            // Orders
            "POST complaints" -> delta(all("complaints").filter {
                onDays(it, o) && (int(o, "tourId") == null || int(it, "plannedTourId") == int(o, "tourId"))
            }, items)
            "POST save-complaint" -> Unit.also {
                update("complaints", o, "status" to "complaintState", "lastChange" to "lastChange", "feedback" to "feedback",
                    "processedDate" to "processedDate", "processedTourId" to "processedTourId", "processedVehicleId" to "processedVehicleId")
            }
            "POST bin-change-management" -> delta(all("binChangeOrders").filter { onDays(it, o) }, items)
            "POST save-bin-change-management" -> Unit.also {
                update("binChangeOrders", o, "status" to "status", "lastChange" to "lastChange", "feedback" to "feedback",
                    "chipnumber" to "chipnumber", "processedDate" to "processedDate",
                    "processedLatitude" to "executionLatitude", "processedLongitude" to "executionLongitude")
            }
            "POST bulky-waste-orders" -> {
                val orders = all("bulkyWasteOrders").filter { int(it, "tourId") == qi("bulkyWasteTourId") }
                val orderItems = all("bulkyWasteOrderItems").filter { int(it, "orderId") in orders.map(::id) }
                val d = delta(orders, o.getAsJsonArray("ordersOnClient"))
                val di = delta(orderItems, o.getAsJsonArray("orderItemsOnClient"))
                mapOf("ordersToDelete" to d["toDelete"], "orderItemsToDelete" to di["toDelete"],
                    "ordersToSave" to d["toSave"], "orderItemsToSave" to di["toSave"])
            }
            "POST save-bulky-waste-order-item" -> mapOf("id" to update("bulkyWasteOrderItems", o,
                *listOf("state", "demand", "executionDate", "executionVehicleId", "comment", "description", "lastChange",
                    "volume", "executionVolume", "signature").map { it to it }.toTypedArray()))
            "POST vehicle-history-tour-mapping" -> mapOf("id" to upsert("vehicleHistoryTourMappings", o))
            // Admin server
            "admin POST update-info" -> store.getAsJsonObject("updateInfo").let { info ->
                val version = str(o, "softwareVersion")!!
                mapOf("isVersionUpToDate" to (compareVersions(version, str(info, "currentVersion")!!) >= 0),
                    "currentVersion" to str(info, "currentVersion"),
                    "isVersionSupported" to (compareVersions(version, str(info, "minSupportedVersion")!!) >= 0))
            }
            "admin GET commands" -> all("commands").filter { id(it) !in reportedCommands }
            "admin POST update-command-status" -> Unit.also {
                reportedCommands += qi("commandId")!!
                all("commands").firstOrNull { id(it) == qi("commandId") }?.addProperty("status", qi("newStatus"))
            }
            "admin GET download-settings" -> store.getAsJsonObject("settings")
            "admin POST upload-settings", "admin POST upload-logs" -> Unit
            else -> NOT_FOUND
        }
    }

    private fun table(name: String): JsonArray = store.getAsJsonArray(name) ?: JsonArray().also { store.add(name, it) }

    private fun all(name: String): List<JsonObject> = table(name).map { it.asJsonObject }

    private fun int(o: JsonObject, key: String): Int? = o[key]?.takeUnless { it.isJsonNull }?.asInt

    private fun str(o: JsonObject, key: String): String? = o[key]?.takeUnless { it.isJsonNull }?.asString

    private fun id(o: JsonObject) = int(o, "id")

    private fun ints(e: JsonElement?): Set<Int?> = e?.asJsonArray?.map { it.asInt }?.toSet().orEmpty()

    /** A time value as the app sends it (a number, a {"value": n} object or an ISO text), for comparing. */
    private fun key(e: JsonElement?): String? = when {
        e == null || e.isJsonNull -> null
        e.isJsonObject && e.asJsonObject.size() == 1 -> key(e.asJsonObject.entrySet().first().value)
        e.isJsonPrimitive && e.asJsonPrimitive.isNumber -> e.asBigDecimal.stripTrailingZeros().toPlainString()
        else -> e.asString
    }

    private fun seconds(e: JsonElement?): Long = key(e)?.let { it.toLongOrNull() ?: OffsetDateTime.parse(it).toEpochSecond() } ?: 0

    /** toSave: rows the client lacks or holds with another [lastKey]; toDelete: ids the client holds that [rows] lack. */
    private fun delta(rows: List<JsonObject>, client: JsonArray?, lastKey: String = "lastChange"): Map<String, List<Any?>> {
        val onClient = client?.map { it.asJsonObject }?.filter { int(it, "id") != null }
            ?.associate { int(it, "id") to key(it["lastChange"]) }.orEmpty()
        val ids = rows.map(::id).toSet()
        return mapOf("toDelete" to onClient.keys.filter { it !in ids },
            "toSave" to rows.filter { id(it) !in onClient || onClient[id(it)] != key(it[lastKey]) })
    }

    private fun idRange(name: String): Map<String, Int> {
        val ids = all(name).mapNotNull(::id)
        return mapOf("min" to (ids.minOrNull() ?: 0), "max" to (ids.maxOrNull() ?: 0))
    }

    /** Stores [o] in [name] (a new id when it has none, else over the row with its id) and gives the id. */
    private fun upsert(name: String, o: JsonObject): Int {
        val rows = table(name)
        val id = id(o) ?: ((rows.mapNotNull { id(it.asJsonObject) }.maxOrNull() ?: 0) + 1)
        val row = rows.map { it.asJsonObject }.firstOrNull { id(it) == id } ?: JsonObject().also { rows.add(it) }
        o.entrySet().forEach { (k, v) -> row.add(k, v) }
        row.addProperty("id", id)
        return id
    }

    /** Copies the [fields] (request key to row key) of [o] onto the row of [name] with o's id. */
    private fun update(name: String, o: JsonObject, vararg fields: Pair<String, String>): Int {
        val row = all(name).firstOrNull { id(it) == id(o) } ?: throw IllegalArgumentException("no $name ${id(o)}")
        fields.filter { o.has(it.first) }.forEach { (from, to) -> row.add(to, o[from]) }
        return id(o)!!
    }

    /** Whether the row's plannedDate falls on the days from..until of the request (each bound optional). */
    private fun onDays(row: JsonObject, o: JsonObject): Boolean {
        val day = str(row, "plannedDate")?.take(10)
        val from = str(o, "from")?.take(10)
        val until = str(o, "until")?.take(10)
        return (from == null || day != null && day >= from) && (until == null || day != null && day <= until)
    }

    /** Route status sessions of a tour: the entries of each session key changed within from..until. */
    private fun routeStatusSessions(o: JsonObject): List<Map<String, Any?>> {
        val from = OffsetDateTime.parse(str(o, "from")).toInstant()
        val until = OffsetDateTime.parse(str(o, "until")).toInstant()
        val entries = all("routeStatusEntries").filter {
            int(it, "tourId") == int(o, "tourId") && str(it, "sessionKey") != null &&
                OffsetDateTime.parse(str(it, "lastChange")).toInstant().let { t -> !t.isBefore(from) && !t.isAfter(until) }
        }
        return entries.groupBy { str(it, "sessionKey")!! }.map { (session, list) ->
            val changes = list.map { str(it, "lastChange")!! }.sortedBy { OffsetDateTime.parse(it) }
            val last = list.maxByOrNull { OffsetDateTime.parse(str(it, "lastChange")) }!!
            val next = all("tourData").filter { int(it, "tourId") == int(o, "tourId") && int(it, "sequence")!! > int(last, "sequence")!! }
                .minByOrNull { int(it, "sequence")!! }
            mapOf("sessionKey" to session, "vehicleIds" to list.mapNotNull { int(it, "vehicleId") }.distinct(),
                "tourId" to int(o, "tourId"), "minLastChange" to changes.first(), "maxLastChange" to changes.last(),
                "nextCollectionPoint" to next?.let { mapOf("id" to int(it, "collectionPointId"), "sequence" to int(it, "sequence")) })
        }
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(Regex("\\D+")).filter { it.isNotEmpty() }.map { it.toLong() }
        val y = b.split(Regex("\\D+")).filter { it.isNotEmpty() }.map { it.toLong() }
        return (0 until maxOf(x.size, y.size)).map { x.getOrElse(it) { 0 }.compareTo(y.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } ?: 0
    }
}

/** Runs the stand-in alone: args = data file [, port]. */
fun main(args: Array<String>) {
    val server = StandInServer.start(File(args.getOrElse(0) { "stubs/server/data.json" }),
        args.getOrNull(1)?.toInt() ?: 8080, args.getOrNull(2)?.toInt() ?: 8081)
    println("webservice: ${server.webserviceUrl}\nadmin: ${server.adminUrl}")
    Thread.currentThread().join()
}
