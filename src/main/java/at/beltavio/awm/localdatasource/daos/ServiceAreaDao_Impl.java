/*
 * Maps ServiceArea objects to and from the ServiceArea table through Room. An insertion adapter
 * built in the constructor binds an id, an optional name, and a coordinate list that the shared
 * Converters instance packs into one text column. The suspending insert methods wrap that adapter
 * in a transaction. Reads are a one-shot suspending query and a LiveData that re-queries after
 * writes to the table; both unpack coordinates the same way.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;


import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.models.Coordinates;
import at.beltavio.awm.localdatasource.models.ServiceArea;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ServiceAreaDao_Impl implements ServiceAreaDao {
  /**
   * Database handle that supplies the transactions and cursors for every method below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServiceArea> __insertionAdapterOfServiceArea;

  /**
   * Converts the coordinate list to text on write and back on read; both directions must use the
   * same format.
   */
  private final Converters __converters = new Converters();

  public ServiceAreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceArea = new EntityInsertionAdapter<ServiceArea>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a conflicting insert into an overwrite instead of an error. The column
        // order fixes the indexes 1 to 3 in bind.
        return "INSERT OR REPLACE INTO `ServiceArea` (`id`,`name`,`coordinates`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceArea value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The whole list is stored as one text value; a null from the converter becomes SQL NULL.
        final String _tmp = __converters.toCoordinateListString(value.getCoordinates());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final ServiceArea serviceArea, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfServiceArea.insert(serviceArea);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<ServiceArea> serviceAreas,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfServiceArea.insert(serviceAreas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<ServiceArea>> $completion) {
    final String _sql = "SELECT * FROM ServiceArea";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ServiceArea>>() {
      @Override
      public List<ServiceArea> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are resolved by name once per run; a missing column throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
          final List<ServiceArea> _result = new ArrayList<ServiceArea>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<Coordinates> _tmpCoordinates;
            final String _tmp;
            // A NULL coordinates column reaches the converter as null instead of being read with
            // getString.
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCoordinates);
            }
            _tmpCoordinates = __converters.toCoordinateList(_tmp);
            _result.add(new ServiceArea(_tmpId,_tmpName,_tmpCoordinates));
          }
          return _result;
        } finally {
          _cursor.close();
          // Returned to the pool after the single run, even if mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData getAllLive() {
    final String _sql = "SELECT * FROM ServiceArea";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ServiceArea"}, new Callable<List<ServiceArea>>() {
      @Override
      public List<ServiceArea> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
          final List<ServiceArea> _result = new ArrayList<ServiceArea>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<Coordinates> _tmpCoordinates;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCoordinates);
            }
            _tmpCoordinates = __converters.toCoordinateList(_tmp);
            _result.add(new ServiceArea(_tmpId,_tmpName,_tmpCoordinates));
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement is reused on later invalidations.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
