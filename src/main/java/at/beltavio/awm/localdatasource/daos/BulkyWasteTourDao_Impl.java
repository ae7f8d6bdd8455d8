/*
 * Stores and reads BulkyWasteTour rows in a Room database, mapping the ten table columns to the
 * entity's constructor arguments and back. Writes (insert, insertAll, deleteAll,
 * deleteItemsWithoutLimit) run as suspend calls through CoroutinesRoom with the transaction flag
 * set. Each wraps its SQL in begin, setTransactionSuccessful and end, so a thrown exception rolls
 * the change back. Reads bind their arguments to a pooled RoomSQLiteQuery, walk a Cursor whose
 * column indexes are resolved by name, and pass the two time columns through the shared Converters
 * instance between nullable longs and Seconds. getAllLive instead hands its query to the
 * invalidation tracker, which reruns it whenever the table changes while the LiveData is observed.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;


import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.models.BulkyWasteTour;
import at.beltavio.shared.core.time.Seconds;

import at.beltavio.awm.localdatasource.daos.StatementBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements every BulkyWasteTourDao method against the one RoomDatabase given to the constructor;
 * deleteItems is the only method that does not use that database directly.
 */
public final class BulkyWasteTourDao_Impl implements BulkyWasteTourDao {
  /**
   * Converts between Seconds and nullable Long for plannedDate and lastChange; this one instance
   * serves the insert binding and all four read paths.
   */
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  /**
   * Owns the compiled INSERT statement; bind() fills its ten placeholders from one entity per
   * call, and the adapter reuses it for both single items and lists.
   */
  private final EntityInsertionAdapter<BulkyWasteTour> __insertionAdapterOfBulkyWasteTour;

