/*
 * Persists and reads Location rows in a Room database. One insertion adapter turns a Location into
 * the six bound columns of an insert-or-replace, and each read turns cursor rows back into
 * Location objects in the same column order, using the shared Converters instance. The suspend
 * methods hand a Callable and the caller's Continuation to CoroutinesRoom, which runs it off the
 * caller's thread. getAllLive instead registers its Callable with the invalidation tracker, so it
 * reruns whenever the location table changes. The id-list delete runs on the calling thread and
 * builds its SQL per call, because the number of placeholders depends on the list size.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;


import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.models.Location;
import at.beltavio.shared.core.time.Seconds;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  // Database that every statement, transaction and query in this class runs against; it also
  // supplies the invalidation tracker used by getAllLive.
  private final RoomDatabase __db;

  // Compiled insert statement shared by insert and insertAll, so the column order in createQuery
  // must match the indexes bound in bind.
  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  // Converts between Seconds and the nullable Long stored in lastChange, in both directions; the
  // same instance serves the binder and every read.
  private final Converters __converters = new Converters();

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a Location whose id already exists replaces the stored row instead of
        // failing; inserting id 5 twice leaves one row holding the second object's values.
        return "INSERT OR REPLACE INTO `Location` (`id`,`lastChange`,`name`,`latitude`,`longitude`,`type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // lastChange goes through the converter and may come back null, in which case column 2 is
        // stored as SQL NULL rather than being unboxed.
        _tmp = __converters.longFromSeconds(value.getLastChange());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // A missing name is stored as NULL; the fields below it are bound without a null check.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        stmt.bindLong(6, value.getType());
      }
    };
  }

  // No converter has to be provided from outside for this class; the Converters it uses is the
  // instance created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final Location location, final Continuation<? super Unit> p1) {
    // The true flag runs the Callable in a transaction context; the returned Object is either the
    // finished Unit or the coroutine suspension marker handed back to the Kotlin caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only when the insert returns normally; if it throws,
        // endTransaction in the finally rolls the insert back and the exception propagates to the
        // coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocation.insert(location);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insertAll(final List<Location> locations, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written inside one transaction, so a failure on any element also
          // undoes the elements already inserted; an empty list inserts nothing and still commits.
          __insertionAdapterOfLocation.insert(locations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void deleteLocations(final List<Integer> locationIds) {
    // Delegates to the interface's default implementation, passing this DAO so that implementation
    // can call back into its methods.
    LocationDao.DefaultImpls.deleteLocations(LocationDao_Impl.this, locationIds);
  }

  @Override
  public void deleteLocationsWithoutLimit(final List<Integer> locationIds) {
    // Fails fast if called inside a suspending Room transaction, since this method does its
    // blocking work on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM location WHERE id IN(");
    // The helper receives the list and the closing text and returns the finished SQL. The loop
    // below binds exactly one value per list element at indexes 1..n, so that SQL must contain
    // that many placeholders, in list order.
    final String _sql = StatementBinder.finishWithSize(locationIds, _stringBuilder, ") ");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Example: ids [3, null, 7] bind 3 at index 1, NULL at index 2 and 7 at index 3; with IN, a
    // NULL never matches any row.
    int _argIndex = 1;
    for (Integer _item : locationIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins, so an error while binding
    // leaves no transaction open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getAll(final Continuation<? super List<Location>> p1) {
    final TreeMap pool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag makes this a plain read; the fresh CancellationSignal lets cancelling the
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Location>>() {
      @Override
      public List<Location> call() throws Exception {
        // The pooled statement was acquired before the Callable ran and is released in the finally
        // below, so this Callable must run only once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The cursor count presizes the list; an empty table yields an empty list, never null.
          final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Location _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpLastChange;
            // lastChange is read as a boxed Long so a NULL column reaches the converter as null
            // instead of 0.
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmpLastChange = null;
            } else {
              _tmpLastChange = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange_1;
            _tmpLastChange_1 = __converters.longToSeconds(_tmpLastChange);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            // The argument order must match Location's constructor; swapping latitude and
            // longitude here would still compile, since both are doubles.
            _item = new Location(_tmpId,_tmpLastChange_1,_tmpName,_tmpLatitude,_tmpLongitude,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally keeps both from
          // leaking when mapping throws, for example when getColumnIndexOrThrow finds a column
          // missing.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object getLocation(final int id, final Continuation<? super Location> p1) {
    final TreeMap pool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM location WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id goes with argument index 1 to a helper whose returned signal is used as this query's
    // CancellationSignal.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, id);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Location>() {
      @Override
      public Location call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final Location _result;
          // Only the first row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpLastChange;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmpLastChange = null;
            } else {
              _tmpLastChange = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange_1;
            _tmpLastChange_1 = __converters.longToSeconds(_tmpLastChange);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result = new Location(_tmpId,_tmpLastChange_1,_tmpName,_tmpLatitude,_tmpLongitude,_tmpType);
          } else {
            // A missing row yields null rather than an exception, so callers must handle an absent
            // Location.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public LiveData<List<Location>> getAllLive() {
    final TreeMap pool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // SQLite table names are case-insensitive, so "location" here and `Location` in the insert
    // name the same table; after each change to it, the tracker reruns call and pushes the new
    // list to active observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"location"}, new Callable<List<Location>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Location> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Location _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpLastChange;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmpLastChange = null;
            } else {
              _tmpLastChange = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange_1;
            _tmpLastChange_1 = __converters.longToSeconds(_tmpLastChange);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item = new Location(_tmpId,_tmpLastChange_1,_tmpName,_tmpLatitude,_tmpLongitude,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay usable for the next rerun.
          _cursor.close();
        }
      }
    });
  }
}
