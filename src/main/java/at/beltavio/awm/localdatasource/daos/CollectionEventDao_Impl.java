/*
 * Implements CollectionEventDao on a Room database for the CollectionEvent table. Rows are written
 * through an INSERT OR REPLACE adapter, an upsert adapter that pairs a plain INSERT with an UPDATE
 * keyed on localId, and five reusable UPDATE or DELETE statements. Rows are read back with SELECT
 * queries that copy each of the 27 columns into a new CollectionEvent. Time values pass through
 * the one shared __converters instance in both directions, and nullable Booleans are stored as 1,
 * 0 or NULL. Suspend methods hand their work to CoroutinesRoom.execute, and writes wrap their
 * statement in a transaction. getAllLive and observeLatest re-run their query whenever the table
 * is invalidated. Each statement taken with acquire is handed back with release in a finally
 * block.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;


import kotlinx.coroutines.flow.Flow;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.models.CollectionEvent;
import at.beltavio.shared.core.time.MilliSeconds;
import at.beltavio.shared.core.time.Seconds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each public method maps one DAO operation to SQL on the CollectionEvent table. localId is the
 * key every single-row write targets. id is a second, nullable integer used by the id-range,
 * id-list and id-delete queries. binId and localBinId are filters for per-bin reads.
 */
public final class CollectionEventDao_Impl implements CollectionEventDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against.
   * Transactions are begun and ended on it, and the table-invalidation observers come from its
   * invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE and is used by insert and insertAll. A conflict
   * on a unique column removes the old row instead of failing the call.
   */
  private final EntityInsertionAdapter<CollectionEvent> __insertionAdapterOfCollectionEvent;

  /**
   * Reusable compiled statement that empties the table. It has no parameters, so nothing needs
   * binding between uses.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable DELETE keyed on localId. It has one parameter, which must be bound after each
   * acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCollectionEvent;

  /**
   * Reusable UPDATE that writes id and needSync together for one localId. It has three parameters,
   * bound in the order id, needSync, localId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  /**
   * Reusable UPDATE that changes only binId for one localId. Binding NULL as the first parameter
   * clears the bin link.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCollectionEventBinId;

  /**
   * Reusable UPDATE that writes a comment and a lastChange time, and always sets needSync to 1 for
   * one localId.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetComment;

  /**
   * Used by upsert. It pairs an INSERT with an UPDATE-by-localId, so an existing row is changed in
   * place rather than deleted and inserted again as INSERT OR REPLACE would do.
   */
  private final EntityUpsertionAdapter<CollectionEvent> __upsertionAdapterOfCollectionEvent;

  /**
   * One converter instance shared by every bind and cursor read in this class. It turns
   * MilliSeconds and Seconds into nullable Longs for storage and back again.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds every adapter and shared statement once against the given database. The methods below
   * reuse these objects, so construction must finish before any DAO call. No SQL runs here,
   * because each createQuery is only called when its statement is first needed.
   */
  public CollectionEventDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for single and bulk inserts. Its bind method fills all 27 placeholders from
    // one entity, in the exact order of the column list in createQuery.
    this.__insertionAdapterOfCollectionEvent = new EntityInsertionAdapter<CollectionEvent>(__db) {
      @Override
      protected String createQuery() {
        // Column order here defines the parameter numbers used in bind. localId is the 24th
        // placeholder and is wrapped in nullif(?, 0). A localId of 0 is therefore stored as NULL,
        // which lets SQLite choose the key when that column is an integer primary key.
        return "INSERT OR REPLACE INTO `CollectionEvent` (`recordMillis`,`queueSendUntilMillis`,`lastChange`,`isDeleted`,`needSync`,`longitude`,`latitude`,`tourId`,`vehicleId`,`fillLevel`,`time`,`binId`,`localBinId`,`count`,`chipnumber`,`weight`,`info`,`isHex`,`lifterType`,`comment`,`slipnumber`,`scanDataType`,`id`,`localId`,`middlewareFlag`,`middlewareFractionId`,`middlewareCollectionPointId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
      }

      // Fills parameters 1 to 27 from the entity, using bindNull wherever a nullable getter
      // returns null. Parameter numbers start at 1, not 0. Adding a column means changing the SQL
      // column list, this method and every cursor mapping below together.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CollectionEvent entity) {
        // recordMillis is stored as whatever Long the converter returns. A null result is written
        // as SQL NULL rather than a default number.
        final Long _tmp = __converters.longFromMilliSeconds(entity.getRecordMillis());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        // queueSendUntilMillis goes through the same MilliSeconds converter. getToSync later
        // compares this stored number with its argument.
        final Long _tmp_1 = __converters.longFromMilliSeconds(entity.getQueueSendUntilMillis());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        // lastChange is a Seconds value, so it uses the seconds converter. Mixing up the two
        // converters would store a value on the wrong time scale.
        final Long _tmp_2 = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
        // isDeleted is a nullable Boolean kept as three states: true, false and unknown. It is
        // stored as 1, 0 or NULL respectively.
        final Integer _tmp_3;
        final Boolean _tmp_4 = entity.isDeleted();
        if (_tmp_4 == null) {
          _tmp_3 = null;
        } else {
          // Booleans are bound as integers, for example true becomes 1 and false becomes 0. Reads
          // turn any non-zero value back into true.
          _tmp_3 = _tmp_4 ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_3);
        }
        // needSync uses the same three-state encoding. The sync queries filter on this column
        // being non-zero.
        final Integer _tmp_5;
        final Boolean _tmp_6 = entity.getNeedSync();
        if (_tmp_6 == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _tmp_6 ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_5);
        }
        // Longitude is read twice through its getter, once for the null test and once for the
        // bound value. A non-null Double is bound as a REAL.
        if (entity.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLongitude());
        }
        // Latitude follows the same pattern as longitude and binds NULL when the position is
        // unknown.
        if (entity.getLatitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLatitude());
        }
        // tourId is bound as a long, so an Integer value is widened without any change.
        // getAllForTourAndTimeRange filters on this column.
        if (entity.getTourId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTourId());
        }
        // vehicleId is an optional integer bound the same way.
        if (entity.getVehicleId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getVehicleId());
        }
        // fillLevel is an optional integer bound the same way.
        if (entity.getFillLevel() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFillLevel());
        }
        // time is a second Seconds-typed field, separate from lastChange, and is converted with
        // the same seconds converter.
        final Long _tmp_7 = __converters.longFromSeconds(entity.getTime());
        if (_tmp_7 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_7);
        }
        // binId is the bin filter used by the per-bin queries. A NULL here keeps the row out of
        // every binId query.
        if (entity.getBinId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getBinId());
        }
        // localBinId is matched by getByLocalBin and is bound independently of binId.
        if (entity.getLocalBinId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getLocalBinId());
        }
        // count is an optional integer bound the same way.
        if (entity.getCount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getCount());
        }
        // chipnumber is the first text column and is bound with bindString. A null value is
        // written as SQL NULL, not as the text "null".
        if (entity.getChipnumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getChipnumber());
        }
        // weight is a nullable Double stored as REAL.
        if (entity.getWeight() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getWeight());
        }
        // info is optional text.
        if (entity.getInfo() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getInfo());
        }
        // isHex uses the same 1/0/NULL Boolean encoding as isDeleted and needSync.
        final Integer _tmp_8;
        final Boolean _tmp_9 = entity.isHex();
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_8);
        }
        // lifterType is an optional integer bound the same way.
        if (entity.getLifterType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getLifterType());
        }
        // comment is optional text. setComment can later overwrite it without rewriting the whole
        // row.
        if (entity.getComment() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getComment());
        }
        // slipnumber is optional text.
        if (entity.getSlipnumber() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSlipnumber());
        }
        // scanDataType is optional text.
        if (entity.getScanDataType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getScanDataType());
        }
        // id may be null, for example before updateId stores a value for the row. A null id never
        // matches the id-based queries.
        if (entity.getId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getId());
        }
        // localId is a primitive int, so it has no null branch. It is bound as-is and turned into
        // NULL by nullif when it equals 0.
        statement.bindLong(24, entity.getLocalId());
        // middlewareFlag is an optional integer.
        if (entity.getMiddlewareFlag() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getMiddlewareFlag());
        }
        // middlewareFractionId is an optional integer.
        if (entity.getMiddlewareFractionId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getMiddlewareFractionId());
        }
        // middlewareCollectionPointId is the 27th and last placeholder, matching the last column
        // of the INSERT.
        if (entity.getMiddlewareCollectionPointId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getMiddlewareCollectionPointId());
        }
      }
    };
    // Backs deleteAll. The statement is compiled once and reused across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with no condition. Table names in SQLite are case-insensitive, so
        // collectionEvent refers to the same table as `CollectionEvent` in the INSERT.
        final String _query = "DELETE FROM collectionEvent";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCollectionEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by localId. A localId with no row deletes nothing and raises no error.
        final String _query = "DELETE FROM collectionEvent WHERE localId=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is id, needSync, localId. updateId binds them in exactly that order.
        final String _query = "UPDATE collectionEvent SET id =?, needSync =? WHERE localId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCollectionEventBinId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only binId changes. localBinId and every other column keep their values.
        final String _query = "UPDATE collectionEvent SET binId =? WHERE localId=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // needSync=1 is fixed in the SQL, so any comment change marks the row for sync whatever
        // its previous state. Only comment and lastChange come from parameters.
        final String _query = "UPDATE collectionEvent SET comment=?, needSync=1, lastChange=? WHERE localId=?";
        return _query;
      }
    };
    // The upsert pairs an INSERT without OR REPLACE with an UPDATE keyed on localId. Room's
    // EntityUpsertionAdapter tries the insert first and runs the update when the insert hits a
    // unique-constraint conflict. The plain INSERT is what makes that conflict surface instead of
    // being silently replaced.
    this.__upsertionAdapterOfCollectionEvent = new EntityUpsertionAdapter<CollectionEvent>(new EntityInsertionAdapter<CollectionEvent>(__db) {
      @Override
      protected String createQuery() {
        // Same 27 columns and the same nullif on localId as the insert adapter. The only
        // difference is the missing OR REPLACE.
        return "INSERT INTO `CollectionEvent` (`recordMillis`,`queueSendUntilMillis`,`lastChange`,`isDeleted`,`needSync`,`longitude`,`latitude`,`tourId`,`vehicleId`,`fillLevel`,`time`,`binId`,`localBinId`,`count`,`chipnumber`,`weight`,`info`,`isHex`,`lifterType`,`comment`,`slipnumber`,`scanDataType`,`id`,`localId`,`middlewareFlag`,`middlewareFractionId`,`middlewareCollectionPointId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
      }

      // This bind must stay in step with the insert adapter's bind, because both fill the same
      // column list. A column added to one but not the other would shift every later parameter.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CollectionEvent entity) {
        // recordMillis again goes through the MilliSeconds converter, with a null result stored as
        // NULL.
        final Long _tmp = __converters.longFromMilliSeconds(entity.getRecordMillis());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final Long _tmp_1 = __converters.longFromMilliSeconds(entity.getQueueSendUntilMillis());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        // lastChange uses the seconds converter, as in the other adapters.
        final Long _tmp_2 = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
        // isDeleted uses the 1/0/NULL encoding.
        final Integer _tmp_3;
        final Boolean _tmp_4 = entity.isDeleted();
        if (_tmp_4 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmp_4 ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_3);
        }
        // needSync uses the 1/0/NULL encoding.
        final Integer _tmp_5;
        final Boolean _tmp_6 = entity.getNeedSync();
        if (_tmp_6 == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _tmp_6 ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_5);
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLongitude());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLatitude());
        }
        if (entity.getTourId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTourId());
        }
        if (entity.getVehicleId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getVehicleId());
        }
        if (entity.getFillLevel() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFillLevel());
        }
        // time uses the seconds converter.
        final Long _tmp_7 = __converters.longFromSeconds(entity.getTime());
        if (_tmp_7 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_7);
        }
        if (entity.getBinId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getBinId());
        }
        if (entity.getLocalBinId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getLocalBinId());
        }
        if (entity.getCount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getCount());
        }
        if (entity.getChipnumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getChipnumber());
        }
        if (entity.getWeight() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getWeight());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getInfo());
        }
        // isHex uses the 1/0/NULL encoding.
        final Integer _tmp_8;
        final Boolean _tmp_9 = entity.isHex();
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_8);
        }
        if (entity.getLifterType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getLifterType());
        }
        if (entity.getComment() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getComment());
        }
        if (entity.getSlipnumber() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSlipnumber());
        }
        if (entity.getScanDataType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getScanDataType());
        }
        if (entity.getId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getId());
        }
        // localId is placeholder 24 here as well. A value of 0 becomes NULL through nullif, so
        // such an entity is inserted as a new row rather than conflicting.
        statement.bindLong(24, entity.getLocalId());
        if (entity.getMiddlewareFlag() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getMiddlewareFlag());
        }
        if (entity.getMiddlewareFractionId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getMiddlewareFractionId());
        }
        if (entity.getMiddlewareCollectionPointId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getMiddlewareCollectionPointId());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<CollectionEvent>(__db) {
      // Update half of the upsert, used for rows that already exist. It overwrites every column of
      // the row whose localId matches the entity.
      @Override
      protected String createQuery() {
        // 28 placeholders: 27 for SET in column order, plus the 28th for WHERE `localId`. localId
        // also appears in SET, so it is rewritten with its own value.
        return "UPDATE `CollectionEvent` SET `recordMillis` = ?,`queueSendUntilMillis` = ?,`lastChange` = ?,`isDeleted` = ?,`needSync` = ?,`longitude` = ?,`latitude` = ?,`tourId` = ?,`vehicleId` = ?,`fillLevel` = ?,`time` = ?,`binId` = ?,`localBinId` = ?,`count` = ?,`chipnumber` = ?,`weight` = ?,`info` = ?,`isHex` = ?,`lifterType` = ?,`comment` = ?,`slipnumber` = ?,`scanDataType` = ?,`id` = ?,`localId` = ?,`middlewareFlag` = ?,`middlewareFractionId` = ?,`middlewareCollectionPointId` = ? WHERE `localId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CollectionEvent entity) {
        // Parameters 1 to 27 follow the same order and null handling as the insert binds, so the
        // SET list and the INSERT column list line up.
        final Long _tmp = __converters.longFromMilliSeconds(entity.getRecordMillis());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final Long _tmp_1 = __converters.longFromMilliSeconds(entity.getQueueSendUntilMillis());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        final Long _tmp_2 = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
        // isDeleted uses the 1/0/NULL encoding.
        final Integer _tmp_3;
        final Boolean _tmp_4 = entity.isDeleted();
        if (_tmp_4 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmp_4 ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_3);
        }
        final Integer _tmp_5;
        final Boolean _tmp_6 = entity.getNeedSync();
        if (_tmp_6 == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _tmp_6 ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_5);
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLongitude());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLatitude());
        }
        if (entity.getTourId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTourId());
        }
        if (entity.getVehicleId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getVehicleId());
        }
        if (entity.getFillLevel() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFillLevel());
        }
        // time uses the seconds converter.
        final Long _tmp_7 = __converters.longFromSeconds(entity.getTime());
        if (_tmp_7 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_7);
        }
        if (entity.getBinId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getBinId());
        }
        if (entity.getLocalBinId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getLocalBinId());
        }
        if (entity.getCount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getCount());
        }
        if (entity.getChipnumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getChipnumber());
        }
        if (entity.getWeight() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getWeight());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getInfo());
        }
        final Integer _tmp_8;
        final Boolean _tmp_9 = entity.isHex();
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_8);
        }
        if (entity.getLifterType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getLifterType());
        }
        if (entity.getComment() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getComment());
        }
        if (entity.getSlipnumber() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSlipnumber());
        }
        if (entity.getScanDataType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getScanDataType());
        }
        if (entity.getId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getId());
        }
        // Inside SET, localId is bound directly without nullif, so the row keeps the key value the
        // entity carries.
        statement.bindLong(24, entity.getLocalId());
        if (entity.getMiddlewareFlag() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getMiddlewareFlag());
        }
        if (entity.getMiddlewareFractionId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getMiddlewareFractionId());
        }
        if (entity.getMiddlewareCollectionPointId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getMiddlewareCollectionPointId());
        }
        // The 28th parameter is the WHERE key, taken from the same entity. The update therefore
        // always targets the row whose localId the entity holds.
        statement.bindLong(28, entity.getLocalId());
      }
    });
  }

  /**
   * Writes the whole list in one transaction. Each item becomes an insert, or an update when it
   * conflicts. If any item throws, the transaction ends without being marked successful and none
   * of the list is kept.
   */
  @Override
  public Object upsert(final List<CollectionEvent> items,
      final Continuation<? super Unit> $completion) {
    // The true argument asks Room to run the block as a transaction-owning write. The coroutine
    // resumes with Unit once the block returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction starts before any row is written. The finally block always ends it,
        // whether the upsert succeeds or throws.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfCollectionEvent.upsert(items);
          // Marking success must come after the upsert. If the upsert throws first, endTransaction
          // rolls back everything written so far.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts one event with INSERT OR REPLACE and resumes with the row id SQLite reports for the
   * new row. When the entity's localId was 0, that id is the value SQLite assigned.
   */
  @Override
  public Object insert(final CollectionEvent collectionEvent,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId runs inside the transaction so the returned id belongs to the row
          // just written.
          final Long _result = __insertionAdapterOfCollectionEvent.insertAndReturnId(collectionEvent);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts every entity in the list in one transaction with INSERT OR REPLACE. An empty list
   * commits a transaction with no rows.
   */
  @Override
  public Object insertAll(final List<CollectionEvent> collectionEvent,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element replaces any row it conflicts with, so a duplicate localId in the list
          // leaves the later element in the table.
          __insertionAdapterOfCollectionEvent.insert(collectionEvent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Clears the whole table in one transaction and resumes with Unit.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired outside the transaction. The outer finally then returns
        // it even if beginTransaction itself fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // No parameters need binding, so the statement runs straight away.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing hands the compiled statement back for the next deleteAll call. Skipping this
          // step would leave the shared statement marked as in use.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Unlike the other writes, this method is blocking. It runs on the caller's thread and returns
   * only after the row is gone.
   */
  @Override
  public void deleteCollectionEvent(final int localId) {
    // Throws if this blocking call is made inside a suspending Room transaction, where it could
    // block that transaction's thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollectionEvent.acquire();
    // The localId is bound as the single parameter before the transaction begins.
    _stmt.bindLong(1, localId);
    try {
      __db.beginTransaction();
      try {
        // Deleting a missing localId affects zero rows and is not treated as an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCollectionEvent.release(_stmt);
    }
  }

  /**
   * Forwards to the interface's default body together with this instance. Any batching or limiting
   * done there is decided outside this class.
   */
  @Override
  public Object deleteCollectionEvents(final List<Integer> collectionEvents,
      final Continuation<? super Unit> $completion) {
    return CollectionEventDao.DefaultImpls.deleteCollectionEvents(this, collectionEvents, $completion);
  }

  /**
   * Deletes rows whose id, not localId, is in the given list. The SQL is built per call because
   * the number of placeholders depends on the list size.
   */
  @Override
  public Object deleteCollectionEventsWithoutLimit(final List<Integer> collectionEvents,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement text starts with the DELETE and the opening bracket of the IN list. A
        // helper then completes it from the list.
        final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("DELETE FROM collectionEvent WHERE id IN(");
        // The finished SQL must hold one placeholder per list element, because the loop below
        // binds exactly collectionEvents.size() parameters. For example, ids [4, 9] need two
        // placeholders, bound to 4 and 9.
        final String _sql = StatementBinder.finishWithSize(collectionEvents, _stringBuilder, ") ");
        // The statement is compiled fresh rather than taken from a shared one, because its text
        // changes with the list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholders are numbered from 1 in list order. A null element binds NULL, which matches
        // no row because SQL compares NULL as unknown.
        for (Integer _item : collectionEvents) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The delete runs in its own transaction, so either all matching rows go or none do.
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
   * Replaces the comment of one row and records when it changed. The SQL also marks the row as
   * needing sync.
   */
  @Override
  public Object setComment(final int localId, final String comment, final Seconds lastChange,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared setComment statement. All three parameters are bound again on every
        // call because a reused statement may still hold old values.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetComment.acquire();
        // A null comment clears the stored text to SQL NULL.
        if (comment == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, comment);
        }
        // lastChange goes through the seconds converter, matching how the adapters store that
        // column.
        final Long _tmp = __converters.longFromSeconds(lastChange);
        if (_tmp == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindLong(2, _tmp);
        }
        // localId is the third parameter and selects the row to change.
        _stmt.bindLong(3, localId);
        try {
          __db.beginTransaction();
          try {
            // A localId with no row updates nothing. needSync is then not set on any row.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetComment.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Stores id on the row with the given localId and sets needSync from the flag. Both values
   * change in one statement.
   */
  @Override
  public Object updateId(final int localId, final int id, final boolean needsSync,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
        _stmt.bindLong(1, id);
        // The Boolean flag is written as an integer, for example needsSync=false binds 0.
        // getToSync and getToSyncForce will then skip that row.
        final int _argTmp = needsSync ? 1 : 0;
        _stmt.bindLong(2, _argTmp);
        // localId fills the WHERE parameter, the third in the statement.
        _stmt.bindLong(3, localId);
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
          __preparedStmtOfUpdateId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Changes only the binId of the row with the given localId.
   */
  @Override
  public Object updateCollectionEventBinId(final int localId, final Integer binId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCollectionEventBinId.acquire();
        // A null binId is bound as NULL, which clears the link. That row then drops out of every
        // binId query.
        if (binId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, binId);
        }
        _stmt.bindLong(2, localId);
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
          __preparedStmtOfUpdateCollectionEventBinId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Looks up one row by localId and resumes with the mapped CollectionEvent, or with null when no
   * row matches.
   */
  @Override
  public Object getCollectionEvent(final int localId,
      final Continuation<? super CollectionEvent> $completion) {
    // localId is expected to identify at most one row. Only the first row of the cursor is read in
    // any case.
    final String _sql = "SELECT * FROM collectionEvent WHERE localId=?";
    // Reserves a query object sized for one argument. It must be released after use, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The SQL has one placeholder and no other line in this method binds it, so localId reaches
    // the query through this helper. Its result is the cancellation signal passed to execute.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, localId);
    // false marks this as a read that needs no transaction. When the coroutine is cancelled, the
    // signal lets Room stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CollectionEvent>() {
      @Override
      public CollectionEvent call() throws Exception {
        // Runs the query directly on the database. The cursor must be closed afterwards, which the
        // finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than fixed position, so the mapping does not depend
          // on the table's column order. A missing column throws instead of reading the wrong
          // field.
          final int _cursorIndexOfRecordMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMillis");
          final int _cursorIndexOfQueueSendUntilMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSendUntilMillis");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfFillLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fillLevel");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfIsHex = CursorUtil.getColumnIndexOrThrow(_cursor, "isHex");
          final int _cursorIndexOfLifterType = CursorUtil.getColumnIndexOrThrow(_cursor, "lifterType");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfScanDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanDataType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMiddlewareFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFlag");
          final int _cursorIndexOfMiddlewareFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFractionId");
          final int _cursorIndexOfMiddlewareCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareCollectionPointId");
          // _result is assigned in both branches, either a mapped entity or null.
          final CollectionEvent _result;
          // moveToFirst returns false on an empty result, and that branch yields null.
          if (_cursor.moveToFirst()) {
            // Each nullable numeric column is tested with isNull before being read. A stored NULL
            // then stays null instead of being read as 0.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordMillis)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordMillis);
            }
            // The raw Long, or null, goes through the converter, which returns the MilliSeconds
            // value the entity expects.
            final MilliSeconds _tmpRecordMillis = __converters.longToMilliSeconds(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQueueSendUntilMillis)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfQueueSendUntilMillis);
            }
            final MilliSeconds _tmpQueueSendUntilMillis = __converters.longToMilliSeconds(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // lastChange is rebuilt with the seconds converter, the reverse of the write path.
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_3;
            // Booleans are decoded in two steps: NULL stays null, and any integer becomes true
            // unless it is 0. For example, a stored 1 becomes true and a stored 0 becomes false.
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_3 != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_4 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_4 != 0;
            }
            // Coordinates are read as Doubles, with NULL kept as null.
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
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpFillLevel;
            if (_cursor.isNull(_cursorIndexOfFillLevel)) {
              _tmpFillLevel = null;
            } else {
              _tmpFillLevel = _cursor.getInt(_cursorIndexOfFillLevel);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfTime);
            }
            // time is rebuilt with the seconds converter, the reverse of the write path.
            final Seconds _tmpTime = __converters.longToSeconds(_tmp_5);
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
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            // Text columns are also tested with isNull first, so a NULL value is kept as null
            // rather than becoming an empty string.
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final Boolean _tmpIsHex;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsHex)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsHex);
            }
            if (_tmp_6 == null) {
              _tmpIsHex = null;
            } else {
              _tmpIsHex = _tmp_6 != 0;
            }
            final Integer _tmpLifterType;
            if (_cursor.isNull(_cursorIndexOfLifterType)) {
              _tmpLifterType = null;
            } else {
              _tmpLifterType = _cursor.getInt(_cursorIndexOfLifterType);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final String _tmpScanDataType;
            if (_cursor.isNull(_cursorIndexOfScanDataType)) {
              _tmpScanDataType = null;
            } else {
              _tmpScanDataType = _cursor.getString(_cursorIndexOfScanDataType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            // localId is read as a primitive int with no null check, matching the primitive getter
            // used when writing.
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final Integer _tmpMiddlewareFlag;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFlag)) {
              _tmpMiddlewareFlag = null;
            } else {
              _tmpMiddlewareFlag = _cursor.getInt(_cursorIndexOfMiddlewareFlag);
            }
            final Integer _tmpMiddlewareFractionId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFractionId)) {
              _tmpMiddlewareFractionId = null;
            } else {
              _tmpMiddlewareFractionId = _cursor.getInt(_cursorIndexOfMiddlewareFractionId);
            }
            final Integer _tmpMiddlewareCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareCollectionPointId)) {
              _tmpMiddlewareCollectionPointId = null;
            } else {
              _tmpMiddlewareCollectionPointId = _cursor.getInt(_cursorIndexOfMiddlewareCollectionPointId);
            }
            // Constructor arguments follow the same 27-column order as the INSERT, ending with the
            // three middleware fields.
            _result = new CollectionEvent(_tmpRecordMillis,_tmpQueueSendUntilMillis,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpLongitude,_tmpLatitude,_tmpTourId,_tmpVehicleId,_tmpFillLevel,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCount,_tmpChipnumber,_tmpWeight,_tmpInfo,_tmpIsHex,_tmpLifterType,_tmpComment,_tmpSlipnumber,_tmpScanDataType,_tmpId,_tmpLocalId,_tmpMiddlewareFlag,_tmpMiddlewareFractionId,_tmpMiddlewareCollectionPointId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query happen whether mapping succeeds or throws,
          // so neither is leaked on error.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the newest event for one binId, or null when that bin has no events.
   */
  @Override
  public Object getLatestByBin(final int binId,
      final Continuation<? super CollectionEvent> $completion) {
    // DESC LIMIT 1 keeps only the row with the largest recordMillis. SQLite sorts NULL below every
    // number, so a row with a NULL recordMillis is returned only when every row for the bin is
    // NULL.
    final String _sql = "SELECT * FROM collectionEvent WHERE binId=? ORDER BY recordMillis DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The SQL has one placeholder and nothing else in this method binds it, so binId reaches the
    // query through this helper. Its result is the cancellation signal used by execute.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, binId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CollectionEvent>() {
      @Override
      public CollectionEvent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMillis");
          final int _cursorIndexOfQueueSendUntilMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSendUntilMillis");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfFillLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fillLevel");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfIsHex = CursorUtil.getColumnIndexOrThrow(_cursor, "isHex");
          final int _cursorIndexOfLifterType = CursorUtil.getColumnIndexOrThrow(_cursor, "lifterType");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfScanDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanDataType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMiddlewareFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFlag");
          final int _cursorIndexOfMiddlewareFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFractionId");
          final int _cursorIndexOfMiddlewareCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareCollectionPointId");
          final CollectionEvent _result;
          // LIMIT 1 means at most one row exists, so reading the first row is enough.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordMillis)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordMillis);
            }
            final MilliSeconds _tmpRecordMillis = __converters.longToMilliSeconds(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQueueSendUntilMillis)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfQueueSendUntilMillis);
            }
            final MilliSeconds _tmpQueueSendUntilMillis = __converters.longToMilliSeconds(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_3 != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_4 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_4 != 0;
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
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpFillLevel;
            if (_cursor.isNull(_cursorIndexOfFillLevel)) {
              _tmpFillLevel = null;
            } else {
              _tmpFillLevel = _cursor.getInt(_cursorIndexOfFillLevel);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfTime);
            }
            final Seconds _tmpTime = __converters.longToSeconds(_tmp_5);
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
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final Boolean _tmpIsHex;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsHex)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsHex);
            }
            if (_tmp_6 == null) {
              _tmpIsHex = null;
            } else {
              _tmpIsHex = _tmp_6 != 0;
            }
            final Integer _tmpLifterType;
            if (_cursor.isNull(_cursorIndexOfLifterType)) {
              _tmpLifterType = null;
            } else {
              _tmpLifterType = _cursor.getInt(_cursorIndexOfLifterType);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final String _tmpScanDataType;
            if (_cursor.isNull(_cursorIndexOfScanDataType)) {
              _tmpScanDataType = null;
            } else {
              _tmpScanDataType = _cursor.getString(_cursorIndexOfScanDataType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final Integer _tmpMiddlewareFlag;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFlag)) {
              _tmpMiddlewareFlag = null;
            } else {
              _tmpMiddlewareFlag = _cursor.getInt(_cursorIndexOfMiddlewareFlag);
            }
            final Integer _tmpMiddlewareFractionId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFractionId)) {
              _tmpMiddlewareFractionId = null;
            } else {
              _tmpMiddlewareFractionId = _cursor.getInt(_cursorIndexOfMiddlewareFractionId);
            }
            final Integer _tmpMiddlewareCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareCollectionPointId)) {
              _tmpMiddlewareCollectionPointId = null;
            } else {
              _tmpMiddlewareCollectionPointId = _cursor.getInt(_cursorIndexOfMiddlewareCollectionPointId);
            }
            // Mapped with the same constructor order as getCollectionEvent.
            _result = new CollectionEvent(_tmpRecordMillis,_tmpQueueSendUntilMillis,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpLongitude,_tmpLatitude,_tmpTourId,_tmpVehicleId,_tmpFillLevel,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCount,_tmpChipnumber,_tmpWeight,_tmpInfo,_tmpIsHex,_tmpLifterType,_tmpComment,_tmpSlipnumber,_tmpScanDataType,_tmpId,_tmpLocalId,_tmpMiddlewareFlag,_tmpMiddlewareFractionId,_tmpMiddlewareCollectionPointId);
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

  /**
   * Returns every event whose binId equals the argument, in the order SQLite returns them. A bin
   * with no events yields an empty list, not null.
   */
  @Override
  public Object getByBin(final int binId, final Continuation<? super List<CollectionEvent>> $completion) {
    // No ORDER BY is given, so callers must not rely on the order of the rows.
    final String _sql = "SELECT * FROM collectionEvent WHERE binId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // binId reaches the single placeholder through this helper. Its result becomes the
    // cancellation signal for execute.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, binId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionEvent>>() {
      @Override
      public List<CollectionEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMillis");
          final int _cursorIndexOfQueueSendUntilMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSendUntilMillis");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfFillLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fillLevel");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfIsHex = CursorUtil.getColumnIndexOrThrow(_cursor, "isHex");
          final int _cursorIndexOfLifterType = CursorUtil.getColumnIndexOrThrow(_cursor, "lifterType");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfScanDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanDataType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMiddlewareFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFlag");
          final int _cursorIndexOfMiddlewareFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFractionId");
          final int _cursorIndexOfMiddlewareCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareCollectionPointId");
          // The list is sized from the cursor count, so it grows without reallocation for the rows
          // read below.
          final List<CollectionEvent> _result = new ArrayList<CollectionEvent>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop reads every row once and ends
          // immediately on an empty result.
          while (_cursor.moveToNext()) {
            final CollectionEvent _item;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordMillis)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordMillis);
            }
            final MilliSeconds _tmpRecordMillis = __converters.longToMilliSeconds(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQueueSendUntilMillis)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfQueueSendUntilMillis);
            }
            final MilliSeconds _tmpQueueSendUntilMillis = __converters.longToMilliSeconds(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_3 != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_4 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_4 != 0;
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
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpFillLevel;
            if (_cursor.isNull(_cursorIndexOfFillLevel)) {
              _tmpFillLevel = null;
            } else {
              _tmpFillLevel = _cursor.getInt(_cursorIndexOfFillLevel);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfTime);
            }
            final Seconds _tmpTime = __converters.longToSeconds(_tmp_5);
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
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final Boolean _tmpIsHex;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsHex)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsHex);
            }
            if (_tmp_6 == null) {
              _tmpIsHex = null;
            } else {
              _tmpIsHex = _tmp_6 != 0;
            }
            final Integer _tmpLifterType;
            if (_cursor.isNull(_cursorIndexOfLifterType)) {
              _tmpLifterType = null;
            } else {
              _tmpLifterType = _cursor.getInt(_cursorIndexOfLifterType);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final String _tmpScanDataType;
            if (_cursor.isNull(_cursorIndexOfScanDataType)) {
              _tmpScanDataType = null;
            } else {
              _tmpScanDataType = _cursor.getString(_cursorIndexOfScanDataType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final Integer _tmpMiddlewareFlag;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFlag)) {
              _tmpMiddlewareFlag = null;
            } else {
              _tmpMiddlewareFlag = _cursor.getInt(_cursorIndexOfMiddlewareFlag);
            }
            final Integer _tmpMiddlewareFractionId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFractionId)) {
              _tmpMiddlewareFractionId = null;
            } else {
              _tmpMiddlewareFractionId = _cursor.getInt(_cursorIndexOfMiddlewareFractionId);
            }
            final Integer _tmpMiddlewareCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareCollectionPointId)) {
              _tmpMiddlewareCollectionPointId = null;
            } else {
              _tmpMiddlewareCollectionPointId = _cursor.getInt(_cursorIndexOfMiddlewareCollectionPointId);
            }
            // One new entity is built per cursor row and appended in cursor order.
            _item = new CollectionEvent(_tmpRecordMillis,_tmpQueueSendUntilMillis,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpLongitude,_tmpLatitude,_tmpTourId,_tmpVehicleId,_tmpFillLevel,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCount,_tmpChipnumber,_tmpWeight,_tmpInfo,_tmpIsHex,_tmpLifterType,_tmpComment,_tmpSlipnumber,_tmpScanDataType,_tmpId,_tmpLocalId,_tmpMiddlewareFlag,_tmpMiddlewareFractionId,_tmpMiddlewareCollectionPointId);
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

  /**
   * Returns every event whose binId is in the list. The IN clause gets one placeholder per
   * element, so the SQL text changes with the list size.
   */
  @Override
  public Object getByBins(final List<Integer> binIds,
      final Continuation<? super List<CollectionEvent>> $completion) {
    // The builder holds the statement text up to the opening bracket of the IN list.
    final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("SELECT * FROM collectionEvent WHERE binId IN (");
    final int _inputSize = binIds.size();
    // Appends one comma-separated ? per element. For 3 bin ids the text ends in "IN (?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the fixed part of the SQL has no other
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound from index 1 in list order. A null element binds NULL, which matches no row.
    for (Integer _item : binIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Here a new signal is created directly, because the binding was done by the loop above rather
    // than by the helper.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionEvent>>() {
      @Override
      public List<CollectionEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMillis");
          final int _cursorIndexOfQueueSendUntilMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSendUntilMillis");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfFillLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fillLevel");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfIsHex = CursorUtil.getColumnIndexOrThrow(_cursor, "isHex");
          final int _cursorIndexOfLifterType = CursorUtil.getColumnIndexOrThrow(_cursor, "lifterType");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfScanDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanDataType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMiddlewareFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFlag");
          final int _cursorIndexOfMiddlewareFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFractionId");
          final int _cursorIndexOfMiddlewareCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareCollectionPointId");
          final List<CollectionEvent> _result = new ArrayList<CollectionEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Named _item_1 because _item is already the loop variable of the binding loop in the
            // enclosing method.
            final CollectionEvent _item_1;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordMillis)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordMillis);
            }
            final MilliSeconds _tmpRecordMillis = __converters.longToMilliSeconds(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQueueSendUntilMillis)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfQueueSendUntilMillis);
            }
            final MilliSeconds _tmpQueueSendUntilMillis = __converters.longToMilliSeconds(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_3 != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_4 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_4 != 0;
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
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpFillLevel;
            if (_cursor.isNull(_cursorIndexOfFillLevel)) {
              _tmpFillLevel = null;
            } else {
              _tmpFillLevel = _cursor.getInt(_cursorIndexOfFillLevel);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfTime);
            }
            final Seconds _tmpTime = __converters.longToSeconds(_tmp_5);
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
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final Boolean _tmpIsHex;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsHex)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsHex);
            }
            if (_tmp_6 == null) {
              _tmpIsHex = null;
            } else {
              _tmpIsHex = _tmp_6 != 0;
            }
            final Integer _tmpLifterType;
            if (_cursor.isNull(_cursorIndexOfLifterType)) {
              _tmpLifterType = null;
            } else {
              _tmpLifterType = _cursor.getInt(_cursorIndexOfLifterType);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final String _tmpScanDataType;
            if (_cursor.isNull(_cursorIndexOfScanDataType)) {
              _tmpScanDataType = null;
            } else {
              _tmpScanDataType = _cursor.getString(_cursorIndexOfScanDataType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final Integer _tmpMiddlewareFlag;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFlag)) {
              _tmpMiddlewareFlag = null;
            } else {
              _tmpMiddlewareFlag = _cursor.getInt(_cursorIndexOfMiddlewareFlag);
            }
            final Integer _tmpMiddlewareFractionId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFractionId)) {
              _tmpMiddlewareFractionId = null;
            } else {
              _tmpMiddlewareFractionId = _cursor.getInt(_cursorIndexOfMiddlewareFractionId);
            }
            final Integer _tmpMiddlewareCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareCollectionPointId)) {
              _tmpMiddlewareCollectionPointId = null;
            } else {
              _tmpMiddlewareCollectionPointId = _cursor.getInt(_cursorIndexOfMiddlewareCollectionPointId);
            }
            // Rows matching any of the ids come back in the order SQLite returns them, not grouped
            // by the order of the input list.
            _item_1 = new CollectionEvent(_tmpRecordMillis,_tmpQueueSendUntilMillis,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpLongitude,_tmpLatitude,_tmpTourId,_tmpVehicleId,_tmpFillLevel,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCount,_tmpChipnumber,_tmpWeight,_tmpInfo,_tmpIsHex,_tmpLifterType,_tmpComment,_tmpSlipnumber,_tmpScanDataType,_tmpId,_tmpLocalId,_tmpMiddlewareFlag,_tmpMiddlewareFractionId,_tmpMiddlewareCollectionPointId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Forwards to the interface's default body with this instance. Any chunking is done there, not
   * in this class.
   */
  @Override
  public Object getByBinsChunked(final List<Integer> binIds,
      final Continuation<? super List<CollectionEvent>> $completion) {
    return CollectionEventDao.DefaultImpls.getByBinsChunked(this, binIds, $completion);
  }

  /**
   * Returns every event whose localBinId equals the argument. This filters on a different column
   * from getByBin.
   */
  @Override
  public Object getByLocalBin(final int localBinId,
      final Continuation<? super List<CollectionEvent>> $completion) {
    // An event whose localBinId is NULL never matches, whatever value is passed.
    final String _sql = "SELECT * FROM collectionEvent WHERE localBinId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // localBinId reaches the single placeholder through this helper. Its result is the
    // cancellation signal for execute.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, localBinId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionEvent>>() {
      @Override
      public List<CollectionEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMillis");
          final int _cursorIndexOfQueueSendUntilMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSendUntilMillis");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfFillLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fillLevel");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfIsHex = CursorUtil.getColumnIndexOrThrow(_cursor, "isHex");
          final int _cursorIndexOfLifterType = CursorUtil.getColumnIndexOrThrow(_cursor, "lifterType");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfScanDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanDataType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMiddlewareFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFlag");
          final int _cursorIndexOfMiddlewareFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFractionId");
          final int _cursorIndexOfMiddlewareCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareCollectionPointId");
          final List<CollectionEvent> _result = new ArrayList<CollectionEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionEvent _item;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordMillis)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordMillis);
            }
            final MilliSeconds _tmpRecordMillis = __converters.longToMilliSeconds(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQueueSendUntilMillis)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfQueueSendUntilMillis);
            }
            final MilliSeconds _tmpQueueSendUntilMillis = __converters.longToMilliSeconds(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_3 != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_4 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_4 != 0;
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
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpFillLevel;
            if (_cursor.isNull(_cursorIndexOfFillLevel)) {
              _tmpFillLevel = null;
            } else {
              _tmpFillLevel = _cursor.getInt(_cursorIndexOfFillLevel);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfTime);
            }
            final Seconds _tmpTime = __converters.longToSeconds(_tmp_5);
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
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final Boolean _tmpIsHex;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsHex)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsHex);
            }
            if (_tmp_6 == null) {
              _tmpIsHex = null;
            } else {
              _tmpIsHex = _tmp_6 != 0;
            }
            final Integer _tmpLifterType;
            if (_cursor.isNull(_cursorIndexOfLifterType)) {
              _tmpLifterType = null;
            } else {
              _tmpLifterType = _cursor.getInt(_cursorIndexOfLifterType);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final String _tmpScanDataType;
            if (_cursor.isNull(_cursorIndexOfScanDataType)) {
              _tmpScanDataType = null;
            } else {
              _tmpScanDataType = _cursor.getString(_cursorIndexOfScanDataType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final Integer _tmpMiddlewareFlag;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFlag)) {
              _tmpMiddlewareFlag = null;
            } else {
              _tmpMiddlewareFlag = _cursor.getInt(_cursorIndexOfMiddlewareFlag);
            }
            final Integer _tmpMiddlewareFractionId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFractionId)) {
              _tmpMiddlewareFractionId = null;
            } else {
              _tmpMiddlewareFractionId = _cursor.getInt(_cursorIndexOfMiddlewareFractionId);
            }
            final Integer _tmpMiddlewareCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareCollectionPointId)) {
              _tmpMiddlewareCollectionPointId = null;
            } else {
              _tmpMiddlewareCollectionPointId = _cursor.getInt(_cursorIndexOfMiddlewareCollectionPointId);
            }
            // Mapping is identical to getByBin. Only the WHERE column differs.
            _item = new CollectionEvent(_tmpRecordMillis,_tmpQueueSendUntilMillis,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpLongitude,_tmpLatitude,_tmpTourId,_tmpVehicleId,_tmpFillLevel,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCount,_tmpChipnumber,_tmpWeight,_tmpInfo,_tmpIsHex,_tmpLifterType,_tmpComment,_tmpSlipnumber,_tmpScanDataType,_tmpId,_tmpLocalId,_tmpMiddlewareFlag,_tmpMiddlewareFractionId,_tmpMiddlewareCollectionPointId);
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

  /**
   * For each binId in the list, returns the event or events carrying that bin's largest
   * recordMillis. The correlated subquery finds the maximum, and GROUP BY binId folds rows to at
   * most one per bin.
   */
  @Override
  public Object getLatestByBins(final List<Integer> binId,
      final Continuation<? super List<CollectionEvent>> $completion) {
    // The leading newline and spaces only affect how the SQL text looks. The bin filter comes
    // first so the IN placeholders are numbered 1 to n.
    final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("\n        SELECT * FROM CollectionEvent \n        WHERE binId IN (");
    final int _inputSize = binId.size();
    // One placeholder per bin id. For example, 2 ids give "IN (?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // Keeps only rows whose recordMillis equals the maximum for their own bin. A bin where every
    // recordMillis is NULL has a NULL maximum and drops out entirely.
    _stringBuilder.append("        AND recordMillis = (");
    // The subquery aliases the table as ce so its binId can be compared with the outer row's
    // binId.
    StatementBinder.appendAll(_stringBuilder, "\n", "            SELECT MAX(recordMillis) ", "\n", "            FROM CollectionEvent AS ce ");
    // The correlation ce.binId = CollectionEvent.binId makes the maximum per bin rather than
    // across the whole table.
    StatementBinder.appendAll(_stringBuilder, "\n", "            WHERE ce.binId = CollectionEvent.binId", "\n", "        )");
    // GROUP BY binId collapses rows tied at the maximum into one per bin. Which of the tied rows
    // is returned is left to SQLite.
    final String _sql = _stringBuilder.append("\n").append("        GROUP BY binId").append("\n").append("    ").toString();
    // The subquery adds no parameters, so the argument count is just the number of bin ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bin ids bind from index 1. The order matches the placeholders in the IN list, which come
    // before any other SQL.
    for (Integer _item : binId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query is fully bound above, so a fresh signal is all execute needs here.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionEvent>>() {
      @Override
      public List<CollectionEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMillis");
          final int _cursorIndexOfQueueSendUntilMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSendUntilMillis");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfFillLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fillLevel");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfIsHex = CursorUtil.getColumnIndexOrThrow(_cursor, "isHex");
          final int _cursorIndexOfLifterType = CursorUtil.getColumnIndexOrThrow(_cursor, "lifterType");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfScanDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanDataType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMiddlewareFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFlag");
          final int _cursorIndexOfMiddlewareFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFractionId");
          final int _cursorIndexOfMiddlewareCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareCollectionPointId");
          final List<CollectionEvent> _result = new ArrayList<CollectionEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Named _item_1 because _item already names the binding loop variable in the enclosing
            // method.
            final CollectionEvent _item_1;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordMillis)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordMillis);
            }
            final MilliSeconds _tmpRecordMillis = __converters.longToMilliSeconds(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQueueSendUntilMillis)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfQueueSendUntilMillis);
            }
            final MilliSeconds _tmpQueueSendUntilMillis = __converters.longToMilliSeconds(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_3 != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_4 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_4 != 0;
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
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpFillLevel;
            if (_cursor.isNull(_cursorIndexOfFillLevel)) {
              _tmpFillLevel = null;
            } else {
              _tmpFillLevel = _cursor.getInt(_cursorIndexOfFillLevel);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfTime);
            }
            final Seconds _tmpTime = __converters.longToSeconds(_tmp_5);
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
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final Boolean _tmpIsHex;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsHex)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsHex);
            }
            if (_tmp_6 == null) {
              _tmpIsHex = null;
            } else {
              _tmpIsHex = _tmp_6 != 0;
            }
            final Integer _tmpLifterType;
            if (_cursor.isNull(_cursorIndexOfLifterType)) {
              _tmpLifterType = null;
            } else {
              _tmpLifterType = _cursor.getInt(_cursorIndexOfLifterType);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final String _tmpScanDataType;
            if (_cursor.isNull(_cursorIndexOfScanDataType)) {
              _tmpScanDataType = null;
            } else {
              _tmpScanDataType = _cursor.getString(_cursorIndexOfScanDataType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final Integer _tmpMiddlewareFlag;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFlag)) {
              _tmpMiddlewareFlag = null;
            } else {
              _tmpMiddlewareFlag = _cursor.getInt(_cursorIndexOfMiddlewareFlag);
            }
            final Integer _tmpMiddlewareFractionId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFractionId)) {
              _tmpMiddlewareFractionId = null;
            } else {
              _tmpMiddlewareFractionId = _cursor.getInt(_cursorIndexOfMiddlewareFractionId);
            }
            final Integer _tmpMiddlewareCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareCollectionPointId)) {
              _tmpMiddlewareCollectionPointId = null;
            } else {
              _tmpMiddlewareCollectionPointId = _cursor.getInt(_cursorIndexOfMiddlewareCollectionPointId);
            }
            // Each grouped row becomes one entity. The result holds at most one entry per bin id
            // that matched.
            _item_1 = new CollectionEvent(_tmpRecordMillis,_tmpQueueSendUntilMillis,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpLongitude,_tmpLatitude,_tmpTourId,_tmpVehicleId,_tmpFillLevel,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCount,_tmpChipnumber,_tmpWeight,_tmpInfo,_tmpIsHex,_tmpLifterType,_tmpComment,_tmpSlipnumber,_tmpScanDataType,_tmpId,_tmpLocalId,_tmpMiddlewareFlag,_tmpMiddlewareFractionId,_tmpMiddlewareCollectionPointId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a LiveData that loads the whole table and loads it again after any write to the
   * collectionEvent table.
   */
  @Override
  public LiveData<List<CollectionEvent>> getAllLive() {
    final String _sql = "SELECT * FROM collectionEvent";
    // The query object lives as long as the LiveData. It is released in finalize, not after each
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name list tells the invalidation tracker which writes should re-run the callable.
    // Each run builds a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"collectionEvent"}, new Callable<List<CollectionEvent>>() {
      @Override
      public List<CollectionEvent> call() throws Exception {
        // This callable runs once per refresh, so each run opens and closes its own cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMillis");
          final int _cursorIndexOfQueueSendUntilMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSendUntilMillis");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfFillLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fillLevel");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfIsHex = CursorUtil.getColumnIndexOrThrow(_cursor, "isHex");
          final int _cursorIndexOfLifterType = CursorUtil.getColumnIndexOrThrow(_cursor, "lifterType");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfScanDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanDataType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMiddlewareFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFlag");
          final int _cursorIndexOfMiddlewareFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFractionId");
          final int _cursorIndexOfMiddlewareCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareCollectionPointId");
          final List<CollectionEvent> _result = new ArrayList<CollectionEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionEvent _item;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordMillis)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordMillis);
            }
            final MilliSeconds _tmpRecordMillis = __converters.longToMilliSeconds(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQueueSendUntilMillis)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfQueueSendUntilMillis);
            }
            final MilliSeconds _tmpQueueSendUntilMillis = __converters.longToMilliSeconds(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_3 != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_4 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_4 != 0;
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
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpFillLevel;
            if (_cursor.isNull(_cursorIndexOfFillLevel)) {
              _tmpFillLevel = null;
            } else {
              _tmpFillLevel = _cursor.getInt(_cursorIndexOfFillLevel);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfTime);
            }
            final Seconds _tmpTime = __converters.longToSeconds(_tmp_5);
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
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final Boolean _tmpIsHex;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsHex)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsHex);
            }
            if (_tmp_6 == null) {
              _tmpIsHex = null;
            } else {
              _tmpIsHex = _tmp_6 != 0;
            }
            final Integer _tmpLifterType;
            if (_cursor.isNull(_cursorIndexOfLifterType)) {
              _tmpLifterType = null;
            } else {
              _tmpLifterType = _cursor.getInt(_cursorIndexOfLifterType);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final String _tmpScanDataType;
            if (_cursor.isNull(_cursorIndexOfScanDataType)) {
              _tmpScanDataType = null;
            } else {
              _tmpScanDataType = _cursor.getString(_cursorIndexOfScanDataType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final Integer _tmpMiddlewareFlag;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFlag)) {
              _tmpMiddlewareFlag = null;
            } else {
              _tmpMiddlewareFlag = _cursor.getInt(_cursorIndexOfMiddlewareFlag);
            }
            final Integer _tmpMiddlewareFractionId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFractionId)) {
              _tmpMiddlewareFractionId = null;
            } else {
              _tmpMiddlewareFractionId = _cursor.getInt(_cursorIndexOfMiddlewareFractionId);
            }
            final Integer _tmpMiddlewareCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareCollectionPointId)) {
              _tmpMiddlewareCollectionPointId = null;
            } else {
              _tmpMiddlewareCollectionPointId = _cursor.getInt(_cursorIndexOfMiddlewareCollectionPointId);
            }
            // Each row maps through the same column order as the single-row reads.
            _item = new CollectionEvent(_tmpRecordMillis,_tmpQueueSendUntilMillis,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpLongitude,_tmpLatitude,_tmpTourId,_tmpVehicleId,_tmpFillLevel,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCount,_tmpChipnumber,_tmpWeight,_tmpInfo,_tmpIsHex,_tmpLifterType,_tmpComment,_tmpSlipnumber,_tmpScanDataType,_tmpId,_tmpLocalId,_tmpMiddlewareFlag,_tmpMiddlewareFractionId,_tmpMiddlewareCollectionPointId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query is kept for the next refresh.
          _cursor.close();
        }
      }

      // Releasing in finalize ties the query's lifetime to the callable. The query is returned
      // only once nothing can re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one tour's events whose recordMillis lies between from and to, with both ends
   * included.
   */
  @Override
  public Object getAllForTourAndTimeRange(final int tourId, final MilliSeconds from,
      final MilliSeconds to, final Continuation<? super List<CollectionEvent>> $completion) {
    // Both bounds are inclusive. For example, from=1000 and to=2000 match rows with recordMillis
    // 1000, 1500 and 2000, but not 2001.
    final String _sql = "SELECT * FROM collectionEvent WHERE tourId=? AND recordMillis >= ? AND recordMillis <= ?";
    // Three arguments: the tour id, then the lower and upper bounds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // tourId is a primitive int and is always bound as a number.
    _statement.bindLong(_argIndex, tourId);
    _argIndex = 2;
    // The lower bound is converted the same way recordMillis is stored. If the converter yields
    // null, NULL is bound and the comparison matches no row.
    final Long _tmp = __converters.longFromMilliSeconds(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The upper bound is converted the same way. A bound of NULL likewise leaves the result empty.
    final Long _tmp_1 = __converters.longFromMilliSeconds(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // All three parameters are bound above, so a fresh signal is created for execute.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionEvent>>() {
      @Override
      public List<CollectionEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMillis");
          final int _cursorIndexOfQueueSendUntilMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSendUntilMillis");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfFillLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fillLevel");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfIsHex = CursorUtil.getColumnIndexOrThrow(_cursor, "isHex");
          final int _cursorIndexOfLifterType = CursorUtil.getColumnIndexOrThrow(_cursor, "lifterType");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfScanDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanDataType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMiddlewareFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFlag");
          final int _cursorIndexOfMiddlewareFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFractionId");
          final int _cursorIndexOfMiddlewareCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareCollectionPointId");
          final List<CollectionEvent> _result = new ArrayList<CollectionEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionEvent _item;
            // Numbering starts at _tmp_2 because _tmp and _tmp_1 already hold the bound range
            // values in the enclosing method.
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecordMillis)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfRecordMillis);
            }
            final MilliSeconds _tmpRecordMillis = __converters.longToMilliSeconds(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfQueueSendUntilMillis)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfQueueSendUntilMillis);
            }
            final MilliSeconds _tmpQueueSendUntilMillis = __converters.longToMilliSeconds(_tmp_3);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_4);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_5 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_5 != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_6 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_6 != 0;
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
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpFillLevel;
            if (_cursor.isNull(_cursorIndexOfFillLevel)) {
              _tmpFillLevel = null;
            } else {
              _tmpFillLevel = _cursor.getInt(_cursorIndexOfFillLevel);
            }
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfTime);
            }
            final Seconds _tmpTime = __converters.longToSeconds(_tmp_7);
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
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final Boolean _tmpIsHex;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsHex)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsHex);
            }
            if (_tmp_8 == null) {
              _tmpIsHex = null;
            } else {
              _tmpIsHex = _tmp_8 != 0;
            }
            final Integer _tmpLifterType;
            if (_cursor.isNull(_cursorIndexOfLifterType)) {
              _tmpLifterType = null;
            } else {
              _tmpLifterType = _cursor.getInt(_cursorIndexOfLifterType);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final String _tmpScanDataType;
            if (_cursor.isNull(_cursorIndexOfScanDataType)) {
              _tmpScanDataType = null;
            } else {
              _tmpScanDataType = _cursor.getString(_cursorIndexOfScanDataType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final Integer _tmpMiddlewareFlag;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFlag)) {
              _tmpMiddlewareFlag = null;
            } else {
              _tmpMiddlewareFlag = _cursor.getInt(_cursorIndexOfMiddlewareFlag);
            }
            final Integer _tmpMiddlewareFractionId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFractionId)) {
              _tmpMiddlewareFractionId = null;
            } else {
              _tmpMiddlewareFractionId = _cursor.getInt(_cursorIndexOfMiddlewareFractionId);
            }
            final Integer _tmpMiddlewareCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareCollectionPointId)) {
              _tmpMiddlewareCollectionPointId = null;
            } else {
              _tmpMiddlewareCollectionPointId = _cursor.getInt(_cursorIndexOfMiddlewareCollectionPointId);
            }
            // Matching rows come back in the order SQLite returns them. No ORDER BY sorts them by
            // time.
            _item = new CollectionEvent(_tmpRecordMillis,_tmpQueueSendUntilMillis,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpLongitude,_tmpLatitude,_tmpTourId,_tmpVehicleId,_tmpFillLevel,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCount,_tmpChipnumber,_tmpWeight,_tmpInfo,_tmpIsHex,_tmpLifterType,_tmpComment,_tmpSlipnumber,_tmpScanDataType,_tmpId,_tmpLocalId,_tmpMiddlewareFlag,_tmpMiddlewareFractionId,_tmpMiddlewareCollectionPointId);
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

  /**
   * Returns a Flow that emits, for every non-null binId, the row or rows with that bin's largest
   * recordMillis. It emits again after each write to CollectionEvent.
   */
  @Override
  public Flow<List<CollectionEvent>> observeLatest() {
    // Same per-bin maximum logic as getLatestByBins, without the IN filter, so every bin is
    // covered. Rows with a NULL binId never equal the subquery's binId and are left out.
    final String _sql = "\n        SELECT * FROM CollectionEvent \n        WHERE recordMillis = (\n            SELECT MAX(recordMillis) \n            FROM CollectionEvent AS ce \n            WHERE ce.binId = CollectionEvent.binId\n        )\n        GROUP BY binId\n    ";
    // The query has no parameters. It is acquired once and kept for the life of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction is needed. The table name array decides which invalidations cause
    // a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CollectionEvent"}, new Callable<List<CollectionEvent>>() {
      @Override
      public List<CollectionEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMillis");
          final int _cursorIndexOfQueueSendUntilMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSendUntilMillis");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfFillLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fillLevel");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfIsHex = CursorUtil.getColumnIndexOrThrow(_cursor, "isHex");
          final int _cursorIndexOfLifterType = CursorUtil.getColumnIndexOrThrow(_cursor, "lifterType");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfScanDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanDataType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMiddlewareFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFlag");
          final int _cursorIndexOfMiddlewareFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFractionId");
          final int _cursorIndexOfMiddlewareCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareCollectionPointId");
          final List<CollectionEvent> _result = new ArrayList<CollectionEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionEvent _item;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordMillis)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordMillis);
            }
            final MilliSeconds _tmpRecordMillis = __converters.longToMilliSeconds(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQueueSendUntilMillis)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfQueueSendUntilMillis);
            }
            final MilliSeconds _tmpQueueSendUntilMillis = __converters.longToMilliSeconds(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_3 != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_4 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_4 != 0;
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
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpFillLevel;
            if (_cursor.isNull(_cursorIndexOfFillLevel)) {
              _tmpFillLevel = null;
            } else {
              _tmpFillLevel = _cursor.getInt(_cursorIndexOfFillLevel);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfTime);
            }
            final Seconds _tmpTime = __converters.longToSeconds(_tmp_5);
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
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final Boolean _tmpIsHex;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsHex)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsHex);
            }
            if (_tmp_6 == null) {
              _tmpIsHex = null;
            } else {
              _tmpIsHex = _tmp_6 != 0;
            }
            final Integer _tmpLifterType;
            if (_cursor.isNull(_cursorIndexOfLifterType)) {
              _tmpLifterType = null;
            } else {
              _tmpLifterType = _cursor.getInt(_cursorIndexOfLifterType);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final String _tmpScanDataType;
            if (_cursor.isNull(_cursorIndexOfScanDataType)) {
              _tmpScanDataType = null;
            } else {
              _tmpScanDataType = _cursor.getString(_cursorIndexOfScanDataType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final Integer _tmpMiddlewareFlag;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFlag)) {
              _tmpMiddlewareFlag = null;
            } else {
              _tmpMiddlewareFlag = _cursor.getInt(_cursorIndexOfMiddlewareFlag);
            }
            final Integer _tmpMiddlewareFractionId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFractionId)) {
              _tmpMiddlewareFractionId = null;
            } else {
              _tmpMiddlewareFractionId = _cursor.getInt(_cursorIndexOfMiddlewareFractionId);
            }
            final Integer _tmpMiddlewareCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareCollectionPointId)) {
              _tmpMiddlewareCollectionPointId = null;
            } else {
              _tmpMiddlewareCollectionPointId = _cursor.getInt(_cursorIndexOfMiddlewareCollectionPointId);
            }
            _item = new CollectionEvent(_tmpRecordMillis,_tmpQueueSendUntilMillis,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpLongitude,_tmpLatitude,_tmpTourId,_tmpVehicleId,_tmpFillLevel,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCount,_tmpChipnumber,_tmpWeight,_tmpInfo,_tmpIsHex,_tmpLifterType,_tmpComment,_tmpSlipnumber,_tmpScanDataType,_tmpId,_tmpLocalId,_tmpMiddlewareFlag,_tmpMiddlewareFractionId,_tmpMiddlewareCollectionPointId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission. The query object stays alive for later
          // emissions.
          _cursor.close();
        }
      }

      // The query is released only when the callable itself is finalized, because the Flow may
      // re-run it at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the whole table once and resumes with a list, which is empty when the table is empty.
   */
  @Override
  public Object getAll(final Continuation<? super List<CollectionEvent>> $completion) {
    final String _sql = "SELECT * FROM collectionEvent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionEvent>>() {
      @Override
      public List<CollectionEvent> call() throws Exception {
        // The whole table is read into memory in one pass, so the list grows with the number of
        // stored events.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMillis");
          final int _cursorIndexOfQueueSendUntilMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSendUntilMillis");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfFillLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fillLevel");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfIsHex = CursorUtil.getColumnIndexOrThrow(_cursor, "isHex");
          final int _cursorIndexOfLifterType = CursorUtil.getColumnIndexOrThrow(_cursor, "lifterType");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfScanDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanDataType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMiddlewareFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFlag");
          final int _cursorIndexOfMiddlewareFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFractionId");
          final int _cursorIndexOfMiddlewareCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareCollectionPointId");
          final List<CollectionEvent> _result = new ArrayList<CollectionEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionEvent _item;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordMillis)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordMillis);
            }
            final MilliSeconds _tmpRecordMillis = __converters.longToMilliSeconds(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQueueSendUntilMillis)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfQueueSendUntilMillis);
            }
            final MilliSeconds _tmpQueueSendUntilMillis = __converters.longToMilliSeconds(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_3 != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_4 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_4 != 0;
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
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpFillLevel;
            if (_cursor.isNull(_cursorIndexOfFillLevel)) {
              _tmpFillLevel = null;
            } else {
              _tmpFillLevel = _cursor.getInt(_cursorIndexOfFillLevel);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfTime);
            }
            final Seconds _tmpTime = __converters.longToSeconds(_tmp_5);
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
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final Boolean _tmpIsHex;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsHex)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsHex);
            }
            if (_tmp_6 == null) {
              _tmpIsHex = null;
            } else {
              _tmpIsHex = _tmp_6 != 0;
            }
            final Integer _tmpLifterType;
            if (_cursor.isNull(_cursorIndexOfLifterType)) {
              _tmpLifterType = null;
            } else {
              _tmpLifterType = _cursor.getInt(_cursorIndexOfLifterType);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final String _tmpScanDataType;
            if (_cursor.isNull(_cursorIndexOfScanDataType)) {
              _tmpScanDataType = null;
            } else {
              _tmpScanDataType = _cursor.getString(_cursorIndexOfScanDataType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final Integer _tmpMiddlewareFlag;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFlag)) {
              _tmpMiddlewareFlag = null;
            } else {
              _tmpMiddlewareFlag = _cursor.getInt(_cursorIndexOfMiddlewareFlag);
            }
            final Integer _tmpMiddlewareFractionId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFractionId)) {
              _tmpMiddlewareFractionId = null;
            } else {
              _tmpMiddlewareFractionId = _cursor.getInt(_cursorIndexOfMiddlewareFractionId);
            }
            final Integer _tmpMiddlewareCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareCollectionPointId)) {
              _tmpMiddlewareCollectionPointId = null;
            } else {
              _tmpMiddlewareCollectionPointId = _cursor.getInt(_cursorIndexOfMiddlewareCollectionPointId);
            }
            // Each row maps through the same column order as every other read.
            _item = new CollectionEvent(_tmpRecordMillis,_tmpQueueSendUntilMillis,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpLongitude,_tmpLatitude,_tmpTourId,_tmpVehicleId,_tmpFillLevel,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCount,_tmpChipnumber,_tmpWeight,_tmpInfo,_tmpIsHex,_tmpLifterType,_tmpComment,_tmpSlipnumber,_tmpScanDataType,_tmpId,_tmpLocalId,_tmpMiddlewareFlag,_tmpMiddlewareFractionId,_tmpMiddlewareCollectionPointId);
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

  /**
   * Returns the rows marked for sync whose queueSendUntilMillis is at or before the given number.
   */
  @Override
  public Object getToSync(final long sendSinceMillis,
      final Continuation<? super List<CollectionEvent>> $completion) {
    // needSync alone is true when it is non-zero, so rows with 0 or NULL are skipped. A NULL
    // queueSendUntilMillis also fails the comparison. For example, with an argument of 1500, a row
    // at 1000 is returned and a row at 1600 is not.
    final String _sql = "SELECT * FROM collectionEvent WHERE needSync AND queueSendUntilMillis <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The raw long reaches the single placeholder through this helper, with no converter applied.
    // The caller must pass a value on the same scale as the stored queueSendUntilMillis.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, sendSinceMillis);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionEvent>>() {
      @Override
      public List<CollectionEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMillis");
          final int _cursorIndexOfQueueSendUntilMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSendUntilMillis");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfFillLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fillLevel");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfIsHex = CursorUtil.getColumnIndexOrThrow(_cursor, "isHex");
          final int _cursorIndexOfLifterType = CursorUtil.getColumnIndexOrThrow(_cursor, "lifterType");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfScanDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanDataType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMiddlewareFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFlag");
          final int _cursorIndexOfMiddlewareFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFractionId");
          final int _cursorIndexOfMiddlewareCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareCollectionPointId");
          final List<CollectionEvent> _result = new ArrayList<CollectionEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionEvent _item;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordMillis)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordMillis);
            }
            final MilliSeconds _tmpRecordMillis = __converters.longToMilliSeconds(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQueueSendUntilMillis)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfQueueSendUntilMillis);
            }
            final MilliSeconds _tmpQueueSendUntilMillis = __converters.longToMilliSeconds(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_3 != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_4 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_4 != 0;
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
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpFillLevel;
            if (_cursor.isNull(_cursorIndexOfFillLevel)) {
              _tmpFillLevel = null;
            } else {
              _tmpFillLevel = _cursor.getInt(_cursorIndexOfFillLevel);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfTime);
            }
            final Seconds _tmpTime = __converters.longToSeconds(_tmp_5);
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
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final Boolean _tmpIsHex;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsHex)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsHex);
            }
            if (_tmp_6 == null) {
              _tmpIsHex = null;
            } else {
              _tmpIsHex = _tmp_6 != 0;
            }
            final Integer _tmpLifterType;
            if (_cursor.isNull(_cursorIndexOfLifterType)) {
              _tmpLifterType = null;
            } else {
              _tmpLifterType = _cursor.getInt(_cursorIndexOfLifterType);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final String _tmpScanDataType;
            if (_cursor.isNull(_cursorIndexOfScanDataType)) {
              _tmpScanDataType = null;
            } else {
              _tmpScanDataType = _cursor.getString(_cursorIndexOfScanDataType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final Integer _tmpMiddlewareFlag;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFlag)) {
              _tmpMiddlewareFlag = null;
            } else {
              _tmpMiddlewareFlag = _cursor.getInt(_cursorIndexOfMiddlewareFlag);
            }
            final Integer _tmpMiddlewareFractionId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFractionId)) {
              _tmpMiddlewareFractionId = null;
            } else {
              _tmpMiddlewareFractionId = _cursor.getInt(_cursorIndexOfMiddlewareFractionId);
            }
            final Integer _tmpMiddlewareCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareCollectionPointId)) {
              _tmpMiddlewareCollectionPointId = null;
            } else {
              _tmpMiddlewareCollectionPointId = _cursor.getInt(_cursorIndexOfMiddlewareCollectionPointId);
            }
            _item = new CollectionEvent(_tmpRecordMillis,_tmpQueueSendUntilMillis,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpLongitude,_tmpLatitude,_tmpTourId,_tmpVehicleId,_tmpFillLevel,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCount,_tmpChipnumber,_tmpWeight,_tmpInfo,_tmpIsHex,_tmpLifterType,_tmpComment,_tmpSlipnumber,_tmpScanDataType,_tmpId,_tmpLocalId,_tmpMiddlewareFlag,_tmpMiddlewareFractionId,_tmpMiddlewareCollectionPointId);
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
  public Object getToSyncForce(final Continuation<? super List<CollectionEvent>> $completion) {
    // Same needSync filter as getToSync but with no time condition, so every row marked for sync
    // is returned however recently it was queued.
    final String _sql = "SELECT * FROM collectionEvent WHERE needSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // There are no parameters, so only a fresh cancellation signal is needed.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionEvent>>() {
      @Override
      public List<CollectionEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMillis");
          final int _cursorIndexOfQueueSendUntilMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSendUntilMillis");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfFillLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fillLevel");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfIsHex = CursorUtil.getColumnIndexOrThrow(_cursor, "isHex");
          final int _cursorIndexOfLifterType = CursorUtil.getColumnIndexOrThrow(_cursor, "lifterType");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfScanDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanDataType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMiddlewareFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFlag");
          final int _cursorIndexOfMiddlewareFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFractionId");
          final int _cursorIndexOfMiddlewareCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareCollectionPointId");
          final List<CollectionEvent> _result = new ArrayList<CollectionEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionEvent _item;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordMillis)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordMillis);
            }
            final MilliSeconds _tmpRecordMillis = __converters.longToMilliSeconds(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQueueSendUntilMillis)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfQueueSendUntilMillis);
            }
            final MilliSeconds _tmpQueueSendUntilMillis = __converters.longToMilliSeconds(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_3 != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_4 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_4 != 0;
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
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpFillLevel;
            if (_cursor.isNull(_cursorIndexOfFillLevel)) {
              _tmpFillLevel = null;
            } else {
              _tmpFillLevel = _cursor.getInt(_cursorIndexOfFillLevel);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfTime);
            }
            final Seconds _tmpTime = __converters.longToSeconds(_tmp_5);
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
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final Boolean _tmpIsHex;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsHex)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsHex);
            }
            if (_tmp_6 == null) {
              _tmpIsHex = null;
            } else {
              _tmpIsHex = _tmp_6 != 0;
            }
            final Integer _tmpLifterType;
            if (_cursor.isNull(_cursorIndexOfLifterType)) {
              _tmpLifterType = null;
            } else {
              _tmpLifterType = _cursor.getInt(_cursorIndexOfLifterType);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final String _tmpScanDataType;
            if (_cursor.isNull(_cursorIndexOfScanDataType)) {
              _tmpScanDataType = null;
            } else {
              _tmpScanDataType = _cursor.getString(_cursorIndexOfScanDataType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final Integer _tmpMiddlewareFlag;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFlag)) {
              _tmpMiddlewareFlag = null;
            } else {
              _tmpMiddlewareFlag = _cursor.getInt(_cursorIndexOfMiddlewareFlag);
            }
            final Integer _tmpMiddlewareFractionId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFractionId)) {
              _tmpMiddlewareFractionId = null;
            } else {
              _tmpMiddlewareFractionId = _cursor.getInt(_cursorIndexOfMiddlewareFractionId);
            }
            final Integer _tmpMiddlewareCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareCollectionPointId)) {
              _tmpMiddlewareCollectionPointId = null;
            } else {
              _tmpMiddlewareCollectionPointId = _cursor.getInt(_cursorIndexOfMiddlewareCollectionPointId);
            }
            _item = new CollectionEvent(_tmpRecordMillis,_tmpQueueSendUntilMillis,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpLongitude,_tmpLatitude,_tmpTourId,_tmpVehicleId,_tmpFillLevel,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCount,_tmpChipnumber,_tmpWeight,_tmpInfo,_tmpIsHex,_tmpLifterType,_tmpComment,_tmpSlipnumber,_tmpScanDataType,_tmpId,_tmpLocalId,_tmpMiddlewareFlag,_tmpMiddlewareFractionId,_tmpMiddlewareCollectionPointId);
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

  /**
   * Returns rows whose id lies in the inclusive range from since to till. If since is greater than
   * till, the result is empty.
   */
  @Override
  public Object get(final int since, final int till,
      final Continuation<? super List<CollectionEvent>> $completion) {
    // Both ends are inclusive. For example, since=5 and till=7 match ids 5, 6 and 7. Rows with a
    // NULL id never match.
    final String _sql = "SELECT * FROM collectionEvent WHERE id >= ? AND id <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The lower bound is bound directly at index 1.
    _statement.bindLong(_argIndex, since);
    // The upper bound reaches placeholder 2 through the helper. Its return value is the
    // cancellation signal used below.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 2, till);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionEvent>>() {
      @Override
      public List<CollectionEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMillis");
          final int _cursorIndexOfQueueSendUntilMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSendUntilMillis");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfFillLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fillLevel");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfIsHex = CursorUtil.getColumnIndexOrThrow(_cursor, "isHex");
          final int _cursorIndexOfLifterType = CursorUtil.getColumnIndexOrThrow(_cursor, "lifterType");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfScanDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanDataType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMiddlewareFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFlag");
          final int _cursorIndexOfMiddlewareFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFractionId");
          final int _cursorIndexOfMiddlewareCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareCollectionPointId");
          final List<CollectionEvent> _result = new ArrayList<CollectionEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionEvent _item;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordMillis)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordMillis);
            }
            final MilliSeconds _tmpRecordMillis = __converters.longToMilliSeconds(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQueueSendUntilMillis)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfQueueSendUntilMillis);
            }
            final MilliSeconds _tmpQueueSendUntilMillis = __converters.longToMilliSeconds(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_3 != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_4 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_4 != 0;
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
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpFillLevel;
            if (_cursor.isNull(_cursorIndexOfFillLevel)) {
              _tmpFillLevel = null;
            } else {
              _tmpFillLevel = _cursor.getInt(_cursorIndexOfFillLevel);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfTime);
            }
            final Seconds _tmpTime = __converters.longToSeconds(_tmp_5);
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
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final Boolean _tmpIsHex;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsHex)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsHex);
            }
            if (_tmp_6 == null) {
              _tmpIsHex = null;
            } else {
              _tmpIsHex = _tmp_6 != 0;
            }
            final Integer _tmpLifterType;
            if (_cursor.isNull(_cursorIndexOfLifterType)) {
              _tmpLifterType = null;
            } else {
              _tmpLifterType = _cursor.getInt(_cursorIndexOfLifterType);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final String _tmpScanDataType;
            if (_cursor.isNull(_cursorIndexOfScanDataType)) {
              _tmpScanDataType = null;
            } else {
              _tmpScanDataType = _cursor.getString(_cursorIndexOfScanDataType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final Integer _tmpMiddlewareFlag;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFlag)) {
              _tmpMiddlewareFlag = null;
            } else {
              _tmpMiddlewareFlag = _cursor.getInt(_cursorIndexOfMiddlewareFlag);
            }
            final Integer _tmpMiddlewareFractionId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFractionId)) {
              _tmpMiddlewareFractionId = null;
            } else {
              _tmpMiddlewareFractionId = _cursor.getInt(_cursorIndexOfMiddlewareFractionId);
            }
            final Integer _tmpMiddlewareCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareCollectionPointId)) {
              _tmpMiddlewareCollectionPointId = null;
            } else {
              _tmpMiddlewareCollectionPointId = _cursor.getInt(_cursorIndexOfMiddlewareCollectionPointId);
            }
            _item = new CollectionEvent(_tmpRecordMillis,_tmpQueueSendUntilMillis,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpLongitude,_tmpLatitude,_tmpTourId,_tmpVehicleId,_tmpFillLevel,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCount,_tmpChipnumber,_tmpWeight,_tmpInfo,_tmpIsHex,_tmpLifterType,_tmpComment,_tmpSlipnumber,_tmpScanDataType,_tmpId,_tmpLocalId,_tmpMiddlewareFlag,_tmpMiddlewareFractionId,_tmpMiddlewareCollectionPointId);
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

  /**
   * Returns the rows whose id is in the list, with one IN placeholder per element.
   */
  @Override
  public Object getAllFromIds(final List<Integer> ids,
      final Continuation<? super List<CollectionEvent>> $completion) {
    final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("SELECT * FROM collectionEvent WHERE id IN (");
    final int _inputSize = ids.size();
    // The placeholder count follows the list size. For example, 4 ids give "IN (?,?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind from index 1 in list order. A null element binds NULL and matches nothing.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionEvent>>() {
      @Override
      public List<CollectionEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMillis");
          final int _cursorIndexOfQueueSendUntilMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "queueSendUntilMillis");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfFillLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fillLevel");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfLocalBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBinId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfIsHex = CursorUtil.getColumnIndexOrThrow(_cursor, "isHex");
          final int _cursorIndexOfLifterType = CursorUtil.getColumnIndexOrThrow(_cursor, "lifterType");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfSlipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "slipnumber");
          final int _cursorIndexOfScanDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanDataType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMiddlewareFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFlag");
          final int _cursorIndexOfMiddlewareFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareFractionId");
          final int _cursorIndexOfMiddlewareCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "middlewareCollectionPointId");
          final List<CollectionEvent> _result = new ArrayList<CollectionEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Named _item_1 because _item is the binding loop variable above.
            final CollectionEvent _item_1;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordMillis)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordMillis);
            }
            final MilliSeconds _tmpRecordMillis = __converters.longToMilliSeconds(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQueueSendUntilMillis)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfQueueSendUntilMillis);
            }
            final MilliSeconds _tmpQueueSendUntilMillis = __converters.longToMilliSeconds(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            final Seconds _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_3 != 0;
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            if (_tmp_4 == null) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _tmp_4 != 0;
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
            final Integer _tmpTourId;
            if (_cursor.isNull(_cursorIndexOfTourId)) {
              _tmpTourId = null;
            } else {
              _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
            }
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            final Integer _tmpFillLevel;
            if (_cursor.isNull(_cursorIndexOfFillLevel)) {
              _tmpFillLevel = null;
            } else {
              _tmpFillLevel = _cursor.getInt(_cursorIndexOfFillLevel);
            }
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfTime);
            }
            final Seconds _tmpTime = __converters.longToSeconds(_tmp_5);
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
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final Boolean _tmpIsHex;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsHex)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsHex);
            }
            if (_tmp_6 == null) {
              _tmpIsHex = null;
            } else {
              _tmpIsHex = _tmp_6 != 0;
            }
            final Integer _tmpLifterType;
            if (_cursor.isNull(_cursorIndexOfLifterType)) {
              _tmpLifterType = null;
            } else {
              _tmpLifterType = _cursor.getInt(_cursorIndexOfLifterType);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpSlipnumber;
            if (_cursor.isNull(_cursorIndexOfSlipnumber)) {
              _tmpSlipnumber = null;
            } else {
              _tmpSlipnumber = _cursor.getString(_cursorIndexOfSlipnumber);
            }
            final String _tmpScanDataType;
            if (_cursor.isNull(_cursorIndexOfScanDataType)) {
              _tmpScanDataType = null;
            } else {
              _tmpScanDataType = _cursor.getString(_cursorIndexOfScanDataType);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final Integer _tmpMiddlewareFlag;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFlag)) {
              _tmpMiddlewareFlag = null;
            } else {
              _tmpMiddlewareFlag = _cursor.getInt(_cursorIndexOfMiddlewareFlag);
            }
            final Integer _tmpMiddlewareFractionId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareFractionId)) {
              _tmpMiddlewareFractionId = null;
            } else {
              _tmpMiddlewareFractionId = _cursor.getInt(_cursorIndexOfMiddlewareFractionId);
            }
            final Integer _tmpMiddlewareCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfMiddlewareCollectionPointId)) {
              _tmpMiddlewareCollectionPointId = null;
            } else {
              _tmpMiddlewareCollectionPointId = _cursor.getInt(_cursorIndexOfMiddlewareCollectionPointId);
            }
            // Each row is mapped in the same 27-field order as the other reads.
            _item_1 = new CollectionEvent(_tmpRecordMillis,_tmpQueueSendUntilMillis,_tmpLastChange,_tmpIsDeleted,_tmpNeedSync,_tmpLongitude,_tmpLatitude,_tmpTourId,_tmpVehicleId,_tmpFillLevel,_tmpTime,_tmpBinId,_tmpLocalBinId,_tmpCount,_tmpChipnumber,_tmpWeight,_tmpInfo,_tmpIsHex,_tmpLifterType,_tmpComment,_tmpSlipnumber,_tmpScanDataType,_tmpId,_tmpLocalId,_tmpMiddlewareFlag,_tmpMiddlewareFractionId,_tmpMiddlewareCollectionPointId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Forwards to the interface's default body with this instance, where any chunking of the id list
   * is decided.
   */
  @Override
  public Object getAllFromIdsChunked(final List<Integer> ids,
      final Continuation<? super List<CollectionEvent>> $completion) {
    return CollectionEventDao.DefaultImpls.getAllFromIdsChunked(this, ids, $completion);
  }

  /**
   * Reports no extra converter classes that must be supplied from outside. This class creates its
   * own Converters instance in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
