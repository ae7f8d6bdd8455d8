/*
 * Reads and writes rows of the CollectionPointBinChange table through Room, and each public method
 * except the list form of updateIgnore is a coroutine that Room runs on its own executor. The
 * constructor builds four reusable statement objects on the shared RoomDatabase: a replacing
 * insert, an ignoring insert, an ignoring update keyed on localId, and a delete of every row. The
 * write methods open a transaction, hand entities to one of these objects, and commit only if no
 * exception was thrown. getAll maps each result row back into a CollectionPointBinChange by column
 * name, and the insertOrUpdate pair wraps the interface's own default logic in Room's suspending
 * transaction.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import at.beltavio.awm.localdatasource.models.CollectionPointBinChange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds one instance of each statement helper per database, so the SQL text of each helper is
 * prepared once and reused across calls rather than rebuilt on every write.
 */
public final class CollectionPointBinChangeDao_Impl implements CollectionPointBinChangeDao {
  /**
   * Database that every adapter and query in this class runs against; it also supplies the
   * transaction calls used by each write.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper whose conflict rule is REPLACE; only insertAll uses it.
   */
  private final EntityInsertionAdapter<CollectionPointBinChange> __insertionAdapterOfCollectionPointBinChange;

  /**
   * Insert helper whose conflict rule is IGNORE; both insertIgnore overloads use it and read back
   * the resulting row ids.
   */
  private final EntityInsertionAdapter<CollectionPointBinChange> __insertionAdapterOfCollectionPointBinChange_1;

  /**
   * Update helper that matches rows by localId; both updateIgnore overloads use it.
   */
  private final EntityDeletionOrUpdateAdapter<CollectionPointBinChange> __updateAdapterOfCollectionPointBinChange;

