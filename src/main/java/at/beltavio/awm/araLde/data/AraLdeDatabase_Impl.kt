/*
 * Concrete Room database for the two mapping tables. It builds the SQLite open helper, whose
 * delegate creates, drops, opens and validates the tables. It also sets up change tracking over
 * both tables and wipes them on request. On open it turns on foreign keys, so deleting a mapping
 * cascades to its sync row. Validation compares the expected columns and keys with what TableInfo
 * reads from the file and reports the first table that differs.
 */
package at.beltavio.awm.araLde.data

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper

@Suppress("CAST_NEVER_SUCCEEDS")
class AraLdeDatabase_Impl : AraLdeDatabase() {
  /**
   * Built once, on the first dao() call, and then shared by every caller.
   */
  private val _araLdeDao: Lazy<AraLdeDao> = lazy {
    AraLdeDao_Impl(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate's version 1 matches AraLdeDatabase.version.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Only remoteId, begin and end may be null. The DAO's open-mapping query relies on begin
        // and end being nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleHistoryTourMapping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteId` INTEGER, `vehicleId` INTEGER NOT NULL, `tourId` INTEGER NOT NULL, `begin` TEXT, `end` TEXT, `lastChange` INTEGER NOT NULL)")
        // One sync row per mapping. Deleting the mapping deletes the row, provided foreign keys
        // are on (see onOpen).
        db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleHistoryTourMappingSync` (`vehicleHistoryTourMappingId` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, PRIMARY KEY(`vehicleHistoryTourMappingId`), FOREIGN KEY(`vehicleHistoryTourMappingId`) REFERENCES `VehicleHistoryTourMapping`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This identity hash equals the one passed to RoomOpenHelper below. Room compares the
        // stored value with it on open to detect a schema change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'baf8cc3b1b77642e86f3bdd5cb102a53')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `VehicleHistoryTourMapping`")
        db.execSQL("DROP TABLE IF EXISTS `VehicleHistoryTourMappingSync`")
        // After a destructive drop, each registered callback is told through
        // onDestructiveMigration.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // The database is stored before the callbacks run, so they see an open instance.
        mDatabase = db
        // SQLite leaves foreign keys off on each new connection, and without this the cascade to
        // the sync table would not fire.
        db.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsVehicleHistoryTourMapping: MutableMap<String, TableInfo.Column> = HashMap()
        // Column arguments are name, type, notNull, primary-key position, default and origin. For
        // example, id is NOT NULL at key position 1, while remoteId is nullable with position 0,
        // meaning it is not part of the key.
        _columnsVehicleHistoryTourMapping.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            1))
        _columnsVehicleHistoryTourMapping.put("remoteId", TableInfo.Column("remoteId", "INTEGER",
            false, 0, null, 1))
        _columnsVehicleHistoryTourMapping.put("vehicleId", TableInfo.Column("vehicleId", "INTEGER",
            true, 0, null, 1))
        _columnsVehicleHistoryTourMapping.put("tourId", TableInfo.Column("tourId", "INTEGER", true,
            0, null, 1))
        _columnsVehicleHistoryTourMapping.put("begin", TableInfo.Column("begin", "TEXT", false, 0,
            null, 1))
        _columnsVehicleHistoryTourMapping.put("end", TableInfo.Column("end", "TEXT", false, 0, null,
            1))
        _columnsVehicleHistoryTourMapping.put("lastChange", TableInfo.Column("lastChange",
            "INTEGER", true, 0, null, 1))
        val _foreignKeysVehicleHistoryTourMapping: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // no indices on this table
        val _infoVehicleHistoryTourMapping: TableInfo = TableInfo("VehicleHistoryTourMapping",
            _columnsVehicleHistoryTourMapping, _foreignKeysVehicleHistoryTourMapping,
            HashSet(0))
        val _existingVehicleHistoryTourMapping: TableInfo =
            TableInfo.read(db, "VehicleHistoryTourMapping")
        // On a mismatch, the result holds both the expected and the found table descriptions, and
        // Room refuses to open the database.
        if (!_infoVehicleHistoryTourMapping.equals(_existingVehicleHistoryTourMapping)) {
          return RoomOpenHelper.ValidationResult(expectedFoundMsg = """
              |VehicleHistoryTourMapping(at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMapping).
              | Expected:
              |""".trimMargin() + _infoVehicleHistoryTourMapping + """
              |
              | Found:
              |""".trimMargin() + _existingVehicleHistoryTourMapping, isValid = false)
        }
        val _columnsVehicleHistoryTourMappingSync: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsVehicleHistoryTourMappingSync.put("vehicleHistoryTourMappingId",
            TableInfo.Column("vehicleHistoryTourMappingId", "INTEGER", true, 1, null,
            1))
        _columnsVehicleHistoryTourMappingSync.put("lastChange", TableInfo.Column("lastChange",
            "INTEGER", true, 0, null, 1))
        val _foreignKeysVehicleHistoryTourMappingSync: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        // The arguments are the referenced table, the on-delete action, the on-update action, the
        // local columns and the referenced columns. They must match the CREATE statement, or
        // validation fails.
        _foreignKeysVehicleHistoryTourMappingSync.add(TableInfo.ForeignKey("VehicleHistoryTourMapping", "CASCADE", "NO ACTION", listOf("vehicleHistoryTourMappingId"), listOf("id")))
        // no indices on this table
        val _infoVehicleHistoryTourMappingSync: TableInfo =
            TableInfo("VehicleHistoryTourMappingSync", _columnsVehicleHistoryTourMappingSync,
            _foreignKeysVehicleHistoryTourMappingSync, HashSet(0))
        val _existingVehicleHistoryTourMappingSync: TableInfo =
            TableInfo.read(db, "VehicleHistoryTourMappingSync")
        if (!_infoVehicleHistoryTourMappingSync.equals(_existingVehicleHistoryTourMappingSync)) {
          return RoomOpenHelper.ValidationResult(expectedFoundMsg = """
              |VehicleHistoryTourMappingSync(at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMappingSync).
              | Expected:
              |""".trimMargin() + _infoVehicleHistoryTourMappingSync + """
              |
              | Found:
              |""".trimMargin() + _existingVehicleHistoryTourMappingSync, isValid = false)
        }
        // Both tables matched, so the schema is accepted.
        return RoomOpenHelper.ValidationResult(expectedFoundMsg = null, isValid = true)
      }
    }, "baf8cc3b1b77642e86f3bdd5cb102a53", "daf471c65409ed6e9ecb5e5198af1498")
    val _sqliteConfig: Configuration = Configuration(config.context, config.name, _openCallback)
    // The factory from the configuration creates the actual helper around this callback.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // No full-text shadow tables and no views, so both maps stay empty.
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "VehicleHistoryTourMapping",
        "VehicleHistoryTourMappingSync")
  }

  override fun clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread()
    // writable database of the open helper
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Defers foreign-key checks to commit, so the order of the two deletes cannot fail midway.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `VehicleHistoryTourMapping`")
      _db.execSQL("DELETE FROM `VehicleHistoryTourMappingSync`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Moves the write-ahead log into the main file, and the cursor is closed right away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // vacuum only outside of a transaction
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    // Links the DAO to the converter classes its implementation requires.
    _typeConvertersMap.put(AraLdeDao::class.java, AraLdeDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // No auto-migration specs, so an empty set is returned.
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  override
      fun getAutoMigrations(
      autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
  ): List<Migration> {
    // No automatic migrations are declared for version 1.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the shared lazily built DAO.
   */
  override fun dao(): AraLdeDao = _araLdeDao.value
}
