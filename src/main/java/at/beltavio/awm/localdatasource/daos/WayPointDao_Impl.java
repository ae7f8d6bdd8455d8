/*
 * Persists WayPoint rows through Room. The constructor builds three reusable statements:
 * insert-or-replace, delete by id and delete all. Each public method wraps one of them, or a read
 * query, in a callable that CoroutinesRoom.execute runs before resuming the supplied Continuation.
 * Writes open their own transaction and commit only after the statement succeeds, so an exception
 * rolls the change back. Reads rebuild each row into a WayPoint with the same Converters instance
 * the insert uses for both time columns, so the bound column order and the looked-up column names
 * must match the table.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;


import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.models.WayPoint;
import at.beltavio.shared.core.time.Seconds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WayPointDao_Impl implements WayPointDao {
  /**
   * The database that every adapter, statement and query in this class is created against and run
   * on.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert. Its bind fills the thirteen placeholders in the order the column list
   * names them.
   */
  private final EntityInsertionAdapter<WayPoint> __insertionAdapterOfWayPoint;

  /**
   * Shared by the insert binding and both read loops. longFromSeconds and longToSeconds must be
   * inverses, or stored times will not read back as they were written.
   */
  private final Converters __converters = new Converters();

  /**
   * Matches rows by id alone; every other WayPoint field is ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<WayPoint> __deletionAdapterOfWayPoint;

  /**
   * A parameterless statement shared across calls. It must be acquired before use and released
   * afterwards, as deleteAll does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WayPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWayPoint = new EntityInsertionAdapter<WayPoint>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a new WayPoint with id 0 is not stored
        // under key 0. A nonzero id such as 42 is written as 42 and, under OR REPLACE, replaces
        // any row it conflicts with instead of failing.
        return "INSERT OR REPLACE INTO `WayPoint` (`latitude`,`longitude`,`time`,`startTime`,`type`,`comment`,`vehicleId`,`tourId`,`collectionSide`,`metaTag`,`metaValue`,`bearing`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WayPoint value) {
        // Placeholders are 1-based and follow the column list above: latitude is 1 and id is 13.
        // Nullable fields bind SQL NULL rather than a default value.
        stmt.bindDouble(1, value.getLatitude());
        stmt.bindDouble(2, value.getLongitude());
        // Both time fields pass through the converter first; a null result from it is stored as
        // NULL.
        final Long _tmp = __converters.longFromSeconds(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __converters.longFromSeconds(value.getStartTime());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
        if (value.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment());
        }
        if (value.getVehicleId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVehicleId());
        }
        if (value.getTourId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTourId());
        }
        if (value.getCollectionSide() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCollectionSide());
        }
        if (value.getMetaTag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMetaTag());
        }
        if (value.getMetaValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMetaValue());
        }
        if (value.getBearing() == null) {
          stmt.bindNull(12);
        } else {
          // The float bearing widens exactly to double here and is narrowed back with getFloat
          // when read.
          stmt.bindDouble(12, value.getBearing());
        }
        // The id is bound even when it is 0; the nullif in the SQL is what turns 0 into NULL.
        stmt.bindLong(13, (long) value.getId());
      }
    };
    this.__deletionAdapterOfWayPoint = new EntityDeletionOrUpdateAdapter<WayPoint>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WayPoint` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WayPoint value) {
        // Only the id is bound, so two WayPoint objects with the same id delete the same row.
        stmt.bindLong(1, (long) value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every waypoint row is removed. SQLite table names are
        // case-insensitive, so waypoint and `WayPoint` name the same table.
        final String _query = "DELETE FROM waypoint";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final WayPoint point, final Continuation<? super Unit> $completion) {
    // The true flag marks this as a transactional write for Room, and the block still begins and
    // ends its own transaction. setTransactionSuccessful comes only after the insert, so a failure
    // leaves nothing committed.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfWayPoint.insert(point);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object deleteWayPoints(final List<WayPoint> wayPointList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // handleMultiple runs the delete once per element. An empty list deletes nothing and still
        // commits an empty transaction.
        __deletionAdapterOfWayPoint.handleMultiple(wayPointList);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // The shared statement is acquired before the transaction begins and released in the outer
      // finally. It goes back to the pool even if the delete or the commit throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt);
      }
    }, $completion);
  }

  /**
   * Returns every row with no ORDER BY, so the list order is whatever SQLite yields; an empty
   * table gives an empty list.
   */
  @Override
  public Object getAll(final Continuation<? super List<WayPoint>> $completion) {
    final String _sql = "SELECT * FROM waypoint";
    // The query has zero bind arguments. The query object is released in the callable's finally,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WayPoint>>() {
      @Override
      public List<WayPoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and a missing column throws
          // before any row is read.
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfCollectionSide = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionSide");
          final int _cursorIndexOfMetaTag = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTag");
          final int _cursorIndexOfMetaValue = CursorUtil.getColumnIndexOrThrow(_cursor, "metaValue");
          final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized with the row count so the loop can add rows without the list regrowing.
          final List<WayPoint> _result = new ArrayList<WayPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final double _tmpLatitude;
            // Latitude, longitude and id are read without a NULL check. The other columns are
            // checked first because getInt and getLong yield 0 for NULL, which would hide a
            // missing value.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Seconds _tmpTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            // The converter receives null for a NULL column and decides which Seconds, if any, to
            // return.
            _tmpTime = __converters.longToSeconds(_tmp);
            final Seconds _tmpStartTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartTime);
            }
            _tmpStartTime = __converters.longToSeconds(_tmp_1);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Integer _tmpCollectionSide;
            if (_cursor.isNull(_cursorIndexOfCollectionSide)) {
              _tmpCollectionSide = null;
            } else {
              _tmpCollectionSide = _cursor.getInt(_cursorIndexOfCollectionSide);
            }
            final Integer _tmpMetaTag;
            if (_cursor.isNull(_cursorIndexOfMetaTag)) {
              _tmpMetaTag = null;
            } else {
              _tmpMetaTag = _cursor.getInt(_cursorIndexOfMetaTag);
            }
            final String _tmpMetaValue;
            if (_cursor.isNull(_cursorIndexOfMetaValue)) {
              _tmpMetaValue = null;
            } else {
              _tmpMetaValue = _cursor.getString(_cursorIndexOfMetaValue);
            }
            final Float _tmpBearing;
            if (_cursor.isNull(_cursorIndexOfBearing)) {
              _tmpBearing = null;
            } else {
              _tmpBearing = _cursor.getFloat(_cursorIndexOfBearing);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.add(new WayPoint(_tmpLatitude, _tmpLongitude, _tmpTime, _tmpStartTime, _tmpType, _tmpComment, _tmpVehicleId, _tmpTourId, _tmpCollectionSide, _tmpMetaTag, _tmpMetaValue, _tmpBearing, _tmpId));
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, on success and on an exception
          // alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * startTime is compared directly with the stored long, so it must be in the same unit that
   * longFromSeconds writes.
   */
  @Override
  public Object getLimited(final long startTime, final int amount,
      final Continuation<? super List<WayPoint>> $completion) {
    // The comparison is strict less-than, oldest first. With startTime 1000, amount 2 and stored
    // times 500, 900, 1000 and 1200, the result is 500 then 900, and 1000 is left out. Rows with a
    // NULL time never match, and amount 0 yields an empty list. In SQLite, a negative LIMIT means
    // no limit.
    final String _sql = "SELECT * FROM waypoint WHERE time < ? ORDER BY time ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both arguments are bound in placeholder order before the callable is built, so the query is
    // fully prepared when it is handed to execute.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, amount);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WayPoint>>() {
      @Override
      public List<WayPoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfCollectionSide = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionSide");
          final int _cursorIndexOfMetaTag = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTag");
          final int _cursorIndexOfMetaValue = CursorUtil.getColumnIndexOrThrow(_cursor, "metaValue");
          final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<WayPoint> _result = new ArrayList<WayPoint>(_cursor.getCount());
          // This row mapping repeats getAll's exactly, so any change to WayPoint's columns must be
          // made in both loops.
          while (_cursor.moveToNext()) {
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Seconds _tmpTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __converters.longToSeconds(_tmp);
            final Seconds _tmpStartTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartTime);
            }
            _tmpStartTime = __converters.longToSeconds(_tmp_1);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Integer _tmpCollectionSide;
            if (_cursor.isNull(_cursorIndexOfCollectionSide)) {
              _tmpCollectionSide = null;
            } else {
              _tmpCollectionSide = _cursor.getInt(_cursorIndexOfCollectionSide);
            }
            final Integer _tmpMetaTag;
            if (_cursor.isNull(_cursorIndexOfMetaTag)) {
              _tmpMetaTag = null;
            } else {
              _tmpMetaTag = _cursor.getInt(_cursorIndexOfMetaTag);
            }
            final String _tmpMetaValue;
            if (_cursor.isNull(_cursorIndexOfMetaValue)) {
              _tmpMetaValue = null;
            } else {
              _tmpMetaValue = _cursor.getString(_cursorIndexOfMetaValue);
            }
            final Float _tmpBearing;
            if (_cursor.isNull(_cursorIndexOfBearing)) {
              _tmpBearing = null;
            } else {
              _tmpBearing = _cursor.getFloat(_cursorIndexOfBearing);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.add(new WayPoint(_tmpLatitude, _tmpLongitude, _tmpTime, _tmpStartTime, _tmpType, _tmpComment, _tmpVehicleId, _tmpTourId, _tmpCollectionSide, _tmpMetaTag, _tmpMetaValue, _tmpBearing, _tmpId));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reports no externally supplied type converters; the Converters this class needs is created in
   * its own field instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