  /**
   * One reusable DELETE statement; a caller acquires it and releases it in a finally block, as
   * deleteAll does, so it returns to the shared slot for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BulkyWasteTourDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBulkyWasteTour = new EntityInsertionAdapter<BulkyWasteTour>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row breaks a uniqueness constraint, SQLite deletes
        // the conflicting row and inserts the new one instead of raising an error.
        return "INSERT OR REPLACE INTO `BulkyWasteTour` (`id`,`plannedDate`,`zoneId`,`state`,`lastChange`,`vehicle1Id`,`vehicle2Id`,`vehicle3Id`,`dumpLocationId`,`orderCount`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions must follow the column list in createQuery exactly: 1 is id, 2 is
      // plannedDate, and so on up to 10 for orderCount. Swapping two bind calls would silently
      // store values in the wrong columns.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BulkyWasteTour entity) {
        statement.bindLong(1, entity.getId());
        // The converter can yield null for a missing time, so the value is checked and stored as
        // SQL NULL rather than being unboxed into bindLong.
        final Long _tmp = __converters.longFromSeconds(entity.getPlannedDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        // zoneId, state, vehicle1Id and orderCount are bound with no null check, so their getters
        // are used as non-null values here.
        statement.bindLong(3, entity.getZoneId());
        statement.bindLong(4, entity.getState());
        final Long _tmp_1 = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        statement.bindLong(6, entity.getVehicle1Id());
        // Each of the three optional references gets NULL when absent. The getter is called twice,
        // so it must return the same value both times.
        if (entity.getVehicle2Id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getVehicle2Id());
        }
        if (entity.getVehicle3Id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getVehicle3Id());
        }
        if (entity.getDumpLocationId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDumpLocationId());
        }
        statement.bindLong(10, entity.getOrderCount());
      }
    };
    // The DELETE has no placeholders, so the shared statement needs no binding before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bulkyWasteTour";
        return _query;
      }
    };
  }

  /**
   * Stores one tour, replacing any conflicting row, and suspends the caller until the transaction
   * commits or throws.
   */
  @Override
  public Object insert(final BulkyWasteTour item, final Continuation<? super Unit> $completion) {
    // The true flag runs the block on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
          // finally block rolls the row back.
          __insertionAdapterOfBulkyWasteTour.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Stores a list of tours in a single transaction; an empty list commits nothing.
   */
  @Override
  public Object insertAll(final List<BulkyWasteTour> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items share one transaction: if the third of five entities fails to insert, the
          // first two are rolled back too and none of them remain.
          __insertionAdapterOfBulkyWasteTour.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes every row of the table inside a transaction, reusing the shared DELETE statement.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before beginTransaction and released in the outer finally
        // block, so it is returned even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of affected rows is discarded.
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
    }, $completion);
  }

  /**
   * Passes the call, with this DAO as the receiver, to the interface's default implementation.
   */
  @Override
  public Object deleteItems(final List<Integer> items,
      final Continuation<? super Unit> $completion) {
    return BulkyWasteTourDao.DefaultImpls.deleteItems(this, items, $completion);
  }

  /**
   * Deletes the tours whose ids are in the list, using a single statement built to fit the list
   * size.
   */
  @Override
  public Object deleteItemsWithoutLimit(final List<Integer> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because its text depends on how many items there are, so
        // the statement is compiled fresh and cannot reuse a shared one.
        final StringBuilder _stringBuilder = StatementBinder.StringFormatter.newStringBuilder("DELETE FROM bulkyWasteTour WHERE id IN(");
        // The binding loop below assumes the finished SQL holds exactly one placeholder per list
        // element, in list order.
        final String _sql = StatementBinder.finishWithSize(items, _stringBuilder, ") ");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholders are numbered from 1: for items [4, null, 9], index 1 gets 4, index 2 gets
        // NULL and index 3 gets 9. Under SQL comparison rules a NULL inside IN never equals any
        // id, so null elements delete nothing.
        for (Integer _item : items) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding happens before the transaction opens; only the execution is covered by the
        // rollback.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Loads the tour with the given id, or null when no row matches.
   */
  @Override
  public Object getBulkyWasteTour(final int bulkyWasteTourId,
      final Continuation<? super BulkyWasteTour> $completion) {
    final String _sql = "SELECT * FROM bulkyWasteTour WHERE id=?";
    // The query is taken from Room's pool with room for one argument and goes back to the pool in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The helper receives the query, placeholder index 1 and the id, and the signal it returns is
    // handed to CoroutinesRoom along with the read.
    final CancellationSignal _cancellationSignal = StatementBinder.bindAndCreateSignal(_statement, 1, bulkyWasteTourId);
    // The false flag runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BulkyWasteTour>() {
      @Override
      public BulkyWasteTour call() throws Exception {
        // Passing false means the cursor is not copied into memory first, so rows are read
        // straight from the database cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the column order of SELECT * does not matter.
          // A missing column makes getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfVehicle1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle1Id");
          final int _cursorIndexOfVehicle2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle2Id");
          final int _cursorIndexOfVehicle3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle3Id");
          final int _cursorIndexOfDumpLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "dumpLocationId");
          final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
          final BulkyWasteTour _result;
          // Only the first row is read; when the query matches no row the result is null, so
          // callers must handle a missing tour.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Seconds _tmpPlannedDate;
            final Long _tmp;
            // isNull is checked first because getLong returns a primitive and cannot report NULL;
            // the converter then receives null for an empty column.
            if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPlannedDate);
            }
            _tmpPlannedDate = __converters.longToSeconds(_tmp);
            final int _tmpZoneId;
            _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final Seconds _tmpLastChange;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp_1);
            final int _tmpVehicle1Id;
            _tmpVehicle1Id = _cursor.getInt(_cursorIndexOfVehicle1Id);
            final Integer _tmpVehicle2Id;
            if (_cursor.isNull(_cursorIndexOfVehicle2Id)) {
              _tmpVehicle2Id = null;
            } else {
              _tmpVehicle2Id = _cursor.getInt(_cursorIndexOfVehicle2Id);
            }
            final Integer _tmpVehicle3Id;
            if (_cursor.isNull(_cursorIndexOfVehicle3Id)) {
              _tmpVehicle3Id = null;
            } else {
              _tmpVehicle3Id = _cursor.getInt(_cursorIndexOfVehicle3Id);
            }
            final Integer _tmpDumpLocationId;
            if (_cursor.isNull(_cursorIndexOfDumpLocationId)) {
              _tmpDumpLocationId = null;
            } else {
              _tmpDumpLocationId = _cursor.getInt(_cursorIndexOfDumpLocationId);
            }
            final int _tmpOrderCount;
            _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
            // The constructor arguments follow the same order as the insert columns, so a change
            // to the entity's constructor must be matched here and in the three list readers.
            _result = new BulkyWasteTour(_tmpId,_tmpPlannedDate,_tmpZoneId,_tmpState,_tmpLastChange,_tmpVehicle1Id,_tmpVehicle2Id,_tmpVehicle3Id,_tmpDumpLocationId,_tmpOrderCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This also runs when the mapping throws, so the cursor is closed and the pooled query
          // is returned on every exit.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the tours whose plannedDate is at or before the given value.
   */
  @Override
  public Object getBefore(final long utcTime,
      final Continuation<? super List<BulkyWasteTour>> $completion) {
    // The comparison is inclusive and uses the stored column value as it is: with utcTime 1000,
    // tours stored at 999 and at 1000 match and 1001 does not. Rows whose plannedDate is NULL
    // never match. SQLite table names ignore case, so BulkyWasteTour here names the same table as
    // bulkyWasteTour elsewhere.
    final String _sql = "SELECT * FROM BulkyWasteTour WHERE plannedDate <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = StatementBinder.bindAndCreateSignal(_statement, 1, utcTime);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BulkyWasteTour>>() {
      @Override
      public List<BulkyWasteTour> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfVehicle1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle1Id");
          final int _cursorIndexOfVehicle2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle2Id");
          final int _cursorIndexOfVehicle3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle3Id");
          final int _cursorIndexOfDumpLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "dumpLocationId");
          final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
          // Presizing with getCount avoids regrowing the list while rows are copied; no matches
          // give an empty list, never null.
          final List<BulkyWasteTour> _result = new ArrayList<BulkyWasteTour>(_cursor.getCount());
          // The cursor starts before the first row, so each matching row is visited once. The
          // query has no ORDER BY, so the order of the list is not defined.
          while (_cursor.moveToNext()) {
            final BulkyWasteTour _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Seconds _tmpPlannedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPlannedDate);
            }
            _tmpPlannedDate = __converters.longToSeconds(_tmp);
            final int _tmpZoneId;
            _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final Seconds _tmpLastChange;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp_1);
            final int _tmpVehicle1Id;
            _tmpVehicle1Id = _cursor.getInt(_cursorIndexOfVehicle1Id);
            final Integer _tmpVehicle2Id;
            if (_cursor.isNull(_cursorIndexOfVehicle2Id)) {
              _tmpVehicle2Id = null;
            } else {
              _tmpVehicle2Id = _cursor.getInt(_cursorIndexOfVehicle2Id);
            }
            final Integer _tmpVehicle3Id;
            if (_cursor.isNull(_cursorIndexOfVehicle3Id)) {
              _tmpVehicle3Id = null;
            } else {
              _tmpVehicle3Id = _cursor.getInt(_cursorIndexOfVehicle3Id);
            }
            final Integer _tmpDumpLocationId;
            if (_cursor.isNull(_cursorIndexOfDumpLocationId)) {
              _tmpDumpLocationId = null;
            } else {
              _tmpDumpLocationId = _cursor.getInt(_cursorIndexOfDumpLocationId);
            }
            final int _tmpOrderCount;
            _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
            // A new entity is built for each row, with the same argument order as the single-row
            // reader.
            _item = new BulkyWasteTour(_tmpId,_tmpPlannedDate,_tmpZoneId,_tmpState,_tmpLastChange,_tmpVehicle1Id,_tmpVehicle2Id,_tmpVehicle3Id,_tmpDumpLocationId,_tmpOrderCount);
            _result.add(_item);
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
   * Returns every stored tour as a one-time snapshot.
   */
  @Override
  public Object getAll(final Continuation<? super List<BulkyWasteTour>> $completion) {
    final String _sql = "SELECT * FROM bulkyWasteTour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No argument is bound here, so only a new signal travels with the read.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BulkyWasteTour>>() {
      @Override
      public List<BulkyWasteTour> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfVehicle1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle1Id");
          final int _cursorIndexOfVehicle2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle2Id");
          final int _cursorIndexOfVehicle3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle3Id");
          final int _cursorIndexOfDumpLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "dumpLocationId");
          final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
          // An empty table gives an empty list.
          final List<BulkyWasteTour> _result = new ArrayList<BulkyWasteTour>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BulkyWasteTour _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Seconds _tmpPlannedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPlannedDate);
            }
            _tmpPlannedDate = __converters.longToSeconds(_tmp);
            final int _tmpZoneId;
            _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final Seconds _tmpLastChange;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp_1);
            final int _tmpVehicle1Id;
            _tmpVehicle1Id = _cursor.getInt(_cursorIndexOfVehicle1Id);
            final Integer _tmpVehicle2Id;
            if (_cursor.isNull(_cursorIndexOfVehicle2Id)) {
              _tmpVehicle2Id = null;
            } else {
              _tmpVehicle2Id = _cursor.getInt(_cursorIndexOfVehicle2Id);
            }
            final Integer _tmpVehicle3Id;
            if (_cursor.isNull(_cursorIndexOfVehicle3Id)) {
              _tmpVehicle3Id = null;
            } else {
              _tmpVehicle3Id = _cursor.getInt(_cursorIndexOfVehicle3Id);
            }
            final Integer _tmpDumpLocationId;
            if (_cursor.isNull(_cursorIndexOfDumpLocationId)) {
              _tmpDumpLocationId = null;
            } else {
              _tmpDumpLocationId = _cursor.getInt(_cursorIndexOfDumpLocationId);
            }
            final int _tmpOrderCount;
            _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
            _item = new BulkyWasteTour(_tmpId,_tmpPlannedDate,_tmpZoneId,_tmpState,_tmpLastChange,_tmpVehicle1Id,_tmpVehicle2Id,_tmpVehicle3Id,_tmpDumpLocationId,_tmpOrderCount);
            _result.add(_item);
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
   * Returns every stored tour as LiveData that refreshes after writes to the table.
   */
  @Override
  public LiveData<List<BulkyWasteTour>> getAllLive() {
    final String _sql = "SELECT * FROM bulkyWasteTour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table to watch. Any committed
    // write to bulkyWasteTour, such as insertAll or deleteAll in this DAO, makes the LiveData
    // rerun call() while it has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bulkyWasteTour"}, new Callable<List<BulkyWasteTour>>() {
      @Override
      public List<BulkyWasteTour> call() throws Exception {
        // This callable can run many times over the life of the LiveData, so the shared query is
        // not released after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfVehicle1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle1Id");
          final int _cursorIndexOfVehicle2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle2Id");
          final int _cursorIndexOfVehicle3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle3Id");
          final int _cursorIndexOfDumpLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "dumpLocationId");
          final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
          final List<BulkyWasteTour> _result = new ArrayList<BulkyWasteTour>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BulkyWasteTour _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Seconds _tmpPlannedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPlannedDate);
            }
            _tmpPlannedDate = __converters.longToSeconds(_tmp);
            final int _tmpZoneId;
            _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final Seconds _tmpLastChange;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp_1);
            final int _tmpVehicle1Id;
            _tmpVehicle1Id = _cursor.getInt(_cursorIndexOfVehicle1Id);
            final Integer _tmpVehicle2Id;
            if (_cursor.isNull(_cursorIndexOfVehicle2Id)) {
              _tmpVehicle2Id = null;
            } else {
              _tmpVehicle2Id = _cursor.getInt(_cursorIndexOfVehicle2Id);
            }
            final Integer _tmpVehicle3Id;
            if (_cursor.isNull(_cursorIndexOfVehicle3Id)) {
              _tmpVehicle3Id = null;
            } else {
              _tmpVehicle3Id = _cursor.getInt(_cursorIndexOfVehicle3Id);
            }
            final Integer _tmpDumpLocationId;
            if (_cursor.isNull(_cursorIndexOfDumpLocationId)) {
              _tmpDumpLocationId = null;
            } else {
              _tmpDumpLocationId = _cursor.getInt(_cursorIndexOfDumpLocationId);
            }
            final int _tmpOrderCount;
            _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
            _item = new BulkyWasteTour(_tmpId,_tmpPlannedDate,_tmpZoneId,_tmpState,_tmpLastChange,_tmpVehicle1Id,_tmpVehicle2Id,_tmpVehicle3Id,_tmpDumpLocationId,_tmpOrderCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query stays acquired for the next
          // refresh.
          _cursor.close();
        }
      }

      // Returns the pooled query when the garbage collector finalizes the callable, so when that
      // happens depends on the collector.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no converter classes that must be supplied from outside, because Converters is created
   * directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
