/*
 * Loads every row of collectionPointBinChangeView as CollectionPointBinChangeView objects in a
 * single suspending read. getAll takes a pooled query, runs it off the calling thread through Room
 * with a cancellation signal, finds each column index by name, and builds one object per cursor
 * row. Nothing is written, and the only shared state is the RoomDatabase passed to the
 * constructor.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import at.beltavio.awm.localdatasource.views.CollectionPointBinChangeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Offers read access only; nothing here inserts, updates or deletes.
 */
public final class CollectionPointBinChangeViewDao_Impl implements CollectionPointBinChangeViewDao {
  /**
   * Database that the view query runs against.
   */
  private final RoomDatabase __db;

  public CollectionPointBinChangeViewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getAll(final Continuation<? super List<CollectionPointBinChangeView>> continuation) {
    TreeMap map = RoomSQLiteQuery.queryPool;
    // Selects every column and row the view produces, with no filter and no ORDER BY, so the list
    // comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM collectionPointBinChangeView";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false means the read is not wrapped in a transaction; if the coroutine is cancelled,
    // the signal can stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionPointBinChangeView>>() {
      @Override
      @NonNull
      public List<CollectionPointBinChangeView> call() throws Exception {
        // The cursor is closed, and the pooled query released, in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are found by column name, so a view missing any of the 18 expected columns
          // throws here before any row is read.
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCpId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpId");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfFractionName = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionName");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // The five cpt-prefixed columns are the ones not found in CollectionPointBinChange
          // itself.
          final int _cursorIndexOfCptId = CursorUtil.getColumnIndexOrThrow(_cursor, "cptId");
          final int _cursorIndexOfCptSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "cptSequence");
          final int _cursorIndexOfCptTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "cptTourId");
          final int _cursorIndexOfCptBinInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cptBinInfo");
          final int _cursorIndexOfCptPickupInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cptPickupInfo");
          // Sized to the row count; no rows give an empty list.
          final List<CollectionPointBinChangeView> _result = new ArrayList<CollectionPointBinChangeView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionPointBinChangeView _item;
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpHousenumber;
            if (_cursor.isNull(_cursorIndexOfHousenumber)) {
              _tmpHousenumber = null;
            } else {
              _tmpHousenumber = _cursor.getString(_cursorIndexOfHousenumber);
            }
            final String _tmpZipcode;
            if (_cursor.isNull(_cursorIndexOfZipcode)) {
              _tmpZipcode = null;
            } else {
              _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final int _tmpCpId;
            // Like the base table's numbers, the view's integer columns are read with getInt and
            // no null check.
            _tmpCpId = _cursor.getInt(_cursorIndexOfCpId);
            final int _tmpBinId;
            _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            final int _tmpVolume;
            _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            final String _tmpFractionName;
            if (_cursor.isNull(_cursorIndexOfFractionName)) {
              _tmpFractionName = null;
            } else {
              _tmpFractionName = _cursor.getString(_cursorIndexOfFractionName);
            }
            final int _tmpCollectionsPerYear;
            _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            // Any non-zero value counts as true, as with the flags in CollectionPointBinChange.
            _tmpIsNew = _tmp != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            // Unlike cpId and the other plain int columns, the cpt number columns use Integer and
            // a null check, so a NULL in the view reaches the object as null rather than a number.
            final Integer _tmpCptId;
            if (_cursor.isNull(_cursorIndexOfCptId)) {
              _tmpCptId = null;
            } else {
              _tmpCptId = _cursor.getInt(_cursorIndexOfCptId);
            }
            final Integer _tmpCptSequence;
            if (_cursor.isNull(_cursorIndexOfCptSequence)) {
              _tmpCptSequence = null;
            } else {
              _tmpCptSequence = _cursor.getInt(_cursorIndexOfCptSequence);
            }
            final Integer _tmpCptTourId;
            if (_cursor.isNull(_cursorIndexOfCptTourId)) {
              _tmpCptTourId = null;
            } else {
              _tmpCptTourId = _cursor.getInt(_cursorIndexOfCptTourId);
            }
            // Missing bin and pickup text stays null in the same way.
            final String _tmpCptBinInfo;
            if (_cursor.isNull(_cursorIndexOfCptBinInfo)) {
              _tmpCptBinInfo = null;
            } else {
              _tmpCptBinInfo = _cursor.getString(_cursorIndexOfCptBinInfo);
            }
            final String _tmpCptPickupInfo;
            if (_cursor.isNull(_cursorIndexOfCptPickupInfo)) {
              _tmpCptPickupInfo = null;
            } else {
              _tmpCptPickupInfo = _cursor.getString(_cursorIndexOfCptPickupInfo);
            }
            // The 13 leading arguments follow the base table's field order, and the five cpt
            // fields come after them.
            _item = new CollectionPointBinChangeView(_tmpStreet,_tmpHousenumber,_tmpZipcode,_tmpCity,_tmpCpId,_tmpBinId,_tmpVolume,_tmpFractionName,_tmpCollectionsPerYear,_tmpCount,_tmpDate,_tmpIsNew,_tmpIsDeleted,_tmpCptId,_tmpCptSequence,_tmpCptTourId,_tmpCptBinInfo,_tmpCptPickupInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Gives the pooled query back for reuse even when mapping throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Empty because every view column maps directly to a String, int, Integer or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
