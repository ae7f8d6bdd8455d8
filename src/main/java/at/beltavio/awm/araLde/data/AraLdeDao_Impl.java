/*
 * Maps the VehicleHistoryTourMapping and VehicleHistoryTourMappingSync tables to and from their
 * model objects for the AraLdeDao interface, using Room. The constructor builds one adapter or
 * shared statement per write, and each is compiled once and reused on later calls. Writes run
 * inside a database transaction on Room's coroutine executor. Reads acquire a pooled
 * RoomSQLiteQuery, resolve column indexes, copy each cursor row into a model object, then close
 * the cursor and release the query. Methods taking a Continuation suspend through
 * CoroutinesRoom.execute; the three without one block the calling thread. Timestamps pass through
 * the shared __converters instance, Seconds to nullable Long on write and back on read.
 */
package at.beltavio.awm.araLde.data;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMapping;
import at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMappingSync;
import at.beltavio.shared.core.time.Seconds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All fields are created once in the constructor and shared by every call. Each adapter owns both
 * its SQL text and its parameter order, so a column change must be made in the query string and in
 * bind together.
 */
public final class AraLdeDao_Impl implements AraLdeDao {
  /**
   * Database that every adapter, shared statement and query runs against; its beginTransaction and
   * endTransaction calls bracket every write method below.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a full VehicleHistoryTourMapping row and returns its row id; on a key conflict the
   * existing row is replaced rather than the insert failing.
   */
  private final EntityInsertionAdapter<VehicleHistoryTourMapping> __insertionAdapterOfVehicleHistoryTourMapping;

  /**
   * Inserts or replaces a sync row holding a mapping id and its lastChange timestamp.
   */
  private final EntityInsertionAdapter<VehicleHistoryTourMappingSync> __insertionAdapterOfVehicleHistoryTourMappingSync;

  /**
   * Deletes mappings by id alone; the other fields of the entities handed to it are never read.
   */
  private final EntityDeletionOrUpdateAdapter<VehicleHistoryTourMapping> __deletionAdapterOfVehicleHistoryTourMapping;

  /**
   * Rewrites every column of the mapping whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<VehicleHistoryTourMapping> __updateAdapterOfVehicleHistoryTourMapping;

  /**
   * Single-row delete by id, compiled once and reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicleHistoryTourMapping;

  /**
   * Unconditional delete of the whole mapping table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVehicleHistoryTourMappings;

  /**
   * Deletes sync rows by their vehicleHistoryTourMappingId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicleHistoryTourMappingSync;

  /**
   * One Converters instance shared by all bind and read paths; it turns Seconds into a nullable
   * Long for storage and back again when reading.
   */
  private final Converters __converters = new Converters();

