/*
 * Persists and reads RouteStatusEntry rows through Room, implementing RouteStatusDao for the
 * RouteStatusEntry table. Writes use adapters and shared prepared statements that the constructor
 * builds once. Reads acquire a pooled query, bind its arguments and map each result row, column by
 * column, into a RouteStatusEntry. Apart from the two methods that delegate to the interface's
 * default bodies, each suspending method hands a Callable to CoroutinesRoom.execute. Writes are
 * flagged as transactional and wrapped in begin, setTransactionSuccessful and end, so a thrown
 * exception leaves no partial change. Seconds values pass through one Converters instance in both
 * directions, and booleans are stored as 1 or 0.
 */
package at.beltavio.awm.localdatasource.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;


import androidx.sqlite.db.SupportSQLiteStatement;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import at.beltavio.awm.localdatasource.Converters;
import at.beltavio.awm.localdatasource.models.RouteStatusEntry;
import at.beltavio.shared.core.time.Seconds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All fields are final and set during construction. Per-call arguments live in locally acquired
 * queries or compiled statements, except for the two SharedSQLiteStatement fields, which lend
 * their one statement through acquire and release.
 */
public final class RouteStatusDao_Impl implements RouteStatusDao {
	/**
	 * The database every adapter, statement and query in this class is bound to; it also supplies
	 * transactions and the executor used by CoroutinesRoom.execute.
	 */
	private final RoomDatabase __db;

	/**
	 * Used by insert and insertAll. Its SQL replaces a conflicting row instead of failing, unlike
	 * the INSERT inside the upsertion adapter.
	 */
	private final EntityInsertionAdapter<RouteStatusEntry> __insertionAdapterOfRouteStatusEntry;

	/**
	 * A single converter instance shared by every binding and read path. Each Seconds value
	 * crosses it as a nullable Long through longFromSeconds when written and longToSeconds when
	 * read.
	 */
	private final Converters __converters = new Converters();

	/**
	 * Reusable compiled statement for wiping the table; deleteAll borrows it with acquire and must
	 * hand it back with release.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

	/**
	 * Reusable compiled statement with one date parameter. deleteBefore binds that parameter on
	 * each borrow before executing.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

	/**
	 * Pairs a plain INSERT with an UPDATE keyed on localId; upsert relies on this pairing to write
	 * each entry as either a new row or an update of an existing one.
	 */
	private final EntityUpsertionAdapter<RouteStatusEntry> __upsertionAdapterOfRouteStatusEntry;

