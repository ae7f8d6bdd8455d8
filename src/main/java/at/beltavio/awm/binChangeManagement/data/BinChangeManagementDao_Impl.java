/*
 * Stores and loads BinChangeOrder and BinChangeOrderSync objects in two SQLite tables through
 * Room, implementing BinChangeManagementDao. Writes use insert, update and delete statements set
 * up once in the constructor. Each write runs in its own transaction through
 * CoroutinesRoom.execute, so the caller suspends until it commits or rolls back. Reads either run
 * once as suspending calls or return Flows that run the query again whenever the BinChangeOrder
 * table changes. Every read or write of a lastChange column converts between Seconds and a
 * nullable Long through the one shared Converters instance. Each of the four BinChangeOrder
 * readers rebuilds all 31 columns in the same order the two writers bind them.
 */
package at.beltavio.awm.binChangeManagement.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder;
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrderSync;
import at.beltavio.shared.core.time.Seconds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Turns off unchecked and deprecation warnings for the whole class; the finalize overrides in the
 * two flow callables below are deprecated in current Java.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BinChangeManagementDao_Impl implements BinChangeManagementDao {
  // The one database that every adapter, shared statement, transaction and query in this class
  // uses; the constructor passes it to each adapter and statement.
  private final RoomDatabase __db;

  // Used only by insertBinChangeOrder. Its SQL is INSERT OR REPLACE, so an order whose row clashes
  // with an existing key or unique value replaces that row instead of failing.
  private final EntityInsertionAdapter<BinChangeOrder> __insertionAdapterOfBinChangeOrder;

  // Used only by insertBinChangeOrderSync; also INSERT OR REPLACE, so writing a sync record that
  // clashes with a stored one overwrites it.
  private final EntityInsertionAdapter<BinChangeOrderSync> __insertionAdapterOfBinChangeOrderSync;

  // Used only by updateBinChangeOrder; it rewrites all 31 columns of the row whose id matches the
  // object's id.
  private final EntityDeletionOrUpdateAdapter<BinChangeOrder> __updateAdapterOfBinChangeOrder;

  // A SharedSQLiteStatement keeps one compiled statement and hands it out through acquire and
  // release, so every user below releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBinChangeOrder;

  // Shared statement with no placeholders; deleteAll runs it without binding anything.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Deletes sync records by the order id they point to, not by a key of their own.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBinChangeOrderSync;

  // The one converter instance used for lastChange in both tables, on both the bind side and the
  // read side. Keeping a single instance makes every path store and read the same Long form of
  // Seconds.
  private final Converters __converters = new Converters();

  // Only wires up the adapters and statements. A SharedSQLiteStatement compiles its SQL on first
  // acquire, so building this object doesn't prepare any statement against the database.
  public BinChangeManagementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous adapter pairs one SQL text with a bind method, and the placeholder positions
    // in the text must match the bind indexes exactly.
    this.__insertionAdapterOfBinChangeOrder = new EntityInsertionAdapter<BinChangeOrder>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions: id is 1, ownerNumber is 31. Adding or
        // moving a column means renumbering every bind call after it, here and in the update
        // adapter.
        return "INSERT OR REPLACE INTO `BinChangeOrder` (`id`,`volume`,`collectionsPerYear`,`fractionId`,`chipnumber`,`swapChipnumber`,`bindId`,`binId`,`collectionPointId`,`street`,`housenumber`,`topnumber`,`zipcode`,`district`,`city`,`country`,`comment`,`action`,`status`,`sequence`,`plannedVehicleId`,`dueDate`,`plannedDate`,`lastChange`,`feedback`,`processedDate`,`isImportant`,`executionLatitude`,`executionLongitude`,`ownerName`,`ownerNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one order's fields by position. Nullable fields get bindNull, because bindLong and
      // bindDouble take primitives and unboxing a null Integer or Double would throw a
      // NullPointerException.
      @Override
      public void bind(SupportSQLiteStatement stmt, BinChangeOrder value) {
        // id has no null branch; the read paths also take it as a plain int.
        stmt.bindLong(1, value.getId());
        if (value.getVolume() == null) {
          stmt.bindNull(2);
        } else {
          // bindLong widens the Integer volume to 64 bits; the readers narrow it back with getInt.
          stmt.bindLong(2, value.getVolume());
        }
        if (value.getCollectionsPerYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCollectionsPerYear());
        }
        if (value.getFractionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFractionId());
        }
        if (value.getChipnumber() == null) {
          stmt.bindNull(5);
        } else {
          // chipnumber and swapChipnumber are text columns, bound with bindString once they are
          // known not to be null.
          stmt.bindString(5, value.getChipnumber());
        }
        if (value.getSwapChipnumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSwapChipnumber());
        }
        if (value.getBindId() == null) {
          stmt.bindNull(7);
        } else {
          // bindId and binId are two separate columns at positions 7 and 8; keep their order when
          // editing, because both are Integer and a swap would still compile.
          stmt.bindLong(7, value.getBindId());
        }
        if (value.getBinId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBinId());
        }
        if (value.getCollectionPointId() == null) {
          stmt.bindNull(9);
        } else {
          // collectionPointId is bound as a number or as NULL, like the other optional ids.
          stmt.bindLong(9, value.getCollectionPointId());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(10);
        } else {
          // The address fields from street to city are text. A null value is stored as SQL NULL,
          // not as an empty string.
          stmt.bindString(10, value.getStreet());
        }
        if (value.getHousenumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHousenumber());
        }
        if (value.getTopnumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTopnumber());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZipcode());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDistrict());
        }
        if (value.getCity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(16);
        } else {
          // Unlike the text address fields around it, country is a nullable number, so it goes
          // through bindLong.
          stmt.bindLong(16, value.getCountry());
        }
        if (value.getComment() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getComment());
        }
        // action and status have no null branch and are always written as integers; the readers
        // return them as plain int values.
        stmt.bindLong(18, value.getAction());
        stmt.bindLong(19, value.getStatus());
        if (value.getSequence() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getSequence());
        }
        if (value.getPlannedVehicleId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPlannedVehicleId());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(22);
        } else {
          // dueDate and plannedDate are stored as text, so any SQL ordering on them compares
          // strings, not time values.
          stmt.bindString(22, value.getDueDate());
        }
        if (value.getPlannedDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPlannedDate());
        }
        // lastChange passes through the converter first, and the null check is on the converted
        // Long. Whatever Seconds value the converter turns into null is stored as SQL NULL.
        final Long _tmp = __converters.longFromSeconds(value.getLastChange());
        if (_tmp == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp);
        }
        if (value.getFeedback() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFeedback());
        }
        if (value.getProcessedDate() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProcessedDate());
        }
        // true is stored as 1 and false as 0; the readers treat any non-zero value as true.
        final int _tmp_1 = value.isImportant() ? 1 : 0;
        stmt.bindLong(27, _tmp_1);
        if (value.getExecutionLatitude() == null) {
          stmt.bindNull(28);
        } else {
          // The execution coordinates are bound as doubles, or as NULL when either is missing.
          // Latitude and longitude are checked independently, so one can be stored without the
          // other.
          stmt.bindDouble(28, value.getExecutionLatitude());
        }
        if (value.getExecutionLongitude() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getExecutionLongitude());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getOwnerName());
        }
        if (value.getOwnerNumber() == null) {
          stmt.bindNull(31);
        } else {
          // ownerNumber fills the last of the 31 placeholders; the number of bound positions must
          // equal the number of question marks in createQuery.
          stmt.bindString(31, value.getOwnerNumber());
        }
      }
    };
    // Sync records have only two columns: the order id they belong to and a lastChange time.
    this.__insertionAdapterOfBinChangeOrderSync = new EntityInsertionAdapter<BinChangeOrderSync>(__db) {
      @Override
      public String createQuery() {
        // A repeated write for the same record replaces the stored row whenever it clashes with a
        // key or unique constraint on the table.
        return "INSERT OR REPLACE INTO `BinChangeOrderSync` (`binChangeOrderId`,`lastChange`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BinChangeOrderSync value) {
        // binChangeOrderId has no null branch; it links the record to the BinChangeOrder with that
        // id.
        stmt.bindLong(1, value.getBinChangeOrderId());
        // Uses the same conversion as the order's lastChange, so both tables hold the same Long
        // form and values can be compared across them.
        final Long _tmp = __converters.longFromSeconds(value.getLastChange());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    // The update adapter rewrites a whole row from one object; it doesn't merge single fields.
    this.__updateAdapterOfBinChangeOrder = new EntityDeletionOrUpdateAdapter<BinChangeOrder>(__db) {
      @Override
      public String createQuery() {
        // SET covers all 31 columns, id included, and a 32nd placeholder in WHERE picks the row.
        // OR ABORT stops the statement with an error on a constraint violation; an id that matches
        // no row just changes nothing.
        return "UPDATE OR ABORT `BinChangeOrder` SET `id` = ?,`volume` = ?,`collectionsPerYear` = ?,`fractionId` = ?,`chipnumber` = ?,`swapChipnumber` = ?,`bindId` = ?,`binId` = ?,`collectionPointId` = ?,`street` = ?,`housenumber` = ?,`topnumber` = ?,`zipcode` = ?,`district` = ?,`city` = ?,`country` = ?,`comment` = ?,`action` = ?,`status` = ?,`sequence` = ?,`plannedVehicleId` = ?,`dueDate` = ?,`plannedDate` = ?,`lastChange` = ?,`feedback` = ?,`processedDate` = ?,`isImportant` = ?,`executionLatitude` = ?,`executionLongitude` = ?,`ownerName` = ?,`ownerNumber` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BinChangeOrder value) {
        // Positions 1 to 31 match the insert bind exactly; keep the two bind methods in step
        // whenever the column list changes.
        stmt.bindLong(1, value.getId());
        if (value.getVolume() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVolume());
        }
        if (value.getCollectionsPerYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCollectionsPerYear());
        }
        if (value.getFractionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFractionId());
        }
        if (value.getChipnumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChipnumber());
        }
        if (value.getSwapChipnumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSwapChipnumber());
        }
        if (value.getBindId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBindId());
        }
        if (value.getBinId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBinId());
        }
        if (value.getCollectionPointId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCollectionPointId());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStreet());
        }
        if (value.getHousenumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHousenumber());
        }
        if (value.getTopnumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTopnumber());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZipcode());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDistrict());
        }
        if (value.getCity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCountry());
        }
        if (value.getComment() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getComment());
        }
        // As in the insert, action and status are written without a null check.
        stmt.bindLong(18, value.getAction());
        stmt.bindLong(19, value.getStatus());
        if (value.getSequence() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getSequence());
        }
        if (value.getPlannedVehicleId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPlannedVehicleId());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDueDate());
        }
        if (value.getPlannedDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPlannedDate());
        }
        // lastChange goes through the same converter as in the insert, so an update never changes
        // how the time is stored.
        final Long _tmp = __converters.longFromSeconds(value.getLastChange());
        if (_tmp == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp);
        }
        if (value.getFeedback() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFeedback());
        }
        if (value.getProcessedDate() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProcessedDate());
        }
        // The boolean is mapped to 1 or 0 here too, so update and insert store the same values.
        final int _tmp_1 = value.isImportant() ? 1 : 0;
        stmt.bindLong(27, _tmp_1);
        if (value.getExecutionLatitude() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getExecutionLatitude());
        }
        if (value.getExecutionLongitude() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getExecutionLongitude());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getOwnerName());
        }
        if (value.getOwnerNumber() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getOwnerNumber());
        }
        // Position 32 is the WHERE id. It comes from the same getId call as position 1, so an
        // update never moves a row to a new id.
        stmt.bindLong(32, value.getId());
      }
    };
    // Deletes one order by id through a reusable compiled statement that deleteBinChangeOrder
    // acquires and releases.
    this.__preparedStmtOfDeleteBinChangeOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder, bound at position 1 by deleteBinChangeOrder.
        final String _query = "DELETE FROM BinChangeOrder WHERE id=?";
        return _query;
      }
    };
    // Statement used only by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only BinChangeOrder; rows in BinChangeOrderSync stay.
        final String _query = "DELETE FROM BinChangeOrder";
        return _query;
      }
    };
    // Statement used only by deleteBinChangeOrderSync.
    this.__preparedStmtOfDeleteBinChangeOrderSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on binChangeOrderId, so it removes the sync record of one order.
        final String _query = "DELETE FROM BinChangeOrderSync WHERE binChangeOrderId=?";
        return _query;
      }
    };
  }

  // Suspends until the insert commits. Passing true to CoroutinesRoom.execute marks the block as a
  // transaction, so Room runs it on its transaction executor instead of the calling thread.
  @Override
  public Object insertBinChangeOrder(final BinChangeOrder binChangeOrder,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert commit or roll back as a whole. endTransaction
        // in finally, with no setTransactionSuccessful, rolls back if insert throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBinChangeOrder.insert(binChangeOrder);
          // Reached only after insert returns; if insert throws, this line is skipped and the
          // finally block rolls back.
          __db.setTransactionSuccessful();
          // Returns Unit because the DAO method is a Kotlin suspend function with no result; the
          // caller only learns whether it finished or threw.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transaction pattern as insertBinChangeOrder, but writes one sync record through its own
  // adapter.
  @Override
  public Object insertBinChangeOrderSync(final BinChangeOrderSync binChangeOrderSync,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Any exception from the insert skips setTransactionSuccessful, so the finally block
          // rolls the record back.
          __insertionAdapterOfBinChangeOrderSync.insert(binChangeOrderSync);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends until the update commits or rolls back, using the same transaction pattern as the
  // inserts.
  @Override
  public Object updateBinChangeOrder(final BinChangeOrder binChangeOrder,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the update for this one object and returns the number of changed rows,
          // which is ignored here. An id that isn't in the table finishes without error and
          // changes nothing.
          __updateAdapterOfBinChangeOrder.handle(binChangeOrder);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes one order row by id inside a transaction; the order's sync record isn't touched.
  @Override
  public Object deleteBinChangeOrder(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. The outer finally releases it even if
        // the transaction fails, so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBinChangeOrder.acquire();
        int _argIndex = 1;
        // The one placeholder is at position 1; the int id is widened to long for binding.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows were deleted, and that count is ignored,
            // so deleting an id that doesn't exist does nothing and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBinChangeOrder.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears the BinChangeOrder table in one transaction and suspends until it commits.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No binding step, since the statement has no placeholders.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every order row in one statement; on failure the rollback restores them all.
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

  // The id argument is matched against binChangeOrderId, so callers pass the order's id.
  @Override
  public Object deleteBinChangeOrderSync(final int id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, transaction, release nesting as deleteBinChangeOrder, but with the sync
        // table's shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBinChangeOrderSync.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // No error when no sync record exists for the id; the deleted-row count is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBinChangeOrderSync.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow of the order with this id. It emits a new value each time the BinChangeOrder
  // table changes, and emits null when no such row exists.
  @Override
  public Flow<BinChangeOrder> getBinChangeOrder(final int id) {
    final String _sql = "SELECT * FROM BinChangeOrder WHERE id=?";
    // Takes a pooled query sized for one argument. It is bound once here and reused on every run
    // of the flow, so the id can't change after the flow is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false means runs are not wrapped in a transaction. The table list makes the flow run the
    // query again after any change to BinChangeOrder, not only to this row, so collectors may get
    // the same order again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BinChangeOrder"}, new Callable<BinChangeOrder>() {
      @Override
      public BinChangeOrder call() throws Exception {
        // false for the copy flag reads straight from the database cursor, and the null signal
        // means a single run can't be cancelled midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run instead of assumed by position; a
          // missing column throws IllegalArgumentException instead of filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfSwapChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "swapChipnumber");
          final int _cursorIndexOfBindId = CursorUtil.getColumnIndexOrThrow(_cursor, "bindId");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topnumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfPlannedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedVehicleId");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
          final int _cursorIndexOfProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processedDate");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfExecutionLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "executionLatitude");
          final int _cursorIndexOfExecutionLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "executionLongitude");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final BinChangeOrder _result;
          // moveToFirst returns false on an empty result, so an unknown id yields null instead of
          // an exception; collectors must handle a null order.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpVolume;
            // isNull is checked before getInt because getInt can't return null; without the check
            // a NULL volume would come back as a number.
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            final Integer _tmpCollectionsPerYear;
            if (_cursor.isNull(_cursorIndexOfCollectionsPerYear)) {
              _tmpCollectionsPerYear = null;
            } else {
              _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final String _tmpSwapChipnumber;
            if (_cursor.isNull(_cursorIndexOfSwapChipnumber)) {
              _tmpSwapChipnumber = null;
            } else {
              _tmpSwapChipnumber = _cursor.getString(_cursorIndexOfSwapChipnumber);
            }
            final Integer _tmpBindId;
            if (_cursor.isNull(_cursorIndexOfBindId)) {
              _tmpBindId = null;
            } else {
              _tmpBindId = _cursor.getInt(_cursorIndexOfBindId);
            }
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final Integer _tmpCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfCollectionPointId)) {
              _tmpCollectionPointId = null;
            } else {
              _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            }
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
            final String _tmpTopnumber;
            if (_cursor.isNull(_cursorIndexOfTopnumber)) {
              _tmpTopnumber = null;
            } else {
              _tmpTopnumber = _cursor.getString(_cursorIndexOfTopnumber);
            }
            final String _tmpZipcode;
            if (_cursor.isNull(_cursorIndexOfZipcode)) {
              _tmpZipcode = null;
            } else {
              _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final int _tmpAction;
            // action and status are read without a null check, which matches the writers, who
            // always bind them.
            _tmpAction = _cursor.getInt(_cursorIndexOfAction);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final Integer _tmpPlannedVehicleId;
            if (_cursor.isNull(_cursorIndexOfPlannedVehicleId)) {
              _tmpPlannedVehicleId = null;
            } else {
              _tmpPlannedVehicleId = _cursor.getInt(_cursorIndexOfPlannedVehicleId);
            }
            final String _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
            }
            final String _tmpPlannedDate;
            if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
              _tmpPlannedDate = null;
            } else {
              _tmpPlannedDate = _cursor.getString(_cursorIndexOfPlannedDate);
            }
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // The raw Long, which may be null, goes to longToSeconds; the converter decides how a
            // missing lastChange appears in the object.
            _tmpLastChange = __converters.longToSeconds(_tmp);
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
            final boolean _tmpIsImportant;
            final int _tmp_1;
            // The 1 or 0 written by the adapters comes back as an int, and != 0 turns it into a
            // boolean: 1 gives true, 0 gives false, and another non-zero value such as 2 also
            // gives true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsImportant);
            _tmpIsImportant = _tmp_1 != 0;
            final Double _tmpExecutionLatitude;
            if (_cursor.isNull(_cursorIndexOfExecutionLatitude)) {
              _tmpExecutionLatitude = null;
            } else {
              _tmpExecutionLatitude = _cursor.getDouble(_cursorIndexOfExecutionLatitude);
            }
            final Double _tmpExecutionLongitude;
            if (_cursor.isNull(_cursorIndexOfExecutionLongitude)) {
              _tmpExecutionLongitude = null;
            } else {
              _tmpExecutionLongitude = _cursor.getDouble(_cursorIndexOfExecutionLongitude);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerNumber;
            if (_cursor.isNull(_cursorIndexOfOwnerNumber)) {
              _tmpOwnerNumber = null;
            } else {
              _tmpOwnerNumber = _cursor.getString(_cursorIndexOfOwnerNumber);
            }
            // The constructor takes its arguments by position in column order. Swapping two values
            // of the same type, such as bindId and binId, would still compile and quietly mix up
            // the fields.
            _result = new BinChangeOrder(_tmpId,_tmpVolume,_tmpCollectionsPerYear,_tmpFractionId,_tmpChipnumber,_tmpSwapChipnumber,_tmpBindId,_tmpBinId,_tmpCollectionPointId,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpDistrict,_tmpCity,_tmpCountry,_tmpComment,_tmpAction,_tmpStatus,_tmpSequence,_tmpPlannedVehicleId,_tmpDueDate,_tmpPlannedDate,_tmpLastChange,_tmpFeedback,_tmpProcessedDate,_tmpIsImportant,_tmpExecutionLatitude,_tmpExecutionLongitude,_tmpOwnerName,_tmpOwnerNumber);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Each run closes its own cursor; the bound query is kept so the next change
          // notification can run it again.
          _cursor.close();
        }
      }

      // The query is re-run on every table change, so it is only released once the flow is collected.
      @Override
      protected void finalize() {
        // finalize runs only when the garbage collector reclaims this callable, and only then is
        // the pooled query returned with release. The one-shot readers below release in their
        // finally blocks instead.
        _statement.release();
      }
    });
  }

  // Returns a Flow of all orders for one vehicle, newest plannedDate first, and queries again
  // after every change to BinChangeOrder.
  @Override
  public Flow<List<BinChangeOrder>> getBinChangeOrdersForVehicle(final int vehicleId) {
    // plannedDate is text, so DESC sorts by string comparison: '9' comes before '10' because '9'
    // is the greater string. Rows with a NULL plannedDate come last, since SQLite treats NULL as
    // the smallest value.
    final String _sql = "SELECT * FROM BinChangeOrder WHERE plannedVehicleId=? ORDER BY plannedDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // vehicleId is compared with plannedVehicleId, so orders whose plannedVehicleId is NULL never
    // appear in this flow.
    _statement.bindLong(_argIndex, vehicleId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BinChangeOrder"}, new Callable<List<BinChangeOrder>>() {
      @Override
      public List<BinChangeOrder> call() throws Exception {
        // Each run opens a fresh cursor over the same bound query; rows are mapped in the order
        // the ORDER BY clause returns them.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfSwapChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "swapChipnumber");
          final int _cursorIndexOfBindId = CursorUtil.getColumnIndexOrThrow(_cursor, "bindId");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topnumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfPlannedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedVehicleId");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
          final int _cursorIndexOfProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processedDate");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfExecutionLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "executionLatitude");
          final int _cursorIndexOfExecutionLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "executionLongitude");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          // getCount sets the list's starting size. An empty result gives an empty list, never
          // null, unlike the single-row reads.
          final List<BinChangeOrder> _result = new ArrayList<BinChangeOrder>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false after the last.
          while(_cursor.moveToNext()) {
            final BinChangeOrder _item;
            final int _tmpId;
            // id is read as a plain int, with no null branch, just as the writers bind it.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            final Integer _tmpCollectionsPerYear;
            if (_cursor.isNull(_cursorIndexOfCollectionsPerYear)) {
              _tmpCollectionsPerYear = null;
            } else {
              _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final String _tmpSwapChipnumber;
            if (_cursor.isNull(_cursorIndexOfSwapChipnumber)) {
              _tmpSwapChipnumber = null;
            } else {
              _tmpSwapChipnumber = _cursor.getString(_cursorIndexOfSwapChipnumber);
            }
            final Integer _tmpBindId;
            if (_cursor.isNull(_cursorIndexOfBindId)) {
              _tmpBindId = null;
            } else {
              _tmpBindId = _cursor.getInt(_cursorIndexOfBindId);
            }
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final Integer _tmpCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfCollectionPointId)) {
              _tmpCollectionPointId = null;
            } else {
              _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            }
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
            final String _tmpTopnumber;
            if (_cursor.isNull(_cursorIndexOfTopnumber)) {
              _tmpTopnumber = null;
            } else {
              _tmpTopnumber = _cursor.getString(_cursorIndexOfTopnumber);
            }
            final String _tmpZipcode;
            if (_cursor.isNull(_cursorIndexOfZipcode)) {
              _tmpZipcode = null;
            } else {
              _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final int _tmpAction;
            _tmpAction = _cursor.getInt(_cursorIndexOfAction);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final Integer _tmpPlannedVehicleId;
            if (_cursor.isNull(_cursorIndexOfPlannedVehicleId)) {
              _tmpPlannedVehicleId = null;
            } else {
              _tmpPlannedVehicleId = _cursor.getInt(_cursorIndexOfPlannedVehicleId);
            }
            final String _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
            }
            final String _tmpPlannedDate;
            if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
              _tmpPlannedDate = null;
            } else {
              _tmpPlannedDate = _cursor.getString(_cursorIndexOfPlannedDate);
            }
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // Same conversion as the single-row reader, so list and single reads give equal
            // Seconds values for the same row.
            _tmpLastChange = __converters.longToSeconds(_tmp);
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
            final boolean _tmpIsImportant;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsImportant);
            // Any non-zero stored value counts as important.
            _tmpIsImportant = _tmp_1 != 0;
            final Double _tmpExecutionLatitude;
            if (_cursor.isNull(_cursorIndexOfExecutionLatitude)) {
              _tmpExecutionLatitude = null;
            } else {
              _tmpExecutionLatitude = _cursor.getDouble(_cursorIndexOfExecutionLatitude);
            }
            final Double _tmpExecutionLongitude;
            if (_cursor.isNull(_cursorIndexOfExecutionLongitude)) {
              _tmpExecutionLongitude = null;
            } else {
              _tmpExecutionLongitude = _cursor.getDouble(_cursorIndexOfExecutionLongitude);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerNumber;
            if (_cursor.isNull(_cursorIndexOfOwnerNumber)) {
              _tmpOwnerNumber = null;
            } else {
              _tmpOwnerNumber = _cursor.getString(_cursorIndexOfOwnerNumber);
            }
            // Built with the same positional argument order as the single-row reader; keep all
            // four readers in step with the column list.
            _item = new BinChangeOrder(_tmpId,_tmpVolume,_tmpCollectionsPerYear,_tmpFractionId,_tmpChipnumber,_tmpSwapChipnumber,_tmpBindId,_tmpBinId,_tmpCollectionPointId,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpDistrict,_tmpCity,_tmpCountry,_tmpComment,_tmpAction,_tmpStatus,_tmpSequence,_tmpPlannedVehicleId,_tmpDueDate,_tmpPlannedDate,_tmpLastChange,_tmpFeedback,_tmpProcessedDate,_tmpIsImportant,_tmpExecutionLatitude,_tmpExecutionLongitude,_tmpOwnerName,_tmpOwnerNumber);
            // Items are added in cursor order, so the list keeps the plannedDate DESC order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes after every run; the query object stays bound for later runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only when this callable is garbage-collected, as in
        // getBinChangeOrder.
        _statement.release();
      }
    });
  }

  // Suspending one-shot form of getBinChangeOrder: same SQL and mapping, but it runs a single time
  // and returns the order or null instead of watching the table.
  @Override
  public Object getBinChangeOrderOnce(final int id, final Continuation<? super BinChangeOrder> $completion) {
    final String _sql = "SELECT * FROM BinChangeOrder WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Each call gets a new CancellationSignal, passed to CoroutinesRoom.execute with the callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction; a single SELECT needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BinChangeOrder>() {
      @Override
      public BinChangeOrder call() throws Exception {
        // The cursor is opened with no cancellation signal and read without copying.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfSwapChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "swapChipnumber");
          final int _cursorIndexOfBindId = CursorUtil.getColumnIndexOrThrow(_cursor, "bindId");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topnumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfPlannedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedVehicleId");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
          final int _cursorIndexOfProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processedDate");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfExecutionLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "executionLatitude");
          final int _cursorIndexOfExecutionLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "executionLongitude");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final BinChangeOrder _result;
          // No matching row gives null; the caller must check for it before using the order.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            final Integer _tmpCollectionsPerYear;
            if (_cursor.isNull(_cursorIndexOfCollectionsPerYear)) {
              _tmpCollectionsPerYear = null;
            } else {
              _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final String _tmpSwapChipnumber;
            if (_cursor.isNull(_cursorIndexOfSwapChipnumber)) {
              _tmpSwapChipnumber = null;
            } else {
              _tmpSwapChipnumber = _cursor.getString(_cursorIndexOfSwapChipnumber);
            }
            final Integer _tmpBindId;
            if (_cursor.isNull(_cursorIndexOfBindId)) {
              _tmpBindId = null;
            } else {
              _tmpBindId = _cursor.getInt(_cursorIndexOfBindId);
            }
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final Integer _tmpCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfCollectionPointId)) {
              _tmpCollectionPointId = null;
            } else {
              _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            }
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
            final String _tmpTopnumber;
            if (_cursor.isNull(_cursorIndexOfTopnumber)) {
              _tmpTopnumber = null;
            } else {
              _tmpTopnumber = _cursor.getString(_cursorIndexOfTopnumber);
            }
            final String _tmpZipcode;
            if (_cursor.isNull(_cursorIndexOfZipcode)) {
              _tmpZipcode = null;
            } else {
              _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final int _tmpAction;
            _tmpAction = _cursor.getInt(_cursorIndexOfAction);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final Integer _tmpPlannedVehicleId;
            if (_cursor.isNull(_cursorIndexOfPlannedVehicleId)) {
              _tmpPlannedVehicleId = null;
            } else {
              _tmpPlannedVehicleId = _cursor.getInt(_cursorIndexOfPlannedVehicleId);
            }
            final String _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
            }
            final String _tmpPlannedDate;
            if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
              _tmpPlannedDate = null;
            } else {
              _tmpPlannedDate = _cursor.getString(_cursorIndexOfPlannedDate);
            }
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // The same converter call as in the other readers keeps the lastChange mapping the
            // same here.
            _tmpLastChange = __converters.longToSeconds(_tmp);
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
            final boolean _tmpIsImportant;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsImportant);
            _tmpIsImportant = _tmp_1 != 0;
            final Double _tmpExecutionLatitude;
            if (_cursor.isNull(_cursorIndexOfExecutionLatitude)) {
              _tmpExecutionLatitude = null;
            } else {
              _tmpExecutionLatitude = _cursor.getDouble(_cursorIndexOfExecutionLatitude);
            }
            final Double _tmpExecutionLongitude;
            if (_cursor.isNull(_cursorIndexOfExecutionLongitude)) {
              _tmpExecutionLongitude = null;
            } else {
              _tmpExecutionLongitude = _cursor.getDouble(_cursorIndexOfExecutionLongitude);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerNumber;
            if (_cursor.isNull(_cursorIndexOfOwnerNumber)) {
              _tmpOwnerNumber = null;
            } else {
              _tmpOwnerNumber = _cursor.getString(_cursorIndexOfOwnerNumber);
            }
            // Same positional constructor call as the Flow version; keep them matching when a
            // column changes.
            _result = new BinChangeOrder(_tmpId,_tmpVolume,_tmpCollectionsPerYear,_tmpFractionId,_tmpChipnumber,_tmpSwapChipnumber,_tmpBindId,_tmpBinId,_tmpCollectionPointId,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpDistrict,_tmpCity,_tmpCountry,_tmpComment,_tmpAction,_tmpStatus,_tmpSequence,_tmpPlannedVehicleId,_tmpDueDate,_tmpPlannedDate,_tmpLastChange,_tmpFeedback,_tmpProcessedDate,_tmpIsImportant,_tmpExecutionLatitude,_tmpExecutionLongitude,_tmpOwnerName,_tmpOwnerNumber);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released in finally, after the cursor closes, so it goes back to
          // the pool whether mapping succeeds or throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the sync record for one order, or null when none exists; it runs once and doesn't
  // watch the table.
  @Override
  public Object getBinChangeOrderSync(final int binChangeOrderId,
      final Continuation<? super BinChangeOrderSync> $completion) {
    // The lookup key is the order's id as stored in binChangeOrderId.
    final String _sql = "SELECT * FROM BinChangeOrderSync WHERE binChangeOrderId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, binChangeOrderId);
    // A fresh signal for this call, as in the other one-shot reads.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BinChangeOrderSync>() {
      @Override
      public BinChangeOrderSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBinChangeOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "binChangeOrderId");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final BinChangeOrderSync _result;
          // Reads only the first row; an empty result gives null.
          if(_cursor.moveToFirst()) {
            final int _tmpBinChangeOrderId;
            _tmpBinChangeOrderId = _cursor.getInt(_cursorIndexOfBinChangeOrderId);
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // The nullable Long from the column goes through the same converter used when the
            // record was written.
            _tmpLastChange = __converters.longToSeconds(_tmp);
            // Sync records are built from just the order id and the converted time.
            _result = new BinChangeOrderSync(_tmpBinChangeOrderId,_tmpLastChange);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Closed before release so the cursor no longer uses the query when it returns to the
          // pool.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every sync record in a single read, with no ordering.
  @Override
  public Object getAllBinChangeOrderSync(
      final Continuation<? super List<BinChangeOrderSync>> $completion) {
    final String _sql = "SELECT * FROM BinChangeOrderSync";
    // Acquired with zero arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BinChangeOrderSync>>() {
      @Override
      public List<BinChangeOrderSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBinChangeOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "binChangeOrderId");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          // An empty table gives an empty list, not null.
          final List<BinChangeOrderSync> _result = new ArrayList<BinChangeOrderSync>(_cursor.getCount());
          // Each row becomes one BinChangeOrderSync, added in the order SQLite returns them.
          while(_cursor.moveToNext()) {
            final BinChangeOrderSync _item;
            final int _tmpBinChangeOrderId;
            _tmpBinChangeOrderId = _cursor.getInt(_cursorIndexOfBinChangeOrderId);
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // lastChange is converted per row with the shared converter.
            _tmpLastChange = __converters.longToSeconds(_tmp);
            _item = new BinChangeOrderSync(_tmpBinChangeOrderId,_tmpLastChange);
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

  // Reads every order once as a snapshot; later changes to the table are not reported.
  @Override
  public Object getAllBinChangeOrders(final Continuation<? super List<BinChangeOrder>> $completion) {
    // With no ORDER BY, rows come back in whatever order SQLite picks, so callers shouldn't rely
    // on their order.
    final String _sql = "SELECT * FROM BinChangeOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each call gets a new signal, used as in the other one-shot reads.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BinChangeOrder>>() {
      @Override
      public List<BinChangeOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfSwapChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "swapChipnumber");
          final int _cursorIndexOfBindId = CursorUtil.getColumnIndexOrThrow(_cursor, "bindId");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topnumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfPlannedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedVehicleId");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedDate");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
          final int _cursorIndexOfProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processedDate");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfExecutionLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "executionLatitude");
          final int _cursorIndexOfExecutionLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "executionLongitude");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          // Sized from getCount; no rows gives an empty list.
          final List<BinChangeOrder> _result = new ArrayList<BinChangeOrder>(_cursor.getCount());
          // One pass over the cursor, mapping each row in turn.
          while(_cursor.moveToNext()) {
            final BinChangeOrder _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            final Integer _tmpCollectionsPerYear;
            if (_cursor.isNull(_cursorIndexOfCollectionsPerYear)) {
              _tmpCollectionsPerYear = null;
            } else {
              _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final String _tmpSwapChipnumber;
            if (_cursor.isNull(_cursorIndexOfSwapChipnumber)) {
              _tmpSwapChipnumber = null;
            } else {
              _tmpSwapChipnumber = _cursor.getString(_cursorIndexOfSwapChipnumber);
            }
            final Integer _tmpBindId;
            if (_cursor.isNull(_cursorIndexOfBindId)) {
              _tmpBindId = null;
            } else {
              _tmpBindId = _cursor.getInt(_cursorIndexOfBindId);
            }
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final Integer _tmpCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfCollectionPointId)) {
              _tmpCollectionPointId = null;
            } else {
              _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            }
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
            final String _tmpTopnumber;
            if (_cursor.isNull(_cursorIndexOfTopnumber)) {
              _tmpTopnumber = null;
            } else {
              _tmpTopnumber = _cursor.getString(_cursorIndexOfTopnumber);
            }
            final String _tmpZipcode;
            if (_cursor.isNull(_cursorIndexOfZipcode)) {
              _tmpZipcode = null;
            } else {
              _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final int _tmpAction;
            _tmpAction = _cursor.getInt(_cursorIndexOfAction);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final Integer _tmpPlannedVehicleId;
            if (_cursor.isNull(_cursorIndexOfPlannedVehicleId)) {
              _tmpPlannedVehicleId = null;
            } else {
              _tmpPlannedVehicleId = _cursor.getInt(_cursorIndexOfPlannedVehicleId);
            }
            final String _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
            }
            final String _tmpPlannedDate;
            if (_cursor.isNull(_cursorIndexOfPlannedDate)) {
              _tmpPlannedDate = null;
            } else {
              _tmpPlannedDate = _cursor.getString(_cursorIndexOfPlannedDate);
            }
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // A NULL lastChange is passed on to the converter as a null Long.
            _tmpLastChange = __converters.longToSeconds(_tmp);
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
            final boolean _tmpIsImportant;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsImportant);
            _tmpIsImportant = _tmp_1 != 0;
            final Double _tmpExecutionLatitude;
            if (_cursor.isNull(_cursorIndexOfExecutionLatitude)) {
              _tmpExecutionLatitude = null;
            } else {
              _tmpExecutionLatitude = _cursor.getDouble(_cursorIndexOfExecutionLatitude);
            }
            final Double _tmpExecutionLongitude;
            if (_cursor.isNull(_cursorIndexOfExecutionLongitude)) {
              _tmpExecutionLongitude = null;
            } else {
              _tmpExecutionLongitude = _cursor.getDouble(_cursorIndexOfExecutionLongitude);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerNumber;
            if (_cursor.isNull(_cursorIndexOfOwnerNumber)) {
              _tmpOwnerNumber = null;
            } else {
              _tmpOwnerNumber = _cursor.getString(_cursorIndexOfOwnerNumber);
            }
            // Same positional argument order as the other three BinChangeOrder readers.
            _item = new BinChangeOrder(_tmpId,_tmpVolume,_tmpCollectionsPerYear,_tmpFractionId,_tmpChipnumber,_tmpSwapChipnumber,_tmpBindId,_tmpBinId,_tmpCollectionPointId,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpDistrict,_tmpCity,_tmpCountry,_tmpComment,_tmpAction,_tmpStatus,_tmpSequence,_tmpPlannedVehicleId,_tmpDueDate,_tmpPlannedDate,_tmpLastChange,_tmpFeedback,_tmpProcessedDate,_tmpIsImportant,_tmpExecutionLatitude,_tmpExecutionLongitude,_tmpOwnerName,_tmpOwnerNumber);
            _result.add(_item);
          }
          // Returned only after every row is mapped; a mapping error skips this line and the
          // finally block still cleans up.
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is returned even if mapping a row throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports that this DAO needs no converter instances supplied from outside; the Converters it
  // uses is created directly in the __converters field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
