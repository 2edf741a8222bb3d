/*
 * Serves as three Play services callbacks, each casting owner to the type it needs. apply encodes
 * a SessionEventData as UTF-8 JSON bytes for transport. onSuccess passes an AppSetIdInfo to
 * AppSetIdFetcher. then returns an already completed task holding owner. Using a method with an
 * owner of the wrong type throws ClassCastException.
 */
package unnamed

import android.util.Log
import com.google.android.datatransport.Transformer
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class SessionEventEncoder(
    val owner: Any,
) : SuccessContinuation<Any?, Any?>, Transformer<Any?, ByteArray>, OnSuccessListener<Any?> {

    override fun apply(input: Any?): ByteArray {
        owner as SessionEventLogger
        val event = input as SessionEventData
        val json = SessionEventCodec.ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
        return json.toByteArray(Charsets.UTF_8)
    }

    override fun onSuccess(result: Any?) {
        AppSetIdFetcher.onAppSetIdReceived(owner as AppSetIdFetcher, result as AppSetIdInfo)
    }

    override fun then(task: Any?): Task<Any?> {
        val result = owner as ContinuationResult
        task as ContinuationInput
        return Tasks.forResult<Any?>(result)
    }
}
