/*
 * Stores and reads Tour rows in one SQLite table through Room, converting between table columns
 * and Tour objects in both directions. The constructor builds three reusable write statements: an
 * insert and an update, which bind the same seventeen Tour fields in column order, and a
 * delete-all. The direct write methods run on Room's coroutine executor inside their own explicit
 * transactions. The read methods resolve column indexes by name, turn each row into a Tour, and
 * convert lastChange and startDate through one shared Converters instance. One-shot reads suspend
 * and finish, while getAllLive and getTourFlow run their query again whenever the tour table
 * changes. Both insertOrUpdate overloads and deleteTours hand their work to bodies defined on
 * TourDao.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;


import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabaseKt;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.models.Tour;
import at.beltavio.shared.core.time.Seconds;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements TourDao for a single RoomDatabase. Every field is final and is assigned only in the
 * constructor, so the statement holders are shared by every call made on one instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TourDao_Impl implements TourDao {
  // One converter object serves both directions: Seconds to and from Long for lastChange, and Date
  // to and from String for startDate. The class creates it itself, which fits
  // getRequiredConverters returning an empty list.
  private final Converters __converters = new Converters();

  // The single handle used for transactions, statement compilation, cursor queries and the
  // invalidation tracker behind the live and flow reads.
  private final RoomDatabase __db;

  // Serves both insertIgnore overloads. Because its SQL uses OR IGNORE, a row that hits a
  // constraint is skipped instead of failing the call.
  private final EntityInsertionAdapter<Tour> __insertionAdapterOfTour;

  // Used by both updateIgnore overloads. It matches rows by id and writes every column.
  private final EntityDeletionOrUpdateAdapter<Tour> __updateAdapterOfTour;

  // Holds the DELETE statement that deleteAll reuses. Callers must acquire it and release it again
  // so that it can be handed out on a later call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires up the statement holders. Each one supplies its SQL through createQuery, and its
  // bind method fills the placeholders for every row it writes.
  public TourDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each Tour passed to insertAndReturnId or insertAndReturnIdsList goes through bind below
    // before the statement runs.
    this.__insertionAdapterOfTour = new EntityInsertionAdapter<Tour>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is fixed by this column list: id is 1 and startOfTourMessage is
        // 17. If you add or move a column, you must also change bind here and both parts of the
        // update adapter, or values will land in the wrong columns.
        return "INSERT OR IGNORE INTO `Tour` (`id`,`lastChange`,`name`,`description`,`group`,`weekday`,`rhythm`,`startDate`,`defaultVehicleId`,`defaultVehicleGroup`,`firstFractionId`,`secondFractionId`,`type`,`externalId`,`endOfTourMessage`,`sequence`,`startOfTourMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tour value) {
        stmt.bindLong(1, value.getId());
        // lastChange goes through longFromSeconds first. A null result from the converter becomes
        // NULL in column 2, so a missing timestamp stays NULL instead of turning into 0.
        final Long _tmp = __converters.longFromSeconds(value.getLastChange());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Strings are checked before binding because a null cannot be passed to bindString. NULL
        // goes into the column instead.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroup());
        }
        // weekday and rhythm are ints, so they cannot be null. bindLong widens them to long.
        stmt.bindLong(6, value.getWeekday());
        stmt.bindLong(7, value.getRhythm());
        // startDate is stored as text produced by toDateString. When that returns null the column
        // gets NULL, and getters later read it back through toDate.
        final String _tmp_1 = __converters.toDateString(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // The null test must come before bindLong, because passing a null Integer would unbox it
        // and throw NullPointerException.
        if (value.getDefaultVehicleId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDefaultVehicleId());
        }
        if (value.getDefaultVehicleGroup() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDefaultVehicleGroup());
        }
        if (value.getFirstFractionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFirstFractionId());
        }
        if (value.getSecondFractionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSecondFractionId());
        }
        // type is a primitive int and is always bound as a number.
        stmt.bindLong(13, value.getType());
        if (value.getExternalId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExternalId());
        }
        if (value.getEndOfTourMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEndOfTourMessage());
        }
        // sequence is always written as a number. getAll and getAllLive use it as their first sort
        // key.
        stmt.bindLong(16, value.getSequence());
        if (value.getStartOfTourMessage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStartOfTourMessage());
        }
      }
    };
    // Builds the update path. It binds the same seventeen positions as the insert adapter, plus an
    // eighteenth that selects the row to change.
    this.__updateAdapterOfTour = new EntityDeletionOrUpdateAdapter<Tour>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row whose new values break a constraint is left as it was, and the
        // rest of the batch goes on. If the WHERE clause matches no row, nothing is written and
        // nothing is inserted.
        return "UPDATE OR IGNORE `Tour` SET `id` = ?,`lastChange` = ?,`name` = ?,`description` = ?,`group` = ?,`weekday` = ?,`rhythm` = ?,`startDate` = ?,`defaultVehicleId` = ?,`defaultVehicleGroup` = ?,`firstFractionId` = ?,`secondFractionId` = ?,`type` = ?,`externalId` = ?,`endOfTourMessage` = ?,`sequence` = ?,`startOfTourMessage` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tour value) {
        // Positions 1 to 17 repeat the insert binding exactly. Keep the two blocks in step
        // whenever a column changes.
        stmt.bindLong(1, value.getId());
        final Long _tmp = __converters.longFromSeconds(value.getLastChange());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroup());
        }
        stmt.bindLong(6, value.getWeekday());
        stmt.bindLong(7, value.getRhythm());
        final String _tmp_1 = __converters.toDateString(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getDefaultVehicleId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDefaultVehicleId());
        }
        if (value.getDefaultVehicleGroup() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDefaultVehicleGroup());
        }
        if (value.getFirstFractionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFirstFractionId());
        }
        if (value.getSecondFractionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSecondFractionId());
        }
        stmt.bindLong(13, value.getType());
        if (value.getExternalId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExternalId());
        }
        if (value.getEndOfTourMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEndOfTourMessage());
        }
        stmt.bindLong(16, value.getSequence());
        if (value.getStartOfTourMessage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStartOfTourMessage());
        }
        // Position 18 feeds the WHERE clause from the same getId as position 1. The row found is
        // therefore the row rewritten, and its id is set to the value it already has.
        stmt.bindLong(18, value.getId());
      }
    };
    // Builds the statement that removes every row of the table and has no parameters.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The name is lowercase here but quoted as `Tour` in the adapters. SQLite matches unquoted
        // identifiers without regard to case, so both refer to the same table.
        final String _query = "DELETE FROM tour";
        return _query;
      }
    };
  }

  // Inserts one Tour and suspends until the row id is known. The true flag asks Room to run this
  // on its transaction executor.
  @Override
  public Object insertIgnore(final Tour tour, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction is committed only when setTransactionSuccessful runs. An exception from
        // the insert skips that call, so endTransaction in finally rolls the transaction back.
        __db.beginTransaction();
        try {
          // Under INSERT OR IGNORE, Android reports -1 when the row was skipped. A caller can
          // therefore tell a new row from an ignored one by checking for -1.
          final Long _result = __insertionAdapterOfTour.insertAndReturnId(tour);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates one Tour by id and returns Unit. The number of affected rows that handle reports is
  // not passed back to the caller.
  @Override
  public Object updateIgnore(final Tour tour, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row has this id, zero rows change and the call still completes normally.
          __updateAdapterOfTour.handle(tour);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every tour row. Its continuation parameter is named arg0 instead of $completion, but
  // it is used in the same way.
  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction, and the outer finally releases it. It
        // is returned even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is not used. Running this on an empty table simply
            // deletes nothing.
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

  // Deletes every row whose id appears in the list, all in one statement. Duplicate ids just
  // repeat a placeholder and remove nothing extra.
  @Override
  public Object deleteToursWithoutLimit(final List<Integer> tours,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL text holds one placeholder per element. For example, [4, 7, 9] ends up as three
        // placeholders bound 1 to 3 by the loop below.
        final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("DELETE FROM tour WHERE id IN(");
        // completes the IN clause with one placeholder per id
        final String _sql = StatementBinder.finishWithSize(tours, _stringBuilder, ") ");
        // The statement is compiled again on every call because its text depends on the list size,
        // so it cannot be shared like __preparedStmtOfDeleteAll.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // The placeholder index starts at 1 and moves forward once per element, so each element's
        // position in the list matches its placeholder.
        int _argIndex = 1;
        for (Integer _item : tours) {
          // A null element is bound as NULL. In SQL, id IN (NULL) is never true, so a null entry
          // deletes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item.intValue());
          }
          _argIndex++;
        }
        // Binding happens before the transaction begins, and only the delete itself is covered by
        // begin and commit.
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

  // Reads every tour once, sorted by sequence and then by name. For example, rows (1,"B"),
  // (1,"A"), (0,"Z") come back as Z, A, B.
  @Override
  public Object getAll(final Continuation<? super List<Tour>> $completion) {
    // In ascending order SQLite places NULL before any other value, so tours with a null name come
    // first within their sequence.
    final String _sql = "SELECT * FROM tour ORDER BY sequence ASC, name ASC";
    // This borrows a query object from Room's pool, sized for zero arguments. The finally block at
    // the end returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag means the read runs outside a transaction. The signal is handed to Room's
    // execute call, which ties it to the calling coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Tour>>() {
      @Override
      public List<Tour> call() throws Exception {
        // The cursor is read directly with no copy. It must be closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is looked up by name once per query, so the column order produced by
          // SELECT * does not matter. A missing column makes getColumnIndexOrThrow throw before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
          final int _cursorIndexOfRhythm = CursorUtil.getColumnIndexOrThrow(_cursor, "rhythm");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDefaultVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultVehicleId");
          final int _cursorIndexOfDefaultVehicleGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultVehicleGroup");
          final int _cursorIndexOfFirstFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstFractionId");
          final int _cursorIndexOfSecondFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondFractionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfEndOfTourMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "endOfTourMessage");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfStartOfTourMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "startOfTourMessage");
          // The list's capacity is set to the row count so it does not grow while rows are added.
          // An empty table returns an empty list, not null.
          final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Tour _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Seconds _tmpLastChange;
            final Long _tmp;
            // NULL is checked before getLong so that a missing lastChange reaches longToSeconds as
            // null and not as a number.
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // longToSeconds turns the Long back into Seconds. It is the reverse of longFromSeconds
            // used when writing.
            _tmpLastChange = __converters.longToSeconds(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final int _tmpWeekday;
            // weekday, rhythm, type and sequence are read with getInt and no NULL check, which
            // matches how they are always written as numbers.
            _tmpWeekday = _cursor.getInt(_cursorIndexOfWeekday);
            final int _tmpRhythm;
            _tmpRhythm = _cursor.getInt(_cursorIndexOfRhythm);
            final Date _tmpStartDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
            }
            // startDate is read as text and turned back into a Date by toDate. A NULL column hands
            // null to the converter.
            _tmpStartDate = __converters.toDate(_tmp_1);
            final Integer _tmpDefaultVehicleId;
            // Nullable integer columns stay null when the column is NULL. Without this check,
            // getInt would yield a number that cannot be told apart from a real value.
            if (_cursor.isNull(_cursorIndexOfDefaultVehicleId)) {
              _tmpDefaultVehicleId = null;
            } else {
              _tmpDefaultVehicleId = _cursor.getInt(_cursorIndexOfDefaultVehicleId);
            }
            final Integer _tmpDefaultVehicleGroup;
            if (_cursor.isNull(_cursorIndexOfDefaultVehicleGroup)) {
              _tmpDefaultVehicleGroup = null;
            } else {
              _tmpDefaultVehicleGroup = _cursor.getInt(_cursorIndexOfDefaultVehicleGroup);
            }
            final Integer _tmpFirstFractionId;
            if (_cursor.isNull(_cursorIndexOfFirstFractionId)) {
              _tmpFirstFractionId = null;
            } else {
              _tmpFirstFractionId = _cursor.getInt(_cursorIndexOfFirstFractionId);
            }
            final Integer _tmpSecondFractionId;
            if (_cursor.isNull(_cursorIndexOfSecondFractionId)) {
              _tmpSecondFractionId = null;
            } else {
              _tmpSecondFractionId = _cursor.getInt(_cursorIndexOfSecondFractionId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpEndOfTourMessage;
            if (_cursor.isNull(_cursorIndexOfEndOfTourMessage)) {
              _tmpEndOfTourMessage = null;
            } else {
              _tmpEndOfTourMessage = _cursor.getString(_cursorIndexOfEndOfTourMessage);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpStartOfTourMessage;
            if (_cursor.isNull(_cursorIndexOfStartOfTourMessage)) {
              _tmpStartOfTourMessage = null;
            } else {
              _tmpStartOfTourMessage = _cursor.getString(_cursorIndexOfStartOfTourMessage);
            }
            // The constructor arguments follow the column order. Changing the Tour constructor
            // means changing this call in all five read paths.
            _item = new Tour(_tmpId,_tmpLastChange,_tmpName,_tmpDescription,_tmpGroup,_tmpWeekday,_tmpRhythm,_tmpStartDate,_tmpDefaultVehicleId,_tmpDefaultVehicleGroup,_tmpFirstFractionId,_tmpSecondFractionId,_tmpType,_tmpExternalId,_tmpEndOfTourMessage,_tmpSequence,_tmpStartOfTourMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both the cursor and the pooled query are released here, on success or on error. That
          // is safe because this query object runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Gives a LiveData that runs the sorted query again each time the tour table is invalidated
  // while it is being observed. It uses the same ordering as getAll.
  @Override
  public LiveData<List<Tour>> getAllLive() {
    final String _sql = "SELECT * FROM tour ORDER BY sequence ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the tour table is watched. Writes to other tables do not cause a new query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tour"}, new Callable<List<Tour>>() {
      @Override
      public List<Tour> call() throws Exception {
        // Every re-run reads through the same _statement, which has no arguments, so nothing needs
        // to be bound again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
          final int _cursorIndexOfRhythm = CursorUtil.getColumnIndexOrThrow(_cursor, "rhythm");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDefaultVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultVehicleId");
          final int _cursorIndexOfDefaultVehicleGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultVehicleGroup");
          final int _cursorIndexOfFirstFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstFractionId");
          final int _cursorIndexOfSecondFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondFractionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfEndOfTourMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "endOfTourMessage");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfStartOfTourMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "startOfTourMessage");
          final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Tour _item;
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final int _tmpWeekday;
            _tmpWeekday = _cursor.getInt(_cursorIndexOfWeekday);
            final int _tmpRhythm;
            _tmpRhythm = _cursor.getInt(_cursorIndexOfRhythm);
            final Date _tmpStartDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __converters.toDate(_tmp_1);
            final Integer _tmpDefaultVehicleId;
            if (_cursor.isNull(_cursorIndexOfDefaultVehicleId)) {
              _tmpDefaultVehicleId = null;
            } else {
              _tmpDefaultVehicleId = _cursor.getInt(_cursorIndexOfDefaultVehicleId);
            }
            final Integer _tmpDefaultVehicleGroup;
            if (_cursor.isNull(_cursorIndexOfDefaultVehicleGroup)) {
              _tmpDefaultVehicleGroup = null;
            } else {
              _tmpDefaultVehicleGroup = _cursor.getInt(_cursorIndexOfDefaultVehicleGroup);
            }
            final Integer _tmpFirstFractionId;
            if (_cursor.isNull(_cursorIndexOfFirstFractionId)) {
              _tmpFirstFractionId = null;
            } else {
              _tmpFirstFractionId = _cursor.getInt(_cursorIndexOfFirstFractionId);
            }
            final Integer _tmpSecondFractionId;
            if (_cursor.isNull(_cursorIndexOfSecondFractionId)) {
              _tmpSecondFractionId = null;
            } else {
              _tmpSecondFractionId = _cursor.getInt(_cursorIndexOfSecondFractionId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpEndOfTourMessage;
            if (_cursor.isNull(_cursorIndexOfEndOfTourMessage)) {
              _tmpEndOfTourMessage = null;
            } else {
              _tmpEndOfTourMessage = _cursor.getString(_cursorIndexOfEndOfTourMessage);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpStartOfTourMessage;
            if (_cursor.isNull(_cursorIndexOfStartOfTourMessage)) {
              _tmpStartOfTourMessage = null;
            } else {
              _tmpStartOfTourMessage = _cursor.getString(_cursorIndexOfStartOfTourMessage);
            }
            _item = new Tour(_tmpId,_tmpLastChange,_tmpName,_tmpDescription,_tmpGroup,_tmpWeekday,_tmpRhythm,_tmpStartDate,_tmpDefaultVehicleId,_tmpDefaultVehicleGroup,_tmpFirstFractionId,_tmpSecondFractionId,_tmpType,_tmpExternalId,_tmpEndOfTourMessage,_tmpSequence,_tmpStartOfTourMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object has to survive for later re-runs, so
          // its release is left to finalize.
          _cursor.close();
        }
      }

      // Returns the pooled query once this callable is garbage-collected, which ties its lifetime
      // to the LiveData that holds the callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up a single tour by id and suspends until it is found. It returns null when no row
  // matches.
  @Override
  public Object getTour(final int id, final Continuation<? super Tour> $completion) {
    final String _sql = "SELECT * FROM tour WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // binds the id to the first argument and creates the cancellation signal
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, id);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Tour>() {
      @Override
      public Tour call() throws Exception {
        // The query object already has id bound at position 1, so it is run as it stands.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
          final int _cursorIndexOfRhythm = CursorUtil.getColumnIndexOrThrow(_cursor, "rhythm");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDefaultVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultVehicleId");
          final int _cursorIndexOfDefaultVehicleGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultVehicleGroup");
          final int _cursorIndexOfFirstFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstFractionId");
          final int _cursorIndexOfSecondFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondFractionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfEndOfTourMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "endOfTourMessage");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfStartOfTourMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "startOfTourMessage");
          final Tour _result;
          // Only the first row is turned into a Tour, and any further rows that match are ignored.
          if (_cursor.moveToFirst()) {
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final int _tmpWeekday;
            _tmpWeekday = _cursor.getInt(_cursorIndexOfWeekday);
            final int _tmpRhythm;
            _tmpRhythm = _cursor.getInt(_cursorIndexOfRhythm);
            final Date _tmpStartDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __converters.toDate(_tmp_1);
            final Integer _tmpDefaultVehicleId;
            if (_cursor.isNull(_cursorIndexOfDefaultVehicleId)) {
              _tmpDefaultVehicleId = null;
            } else {
              _tmpDefaultVehicleId = _cursor.getInt(_cursorIndexOfDefaultVehicleId);
            }
            final Integer _tmpDefaultVehicleGroup;
            if (_cursor.isNull(_cursorIndexOfDefaultVehicleGroup)) {
              _tmpDefaultVehicleGroup = null;
            } else {
              _tmpDefaultVehicleGroup = _cursor.getInt(_cursorIndexOfDefaultVehicleGroup);
            }
            final Integer _tmpFirstFractionId;
            if (_cursor.isNull(_cursorIndexOfFirstFractionId)) {
              _tmpFirstFractionId = null;
            } else {
              _tmpFirstFractionId = _cursor.getInt(_cursorIndexOfFirstFractionId);
            }
            final Integer _tmpSecondFractionId;
            if (_cursor.isNull(_cursorIndexOfSecondFractionId)) {
              _tmpSecondFractionId = null;
            } else {
              _tmpSecondFractionId = _cursor.getInt(_cursorIndexOfSecondFractionId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpEndOfTourMessage;
            if (_cursor.isNull(_cursorIndexOfEndOfTourMessage)) {
              _tmpEndOfTourMessage = null;
            } else {
              _tmpEndOfTourMessage = _cursor.getString(_cursorIndexOfEndOfTourMessage);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpStartOfTourMessage;
            if (_cursor.isNull(_cursorIndexOfStartOfTourMessage)) {
              _tmpStartOfTourMessage = null;
            } else {
              _tmpStartOfTourMessage = _cursor.getString(_cursorIndexOfStartOfTourMessage);
            }
            _result = new Tour(_tmpId,_tmpLastChange,_tmpName,_tmpDescription,_tmpGroup,_tmpWeekday,_tmpRhythm,_tmpStartDate,_tmpDefaultVehicleId,_tmpDefaultVehicleGroup,_tmpFirstFractionId,_tmpSecondFractionId,_tmpType,_tmpExternalId,_tmpEndOfTourMessage,_tmpSequence,_tmpStartOfTourMessage);
          } else {
            // An empty result gives null and not an exception, so callers must allow for a missing
            // tour.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released once the single read ends, just as in getAll.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow that emits the tour with this id, or null, each time the tour table changes.
  // The return type is a raw Flow, but each value emitted is a Tour or null.
  @Override
  public Flow getTourFlow(final int id) {
    final String _sql = "SELECT * FROM tour WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once, when the Flow is created. Each later emission reuses that binding, so
    // one Flow always follows the same id.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false flag means each query runs outside a transaction. The watched table list is the
    // only trigger for a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tour"}, new Callable<Tour>() {
      @Override
      public Tour call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
          final int _cursorIndexOfRhythm = CursorUtil.getColumnIndexOrThrow(_cursor, "rhythm");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDefaultVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultVehicleId");
          final int _cursorIndexOfDefaultVehicleGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultVehicleGroup");
          final int _cursorIndexOfFirstFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstFractionId");
          final int _cursorIndexOfSecondFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondFractionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfEndOfTourMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "endOfTourMessage");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfStartOfTourMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "startOfTourMessage");
          final Tour _result;
          if (_cursor.moveToFirst()) {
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final int _tmpWeekday;
            _tmpWeekday = _cursor.getInt(_cursorIndexOfWeekday);
            final int _tmpRhythm;
            _tmpRhythm = _cursor.getInt(_cursorIndexOfRhythm);
            final Date _tmpStartDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __converters.toDate(_tmp_1);
            final Integer _tmpDefaultVehicleId;
            if (_cursor.isNull(_cursorIndexOfDefaultVehicleId)) {
              _tmpDefaultVehicleId = null;
            } else {
              _tmpDefaultVehicleId = _cursor.getInt(_cursorIndexOfDefaultVehicleId);
            }
            final Integer _tmpDefaultVehicleGroup;
            if (_cursor.isNull(_cursorIndexOfDefaultVehicleGroup)) {
              _tmpDefaultVehicleGroup = null;
            } else {
              _tmpDefaultVehicleGroup = _cursor.getInt(_cursorIndexOfDefaultVehicleGroup);
            }
            final Integer _tmpFirstFractionId;
            if (_cursor.isNull(_cursorIndexOfFirstFractionId)) {
              _tmpFirstFractionId = null;
            } else {
              _tmpFirstFractionId = _cursor.getInt(_cursorIndexOfFirstFractionId);
            }
            final Integer _tmpSecondFractionId;
            if (_cursor.isNull(_cursorIndexOfSecondFractionId)) {
              _tmpSecondFractionId = null;
            } else {
              _tmpSecondFractionId = _cursor.getInt(_cursorIndexOfSecondFractionId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpEndOfTourMessage;
            if (_cursor.isNull(_cursorIndexOfEndOfTourMessage)) {
              _tmpEndOfTourMessage = null;
            } else {
              _tmpEndOfTourMessage = _cursor.getString(_cursorIndexOfEndOfTourMessage);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpStartOfTourMessage;
            if (_cursor.isNull(_cursorIndexOfStartOfTourMessage)) {
              _tmpStartOfTourMessage = null;
            } else {
              _tmpStartOfTourMessage = _cursor.getString(_cursorIndexOfStartOfTourMessage);
            }
            _result = new Tour(_tmpId,_tmpLastChange,_tmpName,_tmpDescription,_tmpGroup,_tmpWeekday,_tmpRhythm,_tmpStartDate,_tmpDefaultVehicleId,_tmpDefaultVehicleGroup,_tmpFirstFractionId,_tmpSecondFractionId,_tmpType,_tmpExternalId,_tmpEndOfTourMessage,_tmpSequence,_tmpStartOfTourMessage);
          } else {
            // Deleting the tour produces an emission of null instead of ending the Flow.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when the callable is collected, because every emission
      // of the Flow reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up a tour by externalId. Without an ORDER BY, if several rows share the value, which row
  // comes first is up to SQLite.
  @Override
  public Object getTourByExternalId(final String externalId,
      final Continuation<? super Tour> $completion) {
    final String _sql = "SELECT * FROM tour WHERE externalId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL. Since externalId=NULL is never true in SQL, a null lookup
    // always returns null and does not find rows whose externalId is NULL.
    if (externalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, externalId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Tour>() {
      @Override
      public Tour call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
          final int _cursorIndexOfRhythm = CursorUtil.getColumnIndexOrThrow(_cursor, "rhythm");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDefaultVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultVehicleId");
          final int _cursorIndexOfDefaultVehicleGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultVehicleGroup");
          final int _cursorIndexOfFirstFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstFractionId");
          final int _cursorIndexOfSecondFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondFractionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfEndOfTourMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "endOfTourMessage");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfStartOfTourMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "startOfTourMessage");
          final Tour _result;
          if (_cursor.moveToFirst()) {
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final int _tmpWeekday;
            _tmpWeekday = _cursor.getInt(_cursorIndexOfWeekday);
            final int _tmpRhythm;
            _tmpRhythm = _cursor.getInt(_cursorIndexOfRhythm);
            final Date _tmpStartDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __converters.toDate(_tmp_1);
            final Integer _tmpDefaultVehicleId;
            if (_cursor.isNull(_cursorIndexOfDefaultVehicleId)) {
              _tmpDefaultVehicleId = null;
            } else {
              _tmpDefaultVehicleId = _cursor.getInt(_cursorIndexOfDefaultVehicleId);
            }
            final Integer _tmpDefaultVehicleGroup;
            if (_cursor.isNull(_cursorIndexOfDefaultVehicleGroup)) {
              _tmpDefaultVehicleGroup = null;
            } else {
              _tmpDefaultVehicleGroup = _cursor.getInt(_cursorIndexOfDefaultVehicleGroup);
            }
            final Integer _tmpFirstFractionId;
            if (_cursor.isNull(_cursorIndexOfFirstFractionId)) {
              _tmpFirstFractionId = null;
            } else {
              _tmpFirstFractionId = _cursor.getInt(_cursorIndexOfFirstFractionId);
            }
            final Integer _tmpSecondFractionId;
            if (_cursor.isNull(_cursorIndexOfSecondFractionId)) {
              _tmpSecondFractionId = null;
            } else {
              _tmpSecondFractionId = _cursor.getInt(_cursorIndexOfSecondFractionId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpEndOfTourMessage;
            if (_cursor.isNull(_cursorIndexOfEndOfTourMessage)) {
              _tmpEndOfTourMessage = null;
            } else {
              _tmpEndOfTourMessage = _cursor.getString(_cursorIndexOfEndOfTourMessage);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpStartOfTourMessage;
            if (_cursor.isNull(_cursorIndexOfStartOfTourMessage)) {
              _tmpStartOfTourMessage = null;
            } else {
              _tmpStartOfTourMessage = _cursor.getString(_cursorIndexOfStartOfTourMessage);
            }
            _result = new Tour(_tmpId,_tmpLastChange,_tmpName,_tmpDescription,_tmpGroup,_tmpWeekday,_tmpRhythm,_tmpStartDate,_tmpDefaultVehicleId,_tmpDefaultVehicleGroup,_tmpFirstFractionId,_tmpSecondFractionId,_tmpType,_tmpExternalId,_tmpEndOfTourMessage,_tmpSequence,_tmpStartOfTourMessage);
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

  // The body is in TourDao.DefaultImpls, which takes the receiver as its first argument. Passing
  // this means any DAO calls made inside it run on this implementation.
  @Override
  public Object deleteTours(final List<Integer> tours, final Continuation<? super Unit> $completion) {
    return TourDao.DefaultImpls.deleteTours(this, tours, $completion);
  }

  // The interface's default insertOrUpdate supplies the steps, wrapped in a lambda and handed to
  // RoomDatabaseKt.withTransaction together with the database.
  @Override
  public Object insertOrUpdate(final List<Tour> tours, final Continuation<? super Unit> $completion) {
    // withTransaction runs the whole body in one transaction, so every write inside it is rolled
    // back together if the body throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TourDao.super.insertOrUpdate(tours, __cont), $completion);
  }

  // Updates each Tour in the list by id within one transaction. Rows that break a constraint are
  // skipped one at a time, and an empty list commits without changing anything.
  @Override
  public Object updateIgnore(final List<Tour> tours, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the bound update once for each element in turn. A duplicate Tour
          // is written twice, and the later copy wins.
          __updateAdapterOfTour.handleMultiple(tours);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the list in one transaction and returns one id per input, in input order. For example,
  // a new tour followed by a conflicting one gives [its row id, -1].
  @Override
  public Object insertIgnore(final List<Tour> tours,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Since the ids are collected inside the transaction, an exception part way through
          // rolls back every insert and no ids are returned.
          final List<Long> _result = __insertionAdapterOfTour.insertAndReturnIdsList(tours);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Does the same as the list overload, but for one Tour. Room's withTransaction wraps the TourDao
  // body, so its reads and writes commit or roll back as a unit.
  @Override
  public Object insertOrUpdate(final Tour tour, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TourDao.super.insertOrUpdate(tour, __cont), $completion);
  }

  // Room looks this up to learn which type converters the database must supply. The empty list
  // matches __converters being created directly inside the class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
