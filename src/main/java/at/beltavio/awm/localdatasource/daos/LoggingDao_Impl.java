/*
 * Stores and queries Log rows. An insertion adapter binds a Log's eight columns into an
 * insert-or-replace, two delete statements are compiled once and reused across calls, and two
 * queries map cursor rows back into Log objects in timestamp order. Every public method is a
 * suspend call that passes a Callable and the caller's Continuation to CoroutinesRoom; writes set
 * the transaction flag and reads do not. Timestamps are stored as nullable Longs converted from
 * MilliSeconds, and the range and cutoff arguments are compared against those stored numbers
 * directly.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;


import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.models.Log;
import at.beltavio.shared.core.time.MilliSeconds;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoggingDao_Impl implements LoggingDao {
  // Database used for every statement, transaction and query, and the database the shared delete
  // statements are compiled against.
  private final RoomDatabase __db;

  // Compiled insert for Log; the column order in createQuery fixes the indexes 1..8 used in bind.
  private final EntityInsertionAdapter<Log> __insertionAdapterOfLog;

  private final Converters __converters = new Converters();

  // Reusable DELETE with one timestamp parameter; each acquire must be paired with a release so
  // the cached statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  // Reusable DELETE of every Log row with no parameters, acquired and released the same way.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoggingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLog = new EntityInsertionAdapter<Log>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a Log whose id already exists overwrites the stored row; inserting two
        // logs with id "a" keeps only the second.
        return "INSERT OR REPLACE INTO `Log` (`id`,`timestamp`,`level`,`tag`,`message`,`longitude`,`latitude`,`accuracy`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Log value) {
        // Every nullable field is checked, so a Log with no id, tag, message, position or accuracy
        // stores NULL in those columns; level is bound without a check.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final Long _tmp;
        // The converter may return null, which is stored as NULL; such rows never satisfy the
        // timestamp comparisons in deleteBefore or getAllForDate.
        _tmp = __converters.longFromMilliSeconds(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindLong(3, value.getLevel());
        if (value.getTag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTag());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLatitude());
        }
        if (value.getAccuracy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAccuracy());
        }
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Log WHERE timestamp <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Log";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final Log log, final Continuation<? super Unit> p1) {
    // Besides the transaction flag, the Callable opens its own transaction, so a failed insert is
    // rolled back in the finally before the exception reaches the coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLog.insert(log);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteBefore(final long timestamp, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is taken before binding, and the outer finally returns it even when
        // the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
        int _argIndex = 1;
        // The cutoff is inclusive: with timestamp 1000, rows stamped 999 and 1000 are deleted and
        // 1001 stays.
        _stmt.bindLong(_argIndex, timestamp);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, and the coroutine resumes
            // with that count; it is 0 when no row is at or before the cutoff.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBefore.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded; callers learn only that the delete completed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Object getAllForDate(final long startTimestamp, final long endTimestamp,
      final Continuation<? super List<Log>> p2) {
    final TreeMap pool = RoomSQLiteQuery.queryPool;
    // Both bounds are inclusive. id breaks ties between rows with the same timestamp, so the order
    // is the same on every call. If start is greater than end, no row matches.
    final String _sql = "SELECT * FROM Log WHERE timestamp >= ? AND timestamp <= ? ORDER BY timestamp ASC, id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // startTimestamp is bound directly at index 1, while endTimestamp goes with index 2 to a
    // helper whose returned signal becomes this query's CancellationSignal.
    _statement.bindLong(_argIndex, startTimestamp);
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 2, endTimestamp);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Log>>() {
      @Override
      public List<Log> call() throws Exception {
        // The pooled statement is released in the finally below, so this Callable must run only
        // once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          // The cursor count presizes the list; an empty range yields an empty list, never null.
          final List<Log> _result = new ArrayList<Log>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Log _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Long _tmpTimestamp;
            // The timestamp is read as a boxed Long so a NULL column reaches the converter as null
            // rather than 0.
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final MilliSeconds _tmpTimestamp_1;
            _tmpTimestamp_1 = __converters.longToMilliSeconds(_tmpTimestamp);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            // Longitude, latitude and accuracy are read as boxed values, so NULL columns come back
            // as null, matching the null checks in bind.
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Integer _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getInt(_cursorIndexOfAccuracy);
            }
            // The argument order must match Log's constructor, where longitude comes before
            // latitude, the reverse of Location's constructor; a swap would still compile.
            _item = new Log(_tmpId,_tmpTimestamp_1,_tmpLevel,_tmpTag,_tmpMessage,_tmpLongitude,_tmpLatitude,_tmpAccuracy);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally prevents leaks when mapping
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  @Override
  public Object getAll(final Continuation<? super List<Log>> p0) {
    final TreeMap pool = RoomSQLiteQuery.queryPool;
    // Returns every row, including those with a NULL timestamp, which SQLite sorts first in
    // ascending order.
    final String _sql = "SELECT * FROM Log ORDER BY timestamp ASC, id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The fresh CancellationSignal lets cancelling the coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Log>>() {
      @Override
      public List<Log> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final List<Log> _result = new ArrayList<Log>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Log _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final MilliSeconds _tmpTimestamp_1;
            _tmpTimestamp_1 = __converters.longToMilliSeconds(_tmpTimestamp);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Integer _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getInt(_cursorIndexOfAccuracy);
            }
            // Builds each Log with the same field order and null handling as getAllForDate.
            _item = new Log(_tmpId,_tmpTimestamp_1,_tmpLevel,_tmpTag,_tmpMessage,_tmpLongitude,_tmpLatitude,_tmpAccuracy);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }
}
