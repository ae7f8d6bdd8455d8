/*
 * Maps Bin objects to and from rows of the SQLite table bin through Room, and each DAO method
 * hands its result back through a coroutine Continuation except getAllLive, which returns
 * LiveData. Writes go through four entity adapters, one upsertion adapter and five reusable
 * statements that are built once in the constructor and shared by all calls. Each direct write
 * opens a transaction, marks it successful only after the statement ran, and ends it in a finally
 * block. Reads acquire a pooled RoomSQLiteQuery, bind arguments, turn each cursor row column by
 * column into a new Bin, then close the cursor and release the query. deleteBins, markIsDeleted
 * and both insertOrUpdate forms run inside RoomDatabaseKt.withTransaction, and three list lookups
 * delegate to bodies in BinDao.DefaultImpls.
 */
package at.beltavio.awm.localdatasource.daos;


import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;


import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.models.Bin;
import at.beltavio.shared.core.time.Seconds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BinDao_Impl implements BinDao {
  /**
   * Database that every statement, query, transaction and invalidation-tracked LiveData in this
   * class runs against; each adapter and shared statement below is tied to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Inserts with INSERT OR REPLACE: when a new row clashes with a stored one on a uniqueness
   * constraint, SQLite deletes the stored row and writes the new one. Used only by insert(Bin).
   */
  private final EntityInsertionAdapter<Bin> __insertionAdapterOfBin;

  /**
   * Inserts with INSERT OR IGNORE: a clashing row stays as it is and the new row is dropped, which
   * both insertIgnore forms report back as a row id of -1.
   */
  private final EntityInsertionAdapter<Bin> __insertionAdapterOfBinOrIgnore;

  /**
   * Rewrites the row whose localId equals the entity's localId using UPDATE OR REPLACE, so if the
   * new values collide with a uniqueness constraint held by a different row, that other row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<Bin> __updateAdapterOfBin;

  /**
   * Same full-row update keyed by localId, but UPDATE OR IGNORE skips the change for a row that
   * would break a uniqueness constraint instead of removing the other row.
   */
  private final EntityDeletionOrUpdateAdapter<Bin> __updateAdapterOfBinOrIgnore;

  /**
   * Reusable compiled DELETE of every bin row; acquire hands out the statement and release has to
   * follow in a finally so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable DELETE for rows whose id lies outside a range; both range arguments are bound again
   * on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBinsOutOfRange;

  /**
   * Reusable DELETE of the single row chosen by localId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBin;

  /**
   * Reusable UPDATE that writes id and needSync of the row chosen by localId in one statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  /**
   * Reusable UPDATE that writes collectionPointId of the row chosen by localId; a null argument
   * stores NULL.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCollectionPointId;

  /**
   * Pairs a plain INSERT with a plain UPDATE keyed by localId; upsert tries the insert first and
   * falls back to the update when the insert fails on a uniqueness conflict.
   */
  private final EntityUpsertionAdapter<Bin> __upsertionAdapterOfBin;

  /**
   * Converts Seconds to and from the long stored in lastChange and created. Field initializers run
   * before the constructor body, so every adapter created there can already use it.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds every adapter and shared statement once against the given database. Each one only
   * supplies SQL text and bind logic; the statement itself is compiled when it is first acquired
   * and then reused by later calls.
   */
  public BinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Every full-row adapter in this constructor binds lastChange through localId as parameters 1
    // to 19 in the order the SQL names the columns; the update adapters add parameter 20 for their
    // WHERE clause. Adding a column means changing the SQL and every bind method together.
    this.__insertionAdapterOfBin = new EntityInsertionAdapter<Bin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The last value goes through nullif(?, 0): a localId of 0 is stored as NULL and any other
        // value is stored as is. Example: localId 0 binds 0 and nullif yields NULL; localId 42
        // binds 42 and 42 is written. If localId is the table's integer primary key, SQLite then
        // picks a fresh key for the NULL.
        return "INSERT OR REPLACE INTO `Bin` (`lastChange`,`collectionPointId`,`localCollectionPointId`,`description`,`name`,`typeId`,`fractionId`,`volume`,`isDeleted`,`needSync`,`id`,`isBlacklisted`,`chipnumber`,`collectionsPerYear`,`created`,`ownerName`,`ownerNumber`,`serviceName`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Bin entity) {
        // longFromSeconds may return null, and a null result is bound as SQL NULL; passing a null
        // Long to bindLong would throw on unboxing.
        final Long _tmp = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        // Nullable Integer and String fields all follow one pattern: null binds SQL NULL, anything
        // else binds its value. Skipping the null branch would make bindLong throw on unboxing a
        // null Integer.
        if (entity.getCollectionPointId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCollectionPointId());
        }
        if (entity.getLocalCollectionPointId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLocalCollectionPointId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getTypeId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTypeId());
        }
        if (entity.getFractionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getFractionId());
        }
        if (entity.getVolume() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getVolume());
        }
        final Integer _tmp_1;
        // Nullable Booleans become 1 for true, 0 for false and NULL for null, so the column keeps
        // three states; the readers further down turn any non-zero value back into true.
        if (entity.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getNeedSync() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getNeedSync() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        // id is nullable and is written as NULL when unset; every reader in this class keeps that
        // NULL as a null Integer rather than 0.
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getId());
        }
        final Integer _tmp_3;
        if (entity.isBlacklisted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isBlacklisted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_3);
        }
        if (entity.getChipnumber() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getChipnumber());
        }
        // collectionsPerYear is bound with no null branch, like localId at parameter 19, so this
        // adapter always writes a number into parameter 14.
        statement.bindLong(14, entity.getCollectionsPerYear());
        // created uses the same Seconds-to-long conversion as lastChange, and a null result is
        // stored as NULL.
        final Long _tmp_4 = __converters.longFromSeconds(entity.getCreated());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOwnerName());
        }
        if (entity.getOwnerNumber() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOwnerNumber());
        }
        if (entity.getServiceName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getServiceName());
        }
        // localId is always bound as a number; the nullif in the SQL is what turns 0 into NULL.
        statement.bindLong(19, entity.getLocalId());
      }
    };
    // Same column list and binding as the replacing insert; only the conflict clause differs, so a
    // clash keeps the stored row untouched and drops the new one.
    this.__insertionAdapterOfBinOrIgnore = new EntityInsertionAdapter<Bin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameter 19 is again wrapped in nullif, so a Bin with localId 0 is inserted with a NULL
        // key just as in the replacing insert.
        return "INSERT OR IGNORE INTO `Bin` (`lastChange`,`collectionPointId`,`localCollectionPointId`,`description`,`name`,`typeId`,`fractionId`,`volume`,`isDeleted`,`needSync`,`id`,`isBlacklisted`,`chipnumber`,`collectionsPerYear`,`created`,`ownerName`,`ownerNumber`,`serviceName`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Bin entity) {
        // The bind body repeats the replacing insert's bind step for step; the two have to stay in
        // sync or the same Bin would be stored differently depending on which insert runs.
        final Long _tmp = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        if (entity.getCollectionPointId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCollectionPointId());
        }
        if (entity.getLocalCollectionPointId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLocalCollectionPointId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getTypeId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTypeId());
        }
        if (entity.getFractionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getFractionId());
        }
        if (entity.getVolume() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getVolume());
        }
        // isDeleted, needSync and isBlacklisted use the same 1, 0, NULL encoding here as in every
        // other adapter.
        final Integer _tmp_1;
        if (entity.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getNeedSync() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getNeedSync() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getId());
        }
        final Integer _tmp_3;
        if (entity.isBlacklisted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isBlacklisted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_3);
        }
        if (entity.getChipnumber() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getChipnumber());
        }
        // collectionsPerYear at 14 and localId at 19 again get no null branch, matching the int
        // values the readers fill back in.
        statement.bindLong(14, entity.getCollectionsPerYear());
        final Long _tmp_4 = __converters.longFromSeconds(entity.getCreated());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOwnerName());
        }
        if (entity.getOwnerNumber() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOwnerNumber());
        }
        if (entity.getServiceName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getServiceName());
        }
        statement.bindLong(19, entity.getLocalId());
      }
    };
    // Used by update(Bin). The SET list rewrites all nineteen columns, localId included, and the
    // WHERE clause picks the row by localId.
    this.__updateAdapterOfBin = new EntityDeletionOrUpdateAdapter<Bin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR REPLACE: if the new values break a uniqueness constraint held by a different
        // row, SQLite deletes that other row and then completes this update.
        return "UPDATE OR REPLACE `Bin` SET `lastChange` = ?,`collectionPointId` = ?,`localCollectionPointId` = ?,`description` = ?,`name` = ?,`typeId` = ?,`fractionId` = ?,`volume` = ?,`isDeleted` = ?,`needSync` = ?,`id` = ?,`isBlacklisted` = ?,`chipnumber` = ?,`collectionsPerYear` = ?,`created` = ?,`ownerName` = ?,`ownerNumber` = ?,`serviceName` = ?,`localId` = ? WHERE `localId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Bin entity) {
        // Parameters 1 to 19 follow the same order and encoding as the insert adapters, so the SET
        // list mirrors the INSERT column list.
        final Long _tmp = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        if (entity.getCollectionPointId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCollectionPointId());
        }
        if (entity.getLocalCollectionPointId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLocalCollectionPointId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getTypeId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTypeId());
        }
        if (entity.getFractionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getFractionId());
        }
        if (entity.getVolume() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getVolume());
        }
        final Integer _tmp_1;
        if (entity.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getNeedSync() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getNeedSync() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        // id is written back from the entity even when null, so a full update of a Bin that
        // carries no id leaves NULL in the id column.
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getId());
        }
        final Integer _tmp_3;
        if (entity.isBlacklisted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isBlacklisted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_3);
        }
        if (entity.getChipnumber() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getChipnumber());
        }
        statement.bindLong(14, entity.getCollectionsPerYear());
        final Long _tmp_4 = __converters.longFromSeconds(entity.getCreated());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOwnerName());
        }
        if (entity.getOwnerNumber() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOwnerNumber());
        }
        if (entity.getServiceName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getServiceName());
        }
        // localId is bound twice: parameter 19 writes it back unchanged in the SET list and
        // parameter 20 matches it in WHERE. Because both come from the same getter, an update
        // never moves a row to another localId, and a Bin whose localId matches no row changes
        // nothing.
        statement.bindLong(19, entity.getLocalId());
        statement.bindLong(20, entity.getLocalId());
      }
    };
    // Used by both updateIgnore overloads.
    this.__updateAdapterOfBinOrIgnore = new EntityDeletionOrUpdateAdapter<Bin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR IGNORE leaves a row as it was when its new values would break a uniqueness
        // constraint, and the call still ends without an error.
        return "UPDATE OR IGNORE `Bin` SET `lastChange` = ?,`collectionPointId` = ?,`localCollectionPointId` = ?,`description` = ?,`name` = ?,`typeId` = ?,`fractionId` = ?,`volume` = ?,`isDeleted` = ?,`needSync` = ?,`id` = ?,`isBlacklisted` = ?,`chipnumber` = ?,`collectionsPerYear` = ?,`created` = ?,`ownerName` = ?,`ownerNumber` = ?,`serviceName` = ?,`localId` = ? WHERE `localId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Bin entity) {
        // Binding has to match the replacing update step for step, down to the doubled localId at
        // the end.
        final Long _tmp = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        if (entity.getCollectionPointId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCollectionPointId());
        }
        if (entity.getLocalCollectionPointId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLocalCollectionPointId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getTypeId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTypeId());
        }
        if (entity.getFractionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getFractionId());
        }
        if (entity.getVolume() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getVolume());
        }
        final Integer _tmp_1;
        if (entity.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getNeedSync() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getNeedSync() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getId());
        }
        final Integer _tmp_3;
        if (entity.isBlacklisted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isBlacklisted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_3);
        }
        if (entity.getChipnumber() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getChipnumber());
        }
        statement.bindLong(14, entity.getCollectionsPerYear());
        final Long _tmp_4 = __converters.longFromSeconds(entity.getCreated());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOwnerName());
        }
        if (entity.getOwnerNumber() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOwnerNumber());
        }
        if (entity.getServiceName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getServiceName());
        }
        // Parameter 19 sets localId to itself and parameter 20 selects the row; a localId with no
        // row makes the statement change zero rows and raises nothing.
        statement.bindLong(19, entity.getLocalId());
        statement.bindLong(20, entity.getLocalId());
      }
    };
    // DELETE with no WHERE clause, so every row of bin is removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite table names ignore case, so bin here and `Bin` in the entity adapters name the
        // same table.
        final String _query = "DELETE FROM bin";
        return _query;
      }
    };
    // Rebound with the two range edges on each call to deleteBinsOutOfRange.
    this.__preparedStmtOfDeleteBinsOutOfRange = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // id NOT BETWEEN ? AND ? keeps rows whose id lies in the inclusive range, and id NOT NULL
        // spares rows with no id. Example with 100 and 200: ids 99 and 201 are deleted, ids 100,
        // 150 and 200 stay, rows with NULL id stay. If the first argument exceeds the second,
        // BETWEEN is false for every id, so every row with a non-null id is deleted.
        final String _query = "DELETE FROM bin WHERE id  NOT BETWEEN ? AND ? AND id NOT NULL";
        return _query;
      }
    };
    // Used by deleteBin; one localId argument per call.
    this.__preparedStmtOfDeleteBin = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes the row with the given localId; the trailing space in the SQL text has no effect
        // on the statement.
        final String _query = "DELETE FROM bin WHERE localId=? ";
        return _query;
      }
    };
    // Used by updateId with three arguments: id, the needSync flag and the localId that selects
    // the row.
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // id and needSync change together in one statement, so a row never carries a new id with
        // the old flag.
        final String _query = "UPDATE bin SET id =?, needSync =? WHERE localId=?";
        return _query;
      }
    };
    // Used by updateCollectionPointId with the new collection point id and the localId that
    // selects the row.
    this.__preparedStmtOfUpdateCollectionPointId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only collectionPointId changes; localCollectionPointId and every other column are left
        // as they were.
        final String _query = "UPDATE bin SET collectionPointId =? WHERE localId=?";
        return _query;
      }
    };
    // EntityUpsertionAdapter needs an insert that fails on a conflict and an update to fall back
    // to, so the first adapter uses INSERT with no OR clause; an OR REPLACE insert here would
    // never raise the conflict that leads to the update.
    this.__upsertionAdapterOfBin = new EntityUpsertionAdapter<Bin>(new EntityInsertionAdapter<Bin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The plain INSERT raises a constraint error on a uniqueness clash, which the upsertion
        // adapter catches to switch to the update below. A localId of 0 still becomes NULL through
        // nullif.
        return "INSERT INTO `Bin` (`lastChange`,`collectionPointId`,`localCollectionPointId`,`description`,`name`,`typeId`,`fractionId`,`volume`,`isDeleted`,`needSync`,`id`,`isBlacklisted`,`chipnumber`,`collectionsPerYear`,`created`,`ownerName`,`ownerNumber`,`serviceName`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Bin entity) {
        // Binding mirrors the other insert adapters exactly: nineteen parameters in column order.
        final Long _tmp = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        if (entity.getCollectionPointId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCollectionPointId());
        }
        if (entity.getLocalCollectionPointId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLocalCollectionPointId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getTypeId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTypeId());
        }
        if (entity.getFractionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getFractionId());
        }
        if (entity.getVolume() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getVolume());
        }
        final Integer _tmp_1;
        if (entity.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getNeedSync() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getNeedSync() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getId());
        }
        final Integer _tmp_3;
        if (entity.isBlacklisted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isBlacklisted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_3);
        }
        if (entity.getChipnumber() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getChipnumber());
        }
        statement.bindLong(14, entity.getCollectionsPerYear());
        final Long _tmp_4 = __converters.longFromSeconds(entity.getCreated());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOwnerName());
        }
        if (entity.getOwnerNumber() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOwnerNumber());
        }
        if (entity.getServiceName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getServiceName());
        }
        // Parameter 19 is the raw localId; the nullif in the SQL handles the zero case.
        statement.bindLong(19, entity.getLocalId());
      }
    }, new EntityDeletionOrUpdateAdapter<Bin>(__db) {
      // Fallback update used when the insert above clashes; it rewrites every column of the row
      // whose localId equals the Bin's localId.
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE with no conflict clause, so a uniqueness clash during the fallback fails
        // the statement and, with it, the surrounding upsert call.
        return "UPDATE `Bin` SET `lastChange` = ?,`collectionPointId` = ?,`localCollectionPointId` = ?,`description` = ?,`name` = ?,`typeId` = ?,`fractionId` = ?,`volume` = ?,`isDeleted` = ?,`needSync` = ?,`id` = ?,`isBlacklisted` = ?,`chipnumber` = ?,`collectionsPerYear` = ?,`created` = ?,`ownerName` = ?,`ownerNumber` = ?,`serviceName` = ?,`localId` = ? WHERE `localId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Bin entity) {
        // Same nineteen values as on the insert side, plus localId again for the WHERE clause at
        // the end.
        final Long _tmp = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        if (entity.getCollectionPointId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCollectionPointId());
        }
        if (entity.getLocalCollectionPointId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLocalCollectionPointId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getTypeId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTypeId());
        }
        if (entity.getFractionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getFractionId());
        }
        if (entity.getVolume() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getVolume());
        }
        final Integer _tmp_1;
        if (entity.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getNeedSync() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getNeedSync() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getId());
        }
        final Integer _tmp_3;
        if (entity.isBlacklisted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isBlacklisted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_3);
        }
        if (entity.getChipnumber() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getChipnumber());
        }
        statement.bindLong(14, entity.getCollectionsPerYear());
        final Long _tmp_4 = __converters.longFromSeconds(entity.getCreated());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOwnerName());
        }
        if (entity.getOwnerNumber() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOwnerNumber());
        }
        if (entity.getServiceName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getServiceName());
        }
        // Parameter 19 writes localId back and parameter 20 selects the row by it.
        statement.bindLong(19, entity.getLocalId());
        statement.bindLong(20, entity.getLocalId());
      }
    });
  }

  /**
   * Returns no classes: Converters is created directly in the __converters field, so the database
   * builder has nothing to supply for this DAO.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Entry points used by the transaction functions to reach the interface default methods.
  public static Object callDeleteBinsDefault(BinDao_Impl impl, List list, Continuation continuation) {
    // Forwards to deleteBinsDefault, whose call through BinDao.super runs the interface body
    // rather than the deleteBins override further down.
    return impl.deleteBinsDefault(list, continuation);
  }

  /**
   * Same forwarding for the single-Bin insertOrUpdate; insertOrUpdate(Bin) in this class passes a
   * lambda that calls this method with the transaction block's continuation.
   */
  public static Object callInsertOrUpdateBinDefault(BinDao_Impl impl, Bin bin, Continuation continuation) {
    return impl.insertOrUpdateBinDefault(bin, continuation);
  }

  /**
   * Forwarding for the interface body of markIsDeleted, through markIsDeletedDefault.
   */
  public static Object callMarkIsDeletedDefault(BinDao_Impl impl, List list, Continuation continuation) {
    return impl.markIsDeletedDefault(list, continuation);
  }

  /**
   * Forwarding for the interface body of the list form of insertOrUpdate, through
   * insertOrUpdateListDefault.
   */
  public static Object callInsertOrUpdateListDefault(BinDao_Impl impl, List list, Continuation continuation) {
    return impl.insertOrUpdateListDefault(list, continuation);
  }

  /**
   * Calls the interface default insertOrUpdate(Bin) through BinDao.super. Calling insertOrUpdate
   * on this would reach the override, which opens a transaction and calls back here, looping
   * without end; the super call breaks that cycle.
   */
  private Object insertOrUpdateBinDefault(final Bin bin,
      final Continuation<? super Unit> $completion) {
    return BinDao.super.insertOrUpdate(bin, $completion);
  }

  /**
   * List form: runs BinDao's default insertOrUpdate(List) body. Any DAO calls that body makes on
   * this object still dispatch to the overrides in this class, including their transactions.
   */
  private Object insertOrUpdateListDefault(final List<Bin> bins,
      final Continuation<? super Unit> $completion) {
    return BinDao.super.insertOrUpdate(bins, $completion);
  }

  /**
   * Reaches the default markIsDeleted body; the override of markIsDeleted only opens a transaction
   * and hands control on.
   */
  private Object markIsDeletedDefault(final List<Integer> localIds,
      final Continuation<? super Unit> $completion) {
    return BinDao.super.markIsDeleted(localIds, $completion);
  }

  /**
   * Reaches the default deleteBins body for the same reason: the override replaces it, so only
   * BinDao.super can still run it.
   */
  private Object deleteBinsDefault(final List<Integer> localIds,
      final Continuation<? super Unit> $completion) {
    return BinDao.super.deleteBins(localIds, $completion);
  }

  /**
   * Rewrites every column of the row matching bin.getLocalId() with the replacing update. The true
   * flag tells CoroutinesRoom the callable is transactional, so it runs on Room's transaction
   * dispatcher unless the caller is already inside a transaction.
   */
  @Override
  public Object update(final Bin bin, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction opens before the write so the update and its commit form one unit; when
        // nested inside an outer transaction, the outer one decides the final commit.
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, but the count is dropped, so a Bin whose
          // localId matches no row completes quietly.
          __updateAdapterOfBin.handle(bin);
          // Marking success only after handle returned means an exception from handle skips this
          // line and endTransaction rolls the change back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction in finally runs on success and failure alike, committing when marked
          // successful and rolling back otherwise.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Single-row update that skips a row whose new values would clash with a uniqueness constraint
   * instead of removing the other row.
   */
  @Override
  public Object updateIgnore(final Bin bin, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // No count comes back, so a caller cannot tell an ignored update from an applied one.
          __updateAdapterOfBinOrIgnore.handle(bin);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * List form: handleMultiple runs the ignoring update once per Bin inside one transaction, so an
   * exception for any Bin rolls back the whole list. An empty list opens and commits an empty
   * transaction.
   */
  @Override
  public Object updateIgnore(final List<Bin> bins, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Bins are bound and executed in list order; a later Bin with the same localId
          // overwrites what an earlier one wrote.
          __updateAdapterOfBinOrIgnore.handleMultiple(bins);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Empties the bin table in one statement, soft-deleted and unsynced rows included.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it returns for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of removed rows, which is not passed on to
            // the caller.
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
   * Keeps only rows whose id lies in the inclusive range lower..upper, plus rows with no id, and
   * deletes the rest. With lower 1 and upper 500, a row with id 501 is deleted while ids 1 and 500
   * survive.
   */
  @Override
  public Object deleteBinsOutOfRange(final int lower, final int upper,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Both range slots are bound again on every call, so values from an earlier call never
        // stay on the shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBinsOutOfRange.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lower);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, upper);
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
          __preparedStmtOfDeleteBinsOutOfRange.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Removes the one row with this localId; a localId with no row deletes nothing and raises no
   * error.
   */
  @Override
  public Object deleteBin(final int localId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBin.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfDeleteBin.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * RoomDatabaseKt.withTransaction suspends until the block finishes and commits only if it
   * completes without an exception. The block is a BinDaoFunction built from this DAO, the id list
   * and the selector 2; the list form of insertOrUpdate and markIsDeleted pass other selectors to
   * the same class.
   */
  @Override
  public Object deleteBins(final List<Integer> localId,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new BinDaoFunction(this, localId, 2), $completion);
  }

  /**
   * Deletes, in one statement, every row whose id equals one of the given values. The SQL is built
   * per call because its placeholder count depends on the list size, so it is compiled fresh
   * rather than taken from a shared statement.
   */
  @Override
  public Object deleteBinsWithoutLimit(final List<Integer> localId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // StatementBinder.finishWithSize completes the text with the list and the closing
        // parenthesis; the loop below binds exactly one argument per element from index 1 on, so
        // the finished SQL has to carry one placeholder per element.
        final StringBuilder _stringBuilder = StatementBinder.StringFormatter.newStringBuilder("DELETE FROM bin WHERE id IN(");
        final String _sql = StatementBinder.finishWithSize(localId, _stringBuilder, ") ");
        // Compilation happens before the transaction starts, so a malformed statement fails before
        // any change is attempted.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Null elements are bound as NULL, and since id IN (NULL) is never true in SQL, a null in
        // the list matches no row. Example: [5, null, 9] deletes the rows with id 5 and 9.
        for (Integer _item : localId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The delete runs in its own transaction, committed only after executeUpdateDelete returns
        // normally.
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
   * Hands the list to BinDaoFunction with selector 0 inside one withTransaction block, so all the
   * work it does through this DAO commits together or not at all.
   */
  @Override
  public Object markIsDeleted(final List<Integer> localId,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new BinDaoFunction(this, localId, 0), $completion);
  }

  /**
   * Soft delete: sets isDeleted to 1 for every row whose localId is in the list and keeps the
   * rows, so getToDelete returns them afterwards while getCollectionPointBins no longer does.
   * needSync and all other columns stay as they were.
   */
  @Override
  public Object markIsDeletedWithoutLimit(final List<Integer> localIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The opening text ends in IN( and finishWithSize adds the rest; the number of
        // placeholders and the list size have to match for the binding loop below.
        final StringBuilder _stringBuilder = StatementBinder.StringFormatter.newStringBuilder("UPDATE bin SET isDeleted=1 WHERE localId IN(");
        final String _sql = StatementBinder.finishWithSize(localIds, _stringBuilder, ")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Elements bind to consecutive indexes in list order; a repeated localId binds twice and
        // just matches the same row again.
        for (Integer _item : localIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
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
    }, $completion);
  }

  /**
   * Stores the given id on the row with this localId and sets needSync in the same statement;
   * passing needsSync false clears the flag, which drops the row from getToSync. A localId with no
   * row leaves the table unchanged.
   */
  @Override
  public Object updateId(final int localId, final int id, final boolean needsSync,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        // The boolean becomes 1 or 0, the same encoding the entity adapters use, so the WHERE
        // needSync test in getToSync reads it correctly.
        final int _tmp = needsSync ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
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
          __preparedStmtOfUpdateId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets only collectionPointId on the row with this localId, inside its own short transaction.
   */
  @Override
  public Object updateCollectionPointId(final int localId, final Integer colletionPointId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCollectionPointId.acquire();
        int _argIndex = 1;
        // A null collection point id is written as NULL; getCollectionPointBins then finds the row
        // only through localCollectionPointId.
        if (colletionPointId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, colletionPointId);
        }
        _argIndex = 2;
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
          __preparedStmtOfUpdateCollectionPointId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Inserts each Bin, or updates the stored row with the same localId when its insert fails on a
   * uniqueness clash, all inside one transaction, so an exception from any item rolls back every
   * item.
   */
  @Override
  public Object upsert(final List<Bin> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // EntityUpsertionAdapter walks the list in order; a Bin with localId 0 goes in with a
          // NULL key through nullif, while a Bin whose insert clashes falls back to the UPDATE ...
          // WHERE localId = ? built in the constructor.
          __upsertionAdapterOfBin.upsert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts each Bin, skipping any that clash with stored rows, in one transaction. The returned
   * list has one entry per input in input order: the new row id, or -1 for a skipped Bin. Example:
   * inserting [a, b] where b clashes yields [row id of a, -1].
   */
  @Override
  public Object insertIgnore(final List<Bin> bins,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The id list is built inside the transaction and handed back once endTransaction has
          // committed it.
          final List<Long> _result = __insertionAdapterOfBinOrIgnore.insertAndReturnIdsList(bins);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Delegates to the body kept in BinDao.DefaultImpls, passing this DAO so any DAO calls that body
   * makes reach the methods of this class.
   */
  @Override
  public Object getAllFromIdsChunked(final List<Integer> localIds,
      final Continuation<? super List<Bin>> $completion) {
    return BinDao.DefaultImpls.getAllFromIdsChunked(this, localIds, $completion);
  }

  /**
   * Inserts one Bin with INSERT OR REPLACE and returns its row id; on a uniqueness clash the
   * stored row is replaced rather than the insert skipped, so a clash does not produce -1 here.
   */
  @Override
  public Object insert(final Bin bin, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the SQLite row id of the written row; if localId is the
          // integer primary key, this equals the stored localId, including the one SQLite picked
          // for a localId of 0.
          final Long _result = __insertionAdapterOfBin.insertAndReturnId(bin);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts one Bin unless it clashes with a stored row, returning the new row id, or -1 when the
   * insert was skipped; callers test for -1 to tell the two cases apart.
   */
  @Override
  public Object insertIgnore(final Bin bin, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // A skipped insert is not an error, so the transaction is still marked successful and
          // committed when the result is -1.
          final Long _result = __insertionAdapterOfBinOrIgnore.insertAndReturnId(bin);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs BinDao's default insertOrUpdate(Bin) inside one withTransaction block; the lambda
   * receives the block's continuation and goes through callInsertOrUpdateBinDefault, so the
   * interface body executes instead of this override and no recursion occurs.
   */
  @Override
  public Object insertOrUpdate(final Bin bin, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, c -> callInsertOrUpdateBinDefault(this, bin, c), $completion);
  }

  /**
   * The list form goes through BinDaoFunction with selector 1 inside withTransaction, so
   * everything done for the list commits as one unit.
   */
  @Override
  public Object insertOrUpdate(final List<Bin> bins, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new BinDaoFunction(this, bins, 1), $completion);
  }

  /**
   * Returns every row whose id lies in the inclusive range lowerEdge..upperEdge, the same set
   * deleteBinsOutOfRange keeps apart from rows with NULL id, which never match here. With 10 and
   * 20: ids 10, 15 and 20 come back, 9 and 21 do not; a lowerEdge above upperEdge gives an empty
   * list.
   */
  @Override
  public Object get(final int lowerEdge, final int upperEdge,
      final Continuation<? super List<Bin>> $completion) {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM bin WHERE id >= ? AND id <= ?";
    // acquire takes a pooled query object sized for two arguments; it has to be released once the
    // cursor is done, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lowerEdge);
    // binds the upper edge as the second argument and creates the cancellation signal
    final CancellationSignal _cancellationSignal = StatementBinder.StringFormatter.bindAndCreateSignal(_statement, 2, upperEdge);
    // false marks a plain read outside any transaction; CoroutinesRoom.execute cancels the signal
    // when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bin>>() {
      @Override
      @NonNull
      public List<Bin> call() throws Exception {
        // The cursor is not copied (false), so it is read directly while the query is open and has
        // to be closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is looked up once by name before the loop and reused for each row;
          // a column missing from SELECT * makes getColumnIndexOrThrow throw before any row is
          // read.
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklisted");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // getCount presizes the list so one Bin per row fits without growing it; an empty result
          // gives an empty list, never null.
          final List<Bin> _result = new ArrayList<Bin>(_cursor.getCount());
          // moveToNext starts from before the first row, so the loop visits each row once and
          // stops when none remain.
          while (_cursor.moveToNext()) {
            final Bin _item;
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // longToSeconds receives null when the column is NULL and the stored long otherwise,
            // so the converter decides what a missing timestamp becomes.
            _tmpLastChange = __converters.longToSeconds(_tmp);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            // Booleans are read in two steps: the column is first read as a nullable Integer, then
            // any non-zero value becomes true, 0 becomes false and NULL stays null. Example:
            // stored 1 gives true, 0 gives false, 2 would also give true.
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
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
            final Integer _tmpId;
            // A NULL id comes back as a null Integer, never as 0, so a row without an id stays
            // recognisable to the caller.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpIsBlacklisted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlacklisted);
            }
            if (_tmp_3 == null) {
              _tmpIsBlacklisted = null;
            } else {
              _tmpIsBlacklisted = _tmp_3 != 0;
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final int _tmpCollectionsPerYear;
            // collectionsPerYear is read with no isNull check into an int, as localId is further
            // down, because both fill int parameters of the Bin constructor.
            _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            final Seconds _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_4);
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
            final String _tmpServiceName;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpServiceName = null;
            } else {
              _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            // Constructor arguments follow the INSERT column order from lastChange to localId;
            // reordering Bin's constructor would need every reader in this class changed to match.
            _item = new Bin(_tmpLastChange,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpDescription,_tmpName,_tmpTypeId,_tmpFractionId,_tmpVolume,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpIsBlacklisted,_tmpChipnumber,_tmpCollectionsPerYear,_tmpCreated,_tmpOwnerName,_tmpOwnerNumber,_tmpServiceName,_tmpLocalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the query returns the pooled RoomSQLiteQuery for
          // reuse; both run even if turning a row into a Bin throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Delegates to BinDao.DefaultImpls.getBins with this DAO, so that body can call any query of
   * this class.
   */
  @Override
  public Object getBins(final List<Integer> localIds, final Continuation<? super List<Bin>> $completion) {
    return BinDao.DefaultImpls.getBins(this, localIds, $completion);
  }

  /**
   * Returns the rows whose localId is in the list, in table order rather than list order; a
   * localId with no row is simply absent, and a value listed twice still yields its row once.
   */
  @Override
  public Object getBinsWithoutLimit(final List<Integer> localIds,
      final Continuation<? super List<Bin>> $completion) {
    // The SQL text is assembled per call because the number of placeholders follows the list size.
    final StringBuilder _stringBuilder = StatementBinder.StringFormatter.newStringBuilder("SELECT * FROM bin WHERE localId IN(");
    final int _inputSize = localIds.size();
    // appendPlaceholders writes one ? per element, comma separated: three ids give IN(?,?,?). An
    // empty list gives IN(), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the query has no other placeholders; acquire
    // sizes the pooled query to it.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound on the caller's thread before execute runs the query; a null element
    // binds NULL and matches nothing, because localId IN (NULL) is never true.
    for (Integer _item : localIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The signal goes to CoroutinesRoom.execute, which cancels it when the coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bin>>() {
      @Override
      @NonNull
      public List<Bin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklisted");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // Rows are turned into Bins exactly as in get: nullable columns through isNull, Booleans
          // through a non-zero test, timestamps through __converters.
          final List<Bin> _result = new ArrayList<Bin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bin _item_2;
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // lastChange passes through longToSeconds whether it was NULL or not, and created does
            // the same further down.
            _tmpLastChange = __converters.longToSeconds(_tmp);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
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
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpIsBlacklisted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlacklisted);
            }
            if (_tmp_3 == null) {
              _tmpIsBlacklisted = null;
            } else {
              _tmpIsBlacklisted = _tmp_3 != 0;
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final int _tmpCollectionsPerYear;
            _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            final Seconds _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_4);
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
            final String _tmpServiceName;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpServiceName = null;
            } else {
              _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            // Each row becomes one Bin, and the list keeps the cursor's order.
            _item_2 = new Bin(_tmpLastChange,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpDescription,_tmpName,_tmpTypeId,_tmpFractionId,_tmpVolume,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpIsBlacklisted,_tmpChipnumber,_tmpCollectionsPerYear,_tmpCreated,_tmpOwnerName,_tmpOwnerNumber,_tmpServiceName,_tmpLocalId);
            _result.add(_item_2);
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
   * Delegates to BinDao.DefaultImpls.getByCollectionPointIds with this DAO, so that body can call
   * any query of this class.
   */
  @Override
  public Object getByCollectionPointIds(final List<Integer> collectionPointIds,
      final Continuation<? super List<Bin>> $completion) {
    return BinDao.DefaultImpls.getByCollectionPointIds(this, collectionPointIds, $completion);
  }

  /**
   * Returns rows whose collectionPointId is any of the given ids; rows tied to a collection point
   * only through localCollectionPointId are not found, unlike in getCollectionPointBins. Rows with
   * isDeleted set are included.
   */
  @Override
  public Object getByCollectionPointIdsWithoutLimit(final List<Integer> collectionPointIds,
      final Continuation<? super List<Bin>> $completion) {
    final StringBuilder _stringBuilder = StatementBinder.StringFormatter.newStringBuilder("SELECT * FROM bin WHERE collectionPointId IN(");
    final int _inputSize = collectionPointIds.size();
    // Two ids give IN(?,?); the argument count below stays equal to the list size, and an empty
    // list gives IN(), which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null id binds NULL and matches no row, so nulls in the list never select rows whose
    // collectionPointId is NULL.
    for (Integer _item : collectionPointIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bin>>() {
      @Override
      @NonNull
      public List<Bin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklisted");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // The result may be empty but is never null.
          final List<Bin> _result = new ArrayList<Bin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bin _item_2;
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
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
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpIsBlacklisted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlacklisted);
            }
            if (_tmp_3 == null) {
              _tmpIsBlacklisted = null;
            } else {
              _tmpIsBlacklisted = _tmp_3 != 0;
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final int _tmpCollectionsPerYear;
            _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            final Seconds _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_4);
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
            final String _tmpServiceName;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpServiceName = null;
            } else {
              _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            // Bin construction order mirrors the column order used by every writer and reader in
            // this class.
            _item_2 = new Bin(_tmpLastChange,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpDescription,_tmpName,_tmpTypeId,_tmpFractionId,_tmpVolume,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpIsBlacklisted,_tmpChipnumber,_tmpCollectionsPerYear,_tmpCreated,_tmpOwnerName,_tmpOwnerNumber,_tmpServiceName,_tmpLocalId);
            _result.add(_item_2);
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
   * Lists the bins of one collection point, matching either collectionPointId or
   * localCollectionPointId, and leaves out rows flagged as deleted.
   */
  @Override
  public Object getCollectionPointBins(final int localCollectionPointId,
      final Integer collectionPointId, final Continuation<? super List<Bin>> $completion) {
    // The isDeleted filter keeps rows whose flag is NULL or 0 and drops rows where it is non-zero,
    // so rows flagged by markIsDeletedWithoutLimit disappear here. Example: isDeleted NULL, 0 and
    // 1 give kept, kept, dropped.
    final String _sql = "SELECT * FROM bin WHERE (collectionPointId=? OR localCollectionPointId=?) AND (isDeleted IS NULL OR NOT isDeleted)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null collectionPointId binds NULL; collectionPointId=NULL is never true, so the OR then
    // rests on localCollectionPointId alone. Example: localCollectionPointId 7 with a null
    // collectionPointId returns only rows whose localCollectionPointId is 7.
    if (collectionPointId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, collectionPointId);
    }
    // binds the local collection point id as the second argument and creates the cancellation signal
    final CancellationSignal _cancellationSignal = StatementBinder.StringFormatter.bindAndCreateSignal(_statement, 2, localCollectionPointId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bin>>() {
      @Override
      @NonNull
      public List<Bin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklisted");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // A row that meets both conditions still appears once, since it is a single row of the
          // table.
          final List<Bin> _result = new ArrayList<Bin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bin _item_3;
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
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
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpIsBlacklisted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlacklisted);
            }
            if (_tmp_3 == null) {
              _tmpIsBlacklisted = null;
            } else {
              _tmpIsBlacklisted = _tmp_3 != 0;
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final int _tmpCollectionsPerYear;
            _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            final Seconds _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_4);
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
            final String _tmpServiceName;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpServiceName = null;
            } else {
              _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item_3 = new Bin(_tmpLastChange,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpDescription,_tmpName,_tmpTypeId,_tmpFractionId,_tmpVolume,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpIsBlacklisted,_tmpChipnumber,_tmpCollectionsPerYear,_tmpCreated,_tmpOwnerName,_tmpOwnerNumber,_tmpServiceName,_tmpLocalId);
            _result.add(_item_3);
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
   * Returns the Bin whose chipnumber equals the argument exactly, or null when none does. If
   * several rows share the number, only the first row SQLite delivers becomes a Bin; the rest are
   * ignored.
   */
  @Override
  public Object getBinFromChipNumber(final String chipNumber,
      final Continuation<? super Bin> $completion) {
    final String _sql = "SELECT * FROM bin WHERE chipnumber=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null chipNumber binds NULL, and chipnumber=NULL never holds, so null input always yields a
    // null result, even when rows without a chip number exist.
    if (chipNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chipNumber);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Bin>() {
      @Override
      @Nullable
      public Bin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklisted");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final Bin _result;
          // moveToFirst is false on an empty cursor, which leads to the null result below instead
          // of reading columns from no row.
          if (_cursor.moveToFirst()) {
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // Each nullable column is checked with isNull first, so NULL stays null instead of
            // turning into the default number a plain getter would give.
            _tmpLastChange = __converters.longToSeconds(_tmp);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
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
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpIsBlacklisted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlacklisted);
            }
            if (_tmp_3 == null) {
              _tmpIsBlacklisted = null;
            } else {
              _tmpIsBlacklisted = _tmp_3 != 0;
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final int _tmpCollectionsPerYear;
            _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            final Seconds _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_4);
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
            final String _tmpServiceName;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpServiceName = null;
            } else {
              _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            // Only this first row is turned into a Bin; the cursor is closed without visiting any
            // further rows.
            _result = new Bin(_tmpLastChange,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpDescription,_tmpName,_tmpTypeId,_tmpFractionId,_tmpVolume,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpIsBlacklisted,_tmpChipnumber,_tmpCollectionsPerYear,_tmpCreated,_tmpOwnerName,_tmpOwnerNumber,_tmpServiceName,_tmpLocalId);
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
   * Returns at most one Bin whose name or chipnumber matches the term with SQL LIKE, or null. The
   * term is used as a pattern unchanged: wildcards apply only if the caller includes % or _, so
   * abc matches only the text abc, while %abc% matches any text containing it. SQLite's LIKE
   * ignores case for ASCII letters by default.
   */
  @Override
  public Object search(final String binNameSearchTerm, final Continuation<? super Bin> $completion) {
    // LIMIT 1 without ORDER BY means that when several rows match, which one comes back is not
    // fixed.
    final String _sql = "SELECT * FROM bin WHERE name LIKE ? OR chipnumber LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (binNameSearchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, binNameSearchTerm);
    }
    // The same term is bound to both placeholders, one for name and one for chipnumber; a null
    // term binds NULL twice and matches nothing.
    _argIndex = 2;
    if (binNameSearchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, binNameSearchTerm);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Bin>() {
      @Override
      @Nullable
      public Bin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklisted");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final Bin _result;
          // With LIMIT 1 the cursor holds zero or one row, so a single moveToFirst decides between
          // a Bin and null.
          if (_cursor.moveToFirst()) {
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // The row is turned into a Bin with the same steps as the list readers, so search and
            // getLocalBin give equal fields for the same row.
            _tmpLastChange = __converters.longToSeconds(_tmp);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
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
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpIsBlacklisted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlacklisted);
            }
            if (_tmp_3 == null) {
              _tmpIsBlacklisted = null;
            } else {
              _tmpIsBlacklisted = _tmp_3 != 0;
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final int _tmpCollectionsPerYear;
            _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            final Seconds _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_4);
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
            final String _tmpServiceName;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpServiceName = null;
            } else {
              _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _result = new Bin(_tmpLastChange,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpDescription,_tmpName,_tmpTypeId,_tmpFractionId,_tmpVolume,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpIsBlacklisted,_tmpChipnumber,_tmpCollectionsPerYear,_tmpCreated,_tmpOwnerName,_tmpOwnerNumber,_tmpServiceName,_tmpLocalId);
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
   * Reads every row, rows flagged as deleted included, into a list; an empty table gives an empty
   * list.
   */
  @Override
  public Object getAll(final Continuation<? super List<Bin>> $completion) {
    // No filter and no ORDER BY; getAllLive runs the same SQL each time the table changes.
    final String _sql = "SELECT * FROM bin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bin>>() {
      @Override
      @NonNull
      public List<Bin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklisted");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // The whole table is held in memory at once, one Bin per row.
          final List<Bin> _result = new ArrayList<Bin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bin _item;
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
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
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpIsBlacklisted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlacklisted);
            }
            if (_tmp_3 == null) {
              _tmpIsBlacklisted = null;
            } else {
              _tmpIsBlacklisted = _tmp_3 != 0;
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final int _tmpCollectionsPerYear;
            _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            final Seconds _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_4);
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
            final String _tmpServiceName;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpServiceName = null;
            } else {
              _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item = new Bin(_tmpLastChange,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpDescription,_tmpName,_tmpTypeId,_tmpFractionId,_tmpVolume,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpIsBlacklisted,_tmpChipnumber,_tmpCollectionsPerYear,_tmpCreated,_tmpOwnerName,_tmpOwnerNumber,_tmpServiceName,_tmpLocalId);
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
   * Returns rows whose id, not localId, is one of the given values, in table order; a value with
   * no row is skipped and a row comes back once however often its id is listed.
   */
  @Override
  public Object getAllFromIds(final List<Integer> ids,
      final Continuation<? super List<Bin>> $completion) {
    // Unlike the other IN queries a space precedes the parenthesis; SQLite treats both forms the
    // same.
    final StringBuilder _stringBuilder = StatementBinder.StringFormatter.newStringBuilder("SELECT * FROM bin WHERE id IN (");
    final int _inputSize = ids.size();
    // Each element adds one placeholder; with no elements the text ends in IN (), which matches no
    // row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds NULL and matches nothing, so rows whose id is NULL can never be reached
    // through this query.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bin>>() {
      @Override
      @NonNull
      public List<Bin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklisted");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // Rows become Bins exactly as in the other list queries, one Bin per row in cursor
          // order.
          final List<Bin> _result = new ArrayList<Bin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bin _item_1;
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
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
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpIsBlacklisted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlacklisted);
            }
            if (_tmp_3 == null) {
              _tmpIsBlacklisted = null;
            } else {
              _tmpIsBlacklisted = _tmp_3 != 0;
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final int _tmpCollectionsPerYear;
            _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            final Seconds _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_4);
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
            final String _tmpServiceName;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpServiceName = null;
            } else {
              _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item_1 = new Bin(_tmpLastChange,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpDescription,_tmpName,_tmpTypeId,_tmpFractionId,_tmpVolume,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpIsBlacklisted,_tmpChipnumber,_tmpCollectionsPerYear,_tmpCreated,_tmpOwnerName,_tmpOwnerNumber,_tmpServiceName,_tmpLocalId);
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
   * Looks up the row with this localId and returns it as a Bin, or null if no row has it.
   */
  @Override
  public Object getLocalBin(final int localId, final Continuation<? super Bin> $completion) {
    // Unlike getBin, the argument is a primitive int, so no NULL can reach this query.
    final String _sql = "SELECT * FROM bin WHERE localId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // binds the local id as the first argument and creates the cancellation signal
    final CancellationSignal _cancellationSignal = StatementBinder.StringFormatter.bindAndCreateSignal(_statement, 1, localId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Bin>() {
      @Override
      @Nullable
      public Bin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklisted");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final Bin _result;
          // moveToFirst picks the first row and is false on an empty cursor, which produces the
          // null result below.
          if (_cursor.moveToFirst()) {
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // Each nullable column is checked with isNull before reading, so a NULL value stays
            // null in the Bin rather than becoming a default number.
            _tmpLastChange = __converters.longToSeconds(_tmp);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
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
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpIsBlacklisted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlacklisted);
            }
            if (_tmp_3 == null) {
              _tmpIsBlacklisted = null;
            } else {
              _tmpIsBlacklisted = _tmp_3 != 0;
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final int _tmpCollectionsPerYear;
            _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            final Seconds _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_4);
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
            final String _tmpServiceName;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpServiceName = null;
            } else {
              _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _result = new Bin(_tmpLastChange,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpDescription,_tmpName,_tmpTypeId,_tmpFractionId,_tmpVolume,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpIsBlacklisted,_tmpChipnumber,_tmpCollectionsPerYear,_tmpCreated,_tmpOwnerName,_tmpOwnerNumber,_tmpServiceName,_tmpLocalId);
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
   * Finds the row with this id. The id is nullable, and a null argument returns null because
   * id=NULL never holds, even for rows that have no id.
   */
  @Override
  public Object getBin(final Integer id, final Continuation<? super Bin> $completion) {
    final String _sql = "SELECT * FROM bin WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Bin>() {
      @Override
      @Nullable
      public Bin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklisted");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final Bin _result;
          // Only the first matching row becomes a Bin; any further row with the same id is
          // ignored.
          if (_cursor.moveToFirst()) {
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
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
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpIsBlacklisted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlacklisted);
            }
            if (_tmp_3 == null) {
              _tmpIsBlacklisted = null;
            } else {
              _tmpIsBlacklisted = _tmp_3 != 0;
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final int _tmpCollectionsPerYear;
            _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            final Seconds _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_4);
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
            final String _tmpServiceName;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpServiceName = null;
            } else {
              _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _result = new Bin(_tmpLastChange,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpDescription,_tmpName,_tmpTypeId,_tmpFractionId,_tmpVolume,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpIsBlacklisted,_tmpChipnumber,_tmpCollectionsPerYear,_tmpCreated,_tmpOwnerName,_tmpOwnerNumber,_tmpServiceName,_tmpLocalId);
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
   * Returns rows whose needSync flag is set; updateId with needsSync false clears the flag, so
   * such rows drop out of this list.
   */
  @Override
  public Object getToSync(final Continuation<? super List<Bin>> $completion) {
    // WHERE needSync selects rows where the column is non-zero; rows holding 0 or NULL are both
    // left out.
    final String _sql = "SELECT * FROM bin WHERE needSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bin>>() {
      @Override
      @NonNull
      public List<Bin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklisted");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final List<Bin> _result = new ArrayList<Bin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bin _item;
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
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
              // Only non-zero flags pass the WHERE clause, so needSync of every Bin this query
              // returns comes out true.
              _tmpNeedSync = _tmp_2 != 0;
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpIsBlacklisted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlacklisted);
            }
            if (_tmp_3 == null) {
              _tmpIsBlacklisted = null;
            } else {
              _tmpIsBlacklisted = _tmp_3 != 0;
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final int _tmpCollectionsPerYear;
            _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            final Seconds _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_4);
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
            final String _tmpServiceName;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpServiceName = null;
            } else {
              _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item = new Bin(_tmpLastChange,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpDescription,_tmpName,_tmpTypeId,_tmpFractionId,_tmpVolume,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpIsBlacklisted,_tmpChipnumber,_tmpCollectionsPerYear,_tmpCreated,_tmpOwnerName,_tmpOwnerNumber,_tmpServiceName,_tmpLocalId);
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
   * Returns rows flagged as deleted, such as those set by markIsDeletedWithoutLimit, which keeps
   * them in the table until a real delete removes them.
   */
  @Override
  public Object getToDelete(final Continuation<? super List<Bin>> $completion) {
    // WHERE isDeleted keeps rows whose flag is non-zero; NULL and 0 are left out, the exact
    // complement of the filter in getCollectionPointBins.
    final String _sql = "SELECT * FROM bin WHERE isDeleted";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bin>>() {
      @Override
      @NonNull
      public List<Bin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklisted");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final List<Bin> _result = new ArrayList<Bin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bin _item;
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              // Every row this query returns has a non-zero flag, so isDeleted maps to true here.
              _tmpIsDeleted = _tmp_1 != 0;
            }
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
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpIsBlacklisted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlacklisted);
            }
            if (_tmp_3 == null) {
              _tmpIsBlacklisted = null;
            } else {
              _tmpIsBlacklisted = _tmp_3 != 0;
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final int _tmpCollectionsPerYear;
            _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            final Seconds _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_4);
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
            final String _tmpServiceName;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpServiceName = null;
            } else {
              _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item = new Bin(_tmpLastChange,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpDescription,_tmpName,_tmpTypeId,_tmpFractionId,_tmpVolume,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpIsBlacklisted,_tmpChipnumber,_tmpCollectionsPerYear,_tmpCreated,_tmpOwnerName,_tmpOwnerNumber,_tmpServiceName,_tmpLocalId);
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
   * Returns LiveData that runs SELECT * FROM bin while it has active observers and again each time
   * the invalidation tracker reports a change to the bin table, so each committed write through
   * this DAO leads to a fresh list for observers.
   */
  @Override
  public LiveData<List<Bin>> getAllLive() {
    final String _sql = "SELECT * FROM bin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The string array names the tables to watch; writes to any other table do not trigger a new
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bin"}, new Callable<List<Bin>>() {
      // The query object is shared by every re-run, so it is released only when the callable
      // itself is garbage-collected rather than after each run.
      @Override
      public void finalize() {
          _statement.release();
      }

      @Override
      @NonNull
      public List<Bin> call() throws Exception {
        // Each run opens a new cursor on the same bound query and closes it in finally; unlike the
        // one-shot reads, this finally does not release the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfLocalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCollectionPointId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "fractionId");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlacklisted");
          final int _cursorIndexOfChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chipnumber");
          final int _cursorIndexOfCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionsPerYear");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // A new list is built on every run, so observers receive a fresh list object after each
          // change.
          final List<Bin> _result = new ArrayList<Bin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bin _item;
            final Seconds _tmpLastChange;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp);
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            final Integer _tmpFractionId;
            if (_cursor.isNull(_cursorIndexOfFractionId)) {
              _tmpFractionId = null;
            } else {
              _tmpFractionId = _cursor.getInt(_cursorIndexOfFractionId);
            }
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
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
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpIsBlacklisted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlacklisted);
            }
            if (_tmp_3 == null) {
              _tmpIsBlacklisted = null;
            } else {
              _tmpIsBlacklisted = _tmp_3 != 0;
            }
            final String _tmpChipnumber;
            if (_cursor.isNull(_cursorIndexOfChipnumber)) {
              _tmpChipnumber = null;
            } else {
              _tmpChipnumber = _cursor.getString(_cursorIndexOfChipnumber);
            }
            final int _tmpCollectionsPerYear;
            _tmpCollectionsPerYear = _cursor.getInt(_cursorIndexOfCollectionsPerYear);
            final Seconds _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_4);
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
            final String _tmpServiceName;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpServiceName = null;
            } else {
              _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item = new Bin(_tmpLastChange,_tmpCollectionPointId,_tmpLocalCollectionPointId,_tmpDescription,_tmpName,_tmpTypeId,_tmpFractionId,_tmpVolume,_tmpIsDeleted,_tmpNeedSync,_tmpId,_tmpIsBlacklisted,_tmpChipnumber,_tmpCollectionsPerYear,_tmpCreated,_tmpOwnerName,_tmpOwnerNumber,_tmpServiceName,_tmpLocalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays bound and ready for the next re-run.
          _cursor.close();
        }
      }

    });
  }
}
