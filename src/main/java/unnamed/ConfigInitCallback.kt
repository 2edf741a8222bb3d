package unnamed

import android.content.Context

/**
 * onComplete gets true only after a successful body is stored, and false on network failure or an
 * unsuccessful or empty response.
 */
class ConfigInitCallback(
    private val initRequestToResponseMetric: DurationMetric, private val context: Context, private val onComplete: (success: Boolean) -> Unit
) : ApiCallback {
    override fun onFailure(call: ApiCall?, t: Throwable?) {
        // The metric is closed and logged before branching, so both outcomes record the request
        // duration.
        initRequestToResponseMetric.markEnd()
        MetricReporter.logMetric(
            initRequestToResponseMetric, customUrl = ApiEndpoints.BASE_URL
        )
        ConfigRequestError("Error while fetching config: ${t?.message}").logErrorNoReturnValue()
        onComplete.invoke(false)
    }

    override fun onResponse(call: ApiCall?, response: ApiResponse?) {
        initRequestToResponseMetric.markEnd()
        MetricReporter.logMetric(initRequestToResponseMetric, customUrl = ApiEndpoints.BASE_URL)
        if (response != null && response.isSuccessful && response.body() != null) {
            val configModel = response.body() as ConfigPayload

            val params = EventMetric(MetricType.CONFIG_LOADED_FROM_INIT)
            SdkConfigStore.initWithConfig(context, configModel, false, params)
            onComplete.invoke(true)
        } else {
            // An unsuccessful or empty response is logged and reported as a failure.
            ConfigResponseError("config API: ${response?.code()}").logErrorNoReturnValue()
            onComplete.invoke(false)
        }
    }
}
