package at.beltavio.awm.localdatasource.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4
import androidx.room.PrimaryKey

/**
 * ##Full-Text-Search function on the bins
 * Used for fast search on: name, chipnumber, volume, collectionsPerYear and description
 *
 * **Example**: SELECT * FROM tblbin WHERE rowid IN (SELECT docid FROM fts WHERE name MATCH ?)
 */
@Entity(tableName = "fts")
@Fts4(contentEntity = Bin::class)
internal data class BinFTS(
    @PrimaryKey @ColumnInfo(name = "rowid") val rowid: Long,
    val localId: Int = 0,
    val name: String? = null,
    val chipnumber: String? = null,
    val volume: Int? = null,
    val collectionsPerYear: Int,
    val description: String? = null
)
