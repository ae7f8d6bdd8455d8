/*
 * Implements LocalDatabase as a Room database. It creates 38 tables, two FTS4 search tables kept
 * current by triggers, and six views; it checks an existing file against that same schema; and it
 * hands out one lazily built DAO per data area. Room calls createOpenHelper, whose RoomOpenHelper
 * delegate creates, drops, opens and validates the file and brackets migrations. Room also calls
 * createInvalidationTracker, which maps writes to the tables and views that observers watch. Every
 * DAO receives this database, so all of them share its open helper, its transactions and its
 * tracker. Table and view names recur in createAllTables, dropAllTables, onValidateSchema, the
 * tracker and clearAllTables, and must change together.
 */
package at.beltavio.awm.localdatasource

import androidx.room.util.dropFtsSyncTriggers

import androidx.room.util.FtsTableInfo
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper

import at.beltavio.awm.localdatasource.daos.BinDao
import at.beltavio.awm.localdatasource.daos.BinDao_Impl
import at.beltavio.awm.localdatasource.daos.BinDepotDao
import at.beltavio.awm.localdatasource.daos.BinDepotDao_Impl
import at.beltavio.awm.localdatasource.daos.BinFractionViewDao
import at.beltavio.awm.localdatasource.daos.BinFractionViewDao_Impl
import at.beltavio.awm.localdatasource.daos.BinListItemViewDao
import at.beltavio.awm.localdatasource.daos.BinListItemViewDao_Impl
import at.beltavio.awm.localdatasource.daos.BinTourListItemViewDao
import at.beltavio.awm.localdatasource.daos.BinTourListItemViewDao_Impl
import at.beltavio.awm.localdatasource.daos.BinTypeDao
import at.beltavio.awm.localdatasource.daos.BinTypeDao_Impl
import at.beltavio.awm.localdatasource.daos.BulkyWasteAddressDao
import at.beltavio.awm.localdatasource.daos.BulkyWasteAddressDao_Impl
import at.beltavio.awm.localdatasource.daos.BulkyWasteOrderDao
import at.beltavio.awm.localdatasource.daos.BulkyWasteOrderDao_Impl
import at.beltavio.awm.localdatasource.daos.BulkyWasteOrderItemDao
import at.beltavio.awm.localdatasource.daos.BulkyWasteOrderItemDao_Impl
import at.beltavio.awm.localdatasource.daos.BulkyWasteOrderItemImageDao
import at.beltavio.awm.localdatasource.daos.BulkyWasteOrderItemImageDao_Impl
import at.beltavio.awm.localdatasource.daos.BulkyWasteTourDao
import at.beltavio.awm.localdatasource.daos.BulkyWasteTourDao_Impl
import at.beltavio.awm.localdatasource.daos.BulkyWasteZoneDao
import at.beltavio.awm.localdatasource.daos.BulkyWasteZoneDao_Impl
import at.beltavio.awm.localdatasource.daos.CleaningEventDao
import at.beltavio.awm.localdatasource.daos.CleaningEventDao_Impl
import at.beltavio.awm.localdatasource.daos.CollectionEventDao
import at.beltavio.awm.localdatasource.daos.CollectionEventDao_Impl
import at.beltavio.awm.localdatasource.daos.CollectionEventWithBinViewDao
import at.beltavio.awm.localdatasource.daos.CollectionEventWithBinViewDao_Impl
import at.beltavio.awm.localdatasource.daos.CollectionPointBinChangeDao
import at.beltavio.awm.localdatasource.daos.CollectionPointBinChangeDao_Impl
import at.beltavio.awm.localdatasource.daos.CollectionPointBinChangeViewDao
import at.beltavio.awm.localdatasource.daos.CollectionPointBinChangeViewDao_Impl
import at.beltavio.awm.localdatasource.daos.CollectionPointDao
import at.beltavio.awm.localdatasource.daos.CollectionPointDao_Impl
import at.beltavio.awm.localdatasource.daos.CollectionPointRecyclerItemViewDao
import at.beltavio.awm.localdatasource.daos.CollectionPointRecyclerItemViewDao_Impl
import at.beltavio.awm.localdatasource.daos.CollectionPointTourDao
import at.beltavio.awm.localdatasource.daos.CollectionPointTourDao_Impl
import at.beltavio.awm.localdatasource.daos.CommentDao
import at.beltavio.awm.localdatasource.daos.CommentDao_Impl
import at.beltavio.awm.localdatasource.daos.CommunityDao
import at.beltavio.awm.localdatasource.daos.CommunityDao_Impl
import at.beltavio.awm.localdatasource.daos.CommunityTariffDao
import at.beltavio.awm.localdatasource.daos.CommunityTariffDao_Impl
import at.beltavio.awm.localdatasource.daos.DriverCommentDao
import at.beltavio.awm.localdatasource.daos.DriverCommentDao_Impl
import at.beltavio.awm.localdatasource.daos.DriverNotificationListItemDao
import at.beltavio.awm.localdatasource.daos.DriverNotificationListItemDao_Impl
import at.beltavio.awm.localdatasource.daos.DumpLocationDao
import at.beltavio.awm.localdatasource.daos.DumpLocationDao_Impl
import at.beltavio.awm.localdatasource.daos.EmployeeDao
import at.beltavio.awm.localdatasource.daos.EmployeeDao_Impl
import at.beltavio.awm.localdatasource.daos.EmployeeHistoryDao
import at.beltavio.awm.localdatasource.daos.EmployeeHistoryDao_Impl
import at.beltavio.awm.localdatasource.daos.FractionDao
import at.beltavio.awm.localdatasource.daos.FractionDao_Impl
import at.beltavio.awm.localdatasource.daos.LocationDao
import at.beltavio.awm.localdatasource.daos.LocationDao_Impl
import at.beltavio.awm.localdatasource.daos.LoggingDao
import at.beltavio.awm.localdatasource.daos.LoggingDao_Impl
import at.beltavio.awm.localdatasource.daos.PointRouteDao
import at.beltavio.awm.localdatasource.daos.PointRouteDao_Impl
import at.beltavio.awm.localdatasource.daos.PointRoutePointCollectionPointDao
import at.beltavio.awm.localdatasource.daos.PointRoutePointCollectionPointDao_Impl
import at.beltavio.awm.localdatasource.daos.PointRoutePointDao
import at.beltavio.awm.localdatasource.daos.PointRoutePointDao_Impl
import at.beltavio.awm.localdatasource.daos.RouteStatusDao
import at.beltavio.awm.localdatasource.daos.RouteStatusDao_Impl
import at.beltavio.awm.localdatasource.daos.SectionDao
import at.beltavio.awm.localdatasource.daos.SectionDao_Impl
import at.beltavio.awm.localdatasource.daos.ServiceAreaDao
import at.beltavio.awm.localdatasource.daos.ServiceAreaDao_Impl
import at.beltavio.awm.localdatasource.daos.TourDao
import at.beltavio.awm.localdatasource.daos.TourDao_Impl
import at.beltavio.awm.localdatasource.daos.TourSectionDao
import at.beltavio.awm.localdatasource.daos.TourSectionDao_Impl
import at.beltavio.awm.localdatasource.daos.TourServiceAreaDao
import at.beltavio.awm.localdatasource.daos.TourServiceAreaDao_Impl
import at.beltavio.awm.localdatasource.daos.VehicleDao
import at.beltavio.awm.localdatasource.daos.VehicleDao_Impl
import at.beltavio.awm.localdatasource.daos.VehicleLocationDao
import at.beltavio.awm.localdatasource.daos.VehicleLocationDao_Impl
import at.beltavio.awm.localdatasource.daos.WayPointDao
import at.beltavio.awm.localdatasource.daos.WayPointDao_Impl
import at.beltavio.awm.localdatasource.daos.WeighingEventDao
import at.beltavio.awm.localdatasource.daos.WeighingEventDao_Impl

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as OpenHelperConfiguration

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