  /**
   * Only builds the adapter and statement holders; no SQL is compiled here, because
   * SharedSQLiteStatement compiles its createQuery text when a statement is first acquired.
   */
  @SuppressWarnings("unchecked")
  public AraLdeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleHistoryTourMapping = new EntityInsertionAdapter<VehicleHistoryTourMapping>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity built with id 0 is inserted
        // without an explicit id and insertAndReturnId reports the row id SQLite assigned; a
        // non-zero id, say 12, is written as 12 and replaces any conflicting row.
        return "INSERT OR REPLACE INTO `VehicleHistoryTourMapping` (`id`,`remoteId`,`vehicleId`,`tourId`,`begin`,`end`,`lastChange`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleHistoryTourMapping value) {
        // Parameters 1 to 7 follow the column list in createQuery. Nullable fields such as
        // remoteId, begin and end are bound as NULL when absent, since the typed bind calls need a
        // value.
        stmt.bindLong(1, value.getId());
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteId());
        }
        stmt.bindLong(3, value.getVehicleId());
        stmt.bindLong(4, value.getTourId());
        if (value.getBegin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBegin());
        }
        if (value.getEnd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnd());
        }
        // The converter may return null for lastChange, in which case the column is stored as NULL
        // instead of a number.
        final Long _tmp = __converters.longFromSeconds(value.getLastChange());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
      }
    };
    this.__insertionAdapterOfVehicleHistoryTourMappingSync = new EntityInsertionAdapter<VehicleHistoryTourMappingSync>(__db) {
      @Override
      public String createQuery() {
        // Only the mapping id and lastChange are written. If vehicleHistoryTourMappingId conflicts
        // with a unique key, OR REPLACE drops the old row and writes the new lastChange.
        return "INSERT OR REPLACE INTO `VehicleHistoryTourMappingSync` (`vehicleHistoryTourMappingId`,`lastChange`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleHistoryTourMappingSync value) {
        // The mapping id is bound as a plain long, so it is always present; only lastChange can
        // become NULL.
        stmt.bindLong(1, value.getVehicleHistoryTourMappingId());
        final Long _tmp = __converters.longFromSeconds(value.getLastChange());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfVehicleHistoryTourMapping = new EntityDeletionOrUpdateAdapter<VehicleHistoryTourMapping>(__db) {
      @Override
      public String createQuery() {
        // Backtick-quoted table and column names keep the statement valid even if a name matches
        // an SQL keyword, as `end` does in the other queries.
        return "DELETE FROM `VehicleHistoryTourMapping` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleHistoryTourMapping value) {
        // Only the id is bound, which is why deleting an entity with stale field values still
        // removes the right row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfVehicleHistoryTourMapping = new EntityDeletionOrUpdateAdapter<VehicleHistoryTourMapping>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: for an entity with id 5, parameter 1 sets id = 5 and parameter 8
        // selects WHERE id = 5, so the key stays the same and the other six columns are
        // overwritten. If no row has id 5, nothing changes; OR ABORT stops the statement on a
        // constraint violation.
        return "UPDATE OR ABORT `VehicleHistoryTourMapping` SET `id` = ?,`remoteId` = ?,`vehicleId` = ?,`tourId` = ?,`begin` = ?,`end` = ?,`lastChange` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleHistoryTourMapping value) {
        // Parameters 1 to 7 mirror the insert binding exactly, so both adapters must be changed
        // together if a column is added.
        stmt.bindLong(1, value.getId());
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteId());
        }
        stmt.bindLong(3, value.getVehicleId());
        stmt.bindLong(4, value.getTourId());
        if (value.getBegin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBegin());
        }
        if (value.getEnd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnd());
        }
        final Long _tmp = __converters.longFromSeconds(value.getLastChange());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // Parameter 8 feeds the WHERE clause; it reuses getId(), so an update can never move a row
        // to a different id.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteVehicleHistoryTourMapping = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but keyed by a raw int, so callers need only an id,
        // not an entity.
        final String _query = "DELETE FROM VehicleHistoryTourMapping WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllVehicleHistoryTourMappings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every mapping row is removed; the sync table is left untouched.
        final String _query = "DELETE FROM VehicleHistoryTourMapping";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVehicleHistoryTourMappingSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes sync entries for one mapping id; mappings themselves are not affected.
        final String _query = "DELETE FROM VehicleHistoryTourMappingSync WHERE vehicleHistoryTourMappingId=?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the insert commits and resumes with the row id of the written row.
   */
  @Override
  public Object insertVehicleHistoryTourMapping(
      final VehicleHistoryTourMapping vehicleHistoryTourMapping,
      final Continuation<? super Long> $completion) {
    // The true flag makes Room run the callable on its transaction executor, so the explicit
    // transaction below belongs to that thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful must come before endTransaction, or the insert is rolled back;
        // an exception from the adapter skips it, so the finally block rolls back instead of
        // committing.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfVehicleHistoryTourMapping.insertAndReturnId(vehicleHistoryTourMapping);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspends until the sync row is written; resumes with Unit because the adapter's insert returns
   * nothing here.
   */
  @Override
  public Object insertVehicleHistoryTourMappingSync(
      final VehicleHistoryTourMappingSync vehicleHistoryTourMappingSync,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Plain insert rather than insertAndReturnId, since callers of this method get no id
          // back.
          __insertionAdapterOfVehicleHistoryTourMappingSync.insert(vehicleHistoryTourMappingSync);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspends until the update commits; how many rows changed is not reported to the caller.
   */
  @Override
  public Object updateVehicleHistoryTourMapping(
      final VehicleHistoryTourMapping vehicleHistoryTourMapping,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is dropped, so updating a missing id
          // finishes without error.
          __updateAdapterOfVehicleHistoryTourMapping.handle(vehicleHistoryTourMapping);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes one mapping by id and suspends until the change commits.
   */
  @Override
  public Object deleteVehicleHistoryTourMapping(final int id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquiring the shared statement reuses one compiled statement; it must be released in the
        // outer finally so the next caller can acquire it, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicleHistoryTourMapping.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction begins; binding touches no rows, so only
        // executeUpdateDelete needs the transaction.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is ignored; an id with no matching row simply deletes
            // nothing and still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteVehicleHistoryTourMapping.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Removes the sync entry for one mapping id, with the same acquire, bind, transaction and
   * release order as deleteVehicleHistoryTourMapping.
   */
  @Override
  public Object deleteVehicleHistoryTourMappingSync(final int id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicleHistoryTourMappingSync.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfDeleteVehicleHistoryTourMappingSync.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties the mapping table inside one transaction; the statement has no parameters, so nothing
   * is bound before executing.
   */
  @Override
  public Object deleteAllVehicleHistoryTourMappings(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVehicleHistoryTourMappings.acquire();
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
          __preparedStmtOfDeleteAllVehicleHistoryTourMappings.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes each listed mapping by its id inside one transaction, so either all of them are
   * removed or, on an exception, none are.
   */
  @Override
  public Object deleteVehicleHistoryTourMappings(
      final List<VehicleHistoryTourMapping> vehicleHistoryTourMappings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete statement once per entity; an empty list leaves the
          // table unchanged and the transaction still commits.
          __deletionAdapterOfVehicleHistoryTourMapping.handleMultiple(vehicleHistoryTourMappings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of a mapping whose end column is NULL. Only the first matching row is returned,
   * and with no ORDER BY which row comes first when several match is left to SQLite; no match
   * returns null.
   */
  @Override
  public VehicleHistoryTourMapping getOpenVehicleHistoryTourMapping() {
    final String _sql = "SELECT * FROM VehicleHistoryTourMapping WHERE `end` IS NULL";
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    // Acquiring with zero arguments because the query has no placeholders; the pooled query must
    // be released after use, done in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if the caller is inside a suspending transaction, because this blocking
    // read would not run on that transaction's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before reading; getColumnIndexOrThrow throws if the table
      // no longer has a column by that name.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
      final VehicleHistoryTourMapping _result;
      // moveToFirst is false on an empty result, which is how the method ends up returning null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpRemoteId;
        // isNull is checked first so a NULL remoteId stays null instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        }
        final int _tmpVehicleId;
        _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        final int _tmpTourId;
        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        final String _tmpBegin;
        if (_cursor.isNull(_cursorIndexOfBegin)) {
          _tmpBegin = null;
        } else {
          _tmpBegin = _cursor.getString(_cursorIndexOfBegin);
        }
        final String _tmpEnd;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmpEnd = null;
        } else {
          _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastChange)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastChange);
        }
        final Seconds _tmpLastChange;
        // The raw Long, possibly null, is handed to the converter, so a NULL lastChange column is
        // turned into Seconds by its own rule.
        _tmpLastChange = __converters.longToSeconds(_tmp);
        // Constructor arguments follow the table's column order, matching the insert and update
        // bindings.
        _result = new VehicleHistoryTourMapping(_tmpId,_tmpRemoteId,_tmpVehicleId,_tmpTourId,_tmpBegin,_tmpEnd,_tmpLastChange);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool, and both happen even
      // when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending lookup of the sync entry for one mapping id; resumes with null when no such row
   * exists.
   */
  @Override
  public Object getVehicleHistoryTourMappingSync(final int id,
      final Continuation<? super VehicleHistoryTourMappingSync> $completion) {
    final String _sql = "SELECT * FROM VehicleHistoryTourMappingSync WHERE vehicleHistoryTourMappingId=?";
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds the id as the first argument and creates the cancellation signal.
    _statement.bindLong(1, id); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction; the cancellation signal lets Room stop
    // the SQLite query if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VehicleHistoryTourMappingSync>() {
      @Override
      public VehicleHistoryTourMappingSync call() throws Exception {
        // The query is built and bound on the caller's thread but only executed here, on Room's
        // executor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVehicleHistoryTourMappingId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleHistoryTourMappingId");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final VehicleHistoryTourMappingSync _result;
          // At most one row is read; any further rows for the same id are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpVehicleHistoryTourMappingId;
            _tmpVehicleHistoryTourMappingId = _cursor.getInt(_cursorIndexOfVehicleHistoryTourMappingId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange;
            _tmpLastChange = __converters.longToSeconds(_tmp);
            _result = new VehicleHistoryTourMappingSync(_tmpVehicleHistoryTourMappingId,_tmpLastChange);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query was acquired outside the callable, so it is released here, after the cursor
          // is done with it.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending read of every sync row; resumes with an empty list, never null, when the table is
   * empty.
   */
  @Override
  public Object getAllVehicleHistoryTourMappingSync(
      final Continuation<? super List<VehicleHistoryTourMappingSync>> $completion) {
    final String _sql = "SELECT * FROM VehicleHistoryTourMappingSync";
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VehicleHistoryTourMappingSync>>() {
      @Override
      public List<VehicleHistoryTourMappingSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVehicleHistoryTourMappingId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleHistoryTourMappingId");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          // The list is sized from getCount so that filling it with every row needs no further
          // growth.
          final List<VehicleHistoryTourMappingSync> _result = new ArrayList<VehicleHistoryTourMappingSync>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop
          // when no rows remain.
          while(_cursor.moveToNext()) {
            final VehicleHistoryTourMappingSync _item;
            final int _tmpVehicleHistoryTourMappingId;
            _tmpVehicleHistoryTourMappingId = _cursor.getInt(_cursorIndexOfVehicleHistoryTourMappingId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange;
            _tmpLastChange = __converters.longToSeconds(_tmp);
            _item = new VehicleHistoryTourMappingSync(_tmpVehicleHistoryTourMappingId,_tmpLastChange);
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
   * Suspending twin of getVehicleHistoryTourMapping: same SQL and row mapping, but run on Room's
   * executor and cancellable with the coroutine.
   */
  @Override
  public Object getVehicleHistoryTourMappingOnce(final int id,
      final Continuation<? super VehicleHistoryTourMapping> $completion) {
    final String _sql = "SELECT * FROM VehicleHistoryTourMapping WHERE id=?";
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds the id as the first argument and creates the cancellation signal.
    _statement.bindLong(1, id); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VehicleHistoryTourMapping>() {
      @Override
      public VehicleHistoryTourMapping call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final VehicleHistoryTourMapping _result;
          // A single row is expected per id; no match resumes the caller with null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final int _tmpTourId;
            _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            final String _tmpBegin;
            if (_cursor.isNull(_cursorIndexOfBegin)) {
              _tmpBegin = null;
            } else {
              _tmpBegin = _cursor.getString(_cursorIndexOfBegin);
            }
            final String _tmpEnd;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmpEnd = null;
            } else {
              _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange;
            _tmpLastChange = __converters.longToSeconds(_tmp);
            _result = new VehicleHistoryTourMapping(_tmpId,_tmpRemoteId,_tmpVehicleId,_tmpTourId,_tmpBegin,_tmpEnd,_tmpLastChange);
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

  /**
   * Blocking lookup of one mapping by id; returns null when no row matches.
   */
  @Override
  public VehicleHistoryTourMapping getVehicleHistoryTourMapping(final int id) {
    final String _sql = "SELECT * FROM VehicleHistoryTourMapping WHERE id=?";
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Same check as in getOpenVehicleHistoryTourMapping: this blocking read must not run inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
      final VehicleHistoryTourMapping _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        }
        final int _tmpVehicleId;
        _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        final int _tmpTourId;
        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        final String _tmpBegin;
        if (_cursor.isNull(_cursorIndexOfBegin)) {
          _tmpBegin = null;
        } else {
          _tmpBegin = _cursor.getString(_cursorIndexOfBegin);
        }
        final String _tmpEnd;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmpEnd = null;
        } else {
          _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastChange)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastChange);
        }
        final Seconds _tmpLastChange;
        _tmpLastChange = __converters.longToSeconds(_tmp);
        _result = new VehicleHistoryTourMapping(_tmpId,_tmpRemoteId,_tmpVehicleId,_tmpTourId,_tmpBegin,_tmpEnd,_tmpLastChange);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of every mapping row, returned in the order SQLite yields them since the query
   * has no ORDER BY.
   */
  @Override
  public List<VehicleHistoryTourMapping> getVehicleHistoryTourMappingsOnce() {
    final String _sql = "SELECT * FROM VehicleHistoryTourMapping";
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
      // Capacity comes from getCount, so an empty table yields an empty list rather than null.
      final List<VehicleHistoryTourMapping> _result = new ArrayList<VehicleHistoryTourMapping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleHistoryTourMapping _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        }
        final int _tmpVehicleId;
        _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        final int _tmpTourId;
        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        final String _tmpBegin;
        if (_cursor.isNull(_cursorIndexOfBegin)) {
          _tmpBegin = null;
        } else {
          _tmpBegin = _cursor.getString(_cursorIndexOfBegin);
        }
        final String _tmpEnd;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmpEnd = null;
        } else {
          _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastChange)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastChange);
        }
        final Seconds _tmpLastChange;
        _tmpLastChange = __converters.longToSeconds(_tmp);
        _item = new VehicleHistoryTourMapping(_tmpId,_tmpRemoteId,_tmpVehicleId,_tmpTourId,_tmpBegin,_tmpEnd,_tmpLastChange);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns mappings whose vehicleId is not among the given ids. For ids [3, 7] the query ends in
   * NOT IN (?,?), with 3 bound to parameter 1 and 7 to parameter 2.
   */
  @Override
  public Object getMappingsWithNoVehicles(final List<Integer> ids,
      final Continuation<? super List<VehicleHistoryTourMapping>> $completion) {
    // The SQL is assembled at call time because the number of placeholders depends on the list
    // size; the extra newlines and spaces are only whitespace to SQLite.
    StringBuilder _stringBuilder = new StringBuilder("\n        SELECT * FROM VehicleHistoryTourMapping\n        WHERE vehicleId NOT IN (");
    final int _inputSize = ids.size();
    // Appends one question mark per id, comma separated: a size of 3 gives ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, since the IN list is the query's only parameter
    // source.
    final int _argCount = 0 + _inputSize;
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    // The pooled query is sized for exactly _argCount bindings, and the loop below fills positions
    // 1 through _argCount in list order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element is bound as NULL; by SQL rules a NULL in a NOT IN list makes the test
      // unknown for every vehicleId not matched by another element, so those rows are not
      // returned.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The signal lets Room stop the query if the calling coroutine is cancelled before the cursor
    // is read.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VehicleHistoryTourMapping>>() {
      @Override
      public List<VehicleHistoryTourMapping> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          // Capacity is taken from the cursor's row count before the loop fills the list.
          final List<VehicleHistoryTourMapping> _result = new ArrayList<VehicleHistoryTourMapping>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleHistoryTourMapping _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final int _tmpTourId;
            _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            final String _tmpBegin;
            if (_cursor.isNull(_cursorIndexOfBegin)) {
              _tmpBegin = null;
            } else {
              _tmpBegin = _cursor.getString(_cursorIndexOfBegin);
            }
            final String _tmpEnd;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmpEnd = null;
            } else {
              _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange;
            _tmpLastChange = __converters.longToSeconds(_tmp);
            _item_1 = new VehicleHistoryTourMapping(_tmpId,_tmpRemoteId,_tmpVehicleId,_tmpTourId,_tmpBegin,_tmpEnd,_tmpLastChange);
            // Each row is added in cursor order; rows whose vehicleId appears in ids were already
            // removed by the query itself.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether the loop finishes or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reports no converters that must be supplied from outside, since this class creates its own
   * Converters instance in the __converters field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
