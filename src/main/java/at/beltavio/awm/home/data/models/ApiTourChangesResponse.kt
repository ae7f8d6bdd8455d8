/*
 * Wraps a list of tour changes, with T leaving the element type to the caller.
 */
package at.beltavio.awm.home.data.models

data class ApiTourChangesResponse<T>(
    val tourChanges: List<T>
)
