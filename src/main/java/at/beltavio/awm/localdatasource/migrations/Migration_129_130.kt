/*
 * Brings the schema from 129 to 130 by rebuilding BulkyWasteOrder and BulkyWasteOrderItem to add
 * cascading foreign keys, since SQLite cannot add them to existing tables. While foreign key
 * enforcement is on, deleting a bulky waste tour deletes its orders, and deleting an order deletes
 * its items. For example, removing tour 7 with orders 10 and 11 also removes every item whose
 * orderId is 10 or 11. Each table goes through create, copy, drop, rename.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private val MIGRATION_129_130 = object : Migration(129, 130) {
  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("""
CREATE TABLE BulkyWasteOrder_new (
    id INTEGER PRIMARY KEY NOT NULL,
    lastChange INTEGER NOT NULL,
    plannedDate INTEGER NOT NULL,
    description TEXT,
    tourId INTEGER NOT NULL,
    addressId INTEGER NOT NULL,
    customer TEXT,
    pickupPointDescription TEXT,
    FOREIGN KEY(tourId) REFERENCES BulkyWasteTour(id) ON DELETE CASCADE
)"""
        .trimIndent())

    // The copy reads pickupPointDescription from the old table, so schema 129 must already have
    // that column. Ids are copied as well, so the orderIds on items keep matching their orders.
    db.execSQL("""
INSERT INTO BulkyWasteOrder_new (id, lastChange, plannedDate, description, tourId, addressId, customer, pickupPointDescription)
SELECT id, lastChange, plannedDate, description, tourId, addressId, customer, pickupPointDescription FROM BulkyWasteOrder"""
        .trimIndent())

    db.execSQL("""
DROP TABLE BulkyWasteOrder"""
        .trimIndent())

    db.execSQL("""
ALTER TABLE BulkyWasteOrder_new RENAME TO BulkyWasteOrder"""
        .trimIndent())

    // The order table is rebuilt first, so by this point BulkyWasteOrder, which this foreign key
    // names, is already the final table.
    db.execSQL("""
CREATE TABLE BulkyWasteOrderItem_new (
    id INTEGER PRIMARY KEY NOT NULL,
    orderId INTEGER NOT NULL,
    lastChange INTEGER NOT NULL,
    state INTEGER NOT NULL,
    executionDate INTEGER,
    executionDateString TEXT,
    executionVehicleId INTEGER,
    fractionId INTEGER NOT NULL,
    description TEXT,
    comment TEXT,
    sequence INTEGER,
    demand INTEGER NOT NULL,
    needSync INTEGER,
    volume REAL,
    executionVolume REAL,
    signature TEXT,
    FOREIGN KEY(orderId) REFERENCES BulkyWasteOrder(id) ON DELETE CASCADE
)"""
    .trimIndent())

    db.execSQL("""
INSERT INTO BulkyWasteOrderItem_new (id, orderId, lastChange, state, executionDate, executionDateString, executionVehicleId, fractionId, description, comment, sequence, demand, needSync, volume, executionVolume, signature)
SELECT id, orderId, lastChange, state, executionDate, executionDateString, executionVehicleId, fractionId, description, comment, sequence, demand, needSync, volume, executionVolume, signature FROM BulkyWasteOrderItem"""
        .trimIndent())

    db.execSQL("""
DROP TABLE BulkyWasteOrderItem"""
        .trimIndent())

    db.execSQL("""
ALTER TABLE BulkyWasteOrderItem_new RENAME TO BulkyWasteOrderItem"""
        .trimIndent())
  }
}

fun getMIGRATION_129_130(): Migration {
  return MIGRATION_129_130
}
