/*
 * Reads rows of the binFractionView view from a Room database and turns each one into a
 * BinFractionView. The Continuation methods that query directly acquire a pooled RoomSQLiteQuery,
 * bind their arguments, and hand a Callable to CoroutinesRoom.execute, which resumes the
 * Continuation with the list. That Callable closes the cursor and releases the statement in a
 * finally block. The paged methods bind their statement up front and give it, with the database,
 * to a LimitOffsetPagingSource whose convertRows maps the cursor it is handed. Every mapping looks
 * up column indexes by name once, then walks the rows, keeping NULL as null for nullable columns.
 */
package at.beltavio.awm.localdatasource.daos;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;


import androidx.paging.PagingSource;

import datasource.LimitOffsetPagingSource;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import at.beltavio.awm.localdatasource.views.BinFractionView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the BinFractionViewDao queries over one RoomDatabase and holds no other state; every
 * call acquires its own statement from the pool.
 */
public final class BinFractionViewDao_Impl implements BinFractionViewDao {
  /**
   * Database that every query here runs against; it is also handed to each paging source.
   */
  private final RoomDatabase __db;

  public BinFractionViewDao_Impl(RoomDatabase db) {
    this.__db = db;
  }

  /**
   * Returns all view rows whose binCollectionPointId equals the id. Because the parameter is a
   * primitive int it can never bind NULL, unlike getForBinCollectionPointId, which runs the same
   * SQL. The Object returned is what CoroutinesRoom.execute returns for the Continuation: either
   * the list or Kotlin's suspension marker.
   */
  @Override
  public Object getByCollectionPointId(final int collectionPointId,
      final Continuation<? super List<BinFractionView>> $completion) {
    final String _sql = "SELECT * FROM binFractionView WHERE binCollectionPointId=?";
    // unused reference to the shared statement pool
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    // Takes a statement sized for one argument from Room's shared pool; it has to go back through
    // release once the cursor is finished, which the finally block in the Callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, as in SQLite.
    int _argIndex = 1;
    // binds the id and creates the cancellation signal for the query
    final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, _argIndex, collectionPointId);
    // The false argument runs the read outside a transaction, and execute cancels the signal if
    // the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BinFractionView>>() {
      @Override
      public List<BinFractionView> call() throws Exception {
        // The false flag asks for the live cursor rather than an in-memory copy, and the null
        // means this call takes no cancellation signal of its own.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, and rows are then read by
          // position. A column missing from the view makes this throw before any row is read, so
          // there are no partial results.
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfBinLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "binLocalId");
          final int _cursorIndexOfBinChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "binChipnumber");
          final int _cursorIndexOfBinVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "binVolume");
          final int _cursorIndexOfBinCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "binCollectionsPerYear");
          final int _cursorIndexOfBinCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "binCollectionPointId");
          final int _cursorIndexOfBinName = CursorUtil.getColumnIndexOrThrow(_cursor, "binName");
          final int _cursorIndexOfBinDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "binDescription");
          final int _cursorIndexOfBinFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "binFractionId");
          final int _cursorIndexOfBinFractionName = CursorUtil.getColumnIndexOrThrow(_cursor, "binFractionName");
          final int _cursorIndexOfBinFractionColor = CursorUtil.getColumnIndexOrThrow(_cursor, "binFractionColor");
          // Presized to the row count; a query with no matches returns an empty list, not null.
          final List<BinFractionView> _result = new ArrayList<BinFractionView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BinFractionView _item;
            final Integer _tmpBinId;
            // Nullable integer columns are checked with isNull first, because getInt would give 0
            // for a NULL and make a missing id look like the id 0.
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final int _tmpBinLocalId;
            // binLocalId, binCollectionsPerYear and binFractionId are read straight into int with
            // no isNull check, so a NULL in them becomes 0 rather than null.
            _tmpBinLocalId = _cursor.getInt(_cursorIndexOfBinLocalId);
            final String _tmpBinChipnumber;
            if (_cursor.isNull(_cursorIndexOfBinChipnumber)) {
              _tmpBinChipnumber = null;
            } else {
              _tmpBinChipnumber = _cursor.getString(_cursorIndexOfBinChipnumber);
            }
            final Integer _tmpBinVolume;
            if (_cursor.isNull(_cursorIndexOfBinVolume)) {
              _tmpBinVolume = null;
            } else {
              _tmpBinVolume = _cursor.getInt(_cursorIndexOfBinVolume);
            }
            final int _tmpBinCollectionsPerYear;
            _tmpBinCollectionsPerYear = _cursor.getInt(_cursorIndexOfBinCollectionsPerYear);
            final Integer _tmpBinCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfBinCollectionPointId)) {
              _tmpBinCollectionPointId = null;
            } else {
              _tmpBinCollectionPointId = _cursor.getInt(_cursorIndexOfBinCollectionPointId);
            }
            final String _tmpBinName;
            if (_cursor.isNull(_cursorIndexOfBinName)) {
              _tmpBinName = null;
            } else {
              _tmpBinName = _cursor.getString(_cursorIndexOfBinName);
            }
            final String _tmpBinDescription;
            if (_cursor.isNull(_cursorIndexOfBinDescription)) {
              _tmpBinDescription = null;
            } else {
              _tmpBinDescription = _cursor.getString(_cursorIndexOfBinDescription);
            }
            final int _tmpBinFractionId;
            _tmpBinFractionId = _cursor.getInt(_cursorIndexOfBinFractionId);
            final String _tmpBinFractionName;
            if (_cursor.isNull(_cursorIndexOfBinFractionName)) {
              _tmpBinFractionName = null;
            } else {
              _tmpBinFractionName = _cursor.getString(_cursorIndexOfBinFractionName);
            }
            final String _tmpBinFractionColor;
            if (_cursor.isNull(_cursorIndexOfBinFractionColor)) {
              _tmpBinFractionColor = null;
            } else {
              _tmpBinFractionColor = _cursor.getString(_cursorIndexOfBinFractionColor);
            }
            // The description is read before the fraction id but passed last, after the color,
            // because the constructor's parameter order differs from the read order. A new column
            // must be placed by constructor position, not by where it is read.
            _item = new BinFractionView(_tmpBinId,_tmpBinLocalId,_tmpBinChipnumber,_tmpBinVolume,_tmpBinCollectionsPerYear,_tmpBinCollectionPointId,_tmpBinName,_tmpBinFractionId,_tmpBinFractionName,_tmpBinFractionColor,_tmpBinDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement returns to the pool, so nothing is reading
          // through the statement when it is reused; both steps run even when a column lookup or a
          // read throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Delegates to the interface's own default body through Kotlin's DefaultImpls class, passing
   * this instance as the receiver, so any DAO calls that body makes come back to the methods of
   * this class.
   */
  @Override
  public Object getByCollectionPointIdsAndFractionIds(final List<Integer> collectionPointIds,
      final List<Integer> fractionIds, final Continuation<? super List<BinFractionView>> $completion) {
    return BinFractionViewDao.DefaultImpls.getByCollectionPointIdsAndFractionIds(BinFractionViewDao_Impl.this, collectionPointIds, fractionIds, $completion);
  }

  /**
   * Selects rows whose collection point is in one list and whose fraction is in another, with no
   * row limit; both conditions must hold. Each list gets its own group of placeholders, so the SQL
   * text changes with the list sizes.
   */
  @Override
  public Object getByCollectionPointIdsAndFractionIdsWithoutLimit(
      final List<Integer> collectionPointIds, final List<Integer> fractionIds,
      final Continuation<? super List<BinFractionView>> $completion) {
    final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("SELECT * FROM binFractionView WHERE binCollectionPointId IN(");
    final int _inputSize = collectionPointIds.size();
    // Appends one ? per element, separated by commas. For example, collectionPointIds [4, 7] and
    // fractionIds [1] produce 'IN(?,?) AND binFractionId IN(?)' with three arguments. An empty
    // list leaves 'IN()', which SQLite treats as matching nothing, so the result is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND binFractionId IN(");
    final int _inputSize_1 = fractionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    // The argument count is the sum of both list sizes; the leading 0 means no fixed arguments
    // come before the lists.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Collection point ids fill positions 1 up to the first list's size, in list order; a null
    // element binds SQL NULL, which an IN test never matches.
    for (Integer _item : collectionPointIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Resets the position to just after the collection point ids, so the fraction ids fill the
    // second placeholder group; in the example above the single fraction id binds at position 3.
    _argIndex = 1 + _inputSize;
    for (Integer _item_1 : fractionIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The row mapping below matches getByCollectionPointId column for column; a change to
    // BinFractionView's columns has to be made in each of the five mappings in this class.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BinFractionView>>() {
      @Override
      public List<BinFractionView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfBinLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "binLocalId");
          final int _cursorIndexOfBinChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "binChipnumber");
          final int _cursorIndexOfBinVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "binVolume");
          final int _cursorIndexOfBinCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "binCollectionsPerYear");
          final int _cursorIndexOfBinCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "binCollectionPointId");
          final int _cursorIndexOfBinName = CursorUtil.getColumnIndexOrThrow(_cursor, "binName");
          final int _cursorIndexOfBinDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "binDescription");
          final int _cursorIndexOfBinFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "binFractionId");
          final int _cursorIndexOfBinFractionName = CursorUtil.getColumnIndexOrThrow(_cursor, "binFractionName");
          final int _cursorIndexOfBinFractionColor = CursorUtil.getColumnIndexOrThrow(_cursor, "binFractionColor");
          final List<BinFractionView> _result = new ArrayList<BinFractionView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BinFractionView _item_2;
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final int _tmpBinLocalId;
            _tmpBinLocalId = _cursor.getInt(_cursorIndexOfBinLocalId);
            final String _tmpBinChipnumber;
            if (_cursor.isNull(_cursorIndexOfBinChipnumber)) {
              _tmpBinChipnumber = null;
            } else {
              _tmpBinChipnumber = _cursor.getString(_cursorIndexOfBinChipnumber);
            }
            final Integer _tmpBinVolume;
            if (_cursor.isNull(_cursorIndexOfBinVolume)) {
              _tmpBinVolume = null;
            } else {
              _tmpBinVolume = _cursor.getInt(_cursorIndexOfBinVolume);
            }
            final int _tmpBinCollectionsPerYear;
            _tmpBinCollectionsPerYear = _cursor.getInt(_cursorIndexOfBinCollectionsPerYear);
            final Integer _tmpBinCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfBinCollectionPointId)) {
              _tmpBinCollectionPointId = null;
            } else {
              _tmpBinCollectionPointId = _cursor.getInt(_cursorIndexOfBinCollectionPointId);
            }
            final String _tmpBinName;
            if (_cursor.isNull(_cursorIndexOfBinName)) {
              _tmpBinName = null;
            } else {
              _tmpBinName = _cursor.getString(_cursorIndexOfBinName);
            }
            final String _tmpBinDescription;
            if (_cursor.isNull(_cursorIndexOfBinDescription)) {
              _tmpBinDescription = null;
            } else {
              _tmpBinDescription = _cursor.getString(_cursorIndexOfBinDescription);
            }
            final int _tmpBinFractionId;
            _tmpBinFractionId = _cursor.getInt(_cursorIndexOfBinFractionId);
            final String _tmpBinFractionName;
            if (_cursor.isNull(_cursorIndexOfBinFractionName)) {
              _tmpBinFractionName = null;
            } else {
              _tmpBinFractionName = _cursor.getString(_cursorIndexOfBinFractionName);
            }
            final String _tmpBinFractionColor;
            if (_cursor.isNull(_cursorIndexOfBinFractionColor)) {
              _tmpBinFractionColor = null;
            } else {
              _tmpBinFractionColor = _cursor.getString(_cursorIndexOfBinFractionColor);
            }
            _item_2 = new BinFractionView(_tmpBinId,_tmpBinLocalId,_tmpBinChipnumber,_tmpBinVolume,_tmpBinCollectionsPerYear,_tmpBinCollectionPointId,_tmpBinName,_tmpBinFractionId,_tmpBinFractionName,_tmpBinFractionColor,_tmpBinDescription);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          // Runs whether the Callable returns or throws, so the pooled statement is handed back
          // once the query has run.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Builds a paging source over rows whose fraction is in fractionIds. The SQL has no LIMIT or
   * OFFSET of its own, and the statement is bound once here before it is handed to the source.
   */
  @Override
  public PagingSource getByFractionIdsPaged(final List<Integer> fractionIds) {
    final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("SELECT * FROM binFractionView WHERE binFractionId IN(");
    final int _inputSize = fractionIds.size();
    // One placeholder per id, so three ids give 'IN(?,?,?)'; an empty list yields 'IN()', which
    // returns no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in list order from position 1; a null element binds SQL NULL and matches no
    // row.
    for (Integer _item : fractionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Passes the bound statement, the database and the name of the view this query reads.
    return new LimitOffsetPagingSource<BinFractionView>(_statement,__db,"binFractionView") {
      @Override
      public List<BinFractionView> convertRows(Cursor cursor) {
        final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(cursor, "binId");
        final int _cursorIndexOfBinLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "binLocalId");
        final int _cursorIndexOfBinChipnumber = CursorUtil.getColumnIndexOrThrow(cursor, "binChipnumber");
        final int _cursorIndexOfBinVolume = CursorUtil.getColumnIndexOrThrow(cursor, "binVolume");
        final int _cursorIndexOfBinCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(cursor, "binCollectionsPerYear");
        final int _cursorIndexOfBinCollectionPointId = CursorUtil.getColumnIndexOrThrow(cursor, "binCollectionPointId");
        final int _cursorIndexOfBinName = CursorUtil.getColumnIndexOrThrow(cursor, "binName");
        final int _cursorIndexOfBinDescription = CursorUtil.getColumnIndexOrThrow(cursor, "binDescription");
        final int _cursorIndexOfBinFractionId = CursorUtil.getColumnIndexOrThrow(cursor, "binFractionId");
        final int _cursorIndexOfBinFractionName = CursorUtil.getColumnIndexOrThrow(cursor, "binFractionName");
        final int _cursorIndexOfBinFractionColor = CursorUtil.getColumnIndexOrThrow(cursor, "binFractionColor");
        final List<BinFractionView> _result = new ArrayList<BinFractionView>(cursor.getCount());
        while (cursor.moveToNext()) {
          final BinFractionView _item_1;
          final Integer _tmpBinId;
          if (cursor.isNull(_cursorIndexOfBinId)) {
            _tmpBinId = null;
          } else {
            _tmpBinId = cursor.getInt(_cursorIndexOfBinId);
          }
          final int _tmpBinLocalId;
          _tmpBinLocalId = cursor.getInt(_cursorIndexOfBinLocalId);
          final String _tmpBinChipnumber;
          if (cursor.isNull(_cursorIndexOfBinChipnumber)) {
            _tmpBinChipnumber = null;
          } else {
            _tmpBinChipnumber = cursor.getString(_cursorIndexOfBinChipnumber);
          }
          final Integer _tmpBinVolume;
          if (cursor.isNull(_cursorIndexOfBinVolume)) {
            _tmpBinVolume = null;
          } else {
            _tmpBinVolume = cursor.getInt(_cursorIndexOfBinVolume);
          }
          final int _tmpBinCollectionsPerYear;
          _tmpBinCollectionsPerYear = cursor.getInt(_cursorIndexOfBinCollectionsPerYear);
          final Integer _tmpBinCollectionPointId;
          if (cursor.isNull(_cursorIndexOfBinCollectionPointId)) {
            _tmpBinCollectionPointId = null;
          } else {
            _tmpBinCollectionPointId = cursor.getInt(_cursorIndexOfBinCollectionPointId);
          }
          final String _tmpBinName;
          if (cursor.isNull(_cursorIndexOfBinName)) {
            _tmpBinName = null;
          } else {
            _tmpBinName = cursor.getString(_cursorIndexOfBinName);
          }
          final String _tmpBinDescription;
          if (cursor.isNull(_cursorIndexOfBinDescription)) {
            _tmpBinDescription = null;
          } else {
            _tmpBinDescription = cursor.getString(_cursorIndexOfBinDescription);
          }
          final int _tmpBinFractionId;
          _tmpBinFractionId = cursor.getInt(_cursorIndexOfBinFractionId);
          final String _tmpBinFractionName;
          if (cursor.isNull(_cursorIndexOfBinFractionName)) {
            _tmpBinFractionName = null;
          } else {
            _tmpBinFractionName = cursor.getString(_cursorIndexOfBinFractionName);
          }
          final String _tmpBinFractionColor;
          if (cursor.isNull(_cursorIndexOfBinFractionColor)) {
            _tmpBinFractionColor = null;
          } else {
            _tmpBinFractionColor = cursor.getString(_cursorIndexOfBinFractionColor);
          }
          _item_1 = new BinFractionView(_tmpBinId,_tmpBinLocalId,_tmpBinChipnumber,_tmpBinVolume,_tmpBinCollectionsPerYear,_tmpBinCollectionPointId,_tmpBinName,_tmpBinFractionId,_tmpBinFractionName,_tmpBinFractionColor,_tmpBinDescription);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  /**
   * Full-text search over bins: joins the view to the binfts table on the local id, keeps the rows
   * where binfts matches the query text, and pages them through a LimitOffsetPagingSource.
   */
  @Override
  public PagingSource getFilteredPaged(final String query) {
    // SQLite matches table names without regard to case, so binfractionview is the same view as
    // binFractionView elsewhere. Using the FTS table name on the left of MATCH searches all of its
    // indexed columns. SELECT * returns the columns of both tables, and the mapping below picks
    // out the view's columns by name.
    final String _sql = "\n"
            + "        SELECT * FROM binfractionview        \n"
            + "        JOIN binfts ON binfractionview.binLocalId = binfts.localId \n"
            + "        WHERE binfts MATCH ?\n"
            + "        ";
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds SQL NULL; otherwise the text is bound as it is, so any full-text syntax
    // in it, such as operators or quotes, is interpreted by MATCH and not matched literally.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Both tables the join reads are passed, not just the view.
    return new LimitOffsetPagingSource<BinFractionView>(_statement,__db,"binfractionview","binfts") {
      @Override
      public List<BinFractionView> convertRows(Cursor cursor) {
        final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(cursor, "binId");
        final int _cursorIndexOfBinLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "binLocalId");
        final int _cursorIndexOfBinChipnumber = CursorUtil.getColumnIndexOrThrow(cursor, "binChipnumber");
        final int _cursorIndexOfBinVolume = CursorUtil.getColumnIndexOrThrow(cursor, "binVolume");
        final int _cursorIndexOfBinCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(cursor, "binCollectionsPerYear");
        final int _cursorIndexOfBinCollectionPointId = CursorUtil.getColumnIndexOrThrow(cursor, "binCollectionPointId");
        final int _cursorIndexOfBinName = CursorUtil.getColumnIndexOrThrow(cursor, "binName");
        final int _cursorIndexOfBinDescription = CursorUtil.getColumnIndexOrThrow(cursor, "binDescription");
        final int _cursorIndexOfBinFractionId = CursorUtil.getColumnIndexOrThrow(cursor, "binFractionId");
        final int _cursorIndexOfBinFractionName = CursorUtil.getColumnIndexOrThrow(cursor, "binFractionName");
        final int _cursorIndexOfBinFractionColor = CursorUtil.getColumnIndexOrThrow(cursor, "binFractionColor");
        final List<BinFractionView> _result = new ArrayList<BinFractionView>(cursor.getCount());
        while (cursor.moveToNext()) {
          final BinFractionView _item;
          final Integer _tmpBinId;
          if (cursor.isNull(_cursorIndexOfBinId)) {
            _tmpBinId = null;
          } else {
            _tmpBinId = cursor.getInt(_cursorIndexOfBinId);
          }
          final int _tmpBinLocalId;
          _tmpBinLocalId = cursor.getInt(_cursorIndexOfBinLocalId);
          final String _tmpBinChipnumber;
          if (cursor.isNull(_cursorIndexOfBinChipnumber)) {
            _tmpBinChipnumber = null;
          } else {
            _tmpBinChipnumber = cursor.getString(_cursorIndexOfBinChipnumber);
          }
          final Integer _tmpBinVolume;
          if (cursor.isNull(_cursorIndexOfBinVolume)) {
            _tmpBinVolume = null;
          } else {
            _tmpBinVolume = cursor.getInt(_cursorIndexOfBinVolume);
          }
          final int _tmpBinCollectionsPerYear;
          _tmpBinCollectionsPerYear = cursor.getInt(_cursorIndexOfBinCollectionsPerYear);
          final Integer _tmpBinCollectionPointId;
          if (cursor.isNull(_cursorIndexOfBinCollectionPointId)) {
            _tmpBinCollectionPointId = null;
          } else {
            _tmpBinCollectionPointId = cursor.getInt(_cursorIndexOfBinCollectionPointId);
          }
          final String _tmpBinName;
          if (cursor.isNull(_cursorIndexOfBinName)) {
            _tmpBinName = null;
          } else {
            _tmpBinName = cursor.getString(_cursorIndexOfBinName);
          }
          final String _tmpBinDescription;
          if (cursor.isNull(_cursorIndexOfBinDescription)) {
            _tmpBinDescription = null;
          } else {
            _tmpBinDescription = cursor.getString(_cursorIndexOfBinDescription);
          }
          final int _tmpBinFractionId;
          _tmpBinFractionId = cursor.getInt(_cursorIndexOfBinFractionId);
          final String _tmpBinFractionName;
          if (cursor.isNull(_cursorIndexOfBinFractionName)) {
            _tmpBinFractionName = null;
          } else {
            _tmpBinFractionName = cursor.getString(_cursorIndexOfBinFractionName);
          }
          final String _tmpBinFractionColor;
          if (cursor.isNull(_cursorIndexOfBinFractionColor)) {
            _tmpBinFractionColor = null;
          } else {
            _tmpBinFractionColor = cursor.getString(_cursorIndexOfBinFractionColor);
          }
          _item = new BinFractionView(_tmpBinId,_tmpBinLocalId,_tmpBinChipnumber,_tmpBinVolume,_tmpBinCollectionsPerYear,_tmpBinCollectionPointId,_tmpBinName,_tmpBinFractionId,_tmpBinFractionName,_tmpBinFractionColor,_tmpBinDescription);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Same SQL as getByCollectionPointId, but the id can be null. A null id binds SQL NULL, and '='
   * with NULL is never true in SQL, so a null id returns an empty list, not the rows whose
   * collection point is unset.
   */
  @Override
  public Object getForBinCollectionPointId(final Integer collectionPointId,
      final Continuation<? super List<BinFractionView>> $completion) {
    final String _sql = "SELECT * FROM binFractionView WHERE binCollectionPointId=?";
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (collectionPointId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, collectionPointId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BinFractionView>>() {
      @Override
      public List<BinFractionView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBinId = CursorUtil.getColumnIndexOrThrow(_cursor, "binId");
          final int _cursorIndexOfBinLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "binLocalId");
          final int _cursorIndexOfBinChipnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "binChipnumber");
          final int _cursorIndexOfBinVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "binVolume");
          final int _cursorIndexOfBinCollectionsPerYear = CursorUtil.getColumnIndexOrThrow(_cursor, "binCollectionsPerYear");
          final int _cursorIndexOfBinCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "binCollectionPointId");
          final int _cursorIndexOfBinName = CursorUtil.getColumnIndexOrThrow(_cursor, "binName");
          final int _cursorIndexOfBinDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "binDescription");
          final int _cursorIndexOfBinFractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "binFractionId");
          final int _cursorIndexOfBinFractionName = CursorUtil.getColumnIndexOrThrow(_cursor, "binFractionName");
          final int _cursorIndexOfBinFractionColor = CursorUtil.getColumnIndexOrThrow(_cursor, "binFractionColor");
          final List<BinFractionView> _result = new ArrayList<BinFractionView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BinFractionView _item;
            final Integer _tmpBinId;
            if (_cursor.isNull(_cursorIndexOfBinId)) {
              _tmpBinId = null;
            } else {
              _tmpBinId = _cursor.getInt(_cursorIndexOfBinId);
            }
            final int _tmpBinLocalId;
            _tmpBinLocalId = _cursor.getInt(_cursorIndexOfBinLocalId);
            final String _tmpBinChipnumber;
            if (_cursor.isNull(_cursorIndexOfBinChipnumber)) {
              _tmpBinChipnumber = null;
            } else {
              _tmpBinChipnumber = _cursor.getString(_cursorIndexOfBinChipnumber);
            }
            final Integer _tmpBinVolume;
            if (_cursor.isNull(_cursorIndexOfBinVolume)) {
              _tmpBinVolume = null;
            } else {
              _tmpBinVolume = _cursor.getInt(_cursorIndexOfBinVolume);
            }
            final int _tmpBinCollectionsPerYear;
            _tmpBinCollectionsPerYear = _cursor.getInt(_cursorIndexOfBinCollectionsPerYear);
            final Integer _tmpBinCollectionPointId;
            if (_cursor.isNull(_cursorIndexOfBinCollectionPointId)) {
              _tmpBinCollectionPointId = null;
            } else {
              _tmpBinCollectionPointId = _cursor.getInt(_cursorIndexOfBinCollectionPointId);
            }
            final String _tmpBinName;
            if (_cursor.isNull(_cursorIndexOfBinName)) {
              _tmpBinName = null;
            } else {
              _tmpBinName = _cursor.getString(_cursorIndexOfBinName);
            }
            final String _tmpBinDescription;
            if (_cursor.isNull(_cursorIndexOfBinDescription)) {
              _tmpBinDescription = null;
            } else {
              _tmpBinDescription = _cursor.getString(_cursorIndexOfBinDescription);
            }
            final int _tmpBinFractionId;
            _tmpBinFractionId = _cursor.getInt(_cursorIndexOfBinFractionId);
            final String _tmpBinFractionName;
            if (_cursor.isNull(_cursorIndexOfBinFractionName)) {
              _tmpBinFractionName = null;
            } else {
              _tmpBinFractionName = _cursor.getString(_cursorIndexOfBinFractionName);
            }
            final String _tmpBinFractionColor;
            if (_cursor.isNull(_cursorIndexOfBinFractionColor)) {
              _tmpBinFractionColor = null;
            } else {
              _tmpBinFractionColor = _cursor.getString(_cursorIndexOfBinFractionColor);
            }
            _item = new BinFractionView(_tmpBinId,_tmpBinLocalId,_tmpBinChipnumber,_tmpBinVolume,_tmpBinCollectionsPerYear,_tmpBinCollectionPointId,_tmpBinName,_tmpBinFractionId,_tmpBinFractionName,_tmpBinFractionColor,_tmpBinDescription);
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
   * Returns an empty list because every column here is read as int, Integer or String, with no
   * type converter involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
