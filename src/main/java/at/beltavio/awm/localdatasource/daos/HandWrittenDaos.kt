/*
 * Implements the DAO interfaces declared above on one shared base. Every _Impl turns its SQL and
 * values into either a read through query or a write through execute. Reads bind their arguments
 * into a pooled RoomSQLiteQuery, run it through CoroutinesRoom, and build one model per cursor row
 * with a mapping lambda. Writes bind one list of values per row and run all rows of a call in one
 * transaction. Id lists are cut into chunks of LocalDatabase.chunkSize, and every chunk gets its
 * own IN (...) statement. Columns a model requires are unwrapped with !!, so a NULL there throws
 * while mapping.
 */
package at.beltavio.awm.localdatasource.daos

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query as dbQuery
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*
import at.beltavio.shared.core.time.Seconds
import java.util.concurrent.Callable

/*
 * The DAOs LocalDatabase_Impl names but the first commit has neither interface nor _Impl for:
 * written by hand with only what LocalDataSource calls, in the way the generated _Impl classes
 * work (pooled queries, values bound as parameters, each write in a transaction).
 */

@androidx.room.Dao
interface BulkyWasteAddressDao {
    suspend fun insertAll(items: List<BulkyWasteAddress>)
    suspend fun getBulkyWasteAddress(id: Int): BulkyWasteAddress?
    suspend fun getBetween(from: Int, to: Int): List<BulkyWasteAddress>
    suspend fun getByIds(ids: List<Int>): List<BulkyWasteAddress>
    suspend fun deleteItems(ids: List<Int>)
    suspend fun deleteOutOfRange(min: Int, max: Int)
}

/**
 * Declares no queries; its _Impl below only supplies the converter list.
 */
@androidx.room.Dao
interface CommentDao

@androidx.room.Dao
interface CommunityDao {
    suspend fun insertAll(items: List<Community>)
    suspend fun getAll(): List<Community>
    suspend fun deleteItems(ids: List<Int>)
}

@androidx.room.Dao
interface CommunityTariffDao {
    suspend fun insertAll(items: List<CommunityTariff>)
    suspend fun getAll(): List<CommunityTariff>
    suspend fun deleteItems(ids: List<Int>)
}

@androidx.room.Dao
interface DumpLocationDao {
    suspend fun insertAll(items: List<DumpLocation>)
    suspend fun getAll(): List<DumpLocation>
    suspend fun deleteItems(ids: List<Int>)
}

@androidx.room.Dao
interface EmployeeDao {
    suspend fun insertAll(items: List<Employee>)
    suspend fun getAll(): List<Employee>
    suspend fun getEmployees(ids: List<Int>): List<Employee>
    suspend fun deleteItems(ids: List<Int>)
}

@androidx.room.Dao
interface PointRouteDao {
    suspend fun getForTour(tourId: Int): PointRoute?
    suspend fun insertOrUpdate(route: PointRoute)
    suspend fun deleteForTour(tourId: Int)
}

@androidx.room.Dao
interface VehicleLocationDao {
    suspend fun insertAll(items: List<VehicleLocation>)
    suspend fun getAll(): List<VehicleLocation>
    suspend fun deleteItems(ids: List<Int>)
}

/** Shared steps of the hand-written _Impl classes below. */
abstract class HandWrittenDaoImpl(protected val db: RoomDatabase) {

