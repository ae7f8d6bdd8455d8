/*
 * Gives the single middleware flag a fixed Int code of zero.
 */
package at.beltavio.awm.localdatasource.models

enum class CollectionEventMiddlewareFlag(val value: Int) {
    USE_CASE_WILL_PROVIDE_BIN(0)
}
