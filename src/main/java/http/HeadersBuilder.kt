/*
 * Collects header names and values in one flat list, each name at an even index with its value
 * right after it, and turns them into OkHttp Headers on build. add validates through OkHttp first,
 * while addLenient splits raw lines. Lookup and removal compare names ignoring case.
 */
package http

import okhttp3.Headers

class HeadersBuilder {
    val namesAndValues = ArrayList<String>(20)

    fun add(name: String, value: String) {
        Headers.Builder().add(name, value) // OkHttp's own builder checks the name and the value
        addUnchecked(name, value)
    }

    fun addLenient(line: String) {
        // Searching from index 1 keeps a leading colon in the name, so ":path:/x" becomes ":path"
        // and "/x".
        val index = line.indexOf(':', startIndex = 1)
        when {
            index != -1 -> addUnchecked(line.substring(0, index), line.substring(index + 1))
            line[0] == ':' -> {
                addUnchecked("", line.substring(startIndex = 1)) // Empty header name.
            }

            else -> {
                addUnchecked("", line)
            }
        }
    }

    fun addUnchecked(name: String, value: String) {
        namesAndValues += (name)
        namesAndValues += (value.trim())
    }

    fun build(): Headers {
        return Headers.headersOf(
            *namesAndValues.toTypedArray()
        )
    }

    fun get(name: String): String? {
        // Scanning from the last pair backwards makes the most recently added value win for a
        // repeated name.
        return (namesAndValues.size - 2 downTo 0 step 2)
            .firstOrNull { name.equals(namesAndValues[it], ignoreCase = true) }
            ?.let { namesAndValues[it + 1] }
    }

    fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value
                // Stepping back two cancels the increment below, so the pair that shifted into
                // index i is checked next.
                i -= 2
            }
            i += 2
        }
    }
}