    /**
     * Runs one SELECT and maps every row with the row lambda; the number of args must match the ?
     * marks in sql. The cursor is closed and the pooled statement released in the finally block,
     * so both happen even when mapping throws. No rows gives an empty list, never null.
     */
    protected suspend fun <T> query(sql: String, args: List<Any?>, row: (Cursor) -> T): List<T> {
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        // Placeholders are numbered from 1, so the first arg fills the first ?.
        args.forEachIndexed { index, value -> StatementBinder.bindAndCreateSignal(statement, index + 1, value) }
        // false runs the read outside a transaction; the cancellation signal lets the query stop
        // when the coroutine is cancelled.
        return CoroutinesRoom.execute(db, false, createCancellationSignal(), Callable {
            val cursor = dbQuery(db, statement, false, null)
            try {
                val result = ArrayList<T>(cursor.count)
                while (cursor.moveToNext()) result.add(row(cursor))
                result
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /**
     * Binds each list in rows to the same compiled statement, value k to placeholder k + 1, by
     * runtime type. null binds as NULL, a Boolean as 1 or 0 and Seconds as its long value. Any
     * type without its own branch is cast to Number and bound as a long, so a non-numeric value
     * throws ClassCastException. An empty rows list still opens and commits an empty transaction.
     */
    protected suspend fun execute(sql: String, rows: List<List<Any?>>) {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = db.compileStatement(sql)
            db.beginTransaction()
            try {
                for (row in rows) {
                    row.forEachIndexed { index, value ->
                        when (value) {
                            null -> statement.bindNull(index + 1)
                            is String -> statement.bindString(index + 1, value)
                            is Double -> statement.bindDouble(index + 1, value)
                            is Boolean -> statement.bindLong(index + 1, if (value) 1 else 0)
                            is Seconds -> statement.bindLong(index + 1, value.value)
                            else -> statement.bindLong(index + 1, (value as Number).toLong())
                        }
                    }
                    // clearBindings drops this row's values so none of them stay bound when the
                    // next row executes.
                    statement.executeUpdateDelete()
                    statement.clearBindings()
                }
                // Reached only after every row ran; if any bind or execute throws, endTransaction
                // rolls back every row this call wrote.
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    /**
     * StatementBinder.finishWithSize builds each chunk's statement, and the chunk itself is bound
     * as the single row. Each chunk is a separate execute call and transaction, so a failure in a
     * later chunk leaves earlier chunks deleted. With a chunk size of n, 2n + 1 ids make three
     * DELETEs; an empty list makes none.
     */
    protected suspend fun deleteIds(table: String, ids: List<Int>) {
        ids.chunked(LocalDatabase.chunkSize).forEach { chunk ->
            execute(StatementBinder.finishWithSize(chunk, StringBuilder("DELETE FROM $table WHERE id IN("), ")"), listOf(chunk))
        }
    }

    /**
     * Columns are found by name, so a missing column throws IllegalArgumentException; str, int and
     * dbl return null for SQL NULL.
     */
    protected fun Cursor.str(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
    protected fun Cursor.int(column: String): Int? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getInt(it) }
    protected fun Cursor.dbl(column: String): Double? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getDouble(it) }
    /**
     * No NULL check here: the column is always read as a long and wrapped in Seconds.
     */
    protected fun Cursor.seconds(column: String): Seconds = Seconds(getLong(getColumnIndexOrThrow(column)))

}

class BulkyWasteAddressDao_Impl(db: RoomDatabase) : HandWrittenDaoImpl(db), BulkyWasteAddressDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }

    /**
     * Shared by every read of this DAO so the constructor's column order is written once; only id
     * must be non-NULL.
     */
    private val row = { c: Cursor ->
        BulkyWasteAddress(c.int("id")!!, c.seconds("lastChange"), c.str("name"), c.str("street"), c.str("housenumber"),
            c.str("topnumber"), c.str("city"), c.str("zipcode"), c.dbl("latitude"), c.dbl("longitude"),
            c.dbl("pickupPointLatitude"), c.dbl("pickupPointLongitude"), c.str("pickupPointDescription"))
    }

    /**
     * A row conflicting on a unique key, such as the same id, is replaced, so sending the same
     * items again is repeatable. Each values list must follow the column list's order.
     */
    override suspend fun insertAll(items: List<BulkyWasteAddress>) = execute(
        "INSERT OR REPLACE INTO `BulkyWasteAddress` (`id`,`lastChange`,`name`,`street`,`housenumber`,`topnumber`,`city`,`zipcode`,`latitude`,`longitude`,`pickupPointLatitude`,`pickupPointLongitude`,`pickupPointDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
        items.map { listOf(it.id, it.lastChange, it.name, it.street, it.housenumber, it.topnumber, it.city, it.zipcode, it.latitude, it.longitude, it.pickupPointLatitude, it.pickupPointLongitude, it.pickupPointDescription) })

    /**
     * SQLite matches table names case-insensitively, so bulkyWasteAddress reaches the
     * `BulkyWasteAddress` table written above; no matching id gives null.
     */
    override suspend fun getBulkyWasteAddress(id: Int) = query("SELECT * FROM bulkyWasteAddress WHERE id=?", listOf(id), row).firstOrNull()

    /**
     * BETWEEN includes both ends: from = 5, to = 7 returns ids 5, 6 and 7 where present, and from
     * > to returns nothing.
     */
    override suspend fun getBetween(from: Int, to: Int) = query("SELECT * FROM bulkyWasteAddress WHERE id BETWEEN ? AND ?", listOf(from, to), row)

    /**
     * Results are concatenated in chunk order; ids missing from the table are simply absent, and
     * an empty list makes no query.
     */
    override suspend fun getByIds(ids: List<Int>) = ids.chunked(LocalDatabase.chunkSize).flatMap {
        query(StatementBinder.finishWithSize(it, StringBuilder("SELECT * FROM bulkyWasteAddress WHERE id IN("), ")"), it, row)
    }

    override suspend fun deleteItems(ids: List<Int>) = deleteIds("bulkyWasteAddress", ids)

    /**
     * Keeps both bounds: min = 10, max = 20 deletes ids 9 and 21 but keeps 10 and 20. Both values
     * form one row, so this is a single statement.
     */
    override suspend fun deleteOutOfRange(min: Int, max: Int) =
        execute("DELETE FROM bulkyWasteAddress WHERE id < ? OR id > ?", listOf(listOf(min, max)))
}

class CommentDao_Impl(db: RoomDatabase) : HandWrittenDaoImpl(db), CommentDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}

class CommunityDao_Impl(db: RoomDatabase) : HandWrittenDaoImpl(db), CommunityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }

