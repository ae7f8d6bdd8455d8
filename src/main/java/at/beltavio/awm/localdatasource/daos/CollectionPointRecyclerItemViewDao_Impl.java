/*
 * Implements the collection point view DAO on Room. getForTourId reads every row of
 * collectionPointRecyclerItemView whose tour_tourId equals the given id and copies each row into a
 * CollectionPointRecyclerItemView. The query is bound once and then run by a Callable inside
 * CoroutinesRoom.execute, so callers get the list through a suspending call. Each column is read
 * by name: nullable columns are checked before reading, integer flags become Booleans, and long
 * timestamps become Seconds through one Converters instance that every call shares with the
 * database passed to the constructor.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.views.CollectionPointRecyclerItemView;
import at.beltavio.shared.core.time.Seconds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionPointRecyclerItemViewDao_Impl implements CollectionPointRecyclerItemViewDao {
  // Database that both the query and CoroutinesRoom.execute run against; it is set once in the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // One converter object reused for every row and call; it turns the point_lastChange and
  // point_created longs into Seconds.
  private final Converters __converters = new Converters();

  public CollectionPointRecyclerItemViewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Suspending query. The continuation arg1 receives the finished list, and the returned Object is
  // whatever CoroutinesRoom.execute hands back for the coroutine machinery.
  @Override
  @Nullable
  public Object getForTourId(@Nullable final Integer tourId,
      @NonNull final Continuation<? super List<CollectionPointRecyclerItemView>> arg1) {
    // There is a single placeholder for the tour id. SELECT * means the column order is not fixed
    // here, which is why every column is looked up by name below.
    final String _sql = "SELECT * FROM collectionPointRecyclerItemView WHERE tour_tourId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tourId is bound as SQL NULL. Because NULL = NULL is never true in SQL, no row matches
    // and the result is an empty list, not an error.
    if (tourId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tourId);
    }
    // The signal is given only to CoroutinesRoom.execute. The cursor query below is passed null as
    // its own signal.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The second argument false means the read runs without a surrounding transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new Callable<List<CollectionPointRecyclerItemView>>() {
          @Override
          @NonNull
          public List<CollectionPointRecyclerItemView> call() throws Exception {
            // The statement is released in the finally block below, so each call to getForTourId
            // builds, binds and runs its own statement exactly once.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              // Indices are resolved once before the loop rather than per row. The tour_, point_
              // and crpCp_ prefixes keep the two id, latitude and longitude pairs apart, so for
              // example tour_latitude and point_latitude land in different slots.
              final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "tour_id");
              final int _cursorIndexOfTourId = CursorUtil.getColumnIndex(_cursor, "tour_tourId");
              final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndex(_cursor, "tour_collectionPointId");
              final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "tour_sequence");
              final int _cursorIndexOfPickupInfo = CursorUtil.getColumnIndex(_cursor, "tour_pickupInfo");
              final int _cursorIndexOfBinInfo = CursorUtil.getColumnIndex(_cursor, "tour_binInfo");
              final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "tour_latitude");
              final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "tour_longitude");
              final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "point_isDeleted");
              final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndex(_cursor, "point_needSync");
              final int _cursorIndexOfStreet = CursorUtil.getColumnIndex(_cursor, "point_street");
              final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndex(_cursor, "point_housenumber");
              final int _cursorIndexOfTopnumber = CursorUtil.getColumnIndex(_cursor, "point_topnumber");
              final int _cursorIndexOfZipcode = CursorUtil.getColumnIndex(_cursor, "point_zipcode");
              final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "point_city");
              final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndex(_cursor, "point_latitude");
              final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndex(_cursor, "point_longitude");
              final int _cursorIndexOfLastChange = CursorUtil.getColumnIndex(_cursor, "point_lastChange");
              final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "point_created");
              final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "point_country");
              final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "point_id");
              final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "point_localId");
              final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndex(_cursor, "point_ownerName");
              final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndex(_cursor, "point_ownerNumber");
              final int _cursorIndexOfPickupPointDescription = CursorUtil.getColumnIndex(_cursor, "point_pickupPointDescription");
              final int _cursorIndexOfLocationInformation = CursorUtil.getColumnIndex(_cursor, "point_locationInformation");
              final int _cursorIndexOfPointRoutePointId = CursorUtil.getColumnIndex(_cursor, "crpCp_pointRoutePointId");
              // The list is sized from the cursor's row count, so adding rows never needs to grow
              // it; zero rows gives an empty list.
              final List<CollectionPointRecyclerItemView> _result = new ArrayList<CollectionPointRecyclerItemView>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final CollectionPointRecyclerItemView _item;
                final int _tmpId;
                // The four tour_ integer columns fill primitive ints and are read without a null
                // check, unlike the nullable columns that follow.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpTourId;
                _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
                final int _tmpCollectionPointId;
                _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                final String _tmpPickupInfo;
                if (_cursor.isNull(_cursorIndexOfPickupInfo)) {
                  _tmpPickupInfo = null;
                } else {
                  _tmpPickupInfo = _cursor.getString(_cursorIndexOfPickupInfo);
                }
                final String _tmpBinInfo;
                if (_cursor.isNull(_cursorIndexOfBinInfo)) {
                  _tmpBinInfo = null;
                } else {
                  _tmpBinInfo = _cursor.getString(_cursorIndexOfBinInfo);
                }
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                  _tmpLatitude = null;
                } else {
                  _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpLongitude = null;
                } else {
                  _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                // Integer flag to Boolean: NULL stays null, 0 becomes false, and any other value
                // becomes true, so a stored 2 also yields true.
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
                // Point coordinates go into primitive doubles with no null check, while the tour_
                // coordinates above stay nullable Doubles.
                final double _tmpLatitude_1;
                _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
                final double _tmpLongitude_1;
                _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
                // The raw value, or null, is passed to longToSeconds. Whatever that converter
                // returns for null is what the view receives.
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastChange)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfLastChange);
                }
                final Seconds _tmpLastChange;
                _tmpLastChange = __converters.longToSeconds(_tmp_2);
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
                }
                final Seconds _tmpCreated;
                _tmpCreated = __converters.longToSeconds(_tmp_3);
                final Integer _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                  _tmpCountry = null;
                } else {
                  _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
                }
                final Integer _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
                }
                // point_localId is the only point_ integer read straight into a primitive;
                // point_id and point_country above keep null as null.
                final int _tmpLocalId;
                _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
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
                final String _tmpPickupPointDescription;
                if (_cursor.isNull(_cursorIndexOfPickupPointDescription)) {
                  _tmpPickupPointDescription = null;
                } else {
                  _tmpPickupPointDescription = _cursor.getString(_cursorIndexOfPickupPointDescription);
                }
                final String _tmpLocationInformation;
                if (_cursor.isNull(_cursorIndexOfLocationInformation)) {
                  _tmpLocationInformation = null;
                } else {
                  _tmpLocationInformation = _cursor.getString(_cursorIndexOfLocationInformation);
                }
                final Integer _tmpPointRoutePointId;
                if (_cursor.isNull(_cursorIndexOfPointRoutePointId)) {
                  _tmpPointRoutePointId = null;
                } else {
                  _tmpPointRoutePointId = _cursor.getInt(_cursorIndexOfPointRoutePointId);
                }
                // The arguments are positional: all 27 values must stay in the view constructor's
                // order, and swapping two of the same type, such as the two latitude values, would
                // still compile but store the wrong data.
                _item = new CollectionPointRecyclerItemView(_tmpId,_tmpTourId,_tmpCollectionPointId,_tmpSequence,_tmpPickupInfo,_tmpBinInfo,_tmpLatitude,_tmpLongitude,_tmpIsDeleted,_tmpNeedSync,_tmpStreet,_tmpHousenumber,_tmpTopnumber,_tmpZipcode,_tmpCity,_tmpLatitude_1,_tmpLongitude_1,_tmpLastChange,_tmpCreated,_tmpCountry,_tmpId_1,_tmpLocalId,_tmpOwnerName,_tmpOwnerNumber,_tmpPickupPointDescription,_tmpLocationInformation,_tmpPointRoutePointId);
                _result.add(_item);
              }
              return _result;
            } finally {
              _cursor.close();
              _statement.release();
            }
          }
        }, arg1);
  }

  // Returns an empty list, meaning no converter has to be supplied from outside. The Converters
  // used above is created by this class itself.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
