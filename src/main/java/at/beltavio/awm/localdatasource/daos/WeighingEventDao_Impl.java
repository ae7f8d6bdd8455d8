/*
 * Maps WeighingEvent objects to and from rows of the weighingEvent table through Room, with every
 * operation written in suspend form: it takes a Continuation and hands a Callable to
 * CoroutinesRoom.execute. Writes pass the in-transaction flag and wrap their statement in
 * beginTransaction, setTransactionSuccessful and endTransaction, so a failure inside leaves the
 * table as it was. Reads pass false and turn each cursor row into a WeighingEvent using one shared
 * column-to-constructor mapping. The instance methods all run against the single RoomDatabase
 * given to the constructor, and the fixed-shape statements are built there once and borrowed per
 * call through acquire and release. Two list deletes forward to the interface's default bodies,
 * and the WithoutLimit variants build their IN list at call time.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;


import androidx.sqlite.db.SupportSQLiteStatement;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import at.beltavio.awm.localdatasource.models.WeighingEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeighingEventDao_Impl implements WeighingEventDao {
  // The one database behind every operation here: transactions, statement compilation and query
  // execution all go through this reference.
  private final RoomDatabase __db;

  // Writes whole WeighingEvent objects for both insert and insertAll, so any column change has to
  // be made in its createQuery and its bind together.
  private final EntityInsertionAdapter<WeighingEvent> __insertionAdapterOfWeighingEvent;

  // Each shared statement is borrowed with acquire, bound, run and handed back with release in a
  // finally block. A concurrent caller that finds it in use gets a separate statement, so bound
  // arguments are never shared between two calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocalId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Used by updateIdByLocalId, whose parameters arrive in the opposite order to this statement's
  // placeholders.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdByLocalId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNeedsSyncByLocalId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNeedsSyncById;

  // Builds the insertion adapter and the six shared statements up front. Their SQL text comes from
  // createQuery, which Room calls when a statement is first needed, not here.
  public WeighingEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeighingEvent = new EntityInsertionAdapter<WeighingEvent>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder indexes used in bind, with vehicleId at 1 and
        // localId at 19. OR REPLACE means a row that collides with an existing key is removed and
        // this one is written in its place, so inserting an event with the same key overwrites it
        // instead of failing. The last placeholder goes through nullif, so a localId of 0 is
        // stored as NULL, the value that lets SQLite choose a fresh key for an integer primary key
        // column.
        return "INSERT OR REPLACE INTO `WeighingEvent` (`vehicleId`,`tourId`,`time`,`latitude`,`longitude`,`weightNet`,`weightGross`,`weightTare`,`type`,`fractionId`,`creationDate`,`slipnumber`,`communityId`,`communityTariffId`,`comment`,`isDeleted`,`needSync`,`id`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeighingEvent value) {
        if (value.getVehicleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getVehicleId());
        }
        if (value.getTourId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTourId());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          // Time, creationDate, slipnumber and comment are stored as text exactly as the object
          // holds them; nothing is parsed or formatted on the way in or out.
          stmt.bindString(3, value.getTime());
        }
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        stmt.bindDouble(6, value.getWeightNet());
        stmt.bindDouble(7, value.getWeightGross());
        stmt.bindDouble(8, value.getWeightTare());
        stmt.bindLong(9, value.getType());
        if (value.getFractionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFractionId());
        }
        if (value.getCreationDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreationDate());
        }
        if (value.getSlipnumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSlipnumber());
        }
        if (value.getCommunityId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCommunityId());
        }
        if (value.getCommunityTariffId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCommunityTariffId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getComment());
        }
        // A nullable Boolean goes through an Integer: null stays NULL, true becomes 1 and false
        // becomes 0. The readers below undo this with != 0, so all three states survive a round
        // trip.
        final Integer _tmp;
        if (value.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        // needSync is encoded the same way. getToSync filters on this column, so storing false or
        // null here keeps the row out of the sync list.
        final Integer _tmp_1;
        if (value.getNeedSync() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getNeedSync() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
        // localId is bound even when it is 0. The nullif in the INSERT, not this code, turns that
        // 0 into NULL.
        stmt.bindLong(19, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this statement takes no arguments and empties the whole table in one
        // step.
        final String _query = "DELETE FROM weighingEvent";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deleting a localId that has no row is not an error. The delete count is ignored by the
        // caller, so nothing signals that no row matched.
        final String _query = "DELETE FROM weighingEvent WHERE localId=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the localId delete but matched on the id column, which may be NULL on rows that
        // have not been given one; such rows can never match here.
        final String _query = "DELETE FROM weighingEvent WHERE id=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SET comes before WHERE, so the new id is placeholder 1 and the localId is placeholder 2.
        final String _query = "UPDATE weighingEvent SET id =? WHERE localId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNeedsSyncByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is bound as 1 or 0 at placeholder 1 and the localId at placeholder 2, matching
        // the encoding bind uses on insert.
        final String _query = "UPDATE weighingEvent SET needSync =? WHERE localId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNeedsSyncById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same update keyed on id; rows whose id is NULL are never reached by it.
        final String _query = "UPDATE weighingEvent SET needSync =? WHERE id=?";
        return _query;
      }
    };
  }

  // Writes one event and resumes the caller with the rowid SQLite reports for that insert. When
  // localId was 0, this is the key SQLite just chose, which the caller can use for later localId
  // lookups.
  @Override
  public Object insert(final WeighingEvent weighingEvent,
      final Continuation<? super Long> continuation) {
    // true selects Room's transaction dispatcher for this Callable; if the calling thread is
    // already in a transaction on this database, Room runs the Callable directly instead.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfWeighingEvent.insertAndReturnId(weighingEvent);
          // Reached only when the insert returns normally. If it throws, endTransaction in the
          // finally block rolls back and the exception reaches the caller's coroutine.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole list in one transaction, so either every event is written or, if any bind or
  // insert throws, none are. Two entries with the same key are both applied in list order, and OR
  // REPLACE leaves the later one. An empty list commits an empty transaction.
  @Override
  public Object insertAll(final List<WeighingEvent> weighingEvents,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter reuses its one compiled INSERT for every element, rebinding all 19
          // placeholders each time.
          __insertionAdapterOfWeighingEvent.insert(weighingEvents);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire sits outside the transaction's try, so the outer finally can hand the statement
        // back even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of removed rows is returned by executeUpdateDelete but dropped; callers
            // only learn that the delete finished.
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

  @Override
  public Object deleteByIds(final List<Integer> ids, final Continuation<? super Unit> continuation) {
    // Forwards to the body in the interface's DefaultImpls, passing this instance as the receiver,
    // so any DAO calls that body makes come back to the methods of this class.
    return WeighingEventDao.DefaultImpls.deleteByIds(WeighingEventDao_Impl.this, ids, continuation);
  }

  @Override
  public Object deleteByIdsWithoutLimit(final List<Integer> ids,
      final Continuation<? super Unit> continuation) {
    // Builds its SQL on every call because the number of placeholders follows the list size, which
    // a shared fixed-text statement cannot do.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The IN list is opened here; the helper call on the next line finishes the text from the
        // list and the closing string.
        final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("DELETE FROM weighingEvent WHERE id IN(");
        final String _sql = StatementBinder.finishWithSize(ids, _stringBuilder, ") ");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Binding starts at 1 and advances once per element in list order, so the finished SQL
        // must hold exactly ids.size() placeholders. For [5, null, 7] it binds 5, NULL and 7 at
        // indexes 1 to 3; the NULL matches nothing, because id IN (NULL) is never true.
        int _argIndex = 1;
        for (Integer _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // All arguments are bound before the transaction starts, so only the delete itself runs
        // inside it and is rolled back if it throws.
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

  @Override
  public Object deleteByLocalId(final int localId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared DELETE has one placeholder, filled with localId before the statement runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocalId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, localId);
        try {
          __db.beginTransaction();
          try {
            // Zero matching rows is a normal outcome; the method still returns Unit without any
            // signal.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByLocalId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByLocalIds(final List<Integer> localIds,
      final Continuation<? super Unit> continuation) {
    // Forwards to the interface's default body with this instance as receiver, the same pattern as
    // deleteByIds.
    return WeighingEventDao.DefaultImpls.deleteByLocalIds(WeighingEventDao_Impl.this, localIds, continuation);
  }

  @Override
  public Object deleteByLocalIdsWithoutLimit(final List<Integer> localIds,
      final Continuation<? super Unit> continuation) {
    // Same per-call construction as deleteByIdsWithoutLimit, but matched on localId.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("DELETE FROM weighingEvent WHERE localId IN(");
        final String _sql = StatementBinder.finishWithSize(localIds, _stringBuilder, ") ");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // One argument per element in list order. Duplicates are harmless: [3, 3] binds 3 at
        // indexes 1 and 2 and still removes the single row whose localId is 3.
        int _argIndex = 1;
        for (Integer _item : localIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The delete runs in its own transaction so a failure partway through removes none of the
        // listed rows.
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

  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The int id fills the single placeholder; because it is a primitive it can never be bound
        // as NULL, so rows with a NULL id are out of reach of this method.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // As with the other deletes, the affected-row count is not returned to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Gives the row found by localId a new id value. The parameters come in as (localId, id) while
  // the SQL wants id first, so the binding below swaps them.
  @Override
  public Object updateIdByLocalId(final int localId, final int id,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdByLocalId.acquire();
        int _argIndex = 1;
        // id goes to index 1 for SET and localId to index 2 for WHERE; binding them the other way
        // round would silently update the wrong row or none.
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, localId);
        try {
          __db.beginTransaction();
          try {
            // No matching localId means no update and no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateIdByLocalId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateNeedsSyncByLocalId(final int localId, final boolean needsSync,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNeedsSyncByLocalId.acquire();
        int _argIndex = 1;
        // true becomes 1 and false 0, the same encoding as bind on insert, so getToSync sees the
        // change at once: setting false drops the row from its results.
        final int _tmp = needsSync ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, localId);
        try {
          __db.beginTransaction();
          try {
            // Runs in a transaction of its own, so a throw here rolls back and the flag keeps its
            // old value.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateNeedsSyncByLocalId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateNeedsSyncById(final int id, final boolean needsSync,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNeedsSyncById.acquire();
        int _argIndex = 1;
        // Same 1/0 encoding as the localId variant; only the WHERE column differs.
        final int _tmp = needsSync ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Rows whose id is NULL are never touched by this update, since a primitive id can
            // never equal NULL.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateNeedsSyncById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reads every row and maps each to a WeighingEvent. With no ORDER BY the order is whatever
  // SQLite returns, and an empty table yields an empty list, never null.
  @Override
  public Object getAll(final Continuation<? super List<WeighingEvent>> continuation) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM weighingEvent";
    // A pooled query object with zero arguments; it is given back in the finally block after the
    // cursor closes, whether the mapping succeeds or throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.execute cancels this signal if the caller's coroutine is cancelled while the
    // read is pending.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false sends the read to Room's query dispatcher instead of the transaction one.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WeighingEvent>>() {
      @Override
      public List<WeighingEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop; a missing column throws
          // here, before any row is read, instead of failing on each row.
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWeightNet = CursorUtil.getColumnIndexOrThrow(_cursor, "weightNet");
          final int _cursorIndexOfWeightGross = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGross");
          final int _cursorIndexOfWeightTare = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTare");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
          final int _cursorIndexOfCommunityTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityTariffId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // getCount sizes the list up front so adding each row never grows the backing array.
          final List<WeighingEvent> _result = new ArrayList<WeighingEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WeighingEvent _item;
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
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final double _tmpLatitude;
            // Coordinates, the three weights, type and localId are read without an isNull check,
            // into primitive locals.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpWeightNet;
            _tmpWeightNet = _cursor.getDouble(_cursorIndexOfWeightNet);
            final double _tmpWeightGross;
            _tmpWeightGross = _cursor.getDouble(_cursorIndexOfWeightGross);
            final double _tmpWeightTare;
            _tmpWeightTare = _cursor.getDouble(_cursorIndexOfWeightTare);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final String _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final Integer _tmpCommunityId;
            if (_cursor.isNull(_cursorIndexOfCommunityId)) {
              _tmpCommunityId = null;
            } else {
              _tmpCommunityId = _cursor.getInt(_cursorIndexOfCommunityId);
            }
            final Integer _tmpCommunityTariffId;
            if (_cursor.isNull(_cursorIndexOfCommunityTariffId)) {
              _tmpCommunityTariffId = null;
            } else {
              _tmpCommunityTariffId = _cursor.getInt(_cursorIndexOfCommunityTariffId);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp == null) {
              _tmpIsDeleted = null;
            } else {
              // Any nonzero value counts as true, so a stored 2 would read back as true. A NULL
              // stays null rather than becoming false, keeping the third state the insert wrote.
              _tmpIsDeleted = _tmp != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_1 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_1 != 0;
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            // Constructor arguments follow the same column order as the INSERT. A new column must
            // be added at the same position in the INSERT, in bind and in every reader in this
            // class.
            _item = new WeighingEvent(_tmpVehicleId,_tmpTourId,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpWeightNet,_tmpWeightGross,_tmpWeightTare,_tmpType,_tmpFractionId,_tmpCreationDate,_tmpSlipnumber,_tmpCommunityId,_tmpCommunityTariffId,_tmpComment,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpLocalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query both sit in finally, so a throw while
          // mapping still frees them.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Resumes with the first row whose id matches, or with null when none does. LIMIT 1 means a
  // duplicated id still yields one event, and which one is left to SQLite.
  @Override
  public Object getById(final int id, final Continuation<? super WeighingEvent> continuation) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM weighingEvent WHERE id=? LIMIT 1";
    // One argument slot for the single id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // No other line binds the id placeholder, so the helper call here is where the statement gets
    // its argument; the signal it returns is what execute cancels with the coroutine.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, id);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WeighingEvent>() {
      @Override
      public WeighingEvent call() throws Exception {
        // The query runs on Room's query dispatcher, outside any transaction opened by this class.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWeightNet = CursorUtil.getColumnIndexOrThrow(_cursor, "weightNet");
          final int _cursorIndexOfWeightGross = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGross");
          final int _cursorIndexOfWeightTare = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTare");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
          final int _cursorIndexOfCommunityTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityTariffId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final WeighingEvent _result;
          // moveToFirst returns false on an empty result, which is the only path to a null result.
          if (_cursor.moveToFirst()) {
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
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpWeightNet;
            _tmpWeightNet = _cursor.getDouble(_cursorIndexOfWeightNet);
            final double _tmpWeightGross;
            _tmpWeightGross = _cursor.getDouble(_cursorIndexOfWeightGross);
            final double _tmpWeightTare;
            _tmpWeightTare = _cursor.getDouble(_cursorIndexOfWeightTare);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final String _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final Integer _tmpCommunityId;
            if (_cursor.isNull(_cursorIndexOfCommunityId)) {
              _tmpCommunityId = null;
            } else {
              _tmpCommunityId = _cursor.getInt(_cursorIndexOfCommunityId);
            }
            final Integer _tmpCommunityTariffId;
            if (_cursor.isNull(_cursorIndexOfCommunityTariffId)) {
              _tmpCommunityTariffId = null;
            } else {
              _tmpCommunityTariffId = _cursor.getInt(_cursorIndexOfCommunityTariffId);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_1 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_1 != 0;
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            // The same mapping as getAll, applied to at most one row.
            _result = new WeighingEvent(_tmpVehicleId,_tmpTourId,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpWeightNet,_tmpWeightGross,_tmpWeightTare,_tmpType,_tmpFractionId,_tmpCreationDate,_tmpSlipnumber,_tmpCommunityId,_tmpCommunityTariffId,_tmpComment,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpLocalId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Released in the finally block so a missing column or a bad value still returns the
          // pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same lookup as getById but keyed on localId, the column the insert can have filled in by
  // itself when 0 was passed.
  @Override
  public Object getByLocalId(final int localId,
      final Continuation<? super WeighingEvent> continuation) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM weighingEvent WHERE localId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // As in getById, the helper is the only place the localId placeholder is given its value.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, localId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WeighingEvent>() {
      @Override
      public WeighingEvent call() throws Exception {
        // The read is not wrapped in a transaction; a concurrent write may land just before or
        // just after it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWeightNet = CursorUtil.getColumnIndexOrThrow(_cursor, "weightNet");
          final int _cursorIndexOfWeightGross = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGross");
          final int _cursorIndexOfWeightTare = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTare");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
          final int _cursorIndexOfCommunityTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityTariffId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final WeighingEvent _result;
          // An unknown localId leaves the cursor empty and ends in the null branch below.
          if (_cursor.moveToFirst()) {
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
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpWeightNet;
            _tmpWeightNet = _cursor.getDouble(_cursorIndexOfWeightNet);
            final double _tmpWeightGross;
            _tmpWeightGross = _cursor.getDouble(_cursorIndexOfWeightGross);
            final double _tmpWeightTare;
            _tmpWeightTare = _cursor.getDouble(_cursorIndexOfWeightTare);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final String _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final Integer _tmpCommunityId;
            if (_cursor.isNull(_cursorIndexOfCommunityId)) {
              _tmpCommunityId = null;
            } else {
              _tmpCommunityId = _cursor.getInt(_cursorIndexOfCommunityId);
            }
            final Integer _tmpCommunityTariffId;
            if (_cursor.isNull(_cursorIndexOfCommunityTariffId)) {
              _tmpCommunityTariffId = null;
            } else {
              _tmpCommunityTariffId = _cursor.getInt(_cursorIndexOfCommunityTariffId);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_1 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_1 != 0;
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            // Field order must match the constructor used by the other readers; a swap here would
            // silently misplace values only for lookups by localId.
            _result = new WeighingEvent(_tmpVehicleId,_tmpTourId,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpWeightNet,_tmpWeightGross,_tmpWeightTare,_tmpType,_tmpFractionId,_tmpCreationDate,_tmpSlipnumber,_tmpCommunityId,_tmpCommunityTariffId,_tmpComment,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpLocalId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor first, then the pooled query, whether the row mapped or not.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the rows that still need syncing, in SQLite's sense of true for needSync. A stored 1,
  // or any other nonzero number, qualifies, while 0 and NULL do not, so an event inserted with
  // needSync null is never picked up here.
  @Override
  public Object getToSync(final Continuation<? super List<WeighingEvent>> continuation) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    // WHERE needSync tests the column value directly: rows holding 1 pass, rows holding 0 or NULL
    // are skipped, with no comparison needed.
    final String _sql = "SELECT * FROM weighingEvent WHERE needSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A fresh signal per call, cancelled by execute if the caller's coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WeighingEvent>>() {
      @Override
      public List<WeighingEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWeightNet = CursorUtil.getColumnIndexOrThrow(_cursor, "weightNet");
          final int _cursorIndexOfWeightGross = CursorUtil.getColumnIndexOrThrow(_cursor, "weightGross");
          final int _cursorIndexOfWeightTare = CursorUtil.getColumnIndexOrThrow(_cursor, "weightTare");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
          final int _cursorIndexOfCommunityTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityTariffId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // An empty result gives an empty list, so callers can loop over it without a null check.
          final List<WeighingEvent> _result = new ArrayList<WeighingEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WeighingEvent _item;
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
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpWeightNet;
            _tmpWeightNet = _cursor.getDouble(_cursorIndexOfWeightNet);
            final double _tmpWeightGross;
            _tmpWeightGross = _cursor.getDouble(_cursorIndexOfWeightGross);
            final double _tmpWeightTare;
            _tmpWeightTare = _cursor.getDouble(_cursorIndexOfWeightTare);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final String _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final Integer _tmpCommunityId;
            if (_cursor.isNull(_cursorIndexOfCommunityId)) {
              _tmpCommunityId = null;
            } else {
              _tmpCommunityId = _cursor.getInt(_cursorIndexOfCommunityId);
            }
            final Integer _tmpCommunityTariffId;
            if (_cursor.isNull(_cursorIndexOfCommunityTariffId)) {
              _tmpCommunityTariffId = null;
            } else {
              _tmpCommunityTariffId = _cursor.getInt(_cursorIndexOfCommunityTariffId);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_1 == null) {
              _tmpNeedSync = null;
            } else {
              // Every row returned here was matched by WHERE needSync, so this flag reads back as
              // true.
              _tmpNeedSync = _tmp_1 != 0;
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            // The events carry their id and localId, so the caller can pass either one back to
            // updateNeedsSyncById or updateNeedsSyncByLocalId after syncing.
            _item = new WeighingEvent(_tmpVehicleId,_tmpTourId,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpWeightNet,_tmpWeightGross,_tmpWeightTare,_tmpType,_tmpFractionId,_tmpCreationDate,_tmpSlipnumber,_tmpCommunityId,_tmpCommunityTariffId,_tmpComment,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpLocalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both cleanup steps run even if building an event throws partway through the list.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports that no type converter classes are needed: every conversion here, including Boolean to
  // 1 and 0, is written out inline with plain bind and get calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
