/*
 * Stores Vehicle rows in a Room-managed SQLite table and reads them back as Vehicle objects. Each
 * write (insert, insertAll, deleteAll, deleteVehiclesWithoutLimit) is a suspending call that runs
 * through CoroutinesRoom.execute inside an explicit begin/commit/end transaction. The one-shot
 * reads (getVehicle, getAll, searchVehicleByExternalId) take a pooled RoomSQLiteQuery, map each
 * cursor row column by column into a Vehicle, and release the query when done. getAllLive returns
 * LiveData that re-runs the same mapping whenever the invalidation tracker reports a change to the
 * vehicle table. One Converters instance turns lastChange between Seconds and a nullable long in
 * both directions, and every nullable field maps to SQL NULL.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;


import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.models.Vehicle;
import at.beltavio.shared.core.time.Seconds;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * VehicleDao backed by a single RoomDatabase. The 17 columns are written by index in the insert
 * binder and read back by name in every query, so adding or reordering a column means changing the
 * INSERT text, the binder and all four row-mapping blocks together.
 */
public final class VehicleDao_Impl implements VehicleDao {
  /**
   * Database used for every statement, transaction and invalidation-tracker registration in this
   * class.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement text and its binder. insert and insertAll both reuse this one
   * adapter.
   */
  private final EntityInsertionAdapter<Vehicle> __insertionAdapterOfVehicle;

  /**
   * Created with the DAO and shared by the binder and all readers, so lastChange is converted the
   * same way on the way in and on the way out.
   */
  private final Converters __converters = new Converters();

