/*
 * Empties each base data table through the local data source, reading all rows first to collect
 * the ids to delete. It then removes the vehicle history tour mappings that are left without a
 * vehicle. Any throw ends the run with a failure result, and the tables already cleared stay
 * empty.
 */
package at.beltavio.awm.home.domain

import at.beltavio.awm.araLde.data.AraLdeLocalDatasource
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.shared.core.usecase.AsyncUseCase

/**
 * Deletes the base data that SyncUseCase keeps in step with the server, so the next sync
 * downloads all of it again.
 */
class ResetUseCase(
    private val localDataSource: LocalDataSource,
    private val araLdeLocalDatasource: AraLdeLocalDatasource,
) : AsyncUseCase<Unit, Unit>() {
    override suspend fun run(params: Unit): Result<Unit> = try {
        // The tables are cleared one after another with no rollback. Vehicles must be deleted
        // before the mapping clean-up below, because that step removes the mappings that have no
        // vehicle.
        with(localDataSource) {
            deleteFractions(getAllFractions().map { it.id })
            deleteEmployees(getAllEmployees().map { it.id })
            deleteVehicles(getAllVehicles().map { it.id })
            deleteTours(getAllTours().map { it.id })
            deleteDriverNotificationListItems(getAllDriverNotificationListItems().map { it.id })
            deleteDumpLocations(getAllDumpLocations().map { it.id })
            deleteVehicleLocations(getAllVehicleLocations().map { it.id })
            deleteBulkyWasteZones(getAllBulkyWasteZones().map { it.id })
            deleteBulkyWasteTours(getAllBulkyWasteTours().map { it.id })
            deleteBinTypes(getAllBinTypes().map { it.id })
            deleteCommunities(getAllCommunities().map { it.id })
            deleteCommunityTariffs(getAllCommuniyTariffs().map { it.id })
            deleteBinDepots(getAllBinDepots().map { it.id })
        }
        // The same clean-up SyncUseCase runs after deleting vehicles.
        araLdeLocalDatasource.deleteVehicleHistoryTourMappingsWithoutVehicle()
        Result.success(Unit)
    } catch (ex: Throwable) {
        Result.failure(ex)
    }
}