/**
 * Room creates this subclass of LocalDatabase. Apart from the lazy DAO holders below, it keeps no
 * state of its own. It relies on the RoomDatabase base for mDatabase, mCallbacks, openHelper and
 * the transaction methods. The annotation silences unchecked-cast and deprecation warnings across
 * the class body.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class LocalDatabase_Impl : LocalDatabase() {
  /**
   * Each DAO holder is a Kotlin lazy, which synchronizes its first evaluation by default. The
   * first vehicleDao() call builds one VehicleDao_Impl, and every later call, from any thread,
   * gets that same object. Nothing is built until its accessor is first called, so DAOs the app
   * never uses cost nothing.
   */
  private val _vehicleDao: Lazy<VehicleDao> = lazy {
    VehicleDao_Impl(this)
  }

  private val _tourDao: Lazy<TourDao> = lazy {
    TourDao_Impl(this)
  }

  private val _sectionDao: Lazy<SectionDao> = lazy {
    SectionDao_Impl(this)
  }

  private val _serviceAreaDao: Lazy<ServiceAreaDao> = lazy {
    ServiceAreaDao_Impl(this)
  }

  private val _tourSectionDao: Lazy<TourSectionDao> = lazy {
    TourSectionDao_Impl(this)
  }

  private val _tourServiceAreaDao: Lazy<TourServiceAreaDao> = lazy {
    TourServiceAreaDao_Impl(this)
  }

  private val _wayPointDao: Lazy<WayPointDao> = lazy {
    WayPointDao_Impl(this)
  }

  private val _loggingDao: Lazy<LoggingDao> = lazy {
    LoggingDao_Impl(this)
  }

  private val _locationDao: Lazy<LocationDao> = lazy {
    LocationDao_Impl(this)
  }

  private val _commentDao: Lazy<CommentDao> = lazy {
    CommentDao_Impl(this)
  }

  private val _driverCommentDao: Lazy<DriverCommentDao> = lazy {
    DriverCommentDao_Impl(this)
  }

  private val _fractionDao: Lazy<FractionDao> = lazy {
    FractionDao_Impl(this)
  }

  private val _employeeDao: Lazy<EmployeeDao> = lazy {
    EmployeeDao_Impl(this)
  }

  private val _employeeHistoryDao: Lazy<EmployeeHistoryDao> = lazy {
    EmployeeHistoryDao_Impl(this)
  }

  private val _driverNotificationListItemDao: Lazy<DriverNotificationListItemDao> = lazy {
    DriverNotificationListItemDao_Impl(this)
  }

  private val _dumpLocationDao: Lazy<DumpLocationDao> = lazy {
    DumpLocationDao_Impl(this)
  }

  private val _vehicleLocationDao: Lazy<VehicleLocationDao> = lazy {
    VehicleLocationDao_Impl(this)
  }

  private val _collectionPointDao: Lazy<CollectionPointDao> = lazy {
    CollectionPointDao_Impl(this)
  }

  private val _binTypeDao: Lazy<BinTypeDao> = lazy {
    BinTypeDao_Impl(this)
  }

  private val _binDao: Lazy<BinDao> = lazy {
    BinDao_Impl(this)
  }

  private val _collectionEventDao: Lazy<CollectionEventDao> = lazy {
    CollectionEventDao_Impl(this)
  }

  private val _bulkyWasteAddressDao: Lazy<BulkyWasteAddressDao> = lazy {
    BulkyWasteAddressDao_Impl(this)
  }

  private val _bulkyWasteZoneDao: Lazy<BulkyWasteZoneDao> = lazy {
    BulkyWasteZoneDao_Impl(this)
  }

  private val _bulkyWasteTourDao: Lazy<BulkyWasteTourDao> = lazy {
    BulkyWasteTourDao_Impl(this)
  }

  private val _bulkyWasteOrderDao: Lazy<BulkyWasteOrderDao> = lazy {
    BulkyWasteOrderDao_Impl(this)
  }

  private val _bulkyWasteOrderItemDao: Lazy<BulkyWasteOrderItemDao> = lazy {
    BulkyWasteOrderItemDao_Impl(this)
  }

  private val _collectionPointTourDao: Lazy<CollectionPointTourDao> = lazy {
    CollectionPointTourDao_Impl(this)
  }

  private val _pointRouteDao: Lazy<PointRouteDao> = lazy {
    PointRouteDao_Impl(this)
  }

  private val _pointRoutePointDao: Lazy<PointRoutePointDao> = lazy {
    PointRoutePointDao_Impl(this)
  }

  private val _pointRoutePointCollectionPointDao: Lazy<PointRoutePointCollectionPointDao> = lazy {
    PointRoutePointCollectionPointDao_Impl(this)
  }

  private val _routeStatusDao: Lazy<RouteStatusDao> = lazy {
    RouteStatusDao_Impl(this)
  }

  private val _bulkyWasteOrderItemImageDao: Lazy<BulkyWasteOrderItemImageDao> = lazy {
    BulkyWasteOrderItemImageDao_Impl(this)
  }

  private val _cleaningEventDao: Lazy<CleaningEventDao> = lazy {
    CleaningEventDao_Impl(this)
  }

  private val _weighingEventDao: Lazy<WeighingEventDao> = lazy {
    WeighingEventDao_Impl(this)
  }

  private val _communityDao: Lazy<CommunityDao> = lazy {
    CommunityDao_Impl(this)
  }

  private val _communityTariffDao: Lazy<CommunityTariffDao> = lazy {
    CommunityTariffDao_Impl(this)
  }

  private val _collectionPointBinChangeDao: Lazy<CollectionPointBinChangeDao> = lazy {
    CollectionPointBinChangeDao_Impl(this)
  }

  private val _binDepotDao: Lazy<BinDepotDao> = lazy {
    BinDepotDao_Impl(this)
  }

  /**
   * The holders from here to the end wrap DAOs named after the six views created in
   * createAllTables. They are built the same way as the table DAOs, each receiving this database.
   */
  private val _binListItemViewDao: Lazy<BinListItemViewDao> = lazy {
    BinListItemViewDao_Impl(this)
  }

  private val _collectionPointRecyclerItemViewDao: Lazy<CollectionPointRecyclerItemViewDao> = lazy {
    CollectionPointRecyclerItemViewDao_Impl(this)
  }

  private val _binFractionViewDao: Lazy<BinFractionViewDao> = lazy {
    BinFractionViewDao_Impl(this)
  }

  private val _collectionPointBinChangeViewDao: Lazy<CollectionPointBinChangeViewDao> = lazy {
    CollectionPointBinChangeViewDao_Impl(this)
  }

  private val _binTourListItemViewDao: Lazy<BinTourListItemViewDao> = lazy {
    BinTourListItemViewDao_Impl(this)
  }

  private val _collectionEventWithBinViewDao: Lazy<CollectionEventWithBinViewDao> = lazy {
    CollectionEventWithBinViewDao_Impl(this)
  }

  /**
   * Builds the tracker Room uses to tell observers which tables changed after a write. It receives
   * three things: the observable names, the links from FTS tables to their content tables, and the
   * tables each view reads. With these, a write to Bin can invalidate queries on Bin, on BinFTS
   * and on the four views whose SQL reads bin.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    // Each entry maps an FTS table to the content table its rows come from, and the tracker
    // watches the content table on the FTS table's behalf. Writes reach the FTS tables through the
    // sync triggers on CollectionPoint and Bin. Example: an observer of CollectionPointFTS is
    // notified when a CollectionPoint row is inserted, updated or deleted.
    val _shadowTablesMap: HashMap<String, String> = HashMap(2)
    _shadowTablesMap.put("CollectionPointFTS", "CollectionPoint")
    _shadowTablesMap.put("BinFTS", "Bin")
    // Each view maps to the tables its SELECT reads, so observing a view means observing those
    // tables. Each set has to name every table in the view's SQL. A table left out of a set could
    // change the view's rows without notifying the view's observers.
    val _viewTables: HashMap<String, Set<String>> = HashMap(6)
    // BinListItemView's SQL joins collectionPointTour, tour, fraction, collectionPoint and bin,
    // matching these five entries. A write to any one of them, for example a new Fraction row,
    // invalidates queries on the view.
    _viewTables.put("binlistitemview", setOf("collectionPointTour", "tour", "fraction", "collectionPoint", "bin"))
    _viewTables.put("collectionpointrecycleritemview", setOf("pointRoutePointCollectionPoint",
        "collectionPointTour", "collectionPoint"))
    _viewTables.put("binfractionview", setOf("bin", "fraction"))
    _viewTables.put("collectionpointbinchangeview", setOf("collectionPointTour",
        "collectionPointBinChange"))
    // These names are lowercase, while the table list below uses mixed case. The tracker
    // lowercases names before matching them, so bintourlistitemview still follows writes to Bin,
    // CollectionPoint and CollectionPointTour.
    _viewTables.put("bintourlistitemview", setOf("bin", "collectionpoint", "collectionpointtour"))
    _viewTables.put("collectioneventwithbinview", setOf("bin", "collectionEvent"))
    // The vararg list fixes the tracker's table ids by position. It covers the 38 entity tables
    // plus both FTS tables. A table that is not listed here cannot be observed, and registering an
    // observer for such a name fails.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Vehicle", "Tour", "Section",
        "ServiceArea", "tour_section_join", "tour_service_area_join", "WayPoint", "Log",
        "Location", "Comment", "DriverComment", "Fraction", "Employee", "EmployeeHistory",
        "DriverNotificationListItem", "DumpLocation", "VehicleLocation", "CollectionPoint",
        "BinType", "Bin", "CollectionEvent", "BulkyWasteAddress", "BulkyWasteZone",
        "BulkyWasteTour", "BulkyWasteOrder", "BulkyWasteOrderItem", "CollectionPointTour",
        "PointRoute", "PointRoutePoint", "PointRoutePointCollectionPoint", "RouteStatusEntry",
        "BulkyWasteOrderItemImage", "CleaningEvent", "WeighingEvent", "Community", "CommunityTariff",
        "CollectionPointBinChange", "BinDepot", "CollectionPointFTS", "BinFTS")
  }

  /**
   * Builds the open helper that Room reads and writes through. The RoomOpenHelper callback wraps
   * the anonymous delegate below. The delegate supplies the schema-specific work: creating and
   * dropping everything, hooks around migrations, open-time setup and schema validation. The
   * finished configuration goes to the helper factory taken from DatabaseConfiguration, so
   * whichever SupportSQLiteOpenHelper the builder chose opens the file with this callback.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // 136 is the schema version the delegate reports. The helper compares it with the version
    // stored in the file to choose between creating, upgrading and plainly opening. An upgrade
    // runs migrations, or falls back to dropAllTables plus createAllTables when the builder allows
    // destructive migration. Raising this number without a migration path from the file's old
    // version stops that file from opening unless destructive fallback is enabled.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(136) {
      // Runs on a fresh file inside the helper's creation transaction, and again after
      // dropAllTables during destructive migration. The sync triggers are attached to
      // CollectionPoint and Bin, so they must follow the CREATE TABLE statements for those tables.
      // The last two statements record the identity hash that RoomOpenHelper checks on later
      // opens.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Every CREATE uses IF NOT EXISTS, so running over a file that already has a table keeps
        // that table as it is instead of failing. onValidateSchema is what catches a kept table
        // whose columns differ. Backtick quoting lets the `group` column carry an SQL keyword as
        // its name, and hand-written queries need the same quoting.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Vehicle` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `name` TEXT NOT NULL, `plate` TEXT NOT NULL, `group` TEXT, `defaultDriverId` INTEGER, `defaultCoDriver1Id` INTEGER, `defaultCoDriver2Id` INTEGER, `defaultCoDriver3Id` INTEGER, `defaultCoDriver4Id` INTEGER, `numberOfAxles` INTEGER, `maxAxleWeight` REAL, `maxWeight` REAL, `length` REAL, `width` REAL, `height` REAL, `externalId` TEXT, PRIMARY KEY(`id`))")
        // `sequence` is the only column in this schema with a DEFAULT. An INSERT that leaves it
        // out stores 0, and the validation entry for this column carries the same default "0".
        // weekday, rhythm and type are required integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Tour` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `group` TEXT, `weekday` INTEGER NOT NULL, `rhythm` INTEGER NOT NULL, `startDate` TEXT, `defaultVehicleId` INTEGER, `defaultVehicleGroup` INTEGER, `firstFractionId` INTEGER, `secondFractionId` INTEGER, `type` INTEGER NOT NULL, `externalId` TEXT, `endOfTourMessage` TEXT, `sequence` INTEGER NOT NULL DEFAULT 0, `startOfTourMessage` TEXT, PRIMARY KEY(`id`))")
        // `end` is an SQL keyword, so queries must quote it as here. The start and end text
        // columns sit beside their required intersection ids. isSaltSpreadingProhibited is NOT
        // NULL with no default, so every insert must supply it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Section` (`id` INTEGER NOT NULL, `startIntersectionId` INTEGER NOT NULL, `start` TEXT NOT NULL, `endIntersectionId` INTEGER NOT NULL, `end` TEXT NOT NULL, `nodes` TEXT NOT NULL, `street` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `housenumber` TEXT, `isSaltSpreadingProhibited` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Each area keeps its coordinates as one required TEXT value. Unlike most reference tables
        // here, ServiceArea has no lastChange column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceArea` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `coordinates` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The composite key (tourId, sectionId) allows each pairing only once, so inserting (7, 3)
        // twice violates the key. Both foreign keys are NO ACTION. Once onOpen has enabled foreign
        // keys, deleting Tour 7 or Section 3 while the pair (7, 3) exists fails at the end of that
        // statement instead of removing the pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tour_section_join` (`tourId` INTEGER NOT NULL, `sectionId` INTEGER NOT NULL, PRIMARY KEY(`tourId`, `sectionId`), FOREIGN KEY(`tourId`) REFERENCES `Tour`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`sectionId`) REFERENCES `Section`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // Same shape as tour_section_join, but it links tours to service areas. Neither side
        // cascades, so removing a tour or an area requires deleting its join rows first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tour_service_area_join` (`tourId` INTEGER NOT NULL, `serviceAreaId` INTEGER NOT NULL, PRIMARY KEY(`tourId`, `serviceAreaId`), FOREIGN KEY(`tourId`) REFERENCES `Tour`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`serviceAreaId`) REFERENCES `ServiceArea`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when an insert passes
        // null. A value is never reused, even after rows are deleted. id comes last in the column
        // list, which has no effect on validation because TableInfo compares columns by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WayPoint` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `time` INTEGER NOT NULL, `startTime` INTEGER, `type` INTEGER, `comment` TEXT, `vehicleId` INTEGER, `tourId` INTEGER, `collectionSide` INTEGER, `metaTag` INTEGER, `metaValue` TEXT, `bearing` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Log is keyed by a TEXT id, so uniqueness rests entirely on the values callers supply.
        // latitude, longitude and accuracy are nullable, which lets entries exist without a
        // position.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Log` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `level` INTEGER NOT NULL, `tag` TEXT, `message` TEXT NOT NULL, `longitude` REAL, `latitude` REAL, `accuracy` INTEGER, PRIMARY KEY(`id`))")
        // Each Location row needs a name, both coordinates and an integer type. No foreign key
        // refers to this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Location` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // All four columns are required, and the id comes from the caller rather than from SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Comment` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // vehicleId is the only foreign key in the schema declared ON DELETE SET NULL. Deleting
        // Vehicle 3 sets vehicleId to NULL in each DriverComment that pointed at it, rather than
        // blocking the delete or removing the comments. tourId and cpId have no foreign key at
        // all. imgs is NOT NULL, so a comment without images still needs a non-null value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DriverComment` (`cpId` INTEGER, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `time` INTEGER NOT NULL, `vehicleId` INTEGER, `tourId` INTEGER NOT NULL, `comment` TEXT, `imgs` TEXT NOT NULL, `binId` INTEGER, `isBinEmptied` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`vehicleId`) REFERENCES `Vehicle`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )")
        // parentId refers back to Fraction itself. Because the key is NO ACTION, deleting a
        // fraction that another row names as its parent fails. Inserting a child before its parent
        // also fails once foreign keys are on, so parents must be written first. A NULL parentId
        // is never checked.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Fraction` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortname` TEXT, `category` INTEGER, `externalId` TEXT, `parentId` INTEGER, `color` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentId`) REFERENCES `Fraction`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // Only id, lastChange and hasDrivingLicense are required; all the name fields and job may
        // be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Employee` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `hasDrivingLicense` INTEGER NOT NULL, `name` TEXT, `firstname` TEXT, `lastname` TEXT, `job` INTEGER, PRIMARY KEY(`id`))")
        // id is AUTOINCREMENT but, unlike the other auto keys here, it has no NOT NULL; validation
        // mirrors this with notNull false. groupTs and needSync are required integers, and time is
        // TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EmployeeHistory` (`employeeId` INTEGER NOT NULL, `vehicleId` INTEGER NOT NULL, `workType` INTEGER NOT NULL, `workEvent` INTEGER NOT NULL, `time` TEXT NOT NULL, `tourId` INTEGER, `mileageInKm` REAL, `compensationOvertime` INTEGER, `groupTs` INTEGER NOT NULL, `needSync` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
        // message, sequence and fractionId may be NULL. fractionId has no foreign key, so it does
        // not have to match a Fraction row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DriverNotificationListItem` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `message` TEXT, `type` INTEGER NOT NULL, `sequence` INTEGER, `fractionId` INTEGER, PRIMARY KEY(`id`))")
        // DumpLocation and VehicleLocation declare the same ten columns. The name and both
        // coordinates are required; every address part is optional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DumpLocation` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `street` TEXT, `housenumber` TEXT, `zipCode` TEXT, `city` TEXT, `country` TEXT, PRIMARY KEY(`id`))")
        // This table is separate from DumpLocation despite the identical columns, so it has its
        // own id space and its own entry in the invalidation tracker.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleLocation` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `street` TEXT, `housenumber` TEXT, `zipCode` TEXT, `city` TEXT, `country` TEXT, PRIMARY KEY(`id`))")
        // The key is localId, an AUTOINCREMENT alias of the rowid. id is an ordinary nullable
        // integer with no uniqueness, so rows can be inserted with id NULL and two rows can share
        // an id. Because localId aliases the rowid, the FTS triggers' NEW.rowid equals
        // NEW.localId. Only latitude, longitude and localId are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionPoint` (`isDeleted` INTEGER, `needSync` INTEGER, `street` TEXT, `housenumber` TEXT, `topnumber` TEXT, `zipcode` TEXT, `city` TEXT, `district` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `lastChange` INTEGER, `created` INTEGER, `country` INTEGER, `ownerName` TEXT, `ownerNumber` TEXT, `pickupPointLatitude` REAL, `pickupPointLongitude` REAL, `pickupPointDescription` TEXT, `comment` TEXT, `locationInformation` TEXT, `id` INTEGER, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // fractionId is NOT NULL but has no foreign key, so it is not checked against Fraction.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BinType` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `name` TEXT NOT NULL, `kind` INTEGER NOT NULL, `volume` INTEGER NOT NULL, `fractionId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Like CollectionPoint, Bin keys on localId and keeps id as a plain nullable column. A bin
        // reaches its collection point either through collectionPointId, matched against
        // CollectionPoint.id, or through localCollectionPointId, matched against
        // CollectionPoint.localId, as BinListItemView shows. Neither column has a foreign key.
        // Besides localId, the only required columns are lastChange and collectionsPerYear.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Bin` (`lastChange` INTEGER NOT NULL, `collectionPointId` INTEGER, `localCollectionPointId` INTEGER, `description` TEXT, `name` TEXT, `typeId` INTEGER, `fractionId` INTEGER, `volume` INTEGER, `isDeleted` INTEGER, `needSync` INTEGER, `id` INTEGER, `isBlacklisted` INTEGER, `chipnumber` TEXT, `collectionsPerYear` INTEGER NOT NULL, `created` INTEGER, `ownerName` TEXT, `ownerNumber` TEXT, `serviceName` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // recordMillis and lastChange are the only required data columns. The three middleware
        // columns follow localId in the DDL, which does no harm because validation matches columns
        // by name. binId and localBinId mirror Bin's two identifiers, but
        // CollectionEventWithBinView resolves binName through binId alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionEvent` (`recordMillis` INTEGER NOT NULL, `queueSendUntilMillis` INTEGER, `lastChange` INTEGER NOT NULL, `isDeleted` INTEGER, `needSync` INTEGER, `longitude` REAL, `latitude` REAL, `tourId` INTEGER, `vehicleId` INTEGER, `fillLevel` INTEGER, `time` INTEGER, `binId` INTEGER, `localBinId` INTEGER, `count` INTEGER, `chipnumber` TEXT, `weight` REAL, `info` TEXT, `isHex` INTEGER, `lifterType` INTEGER, `comment` TEXT, `slipnumber` TEXT, `scanDataType` TEXT, `id` INTEGER, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `middlewareFlag` INTEGER, `middlewareFractionId` INTEGER, `middlewareCollectionPointId` INTEGER)")
        // Only id and lastChange are required; every address part and both coordinate pairs may be
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BulkyWasteAddress` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `name` TEXT, `street` TEXT, `housenumber` TEXT, `topnumber` TEXT, `city` TEXT, `zipcode` TEXT, `latitude` REAL, `longitude` REAL, `pickupPointLatitude` REAL, `pickupPointLongitude` REAL, `pickupPointDescription` TEXT, PRIMARY KEY(`id`))")
        // Three required columns. BulkyWasteTour.zoneId refers to this table by value only,
        // without a foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BulkyWasteZone` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastChange` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // vehicle1Id and orderCount are required, while vehicle2Id, vehicle3Id and dumpLocationId
        // are optional. None of these ids is a foreign key, but BulkyWasteOrder depends on this
        // table through a cascading key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BulkyWasteTour` (`id` INTEGER NOT NULL, `plannedDate` INTEGER NOT NULL, `zoneId` INTEGER NOT NULL, `state` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `vehicle1Id` INTEGER NOT NULL, `vehicle2Id` INTEGER, `vehicle3Id` INTEGER, `dumpLocationId` INTEGER, `orderCount` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // tourId references BulkyWasteTour with ON DELETE CASCADE. Deleting tour 5 deletes every
        // order whose tourId is 5, and that in turn cascades to those orders' items. An order
        // whose tourId has no tour row is rejected once foreign keys are on, so a tour must be
        // written before its orders. addressId is required but not checked against
        // BulkyWasteAddress.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BulkyWasteOrder` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `plannedDate` INTEGER NOT NULL, `description` TEXT, `tourId` INTEGER NOT NULL, `addressId` INTEGER NOT NULL, `customer` TEXT, `pickupPointDescription` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`tourId`) REFERENCES `BulkyWasteTour`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // orderId cascades from BulkyWasteOrder, so items disappear with their order.
        // BulkyWasteOrderItemImage rows refer to items by orderItemId without a foreign key, so
        // that cascade does not remove them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BulkyWasteOrderItem` (`id` INTEGER NOT NULL, `orderId` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `state` INTEGER NOT NULL, `executionDate` INTEGER, `executionDateString` TEXT, `executionVehicleId` INTEGER, `fractionId` INTEGER NOT NULL, `description` TEXT, `comment` TEXT, `sequence` INTEGER, `demand` INTEGER NOT NULL, `needSync` INTEGER, `volume` REAL, `executionVolume` REAL, `signature` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`orderId`) REFERENCES `BulkyWasteOrder`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Deleting a Tour cascades to its CollectionPointTour rows. collectionPointId has no
        // foreign key, and the views join it against CollectionPoint.id, the nullable non-key
        // column, not against localId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionPointTour` (`id` INTEGER NOT NULL, `tourId` INTEGER NOT NULL, `collectionPointId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `pickupInfo` TEXT, `binInfo` TEXT, `longitude` REAL, `latitude` REAL, PRIMARY KEY(`id`), FOREIGN KEY(`tourId`) REFERENCES `Tour`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // tourId is nullable and cascades from Tour. A route whose tourId is NULL is never checked
        // and survives any tour deletion.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PointRoute` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `tourId` INTEGER, `lastChange` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tourId`) REFERENCES `Tour`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Each point belongs to a PointRoute and is deleted with it. Deleting a Tour can therefore
        // cascade through PointRoute to PointRoutePoint and on to PointRoutePointCollectionPoint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PointRoutePoint` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `comment` TEXT, `isPopup` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `pointRouteId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`pointRouteId`) REFERENCES `PointRoute`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The three-column key stores each (route point, collection point, tour) triple once. Both
        // foreign keys cascade, so a row goes when either its route point or its tour is deleted.
        // collectionPointId itself is unchecked.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PointRoutePointCollectionPoint` (`pointRoutePointId` INTEGER NOT NULL, `collectionPointId` INTEGER NOT NULL, `tourId` INTEGER NOT NULL, PRIMARY KEY(`pointRoutePointId`, `collectionPointId`, `tourId`), FOREIGN KEY(`pointRoutePointId`) REFERENCES `PointRoutePoint`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tourId`) REFERENCES `Tour`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // lastChange is TEXT here, whereas most tables store it as INTEGER; date is a nullable
        // integer. needSync is NOT NULL, unlike the nullable needSync of CollectionPoint and Bin.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RouteStatusEntry` (`latitude` REAL, `longitude` REAL, `vehicleId` INTEGER NOT NULL, `tourId` INTEGER NOT NULL, `collectionPointId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `date` INTEGER, `lastChange` TEXT, `status` INTEGER NOT NULL, `sessionKey` TEXT, `needSync` INTEGER NOT NULL, `id` INTEGER, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // The AUTOINCREMENT id is declared first here. orderItemId, fileUri, thumbUri and needSync
        // are all required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BulkyWasteOrderItemImage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderItemId` INTEGER NOT NULL, `fileUri` TEXT NOT NULL, `thumbUri` TEXT NOT NULL, `needSync` INTEGER NOT NULL)")
        // Keys on localId with a nullable id, like Bin and CollectionEvent. It records both
        // identifier pairs, binId/localBinId and collectionPointId/localCollectionPointId, and
        // none of them is a foreign key. time is TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CleaningEvent` (`latitude` REAL, `longitude` REAL, `vehicleId` INTEGER, `tourId` INTEGER, `time` TEXT, `binId` INTEGER, `localBinId` INTEGER, `collectionPointId` INTEGER, `localCollectionPointId` INTEGER, `rating` INTEGER, `comment` TEXT, `imgs` TEXT, `lastChange` INTEGER NOT NULL, `isDeleted` INTEGER, `needSync` INTEGER, `id` INTEGER, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // The three weights, type, time, creationDate and both coordinates are required.
        // communityId and communityTariffId refer to Community and CommunityTariff by value only.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WeighingEvent` (`vehicleId` INTEGER, `tourId` INTEGER, `time` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `weightNet` REAL NOT NULL, `weightGross` REAL NOT NULL, `weightTare` REAL NOT NULL, `type` INTEGER NOT NULL, `fractionId` INTEGER, `creationDate` TEXT NOT NULL, `slipnumber` TEXT, `communityId` INTEGER, `communityTariffId` INTEGER, `comment` TEXT, `isDeleted` INTEGER, `needSync` INTEGER, `id` INTEGER, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Community and the following CommunityTariff are id-keyed lists with a required name; the
        // tariff adds an optional description.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Community` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommunityTariff` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`id`))")
        // Every column is NOT NULL, so each change row carries a full address and bin description.
        // CollectionPointBinChangeView adds tour data to these rows by cpId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionPointBinChange` (`street` TEXT NOT NULL, `housenumber` TEXT NOT NULL, `zipcode` TEXT NOT NULL, `city` TEXT NOT NULL, `cpId` INTEGER NOT NULL, `binId` INTEGER NOT NULL, `volume` INTEGER NOT NULL, `fractionName` TEXT NOT NULL, `collectionsPerYear` INTEGER NOT NULL, `count` INTEGER NOT NULL, `date` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // lastChange is nullable TEXT here, while latitude, longitude and name are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BinDepot` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `street` TEXT, `housenumber` TEXT, `zipCode` TEXT, `city` TEXT, `country` TEXT, `lastChange` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`))")
        // An external-content FTS4 table. content=`CollectionPoint` means column text is read from
        // CollectionPoint when needed, and only the full-text index lives here. The index is keyed
        // by docid, which equals CollectionPoint's rowid, that is, its localId. The index does not
        // update itself; the four triggers below keep it in step.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `CollectionPointFTS` USING FTS4(`localId` INTEGER NOT NULL, `street` TEXT, `housenumber` TEXT, `zipcode` TEXT, `city` TEXT, `district` TEXT, `ownerName` TEXT, content=`CollectionPoint`)")
        // Before a CollectionPoint row changes, this trigger removes the row's entry from the
        // index by docid. It must run before the update, while the content row still holds the
        // values the index was built from, so that FTS4 removes the right terms.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CollectionPointFTS_BEFORE_UPDATE BEFORE UPDATE ON `CollectionPoint` BEGIN DELETE FROM `CollectionPointFTS` WHERE `docid`=OLD.`rowid`; END")
        // Performs the same removal before a row is deleted. After the delete the content row is
        // gone, and its old terms could no longer be looked up for removal.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CollectionPointFTS_BEFORE_DELETE BEFORE DELETE ON `CollectionPoint` BEGIN DELETE FROM `CollectionPointFTS` WHERE `docid`=OLD.`rowid`; END")
        // After an update, the new values are indexed under the same rowid. Example: changing the
        // street of the point with localId 12 first drops docid 12 and then reinserts docid 12
        // with the new street, so a search for the old street no longer finds it.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CollectionPointFTS_AFTER_UPDATE AFTER UPDATE ON `CollectionPoint` BEGIN INSERT INTO `CollectionPointFTS`(`docid`, `localId`, `street`, `housenumber`, `zipcode`, `city`, `district`, `ownerName`) VALUES (NEW.`rowid`, NEW.`localId`, NEW.`street`, NEW.`housenumber`, NEW.`zipcode`, NEW.`city`, NEW.`district`, NEW.`ownerName`); END")
        // New points are indexed as soon as they are inserted. The localId assigned by
        // AUTOINCREMENT is already available here as NEW.rowid and NEW.localId.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CollectionPointFTS_AFTER_INSERT AFTER INSERT ON `CollectionPoint` BEGIN INSERT INTO `CollectionPointFTS`(`docid`, `localId`, `street`, `housenumber`, `zipcode`, `city`, `district`, `ownerName`) VALUES (NEW.`rowid`, NEW.`localId`, NEW.`street`, NEW.`housenumber`, NEW.`zipcode`, NEW.`city`, NEW.`district`, NEW.`ownerName`); END")
        // The Bin index works the same way, keyed by Bin's rowid, which is its localId. FTS4
        // treats integer columns such as volume and collectionsPerYear as text tokens.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `BinFTS` USING FTS4(`localId` INTEGER NOT NULL, `name` TEXT, `chipnumber` TEXT, `volume` INTEGER, `collectionsPerYear` INTEGER NOT NULL, `description` TEXT, content=`Bin`)")
        // Removes a bin's old index entry before its row is updated, mirroring the CollectionPoint
        // trigger.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_BinFTS_BEFORE_UPDATE BEFORE UPDATE ON `Bin` BEGIN DELETE FROM `BinFTS` WHERE `docid`=OLD.`rowid`; END")
        // Removes the entry before a Bin row is deleted, so deleted bins stop matching searches.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_BinFTS_BEFORE_DELETE BEFORE DELETE ON `Bin` BEGIN DELETE FROM `BinFTS` WHERE `docid`=OLD.`rowid`; END")
        // Reindexes the updated bin under its unchanged rowid. Because the trigger fires on any
        // column change, even a write that only touches needSync rewrites the index entry.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_BinFTS_AFTER_UPDATE AFTER UPDATE ON `Bin` BEGIN INSERT INTO `BinFTS`(`docid`, `localId`, `name`, `chipnumber`, `volume`, `collectionsPerYear`, `description`) VALUES (NEW.`rowid`, NEW.`localId`, NEW.`name`, NEW.`chipnumber`, NEW.`volume`, NEW.`collectionsPerYear`, NEW.`description`); END")
        // Indexes each newly inserted bin with the same six columns.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_BinFTS_AFTER_INSERT AFTER INSERT ON `Bin` BEGIN INSERT INTO `BinFTS`(`docid`, `localId`, `name`, `chipnumber`, `volume`, `collectionsPerYear`, `description`) VALUES (NEW.`rowid`, NEW.`localId`, NEW.`name`, NEW.`chipnumber`, NEW.`volume`, NEW.`collectionsPerYear`, NEW.`description`); END")
        // Lists, for each collection point on a tour, the bins whose fraction equals the tour's
        // first fraction. A bin qualifies through either identifier. Example: with tour
        // firstFractionId 4 and a point with id 10 and localId 2, a bin with fractionId 4 and
        // either localCollectionPointId 2 or collectionPointId 10 appears; one with fractionId 5
        // does not. Every join is INNER, so tours without firstFractionId and points without such
        // bins produce no rows.
        db.execSQL("CREATE VIEW `BinListItemView` AS SELECT tour.id as tourId, tour.name as tourName, tourFirstFraction.id as tourFirstFractionId, tourFirstFraction.name as tourFirstFractionName, collectionPoint.id as collectionPointId, collectionPoint.ownerName as collectionPointOwnerName, binFirstFraction.id as binFirstFractionId, binFirstFraction.name as binFirstFractionName, binFirstFraction.volume as binFirstFractionVolume, binFirstFraction.chipnumber as binFirstFractionChipnumber, binFirstFraction.collectionsPerYear as binFirstFractionCollectionsPerYear, binFirstFraction.description as binFirstFractionDescription FROM collectionPointTour INNER JOIN tour ON collectionPointTour.tourId = tour.id INNER JOIN fraction as tourFirstFraction ON tourFirstFraction.id = tour.firstFractionId INNER JOIN collectionPoint ON collectionPoint.id = collectionPointTour.collectionPointId INNER JOIN bin as binFirstFraction ON (binFirstFraction.localCollectionPointId = collectionPoint.localId OR binFirstFraction.collectionPointId = collectionPoint.id) AND binFirstFraction.fractionId = tourFirstFraction.id")
        // Produces one row per tour stop, with the stop's fields prefixed tour_ and the collection
        // point's fields prefixed point_, ordered by tour_sequence. GROUP BY tour_id, point_id
        // folds the rows that appear when several CollectionPoint rows share one id. The
        // correlated subquery takes at most one pointRoutePointId that links that point and tour,
        // and gives NULL when none exists.
        db.execSQL("CREATE VIEW `CollectionPointRecyclerItemView` AS SELECT tour.id as tour_id, tour.tourId as tour_tourId, tour.collectionPointId as tour_collectionPointId, tour.sequence as tour_sequence, tour.pickupInfo as tour_pickupInfo, tour.binInfo as tour_binInfo, tour.latitude as tour_latitude, tour.longitude as tour_longitude, point.isDeleted as point_isDeleted, point.needSync as point_needSync, point.needSync as point_needSync, point.street as point_street, point.housenumber as point_housenumber, point.topnumber as point_topnumber, point.zipcode as point_zipcode, point.city as point_city, point.latitude as point_latitude, point.longitude as point_longitude, point.lastChange as point_lastChange, point.created as point_created, point.country as point_country, point.id as point_id, point.localId as point_localId, point.ownerName as point_ownerName, point.ownerNumber as point_ownerNumber, point.pickupPointDescription as point_pickupPointDescription, point.locationInformation as point_locationInformation, (SELECT prpCp.pointRoutePointId from pointRoutePointCollectionPoint as prpCp WHERE prpCp.collectionPointId = point.id AND prpCp.tourId = tour.tourId LIMIT 1) as crpCp_pointRoutePointId FROM collectionPointTour as tour INNER JOIN collectionPoint as point ON tour.collectionPointId = point.id GROUP BY tour_id, point_id ORDER BY tour_sequence ASC")
        // Pairs each bin with its fraction's name and color. The INNER JOIN drops bins whose
        // fractionId is NULL or names no Fraction row. The unqualified fractionId resolves to
        // bin.fractionId because Fraction has no column of that name.
        db.execSQL("CREATE VIEW `BinFractionView` AS SELECT bin.id as binId, bin.localId as binLocalId, bin.chipnumber as binChipnumber, bin.volume as binVolume, bin.collectionsPerYear as binCollectionsPerYear, bin.collectionPointId as binCollectionPointId, bin.name as binName, bin.description as binDescription, fraction.id as binFractionId, fraction.name as binFractionName, fraction.color as binFractionColor FROM bin INNER JOIN fraction ON fractionId = fraction.id")
        // Adds tour placement to each bin change row. Each subquery takes the first
        // CollectionPointTour row SQLite returns for the change's cpId, with no ORDER BY, so for a
        // point on several tours the values come from whichever row is read first. A change whose
        // cpId is on no tour gets NULL in all five added columns.
        db.execSQL("CREATE VIEW `CollectionPointBinChangeView` AS SELECT c.street as street, c.housenumber as housenumber, c.zipcode as zipcode, c.city as city, c.cpId as cpId, c.binId as binId, c.volume as volume, c.fractionName as fractionName, c.collectionsPerYear as collectionsPerYear, c.count as count, c.date as date, c.isNew as isNew, c.isDeleted as isDeleted, (SELECT t.id FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptId, (SELECT t.sequence FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptSequence, (SELECT t.tourId FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptTourId, (SELECT t.binInfo FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptBinInfo, (SELECT t.binInfo FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptPickupInfo FROM collectionPointBinChange as c")
        // Lists bins in tour order: by stop sequence ascending, then by street, house number, zip
        // code and city descending. Bins are matched only through collectionPointId = cp.id. A
        // point that appears on two tours yields its bins twice, once per tour.
        db.execSQL("CREATE VIEW `BinTourListItemView` AS SELECT bin.id as binId, cp.id as collectionPointId, cp.ownerName as collectionPointOwnerName, cpt.tourId as collectionPointTourTourId, bin.chipnumber as binChipNumber, bin.name as binName, bin.isBlacklisted as binIsBlacklisted, bin.fractionId as binFractionId, bin.ownerName as binOwnerName, bin.ownerNumber as binOwnerNumber, cp.street as collectionPointStreet, cp.housenumber as collectionPointHouseNumber, cp.zipcode as collectionPointZipCode, cp.city as collectionPointCity from bin as bin INNER JOIN collectionpoint as cp on bin.collectionPointId = cp.id INNER JOIN collectionpointtour as cpt on cpt.collectionPointId = cp.id ORDER BY cpt.sequence ASC, cp.street DESC, cp.housenumber DESC, cp.zipcode DESC, cp.city DESC")
        // Exposes collection events together with their bin's name. The subquery behaves like a
        // left join: events whose binId is NULL or matches no Bin.id still appear, with binName
        // NULL.
        db.execSQL("CREATE VIEW `CollectionEventWithBinView` AS SELECT binId, (SELECT bin.name FROM bin WHERE bin.id = collectionEvent.binId LIMIT 1) as binName, chipnumber, isDeleted, needSync, queueSendUntilMillis, weight, isHex, time, comment, id, localId FROM collectionEvent")
        // room_master_table holds the identity hash. IF NOT EXISTS lets this statement run after a
        // destructive drop as well, since dropAllTables leaves this table in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps exactly one row and overwrites any earlier hash.
        // The string must equal the identity hash passed to RoomOpenHelper at the end of
        // createOpenHelper, or the next open rejects the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '194939859c544f3d43d7e0ee07b3de7f')")
      }

      // RoomOpenHelper uses this for destructive migration, when the builder allows it and no
      // migration path exists; createAllTables then rebuilds the schema empty. Every table, both
      // FTS tables and all six views are dropped. The sync triggers go too, since SQLite drops a
      // table's triggers along with it. room_master_table is not dropped.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // IF EXISTS keeps the drop from failing on an older file that lacks some of these tables.
        db.execSQL("DROP TABLE IF EXISTS `Vehicle`")
        db.execSQL("DROP TABLE IF EXISTS `Tour`")
        db.execSQL("DROP TABLE IF EXISTS `Section`")
        db.execSQL("DROP TABLE IF EXISTS `ServiceArea`")
        db.execSQL("DROP TABLE IF EXISTS `tour_section_join`")
        db.execSQL("DROP TABLE IF EXISTS `tour_service_area_join`")
        db.execSQL("DROP TABLE IF EXISTS `WayPoint`")
        db.execSQL("DROP TABLE IF EXISTS `Log`")
        db.execSQL("DROP TABLE IF EXISTS `Location`")
        db.execSQL("DROP TABLE IF EXISTS `Comment`")
        db.execSQL("DROP TABLE IF EXISTS `DriverComment`")
        db.execSQL("DROP TABLE IF EXISTS `Fraction`")
        db.execSQL("DROP TABLE IF EXISTS `Employee`")
        db.execSQL("DROP TABLE IF EXISTS `EmployeeHistory`")
        db.execSQL("DROP TABLE IF EXISTS `DriverNotificationListItem`")
        db.execSQL("DROP TABLE IF EXISTS `DumpLocation`")
        db.execSQL("DROP TABLE IF EXISTS `VehicleLocation`")
        db.execSQL("DROP TABLE IF EXISTS `CollectionPoint`")
        db.execSQL("DROP TABLE IF EXISTS `BinType`")
        db.execSQL("DROP TABLE IF EXISTS `Bin`")
        db.execSQL("DROP TABLE IF EXISTS `CollectionEvent`")
        db.execSQL("DROP TABLE IF EXISTS `BulkyWasteAddress`")
        db.execSQL("DROP TABLE IF EXISTS `BulkyWasteZone`")
        db.execSQL("DROP TABLE IF EXISTS `BulkyWasteTour`")
        db.execSQL("DROP TABLE IF EXISTS `BulkyWasteOrder`")
        db.execSQL("DROP TABLE IF EXISTS `BulkyWasteOrderItem`")
        db.execSQL("DROP TABLE IF EXISTS `CollectionPointTour`")
        db.execSQL("DROP TABLE IF EXISTS `PointRoute`")
        db.execSQL("DROP TABLE IF EXISTS `PointRoutePoint`")
        db.execSQL("DROP TABLE IF EXISTS `PointRoutePointCollectionPoint`")
        db.execSQL("DROP TABLE IF EXISTS `RouteStatusEntry`")
        db.execSQL("DROP TABLE IF EXISTS `BulkyWasteOrderItemImage`")
        db.execSQL("DROP TABLE IF EXISTS `CleaningEvent`")
        db.execSQL("DROP TABLE IF EXISTS `WeighingEvent`")
        db.execSQL("DROP TABLE IF EXISTS `Community`")
        db.execSQL("DROP TABLE IF EXISTS `CommunityTariff`")
        db.execSQL("DROP TABLE IF EXISTS `CollectionPointBinChange`")
        db.execSQL("DROP TABLE IF EXISTS `BinDepot`")
        // The FTS virtual tables are dropped like ordinary tables, which also removes their
        // internal index storage. The CollectionPoint and Bin rows they indexed were already
        // dropped above.
        db.execSQL("DROP TABLE IF EXISTS `CollectionPointFTS`")
        db.execSQL("DROP TABLE IF EXISTS `BinFTS`")
        // Views are dropped after the tables. SQLite does not stop a table from being dropped
        // while a view still names it, so this order is not required.
        db.execSQL("DROP VIEW IF EXISTS `BinListItemView`")
        db.execSQL("DROP VIEW IF EXISTS `CollectionPointRecyclerItemView`")
        db.execSQL("DROP VIEW IF EXISTS `BinFractionView`")
        db.execSQL("DROP VIEW IF EXISTS `CollectionPointBinChangeView`")
        db.execSQL("DROP VIEW IF EXISTS `BinTourListItemView`")
        db.execSQL("DROP VIEW IF EXISTS `CollectionEventWithBinView`")
        // Callbacks registered on the builder learn of the wipe here, after the drops and before
        // createAllTables runs. mCallbacks is null when no callback was added, which the check
        // covers.
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables has built a new file, so builder callbacks
      // see the finished, empty schema.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Runs on every open, after RoomOpenHelper has checked the identity hash. The order of the
      // steps inside matters, because callbacks may query or write.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Stores the connection in the RoomDatabase base, which uses it to report whether the
        // database is open.
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        // Sets up the invalidation tracker's bookkeeping on this connection before any callback
        // writes, so those writes are tracked as well.
        internalInitInvalidationTracker(db)
        // Builder callbacks' onOpen run last, once foreign keys and change tracking are both
        // active.
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // RoomOpenHelper calls this before it runs migrations. Removing the FTS sync triggers first
      // means that migration steps which copy, rebuild or rename CollectionPoint or Bin do not
      // fire index writes part-way through.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // dropFtsSyncTriggers removes every trigger whose name begins with room_fts_content_sync_,
        // which covers all eight created in createAllTables.
        dropFtsSyncTriggers(db)
      }

      // Called after the migrations have run and the schema has validated. It restores the eight
      // triggers with IF NOT EXISTS, so it still succeeds when a migration has already recreated
      // some of them.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        // These statements are the same text as in createAllTables, so a change to a trigger has
        // to be made in both places.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CollectionPointFTS_BEFORE_UPDATE BEFORE UPDATE ON `CollectionPoint` BEGIN DELETE FROM `CollectionPointFTS` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CollectionPointFTS_BEFORE_DELETE BEFORE DELETE ON `CollectionPoint` BEGIN DELETE FROM `CollectionPointFTS` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CollectionPointFTS_AFTER_UPDATE AFTER UPDATE ON `CollectionPoint` BEGIN INSERT INTO `CollectionPointFTS`(`docid`, `localId`, `street`, `housenumber`, `zipcode`, `city`, `district`, `ownerName`) VALUES (NEW.`rowid`, NEW.`localId`, NEW.`street`, NEW.`housenumber`, NEW.`zipcode`, NEW.`city`, NEW.`district`, NEW.`ownerName`); END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CollectionPointFTS_AFTER_INSERT AFTER INSERT ON `CollectionPoint` BEGIN INSERT INTO `CollectionPointFTS`(`docid`, `localId`, `street`, `housenumber`, `zipcode`, `city`, `district`, `ownerName`) VALUES (NEW.`rowid`, NEW.`localId`, NEW.`street`, NEW.`housenumber`, NEW.`zipcode`, NEW.`city`, NEW.`district`, NEW.`ownerName`); END")
        // The four Bin triggers are restored the same way as those on CollectionPoint.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_BinFTS_BEFORE_UPDATE BEFORE UPDATE ON `Bin` BEGIN DELETE FROM `BinFTS` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_BinFTS_BEFORE_DELETE BEFORE DELETE ON `Bin` BEGIN DELETE FROM `BinFTS` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_BinFTS_AFTER_UPDATE AFTER UPDATE ON `Bin` BEGIN INSERT INTO `BinFTS`(`docid`, `localId`, `name`, `chipnumber`, `volume`, `collectionsPerYear`, `description`) VALUES (NEW.`rowid`, NEW.`localId`, NEW.`name`, NEW.`chipnumber`, NEW.`volume`, NEW.`collectionsPerYear`, NEW.`description`); END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_BinFTS_AFTER_INSERT AFTER INSERT ON `Bin` BEGIN INSERT INTO `BinFTS`(`docid`, `localId`, `name`, `chipnumber`, `volume`, `collectionsPerYear`, `description`) VALUES (NEW.`rowid`, NEW.`localId`, NEW.`name`, NEW.`chipnumber`, NEW.`volume`, NEW.`collectionsPerYear`, NEW.`description`); END")
      }

      // Compares the live file with the schema this class expects: first the tables, then the FTS
      // tables, then the views. Each block builds the expected description, reads the actual one,
      // and returns a failed result at the first difference, with a message showing both.
      // RoomOpenHelper calls this after migrations, for a non-empty file during creation, and when
      // opening a file that has no room_master_table.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Each map's initial capacity equals its table's column count, 17 here. It only sizes the
        // map and has no effect on the comparison.
        val _columnsVehicle: HashMap<String, TableInfo.Column> = HashMap(17)
        // TableInfo.Column takes the name, type, notNull flag, primary key position and default
        // value. Position 1 marks id as the only key column; 0 would mean the column is outside
        // the key.
        _columnsVehicle.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("plate", TableInfo.Column("plate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("group", TableInfo.Column("group", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("defaultDriverId", TableInfo.Column("defaultDriverId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("defaultCoDriver1Id", TableInfo.Column("defaultCoDriver1Id", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("defaultCoDriver2Id", TableInfo.Column("defaultCoDriver2Id", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("defaultCoDriver3Id", TableInfo.Column("defaultCoDriver3Id", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("defaultCoDriver4Id", TableInfo.Column("defaultCoDriver4Id", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("numberOfAxles", TableInfo.Column("numberOfAxles", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("maxAxleWeight", TableInfo.Column("maxAxleWeight", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("maxWeight", TableInfo.Column("maxWeight", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("length", TableInfo.Column("length", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("width", TableInfo.Column("width", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("height", TableInfo.Column("height", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicle.put("externalId", TableInfo.Column("externalId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Empty sets state that Vehicle has no foreign keys and no indices. An index added to the
        // live table, for instance by a migration, would make the comparison fail.
        val _foreignKeysVehicle: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesVehicle: HashSet<TableInfo.Index> = HashSet(0)
        val _infoVehicle: TableInfo = TableInfo("Vehicle", _columnsVehicle, _foreignKeysVehicle,
            _indicesVehicle)
        // TableInfo.read builds the same kind of description from the file's own metadata: its
        // column list, foreign keys and indices.
        val _existingVehicle: TableInfo = TableInfo.read(db, "Vehicle")
        // The comparison goes by column name, type affinity, nullability and key position, not by
        // column order. That is why the DDL's column order may differ from the order of the map
        // entries.
        if (!_infoVehicle.equals(_existingVehicle)) {
          // The message names the table and its model class, followed by the expected and found
          // descriptions, so a log shows exactly which column differs.
          return RoomOpenHelper.ValidationResult(false,
              """
              |Vehicle(at.beltavio.awm.localdatasource.models.Vehicle).
              | Expected:
              |""".trimMargin() + _infoVehicle + """
              |
              | Found:
              |""".trimMargin() + _existingVehicle)
        }
        // Tour expects 17 columns and no foreign keys of its own, even though four other tables
        // reference it.
        val _columnsTour: HashMap<String, TableInfo.Column> = HashMap(17)
        _columnsTour.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTour.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTour.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTour.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTour.put("group", TableInfo.Column("group", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTour.put("weekday", TableInfo.Column("weekday", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTour.put("rhythm", TableInfo.Column("rhythm", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTour.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTour.put("defaultVehicleId", TableInfo.Column("defaultVehicleId", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTour.put("defaultVehicleGroup", TableInfo.Column("defaultVehicleGroup", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTour.put("firstFractionId", TableInfo.Column("firstFractionId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTour.put("secondFractionId", TableInfo.Column("secondFractionId", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTour.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTour.put("externalId", TableInfo.Column("externalId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTour.put("endOfTourMessage", TableInfo.Column("endOfTourMessage", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // The expected default "0" corresponds to DEFAULT 0 in the CREATE statement. An existing
        // file whose sequence column lacks that default fails validation.
        _columnsTour.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTour.put("startOfTourMessage", TableInfo.Column("startOfTourMessage", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTour: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTour: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTour: TableInfo = TableInfo("Tour", _columnsTour, _foreignKeysTour, _indicesTour)
        val _existingTour: TableInfo = TableInfo.read(db, "Tour")
        if (!_infoTour.equals(_existingTour)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |Tour(at.beltavio.awm.localdatasource.models.Tour).
              | Expected:
              |""".trimMargin() + _infoTour + """
              |
              | Found:
              |""".trimMargin() + _existingTour)
        }
        // Ten columns, all NOT NULL except housenumber.
        val _columnsSection: HashMap<String, TableInfo.Column> = HashMap(10)
        _columnsSection.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSection.put("startIntersectionId", TableInfo.Column("startIntersectionId", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSection.put("start", TableInfo.Column("start", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSection.put("endIntersectionId", TableInfo.Column("endIntersectionId", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSection.put("end", TableInfo.Column("end", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSection.put("nodes", TableInfo.Column("nodes", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSection.put("street", TableInfo.Column("street", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSection.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSection.put("housenumber", TableInfo.Column("housenumber", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSection.put("isSaltSpreadingProhibited",
            TableInfo.Column("isSaltSpreadingProhibited", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSection: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSection: HashSet<TableInfo.Index> = HashSet(0)
        val _infoSection: TableInfo = TableInfo("Section", _columnsSection, _foreignKeysSection,
            _indicesSection)
        val _existingSection: TableInfo = TableInfo.read(db, "Section")
        if (!_infoSection.equals(_existingSection)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |Section(at.beltavio.awm.localdatasource.models.Section).
              | Expected:
              |""".trimMargin() + _infoSection + """
              |
              | Found:
              |""".trimMargin() + _existingSection)
        }
        // Three required columns, with id as the key.
        val _columnsServiceArea: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsServiceArea.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceArea.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServiceArea.put("coordinates", TableInfo.Column("coordinates", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServiceArea: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesServiceArea: HashSet<TableInfo.Index> = HashSet(0)
        val _infoServiceArea: TableInfo = TableInfo("ServiceArea", _columnsServiceArea,
            _foreignKeysServiceArea, _indicesServiceArea)
        val _existingServiceArea: TableInfo = TableInfo.read(db, "ServiceArea")
        if (!_infoServiceArea.equals(_existingServiceArea)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |ServiceArea(at.beltavio.awm.localdatasource.models.ServiceArea).
              | Expected:
              |""".trimMargin() + _infoServiceArea + """
              |
              | Found:
              |""".trimMargin() + _existingServiceArea)
        }
        // The join table's key spans two columns, which positions 1 and 2 encode: tourId first,
        // sectionId second. Swapping the positions would describe PRIMARY KEY(sectionId, tourId)
        // and fail against files built by createAllTables.
        val _columnsTourSectionJoin: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsTourSectionJoin.put("tourId", TableInfo.Column("tourId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTourSectionJoin.put("sectionId", TableInfo.Column("sectionId", "INTEGER", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        // ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. Both entries below say NO ACTION for both
        // actions.
        val _foreignKeysTourSectionJoin: HashSet<TableInfo.ForeignKey> = HashSet(2)
        _foreignKeysTourSectionJoin.add(TableInfo.ForeignKey("Tour", "NO ACTION", "NO ACTION",
            listOf("tourId"), listOf("id")))
        _foreignKeysTourSectionJoin.add(TableInfo.ForeignKey("Section", "NO ACTION", "NO ACTION",
            listOf("sectionId"), listOf("id")))
        val _indicesTourSectionJoin: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTourSectionJoin: TableInfo = TableInfo("tour_section_join", _columnsTourSectionJoin,
            _foreignKeysTourSectionJoin, _indicesTourSectionJoin)
        val _existingTourSectionJoin: TableInfo = TableInfo.read(db, "tour_section_join")
        if (!_infoTourSectionJoin.equals(_existingTourSectionJoin)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tour_section_join(at.beltavio.awm.localdatasource.models.TourSectionJoin).
              | Expected:
              |""".trimMargin() + _infoTourSectionJoin + """
              |
              | Found:
              |""".trimMargin() + _existingTourSectionJoin)
        }
        // Mirrors tour_section_join, with serviceAreaId as the second key column and ServiceArea
        // as the second referenced table.
        val _columnsTourServiceAreaJoin: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsTourServiceAreaJoin.put("tourId", TableInfo.Column("tourId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTourServiceAreaJoin.put("serviceAreaId", TableInfo.Column("serviceAreaId",
            "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTourServiceAreaJoin: HashSet<TableInfo.ForeignKey> = HashSet(2)
        _foreignKeysTourServiceAreaJoin.add(TableInfo.ForeignKey("Tour", "NO ACTION", "NO ACTION",
            listOf("tourId"), listOf("id")))
        _foreignKeysTourServiceAreaJoin.add(TableInfo.ForeignKey("ServiceArea", "NO ACTION",
            "NO ACTION", listOf("serviceAreaId"), listOf("id")))
        val _indicesTourServiceAreaJoin: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTourServiceAreaJoin: TableInfo = TableInfo("tour_service_area_join",
            _columnsTourServiceAreaJoin, _foreignKeysTourServiceAreaJoin,
            _indicesTourServiceAreaJoin)
        val _existingTourServiceAreaJoin: TableInfo = TableInfo.read(db, "tour_service_area_join")
        if (!_infoTourServiceAreaJoin.equals(_existingTourServiceAreaJoin)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tour_service_area_join(at.beltavio.awm.localdatasource.models.TourServiceAreaJoin).
              | Expected:
              |""".trimMargin() + _infoTourServiceAreaJoin + """
              |
              | Found:
              |""".trimMargin() + _existingTourServiceAreaJoin)
        }
        // Thirteen columns. The only required ones are latitude, longitude, time and the key.
        val _columnsWayPoint: HashMap<String, TableInfo.Column> = HashMap(13)
        _columnsWayPoint.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWayPoint.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWayPoint.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWayPoint.put("startTime", TableInfo.Column("startTime", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWayPoint.put("type", TableInfo.Column("type", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWayPoint.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWayPoint.put("vehicleId", TableInfo.Column("vehicleId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWayPoint.put("tourId", TableInfo.Column("tourId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWayPoint.put("collectionSide", TableInfo.Column("collectionSide", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWayPoint.put("metaTag", TableInfo.Column("metaTag", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWayPoint.put("metaValue", TableInfo.Column("metaValue", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWayPoint.put("bearing", TableInfo.Column("bearing", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // id is NOT NULL at key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL in
        // the DDL.
        _columnsWayPoint.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWayPoint: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesWayPoint: HashSet<TableInfo.Index> = HashSet(0)
        val _infoWayPoint: TableInfo = TableInfo("WayPoint", _columnsWayPoint, _foreignKeysWayPoint,
            _indicesWayPoint)
        val _existingWayPoint: TableInfo = TableInfo.read(db, "WayPoint")
        if (!_infoWayPoint.equals(_existingWayPoint)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |WayPoint(at.beltavio.awm.localdatasource.models.WayPoint).
              | Expected:
              |""".trimMargin() + _infoWayPoint + """
              |
              | Found:
              |""".trimMargin() + _existingWayPoint)
        }
        // The table is named Log. Only id, timestamp, level and message are required.
        val _columnsLog: HashMap<String, TableInfo.Column> = HashMap(8)
        // A TEXT column at key position 1; Log is the only table in this schema keyed by text.
        _columnsLog.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLog.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLog.put("level", TableInfo.Column("level", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLog.put("tag", TableInfo.Column("tag", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLog.put("message", TableInfo.Column("message", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLog.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLog.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLog.put("accuracy", TableInfo.Column("accuracy", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLog: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesLog: HashSet<TableInfo.Index> = HashSet(0)
        val _infoLog: TableInfo = TableInfo("Log", _columnsLog, _foreignKeysLog, _indicesLog)
        val _existingLog: TableInfo = TableInfo.read(db, "Log")
        if (!_infoLog.equals(_existingLog)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |Log(at.beltavio.awm.localdatasource.models.Log).
              | Expected:
              |""".trimMargin() + _infoLog + """
              |
              | Found:
              |""".trimMargin() + _existingLog)
        }
        // Six required columns and no foreign keys.
        val _columnsLocation: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsLocation.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocation: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesLocation: HashSet<TableInfo.Index> = HashSet(0)
        val _infoLocation: TableInfo = TableInfo("Location", _columnsLocation, _foreignKeysLocation,
            _indicesLocation)
        val _existingLocation: TableInfo = TableInfo.read(db, "Location")
        if (!_infoLocation.equals(_existingLocation)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |Location(at.beltavio.awm.localdatasource.models.Location).
              | Expected:
              |""".trimMargin() + _infoLocation + """
              |
              | Found:
              |""".trimMargin() + _existingLocation)
        }
        // Four required columns and no foreign keys.
        val _columnsComment: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsComment.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComment.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysComment: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesComment: HashSet<TableInfo.Index> = HashSet(0)
        val _infoComment: TableInfo = TableInfo("Comment", _columnsComment, _foreignKeysComment,
            _indicesComment)
        val _existingComment: TableInfo = TableInfo.read(db, "Comment")
        if (!_infoComment.equals(_existingComment)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |Comment(at.beltavio.awm.localdatasource.models.Comment).
              | Expected:
              |""".trimMargin() + _infoComment + """
              |
              | Found:
              |""".trimMargin() + _existingComment)
        }
        // Eleven columns. cpId comes first and is nullable, and id at key position 1 is the
        // AUTOINCREMENT key.
        val _columnsDriverComment: HashMap<String, TableInfo.Column> = HashMap(11)
        _columnsDriverComment.put("cpId", TableInfo.Column("cpId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverComment.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverComment.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverComment.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverComment.put("vehicleId", TableInfo.Column("vehicleId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverComment.put("tourId", TableInfo.Column("tourId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverComment.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverComment.put("imgs", TableInfo.Column("imgs", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverComment.put("binId", TableInfo.Column("binId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverComment.put("isBinEmptied", TableInfo.Column("isBinEmptied", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverComment.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDriverComment: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // The second argument is the ON DELETE action, SET NULL here, and the third is ON UPDATE.
        // Together they match ON UPDATE NO ACTION ON DELETE SET NULL in the DDL.
        _foreignKeysDriverComment.add(TableInfo.ForeignKey("Vehicle", "SET NULL", "NO ACTION",
            listOf("vehicleId"), listOf("id")))
        val _indicesDriverComment: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDriverComment: TableInfo = TableInfo("DriverComment", _columnsDriverComment,
            _foreignKeysDriverComment, _indicesDriverComment)
        val _existingDriverComment: TableInfo = TableInfo.read(db, "DriverComment")
        if (!_infoDriverComment.equals(_existingDriverComment)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |DriverComment(at.beltavio.awm.localdatasource.models.DriverComment).
              | Expected:
              |""".trimMargin() + _infoDriverComment + """
              |
              | Found:
              |""".trimMargin() + _existingDriverComment)
        }
        // Eight columns, of which only id, lastChange and name are required, plus one foreign key.
        val _columnsFraction: HashMap<String, TableInfo.Column> = HashMap(8)
        _columnsFraction.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFraction.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFraction.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFraction.put("shortname", TableInfo.Column("shortname", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFraction.put("category", TableInfo.Column("category", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFraction.put("externalId", TableInfo.Column("externalId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFraction.put("parentId", TableInfo.Column("parentId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFraction.put("color", TableInfo.Column("color", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFraction: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // The self reference: table Fraction, from column parentId to id.
        _foreignKeysFraction.add(TableInfo.ForeignKey("Fraction", "NO ACTION", "NO ACTION",
            listOf("parentId"), listOf("id")))
        val _indicesFraction: HashSet<TableInfo.Index> = HashSet(0)
        val _infoFraction: TableInfo = TableInfo("Fraction", _columnsFraction, _foreignKeysFraction,
            _indicesFraction)
        val _existingFraction: TableInfo = TableInfo.read(db, "Fraction")
        if (!_infoFraction.equals(_existingFraction)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |Fraction(at.beltavio.awm.localdatasource.models.Fraction).
              | Expected:
              |""".trimMargin() + _infoFraction + """
              |
              | Found:
              |""".trimMargin() + _existingFraction)
        }
        // Seven columns, of which only id, lastChange and hasDrivingLicense are required.
        val _columnsEmployee: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsEmployee.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployee.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployee.put("hasDrivingLicense", TableInfo.Column("hasDrivingLicense", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployee.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployee.put("firstname", TableInfo.Column("firstname", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployee.put("lastname", TableInfo.Column("lastname", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployee.put("job", TableInfo.Column("job", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEmployee: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesEmployee: HashSet<TableInfo.Index> = HashSet(0)
        val _infoEmployee: TableInfo = TableInfo("Employee", _columnsEmployee, _foreignKeysEmployee,
            _indicesEmployee)
        val _existingEmployee: TableInfo = TableInfo.read(db, "Employee")
        if (!_infoEmployee.equals(_existingEmployee)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |Employee(at.beltavio.awm.localdatasource.models.Employee).
              | Expected:
              |""".trimMargin() + _infoEmployee + """
              |
              | Found:
              |""".trimMargin() + _existingEmployee)
        }
        // Eleven columns; the key is the last one.
        val _columnsEmployeeHistory: HashMap<String, TableInfo.Column> = HashMap(11)
        _columnsEmployeeHistory.put("employeeId", TableInfo.Column("employeeId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployeeHistory.put("vehicleId", TableInfo.Column("vehicleId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployeeHistory.put("workType", TableInfo.Column("workType", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployeeHistory.put("workEvent", TableInfo.Column("workEvent", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployeeHistory.put("time", TableInfo.Column("time", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployeeHistory.put("tourId", TableInfo.Column("tourId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployeeHistory.put("mileageInKm", TableInfo.Column("mileageInKm", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployeeHistory.put("compensationOvertime",
            TableInfo.Column("compensationOvertime", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployeeHistory.put("groupTs", TableInfo.Column("groupTs", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployeeHistory.put("needSync", TableInfo.Column("needSync", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // notNull false at key position 1 mirrors the DDL, where id is INTEGER PRIMARY KEY
        // AUTOINCREMENT without NOT NULL. Setting it to true would fail against files created by
        // createAllTables.
        _columnsEmployeeHistory.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEmployeeHistory: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesEmployeeHistory: HashSet<TableInfo.Index> = HashSet(0)
        val _infoEmployeeHistory: TableInfo = TableInfo("EmployeeHistory", _columnsEmployeeHistory,
            _foreignKeysEmployeeHistory, _indicesEmployeeHistory)
        val _existingEmployeeHistory: TableInfo = TableInfo.read(db, "EmployeeHistory")
        if (!_infoEmployeeHistory.equals(_existingEmployeeHistory)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |EmployeeHistory(at.beltavio.awm.localdatasource.models.EmployeeHistory).
              | Expected:
              |""".trimMargin() + _infoEmployeeHistory + """
              |
              | Found:
              |""".trimMargin() + _existingEmployeeHistory)
        }
        // Six columns. id, lastChange and type are required, and the rest may be NULL.
        val _columnsDriverNotificationListItem: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsDriverNotificationListItem.put("id", TableInfo.Column("id", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverNotificationListItem.put("lastChange", TableInfo.Column("lastChange",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverNotificationListItem.put("message", TableInfo.Column("message", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverNotificationListItem.put("type", TableInfo.Column("type", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverNotificationListItem.put("sequence", TableInfo.Column("sequence", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDriverNotificationListItem.put("fractionId", TableInfo.Column("fractionId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDriverNotificationListItem: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDriverNotificationListItem: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDriverNotificationListItem: TableInfo = TableInfo("DriverNotificationListItem",
            _columnsDriverNotificationListItem, _foreignKeysDriverNotificationListItem,
            _indicesDriverNotificationListItem)
        val _existingDriverNotificationListItem: TableInfo = TableInfo.read(db,
            "DriverNotificationListItem")
        if (!_infoDriverNotificationListItem.equals(_existingDriverNotificationListItem)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |DriverNotificationListItem(at.beltavio.awm.localdatasource.models.DriverNotificationListItem).
              | Expected:
              |""".trimMargin() + _infoDriverNotificationListItem + """
              |
              | Found:
              |""".trimMargin() + _existingDriverNotificationListItem)
        }
        // Here the zip column is named zipCode, whereas CollectionPoint, BulkyWasteAddress and
        // CollectionPointBinChange use zipcode. Each map must use the exact spelling of its own
        // table's DDL.
        val _columnsDumpLocation: HashMap<String, TableInfo.Column> = HashMap(10)
        _columnsDumpLocation.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDumpLocation.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDumpLocation.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDumpLocation.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDumpLocation.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDumpLocation.put("street", TableInfo.Column("street", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDumpLocation.put("housenumber", TableInfo.Column("housenumber", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDumpLocation.put("zipCode", TableInfo.Column("zipCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDumpLocation.put("city", TableInfo.Column("city", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDumpLocation.put("country", TableInfo.Column("country", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDumpLocation: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDumpLocation: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDumpLocation: TableInfo = TableInfo("DumpLocation", _columnsDumpLocation,
            _foreignKeysDumpLocation, _indicesDumpLocation)
        val _existingDumpLocation: TableInfo = TableInfo.read(db, "DumpLocation")
        if (!_infoDumpLocation.equals(_existingDumpLocation)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |DumpLocation(at.beltavio.awm.localdatasource.models.DumpLocation).
              | Expected:
              |""".trimMargin() + _infoDumpLocation + """
              |
              | Found:
              |""".trimMargin() + _existingDumpLocation)
        }
        // Same column set as DumpLocation, checked separately against the VehicleLocation table.
        val _columnsVehicleLocation: HashMap<String, TableInfo.Column> = HashMap(10)
        _columnsVehicleLocation.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleLocation.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleLocation.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleLocation.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleLocation.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleLocation.put("street", TableInfo.Column("street", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleLocation.put("housenumber", TableInfo.Column("housenumber", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleLocation.put("zipCode", TableInfo.Column("zipCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleLocation.put("city", TableInfo.Column("city", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleLocation.put("country", TableInfo.Column("country", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVehicleLocation: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesVehicleLocation: HashSet<TableInfo.Index> = HashSet(0)
        val _infoVehicleLocation: TableInfo = TableInfo("VehicleLocation", _columnsVehicleLocation,
            _foreignKeysVehicleLocation, _indicesVehicleLocation)
        val _existingVehicleLocation: TableInfo = TableInfo.read(db, "VehicleLocation")
        if (!_infoVehicleLocation.equals(_existingVehicleLocation)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |VehicleLocation(at.beltavio.awm.localdatasource.models.VehicleLocation).
              | Expected:
              |""".trimMargin() + _infoVehicleLocation + """
              |
              | Found:
              |""".trimMargin() + _existingVehicleLocation)
        }
        // Twenty-two columns. latitude, longitude and localId are the only NOT NULL ones.
        val _columnsCollectionPoint: HashMap<String, TableInfo.Column> = HashMap(22)
        _columnsCollectionPoint.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("needSync", TableInfo.Column("needSync", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("street", TableInfo.Column("street", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("housenumber", TableInfo.Column("housenumber", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("topnumber", TableInfo.Column("topnumber", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("zipcode", TableInfo.Column("zipcode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("city", TableInfo.Column("city", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("district", TableInfo.Column("district", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("lastChange", TableInfo.Column("lastChange", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("created", TableInfo.Column("created", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("country", TableInfo.Column("country", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("ownerName", TableInfo.Column("ownerName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("ownerNumber", TableInfo.Column("ownerNumber", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("pickupPointLatitude",
            TableInfo.Column("pickupPointLatitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("pickupPointLongitude",
            TableInfo.Column("pickupPointLongitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("pickupPointDescription",
            TableInfo.Column("pickupPointDescription", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPoint.put("locationInformation",
            TableInfo.Column("locationInformation", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // id has notNull false at key position 0, so it is neither required nor part of the key.
        _columnsCollectionPoint.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // localId carries key position 1 and is NOT NULL, matching the AUTOINCREMENT declaration.
        _columnsCollectionPoint.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollectionPoint: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCollectionPoint: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCollectionPoint: TableInfo = TableInfo("CollectionPoint", _columnsCollectionPoint,
            _foreignKeysCollectionPoint, _indicesCollectionPoint)
        val _existingCollectionPoint: TableInfo = TableInfo.read(db, "CollectionPoint")
        if (!_infoCollectionPoint.equals(_existingCollectionPoint)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |CollectionPoint(at.beltavio.awm.localdatasource.models.CollectionPoint).
              | Expected:
              |""".trimMargin() + _infoCollectionPoint + """
              |
              | Found:
              |""".trimMargin() + _existingCollectionPoint)
        }
        // Six required columns with no foreign key; fractionId is checked for presence only.
        val _columnsBinType: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsBinType.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBinType.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBinType.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBinType.put("kind", TableInfo.Column("kind", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBinType.put("volume", TableInfo.Column("volume", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBinType.put("fractionId", TableInfo.Column("fractionId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBinType: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBinType: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBinType: TableInfo = TableInfo("BinType", _columnsBinType, _foreignKeysBinType,
            _indicesBinType)
        val _existingBinType: TableInfo = TableInfo.read(db, "BinType")
        if (!_infoBinType.equals(_existingBinType)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |BinType(at.beltavio.awm.localdatasource.models.BinType).
              | Expected:
              |""".trimMargin() + _infoBinType + """
              |
              | Found:
              |""".trimMargin() + _existingBinType)
        }
        // Nineteen columns keyed by localId. Neither collection point column has a foreign key, so
        // the set below stays empty.
        val _columnsBin: HashMap<String, TableInfo.Column> = HashMap(19)
        _columnsBin.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("collectionPointId", TableInfo.Column("collectionPointId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("localCollectionPointId",
            TableInfo.Column("localCollectionPointId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("typeId", TableInfo.Column("typeId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("fractionId", TableInfo.Column("fractionId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("volume", TableInfo.Column("volume", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("needSync", TableInfo.Column("needSync", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("isBlacklisted", TableInfo.Column("isBlacklisted", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("chipnumber", TableInfo.Column("chipnumber", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("collectionsPerYear", TableInfo.Column("collectionsPerYear", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("created", TableInfo.Column("created", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("ownerName", TableInfo.Column("ownerName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("ownerNumber", TableInfo.Column("ownerNumber", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("serviceName", TableInfo.Column("serviceName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBin.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBin: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBin: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBin: TableInfo = TableInfo("Bin", _columnsBin, _foreignKeysBin, _indicesBin)
        val _existingBin: TableInfo = TableInfo.read(db, "Bin")
        if (!_infoBin.equals(_existingBin)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |Bin(at.beltavio.awm.localdatasource.models.Bin).
              | Expected:
              |""".trimMargin() + _infoBin + """
              |
              | Found:
              |""".trimMargin() + _existingBin)
        }
        // Twenty-seven columns. Since they sit in a map, their order may differ from the DDL's.
        val _columnsCollectionEvent: HashMap<String, TableInfo.Column> = HashMap(27)
        _columnsCollectionEvent.put("recordMillis", TableInfo.Column("recordMillis", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("queueSendUntilMillis",
            TableInfo.Column("queueSendUntilMillis", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("needSync", TableInfo.Column("needSync", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("tourId", TableInfo.Column("tourId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("vehicleId", TableInfo.Column("vehicleId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("fillLevel", TableInfo.Column("fillLevel", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("time", TableInfo.Column("time", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("binId", TableInfo.Column("binId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("localBinId", TableInfo.Column("localBinId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("count", TableInfo.Column("count", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("chipnumber", TableInfo.Column("chipnumber", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("weight", TableInfo.Column("weight", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("info", TableInfo.Column("info", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("isHex", TableInfo.Column("isHex", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("lifterType", TableInfo.Column("lifterType", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("slipnumber", TableInfo.Column("slipnumber", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("scanDataType", TableInfo.Column("scanDataType", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("middlewareFlag", TableInfo.Column("middlewareFlag", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("middlewareFractionId",
            TableInfo.Column("middlewareFractionId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEvent.put("middlewareCollectionPointId",
            TableInfo.Column("middlewareCollectionPointId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollectionEvent: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCollectionEvent: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCollectionEvent: TableInfo = TableInfo("CollectionEvent", _columnsCollectionEvent,
            _foreignKeysCollectionEvent, _indicesCollectionEvent)
        val _existingCollectionEvent: TableInfo = TableInfo.read(db, "CollectionEvent")
        if (!_infoCollectionEvent.equals(_existingCollectionEvent)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |CollectionEvent(at.beltavio.awm.localdatasource.models.CollectionEvent).
              | Expected:
              |""".trimMargin() + _infoCollectionEvent + """
              |
              | Found:
              |""".trimMargin() + _existingCollectionEvent)
        }
        // Thirteen columns, of which only id and lastChange are required.
        val _columnsBulkyWasteAddress: HashMap<String, TableInfo.Column> = HashMap(13)
        _columnsBulkyWasteAddress.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteAddress.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteAddress.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteAddress.put("street", TableInfo.Column("street", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteAddress.put("housenumber", TableInfo.Column("housenumber", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteAddress.put("topnumber", TableInfo.Column("topnumber", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteAddress.put("city", TableInfo.Column("city", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteAddress.put("zipcode", TableInfo.Column("zipcode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteAddress.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteAddress.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteAddress.put("pickupPointLatitude",
            TableInfo.Column("pickupPointLatitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteAddress.put("pickupPointLongitude",
            TableInfo.Column("pickupPointLongitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteAddress.put("pickupPointDescription",
            TableInfo.Column("pickupPointDescription", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBulkyWasteAddress: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBulkyWasteAddress: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBulkyWasteAddress: TableInfo = TableInfo("BulkyWasteAddress",
            _columnsBulkyWasteAddress, _foreignKeysBulkyWasteAddress, _indicesBulkyWasteAddress)
        val _existingBulkyWasteAddress: TableInfo = TableInfo.read(db, "BulkyWasteAddress")
        if (!_infoBulkyWasteAddress.equals(_existingBulkyWasteAddress)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |BulkyWasteAddress(at.beltavio.awm.localdatasource.models.BulkyWasteAddress).
              | Expected:
              |""".trimMargin() + _infoBulkyWasteAddress + """
              |
              | Found:
              |""".trimMargin() + _existingBulkyWasteAddress)
        }
        // Three required columns.
        val _columnsBulkyWasteZone: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsBulkyWasteZone.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteZone.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteZone.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBulkyWasteZone: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBulkyWasteZone: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBulkyWasteZone: TableInfo = TableInfo("BulkyWasteZone", _columnsBulkyWasteZone,
            _foreignKeysBulkyWasteZone, _indicesBulkyWasteZone)
        val _existingBulkyWasteZone: TableInfo = TableInfo.read(db, "BulkyWasteZone")
        if (!_infoBulkyWasteZone.equals(_existingBulkyWasteZone)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |BulkyWasteZone(at.beltavio.awm.localdatasource.models.BulkyWasteZone).
              | Expected:
              |""".trimMargin() + _infoBulkyWasteZone + """
              |
              | Found:
              |""".trimMargin() + _existingBulkyWasteZone)
        }
        // Ten columns. The three optional ones are vehicle2Id, vehicle3Id and dumpLocationId.
        val _columnsBulkyWasteTour: HashMap<String, TableInfo.Column> = HashMap(10)
        _columnsBulkyWasteTour.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteTour.put("plannedDate", TableInfo.Column("plannedDate", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteTour.put("zoneId", TableInfo.Column("zoneId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteTour.put("state", TableInfo.Column("state", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteTour.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteTour.put("vehicle1Id", TableInfo.Column("vehicle1Id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteTour.put("vehicle2Id", TableInfo.Column("vehicle2Id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteTour.put("vehicle3Id", TableInfo.Column("vehicle3Id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteTour.put("dumpLocationId", TableInfo.Column("dumpLocationId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteTour.put("orderCount", TableInfo.Column("orderCount", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBulkyWasteTour: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBulkyWasteTour: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBulkyWasteTour: TableInfo = TableInfo("BulkyWasteTour", _columnsBulkyWasteTour,
            _foreignKeysBulkyWasteTour, _indicesBulkyWasteTour)
        val _existingBulkyWasteTour: TableInfo = TableInfo.read(db, "BulkyWasteTour")
        if (!_infoBulkyWasteTour.equals(_existingBulkyWasteTour)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |BulkyWasteTour(at.beltavio.awm.localdatasource.models.BulkyWasteTour).
              | Expected:
              |""".trimMargin() + _infoBulkyWasteTour + """
              |
              | Found:
              |""".trimMargin() + _existingBulkyWasteTour)
        }
        // Eight columns, plus the cascading key to BulkyWasteTour.
        val _columnsBulkyWasteOrder: HashMap<String, TableInfo.Column> = HashMap(8)
        _columnsBulkyWasteOrder.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrder.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrder.put("plannedDate", TableInfo.Column("plannedDate", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrder.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrder.put("tourId", TableInfo.Column("tourId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrder.put("addressId", TableInfo.Column("addressId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrder.put("customer", TableInfo.Column("customer", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrder.put("pickupPointDescription",
            TableInfo.Column("pickupPointDescription", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBulkyWasteOrder: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // CASCADE is the ON DELETE action for tourId to BulkyWasteTour.id; ON UPDATE stays NO
        // ACTION.
        _foreignKeysBulkyWasteOrder.add(TableInfo.ForeignKey("BulkyWasteTour", "CASCADE", "NO ACTION",
            listOf("tourId"), listOf("id")))
        val _indicesBulkyWasteOrder: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBulkyWasteOrder: TableInfo = TableInfo("BulkyWasteOrder", _columnsBulkyWasteOrder,
            _foreignKeysBulkyWasteOrder, _indicesBulkyWasteOrder)
        val _existingBulkyWasteOrder: TableInfo = TableInfo.read(db, "BulkyWasteOrder")
        if (!_infoBulkyWasteOrder.equals(_existingBulkyWasteOrder)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |BulkyWasteOrder(at.beltavio.awm.localdatasource.models.BulkyWasteOrder).
              | Expected:
              |""".trimMargin() + _infoBulkyWasteOrder + """
              |
              | Found:
              |""".trimMargin() + _existingBulkyWasteOrder)
        }
        // Sixteen columns. id, orderId, lastChange, state, fractionId and demand are required.
        val _columnsBulkyWasteOrderItem: HashMap<String, TableInfo.Column> = HashMap(16)
        _columnsBulkyWasteOrderItem.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItem.put("orderId", TableInfo.Column("orderId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItem.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItem.put("state", TableInfo.Column("state", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItem.put("executionDate", TableInfo.Column("executionDate", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItem.put("executionDateString",
            TableInfo.Column("executionDateString", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItem.put("executionVehicleId",
            TableInfo.Column("executionVehicleId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItem.put("fractionId", TableInfo.Column("fractionId", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItem.put("description", TableInfo.Column("description", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItem.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItem.put("sequence", TableInfo.Column("sequence", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItem.put("demand", TableInfo.Column("demand", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItem.put("needSync", TableInfo.Column("needSync", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItem.put("volume", TableInfo.Column("volume", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItem.put("executionVolume",
            TableInfo.Column("executionVolume", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItem.put("signature", TableInfo.Column("signature", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBulkyWasteOrderItem: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // The cascading link from orderId to BulkyWasteOrder.id.
        _foreignKeysBulkyWasteOrderItem.add(TableInfo.ForeignKey("BulkyWasteOrder", "CASCADE",
            "NO ACTION", listOf("orderId"), listOf("id")))
        val _indicesBulkyWasteOrderItem: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBulkyWasteOrderItem: TableInfo = TableInfo("BulkyWasteOrderItem",
            _columnsBulkyWasteOrderItem, _foreignKeysBulkyWasteOrderItem, _indicesBulkyWasteOrderItem)
        val _existingBulkyWasteOrderItem: TableInfo = TableInfo.read(db, "BulkyWasteOrderItem")
        if (!_infoBulkyWasteOrderItem.equals(_existingBulkyWasteOrderItem)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |BulkyWasteOrderItem(at.beltavio.awm.localdatasource.models.BulkyWasteOrderItem).
              | Expected:
              |""".trimMargin() + _infoBulkyWasteOrderItem + """
              |
              | Found:
              |""".trimMargin() + _existingBulkyWasteOrderItem)
        }
        // Eight columns, of which id, tourId, collectionPointId and sequence are required.
        val _columnsCollectionPointTour: HashMap<String, TableInfo.Column> = HashMap(8)
        _columnsCollectionPointTour.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointTour.put("tourId", TableInfo.Column("tourId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointTour.put("collectionPointId",
            TableInfo.Column("collectionPointId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointTour.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointTour.put("pickupInfo", TableInfo.Column("pickupInfo", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointTour.put("binInfo", TableInfo.Column("binInfo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointTour.put("longitude", TableInfo.Column("longitude", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointTour.put("latitude", TableInfo.Column("latitude", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollectionPointTour: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // Only tourId is checked. collectionPointId has no key here or in the DDL, so adding one
        // to only one of the two places would fail validation.
        _foreignKeysCollectionPointTour.add(TableInfo.ForeignKey("Tour", "CASCADE", "NO ACTION",
            listOf("tourId"), listOf("id")))
        val _indicesCollectionPointTour: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCollectionPointTour: TableInfo = TableInfo("CollectionPointTour",
            _columnsCollectionPointTour, _foreignKeysCollectionPointTour,
            _indicesCollectionPointTour)
        val _existingCollectionPointTour: TableInfo = TableInfo.read(db, "CollectionPointTour")
        if (!_infoCollectionPointTour.equals(_existingCollectionPointTour)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |CollectionPointTour(at.beltavio.awm.localdatasource.models.CollectionPointTour).
              | Expected:
              |""".trimMargin() + _infoCollectionPointTour + """
              |
              | Found:
              |""".trimMargin() + _existingCollectionPointTour)
        }
        // Five columns; tourId is optional but keyed.
        val _columnsPointRoute: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsPointRoute.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPointRoute.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPointRoute.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPointRoute.put("tourId", TableInfo.Column("tourId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPointRoute.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPointRoute: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // The cascade from Tour; a NULL tourId is not checked by SQLite.
        _foreignKeysPointRoute.add(TableInfo.ForeignKey("Tour", "CASCADE", "NO ACTION",
            listOf("tourId"), listOf("id")))
        val _indicesPointRoute: HashSet<TableInfo.Index> = HashSet(0)
        val _infoPointRoute: TableInfo = TableInfo("PointRoute", _columnsPointRoute,
            _foreignKeysPointRoute, _indicesPointRoute)
        val _existingPointRoute: TableInfo = TableInfo.read(db, "PointRoute")
        if (!_infoPointRoute.equals(_existingPointRoute)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |PointRoute(at.beltavio.awm.localdatasource.models.PointRoute).
              | Expected:
              |""".trimMargin() + _infoPointRoute + """
              |
              | Found:
              |""".trimMargin() + _existingPointRoute)
        }
        // Eight required columns, including pointRouteId.
        val _columnsPointRoutePoint: HashMap<String, TableInfo.Column> = HashMap(8)
        _columnsPointRoutePoint.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPointRoutePoint.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPointRoutePoint.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPointRoutePoint.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPointRoutePoint.put("isPopup", TableInfo.Column("isPopup", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPointRoutePoint.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPointRoutePoint.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPointRoutePoint.put("pointRouteId", TableInfo.Column("pointRouteId", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPointRoutePoint: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // The cascade from PointRoute through pointRouteId.
        _foreignKeysPointRoutePoint.add(TableInfo.ForeignKey("PointRoute", "CASCADE", "NO ACTION",
            listOf("pointRouteId"), listOf("id")))
        val _indicesPointRoutePoint: HashSet<TableInfo.Index> = HashSet(0)
        val _infoPointRoutePoint: TableInfo = TableInfo("PointRoutePoint", _columnsPointRoutePoint,
            _foreignKeysPointRoutePoint, _indicesPointRoutePoint)
        val _existingPointRoutePoint: TableInfo = TableInfo.read(db, "PointRoutePoint")
        if (!_infoPointRoutePoint.equals(_existingPointRoutePoint)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |PointRoutePoint(at.beltavio.awm.localdatasource.models.PointRoutePoint).
              | Expected:
              |""".trimMargin() + _infoPointRoutePoint + """
              |
              | Found:
              |""".trimMargin() + _existingPointRoutePoint)
        }
        // Key positions 1, 2 and 3 encode PRIMARY KEY(pointRoutePointId, collectionPointId,
        // tourId) in that order.
        val _columnsPointRoutePointCollectionPoint: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsPointRoutePointCollectionPoint.put("pointRoutePointId",
            TableInfo.Column("pointRoutePointId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPointRoutePointCollectionPoint.put("collectionPointId",
            TableInfo.Column("collectionPointId", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPointRoutePointCollectionPoint.put("tourId", TableInfo.Column("tourId", "INTEGER", true,
            3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPointRoutePointCollectionPoint: HashSet<TableInfo.ForeignKey> = HashSet(2)
        // Two cascading keys. Their order does not matter, since they sit in a HashSet.
        _foreignKeysPointRoutePointCollectionPoint.add(TableInfo.ForeignKey("PointRoutePoint",
            "CASCADE", "NO ACTION", listOf("pointRoutePointId"), listOf("id")))
        _foreignKeysPointRoutePointCollectionPoint.add(TableInfo.ForeignKey("Tour", "CASCADE",
            "NO ACTION", listOf("tourId"), listOf("id")))
        val _indicesPointRoutePointCollectionPoint: HashSet<TableInfo.Index> = HashSet(0)
        val _infoPointRoutePointCollectionPoint: TableInfo =
            TableInfo("PointRoutePointCollectionPoint", _columnsPointRoutePointCollectionPoint,
            _foreignKeysPointRoutePointCollectionPoint, _indicesPointRoutePointCollectionPoint)
        val _existingPointRoutePointCollectionPoint: TableInfo =
            TableInfo.read(db, "PointRoutePointCollectionPoint")
        if (!_infoPointRoutePointCollectionPoint.equals(_existingPointRoutePointCollectionPoint)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |PointRoutePointCollectionPoint(at.beltavio.awm.localdatasource.models.PointRoutePointCollectionPoint).
              | Expected:
              |""".trimMargin() + _infoPointRoutePointCollectionPoint + """
              |
              | Found:
              |""".trimMargin() + _existingPointRoutePointCollectionPoint)
        }
        // Thirteen columns with a localId key. Required besides the key: vehicleId, tourId,
        // collectionPointId, sequence, status and needSync.
        val _columnsRouteStatusEntry: HashMap<String, TableInfo.Column> = HashMap(13)
        _columnsRouteStatusEntry.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRouteStatusEntry.put("longitude", TableInfo.Column("longitude", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRouteStatusEntry.put("vehicleId", TableInfo.Column("vehicleId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRouteStatusEntry.put("tourId", TableInfo.Column("tourId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRouteStatusEntry.put("collectionPointId", TableInfo.Column("collectionPointId",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRouteStatusEntry.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRouteStatusEntry.put("date", TableInfo.Column("date", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRouteStatusEntry.put("lastChange", TableInfo.Column("lastChange", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRouteStatusEntry.put("status", TableInfo.Column("status", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRouteStatusEntry.put("sessionKey", TableInfo.Column("sessionKey", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRouteStatusEntry.put("needSync", TableInfo.Column("needSync", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRouteStatusEntry.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRouteStatusEntry.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRouteStatusEntry: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesRouteStatusEntry: HashSet<TableInfo.Index> = HashSet(0)
        val _infoRouteStatusEntry: TableInfo = TableInfo("RouteStatusEntry",
            _columnsRouteStatusEntry, _foreignKeysRouteStatusEntry, _indicesRouteStatusEntry)
        val _existingRouteStatusEntry: TableInfo = TableInfo.read(db, "RouteStatusEntry")
        if (!_infoRouteStatusEntry.equals(_existingRouteStatusEntry)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |RouteStatusEntry(at.beltavio.awm.localdatasource.models.RouteStatusEntry).
              | Expected:
              |""".trimMargin() + _infoRouteStatusEntry + """
              |
              | Found:
              |""".trimMargin() + _existingRouteStatusEntry)
        }
        // Five required columns and no foreign keys.
        val _columnsBulkyWasteOrderItemImage: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsBulkyWasteOrderItemImage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItemImage.put("orderItemId", TableInfo.Column("orderItemId", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItemImage.put("fileUri", TableInfo.Column("fileUri", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItemImage.put("thumbUri", TableInfo.Column("thumbUri", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBulkyWasteOrderItemImage.put("needSync", TableInfo.Column("needSync", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBulkyWasteOrderItemImage: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBulkyWasteOrderItemImage: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBulkyWasteOrderItemImage: TableInfo = TableInfo("BulkyWasteOrderItemImage",
            _columnsBulkyWasteOrderItemImage, _foreignKeysBulkyWasteOrderItemImage,
            _indicesBulkyWasteOrderItemImage)
        val _existingBulkyWasteOrderItemImage: TableInfo = TableInfo.read(db, "BulkyWasteOrderItemImage")
        if (!_infoBulkyWasteOrderItemImage.equals(_existingBulkyWasteOrderItemImage)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |BulkyWasteOrderItemImage(at.beltavio.awm.localdatasource.models.BulkyWasteOrderItemImage).
              | Expected:
              |""".trimMargin() + _infoBulkyWasteOrderItemImage + """
              |
              | Found:
              |""".trimMargin() + _existingBulkyWasteOrderItemImage)
        }
        // Seventeen columns. Only lastChange and localId are required.
        val _columnsCleaningEvent: HashMap<String, TableInfo.Column> = HashMap(17)
        _columnsCleaningEvent.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCleaningEvent.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCleaningEvent.put("vehicleId", TableInfo.Column("vehicleId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCleaningEvent.put("tourId", TableInfo.Column("tourId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCleaningEvent.put("time", TableInfo.Column("time", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCleaningEvent.put("binId", TableInfo.Column("binId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCleaningEvent.put("localBinId", TableInfo.Column("localBinId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCleaningEvent.put("collectionPointId", TableInfo.Column("collectionPointId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCleaningEvent.put("localCollectionPointId",
            TableInfo.Column("localCollectionPointId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCleaningEvent.put("rating", TableInfo.Column("rating", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCleaningEvent.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCleaningEvent.put("imgs", TableInfo.Column("imgs", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCleaningEvent.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCleaningEvent.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCleaningEvent.put("needSync", TableInfo.Column("needSync", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCleaningEvent.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCleaningEvent.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCleaningEvent: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCleaningEvent: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCleaningEvent: TableInfo = TableInfo("CleaningEvent", _columnsCleaningEvent,
            _foreignKeysCleaningEvent, _indicesCleaningEvent)
        val _existingCleaningEvent: TableInfo = TableInfo.read(db, "CleaningEvent")
        if (!_infoCleaningEvent.equals(_existingCleaningEvent)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |CleaningEvent(at.beltavio.awm.localdatasource.models.CleaningEvent).
              | Expected:
              |""".trimMargin() + _infoCleaningEvent + """
              |
              | Found:
              |""".trimMargin() + _existingCleaningEvent)
        }
        // Nineteen columns. The required ones are time, both coordinates, the three weights, type,
        // creationDate and localId.
        val _columnsWeighingEvent: HashMap<String, TableInfo.Column> = HashMap(19)
        _columnsWeighingEvent.put("vehicleId", TableInfo.Column("vehicleId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("tourId", TableInfo.Column("tourId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("time", TableInfo.Column("time", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("weightNet", TableInfo.Column("weightNet", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("weightGross", TableInfo.Column("weightGross", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("weightTare", TableInfo.Column("weightTare", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("fractionId", TableInfo.Column("fractionId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("creationDate", TableInfo.Column("creationDate", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("slipnumber", TableInfo.Column("slipnumber", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("communityId", TableInfo.Column("communityId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("communityTariffId",
            TableInfo.Column("communityTariffId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("needSync", TableInfo.Column("needSync", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeighingEvent.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeighingEvent: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesWeighingEvent: HashSet<TableInfo.Index> = HashSet(0)
        val _infoWeighingEvent: TableInfo = TableInfo("WeighingEvent", _columnsWeighingEvent,
            _foreignKeysWeighingEvent, _indicesWeighingEvent)
        val _existingWeighingEvent: TableInfo = TableInfo.read(db, "WeighingEvent")
        if (!_infoWeighingEvent.equals(_existingWeighingEvent)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |WeighingEvent(at.beltavio.awm.localdatasource.models.WeighingEvent).
              | Expected:
              |""".trimMargin() + _infoWeighingEvent + """
              |
              | Found:
              |""".trimMargin() + _existingWeighingEvent)
        }
        // Three required columns.
        val _columnsCommunity: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsCommunity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunity.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommunity: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCommunity: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCommunity: TableInfo = TableInfo("Community", _columnsCommunity,
            _foreignKeysCommunity, _indicesCommunity)
        val _existingCommunity: TableInfo = TableInfo.read(db, "Community")
        if (!_infoCommunity.equals(_existingCommunity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |Community(at.beltavio.awm.localdatasource.models.Community).
              | Expected:
              |""".trimMargin() + _infoCommunity + """
              |
              | Found:
              |""".trimMargin() + _existingCommunity)
        }
        // Four columns; only description may be NULL.
        val _columnsCommunityTariff: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsCommunityTariff.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityTariff.put("lastChange", TableInfo.Column("lastChange", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityTariff.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommunityTariff.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommunityTariff: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCommunityTariff: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCommunityTariff: TableInfo = TableInfo("CommunityTariff", _columnsCommunityTariff,
            _foreignKeysCommunityTariff, _indicesCommunityTariff)
        val _existingCommunityTariff: TableInfo = TableInfo.read(db, "CommunityTariff")
        if (!_infoCommunityTariff.equals(_existingCommunityTariff)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |CommunityTariff(at.beltavio.awm.localdatasource.models.CommunityTariff).
              | Expected:
              |""".trimMargin() + _infoCommunityTariff + """
              |
              | Found:
              |""".trimMargin() + _existingCommunityTariff)
        }
        // Fourteen columns, all required, keyed by localId.
        val _columnsCollectionPointBinChange: HashMap<String, TableInfo.Column> = HashMap(14)
        _columnsCollectionPointBinChange.put("street", TableInfo.Column("street", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointBinChange.put("housenumber", TableInfo.Column("housenumber", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointBinChange.put("zipcode", TableInfo.Column("zipcode", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointBinChange.put("city", TableInfo.Column("city", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointBinChange.put("cpId", TableInfo.Column("cpId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointBinChange.put("binId", TableInfo.Column("binId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointBinChange.put("volume", TableInfo.Column("volume", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointBinChange.put("fractionName", TableInfo.Column("fractionName", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointBinChange.put("collectionsPerYear",
            TableInfo.Column("collectionsPerYear", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointBinChange.put("count", TableInfo.Column("count", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointBinChange.put("date", TableInfo.Column("date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointBinChange.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointBinChange.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionPointBinChange.put("localId", TableInfo.Column("localId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollectionPointBinChange: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCollectionPointBinChange: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCollectionPointBinChange: TableInfo = TableInfo("CollectionPointBinChange",
            _columnsCollectionPointBinChange, _foreignKeysCollectionPointBinChange,
            _indicesCollectionPointBinChange)
        val _existingCollectionPointBinChange: TableInfo = TableInfo.read(db, "CollectionPointBinChange")
        if (!_infoCollectionPointBinChange.equals(_existingCollectionPointBinChange)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |CollectionPointBinChange(at.beltavio.awm.localdatasource.models.CollectionPointBinChange).
              | Expected:
              |""".trimMargin() + _infoCollectionPointBinChange + """
              |
              | Found:
              |""".trimMargin() + _existingCollectionPointBinChange)
        }
        // Ten columns. id, name, latitude and longitude are required, and lastChange is checked as
        // TEXT.
        val _columnsBinDepot: HashMap<String, TableInfo.Column> = HashMap(10)
        _columnsBinDepot.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBinDepot.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBinDepot.put("street", TableInfo.Column("street", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBinDepot.put("housenumber", TableInfo.Column("housenumber", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBinDepot.put("zipCode", TableInfo.Column("zipCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBinDepot.put("city", TableInfo.Column("city", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBinDepot.put("country", TableInfo.Column("country", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBinDepot.put("lastChange", TableInfo.Column("lastChange", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBinDepot.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBinDepot.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBinDepot: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBinDepot: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBinDepot: TableInfo = TableInfo("BinDepot", _columnsBinDepot, _foreignKeysBinDepot,
            _indicesBinDepot)
        val _existingBinDepot: TableInfo = TableInfo.read(db, "BinDepot")
        if (!_infoBinDepot.equals(_existingBinDepot)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |BinDepot(at.beltavio.awm.localdatasource.models.BinDepot).
              | Expected:
              |""".trimMargin() + _infoBinDepot + """
              |
              | Found:
              |""".trimMargin() + _existingBinDepot)
        }
        // FTS tables are checked by their column names and by the options in their CREATE
        // statement, not by column types. The set names seven columns; docid is not one of them.
        val _columnsCollectionPointFTS: HashSet<String> = HashSet(8)
        _columnsCollectionPointFTS.add("localId")
        _columnsCollectionPointFTS.add("street")
        _columnsCollectionPointFTS.add("housenumber")
        _columnsCollectionPointFTS.add("zipcode")
        _columnsCollectionPointFTS.add("city")
        _columnsCollectionPointFTS.add("district")
        _columnsCollectionPointFTS.add("ownerName")
        // FtsTableInfo parses options such as content=`CollectionPoint` out of this SQL. The
        // statement must therefore agree with the one in createAllTables for validation to pass.
        val _infoCollectionPointFTS: FtsTableInfo = FtsTableInfo("CollectionPointFTS",
            _columnsCollectionPointFTS,
            "CREATE VIRTUAL TABLE IF NOT EXISTS `CollectionPointFTS` USING FTS4(`localId` INTEGER NOT NULL, `street` TEXT, `housenumber` TEXT, `zipcode` TEXT, `city` TEXT, `district` TEXT, `ownerName` TEXT, content=`CollectionPoint`)")
        // Reads the live FTS table's column names and its stored CREATE statement.
        val _existingCollectionPointFTS: FtsTableInfo = FtsTableInfo.read(db, "CollectionPointFTS")
        if (!_infoCollectionPointFTS.equals(_existingCollectionPointFTS)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |CollectionPointFTS(at.beltavio.awm.localdatasource.models.CollectionPointFTS).
              | Expected:
              |""".trimMargin() + _infoCollectionPointFTS + """
              |
              | Found:
              |""".trimMargin() + _existingCollectionPointFTS)
        }
        // The same check for BinFTS: six columns, with Bin as the content table.
        val _columnsBinFTS: HashSet<String> = HashSet(7)
        _columnsBinFTS.add("localId")
        _columnsBinFTS.add("name")
        _columnsBinFTS.add("chipnumber")
        _columnsBinFTS.add("volume")
        _columnsBinFTS.add("collectionsPerYear")
        _columnsBinFTS.add("description")
        val _infoBinFTS: FtsTableInfo = FtsTableInfo("BinFTS", _columnsBinFTS,
            "CREATE VIRTUAL TABLE IF NOT EXISTS `BinFTS` USING FTS4(`localId` INTEGER NOT NULL, `name` TEXT, `chipnumber` TEXT, `volume` INTEGER, `collectionsPerYear` INTEGER NOT NULL, `description` TEXT, content=`Bin`)")
        val _existingBinFTS: FtsTableInfo = FtsTableInfo.read(db, "BinFTS")
        if (!_infoBinFTS.equals(_existingBinFTS)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |BinFTS(at.beltavio.awm.localdatasource.models.BinFTS).
              | Expected:
              |""".trimMargin() + _infoBinFTS + """
              |
              | Found:
              |""".trimMargin() + _existingBinFTS)
        }
        // Views are compared by name and by the full CREATE VIEW text stored in the file. This
        // string must match createAllTables exactly, including spacing and letter case, so any
        // reformatting of the SQL counts as a schema change.
        val _viewBinListItemView: ViewInfo = ViewInfo("BinListItemView",
            "CREATE VIEW `BinListItemView` AS SELECT tour.id as tourId, tour.name as tourName, tourFirstFraction.id as tourFirstFractionId, tourFirstFraction.name as tourFirstFractionName, collectionPoint.id as collectionPointId, collectionPoint.ownerName as collectionPointOwnerName, binFirstFraction.id as binFirstFractionId, binFirstFraction.name as binFirstFractionName, binFirstFraction.volume as binFirstFractionVolume, binFirstFraction.chipnumber as binFirstFractionChipnumber, binFirstFraction.collectionsPerYear as binFirstFractionCollectionsPerYear, binFirstFraction.description as binFirstFractionDescription FROM collectionPointTour INNER JOIN tour ON collectionPointTour.tourId = tour.id INNER JOIN fraction as tourFirstFraction ON tourFirstFraction.id = tour.firstFractionId INNER JOIN collectionPoint ON collectionPoint.id = collectionPointTour.collectionPointId INNER JOIN bin as binFirstFraction ON (binFirstFraction.localCollectionPointId = collectionPoint.localId OR binFirstFraction.collectionPointId = collectionPoint.id) AND binFirstFraction.fractionId = tourFirstFraction.id")
        // ViewInfo.read fetches the view's stored SQL from sqlite_master.
        val _existingBinListItemView: ViewInfo = ViewInfo.read(db, "BinListItemView")
        if (!_viewBinListItemView.equals(_existingBinListItemView)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |BinListItemView(at.beltavio.awm.localdatasource.views.BinListItemView).
              | Expected:
              |""".trimMargin() + _viewBinListItemView + """
              |
              | Found:
              |""".trimMargin() + _existingBinListItemView)
        }
        // The longest view text, with a correlated subquery, GROUP BY and ORDER BY. All of it is
        // part of the compared string.
        val _viewCollectionPointRecyclerItemView: ViewInfo = ViewInfo("CollectionPointRecyclerItemView",
            "CREATE VIEW `CollectionPointRecyclerItemView` AS SELECT tour.id as tour_id, tour.tourId as tour_tourId, tour.collectionPointId as tour_collectionPointId, tour.sequence as tour_sequence, tour.pickupInfo as tour_pickupInfo, tour.binInfo as tour_binInfo, tour.latitude as tour_latitude, tour.longitude as tour_longitude, point.isDeleted as point_isDeleted, point.needSync as point_needSync, point.needSync as point_needSync, point.street as point_street, point.housenumber as point_housenumber, point.topnumber as point_topnumber, point.zipcode as point_zipcode, point.city as point_city, point.latitude as point_latitude, point.longitude as point_longitude, point.lastChange as point_lastChange, point.created as point_created, point.country as point_country, point.id as point_id, point.localId as point_localId, point.ownerName as point_ownerName, point.ownerNumber as point_ownerNumber, point.pickupPointDescription as point_pickupPointDescription, point.locationInformation as point_locationInformation, (SELECT prpCp.pointRoutePointId from pointRoutePointCollectionPoint as prpCp WHERE prpCp.collectionPointId = point.id AND prpCp.tourId = tour.tourId LIMIT 1) as crpCp_pointRoutePointId FROM collectionPointTour as tour INNER JOIN collectionPoint as point ON tour.collectionPointId = point.id GROUP BY tour_id, point_id ORDER BY tour_sequence ASC")
        val _existingCollectionPointRecyclerItemView: ViewInfo =
            ViewInfo.read(db, "CollectionPointRecyclerItemView")
        if (!_viewCollectionPointRecyclerItemView.equals(_existingCollectionPointRecyclerItemView))
            {
          return RoomOpenHelper.ValidationResult(false,
              """
              |CollectionPointRecyclerItemView(at.beltavio.awm.localdatasource.views.CollectionPointRecyclerItemView).
              | Expected:
              |""".trimMargin() + _viewCollectionPointRecyclerItemView + """
              |
              | Found:
              |""".trimMargin() + _existingCollectionPointRecyclerItemView)
        }
        // BinFractionView's stored text must match, including the unqualified fractionId in its
        // join condition.
        val _viewBinFractionView: ViewInfo = ViewInfo("BinFractionView",
            "CREATE VIEW `BinFractionView` AS SELECT bin.id as binId, bin.localId as binLocalId, bin.chipnumber as binChipnumber, bin.volume as binVolume, bin.collectionsPerYear as binCollectionsPerYear, bin.collectionPointId as binCollectionPointId, bin.name as binName, bin.description as binDescription, fraction.id as binFractionId, fraction.name as binFractionName, fraction.color as binFractionColor FROM bin INNER JOIN fraction ON fractionId = fraction.id")
        val _existingBinFractionView: ViewInfo = ViewInfo.read(db, "BinFractionView")
        if (!_viewBinFractionView.equals(_existingBinFractionView)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |BinFractionView(at.beltavio.awm.localdatasource.views.BinFractionView).
              | Expected:
              |""".trimMargin() + _viewBinFractionView + """
              |
              | Found:
              |""".trimMargin() + _existingBinFractionView)
        }
        // Checked the same way; the five subqueries are part of the compared text.
        val _viewCollectionPointBinChangeView: ViewInfo = ViewInfo("CollectionPointBinChangeView",
            "CREATE VIEW `CollectionPointBinChangeView` AS SELECT c.street as street, c.housenumber as housenumber, c.zipcode as zipcode, c.city as city, c.cpId as cpId, c.binId as binId, c.volume as volume, c.fractionName as fractionName, c.collectionsPerYear as collectionsPerYear, c.count as count, c.date as date, c.isNew as isNew, c.isDeleted as isDeleted, (SELECT t.id FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptId, (SELECT t.sequence FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptSequence, (SELECT t.tourId FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptTourId, (SELECT t.binInfo FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptBinInfo, (SELECT t.binInfo FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptPickupInfo FROM collectionPointBinChange as c")
        val _existingCollectionPointBinChangeView: ViewInfo =
            ViewInfo.read(db, "CollectionPointBinChangeView")
        if (!_viewCollectionPointBinChangeView.equals(_existingCollectionPointBinChangeView)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |CollectionPointBinChangeView(at.beltavio.awm.localdatasource.views.CollectionPointBinChangeView).
              | Expected:
              |""".trimMargin() + _viewCollectionPointBinChangeView + """
              |
              | Found:
              |""".trimMargin() + _existingCollectionPointBinChangeView)
        }
        // The lowercase table names in this view's SQL belong to the compared text as well, so
        // changing their case here and not in createAllTables would fail validation.
        val _viewBinTourListItemView: ViewInfo = ViewInfo("BinTourListItemView",
            "CREATE VIEW `BinTourListItemView` AS SELECT bin.id as binId, cp.id as collectionPointId, cp.ownerName as collectionPointOwnerName, cpt.tourId as collectionPointTourTourId, bin.chipnumber as binChipNumber, bin.name as binName, bin.isBlacklisted as binIsBlacklisted, bin.fractionId as binFractionId, bin.ownerName as binOwnerName, bin.ownerNumber as binOwnerNumber, cp.street as collectionPointStreet, cp.housenumber as collectionPointHouseNumber, cp.zipcode as collectionPointZipCode, cp.city as collectionPointCity from bin as bin INNER JOIN collectionpoint as cp on bin.collectionPointId = cp.id INNER JOIN collectionpointtour as cpt on cpt.collectionPointId = cp.id ORDER BY cpt.sequence ASC, cp.street DESC, cp.housenumber DESC, cp.zipcode DESC, cp.city DESC")
        val _existingBinTourListItemView: ViewInfo = ViewInfo.read(db, "BinTourListItemView")
        if (!_viewBinTourListItemView.equals(_existingBinTourListItemView)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |BinTourListItemView(at.beltavio.awm.localdatasource.views.BinTourListItemView).
              | Expected:
              |""".trimMargin() + _viewBinTourListItemView + """
              |
              | Found:
              |""".trimMargin() + _existingBinTourListItemView)
        }
        // The last view check. After it, every table, FTS table and view from createAllTables has
        // been compared.
        val _viewCollectionEventWithBinView: ViewInfo = ViewInfo("CollectionEventWithBinView",
            "CREATE VIEW `CollectionEventWithBinView` AS SELECT binId, (SELECT bin.name FROM bin WHERE bin.id = collectionEvent.binId LIMIT 1) as binName, chipnumber, isDeleted, needSync, queueSendUntilMillis, weight, isHex, time, comment, id, localId FROM collectionEvent")
        val _existingCollectionEventWithBinView: ViewInfo =
            ViewInfo.read(db, "CollectionEventWithBinView")
        if (!_viewCollectionEventWithBinView.equals(_existingCollectionEventWithBinView)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |CollectionEventWithBinView(at.beltavio.awm.localdatasource.views.CollectionEventWithBinView).
              | Expected:
              |""".trimMargin() + _viewCollectionEventWithBinView + """
              |
              | Found:
              |""".trimMargin() + _existingCollectionEventWithBinView)
        }
        // Reaching this line means everything matched; a valid result carries no message.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "194939859c544f3d43d7e0ee07b3de7f", "ba174f1dc71581b4a8d8745dca2e2700")
    // The name from the builder configuration is the database name handed to the helper. A null
    // name, as used by in-memory builders, gives a database without a file.
    val _sqliteConfig: OpenHelperConfiguration =
        OpenHelperConfiguration(config.context, config.name, _openCallback)
    // Creating the helper opens nothing yet. The file is opened, created or upgraded on the first
    // database access, and that is when the delegate methods above run.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Empties every table in one transaction, then checkpoints the write-ahead log and compacts the
   * file. It must run off the main thread. It only deletes rows, so the schema, views, triggers
   * and room_master_table stay as they are.
   */
  override fun clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    // Fetching writableDatabase opens the file if it is not open yet, which can run creation or
    // migration first.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // RoomDatabase.beginTransaction also readies the invalidation tracker. The deletes are
      // therefore recorded, and observers hear about them when the transaction ends.
      super.beginTransaction()
      // Foreign key checks run at commit, so the delete order does not matter.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // Cascades act during these deletes. Deleting Tour rows already removes their
      // CollectionPointTour, PointRoute, PointRoutePoint and PointRoutePointCollectionPoint rows,
      // so the later DELETEs on those tables find little or nothing left. Deleting Vehicle sets
      // DriverComment.vehicleId to NULL just before those rows are deleted.
      _db.execSQL("DELETE FROM `Vehicle`")
      _db.execSQL("DELETE FROM `Tour`")
      _db.execSQL("DELETE FROM `Section`")
      _db.execSQL("DELETE FROM `ServiceArea`")
      _db.execSQL("DELETE FROM `tour_section_join`")
      _db.execSQL("DELETE FROM `tour_service_area_join`")
      _db.execSQL("DELETE FROM `WayPoint`")
      _db.execSQL("DELETE FROM `Log`")
      _db.execSQL("DELETE FROM `Location`")
      _db.execSQL("DELETE FROM `Comment`")
      _db.execSQL("DELETE FROM `DriverComment`")
      _db.execSQL("DELETE FROM `Fraction`")
      _db.execSQL("DELETE FROM `Employee`")
      _db.execSQL("DELETE FROM `EmployeeHistory`")
      _db.execSQL("DELETE FROM `DriverNotificationListItem`")
      _db.execSQL("DELETE FROM `DumpLocation`")
      _db.execSQL("DELETE FROM `VehicleLocation`")
      // Deleting CollectionPoint fires the BEFORE DELETE trigger for each row, clearing
      // CollectionPointFTS entries as the rows go. The Bin delete two lines down does the same for
      // BinFTS.
      _db.execSQL("DELETE FROM `CollectionPoint`")
      _db.execSQL("DELETE FROM `BinType`")
      _db.execSQL("DELETE FROM `Bin`")
      _db.execSQL("DELETE FROM `CollectionEvent`")
      _db.execSQL("DELETE FROM `BulkyWasteAddress`")
      _db.execSQL("DELETE FROM `BulkyWasteZone`")
      _db.execSQL("DELETE FROM `BulkyWasteTour`")
      _db.execSQL("DELETE FROM `BulkyWasteOrder`")
      _db.execSQL("DELETE FROM `BulkyWasteOrderItem`")
      _db.execSQL("DELETE FROM `CollectionPointTour`")
      _db.execSQL("DELETE FROM `PointRoute`")
      _db.execSQL("DELETE FROM `PointRoutePoint`")
      _db.execSQL("DELETE FROM `PointRoutePointCollectionPoint`")
      _db.execSQL("DELETE FROM `RouteStatusEntry`")
      _db.execSQL("DELETE FROM `BulkyWasteOrderItemImage`")
      _db.execSQL("DELETE FROM `CleaningEvent`")
      _db.execSQL("DELETE FROM `WeighingEvent`")
      _db.execSQL("DELETE FROM `Community`")
      _db.execSQL("DELETE FROM `CommunityTariff`")
      _db.execSQL("DELETE FROM `CollectionPointBinChange`")
      _db.execSQL("DELETE FROM `BinDepot`")
      // Any index entries still left in the two FTS tables are removed directly.
      _db.execSQL("DELETE FROM `CollectionPointFTS`")
      _db.execSQL("DELETE FROM `BinFTS`")
      // Reached only if every DELETE succeeded. If one throws, endTransaction in the finally block
      // rolls everything back, the cleanup below still runs, and the exception then propagates.
      super.setTransactionSuccessful()
    } finally {
      // Ending the outermost transaction commits or rolls back, and then lets the tracker notify
      // observers of the cleared tables.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction. When this call was nested in a caller's
      // transaction, the file is left uncompacted; otherwise VACUUM rebuilds the file and returns
      // the pages freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Supplies auto-migrations for Room to combine with the builder's manual migrations when it
   * looks for an upgrade path from the file's version to 136. This list holds one entry.
   */
  override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // LocalDatabase_AutoMigration_126_127_Impl is built with no spec argument, which is consistent
    // with getRequiredAutoMigrationSpecs returning an empty set.
    _autoMigrations.add(LocalDatabase_AutoMigration_126_127_Impl())
    return _autoMigrations
  }

  /**
   * Maps each DAO interface to the type converter classes it needs at runtime. Room checks this
   * against the converters given to the builder through addTypeConverter, and building fails when
   * a required one was not supplied. Each list comes from the DAO implementation's own
   * getRequiredConverters.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    // Each DAO contributes one entry, keyed by its interface class rather than its implementation
    // class.
    _typeConvertersMap.put(VehicleDao::class.java, VehicleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TourDao::class.java, TourDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SectionDao::class.java, SectionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ServiceAreaDao::class.java, ServiceAreaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TourSectionDao::class.java, TourSectionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TourServiceAreaDao::class.java,
        TourServiceAreaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WayPointDao::class.java, WayPointDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LoggingDao::class.java, LoggingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocationDao::class.java, LocationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CommentDao::class.java, CommentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DriverCommentDao::class.java, DriverCommentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FractionDao::class.java, FractionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EmployeeDao::class.java, EmployeeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EmployeeHistoryDao::class.java,
        EmployeeHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DriverNotificationListItemDao::class.java,
        DriverNotificationListItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DumpLocationDao::class.java, DumpLocationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VehicleLocationDao::class.java,
        VehicleLocationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CollectionPointDao::class.java,
        CollectionPointDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BinTypeDao::class.java, BinTypeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BinDao::class.java, BinDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CollectionEventDao::class.java,
        CollectionEventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BulkyWasteAddressDao::class.java,
        BulkyWasteAddressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BulkyWasteZoneDao::class.java,
        BulkyWasteZoneDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BulkyWasteTourDao::class.java,
        BulkyWasteTourDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BulkyWasteOrderDao::class.java,
        BulkyWasteOrderDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BulkyWasteOrderItemDao::class.java,
        BulkyWasteOrderItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CollectionPointTourDao::class.java,
        CollectionPointTourDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PointRouteDao::class.java, PointRouteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PointRoutePointDao::class.java,
        PointRoutePointDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PointRoutePointCollectionPointDao::class.java,
        PointRoutePointCollectionPointDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RouteStatusDao::class.java, RouteStatusDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BulkyWasteOrderItemImageDao::class.java,
        BulkyWasteOrderItemImageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CleaningEventDao::class.java,
        CleaningEventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WeighingEventDao::class.java,
        WeighingEventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CommunityDao::class.java, CommunityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CommunityTariffDao::class.java,
        CommunityTariffDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CollectionPointBinChangeDao::class.java,
        CollectionPointBinChangeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BinDepotDao::class.java, BinDepotDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BinListItemViewDao::class.java,
        BinListItemViewDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CollectionPointRecyclerItemViewDao::class.java,
        CollectionPointRecyclerItemViewDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BinFractionViewDao::class.java,
        BinFractionViewDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CollectionPointBinChangeViewDao::class.java,
        CollectionPointBinChangeViewDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BinTourListItemViewDao::class.java,
        BinTourListItemViewDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CollectionEventWithBinViewDao::class.java,
        CollectionEventWithBinViewDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * An empty set means the builder does not have to be given any AutoMigrationSpec instance.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Each accessor returns its lazy holder's value, creating the DAO on first use and returning the
   * same instance afterwards.
   */
  override fun vehicleDao(): VehicleDao = _vehicleDao.value

  override fun tourDao(): TourDao = _tourDao.value

  override fun sectionDao(): SectionDao = _sectionDao.value

  override fun serviceAreaDao(): ServiceAreaDao = _serviceAreaDao.value

  override fun tourSectionDao(): TourSectionDao = _tourSectionDao.value

  override fun tourServiceAreaDao(): TourServiceAreaDao = _tourServiceAreaDao.value

  override fun wayPointDao(): WayPointDao = _wayPointDao.value

  override fun loggingDao(): LoggingDao = _loggingDao.value

  override fun locationDao(): LocationDao = _locationDao.value

  override fun commentDao(): CommentDao = _commentDao.value

  override fun driverCommentDao(): DriverCommentDao = _driverCommentDao.value

  override fun fractionDao(): FractionDao = _fractionDao.value

  override fun employeeDao(): EmployeeDao = _employeeDao.value

  override fun employeeHistoryDao(): EmployeeHistoryDao = _employeeHistoryDao.value

  override fun driverNotificationListItemDao(): DriverNotificationListItemDao =
      _driverNotificationListItemDao.value

  override fun dumpLocationDao(): DumpLocationDao = _dumpLocationDao.value

  override fun vehicleLocationDao(): VehicleLocationDao = _vehicleLocationDao.value

  override fun collectionPointDao(): CollectionPointDao = _collectionPointDao.value

  override fun binTypeDao(): BinTypeDao = _binTypeDao.value

  override fun binDao(): BinDao = _binDao.value

  override fun collectionEventDao(): CollectionEventDao = _collectionEventDao.value

  override fun bulkyWasteAddressDao(): BulkyWasteAddressDao = _bulkyWasteAddressDao.value

  override fun bulkyWasteZoneDao(): BulkyWasteZoneDao = _bulkyWasteZoneDao.value

  override fun bulkyWasteTourDao(): BulkyWasteTourDao = _bulkyWasteTourDao.value

  override fun bulkyWasteOrderDao(): BulkyWasteOrderDao = _bulkyWasteOrderDao.value

  override fun bulkyWasteOrderItemDao(): BulkyWasteOrderItemDao = _bulkyWasteOrderItemDao.value

  override fun collectionPointTourDao(): CollectionPointTourDao = _collectionPointTourDao.value

  override fun pointRouteDao(): PointRouteDao = _pointRouteDao.value

  override fun pointRoutePointDao(): PointRoutePointDao = _pointRoutePointDao.value

  override
      fun pointRoutePointCollectionPointDao(): PointRoutePointCollectionPointDao =
      _pointRoutePointCollectionPointDao.value

  override fun routeStatusDao(): RouteStatusDao = _routeStatusDao.value

  override fun bulkyWasteOrderItemImageDao(): BulkyWasteOrderItemImageDao =
      _bulkyWasteOrderItemImageDao.value

  override fun cleaningEventDao(): CleaningEventDao = _cleaningEventDao.value

  override fun weighingEventDao(): WeighingEventDao = _weighingEventDao.value

  override fun communityDao(): CommunityDao = _communityDao.value

  override fun communityTariffDao(): CommunityTariffDao = _communityTariffDao.value

  override fun collectionPointBinChangeDao(): CollectionPointBinChangeDao =
      _collectionPointBinChangeDao.value

  override fun binDepotDao(): BinDepotDao = _binDepotDao.value

  /**
   * These DAOs are named after the views. Change notifications for any query they run on a view
   * depend on the view-to-table sets in createInvalidationTracker.
   */
  override fun binListItemViewDao(): BinListItemViewDao = _binListItemViewDao.value

  override
      fun collectionPointRecyclerItemViewDao(): CollectionPointRecyclerItemViewDao =
      _collectionPointRecyclerItemViewDao.value

  override fun binFractionViewDao(): BinFractionViewDao = _binFractionViewDao.value

  override
      fun collectionPointBinChangeViewDao(): CollectionPointBinChangeViewDao =
      _collectionPointBinChangeViewDao.value

  override fun binTourListItemViewDao(): BinTourListItemViewDao = _binTourListItemViewDao.value

  override fun collectionEventWithBinViewDao(): CollectionEventWithBinViewDao =
      _collectionEventWithBinViewDao.value
}
