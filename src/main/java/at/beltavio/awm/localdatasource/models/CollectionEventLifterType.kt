/*
 * Maps each lifter type to a fixed Int code, zero through five.
 */
package at.beltavio.awm.localdatasource.models

enum class CollectionEventLifterType(val value: Int) {
    Left(0),
    Right(1),
    Bulk(2),
    AdditionalLifter(3),
    Crane(4),
    Handheld(5)
}
