/*
 * Keeps complaint orders and their per-order sync markers in a local SQLite database through Room,
 * and reads them back as single rows, lists or observable Flows. Writes go through insertion,
 * update and shared delete statements built once in the constructor and reused on each call, and
 * each suspending write runs inside its own transaction. Reads bind their arguments first, then
 * map each cursor row column by column into a ComplaintOrder or ComplaintOrderSync, turning the
 * lastChange column into Seconds through the one shared Converters instance. The Flow reads rerun
 * whenever the ComplaintOrder table changes and keep their query until the callable is finalized,
 * while the one-shot reads release their query as soon as the cursor is closed.
 */
package at.beltavio.awm.complaint.data;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import at.beltavio.awm.complaint.data.models.database.ComplaintOrder;
import at.beltavio.awm.complaint.data.models.database.ComplaintOrderSync;
import at.beltavio.shared.core.time.Seconds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ComplaintDao over a single RoomDatabase. All fields are final and set in the
 * constructor, so the instance holds no state that changes between calls; per-call state lives
 * only in the statements and queries each method acquires and hands back in finally blocks. The
 * ComplaintOrder mapping is written out in full in every read method, so a new or renamed column
 * has to be changed in both binders and in every one of those mapping blocks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ComplaintDao_Impl implements ComplaintDao {
  // The database every adapter and statement below is bound to. It also supplies the transactions
  // used by the writes and the table-change notifications that make the Flow reads run again.
  private final RoomDatabase __db;

  // Writes whole ComplaintOrder rows with the REPLACE insert and the eighteen-position binder set
  // up in the constructor; used only by insertComplaintOrder.
  private final EntityInsertionAdapter<ComplaintOrder> __insertionAdapterOfComplaintOrder;

  // Shared by every binder and every row mapping in this class for the lastChange column, so a
  // Seconds value goes out through longFromSeconds and comes back through longToSeconds on the
  // same instance.
  private final Converters __converters = new Converters();

  // Writes ComplaintOrderSync rows with a two-position binder; used only by
  // insertComplaintOrderSync.
  private final EntityInsertionAdapter<ComplaintOrderSync> __insertionAdapterOfComplaintOrderSync;

  // Rewrites an existing ComplaintOrder row matched by id; used only by updateComplaintOrder.
  private final EntityDeletionOrUpdateAdapter<ComplaintOrder> __updateAdapterOfComplaintOrder;

  // Reusable DELETE by id for ComplaintOrder; callers acquire it, bind the id, run it and release
  // it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteComplaintOrder;

  // Reusable DELETE with no placeholder that empties ComplaintOrder.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllComplaints;

  // Reusable DELETE of the sync row whose complaintOrderId equals the bound value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteComplaintOrderSync;

  // Reusable DELETE with no placeholder that empties ComplaintOrderSync.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllComplaintSync;

  // Stores the database and builds each adapter and shared statement against it. The SQL text is
  // supplied through the createQuery overrides, and no row is read or written while the
  // constructor runs.
  public ComplaintDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter for orders: createQuery gives the SQL, and bind fills its eighteen
    // placeholders from one ComplaintOrder before each insert.
    this.__insertionAdapterOfComplaintOrder = new EntityInsertionAdapter<ComplaintOrder>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE: when the new row collides with an existing key, SQLite removes the
        // old row and inserts this one, so inserting an order whose id already exists overwrites
        // every column, including columns the new object leaves null. The column order written
        // here fixes the bind positions used below.
        return "INSERT OR REPLACE INTO `ComplaintOrder` (`id`,`collectionPointId`,`binId`,`complaintType`,`complaintCategory`,`plannedDate`,`plannedTourId`,`plannedVehicleId`,`comment`,`contact`,`contactPhoneNumber`,`lastChange`,`complaintState`,`feedback`,`processedDate`,`processedTourId`,`processedVehicleId`,`sequence`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per inserted object with a statement whose previous bindings are about to be
      // replaced; every one of the eighteen positions is bound on each call, so no value can carry
      // over from the previous order.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ComplaintOrder value) {
        // Position 1 is id, bound straight from its getter with no null branch; the nullable
        // fields after it bind NULL when their getter returns null, so for example an order
        // without a binId stores NULL in column 3 rather than a number.
        stmt.bindLong(1, value.getId());
        // Integer-typed fields go through bindLong, String-typed fields through bindString; each
        // position must match the column at the same place in the INSERT column list.
        if (value.getCollectionPointId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCollectionPointId());
        }
        if (value.getBinId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBinId());
        }
        if (value.getComplaintType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComplaintType());
        }
        if (value.getComplaintCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComplaintCategory());
        }
        if (value.getPlannedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlannedDate());
        }
        if (value.getPlannedTourId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPlannedTourId());
        }
        if (value.getPlannedVehicleId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPlannedVehicleId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComment());
        }
        if (value.getContact() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContact());
        }
        if (value.getContactPhoneNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContactPhoneNumber());
        }
        // lastChange is the one field stored through a converter: the Seconds value becomes a Long
        // first, and when longFromSeconds yields null the column at position 12 is stored as NULL.
        final Long _tmp = __converters.longFromSeconds(value.getLastChange());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        // complaintState is bound without a null check, so position 13 always receives a number.
        stmt.bindLong(13, value.getComplaintState());
        if (value.getFeedback() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFeedback());
        }
        if (value.getProcessedDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProcessedDate());
        }
        if (value.getProcessedTourId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getProcessedTourId());
        }
        if (value.getProcessedVehicleId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getProcessedVehicleId());
        }
        // sequence is the last of the eighteen columns; adding a column after it would need a new
        // placeholder in the SQL and a new position 19 here, which in the update binder would also
        // shift the WHERE id position.
        if (value.getSequence() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSequence());
        }
      }
    };
    // Insertion adapter for sync markers, built the same way as the order adapter but with only
    // two columns.
    this.__insertionAdapterOfComplaintOrderSync = new EntityInsertionAdapter<ComplaintOrderSync>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // REPLACE applies here too: on a key collision the older sync row is removed and this one
        // stored in its place.
        return "INSERT OR REPLACE INTO `ComplaintOrderSync` (`complaintOrderId`,`lastChange`) VALUES (?,?)";
      }

      // Binds one ComplaintOrderSync; the two positions follow the column list complaintOrderId,
      // lastChange.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ComplaintOrderSync value) {
        // complaintOrderId is bound with no null branch; lastChange goes through the same
        // converter as the order rows and becomes NULL when the converter yields null.
        stmt.bindLong(1, value.getComplaintOrderId());
        final Long _tmp = __converters.longFromSeconds(value.getLastChange());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    // Update adapter for orders; handle binds one object and runs the UPDATE, returning how many
    // rows it changed.
    this.__updateAdapterOfComplaintOrder = new EntityDeletionOrUpdateAdapter<ComplaintOrder>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT: a constraint violation aborts the statement with an exception, and
        // inside the caller's transaction that exception skips setTransactionSuccessful, so the
        // whole transaction rolls back. A value whose id matches no row updates nothing and raises
        // no error.
        return "UPDATE OR ABORT `ComplaintOrder` SET `id` = ?,`collectionPointId` = ?,`binId` = ?,`complaintType` = ?,`complaintCategory` = ?,`plannedDate` = ?,`plannedTourId` = ?,`plannedVehicleId` = ?,`comment` = ?,`contact` = ?,`contactPhoneNumber` = ?,`lastChange` = ?,`complaintState` = ?,`feedback` = ?,`processedDate` = ?,`processedTourId` = ?,`processedVehicleId` = ?,`sequence` = ? WHERE `id` = ?";
      }

      // Binds nineteen positions: the eighteen SET values, then the id for the WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ComplaintOrder value) {
        // Positions 1 to 18 mirror the insert binder exactly; keep the two in step when a column
        // is added or moved, since a shifted position writes a value into the wrong column without
        // any error as long as the types are accepted.
        stmt.bindLong(1, value.getId());
        if (value.getCollectionPointId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCollectionPointId());
        }
        if (value.getBinId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBinId());
        }
        if (value.getComplaintType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComplaintType());
        }
        if (value.getComplaintCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComplaintCategory());
        }
        if (value.getPlannedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlannedDate());
        }
        if (value.getPlannedTourId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPlannedTourId());
        }
        if (value.getPlannedVehicleId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPlannedVehicleId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComment());
        }
        if (value.getContact() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContact());
        }
        if (value.getContactPhoneNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContactPhoneNumber());
        }
        // Same conversion as in the insert binder, so an order written by insert and later by
        // update stores lastChange in the same numeric form.
        final Long _tmp = __converters.longFromSeconds(value.getLastChange());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        // As in the insert, complaintState has no null branch.
        stmt.bindLong(13, value.getComplaintState());
        if (value.getFeedback() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFeedback());
        }
        if (value.getProcessedDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProcessedDate());
        }
        if (value.getProcessedTourId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getProcessedTourId());
        }
        if (value.getProcessedVehicleId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getProcessedVehicleId());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSequence());
        }
        // Position 19 feeds WHERE id=? and reads the same getter as position 1, so this statement
        // never moves a row to a new id: updating an order with id 7 binds 7 at both ends and
        // rewrites only the other seventeen columns.
        stmt.bindLong(19, value.getId());
      }
    };
    // Shared statement for deleteComplaintOrder; its one placeholder is bound on each call.
    this.__preparedStmtOfDeleteComplaintOrder = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Lower-case column name and no backticks, unlike the adapters' SQL; SQLite treats both
        // spellings of the identifier the same.
        final String _query = "DELETE FROM ComplaintOrder WHERE id=?";
        return _query;
      }
    };
    // Shared statement for deleteAllComplaints. It names only ComplaintOrder; sync rows are
    // removed by the separate statements below.
    this.__preparedStmtOfDeleteAllComplaints = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ComplaintOrder";
        return _query;
      }
    };
    // Shared statement for deleteComplaintOrderSync; the bound value is compared with
    // complaintOrderId.
    this.__preparedStmtOfDeleteComplaintOrderSync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ComplaintOrderSync WHERE complaintOrderId=?";
        return _query;
      }
    };
    // Shared statement for deleteAllComplaintSync; no placeholder to bind.
    this.__preparedStmtOfDeleteAllComplaintSync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ComplaintOrderSync";
        return _query;
      }
    };
  }

  // Suspending insert of one order. CoroutinesRoom.execute runs the callable with its transaction
  // flag set and resumes the caller with Unit once the callable returns; a thrown exception is
  // passed to the caller instead.
  @Override
  public Object insertComplaintOrder(final ComplaintOrder complaintOrder,
      final Continuation<? super Unit> $completion) {
    // true marks the work as a transaction for Room's coroutine support; the callable still opens
    // and closes the transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Begin, mark successful, end: if insert throws, setTransactionSuccessful is skipped and
        // endTransaction in finally rolls back, so a failed insert leaves no partial row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfComplaintOrder.insert(complaintOrder);
          // Marking success must come after the insert and before endTransaction; without it
          // endTransaction would roll the insert back even though no exception occurred.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending insert of one sync marker, with the same transaction steps as insertComplaintOrder.
  // Nothing here checks that an order with the marker's complaintOrderId exists.
  @Override
  public Object insertComplaintOrderSync(final ComplaintOrderSync sync,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction wraps a single statement, so a failure rolls back only this one marker.
        __db.beginTransaction();
        try {
          __insertionAdapterOfComplaintOrderSync.insert(sync);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending update of one order matched by its id, inside its own transaction.
  @Override
  public Object updateComplaintOrder(final ComplaintOrder value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, and that count is dropped, so the caller
          // cannot tell from the result whether a row with this id existed.
          __updateAdapterOfComplaintOrder.handle(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Observable lookup by id. The query is acquired and bound here, outside the callable, because
  // the returned Flow calls the same callable again after each change to ComplaintOrder; each run
  // reads afresh and emits the current row, or null when none matches.
  @Override
  public Flow<ComplaintOrder> getComplaintOrder(final int id) {
    final String _sql = "SELECT * FROM ComplaintOrder WHERE id=?";
    // The second argument reserves one bind slot, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once for the Flow's whole life; watching another order needs a new call.
    _statement.bindLong(_argIndex, id);
    // false means each run is a plain read with no wrapping transaction. The table array names
    // only ComplaintOrder, so writes to ComplaintOrderSync do not cause a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ComplaintOrder"}, new Callable<ComplaintOrder>() {
      @Override
      @Nullable
      public ComplaintOrder call() throws Exception {
        // false asks DBUtil.query not to copy the cursor, and null means this run has no
        // cancellation signal of its own.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before any row is read.
          // getColumnIndexOrThrow throws when a name is missing from the result, so a renamed
          // column that these lookups were not updated for fails on the first read instead of
          // reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfComplaintType = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintType");
          final int _cursorIndexOfComplaintCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintCategory");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfPlannedTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedTourId");
          final int _cursorIndexOfPlannedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedVehicleId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfContactPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhoneNumber");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfComplaintState = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintState");
          final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
          final int _cursorIndexOfProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processedDate");
          final int _cursorIndexOfProcessedTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTourId");
          final int _cursorIndexOfProcessedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "processedVehicleId");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final ComplaintOrder _result;
          // Only the first row is mapped; with no matching row the result is null and the Flow
          // emits null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id and complaintState are read with getInt and no isNull check, matching their
            // primitive int fields; every other column is checked with isNull first so a stored
            // NULL becomes a Java null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfCollectionPointId)) {
              _tmpCollectionPointId = null;
            } else {
              _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            }
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final String _tmpComplaintType;
            if (_cursor.isNull(_cursorIndexOfComplaintType)) {
              _tmpComplaintType = null;
            } else {
              _tmpComplaintType = _cursor.getString(_cursorIndexOfComplaintType);
            }
            final String _tmpComplaintCategory;
            if (_cursor.isNull(_cursorIndexOfComplaintCategory)) {
              _tmpComplaintCategory = null;
            } else {
              _tmpComplaintCategory = _cursor.getString(_cursorIndexOfComplaintCategory);
            }
            final String _tmpPlannedDate;
            if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
              _tmpPlannedDate = null;
            } else {
              _tmpPlannedDate = _cursor.getString(_cursorIndexOfPlannedDate);
            }
            final Integer _tmpPlannedTourId;
            if (_cursor.isNull(_cursorIndexOfPlannedTourId)) {
              _tmpPlannedTourId = null;
            } else {
              _tmpPlannedTourId = _cursor.getInt(_cursorIndexOfPlannedTourId);
            }
            final Integer _tmpPlannedVehicleId;
            if (_cursor.isNull(_cursorIndexOfPlannedVehicleId)) {
              _tmpPlannedVehicleId = null;
            } else {
              _tmpPlannedVehicleId = _cursor.getInt(_cursorIndexOfPlannedVehicleId);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpContactPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfContactPhoneNumber)) {
              _tmpContactPhoneNumber = null;
            } else {
              _tmpContactPhoneNumber = _cursor.getString(_cursorIndexOfContactPhoneNumber);
            }
            // lastChange is read into a nullable Long before conversion, so longToSeconds receives
            // null for a NULL column and a long otherwise.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // The converter result is what goes into the entity; whatever longToSeconds does with
            // null decides the entity's lastChange for rows stored without one.
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp);
            final int _tmpComplaintState;
            _tmpComplaintState = _cursor.getInt(_cursorIndexOfComplaintState);
            final String _tmpFeedback;
            if (_cursor.isNull(_cursorIndexOfFeedback)) {
              _tmpFeedback = null;
            } else {
              _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
            }
            final String _tmpProcessedDate;
            if (_cursor.isNull(_cursorIndexOfProcessedDate)) {
              _tmpProcessedDate = null;
            } else {
              _tmpProcessedDate = _cursor.getString(_cursorIndexOfProcessedDate);
            }
            final Integer _tmpProcessedTourId;
            if (_cursor.isNull(_cursorIndexOfProcessedTourId)) {
              _tmpProcessedTourId = null;
            } else {
              _tmpProcessedTourId = _cursor.getInt(_cursorIndexOfProcessedTourId);
            }
            final Integer _tmpProcessedVehicleId;
            if (_cursor.isNull(_cursorIndexOfProcessedVehicleId)) {
              _tmpProcessedVehicleId = null;
            } else {
              _tmpProcessedVehicleId = _cursor.getInt(_cursorIndexOfProcessedVehicleId);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            // Arguments are positional and several share a type, such as the Integer ids and the
            // String texts, so a swap among them would still compile; this order must follow the
            // ComplaintOrder constructor's parameter order.
            _result = new ComplaintOrder(_tmpId,_tmpCollectionPointId,_tmpBinId,_tmpComplaintType,_tmpComplaintCategory,_tmpPlannedDate,_tmpPlannedTourId,_tmpPlannedVehicleId,_tmpComment,_tmpContact,_tmpContactPhoneNumber,_tmpLastChange,_tmpComplaintState,_tmpFeedback,_tmpProcessedDate,_tmpProcessedTourId,_tmpProcessedVehicleId,_tmpSequence);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query stays acquired so the next run can
          // execute it again.
          _cursor.close();
        }
      }

      // Releases the query when this callable is finalized rather than after a run, because the
      // Flow may call it again after every table change; releasing it earlier would return the
      // query object to Room's pool while a rerun could still use it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Single suspending lookup by id, with the same row mapping as getComplaintOrder but run once;
  // the caller is resumed with the order or with null.
  @Override
  public Object getComplaintOrderOnce(final int id,
      final Continuation<? super ComplaintOrder> $completion) {
    final String _sql = "SELECT * FROM ComplaintOrder WHERE id=?";
    // A fresh query for this call only; it is released in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // A new CancellationSignal is created on each call and handed to CoroutinesRoom.execute
    // together with the callable; it is not shared across calls.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs the read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ComplaintOrder>() {
      @Override
      @Nullable
      public ComplaintOrder call() throws Exception {
        // The query was bound before execute was called, so the callable only runs and maps it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfComplaintType = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintType");
          final int _cursorIndexOfComplaintCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintCategory");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfPlannedTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedTourId");
          final int _cursorIndexOfPlannedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedVehicleId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfContactPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhoneNumber");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfComplaintState = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintState");
          final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
          final int _cursorIndexOfProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processedDate");
          final int _cursorIndexOfProcessedTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTourId");
          final int _cursorIndexOfProcessedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "processedVehicleId");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final ComplaintOrder _result;
          // moveToFirst returns false on an empty result, which gives null; if more than one row
          // matched, only the first is used.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfCollectionPointId)) {
              _tmpCollectionPointId = null;
            } else {
              _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            }
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final String _tmpComplaintType;
            if (_cursor.isNull(_cursorIndexOfComplaintType)) {
              _tmpComplaintType = null;
            } else {
              _tmpComplaintType = _cursor.getString(_cursorIndexOfComplaintType);
            }
            final String _tmpComplaintCategory;
            if (_cursor.isNull(_cursorIndexOfComplaintCategory)) {
              _tmpComplaintCategory = null;
            } else {
              _tmpComplaintCategory = _cursor.getString(_cursorIndexOfComplaintCategory);
            }
            final String _tmpPlannedDate;
            if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
              _tmpPlannedDate = null;
            } else {
              _tmpPlannedDate = _cursor.getString(_cursorIndexOfPlannedDate);
            }
            final Integer _tmpPlannedTourId;
            if (_cursor.isNull(_cursorIndexOfPlannedTourId)) {
              _tmpPlannedTourId = null;
            } else {
              _tmpPlannedTourId = _cursor.getInt(_cursorIndexOfPlannedTourId);
            }
            final Integer _tmpPlannedVehicleId;
            if (_cursor.isNull(_cursorIndexOfPlannedVehicleId)) {
              _tmpPlannedVehicleId = null;
            } else {
              _tmpPlannedVehicleId = _cursor.getInt(_cursorIndexOfPlannedVehicleId);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpContactPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfContactPhoneNumber)) {
              _tmpContactPhoneNumber = null;
            } else {
              _tmpContactPhoneNumber = _cursor.getString(_cursorIndexOfContactPhoneNumber);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // Same null-aware conversion as in the Flow variant, so both lookups return the same
            // lastChange for the same row.
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp);
            final int _tmpComplaintState;
            _tmpComplaintState = _cursor.getInt(_cursorIndexOfComplaintState);
            final String _tmpFeedback;
            if (_cursor.isNull(_cursorIndexOfFeedback)) {
              _tmpFeedback = null;
            } else {
              _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
            }
            final String _tmpProcessedDate;
            if (_cursor.isNull(_cursorIndexOfProcessedDate)) {
              _tmpProcessedDate = null;
            } else {
              _tmpProcessedDate = _cursor.getString(_cursorIndexOfProcessedDate);
            }
            final Integer _tmpProcessedTourId;
            if (_cursor.isNull(_cursorIndexOfProcessedTourId)) {
              _tmpProcessedTourId = null;
            } else {
              _tmpProcessedTourId = _cursor.getInt(_cursorIndexOfProcessedTourId);
            }
            final Integer _tmpProcessedVehicleId;
            if (_cursor.isNull(_cursorIndexOfProcessedVehicleId)) {
              _tmpProcessedVehicleId = null;
            } else {
              _tmpProcessedVehicleId = _cursor.getInt(_cursorIndexOfProcessedVehicleId);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result = new ComplaintOrder(_tmpId,_tmpCollectionPointId,_tmpBinId,_tmpComplaintType,_tmpComplaintCategory,_tmpPlannedDate,_tmpPlannedTourId,_tmpPlannedVehicleId,_tmpComment,_tmpContact,_tmpContactPhoneNumber,_tmpLastChange,_tmpComplaintState,_tmpFeedback,_tmpProcessedDate,_tmpProcessedTourId,_tmpProcessedVehicleId,_tmpSequence);
          } else {
            // No exception is thrown for a missing id; the null result is the caller's only
            // signal.
            _result = null;
          }
          return _result;
        } finally {
          // Cursor first, then query, both in finally so an exception while mapping still hands
          // the query back; unlike the Flow variant no later run needs it.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observable list of the orders planned for one vehicle, latest plannedDate first. Any change to
  // ComplaintOrder reruns the query and emits a whole new list, including changes to rows of other
  // vehicles.
  @Override
  public Flow<List<ComplaintOrder>> getComplaintOrdersForVehicle(final int plannedVehicleId) {
    // plannedDate is stored as text, so DESC orders by string comparison; rows with a NULL
    // plannedDate come last because SQLite ranks NULL below every other value. Rows whose
    // plannedVehicleId is NULL never match =?.
    final String _sql = "SELECT * FROM ComplaintOrder WHERE plannedVehicleId=? ORDER BY plannedDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, plannedVehicleId);
    // Like getComplaintOrder, the bound query is reused for every rerun of this callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ComplaintOrder"}, new Callable<List<ComplaintOrder>>() {
      @Override
      @NonNull
      public List<ComplaintOrder> call() throws Exception {
        // Each emission comes from a fresh cursor, so a list already emitted is not changed by
        // later writes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfComplaintType = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintType");
          final int _cursorIndexOfComplaintCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintCategory");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfPlannedTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedTourId");
          final int _cursorIndexOfPlannedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedVehicleId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfContactPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhoneNumber");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfComplaintState = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintState");
          final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
          final int _cursorIndexOfProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processedDate");
          final int _cursorIndexOfProcessedTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTourId");
          final int _cursorIndexOfProcessedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "processedVehicleId");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          // The list is presized from getCount; an empty result gives an empty list, never null.
          final List<ComplaintOrder> _result = new ArrayList<ComplaintOrder>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once in the
          // SQL's sort order and stops after the last.
          while (_cursor.moveToNext()) {
            final ComplaintOrder _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfCollectionPointId)) {
              _tmpCollectionPointId = null;
            } else {
              _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            }
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final String _tmpComplaintType;
            if (_cursor.isNull(_cursorIndexOfComplaintType)) {
              _tmpComplaintType = null;
            } else {
              _tmpComplaintType = _cursor.getString(_cursorIndexOfComplaintType);
            }
            final String _tmpComplaintCategory;
            if (_cursor.isNull(_cursorIndexOfComplaintCategory)) {
              _tmpComplaintCategory = null;
            } else {
              _tmpComplaintCategory = _cursor.getString(_cursorIndexOfComplaintCategory);
            }
            final String _tmpPlannedDate;
            if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
              _tmpPlannedDate = null;
            } else {
              _tmpPlannedDate = _cursor.getString(_cursorIndexOfPlannedDate);
            }
            final Integer _tmpPlannedTourId;
            if (_cursor.isNull(_cursorIndexOfPlannedTourId)) {
              _tmpPlannedTourId = null;
            } else {
              _tmpPlannedTourId = _cursor.getInt(_cursorIndexOfPlannedTourId);
            }
            final Integer _tmpPlannedVehicleId;
            if (_cursor.isNull(_cursorIndexOfPlannedVehicleId)) {
              _tmpPlannedVehicleId = null;
            } else {
              _tmpPlannedVehicleId = _cursor.getInt(_cursorIndexOfPlannedVehicleId);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpContactPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfContactPhoneNumber)) {
              _tmpContactPhoneNumber = null;
            } else {
              _tmpContactPhoneNumber = _cursor.getString(_cursorIndexOfContactPhoneNumber);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp);
            final int _tmpComplaintState;
            _tmpComplaintState = _cursor.getInt(_cursorIndexOfComplaintState);
            final String _tmpFeedback;
            if (_cursor.isNull(_cursorIndexOfFeedback)) {
              _tmpFeedback = null;
            } else {
              _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
            }
            final String _tmpProcessedDate;
            if (_cursor.isNull(_cursorIndexOfProcessedDate)) {
              _tmpProcessedDate = null;
            } else {
              _tmpProcessedDate = _cursor.getString(_cursorIndexOfProcessedDate);
            }
            final Integer _tmpProcessedTourId;
            if (_cursor.isNull(_cursorIndexOfProcessedTourId)) {
              _tmpProcessedTourId = null;
            } else {
              _tmpProcessedTourId = _cursor.getInt(_cursorIndexOfProcessedTourId);
            }
            final Integer _tmpProcessedVehicleId;
            if (_cursor.isNull(_cursorIndexOfProcessedVehicleId)) {
              _tmpProcessedVehicleId = null;
            } else {
              _tmpProcessedVehicleId = _cursor.getInt(_cursorIndexOfProcessedVehicleId);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item = new ComplaintOrder(_tmpId,_tmpCollectionPointId,_tmpBinId,_tmpComplaintType,_tmpComplaintCategory,_tmpPlannedDate,_tmpPlannedTourId,_tmpPlannedVehicleId,_tmpComment,_tmpContact,_tmpContactPhoneNumber,_tmpLastChange,_tmpComplaintState,_tmpFeedback,_tmpProcessedDate,_tmpProcessedTourId,_tmpProcessedVehicleId,_tmpSequence);
            // Items are appended in cursor order, so the descending plannedDate order from the SQL
            // carries into the returned list.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The query is kept for reruns; only this run's cursor is closed.
          _cursor.close();
        }
      }

      // Same late release as in getComplaintOrder, for the same reason: the callable may run again
      // after any table change.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending delete of one order by id. An id with no row deletes nothing and raises no error;
  // the active Flow reads still see a write to ComplaintOrder.
  @Override
  public Object deleteComplaintOrder(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens; the outer
        // finally hands it back whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComplaintOrder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of removed rows, which is discarded here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released after endTransaction: the inner finally closes the transaction, then this
          // outer one returns the statement for the next call.
          __preparedStmtOfDeleteComplaintOrder.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties ComplaintOrder in one transaction. As a write to that table it makes each active Flow
  // read run again, so list Flows emit an empty list and getComplaintOrder emits null.
  @Override
  public Object deleteAllComplaints(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // No bind step: the statement has no placeholder.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllComplaints.acquire();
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
          // Returned to its owner even when the delete throws, so the next call is not left
          // without a usable statement.
          __preparedStmtOfDeleteAllComplaints.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads every order once. There is no ORDER BY, so the list comes in whatever order SQLite
  // returns the rows.
  @Override
  public Object getAllComplaintOrders(
      final Continuation<? super List<ComplaintOrder>> $completion) {
    final String _sql = "SELECT * FROM ComplaintOrder";
    // Zero bind slots, as the SQL has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // A read without a transaction that resumes the caller with the mapped list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ComplaintOrder>>() {
      @Override
      @NonNull
      public List<ComplaintOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfComplaintType = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintType");
          final int _cursorIndexOfComplaintCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintCategory");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfPlannedTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedTourId");
          final int _cursorIndexOfPlannedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedVehicleId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfContactPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhoneNumber");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfComplaintState = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintState");
          final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
          final int _cursorIndexOfProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processedDate");
          final int _cursorIndexOfProcessedTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTourId");
          final int _cursorIndexOfProcessedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "processedVehicleId");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          // An empty table gives an empty list rather than null.
          final List<ComplaintOrder> _result = new ArrayList<ComplaintOrder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ComplaintOrder _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfCollectionPointId)) {
              _tmpCollectionPointId = null;
            } else {
              _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            }
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final String _tmpComplaintType;
            if (_cursor.isNull(_cursorIndexOfComplaintType)) {
              _tmpComplaintType = null;
            } else {
              _tmpComplaintType = _cursor.getString(_cursorIndexOfComplaintType);
            }
            final String _tmpComplaintCategory;
            if (_cursor.isNull(_cursorIndexOfComplaintCategory)) {
              _tmpComplaintCategory = null;
            } else {
              _tmpComplaintCategory = _cursor.getString(_cursorIndexOfComplaintCategory);
            }
            final String _tmpPlannedDate;
            if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
              _tmpPlannedDate = null;
            } else {
              _tmpPlannedDate = _cursor.getString(_cursorIndexOfPlannedDate);
            }
            final Integer _tmpPlannedTourId;
            if (_cursor.isNull(_cursorIndexOfPlannedTourId)) {
              _tmpPlannedTourId = null;
            } else {
              _tmpPlannedTourId = _cursor.getInt(_cursorIndexOfPlannedTourId);
            }
            final Integer _tmpPlannedVehicleId;
            if (_cursor.isNull(_cursorIndexOfPlannedVehicleId)) {
              _tmpPlannedVehicleId = null;
            } else {
              _tmpPlannedVehicleId = _cursor.getInt(_cursorIndexOfPlannedVehicleId);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpContactPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfContactPhoneNumber)) {
              _tmpContactPhoneNumber = null;
            } else {
              _tmpContactPhoneNumber = _cursor.getString(_cursorIndexOfContactPhoneNumber);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp);
            final int _tmpComplaintState;
            _tmpComplaintState = _cursor.getInt(_cursorIndexOfComplaintState);
            final String _tmpFeedback;
            if (_cursor.isNull(_cursorIndexOfFeedback)) {
              _tmpFeedback = null;
            } else {
              _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
            }
            final String _tmpProcessedDate;
            if (_cursor.isNull(_cursorIndexOfProcessedDate)) {
              _tmpProcessedDate = null;
            } else {
              _tmpProcessedDate = _cursor.getString(_cursorIndexOfProcessedDate);
            }
            final Integer _tmpProcessedTourId;
            if (_cursor.isNull(_cursorIndexOfProcessedTourId)) {
              _tmpProcessedTourId = null;
            } else {
              _tmpProcessedTourId = _cursor.getInt(_cursorIndexOfProcessedTourId);
            }
            final Integer _tmpProcessedVehicleId;
            if (_cursor.isNull(_cursorIndexOfProcessedVehicleId)) {
              _tmpProcessedVehicleId = null;
            } else {
              _tmpProcessedVehicleId = _cursor.getInt(_cursorIndexOfProcessedVehicleId);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item = new ComplaintOrder(_tmpId,_tmpCollectionPointId,_tmpBinId,_tmpComplaintType,_tmpComplaintCategory,_tmpPlannedDate,_tmpPlannedTourId,_tmpPlannedVehicleId,_tmpComment,_tmpContact,_tmpContactPhoneNumber,_tmpLastChange,_tmpComplaintState,_tmpFeedback,_tmpProcessedDate,_tmpProcessedTourId,_tmpProcessedVehicleId,_tmpSequence);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both the cursor and the query are freed once this single run ends.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads every sync marker once, mapping each row from complaintOrderId and lastChange; no ORDER
  // BY is given.
  @Override
  public Object getAllComplaintOrderSync(
      final Continuation<? super List<ComplaintOrderSync>> $completion) {
    final String _sql = "SELECT * FROM ComplaintOrderSync";
    // Zero bind slots, as in getAllComplaintOrders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ComplaintOrderSync>>() {
      @Override
      @NonNull
      public List<ComplaintOrderSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the two sync columns are looked up; a missing one throws before any row is read.
          final int _cursorIndexOfComplaintOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintOrderId");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final List<ComplaintOrderSync> _result = new ArrayList<ComplaintOrderSync>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ComplaintOrderSync _item;
            final int _tmpComplaintOrderId;
            // complaintOrderId is read without an isNull check, matching its int field.
            _tmpComplaintOrderId = _cursor.getInt(_cursorIndexOfComplaintOrderId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // The same converter instance as the order rows turns the nullable Long into Seconds.
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp);
            // Argument order must match the ComplaintOrderSync constructor: order id first, then
            // lastChange.
            _item = new ComplaintOrderSync(_tmpComplaintOrderId,_tmpLastChange);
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

  // Removes the sync marker whose complaintOrderId equals the argument; the argument is compared
  // with complaintOrderId, not with any ComplaintOrder id column, and no order row is touched.
  @Override
  public Object deleteComplaintOrderSync(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComplaintOrderSync.acquire();
        int _argIndex = 1;
        // Slot 1 is the only placeholder in this statement.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // A value with no matching marker removes nothing and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteComplaintOrderSync.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties ComplaintOrderSync in one transaction. The Flow reads observe only ComplaintOrder, so
  // this delete does not make them emit again.
  @Override
  public Object deleteAllComplaintSync(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, transact, release order as the other shared deletes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllComplaintSync.acquire();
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
          __preparedStmtOfDeleteAllComplaintSync.release(_stmt);
        }
      }
    }, $completion);
  }

  // Single suspending lookup of the sync marker for one order; the caller is resumed with null
  // when no marker row has that complaintOrderId.
  @Override
  public Object getComplaintOrderSync(final int complaintOrderId,
      final Continuation<? super ComplaintOrderSync> $completion) {
    final String _sql = "SELECT * FROM ComplaintOrderSync WHERE complaintOrderId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only bind slot takes the order id that is matched against complaintOrderId.
    _statement.bindLong(_argIndex, complaintOrderId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ComplaintOrderSync>() {
      @Override
      @Nullable
      public ComplaintOrderSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfComplaintOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintOrderId");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final ComplaintOrderSync _result;
          // If more than one row matched, only the first would be mapped.
          if (_cursor.moveToFirst()) {
            final int _tmpComplaintOrderId;
            _tmpComplaintOrderId = _cursor.getInt(_cursorIndexOfComplaintOrderId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp);
            _result = new ComplaintOrderSync(_tmpComplaintOrderId,_tmpLastChange);
          } else {
            // No row for the id gives a null result rather than an exception.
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

  // Observable list of the orders planned for one tour, with the same SQL as
  // getComplaintOrdersForTourOnce. The tour id is bound once, so the Flow follows that tour for
  // its whole life.
  @Override
  public Flow<List<ComplaintOrder>> getComplaintOrdersForTour(final int plannedTourId) {
    // Same ordering rules as the vehicle query: text comparison on plannedDate, NULL dates last,
    // and rows with a NULL plannedTourId never match.
    final String _sql = "SELECT * FROM ComplaintOrder WHERE plannedTourId=? ORDER BY plannedDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, plannedTourId);
    // Only ComplaintOrder is observed; a write to any of its rows reruns this query even when the
    // row belongs to another tour.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ComplaintOrder"}, new Callable<List<ComplaintOrder>>() {
      @Override
      @NonNull
      public List<ComplaintOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfComplaintType = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintType");
          final int _cursorIndexOfComplaintCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintCategory");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfPlannedTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedTourId");
          final int _cursorIndexOfPlannedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedVehicleId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfContactPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhoneNumber");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfComplaintState = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintState");
          final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
          final int _cursorIndexOfProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processedDate");
          final int _cursorIndexOfProcessedTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTourId");
          final int _cursorIndexOfProcessedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "processedVehicleId");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          // An empty tour gives an empty list for that emission.
          final List<ComplaintOrder> _result = new ArrayList<ComplaintOrder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ComplaintOrder _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfCollectionPointId)) {
              _tmpCollectionPointId = null;
            } else {
              _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            }
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final String _tmpComplaintType;
            if (_cursor.isNull(_cursorIndexOfComplaintType)) {
              _tmpComplaintType = null;
            } else {
              _tmpComplaintType = _cursor.getString(_cursorIndexOfComplaintType);
            }
            final String _tmpComplaintCategory;
            if (_cursor.isNull(_cursorIndexOfComplaintCategory)) {
              _tmpComplaintCategory = null;
            } else {
              _tmpComplaintCategory = _cursor.getString(_cursorIndexOfComplaintCategory);
            }
            final String _tmpPlannedDate;
            if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
              _tmpPlannedDate = null;
            } else {
              _tmpPlannedDate = _cursor.getString(_cursorIndexOfPlannedDate);
            }
            final Integer _tmpPlannedTourId;
            if (_cursor.isNull(_cursorIndexOfPlannedTourId)) {
              _tmpPlannedTourId = null;
            } else {
              _tmpPlannedTourId = _cursor.getInt(_cursorIndexOfPlannedTourId);
            }
            final Integer _tmpPlannedVehicleId;
            if (_cursor.isNull(_cursorIndexOfPlannedVehicleId)) {
              _tmpPlannedVehicleId = null;
            } else {
              _tmpPlannedVehicleId = _cursor.getInt(_cursorIndexOfPlannedVehicleId);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpContactPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfContactPhoneNumber)) {
              _tmpContactPhoneNumber = null;
            } else {
              _tmpContactPhoneNumber = _cursor.getString(_cursorIndexOfContactPhoneNumber);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp);
            final int _tmpComplaintState;
            _tmpComplaintState = _cursor.getInt(_cursorIndexOfComplaintState);
            final String _tmpFeedback;
            if (_cursor.isNull(_cursorIndexOfFeedback)) {
              _tmpFeedback = null;
            } else {
              _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
            }
            final String _tmpProcessedDate;
            if (_cursor.isNull(_cursorIndexOfProcessedDate)) {
              _tmpProcessedDate = null;
            } else {
              _tmpProcessedDate = _cursor.getString(_cursorIndexOfProcessedDate);
            }
            final Integer _tmpProcessedTourId;
            if (_cursor.isNull(_cursorIndexOfProcessedTourId)) {
              _tmpProcessedTourId = null;
            } else {
              _tmpProcessedTourId = _cursor.getInt(_cursorIndexOfProcessedTourId);
            }
            final Integer _tmpProcessedVehicleId;
            if (_cursor.isNull(_cursorIndexOfProcessedVehicleId)) {
              _tmpProcessedVehicleId = null;
            } else {
              _tmpProcessedVehicleId = _cursor.getInt(_cursorIndexOfProcessedVehicleId);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item = new ComplaintOrder(_tmpId,_tmpCollectionPointId,_tmpBinId,_tmpComplaintType,_tmpComplaintCategory,_tmpPlannedDate,_tmpPlannedTourId,_tmpPlannedVehicleId,_tmpComment,_tmpContact,_tmpContactPhoneNumber,_tmpLastChange,_tmpComplaintState,_tmpFeedback,_tmpProcessedDate,_tmpProcessedTourId,_tmpProcessedVehicleId,_tmpSequence);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query is kept for the next run and released in
          // finalize.
          _cursor.close();
        }
      }

      // Late release, as in the other Flow reads.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking variant: it runs the query on the calling thread and returns the list directly, with
  // no coroutine or executor between the caller and the database, so the caller decides which
  // thread carries the work.
  @Override
  public List<ComplaintOrder> getComplaintOrdersForTourOnce(final int plannedTourId) {
    final String _sql = "SELECT * FROM ComplaintOrder WHERE plannedTourId=? ORDER BY plannedDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, plannedTourId);
    // Guards against running this blocking read inside a suspending Room transaction, where Room
    // does not allow a blocking DAO call; in that case it throws before the query runs.
    __db.assertNotSuspendingTransaction();
    // The query runs right here on the caller's thread; there is no callable and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
      final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
      final int _cursorIndexOfComplaintType = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintType");
      final int _cursorIndexOfComplaintCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintCategory");
      final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
      final int _cursorIndexOfPlannedTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedTourId");
      final int _cursorIndexOfPlannedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedVehicleId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfContactPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhoneNumber");
      final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
      final int _cursorIndexOfComplaintState = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintState");
      final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
      final int _cursorIndexOfProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processedDate");
      final int _cursorIndexOfProcessedTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTourId");
      final int _cursorIndexOfProcessedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "processedVehicleId");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      // Rows come in descending plannedDate order; an empty tour gives an empty list.
      final List<ComplaintOrder> _result = new ArrayList<ComplaintOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ComplaintOrder _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpCollectionPointId;
        if (_cursor.isNull(_cursorIndexOfCollectionPointId)) {
          _tmpCollectionPointId = null;
        } else {
          _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
        }
        final Integer _tmpBinId;
        if (_cursor.isNull(_cursorIndexOfBinId)) {
          _tmpBinId = null;
        } else {
          _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
        }
        final String _tmpComplaintType;
        if (_cursor.isNull(_cursorIndexOfComplaintType)) {
          _tmpComplaintType = null;
        } else {
          _tmpComplaintType = _cursor.getString(_cursorIndexOfComplaintType);
        }
        final String _tmpComplaintCategory;
        if (_cursor.isNull(_cursorIndexOfComplaintCategory)) {
          _tmpComplaintCategory = null;
        } else {
          _tmpComplaintCategory = _cursor.getString(_cursorIndexOfComplaintCategory);
        }
        final String _tmpPlannedDate;
        if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
          _tmpPlannedDate = null;
        } else {
          _tmpPlannedDate = _cursor.getString(_cursorIndexOfPlannedDate);
        }
        final Integer _tmpPlannedTourId;
        if (_cursor.isNull(_cursorIndexOfPlannedTourId)) {
          _tmpPlannedTourId = null;
        } else {
          _tmpPlannedTourId = _cursor.getInt(_cursorIndexOfPlannedTourId);
        }
        final Integer _tmpPlannedVehicleId;
        if (_cursor.isNull(_cursorIndexOfPlannedVehicleId)) {
          _tmpPlannedVehicleId = null;
        } else {
          _tmpPlannedVehicleId = _cursor.getInt(_cursorIndexOfPlannedVehicleId);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpContact;
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _tmpContact = null;
        } else {
          _tmpContact = _cursor.getString(_cursorIndexOfContact);
        }
        final String _tmpContactPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfContactPhoneNumber)) {
          _tmpContactPhoneNumber = null;
        } else {
          _tmpContactPhoneNumber = _cursor.getString(_cursorIndexOfContactPhoneNumber);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastChange)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastChange);
        }
        final Seconds _tmpLastChange = __converters.longToSeconds(_tmp);
        final int _tmpComplaintState;
        _tmpComplaintState = _cursor.getInt(_cursorIndexOfComplaintState);
        final String _tmpFeedback;
        if (_cursor.isNull(_cursorIndexOfFeedback)) {
          _tmpFeedback = null;
        } else {
          _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
        }
        final String _tmpProcessedDate;
        if (_cursor.isNull(_cursorIndexOfProcessedDate)) {
          _tmpProcessedDate = null;
        } else {
          _tmpProcessedDate = _cursor.getString(_cursorIndexOfProcessedDate);
        }
        final Integer _tmpProcessedTourId;
        if (_cursor.isNull(_cursorIndexOfProcessedTourId)) {
          _tmpProcessedTourId = null;
        } else {
          _tmpProcessedTourId = _cursor.getInt(_cursorIndexOfProcessedTourId);
        }
        final Integer _tmpProcessedVehicleId;
        if (_cursor.isNull(_cursorIndexOfProcessedVehicleId)) {
          _tmpProcessedVehicleId = null;
        } else {
          _tmpProcessedVehicleId = _cursor.getInt(_cursorIndexOfProcessedVehicleId);
        }
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _item = new ComplaintOrder(_tmpId,_tmpCollectionPointId,_tmpBinId,_tmpComplaintType,_tmpComplaintCategory,_tmpPlannedDate,_tmpPlannedTourId,_tmpPlannedVehicleId,_tmpComment,_tmpContact,_tmpContactPhoneNumber,_tmpLastChange,_tmpComplaintState,_tmpFeedback,_tmpProcessedDate,_tmpProcessedTourId,_tmpProcessedVehicleId,_tmpSequence);
        _result.add(_item);
      }
      // The list is complete before return, since the cursor is read to its end in this same call.
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally holds also when a column lookup or a
      // mapping step throws.
      _cursor.close();
      _statement.release();
    }
  }

  // One-shot read of a tour's orders, skipping the orders whose ids are in ignoredIds, latest
  // plannedDate first. The SQL is built on each call because the number of placeholders in NOT IN
  // depends on the list size, so it has to be known before the query is acquired.
  @Override
  public Object getComplaintOrdersForTourWithIgnoredIdsOnce(final int plannedTourId,
      final List<Integer> ignoredIds, final Continuation<? super List<ComplaintOrder>> $completion) {
    // The builder holds the fixed prefix, one placeholder per ignored id, and the fixed suffix, in
    // that order.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM ComplaintOrder WHERE plannedTourId=? AND id NOT IN(");
    // The size is read once and used both for the placeholders and for the bind-slot count, so the
    // two always agree for this call.
    final int _inputSize = ignoredIds.size();
    // Appends one ? per element, separated by commas; for example ids [4, 9] give NOT IN(?,?). An
    // empty list appends nothing, leaving NOT IN() in the SQL.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY plannedDate DESC");
    final String _sql = _stringBuilder.toString();
    // The tour id takes slot 1 and the ignored ids follow it; for [4, 9] the count is 1 + 2 = 3,
    // and for an empty list it is 1.
    final int _argCount = 1 + _inputSize;
    // Acquired with exactly as many slots as the SQL has placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The tour id goes into slot 1, before the list.
    _statement.bindLong(_argIndex, plannedTourId);
    // List elements start at slot 2, right after the tour id.
    _argIndex = 2;
    // Elements are bound in list order at slot 2 plus their index, so with [4, 9] the 4 goes to
    // slot 2 and the 9 to slot 3.
    for (Integer _item_1 : ignoredIds) {
      // A null element is bound as NULL. For SQL, id NOT IN (..., NULL) is never true for any row,
      // so a single null in the list makes the result empty.
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      // The index moves on for each element, null or not, so the slots stay in step with the
      // placeholders.
      _argIndex++;
    }
    // A new signal for this call only, handed to CoroutinesRoom.execute along with the callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // All binding is finished before execute is called, so the callable only runs the query and
    // maps rows.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ComplaintOrder>>() {
      @Override
      @NonNull
      public List<ComplaintOrder> call() throws Exception {
        // The placeholders were already filled from ignoredIds, so later changes to that list do
        // not reach this query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfComplaintType = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintType");
          final int _cursorIndexOfComplaintCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintCategory");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfPlannedTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedTourId");
          final int _cursorIndexOfPlannedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedVehicleId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfContactPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhoneNumber");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfComplaintState = CursorUtil.getColumnIndexOrThrow(_cursor, "complaintState");
          final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
          final int _cursorIndexOfProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processedDate");
          final int _cursorIndexOfProcessedTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTourId");
          final int _cursorIndexOfProcessedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "processedVehicleId");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          // An empty result, whether because the tour has no orders or because all of them were
          // ignored, gives an empty list.
          final List<ComplaintOrder> _result = new ArrayList<ComplaintOrder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ComplaintOrder _item_2;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfCollectionPointId)) {
              _tmpCollectionPointId = null;
            } else {
              _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            }
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final String _tmpComplaintType;
            if (_cursor.isNull(_cursorIndexOfComplaintType)) {
              _tmpComplaintType = null;
            } else {
              _tmpComplaintType = _cursor.getString(_cursorIndexOfComplaintType);
            }
            final String _tmpComplaintCategory;
            if (_cursor.isNull(_cursorIndexOfComplaintCategory)) {
              _tmpComplaintCategory = null;
            } else {
              _tmpComplaintCategory = _cursor.getString(_cursorIndexOfComplaintCategory);
            }
            final String _tmpPlannedDate;
            if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
              _tmpPlannedDate = null;
            } else {
              _tmpPlannedDate = _cursor.getString(_cursorIndexOfPlannedDate);
            }
            final Integer _tmpPlannedTourId;
            if (_cursor.isNull(_cursorIndexOfPlannedTourId)) {
              _tmpPlannedTourId = null;
            } else {
              _tmpPlannedTourId = _cursor.getInt(_cursorIndexOfPlannedTourId);
            }
            final Integer _tmpPlannedVehicleId;
            if (_cursor.isNull(_cursorIndexOfPlannedVehicleId)) {
              _tmpPlannedVehicleId = null;
            } else {
              _tmpPlannedVehicleId = _cursor.getInt(_cursorIndexOfPlannedVehicleId);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpContactPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfContactPhoneNumber)) {
              _tmpContactPhoneNumber = null;
            } else {
              _tmpContactPhoneNumber = _cursor.getString(_cursorIndexOfContactPhoneNumber);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp);
            final int _tmpComplaintState;
            _tmpComplaintState = _cursor.getInt(_cursorIndexOfComplaintState);
            final String _tmpFeedback;
            if (_cursor.isNull(_cursorIndexOfFeedback)) {
              _tmpFeedback = null;
            } else {
              _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
            }
            final String _tmpProcessedDate;
            if (_cursor.isNull(_cursorIndexOfProcessedDate)) {
              _tmpProcessedDate = null;
            } else {
              _tmpProcessedDate = _cursor.getString(_cursorIndexOfProcessedDate);
            }
            final Integer _tmpProcessedTourId;
            if (_cursor.isNull(_cursorIndexOfProcessedTourId)) {
              _tmpProcessedTourId = null;
            } else {
              _tmpProcessedTourId = _cursor.getInt(_cursorIndexOfProcessedTourId);
            }
            final Integer _tmpProcessedVehicleId;
            if (_cursor.isNull(_cursorIndexOfProcessedVehicleId)) {
              _tmpProcessedVehicleId = null;
            } else {
              _tmpProcessedVehicleId = _cursor.getInt(_cursorIndexOfProcessedVehicleId);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_2 = new ComplaintOrder(_tmpId,_tmpCollectionPointId,_tmpBinId,_tmpComplaintType,_tmpComplaintCategory,_tmpPlannedDate,_tmpPlannedTourId,_tmpPlannedVehicleId,_tmpComment,_tmpContact,_tmpContactPhoneNumber,_tmpLastChange,_tmpComplaintState,_tmpFeedback,_tmpProcessedDate,_tmpProcessedTourId,_tmpProcessedVehicleId,_tmpSequence);
            _result.add(_item_2);
          }
          // The returned list keeps the descending plannedDate order of the SQL.
          return _result;
        } finally {
          // Cursor and query are both freed when this single run ends, whether it returns or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list: the Converters this class uses is created in its own field, so no
  // converter object has to be supplied from outside for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
