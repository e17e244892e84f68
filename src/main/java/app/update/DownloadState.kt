package app.update

/** What ApkDownloader ends with: ReadyState (the verified file) or why there is none. */
interface DownloadState

object DownloadFailed : DownloadState

object InsufficientStorage : DownloadState

object VerificationFailed : DownloadState
