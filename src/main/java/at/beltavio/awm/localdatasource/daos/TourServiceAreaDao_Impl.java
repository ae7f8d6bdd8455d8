/*
 * Writes rows of the tour_service_area_join table, each pairing a tour id with a service area id.
 * A single blocking insert method wraps the adapter in a transaction, committing only when the
 * insert succeeds.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import at.beltavio.awm.localdatasource.models.TourServiceAreaJoin;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TourServiceAreaDao_Impl implements TourServiceAreaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TourServiceAreaJoin> __insertionAdapterOfTourServiceAreaJoin;

  public TourServiceAreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourServiceAreaJoin = new EntityInsertionAdapter<TourServiceAreaJoin>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting pair overwrite the stored row rather than raise an error.
        return "INSERT OR REPLACE INTO `tour_service_area_join` (`tourId`,`serviceAreaId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourServiceAreaJoin value) {
        stmt.bindLong(1, value.getTourId());
        stmt.bindLong(2, value.getServiceAreaId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final TourServiceAreaJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTourServiceAreaJoin.insert(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
