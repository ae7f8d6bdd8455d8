/*
 * Maps CleaningEvent objects to rows of the cleaningEvent table and back, implementing
 * CleaningEventDao on top of one RoomDatabase. Writes go through a single insertion adapter or one
 * of four reusable prepared statements, each run inside an explicit database transaction; the
 * suspending methods hand their work to CoroutinesRoom.execute, while
 * deleteCleaningEventsWithoutLimit runs on the caller's thread. Reads take a pooled
 * RoomSQLiteQuery, look up the seventeen column indexes once, and rebuild every row field by
 * field, using the shared Converters instance for the image list and lastChange columns. The
 * column order of the insert SQL, the bind indexes and the CleaningEvent constructor arguments
 * must stay aligned, and every acquired statement or query is handed back to its pool once it is
 * no longer needed.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;


import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.models.CleaningEvent;
import at.beltavio.shared.core.time.Seconds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The adapter and all prepared statements are created once in the constructor and tied to the
 * database given there, so each method reuses them instead of building its SQL text again on every
 * call.
 */
@SuppressWarnings("unchecked")
public final class CleaningEventDao_Impl implements CleaningEventDao {
  /**
   * The database that every statement is compiled against and every transaction is opened on; all
   * methods below share it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole CleaningEvent rows with the INSERT OR REPLACE statement defined in the
   * constructor; both insert and insertAll go through it.
   */
  private final EntityInsertionAdapter<CleaningEvent> __insertionAdapterOfCleaningEvent;

  /**
   * Turns the image list and the Seconds value of lastChange into column values and back; the same
   * instance serves the writer and all readers. It is created here directly, which matches
   * getRequiredConverters asking for nothing from outside.
   */
  private final Converters __converters = new Converters();

