/*
 * Stores PointRoutePoint objects as rows of the pointRoutePoint table and reads them back,
 * implementing PointRoutePointDao as coroutine-suspending calls. The constructor builds four
 * reusable SQL pieces on one RoomDatabase: an insert-or-ignore adapter, an update-or-ignore
 * adapter keyed by id, and shared delete-by-id and delete-all statements. Writes run through
 * CoroutinesRoom.execute and wrap their statement in begin, mark-successful and end transaction
 * steps. Reads acquire a RoomSQLiteQuery, run it with DBUtil.query and copy each cursor row into a
 * new PointRoutePoint, always closing the cursor and releasing the query in finally. Upserts and
 * bounded deletes hand off to the interface's default logic, and upserts are wrapped in
 * withTransaction.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;


import androidx.sqlite.db.SupportSQLiteStatement;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import at.beltavio.awm.localdatasource.models.PointRoutePoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PointRoutePointDao_Impl implements PointRoutePointDao {
    // The database that every adapter and statement below is compiled against; each write method
    // begins and ends its transaction on this same instance.
    private final RoomDatabase __db;

    // Binds all eight columns of one PointRoutePoint and runs the INSERT OR IGNORE; it is used by
    // both insertIgnore overloads.
    private final EntityInsertionAdapter<PointRoutePoint> __insertionAdapterOfPointRoutePoint;

    // Binds the eight SET columns plus the id for the WHERE clause; it is used by both
    // updateIgnore overloads.
    private final EntityDeletionOrUpdateAdapter<PointRoutePoint> __updateAdapterOfPointRoutePoint;

    // Delete-by-id statement, reused across calls through acquire and release instead of being
    // compiled each time.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    // Delete-all statement, reused in the same way as the delete-by-id statement.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PointRoutePointDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPointRoutePoint = new EntityInsertionAdapter<PointRoutePoint>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE makes SQLite skip a row that breaks a constraint instead of throwing.
                // The column order here fixes the bind indexes 1 to 8 used in bind, so a new
                // column must be added in both places in the same position.
                return "INSERT OR IGNORE INTO `PointRoutePoint` (`id`,`type`,`sequence`,`comment`,`isPopup`,`latitude`,`longitude`,`pointRouteId`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PointRoutePoint value) {
                // The id is always bound as given, so the stored row keeps exactly the id the
                // caller set on the object.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getType());
                stmt.bindLong(3, value.getSequence());
                // A null comment is stored as SQL NULL, which the read methods turn back into null
                // through isNull.
                if (value.getComment() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getComment());
                }
                final int _tmp;
                // SQLite has no boolean type, so isPopup is stored as 1 for true and 0 for false.
                _tmp = value.isPopup() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                // Latitude and longitude are bound as doubles, so they are stored as
                // floating-point values without rounding.
                stmt.bindDouble(6, value.getLatitude());
                stmt.bindDouble(7, value.getLongitude());
                stmt.bindLong(8, value.getPointRouteId());
            }
        };
        this.__updateAdapterOfPointRoutePoint = new EntityDeletionOrUpdateAdapter<PointRoutePoint>(__db) {
            @Override
            public String createQuery() {
                // Nine placeholders: eight for SET and one for WHERE. OR IGNORE means a row whose
                // new values break a constraint is left unchanged and no error is raised.
                return "UPDATE OR IGNORE `PointRoutePoint` SET `id` = ?,`type` = ?,`sequence` = ?,`comment` = ?,`isPopup` = ?,`latitude` = ?,`longitude` = ?,`pointRouteId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PointRoutePoint value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getType());
                stmt.bindLong(3, value.getSequence());
                if (value.getComment() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getComment());
                }
                final int _tmp;
                _tmp = value.isPopup() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                stmt.bindDouble(6, value.getLatitude());
                stmt.bindDouble(7, value.getLongitude());
                stmt.bindLong(8, value.getPointRouteId());
                // The WHERE id comes from the same getId as the SET id, so the row is found by the
                // object's own id and its id column is rewritten with the same value.
                stmt.bindLong(9, value.getId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names ignore case, so pointRoutePoint here is the same table as the
                // quoted PointRoutePoint in the adapters.
                final String _query = "DELETE FROM pointRoutePoint WHERE id=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This has no WHERE clause, so it empties the whole table.
                final String _query = "DELETE FROM pointRoutePoint";
                return _query;
            }
        };
    }

    @Override
    public Object insertIgnore(final PointRoutePoint route,
            final Continuation<? super Long> continuation) {
        // The true flag tells Room that the callable needs a transaction, so it runs on Room's
        // transaction executor and suspends the caller until it finishes.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // The adapter returns the new rowid. With OR IGNORE, a skipped row gives no
                    // rowid, and Android then reports -1.
                    final Long _result = __insertionAdapterOfPointRoutePoint.insertAndReturnId(route);
                    // The transaction commits only if this line is reached. If the insert throws,
                    // endTransaction in finally rolls the transaction back.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateIgnore(final PointRoutePoint route,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the number of rows changed, but that count is dropped here.
                    // An object whose id matches no row therefore updates nothing and gives no
                    // sign of it.
                    __updateAdapterOfPointRoutePoint.handle(route);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertIgnore(final List<PointRoutePoint> routes,
            final Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // The returned list matches the input list item for item. For example,
                    // inserting three points where the second already conflicts gives ids like [n,
                    // -1, m].
                    final List<Long> _result = __insertionAdapterOfPointRoutePoint.insertAndReturnIdsList(routes);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateIgnore(final List<PointRoutePoint> routes,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Every item is updated inside this one transaction, so an exception partway
                    // through rolls back the earlier updates too.
                    __updateAdapterOfPointRoutePoint.handleMultiple(routes);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Runs the interface's default upsert inside a single transaction
    @Override
    public Object insertOrUpdate(final PointRoutePoint point,
            final Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> PointRoutePointDao.super.insertOrUpdate(point, __cont), continuation);
    }

    @Override
    public Object insertOrUpdate(final List<PointRoutePoint> list,
            final Continuation<? super Unit> continuation) {
        // The whole list is upserted inside one transaction, so a failure on a later item also
        // undoes the items written before it.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> PointRoutePointDao.super.insertOrUpdate(list, __cont), continuation);
    }

    @Override
    public Object delete(final int id, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire hands out the shared compiled statement. The id must be bound before
                // execution because the statement keeps no arguments between uses.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                try {
                    __db.beginTransaction();
                    try {
                        // A missing id deletes zero rows and raises no error.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // release runs even when the delete throws, so the shared statement is always
                    // returned and the next call can reuse it.
                    __preparedStmtOfDelete.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // No arguments need binding because the statement deletes every row.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
                    // Releasing in finally returns the shared statement even if the delete fails.
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object get(final int id, final Continuation<? super PointRoutePoint> continuation) {
        final String _sql = "SELECT * FROM pointRoutePoint WHERE id=?";
        // One bind slot is reserved for the id. The query object comes from a shared pool and must
        // be released after use, which happens in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, id);
        // The false flag means the read runs outside a transaction. The cancellation signal lets a
        // cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PointRoutePoint>() {
            @Override
            public PointRoutePoint call() throws Exception {
                // The false argument means the cursor is used directly and is not first copied
                // into memory.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up once by name, so the table's column order does not
                    // matter. A missing column makes getColumnIndexOrThrow throw.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfIsPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPopup");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfPointRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointRouteId");
                    final PointRoutePoint _result;
                    // Only the first matching row is read, and any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpSequence;
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final boolean _tmpIsPopup;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPopup);
                        // Any nonzero stored value reads as true. For example, a stored 2 gives
                        // true, and only 0 gives false.
                        _tmpIsPopup = _tmp != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final int _tmpPointRouteId;
                        _tmpPointRouteId = _cursor.getInt(_cursorIndexOfPointRouteId);
                        _result = new PointRoutePoint(_tmpId,_tmpType,_tmpSequence,_tmpComment,_tmpIsPopup,_tmpLatitude,_tmpLongitude,_tmpPointRouteId);
                    } else {
                        // When no row has the id, get returns null, just as getOptional does.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released on every path, including
                    // when mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getOptional(final int id, final Continuation<? super PointRoutePoint> continuation) {
        // This runs the same query and the same row mapping as get, so both methods return
        // identical results for the same id.
        final String _sql = "SELECT * FROM pointRoutePoint WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, id);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PointRoutePoint>() {
            @Override
            public PointRoutePoint call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfIsPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPopup");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfPointRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointRouteId");
                    final PointRoutePoint _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpSequence;
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final boolean _tmpIsPopup;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPopup);
                        _tmpIsPopup = _tmp != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final int _tmpPointRouteId;
                        _tmpPointRouteId = _cursor.getInt(_cursorIndexOfPointRouteId);
                        _result = new PointRoutePoint(_tmpId,_tmpType,_tmpSequence,_tmpComment,_tmpIsPopup,_tmpLatitude,_tmpLongitude,_tmpPointRouteId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final Continuation<? super List<PointRoutePoint>> continuation) {
        final String _sql = "SELECT * FROM pointRoutePoint";
        // Zero bind slots are needed because this query takes no arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // A fresh signal is created here because there are no arguments to bind before running the
        // query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false,  _cancellationSignal, new Callable<List<PointRoutePoint>>() {
            @Override
            public List<PointRoutePoint> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfIsPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPopup");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfPointRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointRouteId");
                    final List<PointRoutePoint> _result;
                    // The list is sized in advance from the row count, so it does not have to grow
                    // while rows are added.
                    _result = new ArrayList<PointRoutePoint>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row once.
                    // An empty table returns an empty list, never null.
                    while (_cursor.moveToNext()) {
                        final PointRoutePoint _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpSequence;
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final boolean _tmpIsPopup;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPopup);
                        _tmpIsPopup = _tmp != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final int _tmpPointRouteId;
                        _tmpPointRouteId = _cursor.getInt(_cursorIndexOfPointRouteId);
                        _item = new PointRoutePoint(_tmpId,_tmpType,_tmpSequence,_tmpComment,_tmpIsPopup,_tmpLatitude,_tmpLongitude,_tmpPointRouteId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getForPointRoute(final int pointRouteId,
            final Continuation<? super List<PointRoutePoint>> continuation) {
        // The query has no ORDER BY, so the points come back in whatever order SQLite returns
        // them, not sorted by sequence.
        final String _sql = "SELECT * FROM pointRoutePoint WHERE pointRouteId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The route id fills the single bind slot, and the returned signal is passed on to execute
        // so the query can be cancelled.
        final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, pointRouteId);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PointRoutePoint>>() {
            @Override
            public List<PointRoutePoint> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfIsPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPopup");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfPointRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointRouteId");
                    final List<PointRoutePoint> _result;
                    _result = new ArrayList<PointRoutePoint>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PointRoutePoint _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpSequence;
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final boolean _tmpIsPopup;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPopup);
                        _tmpIsPopup = _tmp != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final int _tmpPointRouteId;
                        _tmpPointRouteId = _cursor.getInt(_cursorIndexOfPointRouteId);
                        _item = new PointRoutePoint(_tmpId,_tmpType,_tmpSequence,_tmpComment,_tmpIsPopup,_tmpLatitude,_tmpLongitude,_tmpPointRouteId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteItems(final List<Integer> list,
            final Continuation<? super Unit> continuation) {
        // This hands off to the interface's default deleteItems, passing this DAO as the receiver
        // together with the same list and continuation.
        return PointRoutePointDao.DefaultImpls.deleteItems(this, list, continuation);
    }

    @Override
    public Object deleteItemsWithoutLimit(final List<Integer> ids,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement text depends on how many ids are passed, so it is built and
                // compiled on every call instead of being shared.
                final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("DELETE FROM pointRoutePoint WHERE id IN(");
                // One placeholder per id, then the closing parenthesis
                final String _sql = StatementBinder.finishWithSize(ids, _stringBuilder, ")");
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                // SQLite bind indexes start at 1, and each id fills the next placeholder in list
                // order.
                for (Integer _item : ids) {
                    // A null id is bound as NULL. Under IN, NULL never equals any id, so it
                    // matches no row.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // The transaction starts only after all ids are bound, so it covers just the
                // single DELETE.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Returns an empty list because every column here maps to a plain SQL type, with isPopup
    // converted by hand to 0 or 1, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
