/*
 * Room database implementation that builds, opens and validates the two tables, and creates the
 * DAO on demand. When the database opens, the open helper sets up the tables. It also checks the
 * stored schema against the expected columns and keys and turns on foreign keys for each
 * connection. The invalidation tracker watches both tables, so the DAO's Flow queries re-emit
 * after writes. clearAllTables empties both tables in one transaction and then compacts the
 * database file.
 */
package at.beltavio.awm.binChangeManagement.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("ktlint:standard:class-naming", "ktlint:standard:backing-property-naming")
public class BinChangeManagementDatabase_Impl : BinChangeManagementDatabase() {
  /**
   * Builds the DAO on the first dao() call and hands back the same instance afterwards. Kotlin's
   * default lazy initialisation is synchronized.
   */
  private val _binChangeManagementDao: Lazy<BinChangeManagementDao> = lazy {
    BinChangeManagementDao_Impl(this)
  }


  /**
   * Must run off the main thread. The deletes share one transaction, so either both tables are
   * emptied or neither is.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Delays foreign key checks until commit, so the order of the two deletes cannot fail a
      // check partway through the transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `BinChangeOrder`")
      _db.execSQL("DELETE FROM `BinChangeOrderSync`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full checkpoint copies the write-ahead log into the main file before VACUUM rebuilds it
      // to free space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction. If the caller still holds an outer
      // transaction, the database is emptied but not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Both maps are empty because the schema has no FTS shadow tables and no views. Only the two
   * named tables are observed.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = HashMap<String, String>(0)
    val viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, shadowTablesMap, viewTables, "BinChangeOrder", "BinChangeOrderSync")
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The version passed to the delegate matches the @Database version 12. The two hash strings
    // given at the end of this call are compared with the hash stored in the database file. The
    // first one equals the value written in createAllTables.
    val _openHelper: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(12) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Only id, action, status, lastChange and isImportant are NOT NULL, and all other columns
        // accept null. The coordinates are stored as REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BinChangeOrder` (`id` INTEGER NOT NULL, `volume` INTEGER, `collectionsPerYear` INTEGER, `fractionId` INTEGER, `chipnumber` TEXT, `swapChipnumber` TEXT, `bindId` INTEGER, `binId` INTEGER, `collectionPointId` INTEGER, `street` TEXT, `housenumber` TEXT, `topnumber` TEXT, `zipcode` TEXT, `district` TEXT, `city` TEXT, `country` INTEGER, `comment` TEXT, `action` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sequence` INTEGER, `plannedVehicleId` INTEGER, `dueDate` TEXT, `plannedDate` TEXT, `lastChange` INTEGER NOT NULL, `feedback` TEXT, `processedDate` TEXT, `isImportant` INTEGER NOT NULL, `executionLatitude` REAL, `executionLongitude` REAL, `ownerName` TEXT, `ownerNumber` TEXT, PRIMARY KEY(`id`))")
        // Using binChangeOrderId as the primary key allows at most one sync row per order. ON
        // DELETE CASCADE removes that row together with its order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BinChangeOrderSync` (`binChangeOrderId` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, PRIMARY KEY(`binChangeOrderId`), FOREIGN KEY(`binChangeOrderId`) REFERENCES `BinChangeOrder`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the schema identity hash, so later opens can detect a schema that does not match
        // this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '006ea390e1b8a2f34436f4e7e3bd43af')")
      }

      // Runs on destructive migration, after which the tables are recreated. Registered callbacks
      // are told through onDestructiveMigration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `BinChangeOrder`")
        db.execSQL("DROP TABLE IF EXISTS `BinChangeOrderSync`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Forwards only to registered callbacks, with no extra work of its own.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Keeps the open connection as the database used by the rest of Room.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        // The tracker is set up before the user callbacks run, so writes made inside onOpen
        // callbacks still notify observers.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Removes FTS sync triggers before migrations change the tables.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // For each table, the expected layout is compared with the layout read from the file. The
      // first mismatch returns an invalid result whose message lists the Expected and Found
      // layouts, and Room then refuses to open the database.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsBinChangeOrder: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(31)
        // The arguments are name, SQL type, NOT NULL flag, primary key position and default value.
        // Position 1 marks id as the only key column, and 0 means the column is not part of the
        // key.
        _columnsBinChangeOrder.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("volume", TableInfo.Column("volume", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("collectionsPerYear", TableInfo.Column("collectionsPerYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("fractionId", TableInfo.Column("fractionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("chipnumber", TableInfo.Column("chipnumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("swapChipnumber", TableInfo.Column("swapChipnumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("bindId", TableInfo.Column("bindId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("binId", TableInfo.Column("binId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("collectionPointId", TableInfo.Column("collectionPointId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("street", TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("housenumber", TableInfo.Column("housenumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("topnumber", TableInfo.Column("topnumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("zipcode", TableInfo.Column("zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("district", TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("city", TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("country", TableInfo.Column("country", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("action", TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("sequence", TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("plannedVehicleId", TableInfo.Column("plannedVehicleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("dueDate", TableInfo.Column("dueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("plannedDate", TableInfo.Column("plannedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("feedback", TableInfo.Column("feedback", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("processedDate", TableInfo.Column("processedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("isImportant", TableInfo.Column("isImportant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("executionLatitude", TableInfo.Column("executionLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("executionLongitude", TableInfo.Column("executionLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("ownerName", TableInfo.Column("ownerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrder.put("ownerNumber", TableInfo.Column("ownerNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBinChangeOrder: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBinChangeOrder: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBinChangeOrder: TableInfo = TableInfo("BinChangeOrder", _columnsBinChangeOrder, _foreignKeysBinChangeOrder, _indicesBinChangeOrder)
        val _existingBinChangeOrder: TableInfo = TableInfo.read(db, "BinChangeOrder")
        // TableInfo equality covers the columns, foreign keys and indices, so an added column or a
        // changed NOT NULL flag in the file is enough to fail.
        if (!_infoBinChangeOrder.equals(_existingBinChangeOrder)) {
          return RoomOpenHelper.ValidationResult(false, """
              |BinChangeOrder(at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder).
              | Expected:
              |""".trimMargin() + _infoBinChangeOrder + """
              |
              | Found:
              |""".trimMargin() + _existingBinChangeOrder)
        }
        // The capacity of 2 matches the two columns of the sync table.
        val _columnsBinChangeOrderSync: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsBinChangeOrderSync.put("binChangeOrderId", TableInfo.Column("binChangeOrderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBinChangeOrderSync.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBinChangeOrderSync: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // The arguments are parent table, ON DELETE action, ON UPDATE action, child columns and
        // parent columns. They must match the constraint in the CREATE statement exactly.
        _foreignKeysBinChangeOrderSync.add(TableInfo.ForeignKey("BinChangeOrder", "CASCADE", "NO ACTION", listOf("binChangeOrderId"), listOf("id")))
        val _indicesBinChangeOrderSync: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBinChangeOrderSync: TableInfo = TableInfo("BinChangeOrderSync", _columnsBinChangeOrderSync, _foreignKeysBinChangeOrderSync, _indicesBinChangeOrderSync)
        val _existingBinChangeOrderSync: TableInfo = TableInfo.read(db, "BinChangeOrderSync")
        if (!_infoBinChangeOrderSync.equals(_existingBinChangeOrderSync)) {
          return RoomOpenHelper.ValidationResult(false, """
              |BinChangeOrderSync(at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrderSync).
              | Expected:
              |""".trimMargin() + _infoBinChangeOrderSync + """
              |
              | Found:
              |""".trimMargin() + _existingBinChangeOrderSync)
        }
        // Reached only when both tables match their expected layouts.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "006ea390e1b8a2f34436f4e7e3bd43af", "7c8d3b51985afd8fb14facf6ca050f73")
    // The file name comes from the configuration given to Room, and the factory chosen there
    // creates the helper.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No automatic migrations are declared, so an empty list is returned.
   */
  public override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * No automatic migration needs a spec, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Maps the DAO class to the converter classes its implementation requires, so Room can check
   * that they were supplied.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(BinChangeManagementDao::class.java, BinChangeManagementDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Every call returns the same lazily created DAO.
   */
  public override fun dao(): BinChangeManagementDao = _binChangeManagementDao.value
}
