/*
 * Runs one of many unrelated zero-argument actions, chosen by the integer kind fixed at
 * construction, against the target object passed alongside it. invoke is the single entry point:
 * it handles most kinds inline, sends the native-ad kinds (9 to 12, 14 and 16 to 19) to
 * buildNativeAd, kinds 13 and 22 to computeInt, and kinds 7 and 24 to performAction. Those helpers
 * switch on kind again, so they give meaningful results only for the kinds invoke routes to them.
 * Apart from the two constructor values nothing is stored, and each call computes its result
 * afresh.
 */
package unnamed

import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.ag.calltheme4.MainActivity
import com.ag.calltheme4.ui.language.LanguageApplyActivity
import com.ag.calltheme4.ui.language.Lfo1Activity
import com.ag.calltheme4.ui.language.Lfo2Activity
import com.ag.calltheme4.ui.permission.PermissionActivity
import com.ag.calltheme4.ui.preview.PreviewFragment
import com.ag.calltheme4.ui.settings.SettingsFragment
import com.ag.calltheme4.ui.splash.NativeSplashActivity
import com.ag.calltheme4.ui.welcome.Welcome1Activity
import com.ag.calltheme4.ui.welcome.Welcome2Activity
import com.ag.model.LanguageItem
import com.ag.model.ThemeConfig
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.google.android.ump.UserMessagingPlatform
import java.security.cert.X509Certificate
import java.util.Objects
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import okhttp3.internal.connection.RealConnection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dispatches on kind, and the runtime type of target must match the case: each branch casts
 * target to one concrete type, so a mismatched pair fails with ClassCastException. Values with no
 * case of their own fall into each method's else branch.
 */
