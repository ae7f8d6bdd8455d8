/*
 * Snapshot of paged data: the loaded pages, the position the view is anchored at (null when there
 * is none), the paging configuration and the number of placeholders before the first item.
 * Equality compares all four fields and hashing sums their hashes, so equal states always hash
 * alike.
 */
package app.paging

import androidx.paging.PagingConfig

class PagingState(
    val pages: List<*>,
    val anchorPosition: Int?,
    val config: PagingConfig,
    val leadingPlaceholderCount: Int
) {

    override fun equals(other: Any?): Boolean {
        return other is PagingState &&
            pages == other.pages &&
            anchorPosition == other.anchorPosition &&
            config == other.config &&
            leadingPlaceholderCount == other.leadingPlaceholderCount
    }

    override fun hashCode(): Int {
        // A null anchorPosition contributes 0 to the sum.
        return pages.hashCode() + anchorPosition.hashCode() + config.hashCode() + leadingPlaceholderCount.hashCode()
    }

    override fun toString(): String {
        return "PagingState(pages=" + pages + ", anchorPosition=" + anchorPosition + ", config=" + config +
            ", leadingPlaceholderCount=" + leadingPlaceholderCount + ")"
    }
}
