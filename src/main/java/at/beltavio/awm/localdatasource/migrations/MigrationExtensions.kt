package at.beltavio.awm.localdatasource.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import at.beltavio.awm.localdatasource.daos.StatementBinder

/** Runs the statements one after the other. */
fun SupportSQLiteDatabase.executeAll(vararg statements: String) = StatementBinder.StringFormatter.executeAll(this, *statements)
