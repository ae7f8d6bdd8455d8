package at.beltavio.awm.localdatasource.daos;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Small steps the DAO _Impl classes share: bind one query argument and make the query's
 * cancellation signal, start the SQL text of an IN(...) statement, run several statements.
 */
public final class StatementBinder {
  private StatementBinder() {
  }

  /** Binds value at index (null as NULL, text, real or integer) and returns a new cancellation signal. */
  public static CancellationSignal bindAndCreateSignal(RoomSQLiteQuery statement, int index, Object value) {
    // Order matters: Boolean is bound before the Number fallback as 1 or 0. Any other type that is
    // not a Number throws ClassCastException.
    if (value == null) {
      statement.bindNull(index);
    } else if (value instanceof String) {
      statement.bindString(index, (String) value);
    } else if (value instanceof Double || value instanceof Float) {
      statement.bindDouble(index, ((Number) value).doubleValue());
    } else if (value instanceof Boolean) {
      statement.bindLong(index, ((Boolean) value) ? 1 : 0);
    } else {
      statement.bindLong(index, ((Number) value).longValue());
    }
    // A new signal is created on every call, so each query gets its own.
    return DBUtil.createCancellationSignal();
  }

  /** Appends one placeholder per item and then the suffix; returns the finished SQL text. */
  public static String finishWithSize(java.util.Collection<?> items, StringBuilder builder, String suffix) {
    // Appends items.size() comma-separated placeholders, so the caller must bind exactly that many
    // arguments. Example: three items and suffix ")" append "?,?,?)".
    StringUtil.appendPlaceholders(builder, items.size());
    builder.append(suffix);
    return builder.toString();
  }

  /**
   * Appends the four parts in argument order with nothing between them.
   */
  public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
    builder.append(first).append(second).append(third).append(fourth);
  }

  public static final class StringFormatter {
    private StringFormatter() {
    }

    public static StringBuilder newStringBuilder(String start) {
      return StringUtil.newStringBuilder().append(start);
    }

    public static CancellationSignal bindAndCreateSignal(RoomSQLiteQuery statement, int index, Object value) {
      return StatementBinder.bindAndCreateSignal(statement, index, value);
    }

    /**
     * Runs the statements in array order. An exception from execSQL stops the loop, and later
     * statements are not run.
     */
    public static void executeAll(SupportSQLiteDatabase db, String... statements) {
      for (String sql : statements) {
        db.execSQL(sql);
      }
    }
  }
}
