/*
 * Writes rows of the tour_section_join table, each pairing a tour id with a section id. That table
 * is what SectionDao_Impl.getSectionsForTour joins against. A single insert method runs the
 * adapter inside a blocking transaction.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import at.beltavio.awm.localdatasource.models.TourSectionJoin;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TourSectionDao_Impl implements TourSectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TourSectionJoin> __insertionAdapterOfTourSectionJoin;

  public TourSectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourSectionJoin = new EntityInsertionAdapter<TourSectionJoin>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a conflicting pair into an overwrite instead of an error.
        return "INSERT OR REPLACE INTO `tour_section_join` (`tourId`,`sectionId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourSectionJoin value) {
        stmt.bindLong(1, value.getTourId());
        stmt.bindLong(2, value.getSectionId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final TourSectionJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTourSectionJoin.insert(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
