/*
 * Downloads a sound prank's audio file into the public Downloads directory using the Fetch
 * library, and reports each stage through the constructor callbacks. startDownLoad hands the
 * model's URL and an id-based file name to download. download skips blank URLs and existing
 * non-empty files, and avoids enqueuing the same path twice by checking listPathDownload. It then
 * registers a listener that matches events by request id and enqueues the request. A one-minute
 * coroutine timer and an ON_STOP lifecycle observer both lead to cancelDownloadNew, which sets
 * isCancel and isDownloadDone so that later callbacks are ignored.
 */
package com.ralretia.vn.ui.play_sound_prank

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import com.ralretia.vn.models.SoundPrankModel
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * onDownloaded is called only when nothing has to be fetched, either because the URL is blank or
 * because a non-empty file already exists. The other three callbacks receive the model and are
 * gated by isCancel in startDownLoad.
 */
class DownloadUtil(
    private val lifecycle: Lifecycle,
    context: Context,
    private val onDownloading: (SoundPrankModel) -> Unit,
    private val onDownloaded: () -> Unit,
    private val onDownloadSuccess: (SoundPrankModel) -> Unit,
    private val onDownloadError: (SoundPrankModel) -> Unit
) {
    /**
     * Set true on completion, error or cancel, and reset to false when a new request is enqueued.
     * The timeout reads it to tell whether the download already ended.
     */
    var isDownloadDone = false
    /**
     * Reset to false in download before each new enqueue, so a cancel earlier in this object's
     * life does not silence a later download.
     */
    var isCancel = false

    private lateinit var fetchConfiguration: FetchConfiguration
    /**
     * Built lazily, so the configuration assigned in init is always in place before the first
     * access creates the instance.
     */
    val fetch: Fetch by lazy { Fetch.getInstance(fetchConfiguration) }
    /**
     * Ids are added at enqueue and are only ever removed all at once, by cancelDownloadNew.
     */
    var listIdDownload: MutableList<Int> = mutableListOf()
    /**
     * Holds the paths still in progress. A path is removed on completion, on a listener error or
     * on an enqueue failure, which lets it be requested again.
     */
    var listPathDownload: MutableList<String> = mutableListOf()
    private var job: Job? = null
    /**
     * Keeps only the most recently registered listener, so cancelDownloadNew can detach it.
     */
    var listener: DownloadListener? = null
    /**
     * Replaced by the Request object that Fetch returns when enqueue succeeds.
     */
    var request: Request? = null

    init {
        // Allows up to ten downloads at once, with Fetch logging turned on.
        fetchConfiguration = FetchConfiguration.Builder(context)
            .setDownloadConcurrentLimit(10)
            .enableLogging(true)
            .build()
    }

    // Cancels running downloads once the lifecycle owner stops
    private val lifecycleEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_STOP) {
                cancelDownload()
            }
        }
    }

    /**
     * The file name is built from the model id; for example, id 7 gives "7_sound", saved as
     * something like 7_sound.mp3.
     */
    fun startDownLoad(context: Context, soundPrankModel: SoundPrankModel) {
        download(context,
            soundPrankModel.urlSound,
            "${soundPrankModel.id}_sound",
            {
                Log.e("TAG", " progress onCompleted: ")
                if (!isCancel) {
                    onDownloadSuccess(soundPrankModel)
                }
            },
            {
                Log.e("TAG", " progress onDownloading: ")
                if (!isCancel) {
                    onDownloading(soundPrankModel)
                }
            },
            {
                Log.e("TAG", " progress onUpdateProgress: ")
                Log.e("TAG", "startDownLoad: $it")
            },
            {
                Log.e("TAG", " progress onError: ")
                if (!isCancel) {
                    onDownloadError(soundPrankModel)
                }
            })
        // Gives up on the download if it is still running after one minute; an earlier call's timer
        // is cancelled, so it cannot give up on a newer download.
        job?.cancel()
        job = CoroutineScope(Dispatchers.Default).launch {
            delay(60000)
            withContext(Dispatchers.Main) {
                Log.e(
                    "TAG",
                    "delay(TIME_OUT):  isShowDialogTimeOut " + (isCancel)
                )
                // Runs only when no cancel, completion or error has happened within the minute.
                // cancelAll stops every Fetch download, not only the one tracked here.
                if (!isCancel && !isDownloadDone) {
                    fetch.cancelAll()
                    Log.e("TAG", "Download_Param_Check: Failed")
                    cancelDownloadNew()
                }

            }
        }
    }

    /**
     * Setting both flags silences the timeout and the startDownLoad callbacks for anything still
     * in flight; the paths are forgotten, so the same sound can be downloaded again.
     */
    fun cancelDownloadNew() {
        Log.e("TAG", "cancelDownloadNew: ${!fetch.isClosed}")
        // Does nothing once the Fetch instance is closed, so the flags stay untouched in that
        // case.
        if (!fetch.isClosed) {
            isCancel = true
            isDownloadDone = true
            fetch.pauseAll()
            fetch.cancel(listIdDownload)
            listener?.let {
                fetch.removeListener(it)
            }
            listIdDownload.clear()
            listPathDownload.clear()

        }
    }

    @SuppressLint("CheckResult")
    private fun download(
        context: Context,
        url: String,
        fileName: String,
        onCompletedCallback: (String) -> Unit,
        onDownloadingCallback: () -> Unit,
        onUpdateProgressCallback: (Float) -> Unit,
        onErrorCallback: () -> Unit,
    ) {
        // A blank URL counts as nothing to download, so the caller hears onDownloaded instead of
        // the model callbacks.
        if (url.isBlank()) {
            onDownloaded()
            return
        }
        val extension = url.substringBefore('?').substringAfterLast('/').getFileExtensionFromPath("mp3")
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path +
                "/" + fileName + "." + extension
        val file = File(path)
        Log.e("TAG", "download: " + path + " :" + file.exists())
        Log.e("TAG", "download file size:" + file.length())
        // An empty leftover file is not treated as done and is downloaded again.
        if (file.run { exists() && this.length() > 0 }) { // is downloaded file and > 0
            onDownloaded()
            return
        }
        val filePath = listPathDownload.find { it == path }
        // The same path is already in flight, so the caller is told it is downloading without
        // enqueuing a second request.
        if (filePath != null) {
            onDownloadingCallback()
            return
        }
        isCancel = false
        isDownloadDone = false
        onDownloadingCallback()
        request = Request(url, path)
        listPathDownload.add(path)
        request?.let { src: Request ->
            src.tag = fileName
            // The id is recorded before enqueue, so a cancel that arrives meanwhile can still
            // reach this request.
            listIdDownload.add(src.id)
            val downloadListener = object : DownloadListener {
                override fun onError(
                    download: Download, error: Error, throwable: Throwable?,
                ) {
                    Timber.d("progress ${throwable?.message}")
                    // Events are ignored unless they belong to this request's id.
                    if (src.id == download.id) {
                        try {
                            listPathDownload.remove(path)
                        } catch (e: Exception) {

                        }
                        isDownloadDone = true
                        onErrorCallback()
                    }
                }

                override fun onProgress(
                    download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long,
                ) {
                    Timber.d("progress ${download.progress}")
                    onUpdateProgressCallback(download.progress.toFloat() / download.total)
                }

                override fun onCompleted(download: Download) {
                    if (src.id == download.id) {
                        // The listener detaches itself only after its own download completes.
                        fetch.removeListener(this)
                        try {
                            listPathDownload.remove(path)
                        } catch (e: Exception) {

                        }
                        isDownloadDone = true
                        // Registers the new file with the media scanner so media apps can see it.
                        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
                        onCompletedCallback(path)
                    }
                }
            }
            listener = downloadListener
            fetch.addListener(downloadListener)
            // If enqueue fails, the path is freed so a retry can proceed, and the error callback
            // runs; isDownloadDone is not set on this path.
            fetch.enqueue(src, { request = it }) {
                Log.e("TAG", "download: $it")
                listPathDownload.remove(path)
                onErrorCallback()
            }
            // Removing before adding keeps a single registration of the observer, however many
            // downloads are started.
            lifecycle.removeObserver(lifecycleEventObserver)
            lifecycle.addObserver(lifecycleEventObserver)
        }
    }

    private fun cancelDownload() {
        Log.e("TAG", "cancelDownload: ${!fetch.isClosed}")
        // Detaching first means a later stop does nothing until another download re-adds the
        // observer.
        lifecycle.removeObserver(lifecycleEventObserver)
        if (!fetch.isClosed) {
            cancelDownloadNew()
        }
    }

    private fun getSaveDir(context: Context): String {
        // Builds a prankSound folder path inside the app-specific external Downloads directory.
        return "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/prankSound"
    }

    private fun String.getFileExtensionFromPath(defaultExtension: String): String {
        // The greedy first group puts everything after the last dot into group 2; for example,
        // "b.tar.gz" gives "gz", while a name with no dot gets defaultExtension.
        return Pattern.compile("(.*)\\.(.*)").matcher(this)?.run {
            if (find()) {
                group(2)
            } else defaultExtension
        } ?: defaultExtension
    }

    private fun copyToExternal(
        context: Context,
        pathCache: String,
        path: String,
        success: () -> Unit,
        error: () -> Unit,
    ) {
        // Copies the cached file, deletes it, calls success on Main and then scans the copy. Any
        // exception calls error on the IO thread instead.
        CoroutineScope(Dispatchers.IO).launch {
            val fileCache = File(pathCache)
            val fileExternal = File(path)
            try {
                fileCache.copyTo(fileExternal)
                fileCache.delete()
                withContext(Dispatchers.Main) {
                    success()
                }
                MediaScannerConnection.scanFile(context, arrayOf(fileExternal.path), null, null)
            } catch (e: Exception) {
                error()
            }
        }
    }

    /**
     * Gives every FetchListener event an empty default, so the listener in download overrides only
     * onError, onProgress and onCompleted.
     */
    interface DownloadListener : FetchListener {
        override fun onAdded(download: Download) {}
        override fun onCancelled(download: Download) {}
        override fun onCompleted(download: Download) {}
        override fun onDeleted(download: Download) {}
        override fun onDownloadBlockUpdated(
            download: Download,
            downloadBlock: DownloadBlock,
            totalBlocks: Int
        ) {
        }

        override fun onError(download: Download, error: Error, throwable: Throwable?) {}
        override fun onPaused(download: Download) {}
        override fun onProgress(
            download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long
        ) {
        }

        override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}
        override fun onRemoved(download: Download) {}
        override fun onResumed(download: Download) {}
        override fun onStarted(
            download: Download,
            downloadBlocks: List<DownloadBlock>,
            totalBlocks: Int
        ) {
        }

        override fun onWaitingNetwork(download: Download) {}

    }

}
