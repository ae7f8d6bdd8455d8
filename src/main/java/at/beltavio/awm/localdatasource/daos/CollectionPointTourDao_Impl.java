/*
 * Stores and loads CollectionPointTour rows in an SQLite table through Room, serving a coroutine
 * DAO interface. The constructor prepares an insertion adapter, an update adapter and three
 * reusable delete statements against the shared RoomDatabase; each method below either uses one of
 * them or builds its own query. The read methods run through CoroutinesRoom.execute outside a
 * transaction, map each cursor row to a CollectionPointTour, and close the cursor and release the
 * pooled query in finally. The direct write methods wrap their statement in begin, mark successful
 * and end, so a thrown exception rolls the change back. A few methods hand off to the interface's
 * own default bodies instead.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;


import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import at.beltavio.awm.localdatasource.models.CollectionPointTour;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The insert, the update and each row mapper use the same eight columns in the same order: id,
 * tourId, collectionPointId and sequence as integers, pickupInfo and binInfo as nullable text, and
 * longitude and latitude as nullable reals.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionPointTourDao_Impl implements CollectionPointTourDao {
  // Every adapter, statement and query here is bound to this database, and each write opens its
  // transactions on it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR IGNORE statement that both insertIgnore overloads use.
  private final EntityInsertionAdapter<CollectionPointTour> __insertionAdapterOfCollectionPointTour;

  // Builds and binds the UPDATE OR IGNORE statement keyed by id that both updateIgnore overloads
  // use.
  private final EntityDeletionOrUpdateAdapter<CollectionPointTour> __updateAdapterOfCollectionPointTour;

  // Reusable DELETE by tourId for deleteAllId. Each acquire must be paired with a release so the
  // single compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllId;

  // Reusable DELETE of one row by its id, used by delete.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable DELETE with no WHERE clause, used by deleteAll to empty the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only creates the adapters and statement holders. Room compiles each SQL text when it is first
  // acquired, so constructing the DAO does no database work.
  public CollectionPointTourDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionPointTour = new EntityInsertionAdapter<CollectionPointTour>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a conflicting row, such as one whose id already exists, be skipped
        // instead of throwing. Callers learn of the skip only from the returned id.
        return "INSERT OR IGNORE INTO `CollectionPointTour` (`id`,`tourId`,`collectionPointId`,`sequence`,`pickupInfo`,`binInfo`,`longitude`,`latitude`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionPointTour value) {
        // Placeholders 1 to 4 take the int fields directly. Placeholders 5 to 8 hold nullable
        // values, and each is bound as SQL NULL when its getter returns null, so a null Double is
        // never unboxed.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTourId());
        stmt.bindLong(3, value.getCollectionPointId());
        stmt.bindLong(4, value.getSequence());
        if (value.getPickupInfo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPickupInfo());
        }
        if (value.getBinInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBinInfo());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLatitude());
        }
      }
    };
    this.__updateAdapterOfCollectionPointTour = new EntityDeletionOrUpdateAdapter<CollectionPointTour>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so this never moves a row to a new id. OR IGNORE skips
        // an update that would break a constraint instead of throwing.
        return "UPDATE OR IGNORE `CollectionPointTour` SET `id` = ?,`tourId` = ?,`collectionPointId` = ?,`sequence` = ?,`pickupInfo` = ?,`binInfo` = ?,`longitude` = ?,`latitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionPointTour value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTourId());
        stmt.bindLong(3, value.getCollectionPointId());
        stmt.bindLong(4, value.getSequence());
        if (value.getPickupInfo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPickupInfo());
        }
        if (value.getBinInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBinInfo());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLatitude());
        }
        // Placeholder 9 feeds the WHERE clause. With id 12, the statement rewrites the columns of
        // row 12 and sets its id to 12 again; an object whose id has no row changes nothing.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one tour; deleteAllId returns the number of rows affected.
        final String _query = "DELETE FROM collectionPointTour WHERE tourId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collectionPointTour WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collectionPointTour";
        return _query;
      }
    };
  }

  // No type converters are needed, because each column maps to an int, String or Double that
  // SQLite binds natively.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object get(final int tourId, final Continuation<? super CollectionPointTour> continuation) {
    // Uses the same filter as getAllId, but only the first row is read. For a tour with several
    // rows, the row returned follows SQLite's scan order, since the query has no ORDER BY.
    final String _sql = "SELECT * FROM collectionPointTour WHERE tourId=?";
    // Takes a pooled query object sized for one argument. It must be released after use, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, tourId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read without opening a transaction; the callable's result resumes
    // the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CollectionPointTour>() {
      @Override
      public CollectionPointTour call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before any row is read. A missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfPickupInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupInfo");
          final int _cursorIndexOfBinInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "binInfo");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final CollectionPointTour _result;
          // moveToFirst returns false on an empty result, so an unknown tourId yields null instead
          // of an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTourId;
            _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            final int _tmpCollectionPointId;
            _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpPickupInfo;
            if (_cursor.isNull(_cursorIndexOfPickupInfo)) {
              _tmpPickupInfo = null;
            } else {
              _tmpPickupInfo = _cursor.getString(_cursorIndexOfPickupInfo);
            }
            final String _tmpBinInfo;
            if (_cursor.isNull(_cursorIndexOfBinInfo)) {
              _tmpBinInfo = null;
            } else {
              _tmpBinInfo = _cursor.getString(_cursorIndexOfBinInfo);
            }
            final Double _tmpLongitude;
            // isNull is checked first because getDouble on a NULL column gives 0.0, which would
            // turn a missing coordinate into a real position.
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            // The values go to the constructor in column order, matching the order in which they
            // are bound on insert.
            _result = new CollectionPointTour(_tmpId,_tmpTourId,_tmpCollectionPointId,_tmpSequence,_tmpPickupInfo,_tmpBinInfo,_tmpLongitude,_tmpLatitude);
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

  @Override
  public Object getForCpIdAndTourId(final int collectionPointId, final int tourId,
      final Continuation<? super CollectionPointTour> continuation) {
    // LIMIT 1 returns at most one row even if a tour lists the same collection point more than
    // once.
    final String _sql = "SELECT * FROM collectionPointTour WHERE tourId=? AND collectionPointId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding follows the SQL, not the parameter list: tourId goes to placeholder 1 and
    // collectionPointId to 2. Calling getForCpIdAndTourId(5, 9) therefore looks for tourId 9 and
    // collectionPointId 5.
    _statement.bindLong(1, tourId);
    _statement.bindLong(2, collectionPointId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CollectionPointTour>() {
      @Override
      public CollectionPointTour call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfPickupInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupInfo");
          final int _cursorIndexOfBinInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "binInfo");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final CollectionPointTour _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTourId;
            _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            final int _tmpCollectionPointId;
            _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpPickupInfo;
            if (_cursor.isNull(_cursorIndexOfPickupInfo)) {
              _tmpPickupInfo = null;
            } else {
              _tmpPickupInfo = _cursor.getString(_cursorIndexOfPickupInfo);
            }
            final String _tmpBinInfo;
            if (_cursor.isNull(_cursorIndexOfBinInfo)) {
              _tmpBinInfo = null;
            } else {
              _tmpBinInfo = _cursor.getString(_cursorIndexOfBinInfo);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _result = new CollectionPointTour(_tmpId,_tmpTourId,_tmpCollectionPointId,_tmpSequence,_tmpPickupInfo,_tmpBinInfo,_tmpLongitude,_tmpLatitude);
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

  @Override
  public Object getAllId(final int tourId, final Continuation<? super List<CollectionPointTour>> continuation) {
    // Returns every row of one tour in whatever order SQLite yields them, because nothing orders
    // by sequence.
    final String _sql = "SELECT * FROM collectionPointTour WHERE tourId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, tourId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionPointTour>>() {
      @Override
      public List<CollectionPointTour> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfPickupInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupInfo");
          final int _cursorIndexOfBinInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "binInfo");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          // The list is presized to the row count. A tour with no rows gives an empty list, never
          // null.
          final List<CollectionPointTour> _result = new ArrayList<CollectionPointTour>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          while(_cursor.moveToNext()) {
            final CollectionPointTour _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTourId;
            _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            final int _tmpCollectionPointId;
            _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpPickupInfo;
            if (_cursor.isNull(_cursorIndexOfPickupInfo)) {
              _tmpPickupInfo = null;
            } else {
              _tmpPickupInfo = _cursor.getString(_cursorIndexOfPickupInfo);
            }
            final String _tmpBinInfo;
            if (_cursor.isNull(_cursorIndexOfBinInfo)) {
              _tmpBinInfo = null;
            } else {
              _tmpBinInfo = _cursor.getString(_cursorIndexOfBinInfo);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item = new CollectionPointTour(_tmpId,_tmpTourId,_tmpCollectionPointId,_tmpSequence,_tmpPickupInfo,_tmpBinInfo,_tmpLongitude,_tmpLatitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<CollectionPointTour>> continuation) {
    // An unfiltered read of the whole table; the query is acquired with zero arguments because
    // nothing is bound.
    final String _sql = "SELECT * FROM collectionPointTour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionPointTour>>() {
      @Override
      public List<CollectionPointTour> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfPickupInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupInfo");
          final int _cursorIndexOfBinInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "binInfo");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final List<CollectionPointTour> _result = new ArrayList<CollectionPointTour>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CollectionPointTour _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTourId;
            _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            final int _tmpCollectionPointId;
            _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpPickupInfo;
            if (_cursor.isNull(_cursorIndexOfPickupInfo)) {
              _tmpPickupInfo = null;
            } else {
              _tmpPickupInfo = _cursor.getString(_cursorIndexOfPickupInfo);
            }
            final String _tmpBinInfo;
            if (_cursor.isNull(_cursorIndexOfBinInfo)) {
              _tmpBinInfo = null;
            } else {
              _tmpBinInfo = _cursor.getString(_cursorIndexOfBinInfo);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item = new CollectionPointTour(_tmpId,_tmpTourId,_tmpCollectionPointId,_tmpSequence,_tmpPickupInfo,_tmpBinInfo,_tmpLongitude,_tmpLatitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertIgnore(final CollectionPointTour obj, final Continuation<? super Long> continuation) {
    // The true flag marks a write. The explicit begin, success and end below make the insert
    // atomic: if insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
    // rolls the insert back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Holds the new rowid, or -1 when OR IGNORE skipped the row because of a conflict.
          final Long _result = __insertionAdapterOfCollectionPointTour.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrUpdate(final CollectionPointTour tour, final Continuation<? super Unit> continuation) {
    // Runs the interface's default insertOrUpdate inside withTransaction. Every DAO call that the
    // default makes joins one transaction, and a throw partway through rolls all of them back.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CollectionPointTourDao.super.insertOrUpdate(tour, __cont), continuation);
  }

  @Override
  public Object updateIgnore(final CollectionPointTour obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, which is dropped here, so callers cannot
          // tell whether the id existed.
          __updateAdapterOfCollectionPointTour.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertIgnore(final List<CollectionPointTour> obj, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the list in order inside one transaction. The result has one entry per input
          // in the same order, with -1 for each ignored row.
          final List<Long> _result = __insertionAdapterOfCollectionPointTour.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrUpdate(final List<CollectionPointTour> list, final Continuation<? super Unit> continuation) {
    // List variant of the transaction wrapper above: a throw from the default body rolls back
    // every change it made to the list.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CollectionPointTourDao.super.insertOrUpdate(list, __cont), continuation);
  }

  @Override
  public Object updateIgnore(final List<CollectionPointTour> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates each object in turn inside this single transaction, so either all updates
          // commit or none do.
          __updateAdapterOfCollectionPointTour.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllId(final int tourId, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire hands out the shared compiled statement, or a new one if the shared one is busy.
        // The tourId is bound before the transaction begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tourId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed: 3 for a tour with three
            // rows, and 0 for an unknown tourId.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release runs even if the delete throws, so the shared statement is freed for the next
          // caller.
          __preparedStmtOfDeleteAllId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The row count is discarded. Deleting an id that has no row is not an error; it
            // simply changes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row but keeps the table.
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
  public Object deleteItems(final List<Integer> list, final Continuation<? super Unit> continuation) {
    // Delegates to the interface's default body, passing this DAO so that its calls reach the
    // methods here. No transaction is opened at this level.
    return CollectionPointTourDao.DefaultImpls.deleteItems(this, list, continuation);
  }

  @Override
  public Object deleteItemsForCollectionPointId(final List<Integer> list, final Continuation<? super Unit> continuation) {
    // Like deleteItems, hands the list to the interface's default body with this DAO as the
    // receiver.
    return CollectionPointTourDao.DefaultImpls.deleteItemsForCollectionPointId(this, list, continuation);
  }

  @Override
  public Object deleteItemsForCollectionPointIdWithoutLimit(final List<Integer> items,
      final Continuation<? super Unit> continuation) {
    // The SQL text depends on the list size, so the statement is compiled on each call instead of
    // being shared.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM collectionPointTour WHERE collectionPointId IN(");
        // Appends one placeholder per item, then the closing parenthesis
        final String _sql = StatementBinder.finishWithSize(items, _stringBuilder, ")");
        // Prepares the text just built. For items [4, 7], the SQL ends with IN(?,?), and 4 and 7
        // are bound at indexes 1 and 2.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : items) {
          // A null element binds SQL NULL, which an IN comparison never matches, so it deletes
          // nothing. An empty list binds no values at all.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction starts only after binding, so a failure while building or binding leaves
        // no transaction open.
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
  public Object deleteItemsWithoutLimit(final List<Integer> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same steps as the method above, but matches the id column instead of collectionPointId.
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM collectionPointTour WHERE id IN(");
        // Appends one placeholder per item, then the closing parenthesis
        final String _sql = StatementBinder.finishWithSize(items, _stringBuilder, ")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The index starts at 1 because SQLite placeholders are 1-based; after the loop it equals
        // items.size() + 1.
        for (Integer _item : items) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // All listed ids go into one statement, so their rows are removed together or not at all.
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
}
