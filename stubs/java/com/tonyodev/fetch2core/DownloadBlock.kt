// Stand-in for the Fetch downloader library (not served here): the part of a download one connection fetches.
// This downloader uses one block per download.
package com.tonyodev.fetch2core

class DownloadBlock(val downloadId: Int, val blockPosition: Int, val downloadedBytes: Long)
