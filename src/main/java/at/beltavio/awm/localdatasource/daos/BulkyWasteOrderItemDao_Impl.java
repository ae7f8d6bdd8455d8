/*
 * Stores and reads rows of the bulkyWasteOrderItem SQLite table through Room, mapping each row to
 * and from a 16-field BulkyWasteOrderItem. Writes go through CoroutinesRoom.execute and an
 * explicit begin, mark-successful, end transaction, using either the insertion adapter or one of
 * nine reusable DELETE/UPDATE statements built in the constructor. Every setter except setNeedSync
 * stamps lastChange and forces needSync to 1, the flag getAllToSync selects on, so an edit queues
 * its row for sync until setNeedSync changes the flag. Reads acquire a pooled query, map each
 * cursor row column by column with the same null handling, and release the query afterwards.
 * getAllLive instead keeps its query and re-runs it whenever the table changes.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;


import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.models.BulkyWasteOrderItem;
import at.beltavio.shared.core.time.Seconds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each suspend method of the interface shows up here as a method that takes a Continuation and
 * returns Object. That Object is either the finished result or the coroutine suspension marker, so
 * callers must pass it straight back rather than cast it.
 */
public final class BulkyWasteOrderItemDao_Impl implements BulkyWasteOrderItemDao {
  /**
   * Every statement, query and transaction in this class is bound to this one database. Because of
   * that, the begin and end calls inside each write pair up on the same connection.
   */
  private final RoomDatabase __db;

  /**
   * A single Converters instance serves both directions. bind and the setters turn a Seconds into
   * a Long for the lastChange column, and every read path turns that column back into Seconds.
   */
  private final Converters __converters = new Converters();

  /**
   * Writes whole entities for insert and insertAll. All 16 columns are rewritten on each call, so
   * fields left null in the entity become NULL in the row.
   */
  private final EntityInsertionAdapter<BulkyWasteOrderItem> __insertionAdapterOfBulkyWasteOrderItem;

