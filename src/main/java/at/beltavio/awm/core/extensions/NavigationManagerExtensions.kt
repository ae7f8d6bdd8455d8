/*
 * Builds regex patterns for the German destination-side announcements that voice guidance should
 * skip.
 */
package at.beltavio.awm.core.extensions

/**
 * A null flag counts as false, so with neither side set the list is empty.
 */
fun getVoiceGuidanceIgnoreList(rightSide: Boolean? = false, leftSide: Boolean? = false): List<String> {
    return mutableListOf<String>().apply {
        if (rightSide == true) {
            add("[^.]*Das Ziel befindet sich auf der rechten Seite*")
        }
        if (leftSide == true) {
            add("[^.]*Das Ziel befindet sich auf der linken Seite*")
        }
    }.toList()
}
