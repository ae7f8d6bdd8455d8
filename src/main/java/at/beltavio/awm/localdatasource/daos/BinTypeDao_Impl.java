/*
 * Stores and reads BinType rows in an SQLite table through Room, turning each row into a BinType
 * object and back. A shared Converters instance handles the lastChange column in both directions.
 * Writes are suspending calls run through CoroutinesRoom, and each one sits in its own transaction
 * that commits only if the statement finishes without throwing. Reads come in three forms: a
 * LiveData list that is re-queried when the binType table changes, a one-shot suspending list, and
 * a single-row lookup by id. The constructor builds the insert adapter and the shared delete
 * statement that the insert and delete-all paths reuse.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;


import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.models.BinType;
import at.beltavio.shared.core.time.Seconds;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class BinTypeDao_Impl implements BinTypeDao {
  /**
   * Database that every statement, transaction and invalidation tracker call goes through.
   */
  private final RoomDatabase __db;

  /**
   * Reusable INSERT OR REPLACE writer; its bind order must match the six-column list in
   * createQuery.
   */
  private final EntityInsertionAdapter<BinType> __insertionAdapterOfBinType;

  /**
   * Converts between Seconds and the nullable Long kept in lastChange, both when binding inserts
   * and when reading rows.
   */
  private final Converters __converters = new Converters();

  /**
   * Pooled DELETE statement; each caller acquires it and must release it afterwards so the
   * compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BinTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a row that conflicts with an existing key replaces that row instead of
    // making the insert fail.
    this.__insertionAdapterOfBinType = new EntityInsertionAdapter<BinType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BinType` (`id`,`lastChange`,`name`,`kind`,`volume`,`fractionId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BinType value) {
        stmt.bindLong(1, value.getId());
        // lastChange is converted first, and a null result from the converter is stored as SQL
        // NULL.
        final Long _tmp = __converters.longFromSeconds(value.getLastChange());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Name is nullable, so null goes to bindNull rather than being handed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // kind, volume and fractionId are ints widened to long for binding.
        stmt.bindLong(4, value.getKind());
        stmt.bindLong(5, value.getVolume());
        stmt.bindLong(6, value.getFractionId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase binType here names the same table as `BinType` in the insert, because
        // SQLite table names ignore case.
        final String _query = "DELETE FROM binType";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BinType binType, final Continuation<? super Unit> continuation) {
    // The explicit begin/end pair below makes the single insert commit or roll back as a unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBinType.insert(binType);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<BinType> binTypes,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All elements go in one transaction, so if any insert throws, setTransactionSuccessful
          // is skipped and endTransaction rolls back the whole batch; for a list of 5 where the
          // 4th fails, none are stored.
          __insertionAdapterOfBinType.insert(binTypes);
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
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it returns to the pool even when the delete or the commit throws.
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

  @Override
  public Object deleteBinTypesWithoutLimit(final List<Integer> binTypes,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("DELETE FROM binType WHERE id IN(");
        // Appends one placeholder per id and the closing suffix, then builds the SQL string
        final String _sql = StatementBinder.finishWithSize(binTypes, _stringBuilder, ") ");
        // A fresh statement is compiled on each call because the SQL text depends on the list
        // size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Bind indices are 1-based and follow list order: for ids [3, 7], 3 goes to index 1 and 7
        // to index 2.
        int _argIndex = 1;
        for (Integer _item : binTypes) {
          // A null id is bound as NULL; under SQL comparison rules id IN (NULL) matches no row, so
          // null entries delete nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding happens before the transaction begins, so only the delete itself runs inside it.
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
  public LiveData<List<BinType>> getAllLive() {
    final String _sql = "SELECT * FROM binType";
    // The query is acquired once and reused by every re-run of the callable below, which is why
    // call does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable whenever the invalidation tracker reports a write to the
    // binType table, so observers get a fresh full list after each change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"binType"}, new Callable<List<BinType>>() {
      @Override
      public List<BinType> call() throws Exception {
        // The cursor is closed after each run, while the statement stays open for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter, and a
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          // The list is presized to the row count so it does not grow while rows are added.
          final List<BinType> _result = new ArrayList<BinType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BinType _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpLastChange;
            // A NULL lastChange reaches longToSeconds as a null Long, not as 0.
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmpLastChange = null;
            } else {
              _tmpLastChange = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmp = __converters.longToSeconds(_tmpLastChange);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpKind;
            _tmpKind = _cursor.getInt(_cursorIndexOfKind);
            final int _tmpVolume;
            _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            final int _tmpFractionId;
            _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            // Argument order must follow BinType's parameters: id, lastChange, name, kind, volume,
            // fractionId.
            _item = new BinType(_tmpId,_tmp,_tmpName,_tmpKind,_tmpVolume,_tmpFractionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only once the LiveData's callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAll(final Continuation<? super List<BinType>> continuation) {
    final String _sql = "SELECT * FROM binType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets CoroutinesRoom cancel the running query if the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs this read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BinType>>() {
      @Override
      public List<BinType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final List<BinType> _result = new ArrayList<BinType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BinType _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpLastChange;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmpLastChange = null;
            } else {
              _tmpLastChange = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmp = __converters.longToSeconds(_tmpLastChange);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpKind;
            _tmpKind = _cursor.getInt(_cursorIndexOfKind);
            final int _tmpVolume;
            _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            final int _tmpFractionId;
            _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            _item = new BinType(_tmpId,_tmp,_tmpName,_tmpKind,_tmpVolume,_tmpFractionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike getAllLive, this statement serves a single run, so it is released here together
          // with the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBinTypes(final List<Integer> binTypes,
      final Continuation<? super Unit> continuation) {
    // Delegates to the interface's default body and passes this instance as its receiver.
    return BinTypeDao.DefaultImpls.deleteBinTypes(BinTypeDao_Impl.this, binTypes, continuation);
  }

  @Override
  public Object getBinType(final Integer binTypeId, final Continuation<? super BinType> continuation) {
    final String _sql = "SELECT * FROM binType WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null binTypeId is bound as NULL; id=NULL is never true in SQL, so such a call resolves to
    // null.
    if (binTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, binTypeId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BinType>() {
      @Override
      public BinType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final BinType _result;
          // Only the first row is read, and an empty result makes the lookup return null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpLastChange;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmpLastChange = null;
            } else {
              _tmpLastChange = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmp = __converters.longToSeconds(_tmpLastChange);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpKind;
            _tmpKind = _cursor.getInt(_cursorIndexOfKind);
            final int _tmpVolume;
            _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            final int _tmpFractionId;
            _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            _result = new BinType(_tmpId,_tmp,_tmpName,_tmpKind,_tmpVolume,_tmpFractionId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports no converters for the database to supply, since the Converters used here is created
   * directly in its field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