class MultiTaskFunction(val target: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Every branch calls NativeAdLoader.createNativeAd with the same argument order: the host
     * activity, a first identifier string with a Boolean from the remote flags, a layout, an
     * optional second string with its own Boolean, an optional fragment, an optional alternate
     * layout chosen by a meta-layout flag, and a trailing integer that differs per screen (96, 32,
     * 184 or 120). The result is nullable because kinds 11, 12 and 16 can return null.
     */
    fun buildNativeAd(): NativeAdHolder? {
        return when (kind) {
            9 -> {
                NativeAdLoader.createNativeAd(
                    target as Lfo1Activity,
                    "ca-app-pub-0000000000000000/0000000001",
                    AdRemoteConfig.flags().isLfo1NativeEnabled(),
                    R.layout.layout_native_common,
                    "ca-app-pub-0000000000000000/0000000002",
                    AdRemoteConfig.flags().isLfo1NativeSecondaryEnabled(),
                    null,
                    if (AdRemoteConfig.flags().isEnabled(NativeMetaLayoutFlag)) R.layout.layout_native_meta else null,
                    96
                )
            }

            // Unlike kind 9, the first Boolean is true only when both the Lfo2 flag and the
            // general native-ads flag are on. The second Boolean comes from a single getter.
            10 -> {
                val flags = AdRemoteConfig.flags()
                NativeAdLoader.createNativeAd(
                    target as Lfo2Activity,
                    "ca-app-pub-0000000000000000/0000000003",
                    flags.isEnabled(Lfo2NativeFlag) && flags.isEnabled(NativeAdsFlag),
                    R.layout.layout_native_common,
                    "ca-app-pub-0000000000000000/0000000004",
                    AdRemoteConfig.flags().isLfo2NativeSecondaryEnabled(),
                    null,
                    if (AdRemoteConfig.flags().isEnabled(NativeMetaLayoutFlag)) R.layout.layout_native_meta else null,
                    96
                )
            }

            // The fragment is passed along with its activity. If the fragment is detached, or its
            // activity is not a BaseActivity, the method returns null and nothing is created.
            11 -> {
                val fragment = target as OnboardingFullScreen2Fragment
                val activity = fragment.activity as? BaseActivity<*> ?: return null
                NativeAdLoader.createNativeAd(
                    activity,
                    "ca-app-pub-0000000000000000/0000000005",
                    AdRemoteConfig.flags().isOnboardingNativeEnabled(),
                    R.layout.layout_native_full_screen_onb_2,
                    "ca-app-pub-0000000000000000/0000000006",
                    AdRemoteConfig.flags().isOnboardingNativeSecondaryEnabled(),
                    fragment,
                    if (AdRemoteConfig.flags().isEnabled(FullScreenMetaLayoutFlag)) R.layout.layout_native_full_screen_onb_meta else null,
                    32
                )
            }

            // This matches kind 11 except for the fragment type and the main layout. Both kinds
            // pass the same two identifier strings and the same flag getters.
            12 -> {
                val fragment = target as OnboardingFullScreenFragment
                val activity = fragment.activity as? BaseActivity<*> ?: return null
                NativeAdLoader.createNativeAd(
                    activity,
                    "ca-app-pub-0000000000000000/0000000005",
                    AdRemoteConfig.flags().isOnboardingNativeEnabled(),
                    R.layout.layout_native_full_screen_onb,
                    "ca-app-pub-0000000000000000/0000000006",
                    AdRemoteConfig.flags().isOnboardingNativeSecondaryEnabled(),
                    fragment,
                    if (AdRemoteConfig.flags().isEnabled(FullScreenMetaLayoutFlag)) R.layout.layout_native_full_screen_onb_meta else null,
                    32
                )
            }

            // Unlike kinds 9, 10, 18 and 19, the alternate layout falls back to
            // layout_native_common rather than null when the meta-layout flag is off. A non-null
            // alternate layout is therefore always passed here.
            14 -> {
                NativeAdLoader.createNativeAd(
                    target as PermissionActivity,
                    "ca-app-pub-0000000000000000/0000000007",
                    AdRemoteConfig.flags().isPermissionNativeEnabled(),
                    R.layout.layout_native_common,
                    "ca-app-pub-0000000000000000/0000000008",
                    AdRemoteConfig.flags().isPermissionNativeSecondaryEnabled(),
                    null,
                    if (AdRemoteConfig.flags().isEnabled(NativeMetaLayoutFlag)) R.layout.layout_native_meta else R.layout.layout_native_common,
                    96
                ).apply {
                    // The holder is set invisible before it is returned, as it is for kinds 18 and
                    // 19.
                    this.visibility = AdVisibility.INVISIBLE
                }
            }

            // This kind has no second identifier (null and false) and no alternate layout. The
            // home layout variant is chosen from the UI config, not the ad config. The let yields
            // null when the fragment's activity is missing or is not a BaseActivity.
            16 -> {
                val fragment = target as SettingsFragment
                (fragment.activity as? BaseActivity<*>)?.let { activity ->
                    NativeAdLoader.createNativeAd(
                        activity,
                        "ca-app-pub-0000000000000000/0000000009",
                        AdRemoteConfig.flags().isSettingsNativeEnabled(),
                        if (UiRemoteConfig.uiFlags().isEnabled(NewHomeLayoutFlag)) R.layout.layout_native_home_new else R.layout.layout_native_home,
                        null,
                        false,
                        fragment,
                        null,
                        184
                    )
                }
            }

            // The splash case passes a constant true instead of a remote flag, so its first
            // Boolean does not depend on the ad config. Its identifier string is the same as the
            // second string used by kinds 11 and 12.
            17 -> {
                NativeAdLoader.createNativeAd(
                    target as NativeSplashActivity,
                    "ca-app-pub-0000000000000000/0000000006",
                    true,
                    R.layout.layout_native_full_screen_onb_splash,
                    null,
                    false,
                    null,
                    if (AdRemoteConfig.flags().isEnabled(FullScreenMetaLayoutFlag)) R.layout.layout_native_full_screen_onb_meta else null,
                    120
                )
            }

            // Kinds 18 and 19 pass identical arguments and differ only in the activity type the
            // target is cast to.
            18 -> {
                NativeAdLoader.createNativeAd(
                    target as Welcome1Activity,
                    "ca-app-pub-0000000000000000/0000000010",
                    AdRemoteConfig.flags().isWelcomeNativeEnabled(),
                    R.layout.layout_native_common,
                    "ca-app-pub-0000000000000000/0000000011",
                    AdRemoteConfig.flags().isWelcomeNativeSecondaryEnabled(),
                    null,
                    if (AdRemoteConfig.flags().isEnabled(NativeMetaLayoutFlag)) R.layout.layout_native_meta else null,
                    96
                ).apply {
                    this.visibility = AdVisibility.INVISIBLE
                }
            }

            else -> {
                // Kind 19 from invoke arrives here. Any other kind that reached buildNativeAd
                // directly would also land here, and the cast would fail unless the target is a
                // Welcome2Activity.
                NativeAdLoader.createNativeAd(
                    target as Welcome2Activity,
                    "ca-app-pub-0000000000000000/0000000010",
                    AdRemoteConfig.flags().isWelcomeNativeEnabled(),
                    R.layout.layout_native_common,
                    "ca-app-pub-0000000000000000/0000000011",
                    AdRemoteConfig.flags().isWelcomeNativeSecondaryEnabled(),
                    null,
                    if (AdRemoteConfig.flags().isEnabled(NativeMetaLayoutFlag)) R.layout.layout_native_meta else null,
                    96
                ).apply {
                    this.visibility = AdVisibility.INVISIBLE
                }
            }
        }
    }

    /**
     * Two unrelated integer results share this method. Kind 13 reads a pager position from
     * fragment arguments, and every other kind (22 from invoke) hashes a serial descriptor.
     */
    fun computeInt(): Int {
        return when (kind) {
            13 -> {
                val fragment = target as PagerItemFragment
                // A missing arguments bundle yields null, and an exception thrown while reading is
                // captured by Result; both end as 0. A bundle without ARG_POSITION also gives 0,
                // because Bundle.getInt defaults to 0.
                try {
                    Result.success(fragment.arguments?.getInt("ARG_POSITION"))
                } catch (e: Throwable) {
                    Result.failure(e)
                }.getOrNull() ?: 0
            }

            else -> {
                // The descriptor and its type parameter descriptors are both passed to
                // DescriptorHashing.hashCodeOf, and that result is returned unchanged.
                val record = target as SerialDescriptor
                DescriptorHashing.hashCodeOf(record, record.typeParameterDescriptors)
            }
        }
    }

    /**
     * The result type depends on kind: a File, a NavInflater, a NavHostController, consent
     * information, an ad holder, a parsed extra, a certificate list, Unit for the side-effect
     * kinds, or a debug string for unlisted kinds. Callers must know which kind they built in
     * order to cast the result.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // produceFile is called on each invoke, and its absolute path is the key used to
                // detect two stores on one file.
                val file = (target as SingleProcessDataStore).produceFile.invoke()
                val absolutePath = file.absolutePath
                // The check and the add run under one lock on the shared activeFiles set. If two
                // stores race on the same path, only one passes; the other fails the check with
                // IllegalStateException.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    check(!SingleProcessDataStore.activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: " +
                                "$file. You should either maintain your DataStore as a singleton or " +
                                "confirm that there is no two DataStore's active on the same file (by " +
                                "confirming that the scope is cancelled)."
                    }
                    // The path stays registered after this call, so a second invoke on the same
                    // target would itself fail the check above.
                    SingleProcessDataStore.activeFiles.add(absolutePath)
                }
                file
            }
            1 -> {
                Builders.fromSpec(target as ObjectSerializerState)
            }
            2 -> {
                val navController = target as NavController
                // The inflater is built from the controller's context and navigator provider, so
                // graphs it inflates resolve against the navigators registered on that controller.
                NavInflater(navController.context, navController.navigatorProvider)
            }
            3 -> {
                NavDeepLink(target as String, null, null)
            }
            4 -> {
                // The controller is wired in a fixed order: lifecycle owner, ViewModel store,
                // navigators, restored state, and finally the graph. The graph is set last so that
                // restored back stacks and the navigators are already in place when it is
                // inflated.
                val nhf = target as NavHostFragment
                val context = nhf.context
                // This throws IllegalStateException if the fragment is not yet attached. Both the
                // controller and the navigators below need a context.
                checkNotNull(context) { "NavController cannot be created before the fragment is attached" }
                val navController = NavHostController(context)
                // The controller's lifecycle observer is moved from any previous owner to the
                // fragment, so controller lifecycle events follow this fragment only.
                if (nhf != navController.lifecycleOwner) {
                    val lifecycleOwner = navController.lifecycleOwner
                    val observer = navController.lifecycleObserver
                    lifecycleOwner?.lifecycle?.removeObserver(observer)
                    navController.lifecycleOwner = nhf
                    nhf.lifecycle.addObserver(observer)
                }
                val viewModelStore = nhf.viewModelStore
                val viewModelStoreNavControllerViewModel = navController.viewModel
                val factory = NavControllerViewModel.FACTORY
                // NavControllerViewModel is fetched from the fragment's store. If the controller
                // does not already hold that instance, it is replaced, and the check allows that
                // only while the back queue is still empty.
                if (viewModelStoreNavControllerViewModel != ViewModelProvider(
                        viewModelStore, factory
                    )
                        .get(NavControllerViewModel::class.java)
                ) {
                    check(navController.backQueue.isEmpty()) {
                        "ViewModelStore should be set before setGraph call"
                    }
                    navController.viewModel = ViewModelProvider(
                        viewModelStore, factory
                    )
                        .get(NavControllerViewModel::class.java)
                }
                // Dialog destinations and fragment destinations are both managed through the
                // fragment's child FragmentManager.
                navController.navigatorProvider.addNavigator(
                    DialogFragmentNavigator(
                        nhf.requireContext(),
                        nhf.childFragmentManager
                    )
                )
                // An id of 0 or -1 falls back to R.id.nav_host_fragment_container; any other id is
                // kept as the container. For example, id 0 uses the fallback, while id 42 stays
                // 42.
                val containerId = nhf.id
                navController.navigatorProvider.addNavigator(
                    FragmentNavigator(
                        nhf.requireContext(),
                        nhf.childFragmentManager,
                        if (containerId == 0 || containerId == -1) R.id.nav_host_fragment_container else containerId
                    )
                )
                // consumeRestoredStateForKey returns a bundle only when there is state to restore,
                // and only once. On a fresh start it is null and this whole block is skipped.
                val navState = nhf.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (navState != null) {
                    // The class loader is set before any parcelables are read, so the back-stack
                    // entries can be unmarshalled.
                    navState.classLoader = context.classLoader
                    navController.navigatorStateToRestore = navState.getBundle("android-support-nav:controller:navigatorState")
                    navController.backStackToRestore =
                        navState.getParcelableArray("android-support-nav:controller:backStack")
                    // savedBackStacks is cleared before it is refilled, so stacks held before the
                    // restore do not mix with the restored ones.
                    navController.savedBackStacks.clear()
                    val backstackIds = navState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backstackUUIDs =
                        navState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Destination ids and back-stack ids are paired by index, and the map is
                    // filled only when both lists exist. For example, ids [5, 7] with ids [a, b]
                    // give 5→a and 7→b. The id list drives the loop, so the string list must be at
                    // least as long.
                    backstackIds?.let {
                        backstackUUIDs?.let {
                            for ((index, id) in
                            backstackIds.withIndex()) {
                                navController.backStackMap[id] = backstackUUIDs[index]
                            }
                        }
                    }
                    val backStackStates =
                        navState.getStringArrayList("android-support-nav:controller:backStackStates")
                    // Each saved back stack is stored under a key ending in its own id. Its
                    // parcelables are copied in order into an ArrayDeque and keyed by that id.
                    backStackStates?.forEach { backStackId ->
                        val backStackState =
                            navState.getParcelableArray("android-support-nav:controller:backStackStates:$backStackId")
                        backStackState?.let {
                            val backStack = ArrayDeque<Parcelable>(it.size)
                            for (parcelable in it) {
                                backStack.addLast(parcelable)
                            }
                            navController.savedBackStacks[backStackId] = backStack
                        }
                    }
                    navController.deepLinkHandled =
                        navState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The provider is registered under the same key that was just consumed, so the
                // controller state written on save is found by the next restore.
                nhf.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    SavedStateLambda(navController, 3)
                )
                // A graph id restored from a previous instance overrides whatever graphId the
                // fragment held before.
                val forRestore = nhf.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (forRestore != null) {
                    nhf.graphId = forRestore.getInt("android-support-nav:fragment:graphId")
                }
                nhf.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    SavedStateLambda(nhf, 4)
                )
                // A non-zero graphId inflates that graph with no start arguments. Otherwise the id
                // is read from the fragment arguments under the graphId key, together with
                // startDestinationArgs. If that id is also 0 or absent, no graph is set.
                if (nhf.graphId != 0) {
                    navController.setGraph(
                        navController.navInflater.inflate(nhf.graphId), null
                    )

                } else {
                    val startDestId =
                        nhf.arguments?.getInt("android-support-nav:fragment:graphId")
                            ?: 0
                    val startDestArgs =
                        nhf.arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (startDestId != 0) {
                        navController.setGraph(
                            navController.navInflater.inflate(
                                startDestId
                            ), startDestArgs
                        )
                    }

                }
                // This return leaves invoke directly with the configured controller.
                return navController
            }
            5 -> {
                // The application context, not the manager's own context, is passed to the consent
                // lookup.
                UserMessagingPlatform.getConsentInformation((target as ConsentManager).context.applicationContext)
            }
            6 -> {
                val mainActivity = target as MainActivity
                val flags = AdRemoteConfig.flags()
                // The first Boolean is true only when both the main flag and the general
                // native-ads flag are on. The secondary pair below follows the same rule.
                val showPrimary = flags.isEnabled(MainNativeFlag) && flags.isEnabled(NativeAdsFlag)
                val secondaryFlags = AdRemoteConfig.flags()
                val nativeDetail = NativeAdLoader.createAd(
                    mainActivity,
                    "ca-app-pub-0000000000000000/0000000012",
                    showPrimary,
                    true,
                    "ca-app-pub-0000000000000000/0000000013",
                    secondaryFlags.isEnabled(MainNativeSecondaryFlag) && secondaryFlags.isEnabled(NativeAdsFlag),
                    4
                )
                nativeDetail
            }
            7 -> {
                // This runs the rating-dialog branch of performAction and yields Unit.
                performAction()
                Unit
            }
            8 -> {
                val activity = target as LanguageApplyActivity
                // On API 33 (TIRAMISU) and later the typed compat helper is used. Earlier versions
                // use the untyped getParcelableExtra with a safe cast, so an entry of the wrong
                // type gives null. Any exception while reading also gives null.
                try {
                    (if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) activity.intent.parcelableExtraCompat("arg_language", LanguageItem::class.java) else activity.intent.getParcelableExtra<android.os.Parcelable>(
                        "arg_language") as? LanguageItem)
                } catch (th: Throwable) {
                    null
                }
            }

            9 -> buildNativeAd()

            10 -> buildNativeAd()

            11 -> buildNativeAd()

            12 -> buildNativeAd()

            // The boxed Int from the position branch of computeInt.
            13 -> computeInt()

            14 -> buildNativeAd()

            15 -> {
                val fragment = target as PreviewFragment
                try {
                    // The result is null for a fragment without arguments, a missing or mistyped
                    // themeConfig entry, or any exception while reading.
                    fragment.arguments?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.parcelableCompat("themeConfig",
                            ThemeConfig::class.java) else it.getParcelable("themeConfig") as? ThemeConfig
                    }
                } catch (th: Throwable) {
                    null
                }
            }

            16 -> buildNativeAd()

            17 -> buildNativeAd()

            18 -> buildNativeAd()

            // Kind 19 has no case of its own in buildNativeAd and is served by its else branch.
            19 -> buildNativeAd()

            20 -> {
                SourceWrapper(target as WrappedSource)
            }

            21 -> {
                // An open polymorphic descriptor named kotlinx.serialization.Polymorphic is built
                // with no type parameters. It is then wrapped, together with the serializer's base
                // class, in a ContextualDescriptor.
                val polymorphicKind = PolymorphicKind.OPEN
                val typeParameters = arrayOf<SerialDescriptor>()
                val serializer = target as PolymorphicSerializer<*>
                val descriptor = Builders.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    polymorphicKind,
                    typeParameters,
                    LambdaAdapter(serializer, 25)
                )
                val contextualDescriptor = ContextualDescriptor(descriptor, serializer.baseClass)
                contextualDescriptor
            }

            // The target must be a SerialDescriptor, because kind 22 reaches the else branch of
            // computeInt.
            22 -> computeInt()

            23 -> {
                // The !! throws NullPointerException when the connection has no handshake. Each
                // peer certificate is cast to X509Certificate, so a certificate of any other type
                // throws ClassCastException.
                val handshake = (target as RealConnection).handshake()!!
                val list = handshake.peerCertificates.map { it as X509Certificate }
                list
            }
            24 -> {
                // This runs the else branch of performAction, which closes the root scope, and
                // yields Unit.
                performAction()
                Unit
            }
            else -> "| >> parameters ${target as ParametersHolder} "
        }
    }

    /**
     * Side-effect work for cases 7 and 24. Any kind other than 7 takes the scope-closing branch.
     */
    fun performAction() {
        when (kind) {
            7 -> {
                val dialog = target as RatingDialogFragment
                val ctx = dialog.dialogContext()
                val thanks = dialog.dialogContext().getString(R.string.thanks_for_your_rating)
                ActivityUtils.showToast(ctx, thanks)
                // The rating is recorded before onSubmit runs, so the callback already sees isRated
                // as true. The dialog is dismissed last.
                val preferences = dialog.preferences.value as PremiumChecker
                // The rating flag is written to the shared preferences object, so it persists
                // beyond this dialog instance.
                preferences.isRated = true
                dialog.onSubmit.invoke()
                dialog.dismiss()
            }

            else -> {
                val scope = target as Scope
                scope.koin.logger.debug("|- (-) Scope - id:'_root_'")
                val callbacks = scope.callbacks
                val callbackIterator = callbacks.iterator()
                // Reaching an element here fails with a NullPointerException.
                if (callbackIterator.hasNext()) {
                    Objects.requireNonNull(callbackIterator.next())
                    throw NullPointerException()
                }
                // After the callback check, the scope drops its callbacks and source value and is
                // marked closed before it leaves the registry.
                callbacks.clear()
                scope.sourceValue = null
                scope.markClosed()
                val registry = scope.koin.scopeRegistry
                val instanceRegistry = registry.koin.instanceRegistry
                val instances = instanceRegistry.instances.values
                val scopedInstances = ArrayList<Any?>()
                for (instance in instances) {
                }
                val scopedIterator = scopedInstances.iterator()
                if (scopedIterator.hasNext()) {
                    Objects.requireNonNull(scopedIterator.next())
                    throw NullPointerException()
                }
                // The scope is removed from the registry under the fixed id _root_, the same id
                // named in the debug message.
                registry.scopes.remove("_root_")
            }
        }
    }
}
