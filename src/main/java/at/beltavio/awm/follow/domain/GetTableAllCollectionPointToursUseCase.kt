/*
 * Builds the table rows for one tour. It loads the tour and its up to two fractions with their
 * sub-fractions, then the tour's collection points. It keeps only the bins of those points whose
 * fraction belongs to the tour, and looks up each bin's latest collection event. From these it
 * assembles one TableCollectionPoint per point, sorted by tour sequence. The tour cache receives
 * the start time, tour id and tour before the rows are built. Any throwable is caught, logged
 * through Timber and returned as a failed Result.
 */
package at.beltavio.awm.follow.domain

import timber.log.Timber
import at.beltavio.awm.localdatasource.GuideMode
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.awm.localdatasource.models.CollectionPointTour
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.localdatasource.models.TableCollectionPoint
import at.beltavio.shared.core.coroutines.mapParallel
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.models.Coordinate

class GetTableAllCollectionPointToursUseCase(
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache
) :
    AsyncUseCase<GetTableAllCollectionPointToursUseCaseParams, List<TableCollectionPoint>>() {

    companion object {
        private const val LOG_TAG = "GetTableAllCollectionPointToursUseCase"
    }

    override suspend fun run(params: GetTableAllCollectionPointToursUseCaseParams): Result<List<TableCollectionPoint>> {
        return try {
            // These cache writes come before any database lookup, so the start time and tour id
            // are set even when loading the tour afterwards throws.
            tourCache.currentTourStartTime.postValue(TimeUtils.getCurrentSeconds())
            tourCache.currentTourId.postValue(params.tourId)
            val tour = localDataSource.getTour(params.tourId)
            tourCache.currentTour.postValue(tour)

            val fractions: MutableList<Fraction> = mutableListOf()
            // Either fraction id may be null. A tour with neither id yields no fractions, so every
            // bin is filtered out and each row gets empty bin, fraction and event lists.
            val fractionIds = listOfNotNull(tour.firstFractionId, tour.secondFractionId)
            for (id in fractionIds) {
                fractions.addAll(localDataSource.getFractionWithSubFractions(id))
            }

            // Removes equal fractions that were returned for both fraction ids, so a fraction is
            // never matched or listed twice.
            val distinctFractions: List<Fraction> = fractions.distinct()

            val collectionPointTours =
                localDataSource.getCollectionPointRecyclerItemViewsForTourId(params.tourId)
            // Rows whose point_id is null still become table rows; they just add no id to the bin
            // query.
            val pointIds = collectionPointTours.mapNotNull { collectionPointTour ->
                collectionPointTour.point_id
            }

            // Bins with a null id are dropped here, which keeps the later bin.id!! from throwing.
            // Only bins whose fractionId matches a tour fraction are kept.
            val bins: List<Bin> =
                localDataSource.getBinsByCollectionPointIds(pointIds)
                    .mapNotNull { bin: Bin -> if (bin.id != null) bin else null }
                    .filter { genericBin ->
                        distinctFractions.any { fraction ->
                            genericBin.fractionId == fraction.id
                        }
                    }

            // Runs one latest-event query per kept bin through mapParallel. Bins without any event
            // give null, and those nulls are removed on the next step.
            val latestCollectionEventDeferrers = bins.mapParallel { bin ->
                localDataSource.getLatestCollectionEventForBin(bin.id!!)
            }

            val latestCollectionEvents = latestCollectionEventDeferrers.filterNotNull()

            // Each row scans the whole bin list. For example, 50 points with 400 bins means 50
            // scans of 400 bins each.
            val result = collectionPointTours.map { collectionPointTourView ->
                val binsOfCollectionPoint = bins.filter { bin ->
                    bin.collectionPointId == collectionPointTourView.point_id
                }
                // Fractions keep the order of distinctFractions, not bin order. A fraction carried
                // by several bins of the point appears once.
                val fractionsOfCollectionPoint = distinctFractions.filter { fraction ->
                    binsOfCollectionPoint.any { bin -> bin.fractionId == fraction.id }
                }

                // In PacMan mode the tour's own coordinate is used when it is valid
                val tourCoordinate = Coordinate(
                    collectionPointTourView.tour_latitude ?: 0.0,
                    collectionPointTourView.tour_longitude ?: 0.0,
                )
                // Null tour latitude or longitude become 0.0 before the validity check. Outside
                // PacMan mode, or when the check fails, the point's stored coordinates are used.
                val coordinate: Coordinate = if (params.guideMode == GuideMode.PacMan &&
                    tourCoordinate.isValidCoordinate
                ) {
                    tourCoordinate
                } else {
                    Coordinate(
                        collectionPointTourView.point_latitude,
                        collectionPointTourView.point_longitude
                    )
                }

                // The coordinate chosen above overrides the point's stored latitude and longitude.
                // The event list is narrowed to events whose binId belongs to this point.
                val pcp =
                    TableCollectionPoint(
                        collectionPointTourView.crpCp_pointRoutePointId,
                        CollectionPointTour(
                            collectionPointTourView.tour_id,
                            collectionPointTourView.tour_tourId,
                            collectionPointTourView.tour_collectionPointId,
                            collectionPointTourView.tour_sequence,
                            collectionPointTourView.tour_pickupInfo,
                            collectionPointTourView.tour_binInfo,
                            collectionPointTourView.tour_longitude,
                            collectionPointTourView.tour_latitude

                        ),
                        CollectionPoint(
                            collectionPointTourView.point_isDeleted,
                            collectionPointTourView.point_needSync,
                            collectionPointTourView.point_street,
                            collectionPointTourView.point_housenumber,
                            collectionPointTourView.point_topnumber,
                            collectionPointTourView.point_zipcode,
                            collectionPointTourView.point_city,
                            latitude = coordinate.latitude,
                            longitude = coordinate.longitude,
                            lastChange = collectionPointTourView.point_lastChange,
                            created = collectionPointTourView.point_created,
                            country = collectionPointTourView.point_country,
                            id = collectionPointTourView.point_id,
                            localId = collectionPointTourView.point_localId,
                            ownerName = collectionPointTourView.point_ownerName,
                            ownerNumber = collectionPointTourView.point_ownerNumber,
                            pickupPointDescription = collectionPointTourView.point_pickupPointDescription,
                            locationInformation = collectionPointTourView.point_locationInformation
                        ),
                        binsOfCollectionPoint,
                        fractionsOfCollectionPoint,
                        latestCollectionEvents.filter { event ->
                            binsOfCollectionPoint.any { bin -> event.binId == bin.id }
                        }
                    )
                pcp
            }
            // Sorting happens after mapping, so row order follows tour.sequence regardless of the
            // order the query returned.
            Result.success(result.sortedBy { it.tour.sequence })
        } catch (e: Throwable) {
            Result.failure(e)
        }.onFailure {
            // The tag set here applies to the following Timber.e call, which logs the throwable.
            Timber.tag(LOG_TAG)
            Timber.e(it)
        }
    }
}