	/**
	 * Builds every adapter and shared statement once against the given database, so later calls
	 * only bind values and execute.
	 */
	public RouteStatusDao_Impl(final RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfRouteStatusEntry = new EntityInsertionAdapter<RouteStatusEntry>(__db) {
			@Override
			public String createQuery() {
				// The thirteen placeholders follow the column order listed here, and bind must
				// fill them in that same order. OR REPLACE makes SQLite delete a row that clashes
				// on a unique or primary key and insert the new one in its place. The last value
				// goes through nullif, so a localId of 0 is written as SQL NULL.
				return "INSERT OR REPLACE INTO `RouteStatusEntry` (`latitude`,`longitude`,`vehicleId`,`tourId`,`collectionPointId`,`sequence`,`date`,`lastChange`,`status`,`sessionKey`,`needSync`,`id`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
			}

			@Override
			public void bind(final SupportSQLiteStatement statement,
					final RouteStatusEntry entity) {
				// Coordinates are boxed Doubles, so a missing value must be bound as NULL
				// explicitly; unboxing a null here would throw.
				if (entity.getLatitude() == null) {
					statement.bindNull(1);
				} else {
					statement.bindDouble(1, entity.getLatitude());
				}
				if (entity.getLongitude() == null) {
					statement.bindNull(2);
				} else {
					statement.bindDouble(2, entity.getLongitude());
				}
				// vehicleId, tourId, collectionPointId and sequence are bound directly as longs
				// with no null branch, so the entity always supplies a number for them.
				statement.bindLong(3, entity.getVehicleId());
				statement.bindLong(4, entity.getTourId());
				statement.bindLong(5, entity.getCollectionPointId());
				statement.bindLong(6, entity.getSequence());
				// The date is converted before binding; when the converter yields null the column
				// receives NULL rather than a number.
				final Long _tmp = __converters.longFromSeconds(entity.getDate());
				if (_tmp == null) {
					statement.bindNull(7);
				} else {
					statement.bindLong(7, _tmp);
				}
				if (entity.getLastChange() == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, entity.getLastChange());
				}
				statement.bindLong(9, entity.getStatus());
				if (entity.getSessionKey() == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, entity.getSessionKey());
				}
				// SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
				// getAllForSync and deleteBefore filter on exactly these values.
				final int _tmp_1 = entity.getNeedSync() ? 1 : 0;
				statement.bindLong(11, _tmp_1);
				// The remote id may be absent, for example before the entry has been sent
				// anywhere, and is then stored as NULL.
				if (entity.getId() == null) {
					statement.bindNull(12);
				} else {
					statement.bindLong(12, entity.getId());
				}
				// This value feeds the nullif(?, 0) slot. A localId of 0 becomes NULL in the row,
				// while a localId of 17 is stored as 17.
				statement.bindLong(13, entity.getLocalId());
			}
		};
		this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Removes every row regardless of needSync, including entries not yet marked as
				// synced.
				final String _query = "DELETE FROM RouteStatusEntry";
				return _query;
			}
		};
		this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// A row is removed only if its date is strictly earlier than the cutoff and it is
				// already synced. With a cutoff of 1000, a row dated 999 with needSync 0 goes, a
				// row dated 999 with needSync 1 stays, and a row dated 1000 stays. Rows with a
				// NULL date never satisfy the comparison.
				final String _query = "DELETE FROM RouteStatusEntry WHERE date < ? AND needSync = 0";
				return _query;
			}
		};
		// Room's upsertion adapter runs the INSERT first and, when that fails on a
		// unique-constraint conflict, runs the UPDATE for the same entity instead.
		this.__upsertionAdapterOfRouteStatusEntry = new EntityUpsertionAdapter<RouteStatusEntry>(new EntityInsertionAdapter<RouteStatusEntry>(__db) {
			@Override
			public String createQuery() {
				// Unlike the insertion adapter's SQL, this INSERT has no OR REPLACE clause. A key
				// clash therefore raises an error, which is the signal the upsertion adapter needs
				// to fall back to the UPDATE.
				return "INSERT INTO `RouteStatusEntry` (`latitude`,`longitude`,`vehicleId`,`tourId`,`collectionPointId`,`sequence`,`date`,`lastChange`,`status`,`sessionKey`,`needSync`,`id`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
			}

			@Override
			public void bind(final SupportSQLiteStatement statement,
					final RouteStatusEntry entity) {
				if (entity.getLatitude() == null) {
					statement.bindNull(1);
				} else {
					statement.bindDouble(1, entity.getLatitude());
				}
				if (entity.getLongitude() == null) {
					statement.bindNull(2);
				} else {
					statement.bindDouble(2, entity.getLongitude());
				}
				statement.bindLong(3, entity.getVehicleId());
				statement.bindLong(4, entity.getTourId());
				statement.bindLong(5, entity.getCollectionPointId());
				statement.bindLong(6, entity.getSequence());
				final Long _tmp = __converters.longFromSeconds(entity.getDate());
				if (_tmp == null) {
					statement.bindNull(7);
				} else {
					statement.bindLong(7, _tmp);
				}
				if (entity.getLastChange() == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, entity.getLastChange());
				}
				statement.bindLong(9, entity.getStatus());
				if (entity.getSessionKey() == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, entity.getSessionKey());
				}
				final int _tmp_1 = entity.getNeedSync() ? 1 : 0;
				statement.bindLong(11, _tmp_1);
				if (entity.getId() == null) {
					statement.bindNull(12);
				} else {
					statement.bindLong(12, entity.getId());
				}
				// Bound exactly as in the insertion adapter, so an entry upserted into a fresh row
				// matches one written by insert, including the 0-to-NULL treatment of localId.
				statement.bindLong(13, entity.getLocalId());
			}
		}, new EntityDeletionOrUpdateAdapter<RouteStatusEntry>(__db) {
			@Override
			public String createQuery() {
				// Overwrites all thirteen columns of the row whose localId matches, including
				// localId itself, which is set to the same value it is matched on.
				return "UPDATE `RouteStatusEntry` SET `latitude` = ?,`longitude` = ?,`vehicleId` = ?,`tourId` = ?,`collectionPointId` = ?,`sequence` = ?,`date` = ?,`lastChange` = ?,`status` = ?,`sessionKey` = ?,`needSync` = ?,`id` = ?,`localId` = ? WHERE `localId` = ?";
			}

			@Override
			public void bind(final SupportSQLiteStatement statement,
					final RouteStatusEntry entity) {
				if (entity.getLatitude() == null) {
					statement.bindNull(1);
				} else {
					statement.bindDouble(1, entity.getLatitude());
				}
				if (entity.getLongitude() == null) {
					statement.bindNull(2);
				} else {
					statement.bindDouble(2, entity.getLongitude());
				}
				statement.bindLong(3, entity.getVehicleId());
				statement.bindLong(4, entity.getTourId());
				statement.bindLong(5, entity.getCollectionPointId());
				statement.bindLong(6, entity.getSequence());
				final Long _tmp = __converters.longFromSeconds(entity.getDate());
				if (_tmp == null) {
					statement.bindNull(7);
				} else {
					statement.bindLong(7, _tmp);
				}
				if (entity.getLastChange() == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, entity.getLastChange());
				}
				statement.bindLong(9, entity.getStatus());
				if (entity.getSessionKey() == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, entity.getSessionKey());
				}
				final int _tmp_1 = entity.getNeedSync() ? 1 : 0;
				statement.bindLong(11, _tmp_1);
				if (entity.getId() == null) {
					statement.bindNull(12);
				} else {
					statement.bindLong(12, entity.getId());
				}
				// Placeholder 13 is the SET value for localId and placeholder 14 is the WHERE key,
				// so the same localId is bound twice.
				statement.bindLong(13, entity.getLocalId());
				// An entity with localId 0 matches no row here, because the inserts above never
				// store 0 in that column.
				statement.bindLong(14, entity.getLocalId());
			}
		});
	}

	@Override
	public Object insert(final RouteStatusEntry routeStatusEntry,
			final Continuation<? super Unit> $completion) {
		// The true flag makes Room run the Callable on its transaction executor. The method
		// returns whatever CoroutinesRoom.execute returns for the continuation.
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				// The explicit transaction groups the adapter's work. Without
				// setTransactionSuccessful being reached, endTransaction in the finally block
				// rolls the write back.
				__db.beginTransaction();
				try {
					// A single statement execution; a conflict on a key replaces the old row
					// because of OR REPLACE in the adapter's SQL.
					__insertionAdapterOfRouteStatusEntry.insert(routeStatusEntry);
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					__db.endTransaction();
				}
			}
		}, $completion);
	}

	@Override
	public Object insertAll(final List<RouteStatusEntry> routeStatusEntryItems,
			final Continuation<? super Unit> $completion) {
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				__db.beginTransaction();
				try {
					// All entries are inserted inside one transaction, so an exception on any
					// element undoes the earlier ones. An empty list commits without writing
					// anything.
					__insertionAdapterOfRouteStatusEntry.insert(routeStatusEntryItems);
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					__db.endTransaction();
				}
			}
		}, $completion);
	}

	@Override
	public Object deleteAll(final Continuation<? super Unit> $completion) {
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				// The shared statement is borrowed before the transaction starts and returned in
				// the outer finally block, so it goes back even if the delete throws.
				final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
				try {
					__db.beginTransaction();
					try {
						// The affected-row count is discarded; callers learn only whether the
						// delete completed.
						_stmt.executeUpdateDelete();
						__db.setTransactionSuccessful();
						return Unit.INSTANCE;
					} finally {
						__db.endTransaction();
					}
				} finally {
					// Releasing lets later deleteAll calls reuse the same compiled statement
					// instead of compiling a new one.
					__preparedStmtOfDeleteAll.release(_stmt);
				}
			}
		}, $completion);
	}

	@Override
	public Object deleteBefore(final Seconds date, final Continuation<? super Unit> $completion) {
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				// The borrowed statement keeps parameters from earlier uses, so the cutoff is
				// bound on every call before it executes.
				final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
				int _argIndex = 1;
				// If the converter yields null, NULL is bound; the comparison date < NULL is never
				// true, so nothing is deleted.
				final Long _tmp = __converters.longFromSeconds(date);
				if (_tmp == null) {
					_stmt.bindNull(_argIndex);
				} else {
					_stmt.bindLong(_argIndex, _tmp);
				}
				try {
					__db.beginTransaction();
					try {
						// The delete runs inside its own transaction, nested within Room's
						// transaction executor, and commits only when setTransactionSuccessful has
						// been reached.
						_stmt.executeUpdateDelete();
						__db.setTransactionSuccessful();
						return Unit.INSTANCE;
					} finally {
						__db.endTransaction();
					}
				} finally {
					__preparedStmtOfDeleteBefore.release(_stmt);
				}
			}
		}, $completion);
	}

	// Uses the default implementation declared on the interface.
	@Override
	public Object deleteRouteStatusItemsByRemoteId(final List<Integer> list,
			final Continuation<? super Unit> $completion) {
		// The interface's default body receives this instance, so any DAO calls it makes run
		// against this implementation.
		return RouteStatusDao.DefaultImpls.deleteRouteStatusItemsByRemoteId(this, list, $completion);
	}

	@Override
	public Object deleteRouteStatusItemsByRemoteIdWithoutLimit(
			final List<Integer> routeStatusItems, final Continuation<? super Unit> $completion) {
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				// The SQL text depends on how many ids are passed, so it is assembled on every
				// call rather than held in a shared statement.
				final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("DELETE FROM RouteStatusEntry WHERE id IN(");
				// The binding loop below fills one placeholder per list element in iteration
				// order, so the finished SQL must carry exactly as many placeholders as the list
				// has elements.
				final String _sql = StatementBinder.finishWithSize(routeStatusItems, _stringBuilder, ") ");
				// A fresh statement is compiled for this call because its placeholder count varies
				// with the list size.
				final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
				int _argIndex = 1;
				// The argument index starts at 1, as SQLite parameters are 1-based. A null element
				// is bound as NULL, and NULL never equals a stored id, so it deletes nothing.
				for (Integer routeStatusItem : routeStatusItems) {
					if (routeStatusItem == null) {
						_stmt.bindNull(_argIndex);
					} else {
						_stmt.bindLong(_argIndex, routeStatusItem);
					}
					_argIndex++;
				}
				// The transaction covers only the execution; compiling and binding happen before
				// it begins.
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

	@Override
	public Object markAsSynced(final List<Long> routeStatusItems,
			final Continuation<? super Unit> $completion) {
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				// Matches on localId, not the remote id, and clears needSync. Rows updated here
				// drop out of getAllForSync and become eligible for deleteBefore.
				final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("UPDATE RouteStatusEntry SET needSync=0 WHERE localId IN(");
				final String _sql = StatementBinder.finishWithSize(routeStatusItems, _stringBuilder, ")");
				final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
				int _argIndex = 1;
				// One Long per placeholder, in list order. A list [5, 9] binds 5 at index 1 and 9
				// at index 2, so rows with localId 5 or 9 are updated.
				for (Long routeStatusItem : routeStatusItems) {
					if (routeStatusItem == null) {
						_stmt.bindNull(_argIndex);
					} else {
						_stmt.bindLong(_argIndex, routeStatusItem);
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

	@Override
	public Object upsert(final List<RouteStatusEntry> bins, final Continuation<? super Unit> $completion) {
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				__db.beginTransaction();
				try {
					// Each entry is inserted or, on a key conflict, updated by localId. All of it
					// happens in one transaction, so an exception rolls back the whole list.
					__upsertionAdapterOfRouteStatusEntry.upsert(bins);
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					__db.endTransaction();
				}
			}
		}, $completion);
	}

	@Override
	public Object getRouteStatus(final int id,
			final Continuation<? super RouteStatusEntry> $completion) {
		// Looks up by remote id; a row whose id is NULL can never be found this way.
		final String _sql = "SELECT * FROM RouteStatusEntry WHERE id=?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		// The id is handed with argument index 1 to bindAndCreateSignal. The returned
		// CancellationSignal is passed to CoroutinesRoom.execute so that cancelling the coroutine
		// can abort the read.
		final CancellationSignal _cancellationSignal = StringFormatter.bindAndCreateSignal(_statement, 1, id);
		// The false flag runs the read outside a transaction on Room's query executor.
		return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RouteStatusEntry>() {
			@Override
			public RouteStatusEntry call() throws Exception {
				// The cursor and the pooled query are both released in the finally block below,
				// even when mapping throws.
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					// Column positions are resolved by name once per query instead of per row. A
					// column missing from SELECT * makes getColumnIndexOrThrow throw before any
					// row is read.
					final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
					final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
					final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
					final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
					final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
					final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
					final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
					final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
					final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
					final RouteStatusEntry _result;
					// Only the first matching row is mapped. Without ORDER BY, which row comes
					// first among several with the same id is left to SQLite.
					if (_cursor.moveToFirst()) {
						final Double _tmpLatitude;
						// Nullable columns are checked with isNull first, because getDouble on a
						// NULL field would not tell NULL apart from a stored number.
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
						final int _tmpVehicleId;
						// These integer columns are read without an isNull check, matching the
						// non-null primitives the entity constructor takes.
						_tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
						final int _tmpTourId;
						_tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
						final int _tmpCollectionPointId;
						_tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
						final int _tmpSequence;
						_tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
						final Long _tmp;
						if (_cursor.isNull(_cursorIndexOfDate)) {
							_tmp = null;
						} else {
							_tmp = _cursor.getLong(_cursorIndexOfDate);
						}
						final Seconds _tmpDate;
						// The raw Long, or null, is turned back into Seconds by the same converter
						// used for writing, so a date round-trips through one pair of conversions.
						_tmpDate = __converters.longToSeconds(_tmp);
						final String _tmpLastChange;
						if (_cursor.isNull(_cursorIndexOfLastChange)) {
							_tmpLastChange = null;
						} else {
							_tmpLastChange = _cursor.getString(_cursorIndexOfLastChange);
						}
						final int _tmpStatus;
						_tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
						final String _tmpSessionKey;
						if (_cursor.isNull(_cursorIndexOfSessionKey)) {
							_tmpSessionKey = null;
						} else {
							_tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
						}
						final boolean _tmpNeedSync;
						final int _tmp_1;
						// Any nonzero stored value reads as true, so 1 or 2 gives true and only 0
						// gives false.
						_tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
						_tmpNeedSync = _tmp_1 != 0;
						final Integer _tmpId;
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						} else {
							// The remote id is boxed into an Integer so that a NULL column stays
							// null on the entity instead of becoming 0.
							_tmpId = _cursor.getInt(_cursorIndexOfId);
						}
						final long _tmpLocalId;
						// localId is read as a long, the width it was bound with; it carries no
						// null check, so a NULL stored value is not distinguished here.
						_tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
						// The constructor arguments follow the table's column order, the same
						// order used by the adapters' bindings.
						_result = new RouteStatusEntry(_tmpLatitude, _tmpLongitude, _tmpVehicleId, _tmpTourId, _tmpCollectionPointId, _tmpSequence, _tmpDate, _tmpLastChange, _tmpStatus, _tmpSessionKey, _tmpNeedSync, _tmpId, _tmpLocalId);
					} else {
						// No matching row yields null rather than an exception, so callers must
						// handle a missing entry.
						_result = null;
					}
					return _result;
				} finally {
					// The cursor is closed first and the query then goes back to Room's pool; the
					// query must not be used after release.
					_cursor.close();
					_statement.release();
				}
			}
		}, $completion);
	}

	@Override
	public Object getAll(final Continuation<? super List<RouteStatusEntry>> $completion) {
		// Returns every row with no filter or ordering, so the list order is whatever SQLite
		// produces.
		final String _sql = "SELECT * FROM RouteStatusEntry";
		// No arguments to bind, so the pooled query is acquired with a parameter count of 0.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// A fresh signal per call lets cancelling this coroutine abort this particular read.
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RouteStatusEntry>>() {
			@Override
			public List<RouteStatusEntry> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
					final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
					final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
					final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
					final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
					final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
					final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
					final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
					final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
					// The list is sized to the cursor's row count up front, so adding items never
					// resizes it. An empty table returns an empty list, never null.
					final List<RouteStatusEntry> _result = new ArrayList<RouteStatusEntry>(_cursor.getCount());
					// A new cursor sits before the first row, so moveToNext visits every row once
					// and returns false after the last.
					while (_cursor.moveToNext()) {
						final RouteStatusEntry _item;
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
						final int _tmpVehicleId;
						_tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
						final int _tmpTourId;
						_tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
						final int _tmpCollectionPointId;
						_tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
						final int _tmpSequence;
						_tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
						final Long _tmp;
						if (_cursor.isNull(_cursorIndexOfDate)) {
							_tmp = null;
						} else {
							_tmp = _cursor.getLong(_cursorIndexOfDate);
						}
						final Seconds _tmpDate;
						_tmpDate = __converters.longToSeconds(_tmp);
						final String _tmpLastChange;
						if (_cursor.isNull(_cursorIndexOfLastChange)) {
							_tmpLastChange = null;
						} else {
							_tmpLastChange = _cursor.getString(_cursorIndexOfLastChange);
						}
						final int _tmpStatus;
						_tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
						final String _tmpSessionKey;
						if (_cursor.isNull(_cursorIndexOfSessionKey)) {
							_tmpSessionKey = null;
						} else {
							_tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
						}
						final boolean _tmpNeedSync;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
						_tmpNeedSync = _tmp_1 != 0;
						final Integer _tmpId;
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _cursor.getInt(_cursorIndexOfId);
						}
						final long _tmpLocalId;
						_tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
						_item = new RouteStatusEntry(_tmpLatitude, _tmpLongitude, _tmpVehicleId, _tmpTourId, _tmpCollectionPointId, _tmpSequence, _tmpDate, _tmpLastChange, _tmpStatus, _tmpSessionKey, _tmpNeedSync, _tmpId, _tmpLocalId);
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
	public Object getAllForSync(final Continuation<? super List<RouteStatusEntry>> $completion) {
		// Selects only rows still flagged with needSync = 1, the rows markAsSynced has not yet
		// cleared. A row holding any other nonzero value would read as true but is not selected
		// here.
		final String _sql = "SELECT * FROM RouteStatusEntry WHERE needSync=1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RouteStatusEntry>>() {
			@Override
			public List<RouteStatusEntry> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
					final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
					final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
					final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
					final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
					final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
					final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
					final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
					final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
					final List<RouteStatusEntry> _result = new ArrayList<RouteStatusEntry>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final RouteStatusEntry _item;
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
						final int _tmpVehicleId;
						_tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
						final int _tmpTourId;
						_tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
						final int _tmpCollectionPointId;
						_tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
						final int _tmpSequence;
						_tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
						final Long _tmp;
						if (_cursor.isNull(_cursorIndexOfDate)) {
							_tmp = null;
						} else {
							_tmp = _cursor.getLong(_cursorIndexOfDate);
						}
						final Seconds _tmpDate;
						_tmpDate = __converters.longToSeconds(_tmp);
						final String _tmpLastChange;
						if (_cursor.isNull(_cursorIndexOfLastChange)) {
							_tmpLastChange = null;
						} else {
							_tmpLastChange = _cursor.getString(_cursorIndexOfLastChange);
						}
						final int _tmpStatus;
						_tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
						final String _tmpSessionKey;
						if (_cursor.isNull(_cursorIndexOfSessionKey)) {
							_tmpSessionKey = null;
						} else {
							_tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
						}
						final boolean _tmpNeedSync;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
						_tmpNeedSync = _tmp_1 != 0;
						final Integer _tmpId;
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _cursor.getInt(_cursorIndexOfId);
						}
						final long _tmpLocalId;
						_tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
						_item = new RouteStatusEntry(_tmpLatitude, _tmpLongitude, _tmpVehicleId, _tmpTourId, _tmpCollectionPointId, _tmpSequence, _tmpDate, _tmpLastChange, _tmpStatus, _tmpSessionKey, _tmpNeedSync, _tmpId, _tmpLocalId);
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
	public Object get(final int collectionPointId, final String sessionKey,
			final Continuation<? super RouteStatusEntry> $completion) {
		// Both conditions must hold, and the first match is returned, or null when nothing
		// matches.
		final String _sql = "SELECT * FROM RouteStatusEntry WHERE collectionPointId=? AND sessionKey=?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, collectionPointId);
		_argIndex = 2;
		// A null sessionKey is bound as NULL, and sessionKey = NULL is never true in SQL, so such
		// a call always finds nothing.
		if (sessionKey == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, sessionKey);
		}
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RouteStatusEntry>() {
			@Override
			public RouteStatusEntry call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
					final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
					final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
					final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
					final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
					final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
					final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
					final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
					final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
					final RouteStatusEntry _result;
					// As in getRouteStatus, only the first of several matching rows is returned,
					// and no ORDER BY fixes which one that is.
					if (_cursor.moveToFirst()) {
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
						final int _tmpVehicleId;
						_tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
						final int _tmpTourId;
						_tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
						final int _tmpCollectionPointId;
						_tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
						final int _tmpSequence;
						_tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
						final Long _tmp;
						if (_cursor.isNull(_cursorIndexOfDate)) {
							_tmp = null;
						} else {
							_tmp = _cursor.getLong(_cursorIndexOfDate);
						}
						final Seconds _tmpDate;
						_tmpDate = __converters.longToSeconds(_tmp);
						final String _tmpLastChange;
						if (_cursor.isNull(_cursorIndexOfLastChange)) {
							_tmpLastChange = null;
						} else {
							_tmpLastChange = _cursor.getString(_cursorIndexOfLastChange);
						}
						final int _tmpStatus;
						_tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
						final String _tmpSessionKey;
						if (_cursor.isNull(_cursorIndexOfSessionKey)) {
							_tmpSessionKey = null;
						} else {
							_tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
						}
						final boolean _tmpNeedSync;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
						_tmpNeedSync = _tmp_1 != 0;
						final Integer _tmpId;
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _cursor.getInt(_cursorIndexOfId);
						}
						final long _tmpLocalId;
						_tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
						_result = new RouteStatusEntry(_tmpLatitude, _tmpLongitude, _tmpVehicleId, _tmpTourId, _tmpCollectionPointId, _tmpSequence, _tmpDate, _tmpLastChange, _tmpStatus, _tmpSessionKey, _tmpNeedSync, _tmpId, _tmpLocalId);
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

	@Override
	public Object getAllForSession(final String sessionKey,
			final Continuation<? super List<RouteStatusEntry>> $completion) {
		// Returns all rows for one session in no guaranteed order; a null key matches no rows for
		// the same reason as in get.
		final String _sql = "SELECT * FROM RouteStatusEntry WHERE sessionKey=?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (sessionKey == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, sessionKey);
		}
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RouteStatusEntry>>() {
			@Override
			public List<RouteStatusEntry> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
					final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
					final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
					final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
					final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
					final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
					final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
					final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
					final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
					final List<RouteStatusEntry> _result = new ArrayList<RouteStatusEntry>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final RouteStatusEntry _item;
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
						final int _tmpVehicleId;
						_tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
						final int _tmpTourId;
						_tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
						final int _tmpCollectionPointId;
						_tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
						final int _tmpSequence;
						_tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
						final Long _tmp;
						if (_cursor.isNull(_cursorIndexOfDate)) {
							_tmp = null;
						} else {
							_tmp = _cursor.getLong(_cursorIndexOfDate);
						}
						final Seconds _tmpDate;
						_tmpDate = __converters.longToSeconds(_tmp);
						final String _tmpLastChange;
						if (_cursor.isNull(_cursorIndexOfLastChange)) {
							_tmpLastChange = null;
						} else {
							_tmpLastChange = _cursor.getString(_cursorIndexOfLastChange);
						}
						final int _tmpStatus;
						_tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
						final String _tmpSessionKey;
						if (_cursor.isNull(_cursorIndexOfSessionKey)) {
							_tmpSessionKey = null;
						} else {
							_tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
						}
						final boolean _tmpNeedSync;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
						_tmpNeedSync = _tmp_1 != 0;
						final Integer _tmpId;
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _cursor.getInt(_cursorIndexOfId);
						}
						final long _tmpLocalId;
						_tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
						_item = new RouteStatusEntry(_tmpLatitude, _tmpLongitude, _tmpVehicleId, _tmpTourId, _tmpCollectionPointId, _tmpSequence, _tmpDate, _tmpLastChange, _tmpStatus, _tmpSessionKey, _tmpNeedSync, _tmpId, _tmpLocalId);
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
	public Object getAllFromIds(final List<Long> ids,
			final Continuation<? super List<RouteStatusEntry>> $completion) {
		// Matches on the remote id column. The SQL is built per call because the IN list grows
		// with the number of ids.
		final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("SELECT * FROM RouteStatusEntry WHERE id IN (");
		final int _inputSize = ids.size();
		// Adds one comma-separated placeholder per id, so three ids give "?,?,?" and the finished
		// SQL ends in "IN (?,?,?)".
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		// The pooled query must be acquired with the same parameter count that the placeholders
		// use. Each id counts against SQLite's limit on host parameters per statement.
		final int _argCount = 0 + _inputSize;
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		// Parameters are bound before the query runs, in list order starting at index 1. A null id
		// is bound as NULL and matches nothing.
		for (Long _item : ids) {
			if (_item == null) {
				_statement.bindNull(_argIndex);
			} else {
				_statement.bindLong(_argIndex, _item);
			}
			_argIndex++;
		}
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RouteStatusEntry>>() {
			@Override
			public List<RouteStatusEntry> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
					final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
					final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
					final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
					final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
					final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
					final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
					final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
					final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
					final List<RouteStatusEntry> _result = new ArrayList<RouteStatusEntry>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final RouteStatusEntry _item_1;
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
						final int _tmpVehicleId;
						_tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
						final int _tmpTourId;
						_tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
						final int _tmpCollectionPointId;
						_tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
						final int _tmpSequence;
						_tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
						final Long _tmp;
						if (_cursor.isNull(_cursorIndexOfDate)) {
							_tmp = null;
						} else {
							_tmp = _cursor.getLong(_cursorIndexOfDate);
						}
						final Seconds _tmpDate;
						_tmpDate = __converters.longToSeconds(_tmp);
						final String _tmpLastChange;
						if (_cursor.isNull(_cursorIndexOfLastChange)) {
							_tmpLastChange = null;
						} else {
							_tmpLastChange = _cursor.getString(_cursorIndexOfLastChange);
						}
						final int _tmpStatus;
						_tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
						final String _tmpSessionKey;
						if (_cursor.isNull(_cursorIndexOfSessionKey)) {
							_tmpSessionKey = null;
						} else {
							_tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
						}
						final boolean _tmpNeedSync;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
						_tmpNeedSync = _tmp_1 != 0;
						final Integer _tmpId;
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _cursor.getInt(_cursorIndexOfId);
						}
						final long _tmpLocalId;
						_tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
						_item_1 = new RouteStatusEntry(_tmpLatitude, _tmpLongitude, _tmpVehicleId, _tmpTourId, _tmpCollectionPointId, _tmpSequence, _tmpDate, _tmpLastChange, _tmpStatus, _tmpSessionKey, _tmpNeedSync, _tmpId, _tmpLocalId);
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

	// Uses the default implementation declared on the interface.
	@Override
	public Object getAllFromIdsChunked(final List<Long> list,
			final Continuation<? super List<RouteStatusEntry>> $completion) {
		// The interface's default body receives this instance and can call getAllFromIds through
		// it.
		return RouteStatusDao.DefaultImpls.getAllFromIdsChunked(this, list, $completion);
	}

	@Override
	public Object getAllFromSessionKeys(final List<String> sessionKeys,
			final Continuation<? super List<RouteStatusEntry>> $completion) {
		// Matches on sessionKey. Placeholders are built exactly as in getAllFromIds, one per key.
		final StringBuilder _stringBuilder = StringFormatter.newStringBuilder("SELECT * FROM RouteStatusEntry WHERE sessionKey IN (");
		final int _inputSize = sessionKeys.size();
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		final int _argCount = 0 + _inputSize;
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		// String keys are bound as text. A null key matches no row, because an IN comparison
		// against NULL is never true.
		for (String _item : sessionKeys) {
			if (_item == null) {
				_statement.bindNull(_argIndex);
			} else {
				_statement.bindString(_argIndex, _item);
			}
			_argIndex++;
		}
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RouteStatusEntry>>() {
			@Override
			public List<RouteStatusEntry> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
					final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
					final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
					final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
					final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
					final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
					final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
					final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
					final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
					final List<RouteStatusEntry> _result = new ArrayList<RouteStatusEntry>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final RouteStatusEntry _item_1;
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
						final int _tmpVehicleId;
						_tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
						final int _tmpTourId;
						_tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
						final int _tmpCollectionPointId;
						_tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
						final int _tmpSequence;
						_tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
						final Long _tmp;
						if (_cursor.isNull(_cursorIndexOfDate)) {
							_tmp = null;
						} else {
							_tmp = _cursor.getLong(_cursorIndexOfDate);
						}
						final Seconds _tmpDate;
						_tmpDate = __converters.longToSeconds(_tmp);
						final String _tmpLastChange;
						if (_cursor.isNull(_cursorIndexOfLastChange)) {
							_tmpLastChange = null;
						} else {
							_tmpLastChange = _cursor.getString(_cursorIndexOfLastChange);
						}
						final int _tmpStatus;
						_tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
						final String _tmpSessionKey;
						if (_cursor.isNull(_cursorIndexOfSessionKey)) {
							_tmpSessionKey = null;
						} else {
							_tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
						}
						final boolean _tmpNeedSync;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
						_tmpNeedSync = _tmp_1 != 0;
						final Integer _tmpId;
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _cursor.getInt(_cursorIndexOfId);
						}
						final long _tmpLocalId;
						_tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
						_item_1 = new RouteStatusEntry(_tmpLatitude, _tmpLongitude, _tmpVehicleId, _tmpTourId, _tmpCollectionPointId, _tmpSequence, _tmpDate, _tmpLastChange, _tmpStatus, _tmpSessionKey, _tmpNeedSync, _tmpId, _tmpLocalId);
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

	@Override
	public Object getForSession(final String sessionKey, final Seconds startDate,
			final Seconds endDate, final Continuation<? super List<RouteStatusEntry>> $completion) {
		// BETWEEN includes both ends. With a start of 100 and an end of 200, rows dated 100, 150
		// and 200 match, while 99 and 201 do not. If the start is later than the end, nothing
		// matches.
		final String _sql = "SELECT * FROM RouteStatusEntry WHERE sessionKey=? AND date BETWEEN ? AND ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
		int _argIndex = 1;
		if (sessionKey == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, sessionKey);
		}
		_argIndex = 2;
		// The start bound goes through the same converter as stored dates, so it compares against
		// the same numeric form held in the date column.
		final Long _tmp = __converters.longFromSeconds(startDate);
		if (_tmp == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindLong(_argIndex, _tmp);
		}
		_argIndex = 3;
		// If either bound converts to null, the comparison involves NULL and the query returns no
		// rows.
		final Long _tmp_1 = __converters.longFromSeconds(endDate);
		if (_tmp_1 == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindLong(_argIndex, _tmp_1);
		}
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RouteStatusEntry>>() {
			@Override
			public List<RouteStatusEntry> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
					final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
					final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
					final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
					final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
					final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChange");
					final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
					final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
					final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
					final List<RouteStatusEntry> _result = new ArrayList<RouteStatusEntry>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final RouteStatusEntry _item;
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
						final int _tmpVehicleId;
						_tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
						final int _tmpTourId;
						_tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
						final int _tmpCollectionPointId;
						_tmpCollectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
						final int _tmpSequence;
						_tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
						// Distinct names are used because _tmp and _tmp_1 already hold the
						// converted bounds outside this Callable, and an inner local of the same
						// name would clash with them.
						final Long _tmp_2;
						if (_cursor.isNull(_cursorIndexOfDate)) {
							_tmp_2 = null;
						} else {
							_tmp_2 = _cursor.getLong(_cursorIndexOfDate);
						}
						final Seconds _tmpDate;
						_tmpDate = __converters.longToSeconds(_tmp_2);
						final String _tmpLastChange;
						if (_cursor.isNull(_cursorIndexOfLastChange)) {
							_tmpLastChange = null;
						} else {
							_tmpLastChange = _cursor.getString(_cursorIndexOfLastChange);
						}
						final int _tmpStatus;
						_tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
						final String _tmpSessionKey;
						if (_cursor.isNull(_cursorIndexOfSessionKey)) {
							_tmpSessionKey = null;
						} else {
							_tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
						}
						final boolean _tmpNeedSync;
						final int _tmp_3;
						_tmp_3 = _cursor.getInt(_cursorIndexOfNeedSync);
						_tmpNeedSync = _tmp_3 != 0;
						final Integer _tmpId;
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _cursor.getInt(_cursorIndexOfId);
						}
						final long _tmpLocalId;
						_tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
						_item = new RouteStatusEntry(_tmpLatitude, _tmpLongitude, _tmpVehicleId, _tmpTourId, _tmpCollectionPointId, _tmpSequence, _tmpDate, _tmpLastChange, _tmpStatus, _tmpSessionKey, _tmpNeedSync, _tmpId, _tmpLocalId);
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
	 * Reports an empty list, so Room is told of no converters to supply; this class creates its
	 * own Converters instance in the field instead.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