  /**
   * Shared compiled statement for deleteAll; it is acquired for a call and released in a finally
   * block so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement for updateId, whose three placeholders are bound anew on every call before it
   * runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  /**
   * Shared statement for updateCleaningEventBinId; it holds two placeholders, the new binId and
   * the localId of the row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCleaningEventBinId;

  /**
   * Shared statement for updateCleaningEventCollectionPointId; it has the same two-placeholder
   * layout as the binId update.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCleaningEventCollectionPointId;

  /**
   * Only the SQL text is supplied here; Room compiles each shared statement when it is first
   * acquired, so creating the DAO does no database work.
   */
  public CleaningEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCleaningEvent = new EntityInsertionAdapter<CleaningEvent>(__db) {
      @Override
      public String createQuery() {
        // On a clash with an existing row on a unique or primary key, SQLite deletes that row and
        // writes the new one, so inserting an event that is already stored overwrites it. The last
        // placeholder is wrapped in nullif(?, 0): a localId of 0 reaches the table as NULL, while
        // any other value such as 42 is stored unchanged. The position of each column in this list
        // fixes the index used for it in bind.
        return "INSERT OR REPLACE INTO `CleaningEvent` (`latitude`,`longitude`,`vehicleId`,`tourId`,`time`,`binId`,`localBinId`,`collectionPointId`,`localCollectionPointId`,`rating`,`comment`,`imgs`,`lastChange`,`isDeleted`,`needSync`,`id`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CleaningEvent value) {
        if (value.getLatitude() == null) {
          stmt.bindNull(1);
        } else {
          // Coordinates are stored with bindDouble; a missing latitude or longitude is written as
          // NULL, not as 0.0.
          stmt.bindDouble(1, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getLongitude());
        }
        if (value.getVehicleId() == null) {
          stmt.bindNull(3);
        } else {
          // Identifier fields are boxed Integers, unboxed and widened to long by bindLong once
          // they are known not to be null.
          stmt.bindLong(3, value.getVehicleId());
        }
        if (value.getTourId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTourId());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          // The time value is stored as text exactly as the object holds it; no conversion happens
          // on the way in or out.
          stmt.bindString(5, value.getTime());
        }
        if (value.getBinId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBinId());
        }
        if (value.getLocalBinId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLocalBinId());
        }
        if (value.getCollectionPointId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCollectionPointId());
        }
        if (value.getLocalCollectionPointId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLocalCollectionPointId());
        }
        if (value.getRating() == null) {
          stmt.bindNull(10);
        } else {
          // The rating is stored as an integer and read back with getInt; NULL means no rating was
          // given.
          stmt.bindLong(10, value.getRating());
        }
        if (value.getComment() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getComment());
        }
        // The image list is packed into one string by the shared converter, and the result it
        // returns, null included, decides between a text bind and NULL.
        final String _tmp = __converters.toImgsListString(value.getImgs());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        // lastChange is turned into a Long by the converter before binding; the readers run the
        // reverse step through longToSeconds.
        final Long _tmp_1 = __converters.longFromSeconds(value.getLastChange());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        final Integer _tmp_2;
        // Booleans are written as 1 or 0, and a null Boolean stays NULL instead of becoming false,
        // so all three states come back unchanged when read.
        if (value.isDeleted() == null) { _tmp_2 = null; } else { _tmp_2 = value.isDeleted() ? 1 : 0; }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final Integer _tmp_3;
        // needSync is stored the same way; getToSync later selects rows by this column's value, so
        // a true here puts the row in its result.
        if (value.getNeedSync() == null) { _tmp_3 = null; } else { _tmp_3 = value.getNeedSync() ? 1 : 0; }
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          // The id column can be NULL; updateId fills it in later for the row with a given
          // localId.
          stmt.bindLong(16, value.getId());
        }
        // localId is a primitive and is always bound; the nullif in the SQL is what turns a 0 into
        // NULL.
        stmt.bindLong(17, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM cleaningEvent";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is id, needSync, localId, which differs from the updateId
        // parameter order (localId, id, needsSync); the binding in updateId follows the SQL, not
        // the signature.
        final String _query = "UPDATE cleaningEvent SET id =?, needSync =? WHERE localId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCleaningEventBinId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only binId, and only on rows whose localId matches; all other columns, needSync
        // included, are left as they are.
        final String _query = "UPDATE cleaningEvent SET binId =? WHERE localId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCleaningEventCollectionPointId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same pattern as the binId update, but for collectionPointId, keyed by localId.
        final String _query = "UPDATE cleaningEvent SET collectionPointId =? WHERE localId=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteCleaningEvents(final List<Integer> ids) {
    // Forwards to the default body declared on the CleaningEventDao interface, with this instance
    // passed as the receiver.
    CleaningEventDao.DefaultImpls.deleteCleaningEvents(CleaningEventDao_Impl.this, ids);
  }

  @Override
  public void deleteCleaningEventsWithoutLimit(final List<Integer> ids) {
    // The method blocks the caller's thread, so Room first checks that it is not being called
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on how many ids are given, so it cannot be a shared prepared statement
    // and is compiled anew on each call.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM cleaningEvent WHERE id IN(");
    // appends one placeholder per id followed by the closing suffix
    final String _sql = StatementBinder.finishWithSize(ids, _stringBuilder, ") ");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Ids are bound at indexes 1 to n in list order: for [3, 7], 3 goes to index 1 and 7 to index
    // 2. A null entry is bound as NULL, which an IN list never matches.
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in an explicit transaction; if executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final CleaningEvent cleaningEvents, final Continuation<? super Long> $completion) {
    // The true flag asks CoroutinesRoom to run the callable as a transactional write away from the
    // calling coroutine, and the result is delivered through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives back the SQLite row id of the row just written, which becomes
          // the result of the suspending call.
          final Long _result = __insertionAdapterOfCleaningEvent.insertAndReturnId(cleaningEvents);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction sits in finally, so it always runs; it commits only when
          // setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<CleaningEvent> cleaningEvents,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes into one transaction: if any element fails, none of the list is
          // kept. An empty list writes nothing and still returns Unit.
          __insertionAdapterOfCleaningEvent.insert(cleaningEvents);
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
        // The shared statement is acquired outside the transaction and released in the outer
        // finally, so it goes back for reuse even if the delete throws.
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
  public Object updateId(final int localId, final int id, final boolean needsSync,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // updateId(5, 120, true) binds 120 at index 1, 1 at index 2 and 5 at index 3, which sets
        // id to 120 and needSync to 1 on the row whose localId is 5.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        // needsSync is a primitive boolean here, so unlike the adapter's bind it can never be
        // written as NULL.
        final int _tmp = needsSync ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, localId);
        try {
          __db.beginTransaction();
          try {
            // If no row has that localId, nothing changes and no error is raised, because the
            // count of changed rows is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in finally hands the statement back even if the update or the commit throws.
          __preparedStmtOfUpdateId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCleaningEventBinId(final int localId, final Integer binId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCleaningEventBinId.acquire();
        int _argIndex = 1;
        // A null binId binds NULL, which clears the stored value; otherwise the Integer is widened
        // to long.
        if (binId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, binId);
        }
        _argIndex = 2;
        // localId fills the WHERE placeholder; the value is compared as-is, with no nullif
        // conversion, so a 0 matches only a stored 0.
        _stmt.bindLong(_argIndex, localId);
        try {
          __db.beginTransaction();
          try {
            // A localId with no row leaves the table unchanged and the call still completes
            // normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateCleaningEventBinId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCleaningEventCollectionPointId(final int localId,
      final Integer collectionPointId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCleaningEventCollectionPointId.acquire();
        int _argIndex = 1;
        // Same null handling as the binId update: null clears collectionPointId and any other
        // value replaces it.
        if (collectionPointId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, collectionPointId);
        }
        _argIndex = 2;
        // The row is chosen by localId alone, so the update also works on rows whose server id is
        // still NULL.
        _stmt.bindLong(_argIndex, localId);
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
          // The statement goes back for reuse whether the update succeeded or not.
          __preparedStmtOfUpdateCleaningEventCollectionPointId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<CleaningEvent>> $completion) {
    // Reads the whole table with no argument to bind; the query object comes from a pool and must
    // be released after use.
    final String _sql = "SELECT * FROM cleaningEvent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag means the read is not wrapped in a transaction; the callable runs away from
    // the calling coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CleaningEvent>>() {
      @Override
      public List<CleaningEvent> call() throws Exception {
        // The cursor is read directly rather than copied, so it stays open until the finally block
        // closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; if a column is missing,
          // getColumnIndexOrThrow throws instead of letting the code read a wrong index.
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "imgs");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // The list is sized to the row count up front; an empty table gives an empty list, never
          // null.
          final List<CleaningEvent> _result = new ArrayList<CleaningEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CleaningEvent _item;
            final Double _tmpLatitude;
            // Each nullable column is checked with isNull first because the primitive getters
            // cannot return null; a missing latitude therefore stays null in the object.
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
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
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final Integer _tmpLocalBinId;
            if (_cursor.isNull(_cursorIndexOfLocalBinId)) {
              _tmpLocalBinId = null;
            } else {
              _tmpLocalBinId = _cursor.getInt(_cursorIndexOfLocalBinId);
            }
            final Integer _tmpCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfCollectionPointId)) {
              _tmpCollectionPointId = null;
            } else {
              _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            }
            final Integer _tmpLocalCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfLocalCollectionPointId)) {
              _tmpLocalCollectionPointId = null;
            } else {
              _tmpLocalCollectionPointId = _cursor.getInt(_cursorIndexOfLocalCollectionPointId);
            }
            final Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImgs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImgs);
            }
            // The raw image text, possibly null, goes to the converter, which alone decides how it
            // becomes a list.
            final List<String> _tmpImgs = __converters.toImgsList(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // The stored Long, or null, is turned back into a Seconds value by the converter.
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            final Boolean _tmpIsDeleted;
            if (_tmp_2 == null) {
              _tmpIsDeleted = null;
            } else {
              // Any nonzero integer reads back as true: a stored 1 or 2 both give true, 0 gives
              // false, and NULL gives null.
              _tmpIsDeleted = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            final Boolean _tmpNeedSync;
            if (_tmp_3 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_3 != 0;
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            // localId is read without a null check into an int, matching the primitive that is
            // always bound on insert.
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            // The constructor arguments follow the same seventeen-column order as the insert
            // statement, so adding or moving a field means changing the SQL, bind, every reader
            // and this call together.
            _item = new CleaningEvent(_tmpLatitude,_tmpLongitude,_tmpVehicleId,_tmpTourId,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpRating,_tmpComment,_tmpImgs,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpLocalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both steps run even when mapping throws, so a failed read still closes the cursor and
          // returns the query to the pool; the query must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<CleaningEvent>> getAllLive() {
    // Same SELECT as getAll, but the query is acquired once and kept for the life of the LiveData.
    final String _sql = "SELECT * FROM cleaningEvent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker reruns the callable whenever the cleaningEvent table changes while
    // the LiveData is being observed, and each run produces a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cleaningEvent"}, new Callable<List<CleaningEvent>>() {
      @Override
      public List<CleaningEvent> call() throws Exception {
        // Every refresh opens its own cursor on the same acquired query, so the query cannot be
        // released at the end of one run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "imgs");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // A new list is built for each refresh; observers never receive a list that a later run
          // modifies.
          final List<CleaningEvent> _result = new ArrayList<CleaningEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CleaningEvent _item;
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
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
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final Integer _tmpLocalBinId;
            if (_cursor.isNull(_cursorIndexOfLocalBinId)) {
              _tmpLocalBinId = null;
            } else {
              _tmpLocalBinId = _cursor.getInt(_cursorIndexOfLocalBinId);
            }
            final Integer _tmpCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfCollectionPointId)) {
              _tmpCollectionPointId = null;
            } else {
              _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            }
            final Integer _tmpLocalCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfLocalCollectionPointId)) {
              _tmpLocalCollectionPointId = null;
            } else {
              _tmpLocalCollectionPointId = _cursor.getInt(_cursorIndexOfLocalCollectionPointId);
            }
            final Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImgs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImgs);
            }
            final List<String> _tmpImgs = __converters.toImgsList(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            final Boolean _tmpIsDeleted;
            if (_tmp_2 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            final Boolean _tmpNeedSync;
            if (_tmp_3 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_3 != 0;
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item = new CleaningEvent(_tmpLatitude,_tmpLongitude,_tmpVehicleId,_tmpTourId,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpRating,_tmpComment,_tmpImgs,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpLocalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays acquired for the next rerun.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query goes back only when this callable is finalized, because every rerun
        // before that still needs it.
        _statement.release();
      }
    });
  }

  @Override
  public Object get(final int fromId, final int toId,
      final Continuation<? super List<CleaningEvent>> $completion) {
    // Both bounds are inclusive: fromId 10 and toId 12 match ids 10, 11 and 12. Rows whose id is
    // NULL never match, and a fromId greater than toId gives an empty list.
    final String _sql = "SELECT * FROM cleaningEvent WHERE id >= ? AND id <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // fromId fills the first placeholder; toId is bound to index 2 by the helper below.
    _statement.bindLong(_argIndex, fromId);
    _argIndex = 2;
    // binds the last argument and creates the cancellation signal
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, _argIndex, toId);
    // The signal created alongside the last binding is the one passed to CoroutinesRoom.execute
    // for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CleaningEvent>>() {
      @Override
      public List<CleaningEvent> call() throws Exception {
        // The query already holds both bounds, so the callable only runs it and maps the rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "imgs");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // No ORDER BY is given, so the rows come back in whatever order SQLite returns them, not
          // necessarily sorted by id.
          final List<CleaningEvent> _result = new ArrayList<CleaningEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CleaningEvent _item;
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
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
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final Integer _tmpLocalBinId;
            if (_cursor.isNull(_cursorIndexOfLocalBinId)) {
              _tmpLocalBinId = null;
            } else {
              _tmpLocalBinId = _cursor.getInt(_cursorIndexOfLocalBinId);
            }
            final Integer _tmpCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfCollectionPointId)) {
              _tmpCollectionPointId = null;
            } else {
              _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            }
            final Integer _tmpLocalCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfLocalCollectionPointId)) {
              _tmpLocalCollectionPointId = null;
            } else {
              _tmpLocalCollectionPointId = _cursor.getInt(_cursorIndexOfLocalCollectionPointId);
            }
            final Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImgs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImgs);
            }
            // The image column is decoded by the same converter call as in the other readers, so
            // all of them agree on the list format.
            final List<String> _tmpImgs = __converters.toImgsList(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            final Boolean _tmpIsDeleted;
            if (_tmp_2 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            final Boolean _tmpNeedSync;
            if (_tmp_3 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_3 != 0;
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            // Each matching row becomes one CleaningEvent; its localId comes from the table, not
            // from the requested id range.
            _item = new CleaningEvent(_tmpLatitude,_tmpLongitude,_tmpVehicleId,_tmpTourId,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpRating,_tmpComment,_tmpImgs,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpLocalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released in finally, so the pooled object is returned even if building a
          // row throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getToSync(final Continuation<? super List<CleaningEvent>> $completion) {
    // The bare needSync condition keeps rows whose value is nonzero; rows with 0 or NULL are left
    // out, so a row written with needSync true (stored as 1) is selected.
    final String _sql = "SELECT * FROM cleaningEvent WHERE needSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A new signal is created for each call, and this query has no argument to bind.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CleaningEvent>>() {
      @Override
      public List<CleaningEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "imgs");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // Like getAll, an empty result is an empty list; callers can loop over it without a null
          // check.
          final List<CleaningEvent> _result = new ArrayList<CleaningEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CleaningEvent _item;
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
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
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final Integer _tmpLocalBinId;
            if (_cursor.isNull(_cursorIndexOfLocalBinId)) {
              _tmpLocalBinId = null;
            } else {
              _tmpLocalBinId = _cursor.getInt(_cursorIndexOfLocalBinId);
            }
            final Integer _tmpCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfCollectionPointId)) {
              _tmpCollectionPointId = null;
            } else {
              _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            }
            final Integer _tmpLocalCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfLocalCollectionPointId)) {
              _tmpLocalCollectionPointId = null;
            } else {
              _tmpLocalCollectionPointId = _cursor.getInt(_cursorIndexOfLocalCollectionPointId);
            }
            final Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImgs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImgs);
            }
            final List<String> _tmpImgs = __converters.toImgsList(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            final Boolean _tmpIsDeleted;
            if (_tmp_2 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            final Boolean _tmpNeedSync;
            if (_tmp_3 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_3 != 0;
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            // The mapping matches the other readers, so a row from this method can be written back
            // through insert without losing fields.
            _item = new CleaningEvent(_tmpLatitude,_tmpLongitude,_tmpVehicleId,_tmpTourId,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpRating,_tmpComment,_tmpImgs,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpLocalId);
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
  public Object getCleaningEvent(final int localId,
      final Continuation<? super CleaningEvent> $completion) {
    // Looks up a single row by localId; the argument is compared directly, so 0 matches only a
    // stored 0, not the NULL that nullif writes on insert.
    final String _sql = "SELECT * FROM cleaningEvent WHERE localId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // localId is bound at index 1 through the same helper that get uses for its last argument,
    // which also returns the signal passed to execute.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, _argIndex, localId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CleaningEvent>() {
      @Override
      public CleaningEvent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "imgs");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final CleaningEvent _result;
          // Only the first row is mapped: if several rows shared a localId, the others would be
          // ignored, and with no row at all the else branch runs.
          if(_cursor.moveToFirst()) {
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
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
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final Integer _tmpLocalBinId;
            if (_cursor.isNull(_cursorIndexOfLocalBinId)) {
              _tmpLocalBinId = null;
            } else {
              _tmpLocalBinId = _cursor.getInt(_cursorIndexOfLocalBinId);
            }
            final Integer _tmpCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfCollectionPointId)) {
              _tmpCollectionPointId = null;
            } else {
              _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            }
            final Integer _tmpLocalCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfLocalCollectionPointId)) {
              _tmpLocalCollectionPointId = null;
            } else {
              _tmpLocalCollectionPointId = _cursor.getInt(_cursorIndexOfLocalCollectionPointId);
            }
            final Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImgs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImgs);
            }
            final List<String> _tmpImgs = __converters.toImgsList(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            final Boolean _tmpIsDeleted;
            if (_tmp_2 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            final Boolean _tmpNeedSync;
            if (_tmp_3 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_3 != 0;
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _result = new CleaningEvent(_tmpLatitude,_tmpLongitude,_tmpVehicleId,_tmpTourId,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpRating,_tmpComment,_tmpImgs,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpLocalId);
          } else {
            // A missing row gives null, which the caller receives as the result of the suspending
            // call instead of an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Closing and releasing happen in finally whether a row was found or not.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list, telling Room this DAO needs no converter instances supplied from
   * outside; the one it uses is built in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
