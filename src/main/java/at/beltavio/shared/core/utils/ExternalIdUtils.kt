/*
 * Builds, parses, searches and edits external-ID strings made of entries such as "#42@abc;", where
 * each id is tagged with a postfix. getAllExternalIds is the one parser: the lookup, parse and
 * has-methods filter its results by a postfix normalized through uniformPostfix and compare
 * postfixes ignoring case. appendExternalId and removeExternalId instead edit the raw string with
 * the same "#id@postfix;" pattern, and toString rebuilds a string from parsed results.
 */
package at.beltavio.shared.core.utils

import java.util.ArrayList

object ExternalIdUtils {

    data class ExternalIdResult(
        val id:String?,
        val postfix:String?,
)

    // Brings a postfix into the form "@postfix;"
    fun uniformPostfix(postfix:String?): String? {
        return if (postfix != null && postfix.isNotEmpty())
            "@${postfix.trimStart('@').trimEnd(';')};"
        else
            postfix
    }

    private fun describeResult(result: ExternalIdResult):String {
        return "#${result.id}${uniformPostfix(result.postfix)}"
    }

    fun appendExternalId(currentExternalId: String?, externalIdToAppend: String?, postfix: String?): String? {
        val postfixFormated = uniformPostfix(postfix)

        // If the id is already present for this postfix, compared ignoring case, the string comes
        // back unchanged, so appending twice adds the entry only once.
        return if (hasExternalId(currentExternalId, externalIdToAppend, postfixFormated)) {
            currentExternalId
        }
        else{
            // A null current string counts as empty, so appending "42" with postfix "abc" to null
            // gives "#42@abc;".
            currentExternalId.orEmpty() + "#${externalIdToAppend}${postfixFormated}"
        }
    }

    fun createExternalId(id:Long?, postfix: String?):String {
        return createExternalId(id?.toString(), postfix)
    }

    fun createExternalId(id:Int?, postfix: String?):String {
        return createExternalId(id?.toString(), postfix)
    }

    fun createExternalId(id:String?, postfix:String?):String {
        // Both parts are required, and a missing one raises an exception instead of returning
        // null.
        if (id.isNullOrEmpty() || postfix.isNullOrEmpty())
            throw Exception("Es kann keine gültige externe ID erstellt werden.")

        var newId = id
        var newPostfix = postfix

        if (newId.startsWith("#"))
            newId = newId.trimStart('#')

        // The suffix check uses the postfix as passed in, before '@' and ';' are added, so "42abc"
        // with postfix "abc" becomes "42".
        if (newId.endsWith(newPostfix))
            newId = newId.removeSuffix(newPostfix)

        if (!newPostfix.startsWith("@"))
            newPostfix = "@$newPostfix"

        if (!newPostfix.endsWith(";"))
            newPostfix = "${newPostfix};"

        // For id "#42" and postfix "abc" this yields "#42@abc;".
        return "#${newId.trim()}${newPostfix.trim()}"
    }

    fun getAllExternalIds(externalId:String?): List<ExternalIdResult> {
        if (externalId == null || externalId.isEmpty()) return emptyList()

        var result = ArrayList<ExternalIdResult>()
        // Splitting on both ';' and '#' turns "#42@abc;#7@def;" into the entries "42@abc" and
        // "7@def".
        val allIds = externalId.split(";", "#").map { it.trim() }.filter { it.isNotEmpty() }

        // Each entry has the form "id@postfix"
        for (id in allIds) {
            val parts = id.split('@')
            // Entries without exactly one '@', such as "42" or "4@2@abc", are skipped silently.
            if (parts.size == 2){
                result.add(ExternalIdResult(parts[0].trimStart(), uniformPostfix(parts[1])))
            }
        }

        return result
    }

    fun getExternalId(externalId:String?, postfix:String?): String? {
        if (externalId.isNullOrEmpty() || postfix.isNullOrEmpty()) return null

        val postfixUniformed = uniformPostfix(postfix)
        // Only the first entry with a matching postfix counts, and later ones are ignored.
        val result = getAllExternalIds(externalId).firstOrNull{ it.postfix?.lowercase() == postfixUniformed?.lowercase() } ?: return null
        return result.id
    }

    fun getExternalIds(externalId:String?, postfix:String?): List<String> {
        if (externalId.isNullOrEmpty() || postfix.isNullOrEmpty()) return emptyList()

        val postfixUniformed = uniformPostfix(postfix)
        val result = getAllExternalIds(externalId).filter { it.postfix?.lowercase() == postfixUniformed?.lowercase() }

        return result.mapNotNull { it.id }
    }

    fun hasExternalId(searchedString: String?, externalIdToLookFor: String?, postfix: String?): Boolean {
        if (searchedString.isNullOrEmpty()) return false

        val externalIds = getExternalIds(searchedString, postfix)

        if (externalIds.isNullOrEmpty()) return false

        // Ids are compared ignoring case, and a null id to look for never matches.
        return externalIds.any { it.equals(externalIdToLookFor, true) }
    }

    fun hasExternalIdPostix(externalId:String?, postfix: String?) : Boolean {
        if (externalId.isNullOrEmpty() || postfix == null || postfix.isEmpty()) return false
        val postfixUniformed = uniformPostfix(postfix)?.lowercase() ?: return false
        // The normalized postfix is used as a regular expression pattern and searched anywhere in
        // the lowercased string. Unlike hasExternalId, this checks only that some entry carries
        // the postfix, whatever its id.
        return postfixUniformed.toRegex().containsMatchIn(externalId.lowercase())
    }

    fun parseExternalId(externalId:String?, postfix: String?) : Int? {
        // An id that is missing, or that is not an integer after trimming, gives null.
        val id = getExternalId(externalId,postfix)?.trim()?.toIntOrNull() ?: return null

        return id
    }

    fun parseExternalIds(externalId:String?, postfix: String?) : List<Int> {
        val rawIds = getExternalIds(externalId,postfix)
        // Ids that are not integers are dropped, and the rest of the list is still returned.
        val result = rawIds.mapNotNull { it.trim().toIntOrNull() }

        return result
    }

    fun removeExternalId(currentExternalId: String?, externalIdToRemove: String?, postfix: String?): String? {
        if (currentExternalId.isNullOrEmpty()) return currentExternalId
        // Every occurrence of the exact "#id@postfix;" text is removed, ignoring case. Entries
        // written with other spacing stay in place.
        return currentExternalId.replace("#${externalIdToRemove}${uniformPostfix(postfix)}", "", ignoreCase = true)
    }

    fun toString(externalIds:List<ExternalIdResult>) : String {
        // No separator is needed, because each described entry starts with '#' and ends with ';'.
        return externalIds.joinToString(separator = "") { externalId -> describeResult(externalId) }
    }

    fun tryParseExternalId(externalId:String?, postfix: String?, result: (Int) -> Unit) : Boolean {
        val id = parseExternalId(externalId, postfix)
        if (id != null) {
            result(id)
            return true
        }

        // On failure the callback still runs, receiving 0.
        result(0)
        return false
    }

    fun tryParseExternalIds(externalId:String?, postfix: String?, result: (List<Int>) -> Unit) : Boolean {
        val ids = parseExternalIds(externalId, postfix)
        // The callback runs even when the list is empty, and the return value tells whether
        // anything was found.
        result(ids)

        return ids.isNotEmpty()
    }
}
