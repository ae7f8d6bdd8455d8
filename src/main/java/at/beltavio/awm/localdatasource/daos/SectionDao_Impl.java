/*
 * Maps Section objects to and from rows of the section table through Room. Every write goes
 * through one insertion adapter built in the constructor. Its INSERT OR REPLACE statement binds
 * ten columns, and the shared Converters instance turns three of them into text. The two
 * suspending insert methods run that adapter inside an explicit transaction. Reads come in three
 * forms that share the same row-to-Section mapping: a blocking query joined through
 * tour_section_join, a suspending query for every row, and a LiveData that reruns the full query
 * whenever Room reports that the section table changed.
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
import at.beltavio.awm.localdatasource.models.Intersection;
import at.beltavio.awm.localdatasource.models.Section;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class SectionDao_Impl implements SectionDao {
  /**
   * Database handle shared by the adapter and every query; all transactions and cursors used here
   * come from it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert, so the statement text from
   * createQuery is compiled once and rebound per Section.
   */
  private final EntityInsertionAdapter<Section> __insertionAdapterOfSection;

  /**
   * One converter instance serves both directions: object fields become text on write, and text is
   * turned back into Intersection objects and coordinate lists on read.
   */
  private final Converters __converters = new Converters();

  public SectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSection = new EntityInsertionAdapter<Section>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting row be replaced rather than raising an error, so
        // inserting a Section again acts as an overwrite. The column order here fixes the 1-based
        // indexes used in bind.
        return "INSERT OR REPLACE INTO `Section` (`id`,`startIntersectionId`,`start`,`endIntersectionId`,`end`,`nodes`,`street`,`sequence`,`housenumber`,`isSaltSpreadingProhibited`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        // Indexes are 1-based and follow the column list in createQuery, so adding or reordering a
        // column means changing both places together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStartIntersectionId());
        // start is stored as the converter's text form, and a null result is written as SQL NULL
        // rather than passed to bindString.
        final String _tmp = __converters.toString(value.getStart());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getEndIntersectionId());
        final String _tmp_1 = __converters.toString(value.getEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // The whole nodes list is packed into a single text column by the converter and unpacked
        // again by toCoordinateList on read.
        final String _tmp_2 = __converters.toCoordinateListString(value.getNodes());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // Optional text columns bind SQL NULL explicitly, so bindString only ever receives
        // non-null values.
        if (value.getStreet() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStreet());
        }
        stmt.bindLong(8, value.getSequence());
        if (value.getHousenumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHousenumber());
        }
        // The boolean is stored as 1 or 0; reads treat any nonzero value as true.
        final int _tmp_3 = value.isSaltSpreadingProhibited() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
      }
    };
  }

  /**
   * Returns an empty list, so no converter classes are declared for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final Section section, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSection.insert(section);
          // Reached only if the insert did not throw. If this line is skipped, endTransaction in
          // finally rolls the write back instead of committing it.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<Section> sections,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSection.insert(sections);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<Section> getSectionsForTour(final int tourId) {
    final String _sql = "\n"
            + "        SELECT section.* FROM section, tour_section_join\n"
            + "        WHERE tour_section_join.tourId = ? AND tour_section_join.sectionId = section.id\n"
            + "        ";
    // Takes a pooled query object sized for one argument. It must be handed back with release in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tourId);
    // Fails fast when called from inside a suspending transaction, where a blocking query on this
    // thread is not allowed.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // if the result lacks a column. Because only section.* is selected, the join table's columns
      // never appear in the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartIntersectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "startIntersectionId");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEndIntersectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "endIntersectionId");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfNodes = CursorUtil.getColumnIndexOrThrow(_cursor, "nodes");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
      final int _cursorIndexOfIsSaltSpreadingProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaltSpreadingProhibited");
      // getCount only sizes the list up front; the list ends with one Section per row.
      final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpStartIntersectionId;
        _tmpStartIntersectionId = _cursor.getInt(_cursorIndexOfStartIntersectionId);
        final Intersection _tmpStart;
        final String _tmp;
        // A NULL column is handed to the converter as null rather than read with getString.
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStart);
        }
        _tmpStart = __converters.toIntersection(_tmp);
        final int _tmpEndIntersectionId;
        _tmpEndIntersectionId = _cursor.getInt(_cursorIndexOfEndIntersectionId);
        final Intersection _tmpEnd;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEnd);
        }
        _tmpEnd = __converters.toIntersection(_tmp_1);
        final List<Coordinates> _tmpNodes;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNodes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNodes);
        }
        _tmpNodes = __converters.toCoordinateList(_tmp_2);
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final String _tmpHousenumber;
        if (_cursor.isNull(_cursorIndexOfHousenumber)) {
          _tmpHousenumber = null;
        } else {
          _tmpHousenumber = _cursor.getString(_cursorIndexOfHousenumber);
        }
        final boolean _tmpIsSaltSpreadingProhibited;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSaltSpreadingProhibited);
        // Reverses the 1/0 encoding from bind: for example, 1 reads as true and 0 reads as false.
        _tmpIsSaltSpreadingProhibited = _tmp_3 != 0;
        // Arguments are positional, so their order must match the Section constructor exactly.
        _result.add(new Section(_tmpId,_tmpStartIntersectionId,_tmpStart,_tmpEndIntersectionId,_tmpEnd,_tmpNodes,_tmpStreet,_tmpSequence,_tmpHousenumber,_tmpIsSaltSpreadingProhibited));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when a converter
      // or constructor throws during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAll(final Continuation<? super List<Section>> $completion) {
    final String _sql = "SELECT * FROM section";
    // Acquired before the callable runs and released only in its finally block, after the single
    // execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Section>>() {
      @Override
      public List<Section> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartIntersectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "startIntersectionId");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEndIntersectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "endIntersectionId");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfNodes = CursorUtil.getColumnIndexOrThrow(_cursor, "nodes");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfIsSaltSpreadingProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaltSpreadingProhibited");
          final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpStartIntersectionId;
            _tmpStartIntersectionId = _cursor.getInt(_cursorIndexOfStartIntersectionId);
            final Intersection _tmpStart;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStart);
            }
            _tmpStart = __converters.toIntersection(_tmp);
            final int _tmpEndIntersectionId;
            _tmpEndIntersectionId = _cursor.getInt(_cursorIndexOfEndIntersectionId);
            final Intersection _tmpEnd;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEnd);
            }
            _tmpEnd = __converters.toIntersection(_tmp_1);
            final List<Coordinates> _tmpNodes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNodes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNodes);
            }
            _tmpNodes = __converters.toCoordinateList(_tmp_2);
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpHousenumber;
            if (_cursor.isNull(_cursorIndexOfHousenumber)) {
              _tmpHousenumber = null;
            } else {
              _tmpHousenumber = _cursor.getString(_cursorIndexOfHousenumber);
            }
            final boolean _tmpIsSaltSpreadingProhibited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSaltSpreadingProhibited);
            _tmpIsSaltSpreadingProhibited = _tmp_3 != 0;
            _result.add(new Section(_tmpId,_tmpStartIntersectionId,_tmpStart,_tmpEndIntersectionId,_tmpEnd,_tmpNodes,_tmpStreet,_tmpSequence,_tmpHousenumber,_tmpIsSaltSpreadingProhibited));
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after use because this query runs exactly once.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData getAllLive() {
    final String _sql = "SELECT * FROM section";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table names listed here decide which writes cause a re-query; a query that read more
    // tables would need them added.
    return __db.getInvalidationTracker().createLiveData(new String[]{"section"}, new Callable<List<Section>>() {
      @Override
      public List<Section> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartIntersectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "startIntersectionId");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEndIntersectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "endIntersectionId");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfNodes = CursorUtil.getColumnIndexOrThrow(_cursor, "nodes");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfHousenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "housenumber");
          final int _cursorIndexOfIsSaltSpreadingProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaltSpreadingProhibited");
          final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpStartIntersectionId;
            _tmpStartIntersectionId = _cursor.getInt(_cursorIndexOfStartIntersectionId);
            final Intersection _tmpStart;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStart);
            }
            _tmpStart = __converters.toIntersection(_tmp);
            final int _tmpEndIntersectionId;
            _tmpEndIntersectionId = _cursor.getInt(_cursorIndexOfEndIntersectionId);
            final Intersection _tmpEnd;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEnd);
            }
            _tmpEnd = __converters.toIntersection(_tmp_1);
            final List<Coordinates> _tmpNodes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNodes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNodes);
            }
            _tmpNodes = __converters.toCoordinateList(_tmp_2);
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpHousenumber;
            if (_cursor.isNull(_cursorIndexOfHousenumber)) {
              _tmpHousenumber = null;
            } else {
              _tmpHousenumber = _cursor.getString(_cursorIndexOfHousenumber);
            }
            final boolean _tmpIsSaltSpreadingProhibited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSaltSpreadingProhibited);
            _tmpIsSaltSpreadingProhibited = _tmp_3 != 0;
            _result.add(new Section(_tmpId,_tmpStartIntersectionId,_tmpStart,_tmpEndIntersectionId,_tmpEnd,_tmpNodes,_tmpStreet,_tmpSequence,_tmpHousenumber,_tmpIsSaltSpreadingProhibited));
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must stay acquired because the
          // callable runs again on every invalidation.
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