  /**
   * Reusable DELETE statement. deleteAll acquires it for each call and must release it afterwards
   * so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires the two statement objects to the database. Their SQL text is supplied through
   * createQuery rather than run here.
   */
  public VehicleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicle = new EntityInsertionAdapter<Vehicle>(__db) {
      @Override
      public String createQuery() {
        // The 17 placeholders are filled by positions 1 to 17 in bind below, so this column list
        // and the bind indices must stay in step. OR REPLACE makes a row that conflicts on a key
        // or unique constraint overwrite the stored one instead of failing. The name `Vehicle` and
        // the lower-case vehicle used elsewhere refer to the same table, because SQLite table
        // names are case-insensitive.
        return "INSERT OR REPLACE INTO `Vehicle` (`id`,`lastChange`,`name`,`plate`,`group`,`defaultDriverId`,`defaultCoDriver1Id`,`defaultCoDriver2Id`,`defaultCoDriver3Id`,`defaultCoDriver4Id`,`numberOfAxles`,`maxAxleWeight`,`maxWeight`,`length`,`width`,`height`,`externalId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vehicle value) {
        // id is read without a null check, so it is always written as a number, widened to long
        // for binding.
        stmt.bindLong(1, value.getId());
        // lastChange is converted first. A null result from the converter is stored as SQL NULL at
        // position 2.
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
        if (value.getPlate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlate());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroup());
        }
        // The driver and co-driver ids at positions 6 to 10 follow the same rule: a null id leaves
        // the column NULL, otherwise the number is bound as a long.
        if (value.getDefaultDriverId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDefaultDriverId());
        }
        if (value.getDefaultCoDriver1Id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDefaultCoDriver1Id());
        }
        if (value.getDefaultCoDriver2Id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDefaultCoDriver2Id());
        }
        if (value.getDefaultCoDriver3Id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDefaultCoDriver3Id());
        }
        if (value.getDefaultCoDriver4Id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDefaultCoDriver4Id());
        }
        // The axle count at position 11 is bound as an integer value. Readers get it back with
        // getInt as an Integer.
        if (value.getNumberOfAxles() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getNumberOfAxles());
        }
        // Positions 12 to 16 hold the five measurements, all bound with bindDouble, so whatever
        // numeric type the getters return is widened to double when written.
        if (value.getMaxAxleWeight() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getMaxAxleWeight());
        }
        if (value.getMaxWeight() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getMaxWeight());
        }
        if (value.getLength() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLength());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getHeight());
        }
        // externalId at position 17 is the text column that searchVehicleByExternalId matches with
        // LIKE.
        if (value.getExternalId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExternalId());
        }
      }
    };
    // Shared statement used only by deleteAll. Its text never changes, so one compiled instance
    // can serve every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM vehicle";
        return _query;
      }
    };
  }

  /**
   * Saves one vehicle. An existing conflicting row is replaced because of the OR REPLACE in the
   * adapter's SQL.
   */
  @Override
  public Object insert(final Vehicle vehicle, final Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom that the block uses a transaction. The caller suspends
    // until the Callable finishes and receives Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVehicle.insert(vehicle);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All vehicles are written inside one transaction. For example, if the third of three inserts
   * throws, the first two are rolled back and none are stored. An empty list commits a transaction
   * with no writes.
   */
  @Override
  public Object insertAll(final List<Vehicle> vehicles, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter walks the list and binds and executes the same INSERT once per element.
          __insertionAdapterOfVehicle.insert(vehicles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Clears the table inside a transaction using the shared DELETE statement.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally. It therefore goes back for reuse even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows that executeUpdateDelete returns is ignored. An empty
            // table still commits normally.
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

  /**
   * Holds no SQL of its own and hands the work to VehicleDao.DefaultImpls. It passes this instance
   * so that body can call this DAO's other methods.
   */
  @Override
  public Object deleteVehicles(final List<Integer> vehicles,
      final Continuation<? super Unit> $completion) {
    return VehicleDao.DefaultImpls.deleteVehicles(this, vehicles, $completion);
  }

  /**
   * Deletes every row whose id is in the given list, all in one statement inside a transaction.
   */
  @Override
  public Object deleteVehiclesWithoutLimit(final List<Integer> vehicles,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement text is assembled from this prefix by helpers that receive the list and
        // the closing parenthesis. The loop below binds one value per list element at indices 1 to
        // n, so the finished SQL must contain exactly n placeholders.
        final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("DELETE FROM vehicle WHERE id IN(");
        final String _sql = StatementBinder.finishWithSize(vehicles, _stringBuilder, ")");
        // Compiled anew on every call instead of using a shared statement, because the SQL text
        // depends on how many ids are in the list.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Placeholders are numbered from 1. For ids [4, 9], 4 is bound at index 1 and 9 at index
        // 2.
        int _argIndex = 1;
        for (Integer _item : vehicles) {
          // A null entry is bound as NULL. In SQL, id IN (NULL) matches no row, so null entries
          // delete nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding happens before the transaction opens, and only the execution runs inside it. A
        // throw during execution skips the commit and rolls back.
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

  /**
   * Looks up one vehicle by id and returns it, or null when no row has that id.
   */
  @Override
  public Object getVehicle(final int id, final Continuation<? super Vehicle> $completion) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM vehicle WHERE id=?";
    // Takes a pooled query sized for one argument. It must be handed back with release, which the
    // finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The statement, argument index 1 and the id go to a helper. The CancellationSignal it returns
    // is given to execute below.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, id);
    // The false flag runs the read without a transaction. The signal lets cancelling the calling
    // coroutine reach the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Vehicle>() {
      @Override
      public Vehicle call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read, so the mapping
          // does not depend on the column order of SELECT *. A missing column makes
          // getColumnIndexOrThrow throw instead of the code reading a wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfDefaultDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDriverId");
          final int _cursorIndexOfDefaultCoDriver1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCoDriver1Id");
          final int _cursorIndexOfDefaultCoDriver2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCoDriver2Id");
          final int _cursorIndexOfDefaultCoDriver3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCoDriver3Id");
          final int _cursorIndexOfDefaultCoDriver4Id = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCoDriver4Id");
          final int _cursorIndexOfNumberOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAxles");
          final int _cursorIndexOfMaxAxleWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAxleWeight");
          final int _cursorIndexOfMaxWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "maxWeight");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final Vehicle _result;
          // Only the first row is used. The id filter should yield at most one row, and an empty
          // cursor sets the result to null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id was written with bindLong but is read back with getInt, so only values that fit
            // in an int come back unchanged.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpLastChange;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmpLastChange = null;
            } else {
              _tmpLastChange = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange_1;
            // A NULL column reaches the converter as a null Long, and the converter decides which
            // Seconds value, if any, that becomes.
            _tmpLastChange_1 = __converters.longToSeconds(_tmpLastChange);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final Integer _tmpDefaultDriverId;
            if (_cursor.isNull(_cursorIndexOfDefaultDriverId)) {
              _tmpDefaultDriverId = null;
            } else {
              _tmpDefaultDriverId = _cursor.getInt(_cursorIndexOfDefaultDriverId);
            }
            final Integer _tmpDefaultCoDriver1Id;
            if (_cursor.isNull(_cursorIndexOfDefaultCoDriver1Id)) {
              _tmpDefaultCoDriver1Id = null;
            } else {
              _tmpDefaultCoDriver1Id = _cursor.getInt(_cursorIndexOfDefaultCoDriver1Id);
            }
            final Integer _tmpDefaultCoDriver2Id;
            if (_cursor.isNull(_cursorIndexOfDefaultCoDriver2Id)) {
              _tmpDefaultCoDriver2Id = null;
            } else {
              _tmpDefaultCoDriver2Id = _cursor.getInt(_cursorIndexOfDefaultCoDriver2Id);
            }
            final Integer _tmpDefaultCoDriver3Id;
            if (_cursor.isNull(_cursorIndexOfDefaultCoDriver3Id)) {
              _tmpDefaultCoDriver3Id = null;
            } else {
              _tmpDefaultCoDriver3Id = _cursor.getInt(_cursorIndexOfDefaultCoDriver3Id);
            }
            final Integer _tmpDefaultCoDriver4Id;
            if (_cursor.isNull(_cursorIndexOfDefaultCoDriver4Id)) {
              _tmpDefaultCoDriver4Id = null;
            } else {
              _tmpDefaultCoDriver4Id = _cursor.getInt(_cursorIndexOfDefaultCoDriver4Id);
            }
            final Integer _tmpNumberOfAxles;
            if (_cursor.isNull(_cursorIndexOfNumberOfAxles)) {
              _tmpNumberOfAxles = null;
            } else {
              _tmpNumberOfAxles = _cursor.getInt(_cursorIndexOfNumberOfAxles);
            }
            final Double _tmpMaxAxleWeight;
            if (_cursor.isNull(_cursorIndexOfMaxAxleWeight)) {
              _tmpMaxAxleWeight = null;
            } else {
              // maxAxleWeight is read with getDouble, but maxWeight, length, width and height
              // below are read with getFloat. Those four come back at float precision even though
              // they were written with bindDouble, so 2.55 returns as the nearest float value.
              _tmpMaxAxleWeight = _cursor.getDouble(_cursorIndexOfMaxAxleWeight);
            }
            final Float _tmpMaxWeight;
            if (_cursor.isNull(_cursorIndexOfMaxWeight)) {
              _tmpMaxWeight = null;
            } else {
              _tmpMaxWeight = _cursor.getFloat(_cursorIndexOfMaxWeight);
            }
            final Float _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
            }
            final Float _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            }
            final Float _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            // Arguments follow the Vehicle constructor's parameter order, which is the same
            // 17-field order used by the INSERT.
            _result = new Vehicle(_tmpId,_tmpLastChange_1,_tmpName,_tmpPlate,_tmpGroup,_tmpDefaultDriverId,_tmpDefaultCoDriver1Id,_tmpDefaultCoDriver2Id,_tmpDefaultCoDriver3Id,_tmpDefaultCoDriver4Id,_tmpNumberOfAxles,_tmpMaxAxleWeight,_tmpMaxWeight,_tmpLength,_tmpWidth,_tmpHeight,_tmpExternalId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released in the finally, so both are
          // freed even when building the Vehicle throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Not suspending. The returned LiveData runs the query when it is observed and runs it again
   * each time the vehicle table is reported as changed.
   */
  @Override
  public LiveData<List<Vehicle>> getAllLive() {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM vehicle";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registering the name vehicle means writes from insert, insertAll and the delete methods to
    // that table invalidate this LiveData and trigger a fresh query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle"}, new Callable<List<Vehicle>>() {
      @Override
      public List<Vehicle> call() throws Exception {
        // Runs on every recomputation of the LiveData, each time with a new cursor over the same
        // statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfDefaultDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDriverId");
          final int _cursorIndexOfDefaultCoDriver1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCoDriver1Id");
          final int _cursorIndexOfDefaultCoDriver2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCoDriver2Id");
          final int _cursorIndexOfDefaultCoDriver3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCoDriver3Id");
          final int _cursorIndexOfDefaultCoDriver4Id = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCoDriver4Id");
          final int _cursorIndexOfNumberOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAxles");
          final int _cursorIndexOfMaxAxleWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAxleWeight");
          final int _cursorIndexOfMaxWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "maxWeight");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          // Sizes the list to the cursor's row count so adding rows never has to grow it.
          final List<Vehicle> _result = new ArrayList<Vehicle>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row. An empty table
          // yields an empty list, not null.
          while(_cursor.moveToNext()) {
            final Vehicle _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpLastChange;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmpLastChange = null;
            } else {
              _tmpLastChange = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange_1;
            _tmpLastChange_1 = __converters.longToSeconds(_tmpLastChange);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final Integer _tmpDefaultDriverId;
            if (_cursor.isNull(_cursorIndexOfDefaultDriverId)) {
              _tmpDefaultDriverId = null;
            } else {
              _tmpDefaultDriverId = _cursor.getInt(_cursorIndexOfDefaultDriverId);
            }
            final Integer _tmpDefaultCoDriver1Id;
            if (_cursor.isNull(_cursorIndexOfDefaultCoDriver1Id)) {
              _tmpDefaultCoDriver1Id = null;
            } else {
              _tmpDefaultCoDriver1Id = _cursor.getInt(_cursorIndexOfDefaultCoDriver1Id);
            }
            final Integer _tmpDefaultCoDriver2Id;
            if (_cursor.isNull(_cursorIndexOfDefaultCoDriver2Id)) {
              _tmpDefaultCoDriver2Id = null;
            } else {
              _tmpDefaultCoDriver2Id = _cursor.getInt(_cursorIndexOfDefaultCoDriver2Id);
            }
            final Integer _tmpDefaultCoDriver3Id;
            if (_cursor.isNull(_cursorIndexOfDefaultCoDriver3Id)) {
              _tmpDefaultCoDriver3Id = null;
            } else {
              _tmpDefaultCoDriver3Id = _cursor.getInt(_cursorIndexOfDefaultCoDriver3Id);
            }
            final Integer _tmpDefaultCoDriver4Id;
            if (_cursor.isNull(_cursorIndexOfDefaultCoDriver4Id)) {
              _tmpDefaultCoDriver4Id = null;
            } else {
              _tmpDefaultCoDriver4Id = _cursor.getInt(_cursorIndexOfDefaultCoDriver4Id);
            }
            final Integer _tmpNumberOfAxles;
            if (_cursor.isNull(_cursorIndexOfNumberOfAxles)) {
              _tmpNumberOfAxles = null;
            } else {
              _tmpNumberOfAxles = _cursor.getInt(_cursorIndexOfNumberOfAxles);
            }
            final Double _tmpMaxAxleWeight;
            if (_cursor.isNull(_cursorIndexOfMaxAxleWeight)) {
              _tmpMaxAxleWeight = null;
            } else {
              _tmpMaxAxleWeight = _cursor.getDouble(_cursorIndexOfMaxAxleWeight);
            }
            final Float _tmpMaxWeight;
            if (_cursor.isNull(_cursorIndexOfMaxWeight)) {
              _tmpMaxWeight = null;
            } else {
              _tmpMaxWeight = _cursor.getFloat(_cursorIndexOfMaxWeight);
            }
            final Float _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
            }
            final Float _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            }
            final Float _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            _item = new Vehicle(_tmpId,_tmpLastChange_1,_tmpName,_tmpPlate,_tmpGroup,_tmpDefaultDriverId,_tmpDefaultCoDriver1Id,_tmpDefaultCoDriver2Id,_tmpDefaultCoDriver3Id,_tmpDefaultCoDriver4Id,_tmpNumberOfAxles,_tmpMaxAxleWeight,_tmpMaxWeight,_tmpLength,_tmpWidth,_tmpHeight,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays held because the next
          // recomputation reuses it.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable object is finalized, since it
      // must survive across repeated recomputations.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot snapshot of every row, built with the same row mapping as getAllLive but run once
   * inside a suspending call.
   */
  @Override
  public Object getAll(final Continuation<? super List<Vehicle>> $completion) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM vehicle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A fresh signal per call, passed to execute so that cancelling the coroutine can stop the
    // read.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Vehicle>>() {
      @Override
      public List<Vehicle> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfDefaultDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDriverId");
          final int _cursorIndexOfDefaultCoDriver1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCoDriver1Id");
          final int _cursorIndexOfDefaultCoDriver2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCoDriver2Id");
          final int _cursorIndexOfDefaultCoDriver3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCoDriver3Id");
          final int _cursorIndexOfDefaultCoDriver4Id = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCoDriver4Id");
          final int _cursorIndexOfNumberOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAxles");
          final int _cursorIndexOfMaxAxleWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAxleWeight");
          final int _cursorIndexOfMaxWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "maxWeight");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          // Capacity comes from the row count. Zero rows return an empty list.
          final List<Vehicle> _result = new ArrayList<Vehicle>(_cursor.getCount());
          // Each row becomes one Vehicle in cursor order. No ORDER BY is given, so that order is
          // whatever SQLite returns.
          while(_cursor.moveToNext()) {
            final Vehicle _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpLastChange;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmpLastChange = null;
            } else {
              _tmpLastChange = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange_1;
            _tmpLastChange_1 = __converters.longToSeconds(_tmpLastChange);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final Integer _tmpDefaultDriverId;
            if (_cursor.isNull(_cursorIndexOfDefaultDriverId)) {
              _tmpDefaultDriverId = null;
            } else {
              _tmpDefaultDriverId = _cursor.getInt(_cursorIndexOfDefaultDriverId);
            }
            final Integer _tmpDefaultCoDriver1Id;
            if (_cursor.isNull(_cursorIndexOfDefaultCoDriver1Id)) {
              _tmpDefaultCoDriver1Id = null;
            } else {
              _tmpDefaultCoDriver1Id = _cursor.getInt(_cursorIndexOfDefaultCoDriver1Id);
            }
            final Integer _tmpDefaultCoDriver2Id;
            if (_cursor.isNull(_cursorIndexOfDefaultCoDriver2Id)) {
              _tmpDefaultCoDriver2Id = null;
            } else {
              _tmpDefaultCoDriver2Id = _cursor.getInt(_cursorIndexOfDefaultCoDriver2Id);
            }
            final Integer _tmpDefaultCoDriver3Id;
            if (_cursor.isNull(_cursorIndexOfDefaultCoDriver3Id)) {
              _tmpDefaultCoDriver3Id = null;
            } else {
              _tmpDefaultCoDriver3Id = _cursor.getInt(_cursorIndexOfDefaultCoDriver3Id);
            }
            final Integer _tmpDefaultCoDriver4Id;
            if (_cursor.isNull(_cursorIndexOfDefaultCoDriver4Id)) {
              _tmpDefaultCoDriver4Id = null;
            } else {
              _tmpDefaultCoDriver4Id = _cursor.getInt(_cursorIndexOfDefaultCoDriver4Id);
            }
            final Integer _tmpNumberOfAxles;
            if (_cursor.isNull(_cursorIndexOfNumberOfAxles)) {
              _tmpNumberOfAxles = null;
            } else {
              _tmpNumberOfAxles = _cursor.getInt(_cursorIndexOfNumberOfAxles);
            }
            final Double _tmpMaxAxleWeight;
            if (_cursor.isNull(_cursorIndexOfMaxAxleWeight)) {
              _tmpMaxAxleWeight = null;
            } else {
              _tmpMaxAxleWeight = _cursor.getDouble(_cursorIndexOfMaxAxleWeight);
            }
            final Float _tmpMaxWeight;
            if (_cursor.isNull(_cursorIndexOfMaxWeight)) {
              _tmpMaxWeight = null;
            } else {
              _tmpMaxWeight = _cursor.getFloat(_cursorIndexOfMaxWeight);
            }
            final Float _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
            }
            final Float _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            }
            final Float _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            _item = new Vehicle(_tmpId,_tmpLastChange_1,_tmpName,_tmpPlate,_tmpGroup,_tmpDefaultDriverId,_tmpDefaultCoDriver1Id,_tmpDefaultCoDriver2Id,_tmpDefaultCoDriver3Id,_tmpDefaultCoDriver4Id,_tmpNumberOfAxles,_tmpMaxAxleWeight,_tmpMaxWeight,_tmpLength,_tmpWidth,_tmpHeight,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement goes back to the pool once this single read finishes, unlike the
          // LiveData variant, which keeps it.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns one vehicle whose externalId contains the query text, or null when none does.
   */
  @Override
  public Object searchVehicleByExternalId(final String query,
      final Continuation<? super Vehicle> $completion) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    // The argument is wrapped in % wildcards, so "AB" matches "XAB1". SQLite's default LIKE
    // ignores ASCII case, and any % or _ inside the query also acts as a wildcard. With several
    // matches, LIMIT 1 and no ORDER BY leave which row comes back unspecified.
    final String _sql = "SELECT * FROM vehicle WHERE externalId LIKE '%' || ? || '%' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query is bound as NULL. '%' || NULL || '%' is then NULL, LIKE NULL never matches, and
    // the method returns null.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The argument is bound on the calling thread, before execute, into the statement the
      // Callable will run.
      _statement.bindString(_argIndex, query);
    }
    // New signal for each search, handed to execute so the query can be cancelled together with
    // its coroutine.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Vehicle>() {
      @Override
      public Vehicle call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfDefaultDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDriverId");
          final int _cursorIndexOfDefaultCoDriver1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCoDriver1Id");
          final int _cursorIndexOfDefaultCoDriver2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCoDriver2Id");
          final int _cursorIndexOfDefaultCoDriver3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCoDriver3Id");
          final int _cursorIndexOfDefaultCoDriver4Id = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCoDriver4Id");
          final int _cursorIndexOfNumberOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAxles");
          final int _cursorIndexOfMaxAxleWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAxleWeight");
          final int _cursorIndexOfMaxWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "maxWeight");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final Vehicle _result;
          // Only the first matching row is mapped, consistent with the LIMIT 1.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpLastChange;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmpLastChange = null;
            } else {
              _tmpLastChange = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange_1;
            _tmpLastChange_1 = __converters.longToSeconds(_tmpLastChange);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final Integer _tmpDefaultDriverId;
            if (_cursor.isNull(_cursorIndexOfDefaultDriverId)) {
              _tmpDefaultDriverId = null;
            } else {
              _tmpDefaultDriverId = _cursor.getInt(_cursorIndexOfDefaultDriverId);
            }
            final Integer _tmpDefaultCoDriver1Id;
            if (_cursor.isNull(_cursorIndexOfDefaultCoDriver1Id)) {
              _tmpDefaultCoDriver1Id = null;
            } else {
              _tmpDefaultCoDriver1Id = _cursor.getInt(_cursorIndexOfDefaultCoDriver1Id);
            }
            final Integer _tmpDefaultCoDriver2Id;
            if (_cursor.isNull(_cursorIndexOfDefaultCoDriver2Id)) {
              _tmpDefaultCoDriver2Id = null;
            } else {
              _tmpDefaultCoDriver2Id = _cursor.getInt(_cursorIndexOfDefaultCoDriver2Id);
            }
            final Integer _tmpDefaultCoDriver3Id;
            if (_cursor.isNull(_cursorIndexOfDefaultCoDriver3Id)) {
              _tmpDefaultCoDriver3Id = null;
            } else {
              _tmpDefaultCoDriver3Id = _cursor.getInt(_cursorIndexOfDefaultCoDriver3Id);
            }
            final Integer _tmpDefaultCoDriver4Id;
            if (_cursor.isNull(_cursorIndexOfDefaultCoDriver4Id)) {
              _tmpDefaultCoDriver4Id = null;
            } else {
              _tmpDefaultCoDriver4Id = _cursor.getInt(_cursorIndexOfDefaultCoDriver4Id);
            }
            final Integer _tmpNumberOfAxles;
            if (_cursor.isNull(_cursorIndexOfNumberOfAxles)) {
              _tmpNumberOfAxles = null;
            } else {
              _tmpNumberOfAxles = _cursor.getInt(_cursorIndexOfNumberOfAxles);
            }
            final Double _tmpMaxAxleWeight;
            if (_cursor.isNull(_cursorIndexOfMaxAxleWeight)) {
              _tmpMaxAxleWeight = null;
            } else {
              _tmpMaxAxleWeight = _cursor.getDouble(_cursorIndexOfMaxAxleWeight);
            }
            final Float _tmpMaxWeight;
            if (_cursor.isNull(_cursorIndexOfMaxWeight)) {
              _tmpMaxWeight = null;
            } else {
              _tmpMaxWeight = _cursor.getFloat(_cursorIndexOfMaxWeight);
            }
            final Float _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
            }
            final Float _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            }
            final Float _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            _result = new Vehicle(_tmpId,_tmpLastChange_1,_tmpName,_tmpPlate,_tmpGroup,_tmpDefaultDriverId,_tmpDefaultCoDriver1Id,_tmpDefaultCoDriver2Id,_tmpDefaultCoDriver3Id,_tmpDefaultCoDriver4Id,_tmpNumberOfAxles,_tmpMaxAxleWeight,_tmpMaxWeight,_tmpLength,_tmpWidth,_tmpHeight,_tmpExternalId);
          } else {
            // No row contained the text, so the caller receives null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor is closed, on the success path and the exception path alike.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list, so nothing outside this class supplies converters to it. The only
   * Converters it uses is the one created in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