  /**
   * Parameterless delete statement, acquired and released around each deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CollectionPointBinChangeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionPointBinChange = new EntityInsertionAdapter<CollectionPointBinChange>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that hits a uniqueness conflict is removed and the new values are
        // written in its place. The last placeholder goes through nullif, so a localId of 0 is
        // stored as NULL instead of 0 (for example 0 becomes NULL, while 7 stays 7).
        return "INSERT OR REPLACE INTO `CollectionPointBinChange` (`street`,`housenumber`,`zipcode`,`city`,`cpId`,`binId`,`volume`,`fractionName`,`collectionsPerYear`,`count`,`date`,`isNew`,`isDeleted`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CollectionPointBinChange entity) {
        // Nullable string fields are bound with bindNull when absent, because bindString does not
        // accept a null value; the same pattern repeats for housenumber, zipcode, city,
        // fractionName and date.
        if (entity.getStreet() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStreet());
        }
        if (entity.getHousenumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHousenumber());
        }
        if (entity.getZipcode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getZipcode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCity());
        }
        statement.bindLong(5, entity.getCpId());
        statement.bindLong(6, entity.getBinId());
        statement.bindLong(7, entity.getVolume());
        if (entity.getFractionName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFractionName());
        }
        statement.bindLong(9, entity.getCollectionsPerYear());
        statement.bindLong(10, entity.getCount());
        if (entity.getDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDate());
        }
        // Booleans are stored as integers, true as 1 and false as 0; getAll turns any non-zero
        // value back into true.
        final int _tmp = entity.isNew() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        // Fills the nullif(?, 0) slot, so the rule that 0 means no key applies here.
        statement.bindLong(14, entity.getLocalId());
      }
    };
    this.__insertionAdapterOfCollectionPointBinChange_1 = new EntityInsertionAdapter<CollectionPointBinChange>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same column list and bindings as the replacing insert, but OR IGNORE leaves an existing
        // conflicting row untouched and skips the new one.
        return "INSERT OR IGNORE INTO `CollectionPointBinChange` (`street`,`housenumber`,`zipcode`,`city`,`cpId`,`binId`,`volume`,`fractionName`,`collectionsPerYear`,`count`,`date`,`isNew`,`isDeleted`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CollectionPointBinChange entity) {
        if (entity.getStreet() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStreet());
        }
        if (entity.getHousenumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHousenumber());
        }
        if (entity.getZipcode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getZipcode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCity());
        }
        statement.bindLong(5, entity.getCpId());
        statement.bindLong(6, entity.getBinId());
        statement.bindLong(7, entity.getVolume());
        if (entity.getFractionName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFractionName());
        }
        statement.bindLong(9, entity.getCollectionsPerYear());
        statement.bindLong(10, entity.getCount());
        if (entity.getDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDate());
        }
        final int _tmp = entity.isNew() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        statement.bindLong(14, entity.getLocalId());
      }
    };
    this.__updateAdapterOfCollectionPointBinChange = new EntityDeletionOrUpdateAdapter<CollectionPointBinChange>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 15 feeds the WHERE clause, so the entity's localId picks the row to change. OR
        // IGNORE skips a change that would break a constraint instead of failing, and an entity
        // whose localId matches no row changes nothing.
        return "UPDATE OR IGNORE `CollectionPointBinChange` SET `street` = ?,`housenumber` = ?,`zipcode` = ?,`city` = ?,`cpId` = ?,`binId` = ?,`volume` = ?,`fractionName` = ?,`collectionsPerYear` = ?,`count` = ?,`date` = ?,`isNew` = ?,`isDeleted` = ?,`localId` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CollectionPointBinChange entity) {
        if (entity.getStreet() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStreet());
        }
        if (entity.getHousenumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHousenumber());
        }
        if (entity.getZipcode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getZipcode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCity());
        }
        statement.bindLong(5, entity.getCpId());
        statement.bindLong(6, entity.getBinId());
        statement.bindLong(7, entity.getVolume());
        if (entity.getFractionName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFractionName());
        }
        statement.bindLong(9, entity.getCollectionsPerYear());
        statement.bindLong(10, entity.getCount());
        if (entity.getDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDate());
        }
        final int _tmp = entity.isNew() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        // Parameter 14 rewrites localId with its own value, so the key itself stays the same.
        statement.bindLong(14, entity.getLocalId());
        // Parameter 15 is the WHERE key; without it the statement would have one placeholder left
        // unbound.
        statement.bindLong(15, entity.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so every row is removed. SQLite matches table names without regard
        // to case, so this lower-case name reaches the same table as the back-quoted one in the
        // inserts.
        final String _query = "DELETE FROM collectionPointBinChange";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<CollectionPointBinChange> items,
      final Continuation<? super Unit> continuation) {
    // Passing true has Room run the Callable as a transaction on its own executor; the Callable
    // still opens and ends the transaction explicitly around the write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every item in the list is written in the one transaction, so either all rows are
          // committed or, if one insert throws, none are. An empty list commits nothing.
          __insertionAdapterOfCollectionPointBinChange.insert(items);
          // Marks the transaction as committed; if insert throws, this line is skipped and
          // endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertIgnore(final CollectionPointBinChange collectionPointBinChange,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when OR IGNORE skips the row because of a conflict.
          final Long _result = __insertionAdapterOfCollectionPointBinChange_1.insertAndReturnId(collectionPointBinChange);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertIgnore(final List<CollectionPointBinChange> collectionPointBinChanges,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One id per input element, in input order, with -1 in each slot whose row was skipped.
          final List<Long> _result = __insertionAdapterOfCollectionPointBinChange_1.insertAndReturnIdsList(collectionPointBinChanges);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrUpdate(final CollectionPointBinChange change,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default insertOrUpdate inside Room's suspending transaction, so all the
    // reads and writes it makes commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> CollectionPointBinChangeDao.super.insertOrUpdate(change, __cont), continuation);
  }

  @Override
  public Object insertOrUpdate(final List<CollectionPointBinChange> list,
      final Continuation<? super Unit> continuation) {
    // List form of the same wrapping; every element is handled in one transaction.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> CollectionPointBinChangeDao.super.insertOrUpdate(list, __cont), continuation);
  }

  @Override
  public Object updateIgnore(final CollectionPointBinChange collectionPointBinChange,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates the row whose localId matches; the count of changed rows that handle returns
          // is not passed on.
          __updateAdapterOfCollectionPointBinChange.handle(collectionPointBinChange);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateIgnore(final List<CollectionPointBinChange> collectionPointBinChanges) {
    // A blocking method, so Room's check stops it from being called inside a suspending
    // transaction; it runs on the caller's thread and must not be called from the main thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the keyed update to each element in turn inside the one transaction opened above.
      __updateAdapterOfCollectionPointBinChange.handleMultiple(collectionPointBinChanges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Takes the shared statement, which only one caller can hold at a time. It is released in
        // the outer finally block, even when the delete or the commit fails.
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
  public Object getAll(final Continuation<? super List<CollectionPointBinChange>> continuation) {
    TreeMap map = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM collectionPointBinChange";
    // Takes a pooled query object with zero bind arguments; release in the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false runs the read outside a transaction; the cancellation signal lets Room abort
    // the query if the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionPointBinChange>>() {
      @Override
      @NonNull
      public List<CollectionPointBinChange> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is looked up by name once, before the loop. A missing column throws at
          // this point instead of giving wrong data later, and the lookup does not depend on how
          // SELECT * orders the columns.
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCpId = CursorUtil.getColumnIndexOrThrow(_cursor, "cpId");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfFractionName = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionName");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // Sizes the list to the row count up front; an empty table gives an empty list, never
          // null.
          final List<CollectionPointBinChange> _result = new ArrayList<CollectionPointBinChange>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionPointBinChange _item;
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpHousenumber;
            if (_cursor.isNull(_cursorIndexOfHousenumber)) {
              _tmpHousenumber = null;
            } else {
              _tmpHousenumber = _cursor.getString(_cursorIndexOfHousenumber);
            }
            final String _tmpZipcode;
            if (_cursor.isNull(_cursorIndexOfZipcode)) {
              _tmpZipcode = null;
            } else {
              _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final int _tmpCpId;
            // Integer columns are read without a null check, so the entity always gets a plain int
            // for cpId, binId, volume, collectionsPerYear, count and localId.
            _tmpCpId = _cursor.getInt(_cursorIndexOfCpId);
            final int _tmpBinId;
            _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            final int _tmpVolume;
            _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            final String _tmpFractionName;
            if (_cursor.isNull(_cursorIndexOfFractionName)) {
              _tmpFractionName = null;
            } else {
              _tmpFractionName = _cursor.getString(_cursorIndexOfFractionName);
            }
            final int _tmpCollectionsPerYear;
            _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            // Any non-zero stored value counts as true, which matches the 1 or 0 written by the
            // bind methods.
            _tmpIsNew = _tmp != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            // Arguments are passed in the same order as the columns in the INSERT statements, so
            // the constructor's parameter order has to stay in step with them.
            _item = new CollectionPointBinChange(_tmpStreet,_tmpHousenumber,_tmpZipcode,_tmpCity,_tmpCpId,_tmpBinId,_tmpVolume,_tmpFractionName,_tmpCollectionsPerYear,_tmpCount,_tmpDate,_tmpIsNew,_tmpIsDeleted,_tmpLocalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen whether the mapping succeeds
          // or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column maps directly to a String, int or boolean, so no
   * type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
