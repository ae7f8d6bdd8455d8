/*
 * Implements the BinDepot data-access interface on a RoomDatabase. Writes go through a shared
 * insertion adapter or a reusable DELETE statement, and reads map each binDepot row into a
 * BinDepot by column name. Suspend methods hand a Callable and the Kotlin Continuation to
 * CoroutinesRoom.execute, which runs the work on Room's executors and resumes the coroutine with
 * the result. getAllLive registers the same mapping with the invalidation tracker, so it reruns
 * whenever binDepot changes. Each write implemented here wraps its statement in beginTransaction,
 * setTransactionSuccessful and endTransaction, so an exception leaves nothing committed.
 */
package at.beltavio.awm.localdatasource.daos;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;


import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import at.beltavio.awm.localdatasource.models.BinDepot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One instance holds a database handle plus two helpers built once in the constructor and reused
 * by every call to insert, insertAll and deleteAll.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BinDepotDao_Impl implements BinDepotDao {
  // Source of every query, transaction and the invalidation tracker; supplied by the caller and
  // never reassigned.
  private final RoomDatabase __db;

  // Binds a BinDepot to the INSERT OR REPLACE statement below; built once and shared by single and
  // list inserts.
  private final EntityInsertionAdapter<BinDepot> __insertionAdapterOfBinDepot;

  // Reusable DELETE statement; each use must acquire it and release it afterwards so a later call
  // can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Both helpers are created against the same database before any method of this object can run.
  public BinDepotDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBinDepot = new EntityInsertionAdapter<BinDepot>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that would violate a uniqueness constraint replaces the stored
        // row instead of raising an error. The ten placeholders are filled by position in bind.
        return "INSERT OR REPLACE INTO `BinDepot` (`id`,`name`,`street`,`housenumber`,`zipCode`,`city`,`country`,`lastChange`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 10 follow the column order in createQuery, so reordering either side puts
      // values in the wrong columns. Nullable strings are bound as SQL NULL explicitly because
      // bindString does not accept null. For example, a depot with no country binds NULL at
      // position 7.
      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final BinDepot entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getStreet());
        }
        if (entity.getHousenumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getHousenumber());
        }
        if (entity.getZipCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getZipCode());
        }
        if (entity.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getCity());
        }
        if (entity.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getCountry());
        }
        if (entity.getLastChange() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getLastChange());
        }
        // Latitude and longitude are primitive doubles bound without a null check, so they are
        // always stored as numbers.
        stmt.bindDouble(9, entity.getLatitude());
        stmt.bindDouble(10, entity.getLongitude());
      }
    };
    // Fixed SQL with no arguments, handed out through acquire and release in deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM binDepot";
        return _query;
      }
    };
  }

  // Forwards to the body defined in the interface's DefaultImpls and passes this DAO, so that body
  // can call back into the methods here.
  @Override
  public Object deleteBinDepots(final List<Integer> binDepots,
      final Continuation<? super Unit> continuation) {
    return BinDepotDao.DefaultImpls.deleteBinDepots(BinDepotDao_Impl.this, binDepots, continuation);
  }

  // Deletes every depot whose id is in the list with a single statement. The true argument tells
  // CoroutinesRoom to run the Callable as a write transaction.
  @Override
  public Object deleteBinDepotsWithoutLimit(final List<Integer> binDepots,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The IN clause is built at call time because its length depends on the list.
        // StatementBinder.finishWithSize receives the list, the builder and the closing text to
        // complete it.
        final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("DELETE FROM binDepot WHERE id IN(");
        final String _sql = StatementBinder.finishWithSize(binDepots, _stringBuilder, ") ");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Placeholders are numbered from 1 in list order, so [4, 7] binds 4 at 1 and 7 at 2. The
        // loop binds exactly one value per element, so the SQL must contain one placeholder per
        // element. A null element binds NULL, which an SQL IN test never matches.
        int _argIndex = 1;
        for (Integer _item : binDepots) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        // Compiling and binding happen before the transaction, and only the delete runs inside it.
        // If it throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts one depot through the shared adapter in its own transaction; the Continuation resumes
  // with Unit once that transaction commits.
  @Override
  public Object insert(final BinDepot binDepot, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBinDepot.insert(binDepot);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // All elements go into one transaction, so if any insert throws none of them are kept; an empty
  // list inserts nothing.
  @Override
  public Object insertAll(final List<BinDepot> binDepots,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBinDepot.insert(binDepots);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Clears the whole table using the reusable statement.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The outer finally releases the statement after endTransaction even when the delete
        // throws, so the shared statement is always returned for the next call.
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
      }
    }, continuation);
  }

  // Reads the whole table once. The CancellationSignal is passed to CoroutinesRoom.execute so that
  // cancelling the coroutine can stop the running query, and false means no transaction is opened.
  @Override
  public Object getAll(final Continuation<? super List<BinDepot>> continuation) {
    final String _sql = "SELECT * FROM binDepot";
    // Zero bind arguments; this query object is released in the finally below once the cursor has
    // been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BinDepot>>() {
      @Override
      public List<BinDepot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than position, so the mapping does not depend on
          // the column order of SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndex(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndex(_cursor, "housenumber");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndex(_cursor, "zipCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "country");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndex(_cursor, "lastChange");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<BinDepot> _result = new ArrayList<BinDepot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BinDepot _item;
            final int _tmpId;
            // id is read with getInt and no null check, which matches the int id passed to
            // BinDepot.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Each text column is checked with isNull first, so SQL NULL becomes Java null.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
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
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpLastChange;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmpLastChange = null;
            } else {
              _tmpLastChange = _cursor.getString(_cursorIndexOfLastChange);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            // Arguments follow the BinDepot constructor order and take the ten values read above.
            _item = new BinDepot(_tmpId,_tmpName,_tmpStreet,_tmpHousenumber,_tmpZipCode,_tmpCity,_tmpCountry,_tmpLastChange,_tmpLatitude,_tmpLongitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if mapping throws; a released query
          // must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a LiveData that reruns the query each time the invalidation tracker reports a change
  // to binDepot. The one _statement acquired here is reused by every rerun.
  @Override
  public LiveData<List<BinDepot>> getAllLive() {
    final String _sql = "SELECT * FROM binDepot";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"binDepot"}, new Callable<List<BinDepot>>() {
      @Override
      public List<BinDepot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndex(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndex(_cursor, "housenumber");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndex(_cursor, "zipCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "country");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndex(_cursor, "lastChange");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
          final List<BinDepot> _result = new ArrayList<BinDepot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BinDepot _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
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
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpLastChange;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmpLastChange = null;
            } else {
              _tmpLastChange = _cursor.getString(_cursorIndexOfLastChange);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item = new BinDepot(_tmpId,_tmpName,_tmpStreet,_tmpHousenumber,_tmpZipCode,_tmpCity,_tmpCountry,_tmpLastChange,_tmpLatitude,_tmpLongitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query stays acquired because later
          // invalidations run this Callable again.
          _cursor.close();
        }
      }

      // Releases the query when this Callable object is finalized, because no single run can tell
      // whether it is the last one.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one depot by id.
  @Override
  public Object getBinDepot(final int id, final Continuation<? super BinDepot> continuation) {
    final String _sql = "SELECT * FROM binDepot WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // StringFormatter.bindAndCreateSignal receives the query, bind index 1 and the id; the signal
    // it returns is the one execute uses for cancellation.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, id);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BinDepot>() {
      @Override
      public BinDepot call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndex(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndex(_cursor, "housenumber");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndex(_cursor, "zipCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "country");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndex(_cursor, "lastChange");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
          final BinDepot _result;
          // Only the first row is mapped. When nothing matches, moveToFirst returns false and the
          // coroutine resumes with null, so an unknown id such as 42 gives null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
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
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpLastChange;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmpLastChange = null;
            } else {
              _tmpLastChange = _cursor.getString(_cursorIndexOfLastChange);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result = new BinDepot(_tmpId,_tmpName,_tmpStreet,_tmpHousenumber,_tmpZipCode,_tmpCity,_tmpCountry,_tmpLastChange,_tmpLatitude,_tmpLongitude);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after this single run, as in getAll, because this query object is not run
          // again.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports an empty list because every BinDepot column is read and written as an int, double or
  // String without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
