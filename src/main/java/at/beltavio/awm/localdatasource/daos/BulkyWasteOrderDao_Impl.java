/*
 * Maps BulkyWasteOrder objects to and from the bulkyWasteOrder table of a Room database, and hands
 * each operation to Room's coroutine or LiveData machinery instead of running it on the caller's
 * thread. Writes go through CoroutinesRoom.execute with the transaction flag set, and each one
 * runs inside its own begin/setSuccessful/end transaction. Reads acquire a pooled RoomSQLiteQuery,
 * read each row's eight columns into a new BulkyWasteOrder, and then release the query. The
 * Converters instance is shared by the insert binding and every read, and it turns the lastChange
 * Seconds value into a nullable long and back. Two of the delete methods hand their work to the
 * interface's default bodies, and those receive this DAO as their target.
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
import at.beltavio.awm.localdatasource.models.BulkyWasteOrder;
import at.beltavio.shared.core.time.Seconds;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each public method either returns a suspend result through its Continuation or returns a
 * LiveData, so none of them touches the database on the calling thread.
 */
@SuppressWarnings("unchecked")
public final class BulkyWasteOrderDao_Impl implements BulkyWasteOrderDao {
  /**
   * The database that every statement, transaction and invalidation-tracker call goes through; it
   * is set once in the constructor and shared by all methods.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; it compiles the INSERT text from createQuery and calls
   * bind for each entity it writes.
   */
  private final EntityInsertionAdapter<BulkyWasteOrder> __insertionAdapterOfBulkyWasteOrder;

  /**
   * Created when the field is initialised, before the constructor body runs, so the insertion
   * adapter's bind can already use it through BulkyWasteOrderDao_Impl.this.
   */
  private final Converters __converters = new Converters();