  /**
   * Reusable statement that empties the table. Each statement holder below compiles its SQL once
   * and hands the compiled statement out again on later calls, so every acquire needs a matching
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Statement for the three-argument setDemand. It writes lastChange and demand only and leaves
   * description untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDemand;

  /**
   * Statement for the setDemand overload that also takes a description. It binds four arguments
   * instead of three.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDemand_1;

  /**
   * Statement for setExecutionVolume. Binding a null volume stores NULL and clears the column.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetExecutionVolume;

  /**
   * Statement for setSignature, which binds the signature text as given.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSignature;

  /**
   * Statement for setComment. A null comment clears the column.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetComment;

  /**
   * Statement for setLastChange. It touches only the timestamp and the sync flag, so it can
   * re-queue a row without changing its data.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetLastChange;

  /**
   * Statement for setState, which writes four data columns in a single UPDATE.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetState;

  /**
   * Statement for setNeedSync, the only UPDATE here that leaves lastChange alone. It sets the flag
   * to exactly the value passed.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetNeedSync;

  /**
   * Only builds the statement holders and the insertion adapter; no SQL runs here. Each holder
   * compiles its SQL on first acquire, so a typo in a query surfaces on the first call that uses
   * it, not at construction.
   */
  public BulkyWasteOrderItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBulkyWasteOrderItem = new EntityInsertionAdapter<BulkyWasteOrderItem>(__db) {
      @Override
      protected String createQuery() {
        // SQLite table names ignore case, so `BulkyWasteOrderItem` here is the same table the
        // lower-case queries use. OR REPLACE deletes any row that conflicts on a unique or key
        // constraint before inserting, so re-inserting an existing item overwrites it instead of
        // failing. The column list order fixes the bind indices 1 to 16 below.
        return "INSERT OR REPLACE INTO `BulkyWasteOrderItem` (`id`,`orderId`,`lastChange`,`state`,`executionDate`,`executionDateString`,`executionVehicleId`,`fractionId`,`description`,`comment`,`sequence`,`demand`,`needSync`,`volume`,`executionVolume`,`signature`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each index must match the column's position in the INSERT list above. For example, index
      // 12 is demand and 13 is needSync, and swapping two bind calls would silently store values
      // in the wrong columns.
      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final BulkyWasteOrderItem entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getOrderId());
        // lastChange goes through the converter first, and a null result is bound as SQL NULL
        // rather than a number.
        final Long _tmp = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // state, id, orderId and fractionId are primitive ints on the entity, so they are always
        // bound and never stored as NULL.
        stmt.bindLong(4, entity.getState());
        if (entity.getExecutionDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getExecutionDate());
        }
        if (entity.getExecutionDateString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getExecutionDateString());
        }
        if (entity.getExecutionVehicleId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getExecutionVehicleId());
        }
        stmt.bindLong(8, entity.getFractionId());
        if (entity.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getDescription());
        }
        if (entity.getComment() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getComment());
        }
        if (entity.getSequence() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getSequence());
        }
        // demand is a primitive boolean and is stored as 1 or 0; the read paths treat any nonzero
        // value as true.
        final int _tmp_1 = entity.getDemand() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        // needSync is a nullable Boolean, so it has three stored forms: NULL, 1 or 0. Only 1 makes
        // the row visible to getAllToSync.
        final Integer _tmp_2;
        if (entity.getNeedSync() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getNeedSync() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        // Both volume fields are bound as REAL when present and NULL otherwise, keeping "no
        // volume" distinct from 0.0.
        if (entity.getVolume() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, entity.getVolume());
        }
        if (entity.getExecutionVolume() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, entity.getExecutionVolume());
        }
        if (entity.getSignature() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getSignature());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, including rows still flagged for sync.
        final String _query = "DELETE FROM bulkyWasteOrderItem";
        return _query;
      }
    };
    this.__preparedStmtOfSetDemand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is lastChange, demand, id, and the setter binds indices 1, 2 and 3 in
        // that order.
        final String _query = "UPDATE bulkyWasteOrderItem SET lastChange =?, needSync = 1, demand =? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDemand_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the three-argument form, plus description at index 3, which pushes id to index
        // 4.
        final String _query = "UPDATE bulkyWasteOrderItem SET lastChange =?, needSync = 1, demand =?, description =? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetExecutionVolume = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // needSync is written as the literal 1 rather than a parameter, so callers cannot change a
        // row's data here without queuing it for sync.
        final String _query = "UPDATE bulkyWasteOrderItem SET lastChange =?, needSync = 1, executionVolume =? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSignature = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The signature is a plain text column; this statement does not inspect or reshape its
        // content.
        final String _query = "UPDATE bulkyWasteOrderItem SET lastChange =?, needSync = 1, signature =? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are lastChange, comment, id. An id that matches no row updates nothing and
        // raises no error.
        final String _query = "UPDATE bulkyWasteOrderItem SET lastChange =?, needSync = 1, comment =? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetLastChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only two placeholders, lastChange and id. The flag is set to 1 as in the other setters.
        final String _query = "UPDATE bulkyWasteOrderItem SET lastChange =?, needSync = 1 WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL order is state, executionDateString, executionVehicleId, id. This differs from
        // setState's parameter order, so the setter binds the date string at index 3 and the
        // vehicle id at index 4.
        final String _query = "UPDATE bulkyWasteOrderItem SET lastChange =?, needSync = 1, state =?, executionDateString =?, executionVehicleId =? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetNeedSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders, the flag value and id, with no lastChange stamp.
        final String _query = "UPDATE bulkyWasteOrderItem SET needSync =? WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Clears the table on Room's write path and suspends the caller until the delete commits or
   * fails.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    Object _result = CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // The statement is acquired before the transaction starts, and the outer finally releases it
      // whether the delete succeeds or throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Must come before endTransaction. Without it, endTransaction rolls the delete back even
          // though no exception was thrown.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        // Returns the cached statement to its holder so the next deleteAll can reuse the compiled
        // SQL instead of compiling a new one.
        __preparedStmtOfDeleteAll.release(_stmt);
      }
    }, continuation);
    return _result;
  }

  /**
   * Wrapping the call in a transaction means all reads the default body makes see one consistent
   * table state, even if a writer commits meanwhile.
   */
  @Override
  public Object getByBulkyWasteOrderIds(final List<Integer> list,
      final Continuation<? super List<BulkyWasteOrderItem>> continuation) {
    // Runs the interface's default implementation inside a database transaction.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> BulkyWasteOrderItemDao.super.getByBulkyWasteOrderIds(list, __cont), continuation);
  }

  /**
   * Inserts the whole list in one transaction, so either every item is written or, if one insert
   * throws, none are. An empty list commits an empty transaction.
   */
  @Override
  public Object insertAll(final List<BulkyWasteOrderItem> items,
      final Continuation<? super Unit> continuation) {
    Object _result = CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        // The adapter binds and runs its INSERT OR REPLACE once per element, reusing one compiled
        // statement across the list.
        __insertionAdapterOfBulkyWasteOrderItem.insert(items);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
    return _result;
  }

  /**
   * Single-item form of insertAll with the same replace-on-conflict behavior.
   */
  @Override
  public Object insert(final BulkyWasteOrderItem item, final Continuation<? super Unit> continuation) {
    Object _result = CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfBulkyWasteOrderItem.insert(item);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
    return _result;
  }

  /**
   * Hands off to the interface's default body, passing this DAO as the receiver. Any DAO calls
   * made inside that body therefore land on the methods of this class.
   */
  @Override
  public Object deleteItems(final List<Integer> items, final Continuation<? super Unit> continuation) {
    return BulkyWasteOrderItemDao.DefaultImpls.deleteItems(this, items, continuation);
  }

  /**
   * Deletes rows whose id is in the list, with every id bound into a single statement.
   */
  @Override
  public Object deleteItemsWithoutLimit(final List<Integer> items,
      final Continuation<? super Unit> continuation) {
    Object _result = CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // The SQL depends on the list size, so it is built and compiled on each call instead of
      // being held in a shared statement.
      final StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("DELETE FROM bulkyWasteOrderItem WHERE id IN(");
      // Adds one placeholder per element, joined by commas. For example, ids [4, 7, 9] give
      // "DELETE FROM bulkyWasteOrderItem WHERE id IN(?,?,?) ". The list size must stay within
      // SQLite's limit on bound parameters, since all ids go into one statement.
      StringUtil.appendPlaceholders(_stringBuilder, items.size());
      _stringBuilder.append(") ");
      final String _sql = _stringBuilder.toString();
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);

      int _argIndex = 1;
      // Placeholders are numbered from 1 in list order. A null element is bound as NULL, and since
      // id IN (NULL) is never true in SQL, a null deletes nothing. Duplicate ids just match the
      // same row once.
      for (Integer _item : items) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
      // Binding happens before the transaction opens. Only the delete itself runs inside it, and
      // it commits as one step.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
    return _result;
  }

  /**
   * Replaces the comment, stamps lastChange and flags the row for sync, all in one UPDATE.
   */
  @Override
  public Object setComment(final int id, final Seconds lastChange, final String comment,
      final Continuation<? super Unit> continuation) {
    Object _result = CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // Acquired from the shared holder. The finally at the end releases it even when binding or
      // execution throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfSetComment.acquire();

      int _argIndex = 1;
      final Long _tmp = __converters.longFromSeconds(lastChange);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      // Argument indices are set explicitly to follow the UPDATE's placeholder order: lastChange
      // at 1, comment at 2, id at 3.
      _argIndex = 2;
      if (comment == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, comment);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, id);
      try {
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so updating an id that does not exist succeeds
          // silently.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfSetComment.release(_stmt);
      }
    }, continuation);
    return _result;
  }

  /**
   * Sets only the demand flag, stamping lastChange and queuing the row for sync. description keeps
   * its stored value.
   */
  @Override
  public Object setDemand(final int id, final Seconds lastChange, final boolean demand,
      final Continuation<? super Unit> continuation) {
    Object _result = CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfSetDemand.acquire();

      int _argIndex = 1;
      final Long _tmp = __converters.longFromSeconds(lastChange);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 2;
      // demand is stored as 1 for true and 0 for false, matching how bind writes it on insert.
      final int _tmp_1 = demand ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp_1);
      _argIndex = 3;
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
        __preparedStmtOfSetDemand.release(_stmt);
      }
    }, continuation);
    return _result;
  }

  /**
   * Sets executionVolume. A null Double binds NULL and clears any earlier value.
   */
  @Override
  public Object setExecutionVolume(final int id, final Seconds lastChange,
      final Double executionVolume, final Continuation<? super Unit> continuation) {
    Object _result = CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfSetExecutionVolume.acquire();

      int _argIndex = 1;
      final Long _tmp = __converters.longFromSeconds(lastChange);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 2;
      if (executionVolume == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, executionVolume);
      }
      _argIndex = 3;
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
        __preparedStmtOfSetExecutionVolume.release(_stmt);
      }
    }, continuation);
    return _result;
  }

  /**
   * Replaces the signature text, stamps lastChange and queues the row for sync. A null signature
   * clears the column.
   */
  @Override
  public Object setSignature(final int id, final Seconds lastChange, final String signature,
      final Continuation<? super Unit> continuation) {
    Object _result = CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfSetSignature.acquire();

      int _argIndex = 1;
      final Long _tmp = __converters.longFromSeconds(lastChange);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 2;
      if (signature == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, signature);
      }
      _argIndex = 3;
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
        __preparedStmtOfSetSignature.release(_stmt);
      }
    }, continuation);
    return _result;
  }

  /**
   * Records a state change together with the execution date string and vehicle id in a single
   * UPDATE, so the three columns never disagree after a commit.
   */
  @Override
  public Object setState(final int id, final Seconds lastChange, final int state,
      final int executionVehicleId, final String executionDateString,
      final Continuation<? super Unit> continuation) {
    Object _result = CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfSetState.acquire();

      int _argIndex = 1;
      final Long _tmp = __converters.longFromSeconds(lastChange);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, state);
      // Index 3 takes the date string even though it is the last data parameter, because the SQL
      // lists executionDateString before executionVehicleId.
      _argIndex = 3;
      if (executionDateString == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, executionDateString);
      }
      _argIndex = 4;
      // executionVehicleId is a primitive int here, so this path always stores a number, even
      // though the column holds NULL for rows inserted with a null vehicle id.
      _stmt.bindLong(_argIndex, executionVehicleId);
      _argIndex = 5;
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
        __preparedStmtOfSetState.release(_stmt);
      }
    }, continuation);
    return _result;
  }

  /**
   * Re-stamps lastChange and forces needSync to 1 without changing any other column. This
   * re-queues a row for getAllToSync.
   */
  @Override
  public Object setLastChange(final int id, final Seconds lastChange,
      final Continuation<? super Unit> continuation) {
    Object _result = CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfSetLastChange.acquire();

      int _argIndex = 1;
      final Long _tmp = __converters.longFromSeconds(lastChange);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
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
        __preparedStmtOfSetLastChange.release(_stmt);
      }
    }, continuation);
    return _result;
  }

  /**
   * Sets demand and description together under one lastChange stamp. A null description clears the
   * column.
   */
  @Override
  public Object setDemand(final int id, final Seconds lastChange, final boolean demand,
      final String description, final Continuation<? super Unit> continuation) {
    Object _result = CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // Uses the separate four-placeholder statement; the three-placeholder one would not accept
      // the description.
      final SupportSQLiteStatement _stmt = __preparedStmtOfSetDemand_1.acquire();

      int _argIndex = 1;
      final Long _tmp = __converters.longFromSeconds(lastChange);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 2;
      final int _tmp_1 = demand ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp_1);
      _argIndex = 3;
      if (description == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, description);
      }
      _argIndex = 4;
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
        __preparedStmtOfSetDemand_1.release(_stmt);
      }
    }, continuation);
    return _result;
  }

  /**
   * Sets the sync flag to exactly the value passed and leaves lastChange alone. For example,
   * passing 0 after a successful upload drops the row from the next getAllToSync, while 1 keeps it
   * there.
   */
  @Override
  public Object setNeedSync(final int id, final Integer needSync,
      final Continuation<? super Unit> continuation) {
    Object _result = CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfSetNeedSync.acquire();

      int _argIndex = 1;
      // A null Integer stores NULL. getAllToSync matches needSync = 1 only, so NULL excludes the
      // row just as 0 does.
      if (needSync == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, needSync);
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
    }, continuation);
    return _result;
  }

  /**
   * Returns every item whose orderId equals the argument, in the order the cursor yields them. No
   * match gives an empty list, never null.
   */
  @Override
  public Object getByOrderId(final int orderId,
      final Continuation<? super List<BulkyWasteOrderItem>> continuation) {
    final String _sql = "SELECT * FROM bulkyWasteOrderItem WHERE orderId=?";
    // Takes a pooled query object sized for one argument. It is bound here on the caller's thread
    // and released in the finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, orderId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false marks this as a read, so Room does not route it through the write transaction path.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once, before the loop, so the mapping does not
        // depend on the column order SELECT * returns. A missing column throws
        // IllegalArgumentException before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDate");
        final int _cursorIndexOfExecutionDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateString");
        final int _cursorIndexOfExecutionVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "executionVehicleId");
        final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfDemand = CursorUtil.getColumnIndexOrThrow(_cursor, "demand");
        final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
        final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
        final int _cursorIndexOfExecutionVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "executionVolume");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        // Pre-sized to the row count so the list does not need to grow while rows are added.
        final List<BulkyWasteOrderItem> _result = new ArrayList<BulkyWasteOrderItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BulkyWasteOrderItem _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpOrderId;
          _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
          final Seconds _tmpLastChange;
          final Long _tmp;
          // Cursor getters like getLong cannot report NULL, so isNull is checked first to keep a
          // missing value as null instead of a number such as 0. The same pattern repeats for each
          // nullable column below.
          if (_cursor.isNull(_cursorIndexOfLastChange)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfLastChange);
          }
          _tmpLastChange = __converters.longToSeconds(_tmp);
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final Long _tmpExecutionDate;
          if (_cursor.isNull(_cursorIndexOfExecutionDate)) {
            _tmpExecutionDate = null;
          } else {
            _tmpExecutionDate = _cursor.getLong(_cursorIndexOfExecutionDate);
          }
          final String _tmpExecutionDateString;
          if (_cursor.isNull(_cursorIndexOfExecutionDateString)) {
            _tmpExecutionDateString = null;
          } else {
            _tmpExecutionDateString = _cursor.getString(_cursorIndexOfExecutionDateString);
          }
          final Integer _tmpExecutionVehicleId;
          if (_cursor.isNull(_cursorIndexOfExecutionVehicleId)) {
            _tmpExecutionVehicleId = null;
          } else {
            _tmpExecutionVehicleId = _cursor.getInt(_cursorIndexOfExecutionVehicleId);
          }
          final int _tmpFractionId;
          _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          final boolean _tmpDemand;
          final int _tmp_1;
          // demand is read as an int with no null check and mapped with != 0. For example, a
          // stored 2 becomes true.
          _tmp_1 = _cursor.getInt(_cursorIndexOfDemand);
          _tmpDemand = _tmp_1 != 0;
          final Boolean _tmpNeedSync;
          // needSync is read in two steps, nullable int then nullable Boolean. NULL stays null, 0
          // becomes false, and any other value becomes true.
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfNeedSync)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
          }
          if (_tmp_2 == null) {
            _tmpNeedSync = null;
          } else {
            _tmpNeedSync = _tmp_2 != 0;
          }
          final Double _tmpVolume;
          if (_cursor.isNull(_cursorIndexOfVolume)) {
            _tmpVolume = null;
          } else {
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
          }
          final Double _tmpExecutionVolume;
          if (_cursor.isNull(_cursorIndexOfExecutionVolume)) {
            _tmpExecutionVolume = null;
          } else {
            _tmpExecutionVolume = _cursor.getDouble(_cursorIndexOfExecutionVolume);
          }
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          // Arguments must follow the entity constructor's parameter order, which here matches the
          // 16-column order used by the insert.
          _item = new BulkyWasteOrderItem(_tmpId,_tmpOrderId,_tmpLastChange,_tmpState,_tmpExecutionDate,_tmpExecutionDateString,_tmpExecutionVehicleId,_tmpFractionId,_tmpDescription,_tmpComment,_tmpSequence,_tmpDemand,_tmpNeedSync,_tmpVolume,_tmpExecutionVolume,_tmpSignature);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The cursor is closed before the query is released, and both happen whether mapping
        // succeeds or throws.
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }

  /**
   * Looks up one item by id and returns null when no row matches.
   */
  @Override
  public Object getBulkyWasteOrderItem(final int id,
      final Continuation<? super BulkyWasteOrderItem> continuation) {
    final String _sql = "SELECT * FROM bulkyWasteOrderItem WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDate");
        final int _cursorIndexOfExecutionDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateString");
        final int _cursorIndexOfExecutionVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "executionVehicleId");
        final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfDemand = CursorUtil.getColumnIndexOrThrow(_cursor, "demand");
        final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
        final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
        final int _cursorIndexOfExecutionVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "executionVolume");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final BulkyWasteOrderItem _result;
        // Only the first row is mapped. If several rows shared an id, the rest would be ignored.
        if (_cursor.moveToFirst()) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpOrderId;
          _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
          final Seconds _tmpLastChange;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfLastChange)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfLastChange);
          }
          _tmpLastChange = __converters.longToSeconds(_tmp);
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final Long _tmpExecutionDate;
          if (_cursor.isNull(_cursorIndexOfExecutionDate)) {
            _tmpExecutionDate = null;
          } else {
            _tmpExecutionDate = _cursor.getLong(_cursorIndexOfExecutionDate);
          }
          final String _tmpExecutionDateString;
          if (_cursor.isNull(_cursorIndexOfExecutionDateString)) {
            _tmpExecutionDateString = null;
          } else {
            _tmpExecutionDateString = _cursor.getString(_cursorIndexOfExecutionDateString);
          }
          final Integer _tmpExecutionVehicleId;
          if (_cursor.isNull(_cursorIndexOfExecutionVehicleId)) {
            _tmpExecutionVehicleId = null;
          } else {
            _tmpExecutionVehicleId = _cursor.getInt(_cursorIndexOfExecutionVehicleId);
          }
          final int _tmpFractionId;
          _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          final boolean _tmpDemand;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDemand);
          _tmpDemand = _tmp_1 != 0;
          final Boolean _tmpNeedSync;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfNeedSync)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
          }
          if (_tmp_2 == null) {
            _tmpNeedSync = null;
          } else {
            _tmpNeedSync = _tmp_2 != 0;
          }
          final Double _tmpVolume;
          if (_cursor.isNull(_cursorIndexOfVolume)) {
            _tmpVolume = null;
          } else {
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
          }
          final Double _tmpExecutionVolume;
          if (_cursor.isNull(_cursorIndexOfExecutionVolume)) {
            _tmpExecutionVolume = null;
          } else {
            _tmpExecutionVolume = _cursor.getDouble(_cursorIndexOfExecutionVolume);
          }
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _result = new BulkyWasteOrderItem(_tmpId,_tmpOrderId,_tmpLastChange,_tmpState,_tmpExecutionDate,_tmpExecutionDateString,_tmpExecutionVehicleId,_tmpFractionId,_tmpDescription,_tmpComment,_tmpSequence,_tmpDemand,_tmpNeedSync,_tmpVolume,_tmpExecutionVolume,_tmpSignature);
        } else {
          // No matching row leaves the cursor empty, and the method returns null rather than
          // throwing.
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }

  /**
   * Returns every item whose orderId is in the list, using a single IN query. It matches orderId,
   * not the item id that deleteItemsWithoutLimit matches.
   */
  @Override
  public Object getByBulkyWasteOrderIdsWithoutLimit(final List<Integer> list,
      final Continuation<? super List<BulkyWasteOrderItem>> continuation) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The SQL is built on the caller's thread before the query is handed to Room, because its
    // placeholder count depends on the list.
    _stringBuilder.append("SELECT * FROM bulkyWasteOrderItem WHERE orderId IN(");
    final int _inputSize = list.size();
    // For example, [12, 15] produce "SELECT * FROM bulkyWasteOrderItem WHERE orderId IN(?,?)". The
    // query is acquired with _inputSize arguments, so the count of bindings must equal
    // list.size().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Integer _item : list) {
      // A null element is bound as NULL and matches no row. Duplicate order ids do not duplicate
      // results, because IN matches each row at most once.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs the prepared query as a read. The mapping below is the same per-row conversion the
    // other list readers use.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDate");
        final int _cursorIndexOfExecutionDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateString");
        final int _cursorIndexOfExecutionVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "executionVehicleId");
        final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfDemand = CursorUtil.getColumnIndexOrThrow(_cursor, "demand");
        final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
        final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
        final int _cursorIndexOfExecutionVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "executionVolume");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final List<BulkyWasteOrderItem> _result = new ArrayList<BulkyWasteOrderItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BulkyWasteOrderItem _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpOrderId;
          _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
          final Seconds _tmpLastChange;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfLastChange)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfLastChange);
          }
          _tmpLastChange = __converters.longToSeconds(_tmp);
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final Long _tmpExecutionDate;
          if (_cursor.isNull(_cursorIndexOfExecutionDate)) {
            _tmpExecutionDate = null;
          } else {
            _tmpExecutionDate = _cursor.getLong(_cursorIndexOfExecutionDate);
          }
          final String _tmpExecutionDateString;
          if (_cursor.isNull(_cursorIndexOfExecutionDateString)) {
            _tmpExecutionDateString = null;
          } else {
            _tmpExecutionDateString = _cursor.getString(_cursorIndexOfExecutionDateString);
          }
          final Integer _tmpExecutionVehicleId;
          if (_cursor.isNull(_cursorIndexOfExecutionVehicleId)) {
            _tmpExecutionVehicleId = null;
          } else {
            _tmpExecutionVehicleId = _cursor.getInt(_cursorIndexOfExecutionVehicleId);
          }
          final int _tmpFractionId;
          _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          final boolean _tmpDemand;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDemand);
          _tmpDemand = _tmp_1 != 0;
          final Boolean _tmpNeedSync;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfNeedSync)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
          }
          if (_tmp_2 == null) {
            _tmpNeedSync = null;
          } else {
            _tmpNeedSync = _tmp_2 != 0;
          }
          final Double _tmpVolume;
          if (_cursor.isNull(_cursorIndexOfVolume)) {
            _tmpVolume = null;
          } else {
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
          }
          final Double _tmpExecutionVolume;
          if (_cursor.isNull(_cursorIndexOfExecutionVolume)) {
            _tmpExecutionVolume = null;
          } else {
            _tmpExecutionVolume = _cursor.getDouble(_cursorIndexOfExecutionVolume);
          }
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _item_1 = new BulkyWasteOrderItem(_tmpId,_tmpOrderId,_tmpLastChange,_tmpState,_tmpExecutionDate,_tmpExecutionDateString,_tmpExecutionVehicleId,_tmpFractionId,_tmpDescription,_tmpComment,_tmpSequence,_tmpDemand,_tmpNeedSync,_tmpVolume,_tmpExecutionVolume,_tmpSignature);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }

  /**
   * Returns the rows whose needSync is exactly 1, meaning every row a setter or an insert with
   * needSync true has left queued.
   */
  @Override
  public Object getAllToSync(
      final Continuation<? super List<BulkyWasteOrderItem>> continuation) {
    // Rows with needSync 0 or NULL are excluded. The query has no parameters, so it is acquired
    // with an argument count of 0.
    final String _sql = "SELECT * FROM bulkyWasteOrderItem WHERE needSync = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDate");
        final int _cursorIndexOfExecutionDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateString");
        final int _cursorIndexOfExecutionVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "executionVehicleId");
        final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfDemand = CursorUtil.getColumnIndexOrThrow(_cursor, "demand");
        final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
        final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
        final int _cursorIndexOfExecutionVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "executionVolume");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final List<BulkyWasteOrderItem> _result = new ArrayList<BulkyWasteOrderItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BulkyWasteOrderItem _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpOrderId;
          _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
          final Seconds _tmpLastChange;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfLastChange)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfLastChange);
          }
          _tmpLastChange = __converters.longToSeconds(_tmp);
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final Long _tmpExecutionDate;
          if (_cursor.isNull(_cursorIndexOfExecutionDate)) {
            _tmpExecutionDate = null;
          } else {
            _tmpExecutionDate = _cursor.getLong(_cursorIndexOfExecutionDate);
          }
          final String _tmpExecutionDateString;
          if (_cursor.isNull(_cursorIndexOfExecutionDateString)) {
            _tmpExecutionDateString = null;
          } else {
            _tmpExecutionDateString = _cursor.getString(_cursorIndexOfExecutionDateString);
          }
          final Integer _tmpExecutionVehicleId;
          if (_cursor.isNull(_cursorIndexOfExecutionVehicleId)) {
            _tmpExecutionVehicleId = null;
          } else {
            _tmpExecutionVehicleId = _cursor.getInt(_cursorIndexOfExecutionVehicleId);
          }
          final int _tmpFractionId;
          _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          final boolean _tmpDemand;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDemand);
          _tmpDemand = _tmp_1 != 0;
          final Boolean _tmpNeedSync;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfNeedSync)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
          }
          if (_tmp_2 == null) {
            _tmpNeedSync = null;
          } else {
            _tmpNeedSync = _tmp_2 != 0;
          }
          final Double _tmpVolume;
          if (_cursor.isNull(_cursorIndexOfVolume)) {
            _tmpVolume = null;
          } else {
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
          }
          final Double _tmpExecutionVolume;
          if (_cursor.isNull(_cursorIndexOfExecutionVolume)) {
            _tmpExecutionVolume = null;
          } else {
            _tmpExecutionVolume = _cursor.getDouble(_cursorIndexOfExecutionVolume);
          }
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _item = new BulkyWasteOrderItem(_tmpId,_tmpOrderId,_tmpLastChange,_tmpState,_tmpExecutionDate,_tmpExecutionDateString,_tmpExecutionVehicleId,_tmpFractionId,_tmpDescription,_tmpComment,_tmpSequence,_tmpDemand,_tmpNeedSync,_tmpVolume,_tmpExecutionVolume,_tmpSignature);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }

  /**
   * Returns a LiveData holding all rows rather than a one-shot list. It recomputes whenever the
   * table is written to while the LiveData is observed.
   */
  @Override
  public LiveData<List<BulkyWasteOrderItem>> getAllLive() {
    final String _sql = "SELECT * FROM bulkyWasteOrderItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker watches the table named in this array. A committed insert, update
    // or delete on bulkyWasteOrderItem triggers a fresh run of call(), and its list replaces the
    // previous value.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bulkyWasteOrderItem"}, new Callable<List<BulkyWasteOrderItem>>() {
      @Override
      public List<BulkyWasteOrderItem> call() throws Exception {
        // Each recomputation opens a new cursor on the same bound query, so the query must stay
        // valid across runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDate");
          final int _cursorIndexOfExecutionDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateString");
          final int _cursorIndexOfExecutionVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "executionVehicleId");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfDemand = CursorUtil.getColumnIndexOrThrow(_cursor, "demand");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfExecutionVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "executionVolume");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final List<BulkyWasteOrderItem> _result = new ArrayList<BulkyWasteOrderItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BulkyWasteOrderItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final Long _tmpExecutionDate;
            if (_cursor.isNull(_cursorIndexOfExecutionDate)) {
              _tmpExecutionDate = null;
            } else {
              _tmpExecutionDate = _cursor.getLong(_cursorIndexOfExecutionDate);
            }
            final String _tmpExecutionDateString;
            if (_cursor.isNull(_cursorIndexOfExecutionDateString)) {
              _tmpExecutionDateString = null;
            } else {
              _tmpExecutionDateString = _cursor.getString(_cursorIndexOfExecutionDateString);
            }
            final Integer _tmpExecutionVehicleId;
            if (_cursor.isNull(_cursorIndexOfExecutionVehicleId)) {
              _tmpExecutionVehicleId = null;
            } else {
              _tmpExecutionVehicleId = _cursor.getInt(_cursorIndexOfExecutionVehicleId);
            }
            final int _tmpFractionId;
            _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final boolean _tmpDemand;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDemand);
            _tmpDemand = _tmp_1 != 0;
            final Boolean _tmpNeedSync;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_2 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_2 != 0;
            }
            final Double _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            }
            final Double _tmpExecutionVolume;
            if (_cursor.isNull(_cursorIndexOfExecutionVolume)) {
              _tmpExecutionVolume = null;
            } else {
              _tmpExecutionVolume = _cursor.getDouble(_cursorIndexOfExecutionVolume);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            _item = new BulkyWasteOrderItem(_tmpId,_tmpOrderId,_tmpLastChange,_tmpState,_tmpExecutionDate,_tmpExecutionDateString,_tmpExecutionVehicleId,_tmpFractionId,_tmpDescription,_tmpComment,_tmpSequence,_tmpDemand,_tmpNeedSync,_tmpVolume,_tmpExecutionVolume,_tmpSignature);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query stays acquired because later runs
          // still need it.
          _cursor.close();
        }
      }

      // The query is reused on every recomputation, so it is only released once the
      // LiveData's compute function is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending one-shot read of the whole table. It returns an empty list when the table is empty
   * and does not watch for changes.
   */
  @Override
  public Object getAll(final Continuation<? super List<BulkyWasteOrderItem>> continuation) {
    final String _sql = "SELECT * FROM bulkyWasteOrderItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDate");
        final int _cursorIndexOfExecutionDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateString");
        final int _cursorIndexOfExecutionVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "executionVehicleId");
        final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfDemand = CursorUtil.getColumnIndexOrThrow(_cursor, "demand");
        final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
        final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
        final int _cursorIndexOfExecutionVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "executionVolume");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final List<BulkyWasteOrderItem> _result = new ArrayList<BulkyWasteOrderItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BulkyWasteOrderItem _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpOrderId;
          _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
          final Seconds _tmpLastChange;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfLastChange)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfLastChange);
          }
          _tmpLastChange = __converters.longToSeconds(_tmp);
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final Long _tmpExecutionDate;
          if (_cursor.isNull(_cursorIndexOfExecutionDate)) {
            _tmpExecutionDate = null;
          } else {
            _tmpExecutionDate = _cursor.getLong(_cursorIndexOfExecutionDate);
          }
          final String _tmpExecutionDateString;
          if (_cursor.isNull(_cursorIndexOfExecutionDateString)) {
            _tmpExecutionDateString = null;
          } else {
            _tmpExecutionDateString = _cursor.getString(_cursorIndexOfExecutionDateString);
          }
          final Integer _tmpExecutionVehicleId;
          if (_cursor.isNull(_cursorIndexOfExecutionVehicleId)) {
            _tmpExecutionVehicleId = null;
          } else {
            _tmpExecutionVehicleId = _cursor.getInt(_cursorIndexOfExecutionVehicleId);
          }
          final int _tmpFractionId;
          _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          final boolean _tmpDemand;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDemand);
          _tmpDemand = _tmp_1 != 0;
          final Boolean _tmpNeedSync;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfNeedSync)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSync);
          }
          if (_tmp_2 == null) {
            _tmpNeedSync = null;
          } else {
            _tmpNeedSync = _tmp_2 != 0;
          }
          final Double _tmpVolume;
          if (_cursor.isNull(_cursorIndexOfVolume)) {
            _tmpVolume = null;
          } else {
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
          }
          final Double _tmpExecutionVolume;
          if (_cursor.isNull(_cursorIndexOfExecutionVolume)) {
            _tmpExecutionVolume = null;
          } else {
            _tmpExecutionVolume = _cursor.getDouble(_cursorIndexOfExecutionVolume);
          }
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _item = new BulkyWasteOrderItem(_tmpId,_tmpOrderId,_tmpLastChange,_tmpState,_tmpExecutionDate,_tmpExecutionDateString,_tmpExecutionVehicleId,_tmpFractionId,_tmpDescription,_tmpComment,_tmpSequence,_tmpDemand,_tmpNeedSync,_tmpVolume,_tmpExecutionVolume,_tmpSignature);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }

  /**
   * No converters have to be supplied through the database builder, because this class creates its
   * own Converters instance in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
