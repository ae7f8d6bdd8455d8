package at.beltavio.awm.localdatasource.models

/** Row ids: local (primary key, given by this database) and the server's ids the rows point to. */
typealias LocalId = Int
/**
 * Aliases add no type checking, so any Int, or any other alias here, is accepted in their place.
 */
typealias LocalTourId = Int
typealias LocalCollectionPointId = Int
typealias SQLBinId = Int
typealias SQLCollectionPointId = Int
