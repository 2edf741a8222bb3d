package unnamed

// The native-ad preload request that LambdaAdapter kind 3 serves for a screen's ad controller
// (PermissionFlow): it asks the shared registry for ads of the controller's units and layout,
// unless ads for them already wait. Written in the ad layer's style for that branch.

/** A preload request: whether it is on, and how many ads it asks for. */
class PermissionMessages(val enabled: Boolean, val requestCode: Int)

/** The controller's ad units as the request names them; type is the ad layout. */
class AdRequestConfig(val ids: List<String?>, val type: Int) {
    val id: String get() = ids.firstOrNull().orEmpty()
    val secondId: String get() = ids.getOrNull(1).orEmpty()
}

/** More than two units go in as a list. */
val PermissionFlow.useIdList: Boolean get() = adUnitIds.size > 2

/** Two units go in as a unit and its high-floor twin. */
val PermissionFlow.useIdPair: Boolean get() = adUnitIds.size == 2

val PermissionFlow.config: AdRequestConfig get() = AdRequestConfig(adUnitIds, layoutId)

val PermissionFlow.requester: AdLoaderRegistry get() = AdLoaderRegistry.instance

fun AdLoaderRegistry.findForIds(layoutId: Int, ids: List<String?>) = preloadedAdsByList(layoutId, ids)

fun AdLoaderRegistry.requestForIds(activity: android.app.Activity?, ids: List<String?>, layoutId: Int, count: Int) {
    if (activity != null) preloadAdsByList(activity, ids, layoutId, count)
}

fun AdLoaderRegistry.findForPair(layoutId: Int, id: String, highFloorId: String) = preloadedAdsHighFloor(layoutId, id, highFloorId)

fun AdLoaderRegistry.requestForPair(activity: android.app.Activity?, id: String, highFloorId: String, layoutId: Int, count: Int) {
    if (activity != null) preloadAdsHighFloor(activity, id, highFloorId, layoutId, count)
}

fun AdLoaderRegistry.find(layoutId: Int, id: String) = preloadedAds(layoutId, id)

fun AdLoaderRegistry.request(activity: android.app.Activity?, id: String, layoutId: Int, count: Int) {
    if (activity != null) preloadAds(activity, id, layoutId, count)
}
