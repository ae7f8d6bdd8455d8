/*
 * Stores Fraction records in the SQLite table fraction and reads them back, behind the FractionDao
 * interface. Writes use either a shared insertion adapter or delete statements. The adapter binds
 * a Fraction's eight fields to an INSERT OR REPLACE statement. Each write runs inside a
 * transaction through CoroutinesRoom. Reads bind their arguments, run the query inside a Callable
 * and map each cursor row back into a Fraction by column name, converting lastChange between
 * Seconds and Long through one Converters instance. The suspending methods return Object and
 * deliver their result through a Continuation, while getAllLive returns LiveData that re-queries
 * whenever the table changes.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;


import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.models.Fraction;
import at.beltavio.shared.core.time.Seconds;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every read method rebuilds Fraction objects the same way: it looks up the eight column indexes
 * by name, reads each nullable column only after an isNull check, and passes the values to the
 * Fraction constructor in table order.
 */
public final class FractionDao_Impl implements FractionDao {
  /**
   * Every statement is compiled against this database, and every method uses its transactions and
   * query executor; it is set once by the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert and insertAll, so both share the same SQL
   * and binding rules.
   */
  private final EntityInsertionAdapter<Fraction> __insertionAdapterOfFraction;

  /**
   * Shared by the insert binding and every read mapping, so writing a Seconds and reading it back
   * always go through the same pair of conversions.
   */
  private final Converters __converters = new Converters();

