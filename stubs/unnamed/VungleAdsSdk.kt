// Stand-in for the Vungle/Liftoff ad SDK internals (com.vungle.ads: BaseAd, BannerAd,
// BaseAdListener, VungleError, AdInternal, the presenter's AdPlayCallback, the analytics client,
// the config manager and API client, the MRAID loader, the TPAT sender, ThreadUtil and the
// viewability tracker) that the first commit's ad-SDK pieces in `unnamed` call under other names.
// An ad service is not rebuilt: nothing here loads, shows or reports ads over the network; events,
// metrics and errors are kept in memory.
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor

/** What an ad log record is about. */
class LogEntry(val placementRefId: String? = null)

interface LoggableReason {
    val code: Int
}

enum class ErrorCode : LoggableReason {
    API_REQUEST_ERROR, API_RESPONSE_DATA_ERROR, DEEPLINK_OPEN_FAILED, MRAID_DOWNLOAD_JS_ERROR, INVALID_AD_STATE;

    override val code: Int
        get() = ordinal + 1
}

/** An SDK error; logging it hands it to the analytics client. */
open class VungleError(
    val loggableReason: LoggableReason,
    val errorMessage: String,
    cause: Throwable?
) : Exception(errorMessage, cause) {
    val code: Int
        get() = loggableReason.code

    var entry: LogEntry? = null

    fun setLogEntry(logEntry: LogEntry?): VungleError {
        entry = logEntry
        return this
    }

    fun logErrorNoReturnValue() {
        MetricReporter.logError(this)
    }
}

class AdException(reason: ErrorCode, message: String) : VungleError(reason, message, null)

class ErrorReport(reason: ErrorCode, message: String) : VungleError(reason, message, null)

class ConfigRequestError(message: String) : VungleError(ErrorCode.API_REQUEST_ERROR, message, null)

class ConfigResponseError(message: String) : VungleError(ErrorCode.API_RESPONSE_DATA_ERROR, message, null)

enum class MetricType {
    CONFIG_LOADED_FROM_INIT, MRAID_DOWNLOAD_JS_RETRY_SUCCESS, INIT_REQUEST_TO_RESPONSE_DURATION_MS,
    VALIDATION_TO_PRESENT_DURATION_MS, PRESENT_TO_DISPLAY_DURATION_MS, DISPLAY_TO_CLICK_DURATION_MS,
    SHOW_TO_CLOSE_DURATION_MS, SHOW_TO_FAIL_DURATION_MS, AD_LEAVE_APPLICATION
}

/** A time span: from creation, or from the last markStart, to markEnd. */
open class DurationMetric(metricType: MetricType) : Metric(metricType) {
    private var startTime = System.currentTimeMillis()
    private var endTime: Long? = null

    fun markStart() {
        startTime = System.currentTimeMillis()
        endTime = null
    }

    fun markEnd() {
        endTime = System.currentTimeMillis()
    }

    override val value: Long
        get() = endTime?.let { it - startTime } ?: 0L
}

/** One occurrence of an event. */
class EventMetric(metricType: MetricType, override var value: Long = 1L) : Metric(metricType)

/** The analytics client: metrics and errors wait here for the next batch. */
object MetricReporter {
    val pendingMetrics: MutableList<Pair<Metric, LogEntry?>> = Collections.synchronizedList(ArrayList())
    val pendingErrors: MutableList<VungleError> = Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun logMetric(metric: Metric, logEntry: LogEntry? = null, meta: String? = null, customUrl: String? = null) {
        (meta ?: customUrl)?.let { metric.meta = it }
        pendingMetrics.add(metric to logEntry)
    }

    @JvmStatic
    fun logMetric(metricType: MetricType, logEntry: LogEntry? = null) {
        logMetric(EventMetric(metricType), logEntry)
    }

    @JvmStatic
    fun logError(error: VungleError) {
        pendingErrors.add(error)
    }
}

object UiThreadRunner {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs at once on the main thread, else posts there. */
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else handler.post(runnable)
    }
}

/** The ad's life-cycle state. */
class AdInternal {
    enum class AdState { NEW, READY, PLAYING, FINISHED, ERROR }

    var adState: AdState = AdState.NEW

    val validationToPresentMetric = DurationMetric(MetricType.VALIDATION_TO_PRESENT_DURATION_MS)
}

class SignalManager {
    var sessionDepthCounter = 0
        private set

    fun increaseSessionDepthCounter() {
        sessionDepthCounter++
    }
}

/** The publisher's callbacks for one ad. */
interface BaseAdListener {
    fun onAdLoaded(baseAd: BaseAd)
    fun onAdStart(baseAd: BaseAd)
    fun onAdImpression(baseAd: BaseAd)
    fun onAdEnd(baseAd: BaseAd)
    fun onAdClicked(baseAd: BaseAd)
    fun onAdLeftApplication(baseAd: BaseAd)
    fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError)
    fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError)
}

open class BaseAd {
    var adListener: BaseAdListener? = null
    var logEntry: LogEntry? = null
    var advertisement: Advertisement? = null
        private set
    val adInternal = AdInternal()
    val signalManager = SignalManager()
    val presentToDisplayMetric = DurationMetric(MetricType.PRESENT_TO_DISPLAY_DURATION_MS)
    val displayToClickMetric = DurationMetric(MetricType.DISPLAY_TO_CLICK_DURATION_MS)
    val showToCloseMetric = DurationMetric(MetricType.SHOW_TO_CLOSE_DURATION_MS)
    val showToFailMetric = DurationMetric(MetricType.SHOW_TO_FAIL_DURATION_MS)
    val leaveApplicationMetric = EventMetric(MetricType.AD_LEAVE_APPLICATION)

