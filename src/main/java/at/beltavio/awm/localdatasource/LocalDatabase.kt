/*
 * Declares the app's Room database: thirty entity tables, five SQL views, the schema version and
 * the converters for custom column types. Room generates the concrete subclass at build time, and
 * code reaches tables and views only through the abstract DAO getters that this subclass
 * implements. The entity list, the view list and the version number form one schema. Room checks
 * that schema against the stored database when it opens, so all three must change together.
 */
package at.beltavio.awm.localdatasource

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import at.beltavio.awm.localdatasource.daos.BinDao
import at.beltavio.awm.localdatasource.daos.BinDepotDao
import at.beltavio.awm.localdatasource.daos.BinFractionViewDao
import at.beltavio.awm.localdatasource.daos.BinListItemViewDao
import at.beltavio.awm.localdatasource.daos.BinTourListItemViewDao
import at.beltavio.awm.localdatasource.daos.BinTypeDao
import at.beltavio.awm.localdatasource.daos.BulkyWasteAddressDao
import at.beltavio.awm.localdatasource.daos.BulkyWasteOrderDao
import at.beltavio.awm.localdatasource.daos.BulkyWasteOrderItemDao
import at.beltavio.awm.localdatasource.daos.BulkyWasteOrderItemImageDao
import at.beltavio.awm.localdatasource.daos.BulkyWasteTourDao
import at.beltavio.awm.localdatasource.daos.BulkyWasteZoneDao
import at.beltavio.awm.localdatasource.daos.CleaningEventDao
import at.beltavio.awm.localdatasource.daos.CollectionEventDao
import at.beltavio.awm.localdatasource.daos.CollectionEventWithBinViewDao
import at.beltavio.awm.localdatasource.daos.CollectionPointBinChangeDao
import at.beltavio.awm.localdatasource.daos.CollectionPointBinChangeViewDao
import at.beltavio.awm.localdatasource.daos.CollectionPointDao
import at.beltavio.awm.localdatasource.daos.CollectionPointRecyclerItemViewDao
import at.beltavio.awm.localdatasource.daos.CollectionPointTourDao
import at.beltavio.awm.localdatasource.daos.CommentDao
import at.beltavio.awm.localdatasource.daos.CommunityDao
import at.beltavio.awm.localdatasource.daos.CommunityTariffDao
import at.beltavio.awm.localdatasource.daos.DriverCommentDao
import at.beltavio.awm.localdatasource.daos.DriverNotificationListItemDao
import at.beltavio.awm.localdatasource.daos.DumpLocationDao
import at.beltavio.awm.localdatasource.daos.EmployeeDao
import at.beltavio.awm.localdatasource.daos.EmployeeHistoryDao
import at.beltavio.awm.localdatasource.daos.FractionDao
import at.beltavio.awm.localdatasource.daos.LocationDao
import at.beltavio.awm.localdatasource.daos.LoggingDao
import at.beltavio.awm.localdatasource.daos.PointRouteDao
import at.beltavio.awm.localdatasource.daos.PointRoutePointCollectionPointDao
import at.beltavio.awm.localdatasource.daos.PointRoutePointDao
import at.beltavio.awm.localdatasource.daos.RouteStatusDao
import at.beltavio.awm.localdatasource.daos.SectionDao
import at.beltavio.awm.localdatasource.daos.ServiceAreaDao
import at.beltavio.awm.localdatasource.daos.TourDao
import at.beltavio.awm.localdatasource.daos.TourSectionDao
import at.beltavio.awm.localdatasource.daos.TourServiceAreaDao
import at.beltavio.awm.localdatasource.daos.VehicleDao
import at.beltavio.awm.localdatasource.daos.VehicleLocationDao
import at.beltavio.awm.localdatasource.daos.WayPointDao
import at.beltavio.awm.localdatasource.daos.WeighingEventDao
import at.beltavio.awm.localdatasource.models.*
import at.beltavio.awm.localdatasource.views.*

@Database(
    entities = [
        DumpLocation::class,
        Bin::class,
        BinDepot::class,
        Fraction::class,
        Location::class,
        Community::class,
        PointRoute::class,
        Tour::class,
        Employee::class,
        TableCollectionPoint::class,
        Comment::class,
        CollectionEvent::class,
        WeighingEvent::class,
        CollectionPointBinChange::class,
        Section::class,
        Vehicle::class,
        BulkyWasteOrder::class,
        BulkyWasteOrderItem::class,
        BulkyWasteOrderItemImage::class,
        BulkyWasteTour::class,
        CollectionPointTour::class,
        BulkyWasteZone::class,
        CollectionPoint::class,
        CleaningEvent::class,
        WayPoint::class,
        ServiceArea::class,
        BulkyWasteAddress::class,
        Log::class,
        EmployeeHistory::class,
        VehicleLocation::class
    ],
    views = [
        CollectionPointBinChangeView::class,
        BinFractionView::class,
        CollectionPointRecyclerItemView::class,
        BinTourListItemView::class,
        CollectionEventWithBinView::class
    ],
    version = LocalDatabase.version
)
/**
 * Applies Converters to every entity, view and DAO of this database, so fields such as Seconds,
 * Date, Intersection or lists are stored as Long or JSON text; Room creates the Converters
 * instance itself through its no-argument constructor.
 */
