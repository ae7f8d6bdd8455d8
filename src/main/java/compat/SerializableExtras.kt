/*
 * Reads Serializable values from Bundles with the class-checked getSerializable overload, which
 * exists only from API 33; that is why the whole object carries the annotation. Each reader
 * returns null when the key is missing or its value is not of the requested class.
 */
package compat

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import at.beltavio.awm.presentationcore.models.CollectionPointDistance
import at.beltavio.awm.presentationcore.models.CommentBin
import at.beltavio.awm.presentationcore.models.QuickCommentItem

/**
 * The typed Bundle.getSerializable reads (API 33+) of the comment dialog and its pickers.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
object SerializableExtras {
    /**
     * The value is fetched as plain Serializable and cast unchecked: any List passes, and a wrong
     * element type fails only where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun readQuickComments(args: Bundle): List<QuickCommentItem>? =
        args.getSerializable("data", java.io.Serializable::class.java) as? List<QuickCommentItem>

    @JvmStatic
    fun readSelectedCollectionPoint(args: Bundle): CollectionPointDistance? =
        args.getSerializable("selectedCollectionPoint", CollectionPointDistance::class.java)

    /**
     * Both result readers use the same key; the requested class decides which result type comes
     * back, and a mismatch gives null.
     */
    @JvmStatic
    fun readCollectionPointResult(data: Bundle): CollectionPointDistance? =
        data.getSerializable("CP_RESULT_KEY", CollectionPointDistance::class.java)

    @JvmStatic
    fun readBinResult(data: Bundle): CommentBin? =
        data.getSerializable("CP_RESULT_KEY", CommentBin::class.java)
}
