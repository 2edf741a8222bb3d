/*
 * Runs one visibility pass over a ViewabilityTracker. Views that meet their minViewablePercent get
 * onImpression and are removed from tracking, and the others get onViewInvisible. The pass
 * reschedules itself while tracked views remain and setViewTreeObserverSucceed is false.
 */
package unnamed

import android.view.View

class VisibilityChecker(
    private val tracker: ViewabilityTracker
) : Runnable {
    /**
     * These lists are reused and cleared after each pass; collecting views first means removeView
     * does not change trackedViews while it is being iterated.
     */
    private val visibleViews = ArrayList<View>()
    private val invisibleViews = ArrayList<View>()

    override fun run() {
        tracker.isVisibilityScheduled = false

        for ((key, value) in tracker.trackedViews) {
            val isVisible = tracker.isVisible(key, value.minViewablePercent)
            if (isVisible) {
                visibleViews.add(key)
            } else {
                invisibleViews.add(key)
            }
        }

        for (visibleView in visibleViews) {
            tracker.trackedViews[visibleView]?.impressionListener?.onImpression(visibleView)
            tracker.removeView(visibleView)
        }
        visibleViews.clear()

        for (invisibleView in invisibleViews) {
            tracker.trackedViews[invisibleView]?.impressionListener?.onViewInvisible(invisibleView)
        }
        invisibleViews.clear()

        if (tracker.trackedViews.isNotEmpty() && !tracker.setViewTreeObserverSucceed) {
            tracker.scheduleVisibilityCheck()
        }
    }
}
