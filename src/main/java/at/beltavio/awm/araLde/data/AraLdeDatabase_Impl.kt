package at.beltavio.awm.araLde.data

import B0.b_2
import K2.I2_2
import U0.d_2
import U0.e_2
import U0.h_2
import W0.a_2
import W0.c_2
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper

@Suppress("CAST_NEVER_SUCCEEDS")
class AraLdeDatabase_Impl : AraLdeDatabase() {
  private val _araLdeDao: Lazy<AraLdeDao> = lazy {
    AraLdeDao_Impl(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): c_2 {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: a_2) {
        db.j("CREATE TABLE IF NOT EXISTS `VehicleHistoryTourMapping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteId` INTEGER, `vehicleId` INTEGER NOT NULL, `tourId` INTEGER NOT NULL, `begin` TEXT, `end` TEXT, `lastChange` INTEGER NOT NULL)")
        db.j("CREATE TABLE IF NOT EXISTS `VehicleHistoryTourMappingSync` (`vehicleHistoryTourMappingId` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, PRIMARY KEY(`vehicleHistoryTourMappingId`), FOREIGN KEY(`vehicleHistoryTourMappingId`) REFERENCES `VehicleHistoryTourMapping`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Identity hash must equal the one passed to RoomOpenHelper below; a mismatch makes Room
        // reject the existing database.
        db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'baf8cc3b1b77642e86f3bdd5cb102a53')")
      }

      override fun dropAllTables(db: a_2) {
        db.j("DROP TABLE IF EXISTS `VehicleHistoryTourMapping`")
        // Only the two entity tables are dropped; room_master_table is recreated with IF NOT
        // EXISTS and overwritten by INSERT OR REPLACE.
        db.j("DROP TABLE IF EXISTS `VehicleHistoryTourMappingSync`")
        val _callbacks: MutableList<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: a_2) {
        val _callbacks: MutableList<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: a_2) {
        // mDatabase is set before callbacks run so they can use the database.
        mDatabase = db
        db.j("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(db)
        val _callbacks: MutableList<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: a_2) {
        I2_2.a(db)
      }

      override fun onPostMigrate(db: a_2) {
      }

      // Compares the expected column and foreign key layout with the live tables; any difference
      // returns invalid with both layouts in the message.
      override fun onValidateSchema(db: a_2): RoomOpenHelper.ValidationResult {
        val _columnsVehicleHistoryTourMapping: MutableMap<String, d_2> = HashMap()
        _columnsVehicleHistoryTourMapping.put("id", d_2("id", "INTEGER", true, 1, null,
            1))
        _columnsVehicleHistoryTourMapping.put("remoteId", d_2("remoteId", "INTEGER",
            false, 0, null, 1))
        _columnsVehicleHistoryTourMapping.put("vehicleId", d_2("vehicleId", "INTEGER",
            true, 0, null, 1))
        _columnsVehicleHistoryTourMapping.put("tourId", d_2("tourId", "INTEGER", true,
            0, null, 1))
        _columnsVehicleHistoryTourMapping.put("begin", d_2("begin", "TEXT", false, 0,
            null, 1))
        _columnsVehicleHistoryTourMapping.put("end", d_2("end", "TEXT", false, 0, null,
            1))
        _columnsVehicleHistoryTourMapping.put("lastChange", d_2("lastChange",
            "INTEGER", true, 0, null, 1))
        val _foreignKeysVehicleHistoryTourMapping: MutableSet<e_2> = mutableSetOf()
        // no indices on this table
        val _infoVehicleHistoryTourMapping: h_2 = h_2("VehicleHistoryTourMapping",
            _columnsVehicleHistoryTourMapping, _foreignKeysVehicleHistoryTourMapping,
            HashSet(0))
        val _existingVehicleHistoryTourMapping: h_2 =
            h_2.a(db, "VehicleHistoryTourMapping")
        if (!_infoVehicleHistoryTourMapping.equals(_existingVehicleHistoryTourMapping)) {
          return RoomOpenHelper.ValidationResult("""
              |VehicleHistoryTourMapping(at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMapping).
              | Expected:
              |""".trimMargin() + _infoVehicleHistoryTourMapping + """
              |
              | Found:
              |""".trimMargin() + _existingVehicleHistoryTourMapping, false)
        }
        val _columnsVehicleHistoryTourMappingSync: MutableMap<String, d_2> = HashMap()
        _columnsVehicleHistoryTourMappingSync.put("vehicleHistoryTourMappingId",
            d_2("vehicleHistoryTourMappingId", "INTEGER", true, 1, null,
            1))
        _columnsVehicleHistoryTourMappingSync.put("lastChange", d_2("lastChange",
            "INTEGER", true, 0, null, 1))
        val _foreignKeysVehicleHistoryTourMappingSync: MutableSet<e_2> =
            mutableSetOf()
        // Mirrors the FOREIGN KEY in createAllTables: delete CASCADE, update NO ACTION.
        _foreignKeysVehicleHistoryTourMappingSync.add(e_2("VehicleHistoryTourMapping", "CASCADE", "NO ACTION", listOf("vehicleHistoryTourMappingId"), listOf("id")))
        // no indices on this table
        val _infoVehicleHistoryTourMappingSync: h_2 =
            h_2("VehicleHistoryTourMappingSync", _columnsVehicleHistoryTourMappingSync,
            _foreignKeysVehicleHistoryTourMappingSync, HashSet(0))
        val _existingVehicleHistoryTourMappingSync: h_2 =
            h_2.a(db, "VehicleHistoryTourMappingSync")
        if (!_infoVehicleHistoryTourMappingSync.equals(_existingVehicleHistoryTourMappingSync)) {
          return RoomOpenHelper.ValidationResult("""
              |VehicleHistoryTourMappingSync(at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMappingSync).
              | Expected:
              |""".trimMargin() + _infoVehicleHistoryTourMappingSync + """
              |
              | Found:
              |""".trimMargin() + _existingVehicleHistoryTourMappingSync, false)
        }
        return RoomOpenHelper.ValidationResult(null, true)
      }
    }, "baf8cc3b1b77642e86f3bdd5cb102a53", "daf471c65409ed6e9ecb5e5198af1498")
    val _sqliteConfig: b_2 = b_2(config.context, config.name, _openCallback)
    val _helper: c_2 = config.sqliteOpenHelperFactory.m(_sqliteConfig)
    return _helper
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // No FTS or view tables, so both maps stay empty.
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "VehicleHistoryTourMapping",
        "VehicleHistoryTourMappingSync")
  }

  override fun clearAllTables() {
    // Deleting and vacuuming can block, so calls on the main thread are rejected.
    super.assertNotMainThread()
    // writable database of the open helper
    val _db: a_2 = super.openHelper.D()
    try {
      super.beginTransaction()
      // Foreign keys are checked only at commit, so the parent table can be emptied before its
      // child rows without a constraint error.
      _db.j("PRAGMA defer_foreign_keys = TRUE")
      _db.j("DELETE FROM `VehicleHistoryTourMapping`")
      _db.j("DELETE FROM `VehicleHistoryTourMappingSync`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Checkpoint and vacuum run after the transaction ends so freed pages are written back and
      // the file can shrink.
      _db.G("PRAGMA wal_checkpoint(FULL)").close()
      // vacuum only outside of a transaction
      if (!_db.V()) {
        _db.j("VACUUM")
      }
    }
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(AraLdeDao::class.java, AraLdeDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out Any>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out Any>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  override
      fun getAutoMigrations(
      autoMigrationSpecs: Map<Class<out Any>, Any>
  ): List<R0.a_2> {
    // No auto migrations are declared, so the list is always empty.
    val _autoMigrations: MutableList<R0.a_2> = mutableListOf()
    return _autoMigrations
  }

  override fun dao(): AraLdeDao = _araLdeDao.value
}
