package at.beltavio.awm.complaint.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class ComplaintDatabase_Impl : ComplaintDatabase() {
  private val _complaintDao: Lazy<ComplaintDao> = lazy {
    ComplaintDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(3) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `ComplaintOrder` (`id` INTEGER NOT NULL, `collectionPointId` INTEGER, `binId` INTEGER, `complaintType` TEXT, `complaintCategory` TEXT, `plannedDate` TEXT, `plannedTourId` INTEGER, `plannedVehicleId` INTEGER, `comment` TEXT, `contact` TEXT, `contactPhoneNumber` TEXT, `lastChange` INTEGER NOT NULL, `complaintState` INTEGER NOT NULL, `feedback` TEXT, `processedDate` TEXT, `processedTourId` INTEGER, `processedVehicleId` INTEGER, `sequence` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ComplaintOrderSync` (`complaintOrderId` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, PRIMARY KEY(`complaintOrderId`), FOREIGN KEY(`complaintOrderId`) REFERENCES `ComplaintOrder`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5037d148c73bfc726d2bae4d4886e4bd')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `ComplaintOrder`")
        db.execSQL("DROP TABLE IF EXISTS `ComplaintOrderSync`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsComplaintOrder: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(18)
        _columnsComplaintOrder.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrder.put("collectionPointId", TableInfo.Column("collectionPointId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrder.put("binId", TableInfo.Column("binId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrder.put("complaintType", TableInfo.Column("complaintType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrder.put("complaintCategory", TableInfo.Column("complaintCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrder.put("plannedDate", TableInfo.Column("plannedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrder.put("plannedTourId", TableInfo.Column("plannedTourId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrder.put("plannedVehicleId", TableInfo.Column("plannedVehicleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrder.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrder.put("contact", TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrder.put("contactPhoneNumber", TableInfo.Column("contactPhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrder.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrder.put("complaintState", TableInfo.Column("complaintState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrder.put("feedback", TableInfo.Column("feedback", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrder.put("processedDate", TableInfo.Column("processedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrder.put("processedTourId", TableInfo.Column("processedTourId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrder.put("processedVehicleId", TableInfo.Column("processedVehicleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrder.put("sequence", TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysComplaintOrder: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesComplaintOrder: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoComplaintOrder: TableInfo = TableInfo("ComplaintOrder", _columnsComplaintOrder, _foreignKeysComplaintOrder, _indicesComplaintOrder)
        val _existingComplaintOrder: TableInfo = read(db, "ComplaintOrder")
        if (!_infoComplaintOrder.equals(_existingComplaintOrder)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ComplaintOrder(at.beltavio.awm.complaint.data.models.database.ComplaintOrder).
              | Expected:
              |""".trimMargin() + _infoComplaintOrder + """
              |
              | Found:
              |""".trimMargin() + _existingComplaintOrder)
        }
        val _columnsComplaintOrderSync: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsComplaintOrderSync.put("complaintOrderId", TableInfo.Column("complaintOrderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComplaintOrderSync.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysComplaintOrderSync: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysComplaintOrderSync.add(TableInfo.ForeignKey("ComplaintOrder", "CASCADE", "NO ACTION", listOf("complaintOrderId"), listOf("id")))
        val _indicesComplaintOrderSync: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoComplaintOrderSync: TableInfo = TableInfo("ComplaintOrderSync", _columnsComplaintOrderSync, _foreignKeysComplaintOrderSync, _indicesComplaintOrderSync)
        val _existingComplaintOrderSync: TableInfo = read(db, "ComplaintOrderSync")
        if (!_infoComplaintOrderSync.equals(_existingComplaintOrderSync)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ComplaintOrderSync(at.beltavio.awm.complaint.data.models.database.ComplaintOrderSync).
              | Expected:
              |""".trimMargin() + _infoComplaintOrderSync + """
              |
              | Found:
              |""".trimMargin() + _existingComplaintOrderSync)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "5037d148c73bfc726d2bae4d4886e4bd", "fa626d159bc4a85375b062896c95c94e")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ComplaintOrder",
        "ComplaintOrderSync")
  }

  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `ComplaintOrder`")
      _db.execSQL("DELETE FROM `ComplaintOrderSync`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(ComplaintDao::class.java, ComplaintDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun dao(): ComplaintDao = _complaintDao.value
}
