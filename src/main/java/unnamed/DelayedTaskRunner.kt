/*
 * Runs one of two deferred jobs, chosen by kind, on whichever thread executes this Runnable. Kind
 * 0, from the NativeAdInjector constructor, either binds an already requested ad to a list item or
 * starts a native ad load for that position. Kind 1, from the EventUploader constructor, runs a
 * store cleanup, then uploads now when a network is connected, or otherwise records a retry at the
 * next attempt number inside a database transaction. Both jobs keep their inputs in the shared
 * owner, index, holder and payload fields, and run casts those fields back to the types that
 * kind's constructor accepted.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationException

/**
 * The primary constructor is private, so only the two typed constructors can pair a kind with its
 * field types; any other pairing would make the casts in run throw ClassCastException.
 */
class DelayedTaskRunner private constructor(
    val kind: Int,
    val owner: Any,
    val index: Int,
    val holder: Any,
    val payload: Any
) : Runnable {

    // Constructor cho NativeAdInjector
    constructor(
        adInjector: NativeAdInjector,
        index: Int,
        viewHolder: RecyclerView.ViewHolder,
        adItem: AdItem
    ) : this(0, adInjector, index, viewHolder, adItem)

    // Constructor cho EventUploader
    constructor(
        owner: EventUploader,
        holder: TransportContext,
        attemptNumber: Int,
        task: Runnable
    ) : this(1, owner, attemptNumber, holder, task)

    /**
     * The casts below must match the constructor that set kind. Any kind other than 0 takes the
     * upload branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val adInjector = owner as NativeAdInjector
                val position = index
                val viewHolder = holder as RecyclerView.ViewHolder
                val adItem = payload as AdItem

                // Only an explicit Boolean.FALSE counts as requested. A null entry for a position
                // that was never seen goes to the load branch.
                if (adInjector.requestStates[position] == java.lang.Boolean.FALSE) {
                    // Quảng cáo đã được yêu cầu: gắn quảng cáo vào holder
                    adInjector.bindAd(viewHolder, adItem)
                } else {
                    // The callback gets this holder rather than the AdItem itself, so the item it
                    // reads or replaces when loading ends is whatever the holder contains at that
                    // time.
                    val containerRef = ObjectHolder()
                    val loadingAd = AdItem(AdLoadState.AD_LOADING)
                    containerRef.value = loadingAd

                    // Lưu lại trạng thái loading
                    adInjector.adItems[position] = loadingAd

                    // Tạo callback xử lý khi quảng cáo tải xong
                    val callback = NativeAdLoadCallback(containerRef, adInjector, position, viewHolder)

                    // Đánh dấu vị trí này đã yêu cầu quảng cáo
                    adInjector.requestStates[position] = false
                    // The ad unit id and layout id both come from the injector's placement, so
                    // every position this injector serves loads with the same unit and layout.
                    val placement = adInjector.placement
                    // Gọi hàm load quảng cáo native
                    AdManager.getInstance().loadNativeAd(
                        adInjector.activity, placement.adUnitId, placement.layoutId, callback
                    )
                }
            }

            else -> {
                val uploader = owner as EventUploader
                val uploadContext = holder as TransportContext
                val task = payload as Runnable
                val attemptNumber = index

                val workScheduler = uploader.scheduler
                val guard = uploader.criticalSection

                try {
                    // The cleanup step runs inside the critical section before any network check.
                    // A SynchronizationException from it skips both the upload and the transaction
                    // and goes straight to the catch below.
                    val cleanUp = StoreStep(uploader.eventStore, 15)
                    guard.runCriticalSection(cleanUp)
                    // An active connection means uploading now; otherwise the work is rescheduled
                    // at attemptNumber + 1.
                    val connectivityManager = uploader.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // activeNetworkInfo is null when no network is active, and that case is
                    // handled the same way as a network that is present but not connected.
                    val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {
                        uploader.uploadEvents(uploadContext, attemptNumber)
                    } else {
                        // Offline: reschedule the upload inside a database transaction, retrying while the database is locked
                        val store = guard
                        val database: SQLiteDatabase = store.getDatabase()
                        val timeoutHandler = LockTimeoutHandler(8)
                        val clock = store.clock
                        val startTime = clock.getTime()
                        // The loop only repeats through the continue below. Every path that
                        // reaches the scheduling block ends with the return, so at most one
                        // reschedule happens here.
                        while (true) {
                            try {
                                database.beginTransaction()
                            } catch (e: SQLiteDatabaseLockedException) {
                                // Retries continue while less than config.lockTimeoutMs has passed
                                // since startTime. For example, with a 1000 ms timeout and 50 ms
                                // sleeps, there are about 20 attempts before the handler is
                                // called.
                                if (clock.getTime() < store.config.lockTimeoutMs + startTime) {
                                    SystemClock.sleep(50L)
                                    continue
                                }
                                // After the timeout, the exception goes to the handler, and
                                // control then moves on to the scheduling block.
                                timeoutHandler.apply(e)
                            }
                            try {
                                // The next attempt number is one higher, so a run at attempt 2
                                // schedules attempt 3. The transaction is marked successful only
                                // if schedule returns without throwing.
                                workScheduler.schedule(uploadContext, attemptNumber + 1, false)
                                database.setTransactionSuccessful()
                            } finally {
                                database.endTransaction()
                            }
                            // Returning here still runs task through the finally block below.
                            return
                        }
                    }
                } catch (e: SynchronizationException) {
                    // A synchronization failure reschedules at attemptNumber + 1 without a
                    // transaction and without checking the network.
                    workScheduler.schedule(uploadContext, attemptNumber + 1, false)
                } finally {
                    // The task runs after every outcome, including the early return and a
                    // SynchronizationException.
                    task.run()
                }
            }
        }
    }
}
