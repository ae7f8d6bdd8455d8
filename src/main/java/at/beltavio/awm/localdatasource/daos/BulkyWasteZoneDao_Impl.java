/*
 * Maps BulkyWasteZone objects to and from the bulkyWasteZone table through Room. Writes go through
 * one insert adapter and one shared delete statement, both built in the constructor, and each
 * write runs in its own transaction on the database passed in. Reads build a RoomSQLiteQuery and
 * turn each cursor row into a BulkyWasteZone. lastChange is converted between a Long column and
 * Seconds by the DAO's Converters instance in both directions. getAllLive keeps its query for many
 * runs and releases it only when its Callable is finalized, while the suspend reads release theirs
 * after one run. deleteItems hands its work to the interface's default body instead of running SQL
 * here.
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
import at.beltavio.awm.localdatasource.models.BulkyWasteZone;
import at.beltavio.shared.core.time.Seconds;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the bulkyWasteZone table. Every suspend method runs its work through CoroutinesRoom.execute with the
 * database and a Callable, and hands back whatever that call returns, typed as Object, with the
 * result delivered through the Continuation.
 */
public final class BulkyWasteZoneDao_Impl implements BulkyWasteZoneDao {
  /**
   * The database that every statement, transaction and query in this DAO runs against; it is set
   * once in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; its createQuery and bind define how one BulkyWasteZone becomes
   * one row.
   */
  private final EntityInsertionAdapter<BulkyWasteZone> __insertionAdapterOfBulkyWasteZone;

  /**
   * Serves both the insert binding of lastChange and the reading of it, so both directions go
   * through this one instance.
   */
  private final Converters __converters = new Converters();

  /**
   * Reused across deleteAll calls: it is acquired before each run and released afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BulkyWasteZoneDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBulkyWasteZone = new EntityInsertionAdapter<BulkyWasteZone>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing one on a unique constraint
        // replaces that row instead of failing, so inserting the same zone twice leaves one row.
        return "INSERT OR REPLACE INTO `BulkyWasteZone` (`id`,`name`,`lastChange`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BulkyWasteZone entity) {
        // Placeholders are 1-based and follow the column order above: 1 is id, 2 is name, 3 is
        // lastChange.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // The converter may return null, and a null Long is written as SQL NULL rather than
        // unboxed into bindLong.
        final Long _tmp = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bulkyWasteZone";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BulkyWasteZone bulkyWasteZone,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBulkyWasteZone.insert(bulkyWasteZone);
          // Without this mark, endTransaction in the finally rolls the insert back, so an
          // exception before this point undoes the write.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<BulkyWasteZone> bulkyWasteZones,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All elements are written in one transaction, so if one fails none of them stay; an
          // empty list commits nothing.
          __insertionAdapterOfBulkyWasteZone.insert(bulkyWasteZones);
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
        // Release sits in the outer finally, so the shared statement is handed back even when the
        // transaction throws.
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

  @Override
  public Object deleteItemsWithoutLimit(final List<Integer> Ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("DELETE FROM bulkyWasteZone WHERE id IN(");
        // The loop below binds one value per element of Ids at indices 1 to n, so the SQL built
        // here must carry exactly that many placeholders; for Ids [4, 9] that is two.
        final String _sql = StatementBinder.finishWithSize(Ids, _stringBuilder, ") ");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : Ids) {
          // A null element binds NULL, and id IN (NULL) matches no row, so that element deletes
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The statement is compiled and bound before the transaction starts, and only its
        // execution runs inside the transaction.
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
  public Object getAll(final Continuation<? super List<BulkyWasteZone>> $completion) {
    // reads the shared query pool; the value itself is unused
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM bulkyWasteZone";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same signal is passed to CoroutinesRoom.execute with the query, so this signal can cancel the running
    // query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag marks a read that runs without a transaction around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BulkyWasteZone>>() {
      @Override
      public List<BulkyWasteZone> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          // The list capacity is taken from the cursor's row count, so the list is filled without
          // growing.
          final List<BulkyWasteZone> _result = new ArrayList<BulkyWasteZone>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BulkyWasteZone _item;
            final int _tmpId;
            // id is read as a plain int with no NULL check, unlike name and lastChange.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // The Long goes back through the same converter used on insert, so a NULL column
            // reaches longToSeconds as null.
            _tmpLastChange = __converters.longToSeconds(_tmp);
            _item = new BulkyWasteZone(_tmpId,_tmpName,_tmpLastChange);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This Callable runs once, so the statement can go back to the pool as soon as the
          // cursor is done.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<BulkyWasteZone>> getAllLive() {
    // reads the shared query pool; the value itself is unused
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM bulkyWasteZone";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker runs the Callable again whenever bulkyWasteZone changes, so the same statement
    // is queried many times.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bulkyWasteZone"}, new Callable<List<BulkyWasteZone>>() {
      @Override
      public List<BulkyWasteZone> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final List<BulkyWasteZone> _result = new ArrayList<BulkyWasteZone>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BulkyWasteZone _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp);
            _item = new BulkyWasteZone(_tmpId,_tmpName,_tmpLastChange);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing the statement now would hand it back while
          // later runs still use it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Release waits until the Callable is finalized, after which no further run can use the
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public Object getBulkyWasteZone(final int Id,
      final Continuation<? super BulkyWasteZone> $completion) {
    // reads the shared query pool; the value itself is unused
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM bulkyWasteZone WHERE id=?";
    // Acquired with one argument slot for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Receives the statement, argument index 1 and Id; the signal it returns is passed to
    // CoroutinesRoom.execute with the query.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement,_argIndex,Id);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BulkyWasteZone>() {
      @Override
      public BulkyWasteZone call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final BulkyWasteZone _result;
          // Only the first row is read, and if no row has this id the result is null; for example,
          // asking for id 7 on an empty table returns null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp);
            _result = new BulkyWasteZone(_tmpId,_tmpName,_tmpLastChange);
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

  @Override
  public Object deleteItems(final List<Integer> itemIds,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default body for deleteItems with this DAO as receiver, so any DAO
    // calls that body makes land on this instance.
    return BulkyWasteZoneDao.DefaultImpls.deleteItems(BulkyWasteZoneDao_Impl.this, itemIds, $completion);
  }

  /**
   * An empty list: this DAO declares no type converters that Room has to supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
