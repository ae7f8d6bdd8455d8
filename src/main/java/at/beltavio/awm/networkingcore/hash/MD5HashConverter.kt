/*
 * Computes MD5 over a string's UTF-8 bytes and returns it as lowercase hex. Each public method
 * first wraps the input in its own fixed prefix and suffix, so the two give different hashes.
 */
package at.beltavio.awm.networkingcore.hash

import java.security.MessageDigest

class MD5HashConverter : HashConverter {
    private fun generateHash(textToHash: String): String {
        // Create MD5 Hash
        val buffer = StringBuffer()
        val digest: MessageDigest = MessageDigest.getInstance("MD5")
        val messageDigest: ByteArray = digest.digest(textToHash.toByteArray(Charsets.UTF_8))

        // Negative bytes are formatted as unsigned, so 16 bytes always give exactly 32 hex
        // characters.
        messageDigest.forEach { byte ->
            buffer.append(String.format("%02x", byte))
        }
        return buffer.toString()
    }

    override fun generateInfeoadminHash(input: String): String = generateHash("<INFEOADMIN_HASH_PREFIX>" + input + "<INFEOADMIN_HASH_SUFFIX>")

    override fun generateWebserviceHash(input: String): String = generateHash("<WEBSERVICE_HASH_PREFIX>" + input + "<WEBSERVICE_HASH_SUFFIX>")
}
