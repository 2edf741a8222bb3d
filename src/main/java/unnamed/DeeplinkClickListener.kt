/*
 * Handles a deeplink click result. When the app did not fall back to the store, it logs a
 * DEEPLINK_OPEN_FAILED error for the URL.
 */
package unnamed

class DeeplinkClickListener(
    private val deeplinkUrl: String,
    private val owner: AdPresenter,
    private val tpatSender: TpatSender
) : DeeplinkCallback {

    override fun onDeeplinkClick(isFallbackToStore: Boolean) {
        if (!isFallbackToStore)
            ErrorReport(ErrorCode.DEEPLINK_OPEN_FAILED, "Fail to open $deeplinkUrl")
                .setLogEntry(owner.logEntry)
                .logErrorNoReturnValue()

        // In both cases each URL the advertisement returns for deeplink.click is sent via
        // tpatSender on the owner's executor; the event value is the fallback flag as "true" or
        // "false". Nothing is sent when the advertisement or its list is null.
        owner.advertisement?.getTpatUrls(
            "deeplink.click",
            isFallbackToStore.toString()
        )?.forEach { url -> tpatSender.sendTpat(url, owner.executor) }
    }
}
