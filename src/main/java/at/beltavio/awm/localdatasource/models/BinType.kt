/*
 * Maps one bin type to a Room table row whose fractionId must match an existing Fraction id, so
 * deleting a Fraction also deletes its types.
 */
package at.beltavio.awm.localdatasource.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import at.beltavio.shared.core.time.Seconds
import java.io.Serializable

/**
 * entity represents a bin type table in the database.
 */
@Entity(tableName = "tbltype",
        foreignKeys = [
            ForeignKey(
                    entity = Fraction::class,
                    parentColumns = ["id"],
                    childColumns = ["fractionId"],
                    onDelete = ForeignKey.CASCADE)
        ])
/**
 * The fractionId index backs the foreign key's lookups and cascade deletes, and the name is stored
 * in the bin_name column.
 */
data class BinType(
        @PrimaryKey val id: Int,
        val lastChange: Seconds,

        @ColumnInfo(name = "bin_name") val name: String,
        val kind: Int,
        val volume: Int,

        @ColumnInfo(index = true) val fractionId: Int) : Serializable
