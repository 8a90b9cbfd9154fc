// Stand-in for the Fetch downloader library (not served here): downloads each enqueued request's url into its
// file with HttpURLConnection on a background pool, and reports the events to the listeners on the main thread.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.tonyodev.fetch2.Download.Status
import com.tonyodev.fetch2core.DownloadBlock
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Fetch private constructor(private val configuration: FetchConfiguration) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArraySet<FetchListener>()
    /**
     * Downloads live only in this map and are lost with the instance, unlike Fetch, which keeps
     * them in a database.
     */
    private val downloads = ConcurrentHashMap<Int, Download>()
    private val executor: ExecutorService = Executors.newFixedThreadPool(configuration.downloadConcurrentLimit) {
        Thread(it, "fetch-download").apply { isDaemon = true }
    }

    /** Nothing closes this instance. */
    val isClosed: Boolean = false

    fun addListener(listener: FetchListener): Fetch {
        listeners.add(listener)
        return this
    }

    fun removeListener(listener: FetchListener): Fetch {
        listeners.remove(listener)
        return this
    }

    /** [func] gets the request once it is queued; [func2] gets the error when it can't be. */
    fun enqueue(request: Request, func: ((Request) -> Unit)? = null, func2: ((Error) -> Unit)? = null): Fetch {
        val existing = downloads[request.id]
        if (existing != null && existing.status in ACTIVE) {
            mainHandler.post { func2?.invoke(Error("a download of ${request.url} to ${request.file} is already queued")) }
            return this
        }
        val download = Download(request)
        downloads[download.id] = download
        dispatch { it.onAdded(download) }
        dispatch { it.onQueued(download, false) }
        mainHandler.post { func?.invoke(request) }
        executor.execute { run(download) }
        return this
    }

    /**
     * A download paused here stops at once and keeps its partial file, but no method in this stub
     * resumes it, unlike Fetch, which can resume paused downloads.
     */
    fun pauseAll(): Fetch {
        downloads.values.forEach { download ->
            if (moveTo(download, Status.PAUSED, Status.QUEUED, Status.DOWNLOADING)) {
                dispatch { it.onPaused(download) }
            }
        }
        return this
    }

    fun cancel(ids: List<Int>): Fetch {
        ids.forEach { id -> downloads[id]?.let { cancel(it) } }
        return this
    }

    fun cancelAll(): Fetch {
        downloads.values.forEach { cancel(it) }
        return this
    }

    private fun cancel(download: Download) {
        if (moveTo(download, Status.CANCELLED, Status.QUEUED, Status.DOWNLOADING, Status.PAUSED)) {
            // A running worker deletes its partial file itself when it sees the cancel.
            synchronized(download) {
                if (!download.running) File(download.file).delete()
            }
            dispatch { it.onCancelled(download) }
        }
    }

    private fun moveTo(download: Download, to: Status, vararg from: Status): Boolean = synchronized(download) {
        if (download.status in from) {
            download.status = to
            true
        } else {
            false
        }
    }

    private fun run(download: Download) {
        synchronized(download) {
            if (download.status != Status.QUEUED) return
            download.status = Status.DOWNLOADING
            download.running = true
        }
        val file = File(download.file)
        var connection: HttpURLConnection? = null
        var failure: Throwable? = null
        try {
            connection = URL(download.url).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("HTTP $code for ${download.url}")
            download.total = connection.contentLengthLong
            log("started ${download.url} -> ${download.file}, ${download.total} bytes")
            dispatch { it.onStarted(download, listOf(block(download)), 1) }
            file.parentFile?.mkdirs()
            val startTime = SystemClock.elapsedRealtime()
            var lastReport = 0L
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (download.status == Status.DOWNLOADING) {
                        val count = input.read(buffer)
                        if (count < 0) break
                        output.write(buffer, 0, count)
                        download.downloaded += count
                        val now = SystemClock.elapsedRealtime()
                        if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now
                            reportProgress(download, now - startTime)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            failure = e
        } finally {
            connection?.disconnect()
        }
        synchronized(download) {
            download.running = false
            when {
                download.status == Status.CANCELLED -> file.delete()
                download.status != Status.DOWNLOADING -> {}
                failure != null -> {
                    val cause: Throwable = failure
                    download.status = Status.FAILED
                    file.delete()
                    log("failed ${download.url}: $cause")
                    val error = Error(cause.message ?: cause.toString(), cause)
                    dispatch { it.onError(download, error, cause) }
                }
                else -> {
                    download.status = Status.COMPLETED
                    log("completed ${download.file}, ${download.downloaded} bytes")
                    dispatch { it.onCompleted(download) }
                }
            }
        }
    }

    private fun reportProgress(download: Download, elapsedMs: Long) {
        val bytesPerSecond = if (elapsedMs > 0) download.downloaded * 1000 / elapsedMs else 0L
        val eta = if (download.total > 0 && bytesPerSecond > 0) {
            (download.total - download.downloaded) * 1000 / bytesPerSecond
        } else {
            -1L
        }
        val block = block(download)
        dispatch {
            it.onProgress(download, eta, bytesPerSecond)
            it.onDownloadBlockUpdated(download, block, 1)
        }
    }

    private fun block(download: Download) = DownloadBlock(download.id, 0, download.downloaded)

    /** Delivers to the listeners registered when the event runs on the main thread. */
    private fun dispatch(event: (FetchListener) -> Unit) {
        mainHandler.post { listeners.forEach(event) }
    }

    private fun log(message: String) {
        if (configuration.loggingEnabled) Log.d("Fetch", message)
    }

    companion object {
        private const val TIMEOUT_MS = 20_000
        private const val PROGRESS_INTERVAL_MS = 500L
        private val ACTIVE = setOf(Status.QUEUED, Status.DOWNLOADING, Status.PAUSED)

        @JvmStatic
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = Fetch(fetchConfiguration)
    }
}
