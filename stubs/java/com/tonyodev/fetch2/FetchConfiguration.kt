// Stand-in for the Fetch downloader library (not served here): how many downloads run at once, and logging.
package com.tonyodev.fetch2

import android.content.Context

class FetchConfiguration private constructor(val downloadConcurrentLimit: Int, val loggingEnabled: Boolean) {

    /**
     * The context is ignored in this stub; Fetch uses it for its download database.
     */
    class Builder(context: Context) {
        private var downloadConcurrentLimit = 1
        private var loggingEnabled = false

        fun setDownloadConcurrentLimit(limit: Int): Builder {
            downloadConcurrentLimit = limit
            return this
        }

        fun enableLogging(enabled: Boolean): Builder {
            loggingEnabled = enabled
            return this
        }

        fun build(): FetchConfiguration = FetchConfiguration(downloadConcurrentLimit, loggingEnabled)
    }
}