    override suspend fun insertAll(items: List<Community>) = execute(
        "INSERT OR REPLACE INTO `Community` (`id`,`lastChange`,`name`) VALUES (?,?,?)", items.map { listOf(it.id, it.lastChange, it.name) })

    /**
     * A NULL name makes the !! throw and fails the whole read.
     */
    override suspend fun getAll() = query("SELECT * FROM community", emptyList()) { Community(it.int("id")!!, it.seconds("lastChange"), it.str("name")!!) }

    override suspend fun deleteItems(ids: List<Int>) = deleteIds("community", ids)
}

class CommunityTariffDao_Impl(db: RoomDatabase) : HandWrittenDaoImpl(db), CommunityTariffDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }

    override suspend fun insertAll(items: List<CommunityTariff>) = execute(
        "INSERT OR REPLACE INTO `CommunityTariff` (`id`,`lastChange`,`name`,`description`) VALUES (?,?,?,?)",
        items.map { listOf(it.id, it.lastChange, it.name, it.description) })

    override suspend fun getAll() = query("SELECT * FROM communityTariff", emptyList()) {
        CommunityTariff(it.int("id")!!, it.seconds("lastChange"), it.str("name")!!, it.str("description"))
    }

    override suspend fun deleteItems(ids: List<Int>) = deleteIds("communityTariff", ids)
}

class DumpLocationDao_Impl(db: RoomDatabase) : HandWrittenDaoImpl(db), DumpLocationDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }

    override suspend fun insertAll(items: List<DumpLocation>) = execute(
        "INSERT OR REPLACE INTO `DumpLocation` (`id`,`lastChange`,`name`,`latitude`,`longitude`,`street`,`housenumber`,`zipCode`,`city`,`country`) VALUES (?,?,?,?,?,?,?,?,?,?)",
        items.map { listOf(it.id, it.lastChange, it.name, it.latitude, it.longitude, it.street, it.housenumber, it.zipCode, it.city, it.country) })

    /**
     * name, latitude and longitude are required; the address columns may be NULL.
     */
    override suspend fun getAll() = query("SELECT * FROM dumpLocation", emptyList()) {
        DumpLocation(it.int("id")!!, it.seconds("lastChange"), it.str("name")!!, it.dbl("latitude")!!, it.dbl("longitude")!!,
            it.str("street"), it.str("housenumber"), it.str("zipCode"), it.str("city"), it.str("country"))
    }

    override suspend fun deleteItems(ids: List<Int>) = deleteIds("dumpLocation", ids)
}

class EmployeeDao_Impl(db: RoomDatabase) : HandWrittenDaoImpl(db), EmployeeDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }

    /**
     * execute writes hasDrivingLicense as 1 or 0, and == 1 reads it back, so NULL or any other
     * number reads as false.
     */
    private val row = { c: Cursor ->
        Employee(c.int("id")!!, c.seconds("lastChange"), c.int("hasDrivingLicense") == 1, c.str("name"), c.str("firstname"), c.str("lastname"), c.int("job"))
    }

    override suspend fun insertAll(items: List<Employee>) = execute(
        "INSERT OR REPLACE INTO `Employee` (`id`,`lastChange`,`hasDrivingLicense`,`name`,`firstname`,`lastname`,`job`) VALUES (?,?,?,?,?,?,?)",
        items.map { listOf(it.id, it.lastChange, it.hasDrivingLicense, it.name, it.firstname, it.lastname, it.job) })

    override suspend fun getAll() = query("SELECT * FROM employee", emptyList(), row)

    override suspend fun getEmployees(ids: List<Int>) = ids.chunked(LocalDatabase.chunkSize).flatMap {
        query(StatementBinder.finishWithSize(it, StringBuilder("SELECT * FROM employee WHERE id IN("), ")"), it, row)
    }

    override suspend fun deleteItems(ids: List<Int>) = deleteIds("employee", ids)
}

