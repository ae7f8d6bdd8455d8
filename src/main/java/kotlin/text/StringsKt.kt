/*
 * Static entry points over Kotlin text functions: replacing, splitting, prefix and suffix tests,
 * taking text around delimiters, trimming, hex parsing, padding, searching and case-insensitive
 * comparison. Each method makes one library call and keeps no state. Several fix a constant
 * inside, such as the '.' delimiter, radix 16, pad character '0' or the word compared in v, so
 * callers supply only the varying part. Methods q, s and t decode a mask whose bit 2 replaces the
 * start index with a default.
 */
package kotlin.text

import kotlin.ranges.IntRange

class StringsKt : StringsKt___StringsKt() {
    companion object {
        @JvmStatic
        fun A(text: String, oldChar: Char, newChar: Char): String {
            return text.replace(oldChar, newChar)
        }

        @JvmStatic
        fun B(text: String, oldValue: String, newValue: String): String {
            return text.replace(oldValue, newValue)
        }

        @JvmStatic
        fun C(text: String, delimiters: CharArray): List<String> {
            return text.split(*delimiters)
        }

        @JvmStatic
        fun D(text: String, delimiters: Array<String>): List<String> {
            return text.split(*delimiters)
        }

        @JvmStatic
        fun E(startIndex: Int, text: String, prefix: String): Boolean {
            return text.startsWith(prefix, startIndex, ignoreCase = true)
        }

        @JvmStatic
        fun F(text: String, prefix: String): Boolean {
            return text.startsWith(prefix, ignoreCase = true)
        }

        @JvmStatic
        fun G(startIndex: Int, text: String, prefix: String): Boolean {
            return text.startsWith(prefix, startIndex)
        }

        @JvmStatic
        fun H(text: String, char: Char): Boolean {
            return text.startsWith(char)
        }

        @JvmStatic
        fun I(text: String, prefix: String): Boolean {
            return text.startsWith(prefix)
        }

        @JvmStatic
        fun J(text: String): String {
            return text.substringAfter('$')
        }

        @JvmStatic
        fun K(text: String, delimiter: String): String {
            return text.substringAfter(delimiter)
        }

        @JvmStatic
        fun L(text: String): String {
            return text.substringAfterLast('.', "")
        }

        @JvmStatic
        fun M(text: String): String {
            return text.substringAfterLast(".")
        }

        @JvmStatic
        fun N(text: String, delimiter: Char): String {
            return text.substringAfterLast(delimiter)
        }

        @JvmStatic
        fun O(text: String, delimiter: Char): String {
            return text.substringBefore(delimiter)
        }

        @JvmStatic
        fun P(text: String, delimiter: String): String {
            return text.substringBefore(delimiter)
        }

        @JvmStatic
        fun Q(text: String): String {
            return text.substringBeforeLast(".", "")
        }

        @JvmStatic
        fun R(text: String): String {
            return text.substringBeforeLast(".")
        }

        @JvmStatic
        fun S(text: String): String {
            return text.takeLast(4)
        }

        @JvmStatic
        fun T(text: String): Long? {
            return text.toLongOrNull(16)
        }

        @JvmStatic
        fun U(text: String): CharSequence {
            return (text as CharSequence).trim()
        }

        @JvmStatic
        fun V(text: String): CharSequence {
            return (text as CharSequence).trimEnd()
        }

        @JvmStatic
        fun W(text: String): String {
            return text.trimMargin()
        }

        @JvmStatic
        fun X(text: String): CharSequence {
            return (text as CharSequence).trimStart()
        }

        @JvmStatic
        fun f(builder: StringBuilder, vararg strings: String) {
            builder.append(*strings)
        }

        @JvmStatic
        fun g(text: String): List<String> {
            return text.chunked(2)
        }

        @JvmStatic
        fun h(chars: CharArray, startIndex: Int): String {
            return chars.concatToString(startIndex, 8)
        }

        @JvmStatic
        fun i(text: String, other: String): Boolean {
            return text.contains(other, ignoreCase = true)
        }

        @JvmStatic
        fun j(text: CharSequence, char: Char): Boolean {
            return text.contains(char)
        }

        @JvmStatic
        fun k(text: CharSequence, other: String): Boolean {
            return text.contains(other)
        }

        @JvmStatic
        fun l(text: String): String {
            return text.drop(1)
        }

        @JvmStatic
        fun m(text: String, suffix: Char): Boolean {
            return text.endsWith(suffix)
        }

        @JvmStatic
        fun n(text: String, suffix: String): Boolean {
            return text.endsWith(suffix)
        }

        @JvmStatic
        fun o(text: String, other: String): Boolean {
            return text.equals(other, ignoreCase = true)
        }

        @JvmStatic
        fun p(text: String): IntRange {
            return text.indices
        }

        // Each set bit in mask replaces the matching argument with its default value.
        @JvmStatic
        fun q(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int {
            // Bit 2 resets the start to 0. A negative start acts as 0, and a start past the end
            // gives -1.
            return text.indexOf(char, if ((mask and 2) != 0) 0 else startIndex)
        }

        @JvmStatic
        fun r(text: String, string: String): Int {
            return text.indexOf(string)
        }

        // Each set bit in mask replaces the matching argument with its default value.
        @JvmStatic
        fun s(text: String, char: Char, startIndex: Int, mask: Int): Int {
            // Searches backward from startIndex; bit 2 starts at the last index, so the whole text
            // is searched. Returns -1 when char is not found.
            return text.lastIndexOf(char, if ((mask and 2) != 0) text.lastIndex else startIndex)
        }

        // Each set bit in mask replaces the matching argument with its default value.
        @JvmStatic
        fun t(text: String, startIndex: Int, mask: Int, string: String): Int {
            // Same backward search for a substring; note that the searched string is the last
            // parameter, after mask.
            return text.lastIndexOf(string, if ((mask and 2) != 0) text.lastIndex else startIndex)
        }

        @JvmStatic
        fun u(length: Int, text: String): String {
            return text.padStart(length, '0')
        }

        @JvmStatic
        fun v(thisOffset: Int, length: Int, text: String): Boolean {
            return text.regionMatches(thisOffset, "Infinity", 0, length, ignoreCase = true)
        }

        @JvmStatic
        fun w(text: String, prefix: String): String {
            return text.removePrefix(prefix)
        }

        @JvmStatic
        fun x(text: String, suffix: String): String {
            return text.removeSuffix(suffix)
        }

        @JvmStatic
        fun y(n: Int, text: String): String {
            return text.repeat(n)
        }

        @JvmStatic
        fun z(text: String, oldValue: String): String {
            return text.replace(oldValue, "", ignoreCase = true)
        }
    }
}
