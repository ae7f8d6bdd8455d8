/*
 * Loads the binListItemView rows for one tour and maps each one to a BinListItemView. getForTourId
 * binds the tour id into a pooled statement and runs a Callable through CoroutinesRoom.execute,
 * which resumes the Continuation with the list. The Callable looks up column indexes by name,
 * reads every row, and in a finally block closes the cursor and releases the statement.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import at.beltavio.awm.localdatasource.views.BinListItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Holds only the database; each call acquires and releases its own pooled statement.
 */
public final class BinListItemViewDao_Impl implements BinListItemViewDao {
  private final RoomDatabase __db;

  public BinListItemViewDao_Impl(RoomDatabase db) {
    this.__db = db;
  }

  /**
   * A null tourId binds SQL NULL, and 'tourId=NULL' is never true, so it yields an empty list.
   * Otherwise every row of that tour is returned, and because the SQL has no ORDER BY, the order
   * is not fixed.
   */
  @Override
  public Object getForTourId(final Integer tourId,
      final Continuation<? super List<BinListItemView>> $completion) {
    final String _sql = "SELECT * FROM binListItemView WHERE tourId=?";
    // unused reference to the shared statement pool
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    // Statement sized for the single tour id argument; release in the finally block below returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tourId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tourId);
    }
    // execute cancels this signal if the calling coroutine is cancelled; the false flag keeps the
    // read outside a transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BinListItemView>>() {
      @Override
      public List<BinListItemView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved once, before the loop; a column missing from the view throws here
          // before any row is read.
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfTourName = CursorUtil.getColumnIndexOrThrow(_cursor, "tourName");
          final int _cursorIndexOfTourFirstFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourFirstFractionId");
          final int _cursorIndexOfTourFirstFractionName = CursorUtil.getColumnIndexOrThrow(_cursor, "tourFirstFractionName");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfCollectionPointOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointOwnerName");
          final int _cursorIndexOfBinFirstFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "binFirstFractionId");
          final int _cursorIndexOfBinFirstFractionName = CursorUtil.getColumnIndexOrThrow(_cursor, "binFirstFractionName");
          final int _cursorIndexOfBinFirstFractionVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "binFirstFractionVolume");
          final int _cursorIndexOfBinFirstFractionChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "binFirstFractionChipnumber");
          final int _cursorIndexOfBinFirstFractionCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "binFirstFractionCollectionsPerYear");
          final int _cursorIndexOfBinFirstFractionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "binFirstFractionDescription");
          final List<BinListItemView> _result = new ArrayList<BinListItemView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BinListItemView _item;
            final int _tmpTourId;
            // tourId, tourFirstFractionId and binFirstFractionCollectionsPerYear are read as int
            // with no isNull check, so a NULL in them becomes 0.
            _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            final String _tmpTourName;
            _tmpTourName = _cursor.getString(_cursorIndexOfTourName);
            final int _tmpTourFirstFractionId;
            _tmpTourFirstFractionId = _cursor.getInt(_cursorIndexOfTourFirstFractionId);
            final String _tmpTourFirstFractionName;
            // The remaining columns are nullable; each one is checked with isNull, so a missing
            // value stays null instead of turning into 0.
            if (_cursor.isNull(_cursorIndexOfTourFirstFractionName)) {
              _tmpTourFirstFractionName = null;
            } else {
              _tmpTourFirstFractionName = _cursor.getString(_cursorIndexOfTourFirstFractionName);
            }
            final Integer _tmpCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfCollectionPointId)) {
              _tmpCollectionPointId = null;
            } else {
              _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            }
            final String _tmpCollectionPointOwnerName;
            if (_cursor.isNull(_cursorIndexOfCollectionPointOwnerName)) {
              _tmpCollectionPointOwnerName = null;
            } else {
              _tmpCollectionPointOwnerName = _cursor.getString(_cursorIndexOfCollectionPointOwnerName);
            }
            final Integer _tmpBinFirstFractionId;
            if (_cursor.isNull(_cursorIndexOfBinFirstFractionId)) {
              _tmpBinFirstFractionId = null;
            } else {
              _tmpBinFirstFractionId = _cursor.getInt(_cursorIndexOfBinFirstFractionId);
            }
            final String _tmpBinFirstFractionName;
            if (_cursor.isNull(_cursorIndexOfBinFirstFractionName)) {
              _tmpBinFirstFractionName = null;
            } else {
              _tmpBinFirstFractionName = _cursor.getString(_cursorIndexOfBinFirstFractionName);
            }
            final Integer _tmpBinFirstFractionVolume;
            if (_cursor.isNull(_cursorIndexOfBinFirstFractionVolume)) {
              _tmpBinFirstFractionVolume = null;
            } else {
              _tmpBinFirstFractionVolume = _cursor.getInt(_cursorIndexOfBinFirstFractionVolume);
            }
            final String _tmpBinFirstFractionChipnumber;
            if (_cursor.isNull(_cursorIndexOfBinFirstFractionChipnumber)) {
              _tmpBinFirstFractionChipnumber = null;
            } else {
              _tmpBinFirstFractionChipnumber = _cursor.getString(_cursorIndexOfBinFirstFractionChipnumber);
            }
            final int _tmpBinFirstFractionCollectionsPerYear;
            _tmpBinFirstFractionCollectionsPerYear = _cursor.getInt(_cursorIndexOfBinFirstFractionCollectionsPerYear);
            final String _tmpBinFirstFractionDescription;
            if (_cursor.isNull(_cursorIndexOfBinFirstFractionDescription)) {
              _tmpBinFirstFractionDescription = null;
            } else {
              _tmpBinFirstFractionDescription = _cursor.getString(_cursorIndexOfBinFirstFractionDescription);
            }
            // Unlike the BinFractionView mappings, this constructor takes its arguments in the
            // same order the columns are read above.
            _item = new BinListItemView(_tmpTourId,_tmpTourName,_tmpTourFirstFractionId,_tmpTourFirstFractionName,_tmpCollectionPointId,_tmpCollectionPointOwnerName,_tmpBinFirstFractionId,_tmpBinFirstFractionName,_tmpBinFirstFractionVolume,_tmpBinFirstFractionChipnumber,_tmpBinFirstFractionCollectionsPerYear,_tmpBinFirstFractionDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor before the statement goes back to the pool, whether the Callable
          // returns or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because the columns are read only as int, Integer and String, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
