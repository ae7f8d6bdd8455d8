/*
 * Fetches the blacklisted bins of one tour, limited to a set of fractions and ordered by binId, as
 * BinTourListItemView objects. getLockedForTourId builds SQL with one placeholder per fraction id.
 * It binds the tour id first and the fraction ids after it in a pooled statement, then runs the
 * read through CoroutinesRoom.execute, which resumes the Continuation with the list. The Callable
 * maps each row by column name, turns the integer blacklist flag into a Boolean, and closes the
 * cursor and releases the statement in a finally block.
 */
package at.beltavio.awm.localdatasource.daos;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import at.beltavio.awm.localdatasource.views.BinTourListItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Holds only the database; each call acquires and releases its own pooled statement.
 */
public final class BinTourListItemViewDao_Impl implements BinTourListItemViewDao {
  private final RoomDatabase __db;

  public BinTourListItemViewDao_Impl(RoomDatabase db) {
    this.__db = db;
  }

  /**
   * Returns rows of the given tour whose binIsBlacklisted is 1 and whose fraction is in
   * fractionIds, in ascending binId order. An empty fractionIds produces 'in ()', which SQLite
   * treats as matching nothing, so the result is empty.
   */
  @Override
  public Object getLockedForTourId(final int collectionPointTourTourId,
      final List<Integer> fractionIds, final Continuation<? super List<BinTourListItemView>> $completion) {
    // SQLite compares column names without regard to case, so binFractionid in this SQL refers to
    // the same binFractionId column read below.
    final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("SELECT * FROM binTourListItemView WHERE collectionPointTourTourId=? AND binIsBlacklisted = 1 AND binFractionid in (");
    final int _inputSize = fractionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" ORDER BY binId");
    final String _sql = _stringBuilder.toString();
    // unused reference to the shared statement pool
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    // One fixed argument, the tour id, plus one per fraction id. For example, tour 12 with
    // fractions [3, 5] needs three arguments, bound as 12, 3 and 5 at positions 1, 2 and 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionPointTourTourId);
    // Fraction ids start at position 2, after the tour id's placeholder, which comes before the IN
    // list in the SQL; the binding order has to follow the order of the ? marks in the text.
    _argIndex = 2;
    for (Integer _item : fractionIds) {
      // A null fraction id binds SQL NULL, which never passes the IN test.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // execute cancels the signal if the calling coroutine is cancelled; the false flag keeps the
    // read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BinTourListItemView>>() {
      @Override
      public List<BinTourListItemView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name once per query; a column missing from the view throws
          // here before any row is read.
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
          final int _cursorIndexOfCollectionPointOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointOwnerName");
          final int _cursorIndexOfCollectionPointTourTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointTourTourId");
          final int _cursorIndexOfBinChipNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "binChipNumber");
          final int _cursorIndexOfBinName = CursorUtil.getColumnIndexOrThrow(_cursor, "binName");
          final int _cursorIndexOfBinIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "binIsBlacklisted");
          final int _cursorIndexOfBinFractionid = CursorUtil.getColumnIndexOrThrow(_cursor, "binFractionId");
          final int _cursorIndexOfBinOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "binOwnerName");
          final int _cursorIndexOfBinOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "binOwnerNumber");
          final int _cursorIndexOfCollectionPointStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointStreet");
          final int _cursorIndexOfCollectionPointHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointHouseNumber");
          final int _cursorIndexOfCollectionPointZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointZipCode");
          final int _cursorIndexOfCollectionPointCity = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointCity");
          final List<BinTourListItemView> _result = new ArrayList<BinTourListItemView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BinTourListItemView _item_1;
            final int _tmpBinId;
            // binId, collectionPointId and collectionPointTourTourId are read as int with no
            // isNull check, so a NULL in them would become 0.
            _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            final int _tmpCollectionPointId;
            _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
            final String _tmpCollectionPointOwnerName;
            if (_cursor.isNull(_cursorIndexOfCollectionPointOwnerName)) {
              _tmpCollectionPointOwnerName = null;
            } else {
              _tmpCollectionPointOwnerName = _cursor.getString(_cursorIndexOfCollectionPointOwnerName);
            }
            final int _tmpCollectionPointTourTourId;
            _tmpCollectionPointTourTourId = _cursor.getInt(_cursorIndexOfCollectionPointTourTourId);
            final String _tmpBinChipNumber;
            if (_cursor.isNull(_cursorIndexOfBinChipNumber)) {
              _tmpBinChipNumber = null;
            } else {
              _tmpBinChipNumber = _cursor.getString(_cursorIndexOfBinChipNumber);
            }
            final String _tmpBinName;
            if (_cursor.isNull(_cursorIndexOfBinName)) {
              _tmpBinName = null;
            } else {
              _tmpBinName = _cursor.getString(_cursorIndexOfBinName);
            }
            final Boolean _tmpBinIsBlacklisted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBinIsBlacklisted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBinIsBlacklisted);
            }
            // The flag is stored as an integer: NULL stays null, 0 becomes false and any other
            // value becomes true. Because the WHERE clause keeps only rows with binIsBlacklisted =
            // 1, rows from this query come back as true.
            _tmpBinIsBlacklisted = _tmp == null ? null : _tmp != 0;
            final Integer _tmpBinFractionid;
            if (_cursor.isNull(_cursorIndexOfBinFractionid)) {
              _tmpBinFractionid = null;
            } else {
              _tmpBinFractionid = _cursor.getInt(_cursorIndexOfBinFractionid);
            }
            final String _tmpBinOwnerName;
            if (_cursor.isNull(_cursorIndexOfBinOwnerName)) {
              _tmpBinOwnerName = null;
            } else {
              _tmpBinOwnerName = _cursor.getString(_cursorIndexOfBinOwnerName);
            }
            final String _tmpBinOwnerNumber;
            if (_cursor.isNull(_cursorIndexOfBinOwnerNumber)) {
              _tmpBinOwnerNumber = null;
            } else {
              _tmpBinOwnerNumber = _cursor.getString(_cursorIndexOfBinOwnerNumber);
            }
            final String _tmpCollectionPointStreet;
            if (_cursor.isNull(_cursorIndexOfCollectionPointStreet)) {
              _tmpCollectionPointStreet = null;
            } else {
              _tmpCollectionPointStreet = _cursor.getString(_cursorIndexOfCollectionPointStreet);
            }
            final String _tmpCollectionPointHouseNumber;
            if (_cursor.isNull(_cursorIndexOfCollectionPointHouseNumber)) {
              _tmpCollectionPointHouseNumber = null;
            } else {
              _tmpCollectionPointHouseNumber = _cursor.getString(_cursorIndexOfCollectionPointHouseNumber);
            }
            final String _tmpCollectionPointZipCode;
            if (_cursor.isNull(_cursorIndexOfCollectionPointZipCode)) {
              _tmpCollectionPointZipCode = null;
            } else {
              _tmpCollectionPointZipCode = _cursor.getString(_cursorIndexOfCollectionPointZipCode);
            }
            final String _tmpCollectionPointCity;
            if (_cursor.isNull(_cursorIndexOfCollectionPointCity)) {
              _tmpCollectionPointCity = null;
            } else {
              _tmpCollectionPointCity = _cursor.getString(_cursorIndexOfCollectionPointCity);
            }
            // The constructor takes its arguments in the same order the columns are read above,
            // with the Boolean flag in seventh place.
            _item_1 = new BinTourListItemView(_tmpBinId,_tmpCollectionPointId,_tmpCollectionPointOwnerName,_tmpCollectionPointTourTourId,_tmpBinChipNumber,_tmpBinName,_tmpBinIsBlacklisted,_tmpBinFractionid,_tmpBinOwnerName,_tmpBinOwnerNumber,_tmpCollectionPointStreet,_tmpCollectionPointHouseNumber,_tmpCollectionPointZipCode,_tmpCollectionPointCity);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closes the cursor before the statement returns to the pool, whether the Callable
          // returns or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because the Boolean is converted inline above and every other column is
   * read as int, Integer or String, so no type converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
