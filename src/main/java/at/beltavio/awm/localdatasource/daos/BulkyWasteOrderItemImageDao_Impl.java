/*
 * Stores and reads the images attached to bulky waste order items in a Room database, each row
 * holding an order item id, a file and a thumbnail URI, and a needSync flag. Every method hands a
 * Callable to CoroutinesRoom.execute, and the Object it returns is the usual result of a Kotlin
 * suspend call. Writes use the insertion adapter or the two shared statements built once in the
 * constructor, each inside its own transaction. The two reads turn rows back into objects the same
 * way, one of them also filtering to rows with needSync equal to 1.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;


import androidx.sqlite.db.SupportSQLiteStatement;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import at.beltavio.awm.localdatasource.models.BulkyWasteOrderItemImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BulkyWasteOrderItemImageDao_Impl implements BulkyWasteOrderItemImageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BulkyWasteOrderItemImage> __insertionAdapterOfBulkyWasteOrderItemImage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetNeedSync;

  public BulkyWasteOrderItemImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The id is passed through nullif, so an item whose id is 0 is written with a NULL id instead
    // of 0. OR REPLACE makes a row whose id already exists get overwritten instead of failing the
    // insert.
    this.__insertionAdapterOfBulkyWasteOrderItemImage = new EntityInsertionAdapter<BulkyWasteOrderItemImage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BulkyWasteOrderItemImage` (`id`,`orderItemId`,`fileUri`,`thumbUri`,`needSync`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BulkyWasteOrderItemImage value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderItemId());
        if (value.getFileUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileUri());
        }
        if (value.getThumbUri() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbUri());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0, so the sync
        // query's needSync = 1 test matches exactly the rows written as true.
        _tmp = value.getNeedSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    // Shared statements are compiled once and reused across calls; callers must pair each acquire
    // with a release so the next caller can take the statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BulkyWasteOrderItemImage";
        return _query;
      }
    };
    this.__preparedStmtOfSetNeedSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BulkyWasteOrderItemImage SET needSync =? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BulkyWasteOrderItemImage item,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBulkyWasteOrderItemImage.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<BulkyWasteOrderItemImage> items,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items are written in one transaction, so a failure on any item leaves none of the
          // list stored; an empty list commits without changing anything.
          __insertionAdapterOfBulkyWasteOrderItemImage.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Removes every row of the table. The statement is released in the outer finally, so it is
        // returned even when the delete or the commit throws.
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
    }, arg0);
  }

  @Override
  public Object setNeedSync(final int id, final Integer needSync,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Both parameters are bound before the transaction opens. A null needSync writes SQL NULL;
        // for example setNeedSync(7, 0, c) runs UPDATE ... SET needSync = 0 WHERE id = 7, and an
        // id with no matching row changes nothing and raises no error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetNeedSync.acquire();
        int _argIndex = 1;
        if (needSync == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, needSync.intValue());
        }
        _argIndex = 2;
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
          __preparedStmtOfSetNeedSync.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object getByOrderItemId(final int orderId,
      final Continuation<? super List<BulkyWasteOrderItemImage>> arg1) {
    TreeMap map = RoomSQLiteQuery.queryPool;
    // The 1 is the number of bind arguments in the SQL. The pooled query object is given back only
    // by the release in the finally block after the cursor closes, so it must not be used after
    // the Callable finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BulkyWasteOrderItemImage WHERE orderItemId=?", 1);
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, orderId);
    // The false argument runs this read outside a transaction, and the cancellation signal is
    // passed along with the read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BulkyWasteOrderItemImage>>() {
      @Override
      public List<BulkyWasteOrderItemImage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if
          // the table lacks any of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemId");
          final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUri");
          final int _cursorIndexOfThumbUri = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUri");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          // The list is sized from the cursor's row count. When no row matches, an empty list is
          // returned, not null.
          final List<BulkyWasteOrderItemImage> _result = new ArrayList<BulkyWasteOrderItemImage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BulkyWasteOrderItemImage _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpOrderItemId;
            _tmpOrderItemId = _cursor.getInt(_cursorIndexOfOrderItemId);
            final String _tmpFileUri;
            if (_cursor.isNull(_cursorIndexOfFileUri)) {
              _tmpFileUri = null;
            } else {
              _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
            }
            final String _tmpThumbUri;
            if (_cursor.isNull(_cursorIndexOfThumbUri)) {
              _tmpThumbUri = null;
            } else {
              _tmpThumbUri = _cursor.getString(_cursorIndexOfThumbUri);
            }
            final boolean _tmpNeedSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedSync);
            // Any non-zero value reads back as true, so a row holding 2 is true here even though
            // the sync query below skips it.
            _tmpNeedSync = _tmp != 0;
            // The constructor takes values in column order: id, orderItemId, fileUri, thumbUri,
            // needSync.
            _item = new BulkyWasteOrderItemImage(_tmpId,_tmpOrderItemId,_tmpFileUri,_tmpThumbUri,_tmpNeedSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getByOrderItemIdToSync(final int orderId,
      final Continuation<? super List<BulkyWasteOrderItemImage>> arg1) {
    TreeMap map = RoomSQLiteQuery.queryPool;
    // Only rows whose flag is exactly 1 match. Rows flagged with another value, or set to NULL
    // through setNeedSync, are left out.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BulkyWasteOrderItemImage WHERE orderItemId=? AND needSync = 1", 1);
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, orderId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BulkyWasteOrderItemImage>>() {
      @Override
      public List<BulkyWasteOrderItemImage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemId");
          final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUri");
          final int _cursorIndexOfThumbUri = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUri");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final List<BulkyWasteOrderItemImage> _result = new ArrayList<BulkyWasteOrderItemImage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BulkyWasteOrderItemImage _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpOrderItemId;
            _tmpOrderItemId = _cursor.getInt(_cursorIndexOfOrderItemId);
            final String _tmpFileUri;
            if (_cursor.isNull(_cursorIndexOfFileUri)) {
              _tmpFileUri = null;
            } else {
              _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
            }
            final String _tmpThumbUri;
            if (_cursor.isNull(_cursorIndexOfThumbUri)) {
              _tmpThumbUri = null;
            } else {
              _tmpThumbUri = _cursor.getString(_cursorIndexOfThumbUri);
            }
            final boolean _tmpNeedSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedSync);
            // Converted the same way as in getByOrderItemId; every row that passes the filter
            // above has needSync equal to 1, so this flag is true for each of them.
            _tmpNeedSync = _tmp != 0;
            _item = new BulkyWasteOrderItemImage(_tmpId,_tmpOrderItemId,_tmpFileUri,_tmpThumbUri,_tmpNeedSync);
            _result.add(_item);
          }
          // Returns an empty list when the order item has no images waiting to sync.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * The boolean column is converted inline in the adapter and in both readers, so no type
   * converter class is listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
