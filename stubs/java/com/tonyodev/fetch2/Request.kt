// Stand-in for the Fetch downloader library (not served here): what to download and where to write it.
package com.tonyodev.fetch2

class Request(val url: String, val file: String) {
    /** Derived from the url and the file, so the same download always has the same id. */
    val id: Int = 31 * url.hashCode() + file.hashCode()
    var tag: String? = null
}
