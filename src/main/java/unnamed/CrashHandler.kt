/*
 * Wraps an earlier uncaught-exception handler. If any frame in the exception or its causes is
 * Facebook or Meta code, according to InstrumentUtility, the crash is analyzed and saved as a
 * CrashReport. The exception is then handed to the wrapped handler, if one exists.
 */
package unnamed

import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility

class CrashHandler(val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        var throwable: Throwable? = e
        var lastCause: Throwable? = null
        var hasMatchingFrame = false

        // Walks the cause chain until a frame matches or the chain repeats
        loop@ while (throwable != null && throwable !== lastCause) {
            for (stackTraceElement in throwable.stackTrace) {
                if (InstrumentUtility.isFromFbOrMeta(stackTraceElement)) {
                    hasMatchingFrame = true
                    break@loop
                }
            }
            // Tracking the last throwable ends the walk when a throwable is its own cause, which
            // would otherwise loop forever.
            lastCause = throwable
            throwable = throwable.cause
        }

        if (hasMatchingFrame) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save()
        }

        // This runs whether or not a frame matched, so normal crash handling still follows.
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        @JvmField
        var instance: CrashHandler? = null

        @JvmField
        val TAG: String? = CrashHandler::class.java.canonicalName
    }
}