@TypeConverters(Converters::class)
abstract class LocalDatabase : RoomDatabase() {
    // The constants live here because annotation arguments must be compile-time values, which lets
    // the @Database annotation read version.
    companion object {
        /**
         * Raise this whenever an entity, column or view changes. Room compares this number and a
         * schema identity hash with what the device stores, and a changed schema under an
         * unchanged number makes opening fail with an IllegalStateException.
         */
        const val version = 136

        /**
         * Because it is const, the value 100 is copied into callers at compile time, so a change
         * takes effect only where callers are rebuilt.
         */
        const val chunkSize = 100
    }

    // Room's generated subclass implements each getter and caches the DAO, so repeated calls on
    // one database return the same instance and callers can fetch a DAO whenever they need it.
    abstract fun dumpLocationDao(): DumpLocationDao
    abstract fun binDao(): BinDao
    abstract fun binDepotDao(): BinDepotDao
    abstract fun fractionDao(): FractionDao
    abstract fun locationDao(): LocationDao
    abstract fun communityDao(): CommunityDao
    abstract fun communityTariffDao(): CommunityTariffDao
    abstract fun pointRouteDao(): PointRouteDao
    abstract fun tourDao(): TourDao
    abstract fun tourSectionDao(): TourSectionDao
    abstract fun tourServiceAreaDao(): TourServiceAreaDao
    abstract fun employeeDao(): EmployeeDao
    abstract fun collectionPointDao(): CollectionPointDao
    abstract fun commentDao(): CommentDao
    abstract fun driverCommentDao(): DriverCommentDao
    abstract fun driverNotificationListItemDao(): DriverNotificationListItemDao
    abstract fun collectionEventDao(): CollectionEventDao
    abstract fun weighingEventDao(): WeighingEventDao
    abstract fun collectionPointBinChangeDao(): CollectionPointBinChangeDao
    abstract fun sectionDao(): SectionDao
    abstract fun vehicleDao(): VehicleDao
    abstract fun bulkyWasteOrderDao(): BulkyWasteOrderDao
    abstract fun bulkyWasteOrderItemDao(): BulkyWasteOrderItemDao
    abstract fun bulkyWasteOrderItemImageDao(): BulkyWasteOrderItemImageDao
    abstract fun bulkyWasteTourDao(): BulkyWasteTourDao
    abstract fun collectionPointTourDao(): CollectionPointTourDao
    abstract fun bulkyWasteZoneDao(): BulkyWasteZoneDao
    abstract fun pointRoutePointDao(): PointRoutePointDao
    abstract fun pointRoutePointCollectionPointDao(): PointRoutePointCollectionPointDao
    abstract fun routeStatusDao(): RouteStatusDao
    abstract fun cleaningEventDao(): CleaningEventDao
    abstract fun wayPointDao(): WayPointDao
    abstract fun binTypeDao(): BinTypeDao
    abstract fun serviceAreaDao(): ServiceAreaDao
    abstract fun bulkyWasteAddressDao(): BulkyWasteAddressDao
    abstract fun loggingDao(): LoggingDao
    abstract fun employeeHistoryDao(): EmployeeHistoryDao
    abstract fun vehicleLocationDao(): VehicleLocationDao


    // These getters serve the SQL views declared above. A view stores no rows of its own, so every
    // query reads the current contents of its underlying tables.
    abstract fun collectionPointRecyclerItemViewDao(): CollectionPointRecyclerItemViewDao
    abstract fun collectionPointBinChangeViewDao(): CollectionPointBinChangeViewDao
    abstract fun binListItemViewDao(): BinListItemViewDao
    abstract fun binFractionViewDao(): BinFractionViewDao
    abstract fun binTourListItemViewDao(): BinTourListItemViewDao
    // A new DAO needs only another abstract getter here. Room checks each of its queries against
    // the entity and view lists at compile time, so any table it reads must be declared in
    // @Database.
    abstract fun collectionEventWithBinViewDao(): CollectionEventWithBinViewDao
}
