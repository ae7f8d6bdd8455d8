/*
 * Reads the rows of collectionEventWithBinView that are marked for sync and have a positive
 * queueSendUntilMillis, newest time first, and exposes them as a Flow of
 * CollectionEventWithBinView lists. One query statement is acquired when the Flow is built and is
 * reused each time the view changes. The cursor is closed after every run, while the statement is
 * released only when the Callable is finalized. Integer flag columns become nullable Booleans, and
 * time goes through Converters into Seconds.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;


import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.views.CollectionEventWithBinView;
import at.beltavio.shared.core.time.Seconds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class CollectionEventWithBinViewDao_Impl implements CollectionEventWithBinViewDao {
  /**
   * The database whose invalidation tracker drives the Flow and against which each run queries.
   */
  private final RoomDatabase __db;

  /**
   * Used only to turn the time column into Seconds.
   */
  private final Converters __converters = new Converters();

  public CollectionEventWithBinViewDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow getUnsentCollectionEventsWithBinViewFlow() {
    // reads the shared query pool; the value itself is unused
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    // A row whose needSync is NULL or 0, or whose queueSendUntilMillis is NULL or not above 0,
    // fails the WHERE and is left out.
    final String _sql = "SELECT * FROM collectionEventWithBinView WHERE needSync AND queueSendUntilMillis > 0 ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable re-runs whenever the tracker reports a change to collectionEventWithBinView.
    // The result is returned as the Flow type.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"collectionEventWithBinView"}, new Callable<List<CollectionEventWithBinView>>() {
      @Override
      public List<CollectionEventWithBinView> call() throws Exception {
        // Each emission opens a fresh cursor on the same statement, which stays acquired across
        // runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfBinName = CursorUtil.getColumnIndexOrThrow(_cursor, "binName");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfQueueSendUntilMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSendUntilMillis");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfIsHex = CursorUtil.getColumnIndexOrThrow(_cursor, "isHex");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // The list capacity is taken from the row count, so the list is filled without growing.
          final List<CollectionEventWithBinView> _result = new ArrayList<CollectionEventWithBinView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionEventWithBinView _item;
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final String _tmpBinName;
            if (_cursor.isNull(_cursorIndexOfBinName)) {
              _tmpBinName = null;
            } else {
              _tmpBinName = _cursor.getString(_cursorIndexOfBinName);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            // Flag columns are stored as integers: NULL stays null, 0 gives false, and any other
            // value, such as 1 or 2, gives true.
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            _tmpNeedSync = _tmp_1 == null ? null : _tmp_1 != 0;
            final Long _tmpQueueSendUntilMillis;
            if (_cursor.isNull(_cursorIndexOfQueueSendUntilMillis)) {
              _tmpQueueSendUntilMillis = null;
            } else {
              _tmpQueueSendUntilMillis = _cursor.getLong(_cursorIndexOfQueueSendUntilMillis);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final Boolean _tmpIsHex;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsHex)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsHex);
            }
            _tmpIsHex = _tmp_2 == null ? null : _tmp_2 != 0;
            final Seconds _tmpTime;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfTime);
            }
            // A NULL time reaches the converter as a null Long.
            _tmpTime = __converters.longToSeconds(_tmp_3);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            // localId is read with no NULL check, unlike every other column here, and is passed on
            // as a plain int.
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            // The arguments follow the constructor's order, not the column order: isDeleted and
            // needSync come right after binName, and chipnumber after queueSendUntilMillis.
            _item = new CollectionEventWithBinView(_tmpBinId,_tmpBinName,_tmpIsDeleted,_tmpNeedSync,_tmpQueueSendUntilMillis,_tmpChipnumber,_tmpWeight,_tmpIsHex,_tmpTime,_tmpComment,_tmpId,_tmpLocalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed, so the statement is still there for the next run after the
          // view changes.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement goes back to the pool only once the Callable is finalized and no further
        // run can use it.
        _statement.release();
      }
    });
  }

  /**
   * An empty list: this DAO declares no type converters that Room has to supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
