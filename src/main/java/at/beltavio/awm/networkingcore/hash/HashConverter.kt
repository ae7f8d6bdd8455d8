/*
 * Contract for turning an input string into two separate kinds of hash string.
 */
package at.beltavio.awm.networkingcore.hash

interface HashConverter {
    fun generateInfeoadminHash(input: String): String
    fun generateWebserviceHash(input: String): String
}
