/*
 * Implements the driver notification list DAO on a Room database. Writes go through an
 * insert-or-replace adapter or through delete statements, and each write runs in its own
 * transaction. Reads map rows of the driverNotificationListItem table into
 * DriverNotificationListItem objects. Suspending methods hand a Callable to CoroutinesRoom.execute
 * and return its Object result through the caller's continuation, while getAllLive returns
 * LiveData that re-runs its query whenever the invalidation tracker reports a change to the table.
 * One Converters instance turns Seconds to and from the nullable long in the lastChange column,
 * for binding and for reading.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;


import androidx.sqlite.db.SupportSQLiteStatement;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.models.DriverNotificationListItem;
import at.beltavio.shared.core.time.Seconds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field is final and set at construction, so methods share the database handle and reusable
 * statements but never reassign them.
 */
public final class DriverNotificationListItemDao_Impl implements DriverNotificationListItemDao {
  /**
   * Database that every statement, query, transaction and invalidation tracker call in this class
   * goes through.
   */
  private final RoomDatabase __db;

  /**
   * Binds one item to the six-column INSERT OR REPLACE statement; insert and insertAll both write
   * through this adapter.
   */
  private final EntityInsertionAdapter<DriverNotificationListItem> __insertionAdapterOfDriverNotificationListItem;

  /**
   * Shared by the binder and by every reader, so lastChange is converted the same way in both
   * directions.
   */
  private final Converters __converters = new Converters();

