package at.beltavio.awm.localdatasource.models

// Type of the tour - can be collect or cleaning
private const val COLLECT_TOUR_INT = 0
/**
 * These values must stay equal to the TourType codes, 0 for collect and 1 for cleaning.
 */
private const val CLEANING_TOUR_INT = 1
