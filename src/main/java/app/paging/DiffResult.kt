/*
 * Pairs a DiffUtil result with a flag recording whether moves are detected.
 */
package app.paging

import androidx.recyclerview.widget.DiffUtil

class DiffResult(
    val diff: DiffUtil.DiffResult,
    val detectMoves: Boolean
)
