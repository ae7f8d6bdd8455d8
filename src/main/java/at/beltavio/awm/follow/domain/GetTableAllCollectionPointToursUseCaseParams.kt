/*
 * Input for the use case: which tour to load and the guide mode.
 */
package at.beltavio.awm.follow.domain

import at.beltavio.awm.localdatasource.GuideMode

data class GetTableAllCollectionPointToursUseCaseParams(
    val tourId: Int,
    val guideMode: GuideMode
)