  /**
   * A reusable DELETE statement; callers must acquire it and release it in pairs so that the same
   * compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the insert adapter and the shared delete statement against the given database; nothing
   * runs against the database until a method is called.
   */
  public BulkyWasteOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter reads __converters from the enclosing instance when it binds, so it
    // depends on that field being initialised first.
    this.__insertionAdapterOfBulkyWasteOrder = new EntityInsertionAdapter<BulkyWasteOrder>(__db) {
      @Override
      public String createQuery() {
        // Under OR REPLACE, SQLite deletes any existing row that clashes on a unique or
        // primary-key constraint and then inserts the new one, so a re-insert overwrites the old
        // row instead of failing. The quoted `BulkyWasteOrder` names the same table as the
        // lower-case bulkyWasteOrder used elsewhere, because SQLite table names ignore case.
        return "INSERT OR REPLACE INTO `BulkyWasteOrder` (`id`,`lastChange`,`plannedDate`,`description`,`tourId`,`addressId`,`customer`,`pickupPointDescription`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BulkyWasteOrder value) {
        // The parameter indexes 1 to 8 follow the column order in the INSERT text. Reordering
        // either the columns or these bind calls alone would put values into the wrong columns.
        statement.bindLong(1, value.getId());
        final Long _tmp;
        // The converter's result is checked for null so that a missing lastChange is stored as SQL
        // NULL rather than unboxed into a primitive.
        _tmp = BulkyWasteOrderDao_Impl.this.__converters.longFromSeconds(value.getLastChange());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        // plannedDate, tourId and addressId are bound without a null check because the getters
        // hand back primitive-compatible values.
        statement.bindLong(3, value.getPlannedDate());
        // The three text columns can be null, and each one gets bindNull in that case, because
        // bindString does not take a null value.
        if (value.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDescription());
        }
        statement.bindLong(5, value.getTourId());
        statement.bindLong(6, value.getAddressId());
        if (value.getCustomer() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCustomer());
        }
        if (value.getPickupPointDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPickupPointDescription());
        }
      }
    };
    // A SharedSQLiteStatement compiles its query once and then hands out the same statement to
    // each acquire, which is why deleteAll releases it in a finally block.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bulkyWasteOrder";
        return _query;
      }
    };
  }

  /**
   * Suspends until the single row has been written. The true flag tells CoroutinesRoom to run the
   * callable on Room's transaction dispatcher.
   */
  @Override
  public Object insert(final BulkyWasteOrder item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the write all-or-nothing. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          // Binds the item through the adapter's bind method and runs the INSERT OR REPLACE once.
          __insertionAdapterOfBulkyWasteOrder.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally, so the transaction is closed on both the success path
          // and the exception path.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes the whole list inside one transaction, so either all items are stored or, if any one of
   * them fails, none are.
   */
  @Override
  public Object insertAll(final List<BulkyWasteOrder> items,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs the same compiled statement once per element in list order. A later
          // element whose key repeats an earlier one replaces it, because of OR REPLACE.
          __insertionAdapterOfBulkyWasteOrder.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes every row from the table and suspends until the delete has been committed.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released after it ends, so
        // the release happens even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          // Running the delete inside a transaction means a failure leaves the table as it was.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returning the statement here lets a later deleteAll reuse it. If this release were
          // skipped, the shared statement would stay checked out.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Hands the work to the interface's default body, which Kotlin places in DefaultImpls. That body
   * receives this DAO, so any calls it makes come back into the methods of this class.
   */
  @Override
  public Object deleteItems(final List<Integer> list, final Continuation<? super Unit> continuation) {
    return BulkyWasteOrderDao.DefaultImpls.deleteItems(this, list, continuation);
  }

  /**
   * Handled in the same way as deleteItems, through the interface's default body with this DAO as
   * its receiver.
   */
  @Override
  public Object deleteItemsFromTourIds(final List<Integer> list,
      final Continuation<? super Unit> continuation) {
    return BulkyWasteOrderDao.DefaultImpls.deleteItemsFromTourIds(this, list, continuation);
  }

  /**
   * Deletes every row whose tourId is in the given list, using one statement with one bound
   * parameter per list element.
   */
  @Override
  public Object deleteItemsFromTourIdsWithoutLimit(final List<Integer> tourIds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The prefix stops at the opening parenthesis, so the placeholders and the closing suffix
        // have to come from finishWithSize before the text is valid SQL.
        final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("DELETE FROM bulkyWasteOrder WHERE tourId IN(");
        // one placeholder per id, followed by the closing suffix
        final String _sql = StatementBinder.finishWithSize(tourIds, _stringBuilder, ") ");
        // The SQL text changes with the list size, so this statement is compiled fresh on each
        // call rather than taken from a shared cache.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite parameter indexes start at 1. For tourIds [3, 7], the value 3 is bound to index 1
        // and 7 to index 2, which matches the order the placeholders were written in.
        int _argIndex = 1;
        for (Integer _item : tourIds) {
          // A null element is bound as SQL NULL. Because tourId IN (NULL) is never true, such an
          // element removes no rows.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item.intValue());
          }
          _argIndex++;
        }
        // All parameters are bound before the transaction starts, so the transaction only covers
        // the delete itself.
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
   * Works like deleteItemsFromTourIdsWithoutLimit but matches on the id column, removing the rows
   * whose id appears in items.
   */
  @Override
  public Object deleteItemsWithoutLimit(final List<Integer> items,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement text depends on items.size(), so it is built again on each call.
        final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("DELETE FROM bulkyWasteOrder WHERE id IN(");
        // one placeholder per id, followed by the closing suffix
        final String _sql = StatementBinder.finishWithSize(items, _stringBuilder, ") ");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The loop goes through items in the same order the placeholders were written; for items
        // [12, 40], index 1 gets 12 and index 2 gets 40.
        for (Integer _item : items) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item.intValue());
          }
          _argIndex++;
        }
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
   * Suspends until every row has been read, and returns an empty list when the table has no rows.
   */
  @Override
  public Object getAll(final Continuation<? super List<BulkyWasteOrder>> continuation) {
    final String _sql = "SELECT * FROM bulkyWasteOrder";
    // The second argument is the number of bind parameters, and it is 0 here because the SELECT
    // has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal is handed to CoroutinesRoom.execute, which ties it to the cancellation of the
    // calling coroutine.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag marks this as a read, so it runs outside a write transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BulkyWasteOrder>>() {
      @Override
      public List<BulkyWasteOrder> call() throws Exception {
        // DBUtil.query is given no cancellation signal here, and the false flag means the cursor
        // is not copied out of the database window.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once, before the loop. getColumnIndexOrThrow throws if
          // a column is missing from the result, instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          // The list is sized from the cursor's row count, so it does not grow while the rows are
          // added.
          final List<BulkyWasteOrder> _result = new ArrayList<BulkyWasteOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BulkyWasteOrder _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Seconds _tmpLastChange;
            final Long _tmp;
            // lastChange is first read into a nullable Long so that a SQL NULL can reach the
            // converter as null instead of being read as 0.
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // The converter decides what Seconds value, possibly null, a stored long or a null
            // becomes.
            _tmpLastChange = __converters.longToSeconds(_tmp);
            final long _tmpPlannedDate;
            // plannedDate, tourId and addressId are read without an isNull check; on Android's
            // SQLite cursor a NULL in these columns comes back as 0.
            _tmpPlannedDate = _cursor.getLong(_cursorIndexOfPlannedDate);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpTourId;
            _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            final int _tmpAddressId;
            _tmpAddressId = _cursor.getInt(_cursorIndexOfAddressId);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            // The constructor arguments follow the same field order that the INSERT binding uses,
            // from id through pickupPointDescription.
            _item = new BulkyWasteOrder(_tmpId,_tmpLastChange,_tmpPlannedDate,_tmpDescription,_tmpTourId,_tmpAddressId,_tmpCustomer,_tmpPickupPointDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every exit from call, including
          // when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a LiveData that runs the SELECT when it becomes active, and runs it again whenever the
   * invalidation tracker reports a change to bulkyWasteOrder.
   */
  @Override
  public LiveData<List<BulkyWasteOrder>> getAllLive() {
    final String _sql = "SELECT * FROM bulkyWasteOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name list tells the tracker which writes should trigger a re-query. Writes made
    // through this DAO to bulkyWasteOrder are included, because the name is the same table
    // regardless of case.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bulkyWasteOrder"}, new Callable<List<BulkyWasteOrder>>() {
      @Override
      public List<BulkyWasteOrder> call() throws Exception {
        // The same _statement is run on each re-query, so only the cursor is closed in finally and
        // the query itself stays acquired.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          final List<BulkyWasteOrder> _result = new ArrayList<BulkyWasteOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BulkyWasteOrder _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp);
            final long _tmpPlannedDate;
            _tmpPlannedDate = _cursor.getLong(_cursorIndexOfPlannedDate);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpTourId;
            _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            final int _tmpAddressId;
            _tmpAddressId = _cursor.getInt(_cursorIndexOfAddressId);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            _item = new BulkyWasteOrder(_tmpId,_tmpLastChange,_tmpPlannedDate,_tmpDescription,_tmpTourId,_tmpAddressId,_tmpCustomer,_tmpPickupPointDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is not released here because a later invalidation runs this callable
          // again with the same statement.
          _cursor.close();
        }
      }

      // The pooled query is returned only when the callable object is finalised, after which the
      // LiveData can no longer re-run it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every order whose tourId equals the argument, and returns an empty list when none match.
   */
  @Override
  public Object getByBulkyWasteTourId(final int tourId,
      final Continuation<? super List<BulkyWasteOrder>> continuation) {
    final String _sql = "SELECT * FROM bulkyWasteOrder WHERE tourId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The acquired query has one slot, and tourId reaches it only through this helper call, which
    // also supplies the signal given to CoroutinesRoom.execute.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, tourId);
    // The callable reads _statement as the helper left it, so whatever binding the helper makes
    // has to happen before the query runs here.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BulkyWasteOrder>>() {
      @Override
      public List<BulkyWasteOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          final List<BulkyWasteOrder> _result = new ArrayList<BulkyWasteOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BulkyWasteOrder _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp);
            final long _tmpPlannedDate;
            _tmpPlannedDate = _cursor.getLong(_cursorIndexOfPlannedDate);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpTourId;
            _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            final int _tmpAddressId;
            _tmpAddressId = _cursor.getInt(_cursorIndexOfAddressId);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            _item = new BulkyWasteOrder(_tmpId,_tmpLastChange,_tmpPlannedDate,_tmpDescription,_tmpTourId,_tmpAddressId,_tmpCustomer,_tmpPickupPointDescription);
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
   * Looks up a single order by id and resumes with null when no row matches.
   */
  @Override
  public Object getBulkyWasteOrder(final int bulkyWasteOrderId,
      final Continuation<? super BulkyWasteOrder> continuation) {
    final String _sql = "SELECT * FROM bulkyWasteOrder WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, bulkyWasteOrderId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BulkyWasteOrder>() {
      @Override
      public BulkyWasteOrder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          final BulkyWasteOrder _result;
          // moveToFirst reads only the first row. Any further rows sharing the same id would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp);
            final long _tmpPlannedDate;
            _tmpPlannedDate = _cursor.getLong(_cursorIndexOfPlannedDate);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpTourId;
            _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            final int _tmpAddressId;
            _tmpAddressId = _cursor.getInt(_cursorIndexOfAddressId);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            _result = new BulkyWasteOrder(_tmpId,_tmpLastChange,_tmpPlannedDate,_tmpDescription,_tmpTourId,_tmpAddressId,_tmpCustomer,_tmpPickupPointDescription);
          } else {
            // With no matching row, the result is null rather than an exception, and it is
            // returned through the continuation.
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
   * Runs the same query and mapping as getBulkyWasteOrder, producing a BulkyWasteOrder for the
   * first matching row and null when the id is not found.
   */
  @Override
  public Object getBulkyWasteOrderNullable(final int bulkyWasteOrderId,
      final Continuation<? super BulkyWasteOrder> continuation) {
    final String _sql = "SELECT * FROM bulkyWasteOrder WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, bulkyWasteOrderId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BulkyWasteOrder>() {
      @Override
      public BulkyWasteOrder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          final BulkyWasteOrder _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp);
            final long _tmpPlannedDate;
            _tmpPlannedDate = _cursor.getLong(_cursorIndexOfPlannedDate);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpTourId;
            _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            final int _tmpAddressId;
            _tmpAddressId = _cursor.getInt(_cursorIndexOfAddressId);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            _result = new BulkyWasteOrder(_tmpId,_tmpLastChange,_tmpPlannedDate,_tmpDescription,_tmpTourId,_tmpAddressId,_tmpCustomer,_tmpPickupPointDescription);
          } else {
            // This null is what callers receive for an unknown id, such as 0 when no row has id 0.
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
   * Returns an empty list because the only converter used, Converters, is created inside this
   * class from a field initialiser rather than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
