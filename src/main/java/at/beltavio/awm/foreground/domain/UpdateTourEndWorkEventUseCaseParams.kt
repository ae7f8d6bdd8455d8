/*
 * Holds the id of the tour being ended; it defaults to null.
 */
package at.beltavio.awm.foreground.domain

data class UpdateTourEndWorkEventUseCaseParams(
    val tourId: Int? = null
)
