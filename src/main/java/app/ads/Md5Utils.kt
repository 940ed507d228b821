/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the 16-byte digest as 32 uppercase hex
 * characters.
 */
package app.ads

import java.security.MessageDigest

object Md5Utils {
    private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()
    fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(input.toByteArray(Charsets.UTF_8))
        return toHex(digest)
    }

    private fun toHex(bytes: ByteArray): String {
        val builder = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // The 0xF mask removes sign extension, so byte -1 gives 'F' for both nibbles,
            // producing "FF".
            builder.append(HEX_DIGITS[b.toInt() shr 4 and 0xF])
            builder.append(HEX_DIGITS[b.toInt() and 0xF])
        }
        return builder.toString()
    }


}