class PointRouteDao_Impl(db: RoomDatabase) : HandWrittenDaoImpl(db), PointRouteDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }

    /**
     * LIMIT 1 yields at most one route even when several rows share the tourId.
     */
    override suspend fun getForTour(tourId: Int) = query("SELECT * FROM pointRoute WHERE tourId=? LIMIT 1", listOf(tourId)) {
        PointRoute(it.int("id")!!, it.str("name")!!, it.str("description"), it.int("tourId"), it.seconds("lastChange"))
    }.firstOrNull()

    /**
     * Both statements take the same values, ordered name, description, tourId, lastChange, id to
     * fit both placeholder lists. The UPDATE changes an existing row with this id. The INSERT OR
     * IGNORE adds the route only when it conflicts with no existing row. The two execute calls are
     * separate transactions.
     */
    override suspend fun insertOrUpdate(route: PointRoute) {
        val values = with(route) { listOf(name, description, tourId, lastChange, id) }
        execute("UPDATE `PointRoute` SET `name`=?, `description`=?, `tourId`=?, `lastChange`=? WHERE `id`=?", listOf(values))
        execute("INSERT OR IGNORE INTO `PointRoute` (`name`,`description`,`tourId`,`lastChange`,`id`) VALUES (?,?,?,?,?)", listOf(values))
    }

    /**
     * Deletes every route of the tour, not only the one getForTour returns.
     */
    override suspend fun deleteForTour(tourId: Int) = execute("DELETE FROM pointRoute WHERE tourId=?", listOf(listOf(tourId)))
}

class VehicleLocationDao_Impl(db: RoomDatabase) : HandWrittenDaoImpl(db), VehicleLocationDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }

    override suspend fun insertAll(items: List<VehicleLocation>) = execute(
        "INSERT OR REPLACE INTO `VehicleLocation` (`id`,`lastChange`,`name`,`latitude`,`longitude`,`street`,`housenumber`,`zipCode`,`city`,`country`) VALUES (?,?,?,?,?,?,?,?,?,?)",
        items.map { listOf(it.id, it.lastChange, it.name, it.latitude, it.longitude, it.street, it.housenumber, it.zipCode, it.city, it.country) })

    override suspend fun getAll() = query("SELECT * FROM vehicleLocation", emptyList()) {
        VehicleLocation(it.int("id")!!, it.seconds("lastChange"), it.str("name")!!, it.dbl("latitude")!!, it.dbl("longitude")!!,
            it.str("street"), it.str("housenumber"), it.str("zipCode"), it.str("city"), it.str("country"))
    }

    override suspend fun deleteItems(ids: List<Int>) = deleteIds("vehicleLocation", ids)
}

class DriverCommentDao_Impl(db: RoomDatabase) : HandWrittenDaoImpl(db), DriverCommentDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }

    /**
     * imgs is written as a JSON array string and read back as Array<String> turned into a list.
     */
    private val gson = com.google.gson.Gson()

    /**
     * The column list names no id, so the table supplies it; a conflict fails the insert instead
     * of replacing a row.
     */
    override suspend fun insert(driverComment: DriverComment) = execute(
        "INSERT INTO `DriverComment` (`cpId`,`latitude`,`longitude`,`time`,`vehicleId`,`tourId`,`comment`,`imgs`,`binId`,`isBinEmptied`) VALUES (?,?,?,?,?,?,?,?,?,?)",
        listOf(with(driverComment) { listOf(cpId, latitude, longitude, time, vehicleId, tourId, comment, gson.toJson(imgs), binId, isBinEmptied) }))

    /**
     * isBinEmptied stays nullable: NULL reads null, 1 reads true, any other number false.
     */
    override suspend fun getAll() = query("SELECT * FROM driverComment", emptyList()) {
        DriverComment(it.int("cpId"), it.dbl("latitude")!!, it.dbl("longitude")!!, it.seconds("time"), it.int("vehicleId"), it.int("tourId")!!,
            it.str("comment"), gson.fromJson(it.str("imgs"), Array<String>::class.java).toList(), it.int("binId"),
            it.int("isBinEmptied")?.let { value -> value == 1 }, it.int("id")!!)
    }

    override suspend fun deleteDriverComments(driverComments: List<DriverComment>) = deleteIds("driverComment", driverComments.map { it.id })

    override suspend fun deleteDriverComment(driverComment: DriverComment) = deleteIds("driverComment", listOf(driverComment.id))
}