    fun onAdLoaded(advertisement: Advertisement) {
        this.advertisement = advertisement
        adInternal.adState = AdInternal.AdState.READY
    }

    open fun onLoadSuccess(baseAd: BaseAd, adMarkup: String?) {
        UiThreadRunner.runOnUiThread { adListener?.onAdLoaded(baseAd) }
    }

    open fun onLoadFailure(baseAd: BaseAd, error: VungleError) {
        UiThreadRunner.runOnUiThread { adListener?.onAdFailedToLoad(baseAd, error) }
    }
}

/** A full-screen ad that plays. */
typealias PlayableAd = BaseAd

class BannerAd : BaseAd() {
    fun onBannerAdLoaded(baseAd: BaseAd) {
        adListener?.onAdLoaded(baseAd)
    }
}

/** Callbacks of the ad player. */
interface AdPlayCallback {
    fun onAdClick(placement: String?)
    fun onAdEnd(placement: String?)
    fun onAdImpression(placement: String?)
    fun onAdLeftApplication(placement: String?)
    fun onAdRewarded(placement: String?)
    fun onAdStart(placement: String?)
    fun onFailure(error: VungleError)
}

/** Tells the ad's listener of one event on the UI thread: 0 impression, 1 end, 2 start, 3 left app, 4 click. */
class AdListenerRunnable(private val ad: PlayableAd, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> AdEventForwarder.dispatchAdImpression(ad)
            1 -> AdEventForwarder.dispatchAdEnd(ad)
            2 -> AdEventForwarder.dispatchAdStart(ad)
            3 -> AdEventForwarder.dispatchAdLeftApplication(ad)
            4 -> AdEventForwarder.dispatchAdClick(ad)
        }
    }
}

/** Runnable of the SDK's lambdas chosen by kind; kind 23 reports a play failure. */
class IndexedRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        if (kind == 23) AdEventForwarder.dispatchFailure(first as PlayableAd, second as VungleError)
    }
}

interface AdLoaderListener {
    fun onFailure(error: VungleError)
    fun onSuccess(advertisement: Advertisement)
}

/** A loaded ad's data: its tracking (TPAT) URLs by event. */
class Advertisement(private val tpatUrls: Map<String, List<String>> = emptyMap()) {
    fun getTpatUrls(event: String, value: String?): List<String>? = tpatUrls[event]
}

/** Sends tracking URLs; this stand-in records them instead of calling the ad server. */
class TpatSender {
    val sentUrls: MutableList<String> = Collections.synchronizedList(ArrayList())

    fun sendTpat(url: String, executor: Executor) {
        executor.execute { sentUrls.add(url) }
    }
}

/** The presenter of a shown ad. */
class AdPresenter(val advertisement: Advertisement?, val executor: Executor, val logEntry: LogEntry? = null)

fun interface DeeplinkCallback {
    fun onDeeplinkClick(isFallbackToStore: Boolean)
}

fun interface DownloadCallback {
    fun onDownloadResult(errorCode: Int)
}

/** Loads an MRAID ad; the stand-in has its assets at hand, so a download completes the load. */
class MraidAdLoader(val advertisement: Advertisement, val logEntry: LogEntry? = null) {
    var adLoaderCallback: AdLoaderListener? = null

    fun downloadAssets() {
        adLoaderCallback?.onSuccess(advertisement)
    }
}

interface ApiCall

class ApiResponse(private val statusCode: Int, private val payload: Any?) {
    val isSuccessful: Boolean
        get() = statusCode in 200..299

    fun body(): Any? = payload

    fun code(): Int = statusCode
}

interface ApiCallback {
    fun onFailure(call: ApiCall?, t: Throwable?)
    fun onResponse(call: ApiCall?, response: ApiResponse?)
}

object ApiEndpoints {
    const val BASE_URL = "config"
}

/** The SDK settings that the config endpoint returns. */
class ConfigPayload

/** The config in force. */
object SdkConfigStore {
    var config: ConfigPayload? = null
        private set

    @JvmStatic
    fun initWithConfig(context: Context, config: ConfigPayload, fromCache: Boolean, metric: EventMetric) {
        this.config = config
        MetricReporter.logMetric(metric)
    }
}

/** Watches views until enough of each is on screen, then reports its impression once. */
class ViewabilityTracker {
    interface ImpressionListener {
        fun onImpression(view: View)
        fun onViewInvisible(view: View)
    }

    class TrackingInfo(val minViewablePercent: Int, val impressionListener: ImpressionListener?)

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    val trackedViews: MutableMap<View, TrackingInfo> = WeakHashMap()
    var isVisibilityScheduled = false
    var setViewTreeObserverSucceed = false

    fun isVisible(view: View, minViewablePercent: Int): Boolean {
        val area = view.width.toLong() * view.height
        val rect = Rect()
        if (!view.isShown || area <= 0L || !view.getGlobalVisibleRect(rect)) return false
        return rect.width().toLong() * rect.height() * 100 >= minViewablePercent * area
    }

    fun removeView(view: View) {
        trackedViews.remove(view)
    }

    fun scheduleVisibilityCheck() {
        if (isVisibilityScheduled) return
        isVisibilityScheduled = true
        handler.postDelayed(VisibilityChecker(this), 100)
    }
}
