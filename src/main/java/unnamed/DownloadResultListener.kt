/*
 * Reacts to the mraid.js download result. Codes 10 and 13 both continue with downloadAssets, and
 * code 10 also logs a retry-success metric first. Any other code reports MRAID_DOWNLOAD_JS_ERROR
 * to the loader's callback, if one is set.
 */
package unnamed

class DownloadResultListener(private val loader: MraidAdLoader) : DownloadCallback {
    override fun onDownloadResult(errorCode: Int) {
        if (errorCode == 10 || errorCode == 13) {
            if (errorCode == 10) {
                MetricReporter.logMetric(
                    MetricType.MRAID_DOWNLOAD_JS_RETRY_SUCCESS,
                    logEntry = loader.logEntry
                )
            }
            loader.downloadAssets()
        } else {
            loader.adLoaderCallback?.onFailure(
                AdException(
                    ErrorCode.MRAID_DOWNLOAD_JS_ERROR,
                    "Failed to download mraid.js."
                )
            )
        }
    }
}