  /**
   * One compiled DELETE kept for reuse; deleteAll acquires it before use and releases it
   * afterwards so later calls can get it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FractionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFraction = new EntityInsertionAdapter<Fraction>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with a stored row's key, SQLite deletes the existing row and inserts this
        // one, so storing an existing Fraction again overwrites every column instead of failing.
        return "INSERT OR REPLACE INTO `Fraction` (`id`,`lastChange`,`name`,`shortname`,`category`,`externalId`,`parentId`,`color`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fraction value) {
        // Placeholders are numbered from 1 in the column order of the SQL above; a Fraction with
        // id 7 and category 3 binds 7 to placeholder 1 and 3 to placeholder 5.
        stmt.bindLong(1, value.getId());
        // lastChange is stored as the Long the converter returns; a null from the converter is
        // written as SQL NULL, which avoids unboxing null in bindLong.
        final Long _tmp = __converters.longFromSeconds(value.getLastChange());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Each nullable field follows the same pattern: a null value becomes SQL NULL, otherwise
        // the String or Integer is bound with the matching SQLite type.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getShortname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortname());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCategory());
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExternalId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getParentId());
        }
        if (value.getColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColor());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed; the statement is compiled when
        // first acquired and then reused.
        final String _query = "DELETE FROM fraction";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction, so either all fractions are stored or, if any
   * binding or insert throws, none are; two entries with the same key leave only the later one.
   */
  @Override
  public Object insertAll(final List<Fraction> fractions,
      final Continuation<? super Unit> continuation) {
    // The true flag makes CoroutinesRoom.execute run the Callable on Room's transaction executor
    // and deliver its result through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFraction.insert(fractions);
          // Marking success before endTransaction is what commits; an exception skips this line,
          // and the finally block then rolls the transaction back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same transaction pattern as insertAll for a single Fraction; a row already stored under the
   * same key is replaced.
   */
  @Override
  public Object insert(final Fraction fraction, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFraction.insert(fraction);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Empties the table in one transaction; only Unit is returned, so the count of deleted rows from
   * executeUpdateDelete is not passed on.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired outside the transaction and released in the outer
        // finally, so it goes back for reuse even when the delete or the commit throws.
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

  /**
   * Runs no SQL itself: it hands the ids and continuation to the interface's default
   * implementation, passing this so that code can call the DAO's other methods.
   */
  @Override
  public Object deleteFractions(final List<Integer> fractions,
      final Continuation<? super Unit> continuation) {
    return FractionDao.DefaultImpls.deleteFractions(this, fractions, continuation);
  }

  /**
   * Deletes every row whose id is in the list, using one statement sized to the list and executed
   * inside a transaction.
   */
  @Override
  public Object deleteFractionsWithoutLimit(final List<Integer> fractions,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("DELETE FROM fraction WHERE id IN(");
        // one placeholder per id, then the closing suffix
        final String _sql = StatementBinder.finishWithSize(fractions, _stringBuilder, ") ");
        // The SQL text depends on the list size, so the statement is compiled on every call
        // instead of being shared like the deleteAll statement.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Binding walks the list in order from index 1, matching the placeholder count; for ids
        // [4, null, 9] it binds 4, NULL and 9 to placeholders 1 to 3, and the NULL entry matches
        // no row because a comparison with NULL is never true.
        int _argIndex = 1;
        for (Integer _item : fractions) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Only the execution is inside the transaction; compiling and binding happen before it
        // begins, so a failure there leaves no transaction open.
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

  /**
   * Returns the Fraction whose id equals the argument, or null when no row matches.
   */
  @Override
  public Object getFraction(final Integer id, final Continuation<? super Fraction> continuation) {
    final String _sql = "SELECT * FROM fraction WHERE id=?";
    // The query comes from Room's pool and is bound on the calling thread before the Callable
    // runs; the Callable's finally block releases it, so it must not be used after the query has
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and since id=NULL is never true, the method then returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read outside a transaction, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Fraction>() {
      @Override
      public Fraction call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because the query is SELECT *; a missing column throws
          // IllegalArgumentException instead of reading the wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortname = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final Fraction _result;
          // moveToFirst fails on an empty cursor, which is the path that yields null; if several
          // rows matched, only the first would be read.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmp;
            // Checking isNull before getLong keeps a NULL lastChange as null instead of a numeric
            // default; the converter then decides which Seconds value, if any, results.
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange;
            _tmpLastChange = __converters.longToSeconds(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpShortname;
            if (_cursor.isNull(_cursorIndexOfShortname)) {
              _tmpShortname = null;
            } else {
              _tmpShortname = _cursor.getString(_cursorIndexOfShortname);
            }
            final Integer _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            // The arguments follow the table's column order, which must match the Fraction
            // constructor's parameter order.
            _result = new Fraction(_tmpId,_tmpLastChange,_tmpName,_tmpShortname,_tmpCategory,_tmpExternalId,_tmpParentId,_tmpColor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen in finally, so they run
          // whether the mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Finds one Fraction whose externalId contains the argument anywhere, not only one equal to it.
   */
  @Override
  public Object getFractionByExternalId(final String externalId,
      final Continuation<? super Fraction> continuation) {
    // For the argument "AB" the pattern becomes '%AB%' and matches stored values such as "AB" or
    // "XABY". SQLite's LIKE ignores ASCII case by default, and a '%' or '_' inside the argument
    // acts as a wildcard. With LIMIT 1 and no ORDER BY, SQLite picks which of several matches is
    // returned.
    final String _sql = "SELECT * FROM fraction WHERE externalId LIKE '%' || ? || '%' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes the concatenated pattern NULL, so LIKE matches nothing and the result
    // is null.
    if (externalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, externalId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Fraction>() {
      @Override
      public Fraction call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortname = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final Fraction _result;
          // The mapping is the same as in getFraction; with LIMIT 1 there is at most one row to
          // read.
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpShortname;
            if (_cursor.isNull(_cursorIndexOfShortname)) {
              _tmpShortname = null;
            } else {
              _tmpShortname = _cursor.getString(_cursorIndexOfShortname);
            }
            final Integer _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _result = new Fraction(_tmpId,_tmpLastChange,_tmpName,_tmpShortname,_tmpCategory,_tmpExternalId,_tmpParentId,_tmpColor);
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
   * Loads every row into a list; an empty table gives an empty list, not null.
   */
  @Override
  public Object getAll(final Continuation<? super List<Fraction>> continuation) {
    final String _sql = "SELECT * FROM fraction";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Fraction>>() {
      @Override
      public List<Fraction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortname = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          // getCount sizes the list up front, so adding one Fraction per row never has to grow it.
          final List<Fraction> _result = new ArrayList<Fraction>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once in cursor
          // order; no ORDER BY is given, so that order is not fixed by the query.
          while (_cursor.moveToNext()) {
            final Fraction _item;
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpShortname;
            if (_cursor.isNull(_cursorIndexOfShortname)) {
              _tmpShortname = null;
            } else {
              _tmpShortname = _cursor.getString(_cursorIndexOfShortname);
            }
            final Integer _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item = new Fraction(_tmpId,_tmpLastChange,_tmpName,_tmpShortname,_tmpCategory,_tmpExternalId,_tmpParentId,_tmpColor);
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

  /**
   * Returns LiveData that reruns the same query whenever Room's invalidation tracker reports a
   * change to the fraction table, instead of loading the rows only once.
   */
  @Override
  public LiveData<List<Fraction>> getAllLive() {
    final String _sql = "SELECT * FROM fraction";
    // The query is acquired once here and kept for the LiveData's lifetime, because the Callable
    // below can run many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"fraction"}, new Callable<List<Fraction>>() {
      @Override
      public List<Fraction> call() throws Exception {
        // Each rerun opens and closes its own cursor, while the bound query itself stays
        // unreleased between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortname = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<Fraction> _result = new ArrayList<Fraction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Fraction _item;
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpShortname;
            if (_cursor.isNull(_cursorIndexOfShortname)) {
              _tmpShortname = null;
            } else {
              _tmpShortname = _cursor.getString(_cursorIndexOfShortname);
            }
            final Integer _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item = new Fraction(_tmpId,_tmpLastChange,_tmpName,_tmpShortname,_tmpCategory,_tmpExternalId,_tmpParentId,_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Unlike the suspending reads, only the cursor is closed here; releasing the query after
          // the first run would break later reruns.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable object is finalized, so its release
      // depends on the Callable being garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all fractions with the given parentId; the int parameter cannot be null, so rows whose
   * parentId is NULL are never returned, and a parent with no children gives an empty list.
   */
  @Override
  public Object getFractionsByParentId(final int parentId,
      final Continuation<? super List<Fraction>> continuation) {
    final String _sql = "SELECT * FROM fraction WHERE parentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Fraction>>() {
      @Override
      public List<Fraction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortname = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<Fraction> _result = new ArrayList<Fraction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Fraction _item;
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpShortname;
            if (_cursor.isNull(_cursorIndexOfShortname)) {
              _tmpShortname = null;
            } else {
              _tmpShortname = _cursor.getString(_cursorIndexOfShortname);
            }
            final Integer _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item = new Fraction(_tmpId,_tmpLastChange,_tmpName,_tmpShortname,_tmpCategory,_tmpExternalId,_tmpParentId,_tmpColor);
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

  /**
   * Declares no converter classes that the database must supply; the Converters used in this class
   * is created directly in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
