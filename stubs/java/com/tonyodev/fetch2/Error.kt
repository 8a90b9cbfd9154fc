// Stand-in for the Fetch downloader library (not served here): why a download or a request failed.
package com.tonyodev.fetch2

class Error(val message: String, val throwable: Throwable? = null) {
    override fun toString(): String = message
}
