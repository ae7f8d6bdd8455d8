package at.beltavio.awm.localdatasource.daos

import androidx.room.Dao
import androidx.room.Query
import at.beltavio.awm.localdatasource.views.BinTourListItemView

@Dao
interface BinTourListItemViewDao {
    /**
     * A row qualifies when the fraction id equals either the planning's beltavioNo or the refuse
     * fraction's servername. A tour without a planning yields no rows, since both compared values
     * are then NULL. An empty fractionIds also returns nothing.
     */
    @Query(
        "SELECT tlli.* " +
                "FROM tblTours AS t " +
                "INNER JOIN tblTourLockedListItems AS tlli ON tlli.tourId = t.id " +
                "LEFT JOIN tblPlanings AS pl ON pl.id = t.planningId " +
                "LEFT JOIN tlkpRefuseFractions AS rf ON pl.beltavioNo = rf.id " +
                "WHERE t.id = :tourId " +
                "AND (pl.beltavioNo IN (:fractionIds) OR rf.servername IN (:fractionIds))"
    )
    suspend fun getLockedForTourId(
        tourId: Int,
        fractionIds: List<Int>
    ): List<BinTourListItemView>
}
