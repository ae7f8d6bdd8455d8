/*
 * Stores and reads link rows in the PointRoutePointCollectionPoint table for Room, where each row
 * holds three ints: pointRoutePointId, collectionPointId and tourId. The constructor builds the
 * insert, update and delete statements once, and every write later reuses them. Each write runs
 * through CoroutinesRoom.execute with the transaction flag set, and wraps its statement in begin,
 * mark-successful and end calls on the one shared RoomDatabase. Each read first acquires a pooled
 * query and binds its parameters on the caller's thread. It then runs the cursor off that thread,
 * maps each row into a new entity, and closes and releases everything in finally blocks. The
 * insertOrUpdate overloads hand off to the interface's default logic inside
 * RoomDatabaseKt.withTransaction, so all of its steps commit or roll back together.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;


import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import at.beltavio.awm.localdatasource.models.PointRoutePointCollectionPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointRoutePointCollectionPointDao_Impl implements PointRoutePointCollectionPointDao {
    /**
     * The one database that every adapter compiles against and every transaction begins on. It is
     * handed in by the caller and never replaced.
     */
    private final RoomDatabase __db;

    /**
     * Used by insert. INSERT OR REPLACE makes SQLite delete any row that conflicts on a unique or
     * primary key and then write the new row, so the insert does not fail on a clash.
     */
    private final EntityInsertionAdapter<PointRoutePointCollectionPoint> __insertionAdapterOfPointRoutePointCollectionPoint;

    /**
     * Used by both insertIgnore overloads. With INSERT OR IGNORE a conflicting row is skipped
     * without error, and Android then reports -1 instead of a row id for that entity.
     */
    private final EntityInsertionAdapter<PointRoutePointCollectionPoint> __insertionAdapterOfPointRoutePointCollectionPoint_1;

    /**
     * Used by both updateIgnore overloads. Both the SET part and the WHERE part bind the entity's
     * own three values, so a row is touched only when all three columns already equal them.
     */
    private final EntityDeletionOrUpdateAdapter<PointRoutePointCollectionPoint> __updateAdapterOfPointRoutePointCollectionPoint;

    /**
     * One DELETE statement shared by every deleteAll call. It must be taken with acquire and given
     * back with release, so that concurrent callers do not bind or run the same compiled statement
     * at once.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PointRoutePointCollectionPointDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPointRoutePointCollectionPoint = new EntityInsertionAdapter<PointRoutePointCollectionPoint>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes used below: 1 is pointRoutePointId,
                // 2 is collectionPointId, 3 is tourId.
                return "INSERT OR REPLACE INTO `PointRoutePointCollectionPoint` (`pointRoutePointId`,`collectionPointId`,`tourId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PointRoutePointCollectionPoint entity) {
                // The int getters widen to long for bindLong, so every int value is stored
                // exactly.
                statement.bindLong(1, entity.getPointRoutePointId());
                statement.bindLong(2, entity.getCollectionPointId());
                statement.bindLong(3, entity.getTourId());
            }
        };
        this.__insertionAdapterOfPointRoutePointCollectionPoint_1 = new EntityInsertionAdapter<PointRoutePointCollectionPoint>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `PointRoutePointCollectionPoint` (`pointRoutePointId`,`collectionPointId`,`tourId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PointRoutePointCollectionPoint entity) {
                statement.bindLong(1, entity.getPointRoutePointId());
                statement.bindLong(2, entity.getCollectionPointId());
                statement.bindLong(3, entity.getTourId());
            }
        };
        this.__updateAdapterOfPointRoutePointCollectionPoint = new EntityDeletionOrUpdateAdapter<PointRoutePointCollectionPoint>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE makes SQLite skip a row whose update would break a constraint, instead
                // of aborting the whole statement.
                return "UPDATE OR IGNORE `PointRoutePointCollectionPoint` SET `pointRoutePointId` = ?,`collectionPointId` = ?,`tourId` = ? WHERE `pointRoutePointId` = ? AND `collectionPointId` = ? AND `tourId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PointRoutePointCollectionPoint entity) {
                statement.bindLong(1, entity.getPointRoutePointId());
                statement.bindLong(2, entity.getCollectionPointId());
                statement.bindLong(3, entity.getTourId());
                // Indexes 4 to 6 fill the WHERE clause and repeat the values bound to 1 to 3. For
                // example, the entity (7, 12, 3) matches only the row (7, 12, 3).
                statement.bindLong(4, entity.getPointRoutePointId());
                statement.bindLong(5, entity.getCollectionPointId());
                statement.bindLong(6, entity.getTourId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite matches table names case-insensitively, so this lowercase-initial name
                // hits the same table as the backticked name in the other queries.
                final String _query = "DELETE FROM pointRoutePointCollectionPoint";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final PointRoutePointCollectionPoint pointRoutePointCollectionPoint,
            final Continuation<? super Unit> arg1) {
        // The true argument asks Room to run the callable on its transaction executor, so the
        // caller's coroutine suspends and the database work stays off its thread.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in
                // the finally block then rolls the change back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPointRoutePointCollectionPoint.insert(pointRoutePointCollectionPoint);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object updateIgnore(final PointRoutePointCollectionPoint pointRoutePointCollectionPoint,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // An entity that matches no row changes nothing and raises no error; the count
                    // of affected rows is dropped.
                    __updateAdapterOfPointRoutePointCollectionPoint.handle(pointRoutePointCollectionPoint);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object insertIgnore(final PointRoutePointCollectionPoint pointRoutePointCollectionPoint,
            final Continuation<? super Long> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Returns the new row id, or -1 when a conflict made SQLite ignore the insert.
                    Long _result = __insertionAdapterOfPointRoutePointCollectionPoint_1.insertAndReturnId(pointRoutePointCollectionPoint);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object insertOrUpdate(final PointRoutePointCollectionPoint pointRoutePointCollectionPoint,
            final Continuation<? super Unit> arg1) {
        // withTransaction keeps one transaction open across every suspending step of the default
        // logic. A failure partway through therefore undoes all earlier steps in that call.
        return RoomDatabaseKt.withTransaction(__db,
                (__cont) -> callDefaultInsertOrUpdate(pointRoutePointCollectionPoint, __cont), arg1);
    }

    @Override
    public Object insertOrUpdate(final List<PointRoutePointCollectionPoint> pointRoutePointCollectionPoints,
            final Continuation<? super Unit> arg1) {
        // Same as the single-entity overload. The whole list is handled in one transaction, so a
        // failure on one element rolls back the elements already written.
        return RoomDatabaseKt.withTransaction(__db,
                (__cont) -> callDefaultInsertOrUpdateList(pointRoutePointCollectionPoints, __cont), arg1);
    }

    @Override
    public Object insertIgnore(final List<PointRoutePointCollectionPoint> pointRoutePointCollectionPoints,
            final Continuation<? super List<Long>> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Holds one id per input element, in input order, with -1 for each skipped
                    // element. For example, [new, clashing, new] gives [id, -1, id].
                    List<Long> _result = __insertionAdapterOfPointRoutePointCollectionPoint_1.insertAndReturnIdsList(pointRoutePointCollectionPoints);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object updateIgnore(final List<PointRoutePointCollectionPoint> pointRoutePointCollectionPoints,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Each element is matched and updated separately. Because they share one
                    // transaction, an exception on any element undoes the whole batch.
                    __updateAdapterOfPointRoutePointCollectionPoint.handleMultiple(pointRoutePointCollectionPoints);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> arg0) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction starts and released in the
                // outer finally block, so it goes back to the pool even if beginning or ending the
                // transaction throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // Removes every row in the table. The number of deleted rows is not
                        // returned.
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
        }, arg0);
    }

    @Override
    public Object deleteForCollectionPoints(final List<Integer> collectionPointIds,
            final Continuation<? super Unit> arg1) {
        // Delegates to the interface's default implementation
        return PointRoutePointCollectionPointDao.DefaultImpls.deleteForCollectionPoints(this, collectionPointIds, arg1);
    }

    @Override
    public Object deleteForCollectionPointsWithoutLimit(final List<Integer> collectionPointIds,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The SQL text is rebuilt on each call because the IN list changes with the number
                // of ids. The bind loop below needs one placeholder for each element of
                // collectionPointIds.
                final StringBuilder _sb = StatementBinder.StringFormatter.newStringBuilder("DELETE FROM pointRoutePointCollectionPoint WHERE collectionPointId IN(");
                final String _sql = StatementBinder.finishWithSize(collectionPointIds, _sb, ")");
                // A fresh statement is compiled each call, since SQL text that varies by length
                // cannot be shared the way the deleteAll statement is.
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                // Bind indexes start at 1. For example, [4, null, 9] binds 4 to index 1, NULL to
                // index 2 and 9 to index 3.
                int _argIndex = 1;
                for (Integer _item : collectionPointIds) {
                    if (_item == null) {
                        // A NULL inside IN never equals any value, so a null element deletes
                        // nothing by itself.
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // The transaction is begun only after binding, because binding only fills the
                // compiled statement and does not read or write the table.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object get(final Integer pointRoutePointId,
            final Continuation<? super List<PointRoutePointCollectionPoint>> arg1) {
        // Binding runs on the calling thread before execute, and the bound query is captured by
        // the callable below.
        final String _sql = "SELECT * FROM pointRoutePointCollectionPoint WHERE pointRoutePointId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL, and "= NULL" is never true, so a null argument always yields
        // an empty list.
        if (pointRoutePointId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, pointRoutePointId);
        }
        // The signal is passed into CoroutinesRoom.execute, which ties coroutine cancellation to
        // this read.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // False means no transaction is opened for this single SELECT.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PointRoutePointCollectionPoint>>() {
            @Override
            public List<PointRoutePointCollectionPoint> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // These lookups throw if SELECT * does not return a column with this name, so
                    // renaming a table column breaks every read here.
                    final int _cursorIndexOfPointRoutePointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointRoutePointId");
                    final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
                    final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
                    // The list is sized up front from the cursor's row count, so it does not
                    // regrow while rows are added.
                    final List<PointRoutePointCollectionPoint> _result = new ArrayList<PointRoutePointCollectionPoint>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PointRoutePointCollectionPoint _item;
                        final int _tmpPointRoutePointId;
                        _tmpPointRoutePointId = _cursor.getInt(_cursorIndexOfPointRoutePointId);
                        final int _tmpCollectionPointId;
                        _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
                        final int _tmpTourId;
                        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
                        // The constructor takes the values in table column order, matching the
                        // order used by the insert adapters.
                        _item =new PointRoutePointCollectionPoint(_tmpPointRoutePointId,_tmpCollectionPointId,_tmpTourId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query back to the pool happen even if
                    // mapping throws. After release, the query object must not be used again,
                    // which is why each call acquires its own.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    @Override
    public Object getAll(final Continuation<? super List<PointRoutePointCollectionPoint>> arg0) {
        final String _sql = "SELECT * FROM pointRoutePointCollectionPoint";
        // Zero bind arguments, since this query has no placeholders and returns every row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PointRoutePointCollectionPoint>>() {
            @Override
            public List<PointRoutePointCollectionPoint> call() throws Exception {
                // Apart from the missing filter, the mapping below works the same way as in get,
                // one entity per cursor row.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPointRoutePointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointRoutePointId");
                    final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
                    final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
                    final List<PointRoutePointCollectionPoint> _result = new ArrayList<PointRoutePointCollectionPoint>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PointRoutePointCollectionPoint _item;
                        final int _tmpPointRoutePointId;
                        _tmpPointRoutePointId = _cursor.getInt(_cursorIndexOfPointRoutePointId);
                        final int _tmpCollectionPointId;
                        _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
                        final int _tmpTourId;
                        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
                        _item =new PointRoutePointCollectionPoint(_tmpPointRoutePointId,_tmpCollectionPointId,_tmpTourId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    @Override
    public Object getByPointRoutePointIds(final List<Integer> pointRoutePointIds,
            final Continuation<? super List<PointRoutePointCollectionPoint>> arg1) {
        final StringBuilder _stringBuilder = StatementBinder.StringFormatter.newStringBuilder("SELECT * FROM pointRoutePointCollectionPoint WHERE pointRoutePointId IN(");
        // The list size sets both the placeholder count and the argument count of the pooled
        // query, so the two always agree.
        final int _inputSize = pointRoutePointIds.size();
        // For a size of 3 this appends "?,?,?". An empty list gives "IN()", which SQLite accepts
        // and which matches no rows, so the result is an empty list.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Elements are bound in list order. For example, [2, 5] binds 2 to index 1 and 5 to index
        // 2.
        for (Integer _item : pointRoutePointIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PointRoutePointCollectionPoint>>() {
            @Override
            public List<PointRoutePointCollectionPoint> call() throws Exception {
                // A pointRoutePointId that appears twice in the input list still returns its
                // matching rows only once, because IN tests membership rather than joining against
                // the list.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPointRoutePointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointRoutePointId");
                    final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
                    final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
                    final List<PointRoutePointCollectionPoint> _result = new ArrayList<PointRoutePointCollectionPoint>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PointRoutePointCollectionPoint _item_1;
                        final int _tmpPointRoutePointId;
                        _tmpPointRoutePointId = _cursor.getInt(_cursorIndexOfPointRoutePointId);
                        final int _tmpCollectionPointId;
                        _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
                        final int _tmpTourId;
                        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
                        _item_1 =new PointRoutePointCollectionPoint(_tmpPointRoutePointId,_tmpCollectionPointId,_tmpTourId);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    @Override
    public Object getByCollectionPointId(final Integer collectionPointId,
            final Continuation<? super List<PointRoutePointCollectionPoint>> arg1) {
        // Same pattern as get, but the filter is on collectionPointId instead of
        // pointRoutePointId.
        final String _sql = "SELECT * FROM pointRoutePointCollectionPoint WHERE collectionPointId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null collectionPointId binds NULL, which never satisfies "=", so it always returns an
        // empty list.
        if (collectionPointId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, collectionPointId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PointRoutePointCollectionPoint>>() {
            @Override
            public List<PointRoutePointCollectionPoint> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPointRoutePointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointRoutePointId");
                    final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
                    final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
                    final List<PointRoutePointCollectionPoint> _result = new ArrayList<PointRoutePointCollectionPoint>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PointRoutePointCollectionPoint _item;
                        final int _tmpPointRoutePointId;
                        _tmpPointRoutePointId = _cursor.getInt(_cursorIndexOfPointRoutePointId);
                        final int _tmpCollectionPointId;
                        _tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
                        final int _tmpTourId;
                        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
                        _item =new PointRoutePointCollectionPoint(_tmpPointRoutePointId,_tmpCollectionPointId,_tmpTourId);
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

    // Runs the interface's default insertOrUpdate for a single entry
    private Object callDefaultInsertOrUpdate(PointRoutePointCollectionPoint pointRoutePointCollectionPoint,
            Continuation arg1) {
        // The Dao.super call reaches the interface default directly. Calling this.insertOrUpdate
        // instead would re-enter the override above and open withTransaction again endlessly.
        return PointRoutePointCollectionPointDao.super.insertOrUpdate(pointRoutePointCollectionPoint, arg1);
    }

    // Runs the interface's default insertOrUpdate for a list of entries
    private Object callDefaultInsertOrUpdateList(List pointRoutePointCollectionPoints, Continuation arg1) {
        // Same reason as the single-entity helper: the list overload's default is reached through
        // super, which keeps the call from looping back into this class.
        return PointRoutePointCollectionPointDao.super.insertOrUpdate(pointRoutePointCollectionPoints, arg1);
    }

    /**
     * Returns no type converter classes, since every column here is a plain int that needs no
     * conversion.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

}
