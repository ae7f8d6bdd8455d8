/*
 * Reads, writes and deletes collection-point rows in a Room-managed SQLite table, converting each
 * row to a CollectionPoint object and back. Write adapters and shared statements are built once in
 * the constructor and reused by every call, and each write that runs its own SQL does so inside a
 * database transaction. Reads borrow a pooled RoomSQLiteQuery, bind their arguments, map each
 * cursor row column by column in the same 22-column order the inserts use, then close the cursor
 * and release the query in a finally block. Most methods take a Continuation and run their work
 * through CoroutinesRoom.execute. The single-entity insertIgnore blocks the caller's thread
 * instead, and getAllLive returns LiveData that re-runs its query when the table changes. Four
 * methods hand their work to default bodies on CollectionPointDao, passing this object along.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;


import androidx.sqlite.db.SupportSQLiteStatement;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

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
import at.beltavio.awm.localdatasource.models.CollectionPoint;
import at.beltavio.shared.core.time.Seconds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements CollectionPointDao over one RoomDatabase. Every adapter, shared statement and the
 * Converters instance is created once per DAO object and reused by all calls. The column order
 * from `isDeleted` to `localId` is the same in every INSERT, UPDATE and row mapping below, and
 * bind indexes 1 to 22 follow it exactly. Adding or moving a column therefore means changing every
 * adapter and every mapping together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionPointDao_Impl implements CollectionPointDao {
  // Database that every statement, cursor and transaction here goes through. It also supplies the
  // invalidation tracker that drives getAllLive.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses OR REPLACE; insert() uses it. A row that clashes with an
  // existing key or unique value replaces that row instead of failing.
  private final EntityInsertionAdapter<CollectionPoint> __insertionAdapterOfCollectionPoint;

  // Second insert adapter. It binds the same way as the first but uses OR IGNORE, and both
  // insertIgnore overloads use it. A clashing row is skipped, and its reported id is -1.
  private final EntityInsertionAdapter<CollectionPoint> __insertionAdapterOfCollectionPoint_1;

  // Update adapter using UPDATE OR REPLACE, matched on localId; update() is its only user.
  private final EntityDeletionOrUpdateAdapter<CollectionPoint> __updateAdapterOfCollectionPoint;

  // Update adapter using UPDATE OR IGNORE, matched on localId; both updateIgnore overloads use it.
  // An update that would break a constraint is skipped rather than raising an error.
  private final EntityDeletionOrUpdateAdapter<CollectionPoint> __updateAdapterOfCollectionPoint_1;

  // Parameterless DELETE of the whole table, shared across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // UPDATE that rewrites only id and needSync for one localId. updateId binds its three arguments
  // before each run.
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  // DELETE that keeps only rows whose id lies in a bound inclusive range, or whose id is NULL.
  // deleteCollectionPointsOutOfRange binds the two ends.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCollectionPointsOutOfRange;

  // Converts between Seconds values and the Long stored in lastChange and created. Every adapter
  // and every row mapping shares this one instance, so stored timestamps always use one form.
  private final Converters __converters = new Converters();

  // Pairs a plain INSERT adapter with a plain UPDATE adapter. upsert() relies on the library
  // adapter trying the insert first and switching to the update when the insert fails on a unique
  // or primary-key conflict.
  private final EntityUpsertionAdapter<CollectionPoint> __upsertionAdapterOfCollectionPoint;

  // Builds every adapter and shared statement against the given database. No SQL runs here: each
  // adapter only supplies its query text and bind logic, and the statement is compiled when it is
  // first acquired.
  public CollectionPointDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // REPLACE-mode insert for insert(). The query text and bind() below must name the same 22
    // columns in the same order.
    this.__insertionAdapterOfCollectionPoint = new EntityInsertionAdapter<CollectionPoint>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The last value passes through nullif(?, 0), so a localId of 0 is stored as NULL while
        // any other localId is written as given. When localId is the table's integer primary key,
        // that NULL lets SQLite choose the key. Example: localId 7 writes row 7 and, under OR
        // REPLACE, replaces any existing row 7.
        return "INSERT OR REPLACE INTO `CollectionPoint` (`isDeleted`,`needSync`,`street`,`housenumber`,`topnumber`,`zipcode`,`city`,`district`,`latitude`,`longitude`,`lastChange`,`created`,`country`,`ownerName`,`ownerNumber`,`pickupPointLatitude`,`pickupPointLongitude`,`pickupPointDescription`,`comment`,`locationInformation`,`id`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Binds one entity into the 22 placeholders by 1-based position. Index n always feeds the
      // n-th column named in createQuery; for example, 13 feeds `country` and 22 feeds the nullif
      // for `localId`.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CollectionPoint entity) {
        // A nullable Boolean becomes 1, 0 or SQL NULL, so all three states survive the round trip.
        // True binds 1, false binds 0 and null binds NULL. The read side turns any nonzero number
        // back into true.
        final Integer _tmp;
        if (entity.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getNeedSync() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getNeedSync() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        // Each nullable text field binds NULL rather than an empty string when absent, so "unset"
        // stays distinct from "". Street, housenumber, topnumber, zipcode, city and district fill
        // indexes 3 to 8 in that order.
        if (entity.getStreet() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStreet());
        }
        if (entity.getHousenumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHousenumber());
        }
        if (entity.getTopnumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTopnumber());
        }
        if (entity.getZipcode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getZipcode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCity());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDistrict());
        }
        // Latitude and longitude are bound directly with no null branch, unlike the pickup
        // coordinates at 16 and 17. The bounding-box and distance queries compare against these
        // two columns.
        statement.bindDouble(9, entity.getLatitude());
        statement.bindDouble(10, entity.getLongitude());
        // Timestamps go through the shared converter to a Long. Whatever it returns, null
        // included, decides between bindLong and bindNull. Index 11 holds the converted lastChange
        // and index 12 the converted created.
        final Long _tmp_2 = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        final Long _tmp_3 = __converters.longFromSeconds(entity.getCreated());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_3);
        }
        // country is a nullable whole number bound with bindLong. Rows read it back with getInt,
        // so stored values are expected to fit in an int.
        if (entity.getCountry() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCountry());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOwnerName());
        }
        if (entity.getOwnerNumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOwnerNumber());
        }
        // The pickup point's coordinates are nullable, unlike the main latitude and longitude, and
        // bind NULL when the entity has none.
        if (entity.getPickupPointLatitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getPickupPointLatitude());
        }
        if (entity.getPickupPointLongitude() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getPickupPointLongitude());
        }
        if (entity.getPickupPointDescription() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPickupPointDescription());
        }
        if (entity.getComment() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getComment());
        }
        if (entity.getLocationInformation() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLocationInformation());
        }
        // id is nullable and bound as it stands. Rows without an id keep NULL, which keeps them
        // out of the id-range delete, the IN lookups, the range query and both tour joins.
        if (entity.getId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getId());
        }
        // localId is bound with no null check, and the SQL wraps it in nullif. A value of 0 here
        // is therefore stored as NULL.
        statement.bindLong(22, entity.getLocalId());
      }
    };
    // IGNORE-mode insert for insertIgnore. It uses the same 22 columns and bind order as the
    // REPLACE adapter above; only the conflict clause differs.
    this.__insertionAdapterOfCollectionPoint_1 = new EntityInsertionAdapter<CollectionPoint>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE makes a conflicting row a no-op instead of an error. executeInsert then
        // reports -1, which insertIgnore passes straight back. Example: inserting localId 7 when
        // row 7 exists leaves that row untouched and returns -1.
        return "INSERT OR IGNORE INTO `CollectionPoint` (`isDeleted`,`needSync`,`street`,`housenumber`,`topnumber`,`zipcode`,`city`,`district`,`latitude`,`longitude`,`lastChange`,`created`,`country`,`ownerName`,`ownerNumber`,`pickupPointLatitude`,`pickupPointLongitude`,`pickupPointDescription`,`comment`,`locationInformation`,`id`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // The bind order here must stay in step with the column list directly above. A mismatch
      // would quietly store, say, a city string in the `zipcode` column.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CollectionPoint entity) {
        // isDeleted at index 1 and needSync at index 2 use the same 1/0/NULL encoding as the
        // REPLACE insert. A false flag is stored as 0, not left out.
        final Integer _tmp;
        if (entity.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getNeedSync() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getNeedSync() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        if (entity.getStreet() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStreet());
        }
        if (entity.getHousenumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHousenumber());
        }
        if (entity.getTopnumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTopnumber());
        }
        if (entity.getZipcode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getZipcode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCity());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDistrict());
        }
        statement.bindDouble(9, entity.getLatitude());
        statement.bindDouble(10, entity.getLongitude());
        // Timestamps use the same converter instance as every other adapter, so stored values stay
        // comparable across the insert, update and upsert paths.
        final Long _tmp_2 = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        final Long _tmp_3 = __converters.longFromSeconds(entity.getCreated());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_3);
        }
        if (entity.getCountry() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCountry());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOwnerName());
        }
        if (entity.getOwnerNumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOwnerNumber());
        }
        if (entity.getPickupPointLatitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getPickupPointLatitude());
        }
        if (entity.getPickupPointLongitude() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getPickupPointLongitude());
        }
        if (entity.getPickupPointDescription() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPickupPointDescription());
        }
        if (entity.getComment() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getComment());
        }
        if (entity.getLocationInformation() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLocationInformation());
        }
        if (entity.getId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getId());
        }
        // A localId of 0 reaches nullif(?, 0) and becomes NULL. With OR IGNORE, a nonzero localId
        // that already exists is skipped.
        statement.bindLong(22, entity.getLocalId());
      }
    };
    // REPLACE-mode update for update(). It sets all 22 columns of the row found by localId.
    this.__updateAdapterOfCollectionPoint = new EntityDeletionOrUpdateAdapter<CollectionPoint>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement has 23 placeholders: 1 to 22 are the new column values and 23 is the WHERE
        // key. Both 22 and 23 receive the entity's localId, so the key is rewritten with its own
        // value. If no row has that localId, nothing changes and no error is raised. Under OR
        // REPLACE, if the new values collide with a unique value held by another row, that other
        // row is deleted.
        return "UPDATE OR REPLACE `CollectionPoint` SET `isDeleted` = ?,`needSync` = ?,`street` = ?,`housenumber` = ?,`topnumber` = ?,`zipcode` = ?,`city` = ?,`district` = ?,`latitude` = ?,`longitude` = ?,`lastChange` = ?,`created` = ?,`country` = ?,`ownerName` = ?,`ownerNumber` = ?,`pickupPointLatitude` = ?,`pickupPointLongitude` = ?,`pickupPointDescription` = ?,`comment` = ?,`locationInformation` = ?,`id` = ?,`localId` = ? WHERE `localId` = ?";
      }

      // Uses the same binding order as the inserts for slots 1 to 22, plus one extra slot for the
      // WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CollectionPoint entity) {
        // The nullable Boolean encoding matches the insert adapters. An update can therefore reset
        // isDeleted to NULL by passing null.
        final Integer _tmp;
        if (entity.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getNeedSync() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getNeedSync() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        if (entity.getStreet() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStreet());
        }
        if (entity.getHousenumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHousenumber());
        }
        if (entity.getTopnumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTopnumber());
        }
        if (entity.getZipcode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getZipcode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCity());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDistrict());
        }
        statement.bindDouble(9, entity.getLatitude());
        statement.bindDouble(10, entity.getLongitude());
        // The converted lastChange goes to index 11. Every column is overwritten, so a null result
        // clears the stored timestamp rather than keeping the old one.
        final Long _tmp_2 = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        final Long _tmp_3 = __converters.longFromSeconds(entity.getCreated());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_3);
        }
        if (entity.getCountry() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCountry());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOwnerName());
        }
        if (entity.getOwnerNumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOwnerNumber());
        }
        if (entity.getPickupPointLatitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getPickupPointLatitude());
        }
        if (entity.getPickupPointLongitude() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getPickupPointLongitude());
        }
        if (entity.getPickupPointDescription() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPickupPointDescription());
        }
        if (entity.getComment() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getComment());
        }
        if (entity.getLocationInformation() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLocationInformation());
        }
        // id is overwritten too. Updating with an entity whose id is null therefore replaces any
        // stored id for that localId with NULL.
        if (entity.getId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getId());
        }
        // Index 22 sets localId to the entity's own value. There is no nullif in an UPDATE, so a
        // localId of 0 stays 0 in the SET.
        statement.bindLong(22, entity.getLocalId());
        // Index 23 selects the row to change, using the same localId. Example: an entity with
        // localId 12 updates only the row WHERE localId = 12.
        statement.bindLong(23, entity.getLocalId());
      }
    };
    // IGNORE-mode update used by both updateIgnore overloads. Its bindings match the REPLACE
    // update.
    this.__updateAdapterOfCollectionPoint_1 = new EntityDeletionOrUpdateAdapter<CollectionPoint>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE: if the new values would break a unique or other constraint, SQLite skips the
        // row and carries on. The updateIgnore methods discard the affected-row count, so callers
        // get no sign that nothing changed.
        return "UPDATE OR IGNORE `CollectionPoint` SET `isDeleted` = ?,`needSync` = ?,`street` = ?,`housenumber` = ?,`topnumber` = ?,`zipcode` = ?,`city` = ?,`district` = ?,`latitude` = ?,`longitude` = ?,`lastChange` = ?,`created` = ?,`country` = ?,`ownerName` = ?,`ownerNumber` = ?,`pickupPointLatitude` = ?,`pickupPointLongitude` = ?,`pickupPointDescription` = ?,`comment` = ?,`locationInformation` = ?,`id` = ?,`localId` = ? WHERE `localId` = ?";
      }

      // Binds 23 values: the full row in slots 1 to 22 and the lookup key in slot 23.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CollectionPoint entity) {
        final Integer _tmp;
        if (entity.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getNeedSync() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getNeedSync() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        if (entity.getStreet() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStreet());
        }
        if (entity.getHousenumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHousenumber());
        }
        if (entity.getTopnumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTopnumber());
        }
        if (entity.getZipcode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getZipcode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCity());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDistrict());
        }
        statement.bindDouble(9, entity.getLatitude());
        statement.bindDouble(10, entity.getLongitude());
        final Long _tmp_2 = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        final Long _tmp_3 = __converters.longFromSeconds(entity.getCreated());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_3);
        }
        if (entity.getCountry() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCountry());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOwnerName());
        }
        if (entity.getOwnerNumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOwnerNumber());
        }
        if (entity.getPickupPointLatitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getPickupPointLatitude());
        }
        if (entity.getPickupPointLongitude() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getPickupPointLongitude());
        }
        if (entity.getPickupPointDescription() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPickupPointDescription());
        }
        if (entity.getComment() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getComment());
        }
        if (entity.getLocationInformation() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLocationInformation());
        }
        if (entity.getId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getId());
        }
        // Both the SET value here and the WHERE key on the next bind come from getLocalId(). This
        // statement can therefore never move a row to a different localId.
        statement.bindLong(22, entity.getLocalId());
        statement.bindLong(23, entity.getLocalId());
      }
    };
    // Shared statement for deleteAll, compiled once on first acquire and reused on later calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unqualified DELETE. Every collection point goes, whatever its id, needSync or isDeleted
        // value.
        final String _query = "DELETE FROM collectionPoint";
        return _query;
      }
    };
    // Shared statement for updateId, with three placeholders.
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is id, needSync, localId, and updateId binds them as 1, 2 and 3 in
        // that order. All other columns keep their stored values, unlike the full-row update
        // adapters.
        final String _query = "UPDATE collectionPoint SET id =?, needSync =? WHERE localId=?";
        return _query;
      }
    };
    // Shared statement for deleteCollectionPointsOutOfRange.
    this.__preparedStmtOfDeleteCollectionPointsOutOfRange = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Keeps rows whose id lies in the inclusive range [min, max] and rows whose id is NULL,
        // and deletes the rest. Example: min 10 and max 20 remove ids 9 and 21 but keep 10, 20 and
        // NULL. If min is greater than max, BETWEEN matches nothing, so every row with a non-null
        // id is deleted.
        final String _query = "DELETE FROM collectionPoint WHERE id  NOT BETWEEN ? AND ? AND id NOT NULL";
        return _query;
      }
    };
    // Upsert pair. The plain INSERT below has no conflict clause, so a duplicate key raises a
    // constraint error. The library upsertion adapter catches that error and runs the plain UPDATE
    // adapter for the same entity.
    this.__upsertionAdapterOfCollectionPoint = new EntityUpsertionAdapter<CollectionPoint>(new EntityInsertionAdapter<CollectionPoint>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no OR clause because the conflict must surface as an exception for the
        // upsertion adapter to switch to the update. nullif still turns a localId of 0 into NULL.
        return "INSERT INTO `CollectionPoint` (`isDeleted`,`needSync`,`street`,`housenumber`,`topnumber`,`zipcode`,`city`,`district`,`latitude`,`longitude`,`lastChange`,`created`,`country`,`ownerName`,`ownerNumber`,`pickupPointLatitude`,`pickupPointLongitude`,`pickupPointDescription`,`comment`,`locationInformation`,`id`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Uses the same 22-slot binding as the other inserts, so an upserted row is stored exactly
      // as an inserted one would be.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CollectionPoint entity) {
        final Integer _tmp;
        if (entity.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getNeedSync() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getNeedSync() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        if (entity.getStreet() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStreet());
        }
        if (entity.getHousenumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHousenumber());
        }
        if (entity.getTopnumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTopnumber());
        }
        if (entity.getZipcode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getZipcode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCity());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDistrict());
        }
        statement.bindDouble(9, entity.getLatitude());
        statement.bindDouble(10, entity.getLongitude());
        // Timestamps are converted with the shared instance here as well, so upserted rows store
        // the same form as inserted ones.
        final Long _tmp_2 = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        final Long _tmp_3 = __converters.longFromSeconds(entity.getCreated());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_3);
        }
        if (entity.getCountry() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCountry());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOwnerName());
        }
        if (entity.getOwnerNumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOwnerNumber());
        }
        if (entity.getPickupPointLatitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getPickupPointLatitude());
        }
        if (entity.getPickupPointLongitude() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getPickupPointLongitude());
        }
        if (entity.getPickupPointDescription() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPickupPointDescription());
        }
        if (entity.getComment() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getComment());
        }
        if (entity.getLocationInformation() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLocationInformation());
        }
        if (entity.getId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getId());
        }
        // localId at slot 22 decides whether the insert can collide on that column. With 0, nullif
        // yields NULL, and a NULL does not clash with existing localId values.
        statement.bindLong(22, entity.getLocalId());
      }
    }, new EntityDeletionOrUpdateAdapter<CollectionPoint>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fallback update for upsert. It sets every column of the row matching the entity's
        // localId and has no conflict clause. A clash with another row's unique value therefore
        // throws, and the transaction in upsert() rolls back.
        return "UPDATE `CollectionPoint` SET `isDeleted` = ?,`needSync` = ?,`street` = ?,`housenumber` = ?,`topnumber` = ?,`zipcode` = ?,`city` = ?,`district` = ?,`latitude` = ?,`longitude` = ?,`lastChange` = ?,`created` = ?,`country` = ?,`ownerName` = ?,`ownerNumber` = ?,`pickupPointLatitude` = ?,`pickupPointLongitude` = ?,`pickupPointDescription` = ?,`comment` = ?,`locationInformation` = ?,`id` = ?,`localId` = ? WHERE `localId` = ?";
      }

      // Binds the same 22 values as the insert half, then localId again as the WHERE key at slot
      // 23.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CollectionPoint entity) {
        final Integer _tmp;
        if (entity.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getNeedSync() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getNeedSync() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        if (entity.getStreet() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStreet());
        }
        if (entity.getHousenumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHousenumber());
        }
        if (entity.getTopnumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTopnumber());
        }
        if (entity.getZipcode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getZipcode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCity());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDistrict());
        }
        statement.bindDouble(9, entity.getLatitude());
        statement.bindDouble(10, entity.getLongitude());
        final Long _tmp_2 = __converters.longFromSeconds(entity.getLastChange());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        final Long _tmp_3 = __converters.longFromSeconds(entity.getCreated());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_3);
        }
        if (entity.getCountry() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCountry());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOwnerName());
        }
        if (entity.getOwnerNumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOwnerNumber());
        }
        if (entity.getPickupPointLatitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getPickupPointLatitude());
        }
        if (entity.getPickupPointLongitude() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getPickupPointLongitude());
        }
        if (entity.getPickupPointDescription() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPickupPointDescription());
        }
        if (entity.getComment() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getComment());
        }
        if (entity.getLocationInformation() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLocationInformation());
        }
        if (entity.getId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getId());
        }
        // Slot 22 sets localId to itself and slot 23 selects by it, so the fallback writes onto
        // the row carrying the entity's localId.
        statement.bindLong(22, entity.getLocalId());
        statement.bindLong(23, entity.getLocalId());
      }
    });
  }

  // Reports no converters that must be supplied from outside. The Converters used here is created
  // directly by this class in __converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Empties the table in one write transaction and completes with Unit.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true flag runs the callable as a write on the database's transaction executor. The
    // caller resumes once the delete has committed or failed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Borrows the shared DELETE statement. The outer finally returns it even when the delete
        // throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          // If executeUpdateDelete throws, setTransactionSuccessful is never reached, and
          // endTransaction rolls the delete back.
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
    }, $completion);
  }

  // Delegates to the interface's default body, passing this DAO as the receiver. The deletion
  // logic lives there, not here.
  @Override
  public Object deleteCollectionPoints(final List<Integer> collectionPoints,
      final Continuation<? super Unit> $completion) {
    return CollectionPointDao.DefaultImpls.deleteCollectionPoints(CollectionPointDao_Impl.this, collectionPoints, $completion);
  }

  // Deletes every row whose non-null id lies outside [min, max]. The shared statement above gives
  // the exact rule, including the case where min is greater than max.
  @Override
  public Object deleteCollectionPointsOutOfRange(final int min, final int max,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Each call borrows the shared statement and binds its arguments afresh, because a
        // previous call may have bound other values.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollectionPointsOutOfRange.acquire();
        int _argIndex = 1;
        // min fills slot 1 and max slot 2 before the transaction starts. Both are ints widened to
        // long.
        _stmt.bindLong(_argIndex, min);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, max);
        try {
          // Runs inside its own transaction, so a failure leaves every row in place.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Always returns the shared statement, so later calls reuse it instead of compiling a
          // new one.
          __preparedStmtOfDeleteCollectionPointsOutOfRange.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the rows whose id is in the given list with one IN statement built for exactly this
  // list's size.
  @Override
  public Object deleteCollectionPointsWithoutLimit(final List<Integer> collectionPoints,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Starts the SQL text; the helper on the next line completes it from the list.
        final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("DELETE FROM collectionPoint WHERE id IN(");
        // StatementBinder.finishWithSize produces the final SQL from the list, the builder and the
        // closing text. The loop below binds one argument per list element from index 1, so that
        // SQL must hold exactly collectionPoints.size() placeholders.
        final String _sql = StatementBinder.finishWithSize(collectionPoints, _stringBuilder, ") ");
        // Compiled afresh for each call, since the number of placeholders depends on the list.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Null elements bind SQL NULL, and `id IN (NULL)` matches no row, so a null in the list
        // deletes nothing. Example: [3, null, 8] binds 3, NULL and 8 at indexes 1 to 3 and removes
        // only ids 3 and 8.
        for (Integer _item : collectionPoints) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The delete runs inside a transaction, so either all the listed rows go or none do.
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

  // Returns the rows whose main coordinates lie inside a box given by its top-left and
  // bottom-right corners, edges included.
  @Override
  public Object get(final double topLeftLat, final double topLeftLon, final double bottomRightLat,
      final double bottomRightLon,
      final Continuation<? super List<CollectionPoint>> $completion) {
    // Latitude must lie between bottomRightLat and topLeftLat, and longitude between topLeftLon
    // and bottomRightLon. Example: corners (48.3, 16.2) and (48.1, 16.5) include a row at (48.2,
    // 16.3) but not one at (48.2, 16.6). If topLeftLon exceeds bottomRightLon, or bottomRightLat
    // exceeds topLeftLat, no row can meet both bounds and the list is empty.
    final String _sql = "SELECT * FROM collectionPoint WHERE latitude <= ? AND longitude >= ? AND latitude >= ? AND longitude <= ?";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    // Borrows a pooled query object with room for four arguments. It returns to the pool in the
    // finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Arguments bind in the order the ? marks appear: top-left latitude, top-left longitude,
    // bottom-right latitude, bottom-right longitude.
    _statement.bindDouble(_argIndex, topLeftLat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, topLeftLon);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, bottomRightLat);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, bottomRightLon);
    // A fresh signal is created for each call and handed to CoroutinesRoom.execute along with the
    // callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs the callable as a read on the query executor rather than inside a write
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionPoint>>() {
      @Override
      @NonNull
      public List<CollectionPoint> call() throws Exception {
        // Runs the query without copying the cursor and passes no signal of its own. The finally
        // closes the cursor whatever happens while mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // at once rather than yielding wrong data.
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topnumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfPickupPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLatitude");
          final int _cursorIndexOfPickupPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLongitude");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLocationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInformation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // The list is presized to the row count, so it does not grow while filling. An empty
          // result gives an empty list, never null.
          final List<CollectionPoint> _result = new ArrayList<CollectionPoint>(_cursor.getCount());
          // Each pass turns one cursor row into a CollectionPoint, reading every column through
          // the indexes found above.
          while (_cursor.moveToNext()) {
            final CollectionPoint _item;
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            // isNull is checked first because getInt returns 0 for a NULL. Without the check, a
            // NULL would come back as false instead of null.
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            // Any nonzero stored value counts as true. For example, 1 or 2 give true, 0 gives
            // false and NULL gives null.
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            _tmpNeedSync = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final double _tmpLatitude;
            // Latitude and longitude are read without a null check, so a NULL in either column
            // reads as 0.0.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Seconds _tmpLastChange;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // The stored Long, or null when the column is NULL, goes through the converter to
            // rebuild the Seconds value.
            _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Seconds _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_3);
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              // country is read with getInt, so a value stored beyond the int range would not come
              // back intact.
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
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
            final Double _tmpPickupPointLatitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLatitude)) {
              _tmpPickupPointLatitude = null;
            } else {
              // The pickup coordinates keep NULL as null, so a row without a pickup point is
              // distinguishable from one at 0.0.
              _tmpPickupPointLatitude = _cursor.getDouble(_cursorIndexOfPickupPointLatitude);
            }
            final Double _tmpPickupPointLongitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLongitude)) {
              _tmpPickupPointLongitude = null;
            } else {
              _tmpPickupPointLongitude = _cursor.getDouble(_cursorIndexOfPickupPointLongitude);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpLocationInformation;
            if (_cursor.isNull(_cursorIndexOfLocationInformation)) {
              _tmpLocationInformation = null;
            } else {
              _tmpLocationInformation = _cursor.getString(_cursorIndexOfLocationInformation);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            // localId is read without a null check; a NULL there would read as 0.
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            // Constructor arguments follow the same 22-column order as the insert statements, so a
            // column added to the table must be added here in step.
            _item = new CollectionPoint(_tmpIsDeleted,_tmpNeedSync,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpCity,_tmpDistrict,_tmpLatitude,_tmpLongitude,_tmpLastChange,_tmpCreated,_tmpCountry,_tmpOwnerName,_tmpOwnerNumber,_tmpPickupPointLatitude,_tmpPickupPointLongitude,_tmpPickupPointDescription,_tmpComment,_tmpLocationInformation,_tmpId,_tmpLocalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes first and the pooled query is released after it. Both run even when
          // mapping throws, so neither leaks.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads every row of the table as one list.
  @Override
  public Object getAll(final Continuation<? super List<CollectionPoint>> $completion) {
    // There is no ORDER BY, so the row order is whatever SQLite returns and may differ between
    // calls.
    final String _sql = "SELECT * FROM collectionPoint";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    // The query has zero arguments, but the object still comes from the shared pool and must be
    // released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionPoint>>() {
      @Override
      @NonNull
      public List<CollectionPoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topnumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfPickupPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLatitude");
          final int _cursorIndexOfPickupPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLongitude");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLocationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInformation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // The mapping is the same as in the bounding-box query; an empty table gives an empty
          // list.
          final List<CollectionPoint> _result = new ArrayList<CollectionPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionPoint _item;
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            _tmpNeedSync = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Seconds _tmpLastChange;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            // lastChange and created go through longToSeconds; a NULL column passes null into the
            // converter.
            _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Seconds _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_3);
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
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
            final Double _tmpPickupPointLatitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLatitude)) {
              _tmpPickupPointLatitude = null;
            } else {
              _tmpPickupPointLatitude = _cursor.getDouble(_cursorIndexOfPickupPointLatitude);
            }
            final Double _tmpPickupPointLongitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLongitude)) {
              _tmpPickupPointLongitude = null;
            } else {
              _tmpPickupPointLongitude = _cursor.getDouble(_cursorIndexOfPickupPointLongitude);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpLocationInformation;
            if (_cursor.isNull(_cursorIndexOfLocationInformation)) {
              _tmpLocationInformation = null;
            } else {
              _tmpLocationInformation = _cursor.getString(_cursorIndexOfLocationInformation);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item = new CollectionPoint(_tmpIsDeleted,_tmpNeedSync,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpCity,_tmpDistrict,_tmpLatitude,_tmpLongitude,_tmpLastChange,_tmpCreated,_tmpCountry,_tmpOwnerName,_tmpOwnerNumber,_tmpPickupPointLatitude,_tmpPickupPointLongitude,_tmpPickupPointDescription,_tmpComment,_tmpLocationInformation,_tmpId,_tmpLocalId);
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

  // Returns LiveData over the whole table. It reloads every row each time Room sees the
  // collectionPoint table change, for as long as it has active observers.
  @Override
  public LiveData<List<CollectionPoint>> getAllLive() {
    final String _sql = "SELECT * FROM collectionPoint";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    // This pooled query is shared by every reload, so it is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which writes should trigger a reload.
    // Writes that touch only other tables do not.
    return __db.getInvalidationTracker().createLiveData(new String[] {"collectionPoint"}, new Callable<List<CollectionPoint>>() {
      @Override
      @NonNull
      public List<CollectionPoint> call() throws Exception {
        // Runs on each reload. Unlike the suspend reads, its finally only closes the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topnumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfPickupPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLatitude");
          final int _cursorIndexOfPickupPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLongitude");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLocationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInformation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final List<CollectionPoint> _result = new ArrayList<CollectionPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionPoint _item;
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            // The same 1/0/NULL decoding as the other reads, so observers see the same Boolean
            // states the one-shot queries return.
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            _tmpNeedSync = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Seconds _tmpLastChange;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Seconds _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_3);
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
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
            final Double _tmpPickupPointLatitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLatitude)) {
              _tmpPickupPointLatitude = null;
            } else {
              _tmpPickupPointLatitude = _cursor.getDouble(_cursorIndexOfPickupPointLatitude);
            }
            final Double _tmpPickupPointLongitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLongitude)) {
              _tmpPickupPointLongitude = null;
            } else {
              _tmpPickupPointLongitude = _cursor.getDouble(_cursorIndexOfPickupPointLongitude);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpLocationInformation;
            if (_cursor.isNull(_cursorIndexOfLocationInformation)) {
              _tmpLocationInformation = null;
            } else {
              _tmpLocationInformation = _cursor.getString(_cursorIndexOfLocationInformation);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item = new CollectionPoint(_tmpIsDeleted,_tmpNeedSync,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpCity,_tmpDistrict,_tmpLatitude,_tmpLongitude,_tmpLastChange,_tmpCreated,_tmpCountry,_tmpOwnerName,_tmpOwnerNumber,_tmpPickupPointLatitude,_tmpPickupPointLongitude,_tmpPickupPointDescription,_tmpComment,_tmpLocationInformation,_tmpId,_tmpLocalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here frees this run's cursor; the query object stays alive for the next run.
          _cursor.close();
        }
      }

      // The pooled query is returned only when the callable itself is finalized, once the LiveData
      // and its callable are garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one page of all rows, nearest to the given position first.
  @Override
  public Object getAllPaged(final double currentLatitude, final double currentLongitude,
      final int limit, final int offset,
      final Continuation<? super List<CollectionPoint>> $completion) {
    // Orders by squared distance in degrees, (lat - latitude)² + (lon - longitude)², which ranks
    // rows without needing a square root. A degree of longitude weighs the same as a degree of
    // latitude. Example: from (48.2, 16.3), a row at (48.21, 16.32) scores 0.0001 + 0.0004 =
    // 0.0005 and comes before one at (48.25, 16.3), which scores 0.0025. With limit 20 and offset
    // 40 the page holds the 41st to 60th nearest rows.
    final String _sql = "\n"
            + "        SELECT * FROM collectionPoint \n"
            + "        ORDER BY ((?-latitude)*(?-latitude)) + ((? - longitude)*(? - longitude)) ASC  \n"
            + "        LIMIT ? OFFSET ?\n"
            + "        ";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    // Six slots: four for the distance expression, then LIMIT and OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // Each coordinate appears twice in the products, so latitude fills slots 1 and 2 and longitude
    // fills slots 3 and 4.
    _statement.bindDouble(_argIndex, currentLatitude);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, currentLatitude);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, currentLongitude);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, currentLongitude);
    _argIndex = 5;
    // Slot 5 is LIMIT; in SQLite a negative limit means no upper bound.
    _statement.bindLong(_argIndex, limit);
    // Slot 6 is OFFSET. Its value goes with the statement to StringFormatter.bindAndCreateSignal,
    // and the signal returned is the one handed to execute.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 6, offset);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionPoint>>() {
      @Override
      @NonNull
      public List<CollectionPoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topnumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfPickupPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLatitude");
          final int _cursorIndexOfPickupPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLongitude");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLocationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInformation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final List<CollectionPoint> _result = new ArrayList<CollectionPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionPoint _item;
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            // Decoded the same way as in every other read, so a page holds the same values a full
            // load would.
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            _tmpNeedSync = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Seconds _tmpLastChange;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Seconds _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_3);
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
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
            final Double _tmpPickupPointLatitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLatitude)) {
              _tmpPickupPointLatitude = null;
            } else {
              _tmpPickupPointLatitude = _cursor.getDouble(_cursorIndexOfPickupPointLatitude);
            }
            final Double _tmpPickupPointLongitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLongitude)) {
              _tmpPickupPointLongitude = null;
            } else {
              _tmpPickupPointLongitude = _cursor.getDouble(_cursorIndexOfPickupPointLongitude);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpLocationInformation;
            if (_cursor.isNull(_cursorIndexOfLocationInformation)) {
              _tmpLocationInformation = null;
            } else {
              _tmpLocationInformation = _cursor.getString(_cursorIndexOfLocationInformation);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item = new CollectionPoint(_tmpIsDeleted,_tmpNeedSync,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpCity,_tmpDistrict,_tmpLatitude,_tmpLongitude,_tmpLastChange,_tmpCreated,_tmpCountry,_tmpOwnerName,_tmpOwnerNumber,_tmpPickupPointLatitude,_tmpPickupPointLongitude,_tmpPickupPointDescription,_tmpComment,_tmpLocationInformation,_tmpId,_tmpLocalId);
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

  // Returns every collection point linked to one tour through the CollectionPointTour table.
  @Override
  public Object getAllTour(final int tourServerId,
      final Continuation<? super List<CollectionPoint>> $completion) {
    // The inner join is on CollectionPoint.id, so points with a NULL id, or with no link row for
    // this tour, never appear. A point linked to the same tour by two link rows appears twice.
    // Only CollectionPoint columns are selected, so the mapping below sees the usual 22 names.
    final String _sql = "\n"
            + "        SELECT CollectionPoint.* FROM CollectionPoint\n"
            + "        INNER JOIN CollectionPointTour ON CollectionPoint.id = CollectionPointTour.collectionPointId\n"
            + "        WHERE CollectionPointTour.tourId = ?\n"
            + "    ";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    // One slot for the tour id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The tour id for slot 1 goes with the statement to StringFormatter.bindAndCreateSignal, and
    // the returned signal is passed to execute.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, tourServerId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionPoint>>() {
      @Override
      @NonNull
      public List<CollectionPoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topnumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfPickupPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLatitude");
          final int _cursorIndexOfPickupPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLongitude");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLocationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInformation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final List<CollectionPoint> _result = new ArrayList<CollectionPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionPoint _item;
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            _tmpNeedSync = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Seconds _tmpLastChange;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Seconds _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_3);
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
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
            final Double _tmpPickupPointLatitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLatitude)) {
              _tmpPickupPointLatitude = null;
            } else {
              _tmpPickupPointLatitude = _cursor.getDouble(_cursorIndexOfPickupPointLatitude);
            }
            final Double _tmpPickupPointLongitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLongitude)) {
              _tmpPickupPointLongitude = null;
            } else {
              _tmpPickupPointLongitude = _cursor.getDouble(_cursorIndexOfPickupPointLongitude);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpLocationInformation;
            if (_cursor.isNull(_cursorIndexOfLocationInformation)) {
              _tmpLocationInformation = null;
            } else {
              _tmpLocationInformation = _cursor.getString(_cursorIndexOfLocationInformation);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // id cannot be NULL in this result, since the join needs a matching
              // CollectionPoint.id.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item = new CollectionPoint(_tmpIsDeleted,_tmpNeedSync,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpCity,_tmpDistrict,_tmpLatitude,_tmpLongitude,_tmpLastChange,_tmpCreated,_tmpCountry,_tmpOwnerName,_tmpOwnerNumber,_tmpPickupPointLatitude,_tmpPickupPointLongitude,_tmpPickupPointDescription,_tmpComment,_tmpLocationInformation,_tmpId,_tmpLocalId);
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

  // Returns one page of a tour's collection points, nearest first.
  @Override
  public Object getAllTourPaged(final int tourServerId, final double currentLatitude,
      final double currentLongitude, final int limit, final int offset,
      final Continuation<? super List<CollectionPoint>> $completion) {
    // Combines the tour join with the same squared-degree ordering as getAllPaged. Column names
    // are qualified with CollectionPoint so latitude and longitude always come from that table.
    final String _sql = "\n"
            + "        SELECT CollectionPoint.* FROM CollectionPoint\n"
            + "        INNER JOIN CollectionPointTour ON CollectionPoint.id = CollectionPointTour.collectionPointId\n"
            + "        WHERE CollectionPointTour.tourId = ?\n"
            + "        ORDER BY ((?-CollectionPoint.latitude)*(?-CollectionPoint.latitude)) + ((? - CollectionPoint.longitude)*(? - CollectionPoint.longitude)) ASC\n"
            + "        LIMIT ? OFFSET ?\n"
            + "    ";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    // Seven slots in SQL order: tour, latitude twice, longitude twice, LIMIT, OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // tourServerId is the value compared with CollectionPointTour.tourId.
    _statement.bindLong(_argIndex, tourServerId);
    _argIndex = 2;
    // The distance slots are 2 to 5, one later than in getAllPaged because the tour comes first.
    _statement.bindDouble(_argIndex, currentLatitude);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, currentLatitude);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, currentLongitude);
    _argIndex = 5;
    _statement.bindDouble(_argIndex, currentLongitude);
    _argIndex = 6;
    // Slot 6 is LIMIT.
    _statement.bindLong(_argIndex, limit);
    // OFFSET is slot 7. Its value goes with the statement to StringFormatter.bindAndCreateSignal,
    // whose signal is passed to execute.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 7, offset);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionPoint>>() {
      @Override
      @NonNull
      public List<CollectionPoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topnumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfPickupPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLatitude");
          final int _cursorIndexOfPickupPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLongitude");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLocationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInformation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final List<CollectionPoint> _result = new ArrayList<CollectionPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionPoint _item;
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            _tmpNeedSync = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Seconds _tmpLastChange;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Seconds _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_3);
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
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
            final Double _tmpPickupPointLatitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLatitude)) {
              _tmpPickupPointLatitude = null;
            } else {
              _tmpPickupPointLatitude = _cursor.getDouble(_cursorIndexOfPickupPointLatitude);
            }
            final Double _tmpPickupPointLongitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLongitude)) {
              _tmpPickupPointLongitude = null;
            } else {
              _tmpPickupPointLongitude = _cursor.getDouble(_cursorIndexOfPickupPointLongitude);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpLocationInformation;
            if (_cursor.isNull(_cursorIndexOfLocationInformation)) {
              _tmpLocationInformation = null;
            } else {
              _tmpLocationInformation = _cursor.getString(_cursorIndexOfLocationInformation);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item = new CollectionPoint(_tmpIsDeleted,_tmpNeedSync,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpCity,_tmpDistrict,_tmpLatitude,_tmpLongitude,_tmpLastChange,_tmpCreated,_tmpCountry,_tmpOwnerName,_tmpOwnerNumber,_tmpPickupPointLatitude,_tmpPickupPointLongitude,_tmpPickupPointDescription,_tmpComment,_tmpLocationInformation,_tmpId,_tmpLocalId);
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

  // Delegates to the interface's default body with this DAO as the receiver.
  @Override
  public Object getByIds(final List<Integer> IDs,
      final Continuation<? super List<CollectionPoint>> $completion) {
    return CollectionPointDao.DefaultImpls.getByIds(CollectionPointDao_Impl.this, IDs, $completion);
  }

  // Fetches the rows whose id is in the list with one IN query sized to the list.
  @Override
  public Object getByIdsWithoutLimit(final List<Integer> IDs,
      final Continuation<? super List<CollectionPoint>> $completion) {
    // The SQL is built on each call because its length depends on the list.
    final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("SELECT * FROM collectionPoint WHERE id IN (");
    final int _inputSize = IDs.size();
    // Appends one ? per id, comma-separated; three ids give `IN (?,?,?)`. An empty list gives `IN
    // ()`, which SQLite accepts and which matches nothing, so the result is an empty list. SQLite
    // limits how many ? a statement may hold, and a list past that limit makes the query fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Closes the IN list; no other clause follows, so the only arguments are the ids.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    // The argument count equals the list size, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids from slot 1 in list order. A null element binds NULL, which never matches in
    // IN. A duplicated id still returns its row only once.
    for (Integer _item : IDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionPoint>>() {
      @Override
      @NonNull
      public List<CollectionPoint> call() throws Exception {
        // There is no ORDER BY, so the row order is not tied to the order of the id list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topnumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfPickupPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLatitude");
          final int _cursorIndexOfPickupPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLongitude");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLocationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInformation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final List<CollectionPoint> _result = new ArrayList<CollectionPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionPoint _item;
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            _tmpNeedSync = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Seconds _tmpLastChange;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Seconds _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_3);
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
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
            final Double _tmpPickupPointLatitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLatitude)) {
              _tmpPickupPointLatitude = null;
            } else {
              _tmpPickupPointLatitude = _cursor.getDouble(_cursorIndexOfPickupPointLatitude);
            }
            final Double _tmpPickupPointLongitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLongitude)) {
              _tmpPickupPointLongitude = null;
            } else {
              _tmpPickupPointLongitude = _cursor.getDouble(_cursorIndexOfPickupPointLongitude);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpLocationInformation;
            if (_cursor.isNull(_cursorIndexOfLocationInformation)) {
              _tmpLocationInformation = null;
            } else {
              _tmpLocationInformation = _cursor.getString(_cursorIndexOfLocationInformation);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item = new CollectionPoint(_tmpIsDeleted,_tmpNeedSync,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpCity,_tmpDistrict,_tmpLatitude,_tmpLongitude,_tmpLastChange,_tmpCreated,_tmpCountry,_tmpOwnerName,_tmpOwnerNumber,_tmpPickupPointLatitude,_tmpPickupPointLongitude,_tmpPickupPointDescription,_tmpComment,_tmpLocationInformation,_tmpId,_tmpLocalId);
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

  // Loads the row with the given localId, or null when there is none.
  @Override
  public Object getCollectionPoint(final int localId,
      final Continuation<? super CollectionPoint> $completion) {
    // Matches on localId, the same key the update adapters and updateId use.
    final String _sql = "SELECT * FROM collectionPoint WHERE localId=?";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The localId for slot 1 travels with the statement into StringFormatter.bindAndCreateSignal,
    // and the returned signal is passed to execute.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, localId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CollectionPoint>() {
      @Override
      @Nullable
      public CollectionPoint call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topnumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfPickupPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLatitude");
          final int _cursorIndexOfPickupPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLongitude");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLocationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInformation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final CollectionPoint _result;
          // Only the first row is read. With no row the result is null, which is why this callable
          // is marked @Nullable.
          if (_cursor.moveToFirst()) {
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            _tmpNeedSync = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Seconds _tmpLastChange;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Seconds _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_3);
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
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
            final Double _tmpPickupPointLatitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLatitude)) {
              _tmpPickupPointLatitude = null;
            } else {
              _tmpPickupPointLatitude = _cursor.getDouble(_cursorIndexOfPickupPointLatitude);
            }
            final Double _tmpPickupPointLongitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLongitude)) {
              _tmpPickupPointLongitude = null;
            } else {
              _tmpPickupPointLongitude = _cursor.getDouble(_cursorIndexOfPickupPointLongitude);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpLocationInformation;
            if (_cursor.isNull(_cursorIndexOfLocationInformation)) {
              _tmpLocationInformation = null;
            } else {
              _tmpLocationInformation = _cursor.getString(_cursorIndexOfLocationInformation);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _result = new CollectionPoint(_tmpIsDeleted,_tmpNeedSync,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpCity,_tmpDistrict,_tmpLatitude,_tmpLongitude,_tmpLastChange,_tmpCreated,_tmpCountry,_tmpOwnerName,_tmpOwnerNumber,_tmpPickupPointLatitude,_tmpPickupPointLongitude,_tmpPickupPointDescription,_tmpComment,_tmpLocationInformation,_tmpId,_tmpLocalId);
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

  // Returns one page of rows matching a full-text filter, nearest first.
  @Override
  public Object getFilteredPaged(final String filter, final double currentLatitude,
      final double currentLongitude, final int limit, final int offset,
      final Continuation<? super List<CollectionPoint>> $completion) {
    // Joins the collectionpointfts table on localId and filters with MATCH, so the filter is a
    // full-text query, not a plain substring. SELECT * here also brings in the full-text table's
    // own columns. The mapping reads columns by name through getColumnIndexOrThrow.
    final String _sql = "\n"
            + "        SELECT * FROM collectionPoint \n"
            + "        JOIN collectionpointfts ON collectionPoint.localId = collectionpointfts.localId \n"
            + "        WHERE collectionpointfts MATCH ? \n"
            + "        ORDER BY ((?-latitude)*(?-latitude)) + ((? - longitude)*(? - longitude)) ASC\n"
            + "        LIMIT ? OFFSET ?\n"
            + "    ";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    // Seven slots: filter, latitude twice, longitude twice, LIMIT, OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // A null filter binds SQL NULL as the MATCH argument. Any other string goes to MATCH
    // unchanged, so full-text operators inside it take effect.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    // Distance slots are 2 to 5, after the filter.
    _statement.bindDouble(_argIndex, currentLatitude);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, currentLatitude);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, currentLongitude);
    _argIndex = 5;
    _statement.bindDouble(_argIndex, currentLongitude);
    _argIndex = 6;
    // Slot 6 is LIMIT.
    _statement.bindLong(_argIndex, limit);
    // OFFSET is slot 7. Its value goes with the statement to StringFormatter.bindAndCreateSignal,
    // and that signal is passed to execute.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 7, offset);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionPoint>>() {
      @Override
      @NonNull
      public List<CollectionPoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topnumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfPickupPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLatitude");
          final int _cursorIndexOfPickupPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLongitude");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLocationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInformation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final List<CollectionPoint> _result = new ArrayList<CollectionPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionPoint _item;
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            _tmpNeedSync = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Seconds _tmpLastChange;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Seconds _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_3);
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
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
            final Double _tmpPickupPointLatitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLatitude)) {
              _tmpPickupPointLatitude = null;
            } else {
              _tmpPickupPointLatitude = _cursor.getDouble(_cursorIndexOfPickupPointLatitude);
            }
            final Double _tmpPickupPointLongitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLongitude)) {
              _tmpPickupPointLongitude = null;
            } else {
              _tmpPickupPointLongitude = _cursor.getDouble(_cursorIndexOfPickupPointLongitude);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpLocationInformation;
            if (_cursor.isNull(_cursorIndexOfLocationInformation)) {
              _tmpLocationInformation = null;
            } else {
              _tmpLocationInformation = _cursor.getString(_cursorIndexOfLocationInformation);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item = new CollectionPoint(_tmpIsDeleted,_tmpNeedSync,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpCity,_tmpDistrict,_tmpLatitude,_tmpLongitude,_tmpLastChange,_tmpCreated,_tmpCountry,_tmpOwnerName,_tmpOwnerNumber,_tmpPickupPointLatitude,_tmpPickupPointLongitude,_tmpPickupPointDescription,_tmpComment,_tmpLocationInformation,_tmpId,_tmpLocalId);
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

  // Returns one page of a tour's collection points that also match a full-text filter, nearest
  // first.
  @Override
  public Object getFilteredTourPaged(final String filter, final int tourServerId,
      final double currentLatitude, final double currentLongitude, final int limit, final int offset,
      final Continuation<? super List<CollectionPoint>> $completion) {
    // Both joins must hold: the point needs a link row for the tour, and so a non-null id. It also
    // needs a full-text row with the same localId that matches the filter. Only CollectionPoint.*
    // is selected, so no full-text columns reach the mapping.
    final String _sql = "\n"
            + "        SELECT CollectionPoint.* FROM CollectionPoint\n"
            + "        INNER JOIN CollectionPointTour ON CollectionPoint.id = CollectionPointTour.collectionPointId\n"
            + "        INNER JOIN CollectionPointFTS ON CollectionPoint.localId = CollectionPointFTS.localId\n"
            + "        WHERE CollectionPointTour.tourId = ?\n"
            + "        AND CollectionPointFTS MATCH ?\n"
            + "        ORDER BY ((?-CollectionPoint.latitude)*(?-CollectionPoint.latitude)) + ((? - CollectionPoint.longitude)*(? - CollectionPoint.longitude)) ASC\n"
            + "        LIMIT ? OFFSET ?\n"
            + "    ";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    // Eight slots: tour, filter, latitude twice, longitude twice, LIMIT, OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // The SQL puts the tour before the filter, so the tour binds at slot 1 and the filter at slot
    // 2, the reverse of the parameter order.
    _statement.bindLong(_argIndex, tourServerId);
    _argIndex = 2;
    // As in getFilteredPaged, a null filter binds NULL as the MATCH argument.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 3;
    // Distance slots are 3 to 6, shifted by two compared with getAllPaged.
    _statement.bindDouble(_argIndex, currentLatitude);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, currentLatitude);
    _argIndex = 5;
    _statement.bindDouble(_argIndex, currentLongitude);
    _argIndex = 6;
    _statement.bindDouble(_argIndex, currentLongitude);
    _argIndex = 7;
    // Slot 7 is LIMIT.
    _statement.bindLong(_argIndex, limit);
    // OFFSET is slot 8. Its value goes with the statement to StringFormatter.bindAndCreateSignal,
    // which supplies the signal passed to execute.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 8, offset);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionPoint>>() {
      @Override
      @NonNull
      public List<CollectionPoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topnumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfPickupPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLatitude");
          final int _cursorIndexOfPickupPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLongitude");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLocationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInformation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final List<CollectionPoint> _result = new ArrayList<CollectionPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionPoint _item;
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            _tmpNeedSync = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Seconds _tmpLastChange;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Seconds _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_3);
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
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
            final Double _tmpPickupPointLatitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLatitude)) {
              _tmpPickupPointLatitude = null;
            } else {
              _tmpPickupPointLatitude = _cursor.getDouble(_cursorIndexOfPickupPointLatitude);
            }
            final Double _tmpPickupPointLongitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLongitude)) {
              _tmpPickupPointLongitude = null;
            } else {
              _tmpPickupPointLongitude = _cursor.getDouble(_cursorIndexOfPickupPointLongitude);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpLocationInformation;
            if (_cursor.isNull(_cursorIndexOfLocationInformation)) {
              _tmpLocationInformation = null;
            } else {
              _tmpLocationInformation = _cursor.getString(_cursorIndexOfLocationInformation);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item = new CollectionPoint(_tmpIsDeleted,_tmpNeedSync,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpCity,_tmpDistrict,_tmpLatitude,_tmpLongitude,_tmpLastChange,_tmpCreated,_tmpCountry,_tmpOwnerName,_tmpOwnerNumber,_tmpPickupPointLatitude,_tmpPickupPointLongitude,_tmpPickupPointDescription,_tmpComment,_tmpLocationInformation,_tmpId,_tmpLocalId);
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

  // Inserts or replaces one row and returns the row id SQLite reports for it.
  @Override
  public Object insert(final CollectionPoint collectionPoint,
      final Continuation<? super Long> $completion) {
    // Runs as a write through CoroutinesRoom.execute with the transaction flag set.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // REPLACE mode: a row that clashes on a key or unique value is deleted and the new one
          // inserted. The returned id is the new row's.
          final Long _result = __insertionAdapterOfCollectionPoint.insertAndReturnId(collectionPoint);
          // Marked successful only after the insert returns. An exception skips this step, and
          // endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking counterpart of the suspend writes. It inserts one row unless it conflicts, returning
  // the new row id, or -1 when the row was skipped.
  @Override
  public long insertIgnore(final CollectionPoint collectionPoint) {
    // Room check run before a blocking write. It throws when the calling thread is inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction runs on the caller's own thread, since nothing here moves the work to an
    // executor.
    __db.beginTransaction();
    try {
      // Returns -1 when OR IGNORE skipped the row, and the new row id otherwise.
      final long _result = __insertionAdapterOfCollectionPoint_1.insertAndReturnId(collectionPoint);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default insertOrUpdate for one entity inside a single Room transaction.
  // Every read and write that body makes through this DAO commits or rolls back together.
  @Override
  public Object insertOrUpdate(final CollectionPoint collectionPoint,
      final Continuation<? super Unit> $completion) {
    // withTransaction suspends until the whole block has finished. CollectionPointDao.super
    // selects the interface's default body, so the call does not recurse into this override.
    return RoomDatabaseKt.withTransaction(__db, c -> CollectionPointDao.super.insertOrUpdate(collectionPoint, c), $completion);
  }

  // Returns every row whose needSync flag is set.
  @Override
  public Object toSync(final Continuation<? super List<CollectionPoint>> $completion) {
    // `WHERE needSync` keeps rows whose stored value is nonzero; rows holding 0 or NULL are left
    // out.
    final String _sql = "SELECT * FROM collectionPoint WHERE needSync";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionPoint>>() {
      @Override
      @NonNull
      public List<CollectionPoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topnumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfPickupPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLatitude");
          final int _cursorIndexOfPickupPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLongitude");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLocationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInformation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final List<CollectionPoint> _result = new ArrayList<CollectionPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionPoint _item;
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            // Since the WHERE clause admits only nonzero values, every item returned here has
            // needSync true.
            _tmpNeedSync = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Seconds _tmpLastChange;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Seconds _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_3);
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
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
            final Double _tmpPickupPointLatitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLatitude)) {
              _tmpPickupPointLatitude = null;
            } else {
              _tmpPickupPointLatitude = _cursor.getDouble(_cursorIndexOfPickupPointLatitude);
            }
            final Double _tmpPickupPointLongitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLongitude)) {
              _tmpPickupPointLongitude = null;
            } else {
              _tmpPickupPointLongitude = _cursor.getDouble(_cursorIndexOfPickupPointLongitude);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpLocationInformation;
            if (_cursor.isNull(_cursorIndexOfLocationInformation)) {
              _tmpLocationInformation = null;
            } else {
              _tmpLocationInformation = _cursor.getString(_cursorIndexOfLocationInformation);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item = new CollectionPoint(_tmpIsDeleted,_tmpNeedSync,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpCity,_tmpDistrict,_tmpLatitude,_tmpLongitude,_tmpLastChange,_tmpCreated,_tmpCountry,_tmpOwnerName,_tmpOwnerNumber,_tmpPickupPointLatitude,_tmpPickupPointLongitude,_tmpPickupPointDescription,_tmpComment,_tmpLocationInformation,_tmpId,_tmpLocalId);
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

  // Overwrites the row matching the entity's localId with all of its fields.
  @Override
  public Object update(final CollectionPoint collectionPoint,
      final Continuation<? super Unit> $completion) {
    // Runs as a write through CoroutinesRoom.execute with the transaction flag set.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() binds the entity and runs the REPLACE update. Its row count is dropped, so an
          // entity with no matching localId completes normally with nothing changed.
          __updateAdapterOfCollectionPoint.handle(collectionPoint);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Sets id and needSync on the row with the given localId and leaves every other column alone.
  @Override
  public Object updateId(final int localId, final int id, final boolean needSync,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Borrows the shared UPDATE statement; the outer finally gives it back even if the update
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
        int _argIndex = 1;
        // The new id fills slot 1.
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        // needSync is stored as 1 or 0; this path never writes NULL to it.
        final int _tmp = needSync ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        // localId fills slot 3, the WHERE key. A localId with no row changes nothing and raises no
        // error.
        _stmt.bindLong(_argIndex, localId);
        try {
          // The update runs inside its own transaction and is rolled back if it throws.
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

  // Single-entity update in IGNORE mode, matched on localId.
  @Override
  public Object updateIgnore(final CollectionPoint collectionPoint,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint clash skips the update quietly, and the affected-row count is not
          // returned.
          __updateAdapterOfCollectionPoint_1.handle(collectionPoint);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts each entity, falling back to an update for any whose insert hits a unique or
  // primary-key conflict, all in one transaction.
  @Override
  public Object upsert(final List<CollectionPoint> collectionPoints,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Any other insert failure, or a fallback update that throws, leaves the transaction
          // unmarked, and endTransaction undoes the whole batch. An empty list runs nothing and
          // commits.
          __upsertionAdapterOfCollectionPoint.upsert(collectionPoints);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // List form of insertOrUpdate: one Room transaction wraps the interface's default body for the
  // whole list.
  @Override
  public Object insertOrUpdate(final List<CollectionPoint> collectionPoints,
      final Continuation<? super Unit> $completion) {
    // CollectionPointDao.super calls the default method for the list overload, not this override.
    return RoomDatabaseKt.withTransaction(__db, c -> CollectionPointDao.super.insertOrUpdate(collectionPoints, c), $completion);
  }

  // IGNORE-mode update for a list, with each entity matched by its own localId.
  @Override
  public Object updateIgnore(final List<CollectionPoint> collectionPoints,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple updates the entities one by one with the same statement. A clash skips
          // only that entity while the others still apply, and the summed count is discarded.
          __updateAdapterOfCollectionPoint_1.handleMultiple(collectionPoints);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts a list in IGNORE mode and returns one id per input entity, in input order.
  @Override
  public Object insertIgnore(final List<CollectionPoint> collectionPoints,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Skipped entities get -1 in their position. For example, three entities where the
          // second clashes give [id1, -1, id3].
          final List<Long> _result = __insertionAdapterOfCollectionPoint_1.insertAndReturnIdsList(collectionPoints);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the rows whose id lies in the inclusive range [start, endId].
  @Override
  public Object get(final int start, final int endId,
      final Continuation<? super List<CollectionPoint>> $completion) {
    // Both ends are inclusive, and NULL ids never match. If start is greater than endId the list
    // is empty. Example: start 100 and endId 199 return ids 100 through 199 that exist.
    final String _sql = "SELECT * FROM collectionPoint WHERE id >= ? AND id <= ?";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // start fills slot 1.
    _statement.bindLong(_argIndex, start);
    // endId for slot 2 goes with the statement to StringFormatter.bindAndCreateSignal, and the
    // signal returned is passed to execute.
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 2, endId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CollectionPoint>>() {
      @Override
      @NonNull
      public List<CollectionPoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topnumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfPickupPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLatitude");
          final int _cursorIndexOfPickupPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLongitude");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLocationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInformation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final List<CollectionPoint> _result = new ArrayList<CollectionPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionPoint _item;
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            _tmpNeedSync = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Seconds _tmpLastChange;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Seconds _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_3);
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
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
            final Double _tmpPickupPointLatitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLatitude)) {
              _tmpPickupPointLatitude = null;
            } else {
              _tmpPickupPointLatitude = _cursor.getDouble(_cursorIndexOfPickupPointLatitude);
            }
            final Double _tmpPickupPointLongitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLongitude)) {
              _tmpPickupPointLongitude = null;
            } else {
              _tmpPickupPointLongitude = _cursor.getDouble(_cursorIndexOfPickupPointLongitude);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpLocationInformation;
            if (_cursor.isNull(_cursorIndexOfLocationInformation)) {
              _tmpLocationInformation = null;
            } else {
              _tmpLocationInformation = _cursor.getString(_cursorIndexOfLocationInformation);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // id is never NULL in this result, since the range comparison excludes NULL.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item = new CollectionPoint(_tmpIsDeleted,_tmpNeedSync,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpCity,_tmpDistrict,_tmpLatitude,_tmpLongitude,_tmpLastChange,_tmpCreated,_tmpCountry,_tmpOwnerName,_tmpOwnerNumber,_tmpPickupPointLatitude,_tmpPickupPointLongitude,_tmpPickupPointDescription,_tmpComment,_tmpLocationInformation,_tmpId,_tmpLocalId);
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

  // Looks up one row by its id, returning null when none matches.
  @Override
  public Object get(final Integer id, final Continuation<? super CollectionPoint> $completion) {
    final String _sql = "SELECT * FROM collectionPoint WHERE id = ?";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and `id = NULL` is never true. The call then returns null even if
    // rows with a NULL id exist.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CollectionPoint>() {
      @Override
      @Nullable
      public CollectionPoint call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "topnumber");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
          final int _cursorIndexOfPickupPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLatitude");
          final int _cursorIndexOfPickupPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointLongitude");
          final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPointDescription");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfLocationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "locationInformation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final CollectionPoint _result;
          // If more than one row shares this id, only the first one returned is mapped; no row
          // gives null.
          if (_cursor.moveToFirst()) {
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            _tmpNeedSync = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Seconds _tmpLastChange;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastChange)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
            }
            _tmpLastChange = __converters.longToSeconds(_tmp_2);
            final Seconds _tmpCreated;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __converters.longToSeconds(_tmp_3);
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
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
            final Double _tmpPickupPointLatitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLatitude)) {
              _tmpPickupPointLatitude = null;
            } else {
              _tmpPickupPointLatitude = _cursor.getDouble(_cursorIndexOfPickupPointLatitude);
            }
            final Double _tmpPickupPointLongitude;
            if (_cursor.isNull(_cursorIndexOfPickupPointLongitude)) {
              _tmpPickupPointLongitude = null;
            } else {
              _tmpPickupPointLongitude = _cursor.getDouble(_cursorIndexOfPickupPointLongitude);
            }
            final String _tmpPickupPointDescription;
            if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
              _tmpPickupPointDescription = null;
            } else {
              _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpLocationInformation;
            if (_cursor.isNull(_cursorIndexOfLocationInformation)) {
              _tmpLocationInformation = null;
            } else {
              _tmpLocationInformation = _cursor.getString(_cursorIndexOfLocationInformation);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _result = new CollectionPoint(_tmpIsDeleted,_tmpNeedSync,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpCity,_tmpDistrict,_tmpLatitude,_tmpLongitude,_tmpLastChange,_tmpCreated,_tmpCountry,_tmpOwnerName,_tmpOwnerNumber,_tmpPickupPointLatitude,_tmpPickupPointLongitude,_tmpPickupPointDescription,_tmpComment,_tmpLocationInformation,_tmpId,_tmpLocalId);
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
}