  /**
   * Reusable DELETE-all statement; deleteAll must acquire it before each run and release it
   * afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapter and the shared statement; no SQL runs here.
   */
  public DriverNotificationListItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDriverNotificationListItem = new EntityInsertionAdapter<DriverNotificationListItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique or primary key is
        // removed and the new row written, so re-inserting an item with a known id replaces it
        // instead of failing.
        return "INSERT OR REPLACE INTO `DriverNotificationListItem` (`id`,`lastChange`,`message`,`type`,`sequence`,`fractionId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DriverNotificationListItem value) {
        // Parameter positions 1 to 6 follow the column order in createQuery; changing one side
        // requires changing the other.
        stmt.bindLong(1, value.getId());
        // A null from the converter is bound as SQL NULL, because unboxing it into bindLong would
        // throw a NullPointerException.
        final Long _tmp = __converters.longFromSeconds(value.getLastChange());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // message, sequence and fractionId are each null-checked before binding for the same
        // reason; id and type are bound without a check.
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        stmt.bindLong(4, value.getType());
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        if (value.getFractionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFractionId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM driverNotificationListItem";
        return _query;
      }
    };
  }

  /**
   * Lists no converter classes for the database to supply; the list returned is immutable.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<DriverNotificationListItem> driverNotificationListItems,
      final Continuation<? super Unit> $completion) {
    // The true flag marks this as a write run in a transaction; the Object returned is the
    // suspending call's result handed back through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All items go in under one transaction: if inserting any of them throws,
        // setTransactionSuccessful is skipped and endTransaction rolls every row back, so a list
        // [a, b, c] that fails on c leaves none of the three stored.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDriverNotificationListItem.insert(driverNotificationListItems);
          // Without this call endTransaction would roll the inserts back even though none failed.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally so the transaction is closed on success and on
          // exception alike.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DriverNotificationListItem driverNotificationListItem,
      final Continuation<? super Unit> $completion) {
    // Same transaction pattern as insertAll for a single item; a failure leaves the table
    // unchanged.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDriverNotificationListItem.insert(driverNotificationListItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is handed back even if begin, delete or commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row; on an empty table it succeeds and changes nothing.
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

  // Uses the interface's default implementation.
  @Override
  public Object deleteDriverNotificationListItem(final List<Integer> driverNotificationListItems,
      final Continuation<? super Unit> $completion) {
    return DriverNotificationListItemDao.DefaultImpls.deleteDriverNotificationListItem(this, driverNotificationListItems, $completion);
  }

  @Override
  public Object deleteDriverNotificationListItemWithoutLimit(
      final List<Integer> driverNotificationListItems, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The id list becomes part of the SQL text, so a new statement is compiled on every call
        // instead of using a shared one.
        final StringBuilder _sb = StringFormatter.newStringBuilder("DELETE FROM driverNotificationListItem WHERE id IN(");
        final String _query = StatementBinder.finishWithSize(driverNotificationListItems, _sb, ") ");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_query);
        // Binding assumes _query holds one placeholder per list element; positions start at 1 and
        // follow list order, so [3, null, 9] binds 1 to 3, 2 to NULL and 3 to 9.
        int _argIndex = 1;
        for (Integer _item : driverNotificationListItems) {
          // A null id is bound as SQL NULL, which matches no row under IN, so it removes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding happens before the transaction starts; only the delete itself is committed or
        // rolled back.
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

  @Override
  public Object get(final int type, final Continuation<? super List<DriverNotificationListItem>> $completion) {
    // Returns every row whose type equals the argument; the SQL has no ORDER BY, so the order of
    // the list is whatever SQLite yields.
    final String _sql = "SELECT * FROM driverNotificationListItem WHERE type=?";
    // Taken from Room's pool with room for one argument and released in the callable's finally
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds the argument at index 1 and creates the cancellation signal
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, type);
    // The false flag marks a read with no transaction; the cancellation signal is handed to
    // execute together with the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DriverNotificationListItem>>() {
      @Override
      public List<DriverNotificationListItem> call() throws Exception {
        // The false and null arguments ask for no cursor copy and pass no cancellation signal to
        // the query itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query by name and throw if a column is missing,
          // so a schema change fails at once instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          // getCount sizes the list up front; a query with no matching rows returns an empty list,
          // never null.
          final List<DriverNotificationListItem> _result = new ArrayList<DriverNotificationListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DriverNotificationListItem _item;
            final int _tmpId;
            // id and type are read with getInt and no null check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmp;
            // isNull is checked first because getLong returns 0 for a NULL column, which would
            // hand the converter 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange;
            // The converter receives null for a NULL column; what it returns in that case is
            // decided by Converters.
            _tmpLastChange = __converters.longToSeconds(_tmp);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            // Constructor arguments run id, lastChange, message, type, sequence, fractionId, the
            // same order as the reads above.
            _item = new DriverNotificationListItem(_tmpId,_tmpLastChange,_tmpMessage,_tmpType,_tmpSequence,_tmpFractionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns both even when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final int type, final List<Integer> fractionIds,
      final Continuation<? super List<DriverNotificationListItem>> $completion) {
    // The IN list is built at call time with one placeholder per fraction id; rows with a NULL
    // fractionId match whatever the list holds.
    final StringBuilder _sb = StringFormatter.newStringBuilder("SELECT * FROM driverNotificationListItem WHERE type=? AND (fractionId IS NULL OR fractionId IN(");
    final int _inputSize = fractionIds.size();
    // For fractionIds [4, 7] the SQL ends in IN(?,?)) and _argCount is 3: position 1 takes type, 2
    // takes 4 and 3 takes 7. With an empty list no placeholder is added, leaving IN(), which
    // SQLite treats as matching nothing, so only rows of the given type with a NULL fractionId
    // come back.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append("))");
    final String _sql = _sb.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // All binding happens on the calling thread before execute, so the statement is complete by
    // the time the callable runs.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    for (Integer _item : fractionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DriverNotificationListItem>>() {
      @Override
      public List<DriverNotificationListItem> call() throws Exception {
        // Row mapping matches get(type) field for field; when a column changes, all five readers
        // need the same change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final List<DriverNotificationListItem> _result = new ArrayList<DriverNotificationListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DriverNotificationListItem _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange;
            _tmpLastChange = __converters.longToSeconds(_tmp);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            _item_1 = new DriverNotificationListItem(_tmpId,_tmpLastChange,_tmpMessage,_tmpType,_tmpSequence,_tmpFractionId);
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

  @Override
  public Object getAll(final Continuation<? super List<DriverNotificationListItem>> $completion) {
    // Reads every row with no filter and no ordering, so zero argument slots are reserved.
    final String _sql = "SELECT * FROM driverNotificationListItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DriverNotificationListItem>>() {
      @Override
      public List<DriverNotificationListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final List<DriverNotificationListItem> _result = new ArrayList<DriverNotificationListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DriverNotificationListItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange;
            _tmpLastChange = __converters.longToSeconds(_tmp);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            _item = new DriverNotificationListItem(_tmpId,_tmpLastChange,_tmpMessage,_tmpType,_tmpSequence,_tmpFractionId);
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

  @Override
  public LiveData<List<DriverNotificationListItem>> getAllLive() {
    final String _sql = "SELECT * FROM driverNotificationListItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the driverNotificationListItem table: after each write the invalidation tracker
    // records, call runs again and the LiveData emits the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"driverNotificationListItem"}, new Callable<List<DriverNotificationListItem>>() {
      @Override
      public List<DriverNotificationListItem> call() throws Exception {
        // Each run opens its own cursor and closes it in finally, but the statement stays acquired
        // across runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final List<DriverNotificationListItem> _result = new ArrayList<DriverNotificationListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DriverNotificationListItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange;
            _tmpLastChange = __converters.longToSeconds(_tmp);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            _item = new DriverNotificationListItem(_tmpId,_tmpLastChange,_tmpMessage,_tmpType,_tmpSequence,_tmpFractionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when the callable is finalized, because every re-run of
        // the query reuses it for as long as the LiveData exists.
        _statement.release();
      }
    });
  }

  @Override
  public Object getDriverNotificationListItem(final int id,
      final Continuation<? super DriverNotificationListItem> $completion) {
    // Looks up a single item by id; at most the first row of the result is used.
    final String _sql = "SELECT * FROM driverNotificationListItem WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds the argument at index 1 and creates the cancellation signal
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, id);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DriverNotificationListItem>() {
      @Override
      public DriverNotificationListItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final DriverNotificationListItem _result;
          // If moveToFirst returns false, no row has this id, and the method returns null instead
          // of throwing.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange;
            _tmpLastChange = __converters.longToSeconds(_tmp);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            _result = new DriverNotificationListItem(_tmpId,_tmpLastChange,_tmpMessage,_tmpType,_tmpSequence,_tmpFractionId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally applies to the not-found
          // path as well.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
