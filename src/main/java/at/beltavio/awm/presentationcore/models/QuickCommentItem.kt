/*
 * Pairs a quick comment's text with its id, serializable as one value.
 */
package at.beltavio.awm.presentationcore.models

import java.io.Serializable

data class QuickCommentItem(
    val text: String,
    val id: Int
) : Serializable
