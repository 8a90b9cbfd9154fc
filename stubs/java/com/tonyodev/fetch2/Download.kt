// Stand-in for the Fetch downloader library (not served here): a download's state as reported to listeners.
package com.tonyodev.fetch2

class Download internal constructor(request: Request) {
    val id: Int = request.id
    val url: String = request.url
    val file: String = request.file

    /** Bytes written so far. */
    @Volatile
    var downloaded: Long = 0L
        internal set

    /** Size from the server, -1 while unknown. */
    @Volatile
    var total: Long = -1L
        internal set

    /** Percent done, -1 while the size is unknown. */
    val progress: Int
        get() = if (total > 0) (downloaded * 100 / total).toInt() else -1

    @Volatile
    internal var status = Status.QUEUED
    internal var running = false

    internal enum class Status { QUEUED, DOWNLOADING, PAUSED, CANCELLED, COMPLETED, FAILED }
}
