/*
 * Stores and reads EmployeeHistory rows in the employeeHistory table through Room. Writes run
 * through CoroutinesRoom.execute with the transaction flag set, and each opens an explicit
 * transaction around one statement or batch. Reads take a pooled RoomSQLiteQuery, run it with a
 * CancellationSignal and map each cursor row, field by field, into an EmployeeHistory; groupTs
 * passes through one shared Converters instance. The needSync flag links the methods: getToSync
 * selects flagged rows, setNeedSync changes one row's flag, and deleteOldItems removes only
 * unflagged rows older than a cutoff. Write statements that can be reused are built once in the
 * constructor, then borrowed and returned around each call.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;


import androidx.sqlite.db.SupportSQLiteStatement;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.models.EmployeeHistory;
import at.beltavio.shared.core.time.MilliSeconds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the EmployeeHistoryDao methods against one RoomDatabase. The fields below are created
 * once per instance and shared by every call made on it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmployeeHistoryDao_Impl implements EmployeeHistoryDao {
  // Database that every query and transaction here runs against; the write methods call
  // beginTransaction and endTransaction on it directly.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE used by insertAll. Bind indices follow the column order
  // in its query string, so the two must change together.
  private final EntityInsertionAdapter<EmployeeHistory> __insertionAdapterOfEmployeeHistory;

  // One converter instance for groupTs in both directions: longFromMilliSeconds when binding,
  // longToMilliSeconds when a row is read back.
  private final Converters __converters = new Converters();

  // Reusable UPDATE for setNeedSync with two placeholders: the flag first, then the row id.
  private final SharedSQLiteStatement __preparedStmtOfSetNeedSync;

  // Reusable DELETE with no WHERE clause, so running it empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable DELETE for deleteOldItems, with one placeholder for the cutoff compared against time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldItems;

  // Only stores the database and creates the statement holders; no SQL runs during construction.
  public EmployeeHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmployeeHistory = new EntityInsertionAdapter<EmployeeHistory>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders match bind indices 1 to 11. OR REPLACE makes a row that conflicts on
        // a unique key overwrite the existing row instead of aborting the batch.
        return "INSERT OR REPLACE INTO `EmployeeHistory` (`employeeId`,`vehicleId`,`workType`,`workEvent`,`time`,`tourId`,`mileageInKm`,`compensationOvertime`,`groupTs`,`needSync`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmployeeHistory value) {
        // The first four columns come from primitives and are bound without checks. The nullable
        // values that follow go through bindNull, so a missing value becomes SQL NULL and is never
        // unboxed.
        stmt.bindLong(1, value.getEmployeeId());
        stmt.bindLong(2, value.getVehicleId());
        stmt.bindLong(3, value.getWorkType());
        stmt.bindLong(4, value.getWorkEvent());
        // time is written as text, and the ORDER BY time clauses and the time < ? filter below
        // work on that stored form.
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        if (value.getTourId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTourId());
        }
        if (value.getMileageInKm() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getMileageInKm());
        }
        // A tri-state Boolean stored as an integer: null stays NULL, true becomes 1 and false
        // becomes 0. Reading back with != 0 restores the same three states.
        final Integer _tmp;
        if (value.getCompensationOvertime() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCompensationOvertime() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // groupTs is first turned into a Long by the converter; a null result is bound as NULL
        // rather than unboxed.
        final Long _tmp_1 = __converters.longFromMilliSeconds(value.getGroupTs());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // needSync is a plain boolean and is always bound, true as 1 and false as 0; getToSync and
        // deleteOldItems filter on these stored values.
        final int _tmp_2 = value.getNeedSync() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // A null id is bound as NULL, which leaves the key up to the table definition. A non-null
        // id targets that row for replacement.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
    // setNeedSync fixes the bind order for this statement: index 1 gets the flag as 0 or 1, index
    // 2 gets the row id.
    this.__preparedStmtOfSetNeedSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE employeeHistory SET needSync =? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employeeHistory";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // needSync LIKE 0 limits the delete to rows whose flag is stored as 0; rows still flagged
        // 1 survive whatever their time is.
        final String _query = "DELETE FROM employeeHistory WHERE needSync LIKE 0 AND time <?";
        return _query;
      }
    };
  }

  // Inserts the whole list as one unit. If any row fails, endTransaction runs without
  // setTransactionSuccessful and no row from the list is kept; an empty list commits nothing.
  @Override
  public Object insertAll(final List<EmployeeHistory> items,
      final Continuation<? super Unit> $completion) {
    // The true argument marks this callable as a write transaction for Room; the suspended caller
    // resumes with Unit once call returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEmployeeHistory.insert(items);
          // Must run after the insert and before endTransaction; without it, endTransaction rolls
          // back every inserted row.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every row in the order SQLite delivers it, since the query has no ORDER BY. An empty
  // table yields an empty list, not null.
  @Override
  public Object getAll(final Continuation<? super List<EmployeeHistory>> $completion) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM employeeHistory";
    // Taken from Room's shared pool with zero bind arguments; the finally block below releases it
    // once, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to Room so that cancelling the calling coroutine can abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EmployeeHistory>>() {
      @Override
      public List<EmployeeHistory> call() throws Exception {
        // false means the cursor is not copied, and null passes no signal into the query call
        // itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the column order of
          // SELECT * does not matter; a missing column throws here before any row is read.
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
          final int _cursorIndexOfWorkEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "workEvent");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfMileageInKm = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageInKm");
          final int _cursorIndexOfCompensationOvertime = CursorUtil.getColumnIndexOrThrow(_cursor, "compensationOvertime");
          final int _cursorIndexOfGroupTs = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTs");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Pre-sized to the row count so the list does not grow while rows are added.
          final List<EmployeeHistory> _result = new ArrayList<EmployeeHistory>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and skips the
          // body when the result is empty.
          while(_cursor.moveToNext()) {
            final EmployeeHistory _item;
            final int _tmpEmployeeId;
            _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final int _tmpWorkType;
            _tmpWorkType = _cursor.getInt(_cursorIndexOfWorkType);
            final int _tmpWorkEvent;
            _tmpWorkEvent = _cursor.getInt(_cursorIndexOfWorkEvent);
            final String _tmpTime;
            // Nullable columns are checked with isNull first because the primitive getters cannot
            // return null.
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Double _tmpMileageInKm;
            if (_cursor.isNull(_cursorIndexOfMileageInKm)) {
              _tmpMileageInKm = null;
            } else {
              _tmpMileageInKm = _cursor.getDouble(_cursorIndexOfMileageInKm);
            }
            // Reverses the binding: NULL gives null, 0 gives false, and any other integer gives
            // true, so a stored 2 would also read as true.
            final Boolean _tmpCompensationOvertime;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCompensationOvertime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCompensationOvertime);
            }
            if (_tmp == null) {
              _tmpCompensationOvertime = null;
            } else {
              _tmpCompensationOvertime = _tmp != 0;
            }
            final MilliSeconds _tmpGroupTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGroupTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfGroupTs);
            }
            // The possibly null Long goes straight to the converter, which decides the
            // MilliSeconds value; this code does not handle null itself.
            _tmpGroupTs = __converters.longToMilliSeconds(_tmp_1);
            final boolean _tmpNeedSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
            // Read without an isNull check, relying on the insert adapter always binding this
            // column; 0 maps to false and anything else to true.
            _tmpNeedSync = _tmp_2 != 0;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            // Constructor arguments follow the insert's column order, ending with id.
            _item = new EmployeeHistory(_tmpEmployeeId,_tmpVehicleId,_tmpWorkType,_tmpWorkEvent,_tmpTime,_tmpTourId,_tmpMileageInKm,_tmpCompensationOvertime,_tmpGroupTs,_tmpNeedSync,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, so the statement goes back to the
          // pool only after nothing reads from it.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a LiveData that runs the same SELECT when observed and again whenever the invalidation
  // tracker reports a change to employeeHistory; this call itself does not query.
  @Override
  public LiveData<List<EmployeeHistory>> getAllLive() {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM employeeHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the tracker which table's changes should refresh the result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"employeeHistory"}, new Callable<List<EmployeeHistory>>() {
      @Override
      public List<EmployeeHistory> call() throws Exception {
        // Unlike getAll, this callable does not release the pooled query after each run, because
        // the LiveData may call it many times with the same statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
          final int _cursorIndexOfWorkEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "workEvent");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfMileageInKm = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageInKm");
          final int _cursorIndexOfCompensationOvertime = CursorUtil.getColumnIndexOrThrow(_cursor, "compensationOvertime");
          final int _cursorIndexOfGroupTs = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTs");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<EmployeeHistory> _result = new ArrayList<EmployeeHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmployeeHistory _item;
            final int _tmpEmployeeId;
            _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final int _tmpWorkType;
            _tmpWorkType = _cursor.getInt(_cursorIndexOfWorkType);
            final int _tmpWorkEvent;
            _tmpWorkEvent = _cursor.getInt(_cursorIndexOfWorkEvent);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Double _tmpMileageInKm;
            if (_cursor.isNull(_cursorIndexOfMileageInKm)) {
              _tmpMileageInKm = null;
            } else {
              _tmpMileageInKm = _cursor.getDouble(_cursorIndexOfMileageInKm);
            }
            final Boolean _tmpCompensationOvertime;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCompensationOvertime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCompensationOvertime);
            }
            if (_tmp == null) {
              _tmpCompensationOvertime = null;
            } else {
              _tmpCompensationOvertime = _tmp != 0;
            }
            final MilliSeconds _tmpGroupTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGroupTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfGroupTs);
            }
            _tmpGroupTs = __converters.longToMilliSeconds(_tmp_1);
            final boolean _tmpNeedSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
            _tmpNeedSync = _tmp_2 != 0;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item = new EmployeeHistory(_tmpEmployeeId,_tmpVehicleId,_tmpWorkType,_tmpWorkEvent,_tmpTime,_tmpTourId,_tmpMileageInKm,_tmpCompensationOvertime,_tmpGroupTs,_tmpNeedSync,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement returns to the pool only when this callable is finalized, which pairs the
      // single acquire above with a single release.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Sets one row's sync flag. For example, setNeedSync(7, true) binds 1 to index 1 and 7 to index
  // 2, giving SET needSync = 1 WHERE id = 7. An unknown id changes no row and raises no error.
  @Override
  public Object setNeedSync(final int id, final boolean needSync,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared statement and binds it before the transaction opens; the outer
        // finally returns it even if execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetNeedSync.acquire();
        int _argIndex = 1;
        final int _tmp = needSync ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // Nested try blocks: the inner one ends the transaction, and the outer one then returns
        // the statement, in that order.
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
          // Returning the statement lets the next setNeedSync call reuse it instead of compiling
          // another.
          __preparedStmtOfSetNeedSync.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every row in one transaction; the caller resumes with Unit after endTransaction.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same borrow, execute, release pattern as setNeedSync, but with nothing to bind.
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
    }, $completion);
  }

  // Returns rows whose needSync value is truthy. SQLite evaluates a bare column in WHERE as a
  // condition, so rows stored as 1 match and rows stored as 0 or NULL do not.
  @Override
  public Object getToSync(final Continuation<? super List<EmployeeHistory>> $completion) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM employeeHistory WHERE needSync";
    // No bind arguments; the filter is fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EmployeeHistory>>() {
      @Override
      public List<EmployeeHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
          final int _cursorIndexOfWorkEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "workEvent");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfMileageInKm = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageInKm");
          final int _cursorIndexOfCompensationOvertime = CursorUtil.getColumnIndexOrThrow(_cursor, "compensationOvertime");
          final int _cursorIndexOfGroupTs = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTs");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<EmployeeHistory> _result = new ArrayList<EmployeeHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmployeeHistory _item;
            final int _tmpEmployeeId;
            _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final int _tmpWorkType;
            _tmpWorkType = _cursor.getInt(_cursorIndexOfWorkType);
            final int _tmpWorkEvent;
            _tmpWorkEvent = _cursor.getInt(_cursorIndexOfWorkEvent);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Double _tmpMileageInKm;
            if (_cursor.isNull(_cursorIndexOfMileageInKm)) {
              _tmpMileageInKm = null;
            } else {
              _tmpMileageInKm = _cursor.getDouble(_cursorIndexOfMileageInKm);
            }
            final Boolean _tmpCompensationOvertime;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCompensationOvertime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCompensationOvertime);
            }
            if (_tmp == null) {
              _tmpCompensationOvertime = null;
            } else {
              _tmpCompensationOvertime = _tmp != 0;
            }
            final MilliSeconds _tmpGroupTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGroupTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfGroupTs);
            }
            _tmpGroupTs = __converters.longToMilliSeconds(_tmp_1);
            final boolean _tmpNeedSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
            _tmpNeedSync = _tmp_2 != 0;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item = new EmployeeHistory(_tmpEmployeeId,_tmpVehicleId,_tmpWorkType,_tmpWorkEvent,_tmpTime,_tmpTourId,_tmpMileageInKm,_tmpCompensationOvertime,_tmpGroupTs,_tmpNeedSync,_tmpId);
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

  // Deletes unflagged rows older than date and returns how many were removed. For example, three
  // rows with needSync 0 and time before the cutoff plus one row with needSync 1 give 3. A null
  // date is bound as NULL; time < NULL is never true, so nothing is deleted and 0 is returned.
  @Override
  public Object deleteOldItems(final String date, final Continuation<? super Integer> $completion) {
    // The Integer type parameter carries the deleted-row count back to the suspended caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldItems.acquire();
        int _argIndex = 1;
        // The cutoff is bound as text, like time in the insert adapter, so the comparison is made
        // between values of the same kind.
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of affected rows, and that number becomes the
            // method's result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOldItems.release(_stmt);
        }
      }
    }, $completion);
  }

  // Fetches the newest row with workType 1 for one vehicle within one group, or null if there is
  // none.
  @Override
  public Object getLastEmployeeHistoryDriver(final long groupTs, final int vehicleId,
      final Continuation<? super EmployeeHistory> $completion) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    // Equal times are ordered by the higher id, so rows with the same time and ids 4 and 9 return
    // id 9; LIMIT 1 keeps only that row. workType LIKE 1 matches a stored 1 but not 12.
    final String _sql = "SELECT * FROM employeeHistory WHERE groupTs=? AND vehicleId=? AND workType LIKE 1 ORDER BY time DESC, id DESC LIMIT 1";
    // Two bind slots; groupTs goes into slot 1 directly on the next lines.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupTs);
    _argIndex = 2;
    // Slot 2 and vehicleId are passed to StringFormatter.bindAndCreateSignal, and the signal it
    // returns is what Room uses to cancel this query.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, _argIndex, vehicleId);
    // false runs the read outside a write transaction, as in the other single-row lookups.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EmployeeHistory>() {
      @Override
      public EmployeeHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
          final int _cursorIndexOfWorkEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "workEvent");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfMileageInKm = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageInKm");
          final int _cursorIndexOfCompensationOvertime = CursorUtil.getColumnIndexOrThrow(_cursor, "compensationOvertime");
          final int _cursorIndexOfGroupTs = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTs");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final EmployeeHistory _result;
          // moveToFirst is false on an empty result, which leads to the null branch without
          // reading any column.
          if (_cursor.moveToFirst()) {
            final int _tmpEmployeeId;
            _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final int _tmpWorkType;
            _tmpWorkType = _cursor.getInt(_cursorIndexOfWorkType);
            final int _tmpWorkEvent;
            _tmpWorkEvent = _cursor.getInt(_cursorIndexOfWorkEvent);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Double _tmpMileageInKm;
            if (_cursor.isNull(_cursorIndexOfMileageInKm)) {
              _tmpMileageInKm = null;
            } else {
              _tmpMileageInKm = _cursor.getDouble(_cursorIndexOfMileageInKm);
            }
            final Boolean _tmpCompensationOvertime;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCompensationOvertime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCompensationOvertime);
            }
            if (_tmp == null) {
              _tmpCompensationOvertime = null;
            } else {
              _tmpCompensationOvertime = _tmp != 0;
            }
            final MilliSeconds _tmpGroupTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGroupTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfGroupTs);
            }
            _tmpGroupTs = __converters.longToMilliSeconds(_tmp_1);
            final boolean _tmpNeedSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
            _tmpNeedSync = _tmp_2 != 0;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result = new EmployeeHistory(_tmpEmployeeId,_tmpVehicleId,_tmpWorkType,_tmpWorkEvent,_tmpTime,_tmpTourId,_tmpMileageInKm,_tmpCompensationOvertime,_tmpGroupTs,_tmpNeedSync,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one row by id and returns null when no row has that id.
  @Override
  public Object getEmployeeHistory(final int id,
      final Continuation<? super EmployeeHistory> $completion) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM employeeHistory WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only one slot; index 1 and id go to bindAndCreateSignal, whose returned signal cancels the
    // query.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, _argIndex, id);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EmployeeHistory>() {
      @Override
      public EmployeeHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
          final int _cursorIndexOfWorkEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "workEvent");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfMileageInKm = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageInKm");
          final int _cursorIndexOfCompensationOvertime = CursorUtil.getColumnIndexOrThrow(_cursor, "compensationOvertime");
          final int _cursorIndexOfGroupTs = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTs");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final EmployeeHistory _result;
          if (_cursor.moveToFirst()) {
            final int _tmpEmployeeId;
            _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final int _tmpWorkType;
            _tmpWorkType = _cursor.getInt(_cursorIndexOfWorkType);
            final int _tmpWorkEvent;
            _tmpWorkEvent = _cursor.getInt(_cursorIndexOfWorkEvent);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Double _tmpMileageInKm;
            if (_cursor.isNull(_cursorIndexOfMileageInKm)) {
              _tmpMileageInKm = null;
            } else {
              _tmpMileageInKm = _cursor.getDouble(_cursorIndexOfMileageInKm);
            }
            final Boolean _tmpCompensationOvertime;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCompensationOvertime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCompensationOvertime);
            }
            if (_tmp == null) {
              _tmpCompensationOvertime = null;
            } else {
              _tmpCompensationOvertime = _tmp != 0;
            }
            final MilliSeconds _tmpGroupTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGroupTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfGroupTs);
            }
            _tmpGroupTs = __converters.longToMilliSeconds(_tmp_1);
            final boolean _tmpNeedSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
            _tmpNeedSync = _tmp_2 != 0;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result = new EmployeeHistory(_tmpEmployeeId,_tmpVehicleId,_tmpWorkType,_tmpWorkEvent,_tmpTime,_tmpTourId,_tmpMileageInKm,_tmpCompensationOvertime,_tmpGroupTs,_tmpNeedSync,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Passes this instance, the id list and the continuation unchanged to the interface's
  // DefaultImpls.deleteEmployeeHistories and returns its result.
  @Override
  public Object deleteEmployeeHistories(final List<Integer> ids,
      final Continuation<? super Unit> $completion) {
    return EmployeeHistoryDao.DefaultImpls.deleteEmployeeHistories(EmployeeHistoryDao_Impl.this, ids, $completion);
  }

  // Deletes the rows whose ids are in the list, using a single statement built for this call.
  @Override
  public Object deleteEmployeeHistoriesWithoutLimit(final List<Integer> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The IN list's SQL text is built per call because it depends on the list, so it cannot
        // live in a shared statement holder.
        StringBuilder _stringBuilder = StringFormatter.newStringBuilder("DELETE FROM employeeHistory WHERE id IN(");
        // The loop below binds ids.size() values starting at index 1, so the finished SQL must
        // contain exactly that many placeholders.
        final String _sql = StatementBinder.finishWithSize(ids, _stringBuilder, ") ");
            // Compiled fresh on each call rather than borrowed from a pool.
            final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
            int _argIndex = 1;
            // Binds in list order. A null element becomes NULL, which IN never matches, so that
            // slot deletes nothing.
            for (Integer _item : ids) {
              if (_item == null) {
                _stmt.bindNull(_argIndex);
              } else {
                _stmt.bindLong(_argIndex, _item);
              }
              _argIndex++;
            }
            // The transaction starts only after binding, so a bind failure leaves the table
            // untouched.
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

  // Returns every row with workType 2 for the vehicle and group, newest first. With no LIMIT, no
  // matches give an empty list rather than null.
  @Override
  public Object getLastEmployeeHistoryLoaders(final long groupTs, final int vehicleId,
      final Continuation<? super List<EmployeeHistory>> $completion) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    // Same ordering as the driver query: time descending, then id descending when times are equal.
    final String _sql = "SELECT * FROM employeeHistory WHERE groupTs=? AND vehicleId=? AND workType LIKE 2 ORDER BY time DESC, id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupTs);
    _argIndex = 2;
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, _argIndex, vehicleId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EmployeeHistory>>() {
      @Override
      public List<EmployeeHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
          final int _cursorIndexOfWorkEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "workEvent");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfMileageInKm = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageInKm");
          final int _cursorIndexOfCompensationOvertime = CursorUtil.getColumnIndexOrThrow(_cursor, "compensationOvertime");
          final int _cursorIndexOfGroupTs = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTs");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Pre-sized to the row count; the loop variable is named _item_1 because _item is not
          // available in this scope's naming.
          final List<EmployeeHistory> _result = new ArrayList<EmployeeHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmployeeHistory _item_1;
            final int _tmpEmployeeId;
            _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final int _tmpWorkType;
            _tmpWorkType = _cursor.getInt(_cursorIndexOfWorkType);
            final int _tmpWorkEvent;
            _tmpWorkEvent = _cursor.getInt(_cursorIndexOfWorkEvent);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Double _tmpMileageInKm;
            if (_cursor.isNull(_cursorIndexOfMileageInKm)) {
              _tmpMileageInKm = null;
            } else {
              _tmpMileageInKm = _cursor.getDouble(_cursorIndexOfMileageInKm);
            }
            final Boolean _tmpCompensationOvertime;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCompensationOvertime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCompensationOvertime);
            }
            if (_tmp == null) {
              _tmpCompensationOvertime = null;
            } else {
              _tmpCompensationOvertime = _tmp != 0;
            }
            final MilliSeconds _tmpGroupTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGroupTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfGroupTs);
            }
            _tmpGroupTs = __converters.longToMilliSeconds(_tmp_1);
            final boolean _tmpNeedSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
            _tmpNeedSync = _tmp_2 != 0;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item_1 = new EmployeeHistory(_tmpEmployeeId,_tmpVehicleId,_tmpWorkType,_tmpWorkEvent,_tmpTime,_tmpTourId,_tmpMileageInKm,_tmpCompensationOvertime,_tmpGroupTs,_tmpNeedSync,_tmpId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the largest groupTs recorded for the vehicle, or null. For example, rows for vehicle 3
  // with groupTs 100, 250 and 250 give 250.
  @Override
  public Object getLastGroupTs(final int vehicleId,
      final Continuation<? super Long> $completion) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT DISTINCT groupTs FROM employeeHistory WHERE vehicleId=? ORDER BY groupTs DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, _argIndex, vehicleId);
    // The Long result is boxed, so the null cases below reach the caller unchanged.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // Two cases produce null: the vehicle has no rows, or the top groupTs itself is NULL.
          if (_cursor.moveToFirst()) {
            // Only one column is selected, so index 0 is read directly without a name lookup.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list. The Converters used above is created directly as a field and not
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
