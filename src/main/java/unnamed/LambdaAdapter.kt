/*
 * Routes single-argument callbacks from many parts of the app through one function object: the
 * constructor's kind picks a branch of invoke, which casts both the argument and the captured
 * target to the types that branch expects. Branches cover data-store error cleanup,
 * transition-name filtering, permission requests, ad listener dispatch, UI state updates, Koin
 * startup, editor and language selection, in-app update prompts, throwable mapping and
 * kotlinx.serialization descriptor building. Several branches hand off to handleError,
 * dispatchAdEvent, buildDescriptor or describeElement, which switch on kind again, so a kind must
 * be matched in both places. If target or p1 does not have the runtime type a branch expects, the
 * call fails at the cast. Kinds 1, 2, 21, 26 and 28 return a computed value, and the others return
 * Unit.
 */
@file:OptIn(KoinInternalApi::class, InternalSerializationApi::class)

package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.ag.calltheme4.ThemeApplication
import com.ag.calltheme4.ui.edit.chooseavatar.ChooseAvatarFragment
import com.ag.calltheme4.ui.edit.choosebackground.ChooseBackgroundFragment
import com.ag.calltheme4.ui.edit.choosecallicon.ChooseCallIconFragment
import com.ag.calltheme4.ui.language.LanguageActivity
import com.ag.calltheme4.ui.settings.language.LanguageSettingsFragment
import com.ag.model.Avatar
import com.ag.model.Background
import com.ag.model.CallIcon
import com.ag.model.LanguageItem
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level
import org.koin.dsl.module

/**
 * One-argument function whose behaviour is selected by [kind]; [target] is the captured object.
 */
class LambdaAdapter(val target: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kinds 22 and 23 share the error path with kind 0 but reach different branches of
     * handleError. Any kind above 28 or below 0 falls to the triple-serializer descriptor builder.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                handleError(p1 as Throwable?)
                return Unit
            }
            1 -> {
                // Tests a map entry whose value is a View and returns true when that view's
                // transition name is among the names captured in target. A view with no transition
                // name looks up null, so the result then depends on whether the collection holds
                // null.
                val entry = p1 as Map.Entry<*, *>
                val names = target as Collection<*>
                return names.contains(ViewCompat.getTransitionName(entry.value as View))
            }
            2 -> {
                // Pairs the captured cache with the incoming size key without looking anything up,
                // so each call returns a new ViewEntryPair.
                val key = p1 as ViewSizeKey
                val cache = target as ViewCache
                return ViewEntryPair(cache, key)
            }
            3 -> {
                val messages = p1 as PermissionMessages
                // Nothing is requested when messages.enabled is false. Otherwise exactly one of
                // three lookup styles runs, with useIdList checked before useIdPair. A request is
                // sent only when the matching find returns an empty result, so an existing match
                // suppresses a new request.
                if (messages.enabled) {
                    val flow = target as PermissionFlow
                    val activity = flow.activity
                    val requester = flow.requester
                    val config = flow.config
                    val requestCode = messages.requestCode
                    if (flow.useIdList) {
                        if (requester.findForIds(config.type, config.ids).isEmpty()) {
                            requester.requestForIds(activity, config.ids, config.type, requestCode)
                        }
                    } else if (flow.useIdPair) {
                        if (requester.findForPair(config.type, config.id, config.secondId).isEmpty()) {
                            requester.requestForPair(activity, config.id, config.secondId, config.type, messages.requestCode)
                        }
                    } else {
                        if (requester.find(config.type, config.id).isEmpty()) {
                            requester.request(activity, config.id, config.type, requestCode)
                        }
                    }
                }
                return Unit
            }
            4 -> {
                // Kinds 4 and 5 swap the usual roles. The listener is the argument and the
                // captured holder is what gets reported, so one adapter can be applied to each
                // listener in turn.
                val listener = p1 as AdEventListener
                listener.onAdView(target as AdViewHolder)
                return Unit
            }
            5 -> {
                val l = p1 as AdEventListener
                l.onAdError(target as AdErrorHolder)
                return Unit
            }
            6 -> {
                val state = p1 as UiState
                val holder = target as NativeAdEntry
                // The listener is notified before the shared state value is replaced, so it runs
                // while the flow still holds the previous state.
                Log.d(holder.tag() + "_STATE", "state execute =>> $state")
                holder.stateListener.onState(state)
                // Compare-and-set loop that replaces the current value with the new state.
                do {
                    val stateFlow = holder.stateFlow
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, state))
                return Unit
            }
            7, 8, 9, 10, 11, 12 -> {
                // Kinds 7 to 12 each forward the captured result to one callback of the listener,
                // and dispatchAdEvent picks which one.
                dispatchAdEvent(p1 as AdListener)
                return Unit
            }
            13 -> {
                val koinApplication = p1 as KoinApplication
                // Koin's logger is replaced with an Android logger at INFO before anything is
                // loaded, so every level check below uses that logger.
                val level = Level.INFO
                koinApplication.koin.setupLogger(AndroidLogger(level))
                val application = target as ThemeApplication
                val koin = koinApplication.koin
                if (koin.logger.isAt(level)) {
                    koin.logger.log(level, "[init] declare Android Context")
                }
                // The Android context module is loaded first, with override allowed, ahead of the
                // store, view-model and asset-loader modules. Only the second argument of
                // AndroidContextDeclaration differs between the Application and non-Application
                // cases.
                if (application is Application) {
                    koin.loadModules(listOf(module(moduleDeclaration = AndroidContextDeclaration(application, 0))), true, false)
                } else {
                    koin.loadModules(listOf(module(moduleDeclaration = AndroidContextDeclaration(application, 1))), true, false)
                }
                val modules = listOf(StoreModule.module, ViewModelModule.module, AssetLoaderModule.module)
                if (koin.logger.isAt(level)) {
                    // Timing runs only when the logger accepts INFO. For example, 2,500,000 ns
                    // elapsed divided by 1,000,000 gives 2.5 ms. The reported count is the size of
                    // the instance registry after loading, so it includes the context definition
                    // loaded above.
                    val startNanos = System.nanoTime()
                    koin.loadModules(modules, koinApplication.overrideAllowed, false)
                    val durationMs = (System.nanoTime() - startNanos).toDouble() / 1000000
                    val definitionCount = koin.instanceRegistry.instances.size
                    koin.logger.display(level, "Started $definitionCount definitions in $durationMs ms")
                } else {
                    koin.loadModules(modules, koinApplication.overrideAllowed, false)
                }
                return Unit
            }
            14 -> {
                // The switch mirrors the granted flag from p1, but dismissal depends on the
                // dialog's own hasAllPermissions check, not on that flag.
                val allGranted = p1 as Boolean
                val dialog = target as PermissionDialog
                dialog.binding().phoneSwitch.isChecked = allGranted
                if (dialog.hasAllPermissions()) {
                    dialog.dismiss()
                }
                return Unit
            }
            15 -> {
                // Kinds 15 to 17 keep the fragment's selected item and its adapter's highlighted
                // item in step: the field is set first, then the adapter selects the same object.
                val avatar = p1 as Avatar
                val f = target as ChooseAvatarFragment
                f.selectedAvatar = avatar
                f.avatarAdapter.select(avatar)
                return Unit
            }
            16 -> {
                val background = p1 as Background
                val f = target as ChooseBackgroundFragment
                f.selectedBackground = background
                f.backgroundAdapter.select(background)
                return Unit
            }
            17 -> {
                val callIcon = p1 as CallIcon
                val f = target as ChooseCallIconFragment
                f.selectedCallIcon = callIcon
                f.callIconAdapter.select(callIcon)
                return Unit
            }
            18 -> {
                val success = p1 as Boolean
                // A false result does nothing. On success, the language work runs as a coroutine
                // in the activity's lifecycle scope, which is cancelled when that lifecycle is
                // destroyed.
                if (success) {
                    val activity = target as LanguageActivity
                    activity.lifecycleScope.launch(block = LanguageLaunchBlock(activity, null))
                }
                return Unit
            }
            19 -> {
                val lang = p1 as LanguageItem
                val f = target as LanguageSettingsFragment

                val adapter = f.adapter
                val differ = adapter.differ
                val newSelectedIndex: Int

                // Index of the previously selected language, or -1 if none is selected.
                var newPreviousIndex = -1
                // If more than one item is flagged as selected, the first one wins.
                for ((index, newLanguageItem) in differ.currentList.withIndex()) {
                    if (newLanguageItem.selected) {
                        newPreviousIndex = index
                        break
                    }
                }

                newSelectedIndex = differ.currentList.indexOf(lang)
                // The old selection is located before lang is flagged; otherwise a lang earlier in
                // the list would be found as the previous one. For example, an old selection at 2
                // and lang at 5 clears item 2 and refreshes rows 2 and 5. If lang is already at
                // the old index, only that row is refreshed.
                lang.selected = true
                if (newPreviousIndex != -1 && newPreviousIndex != newSelectedIndex) {
                    differ.currentList[newPreviousIndex].selected = false
                    adapter.notifyItemChanged(newPreviousIndex)
                }
                adapter.notifyItemChanged(newSelectedIndex)
                return Unit
            }
            20 -> {
                val appUpdateInfo = p1 as AppUpdateInfo
                Log.i("AppUpdate", "addOnSuccessListener: ${appUpdateInfo.updateAvailability()}")
                // Only UPDATE_AVAILABLE can show a dialog, and UPDATE_NOT_AVAILABLE reports false.
                // Any other value leaves the callback uncalled.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // The stored version only moves upward. When the store offers a higher version
                    // code, for example 42 over a stored 41, the new version is saved and the
                    // shown-count resets to 0, so the display limit starts over for each new
                    // version.
                    val lastVersion = AppPrefs.sharedPreferences.getInt("new_update_version", 0)
                    val newVersion = appUpdateInfo.availableVersionCode()
                    if (newVersion > lastVersion) {
                        AppPrefs.sharedPreferences.edit().putInt("new_update_version", newVersion).apply()
                        AppPrefs.sharedPreferences.edit().putInt("times_showed_update_dialog", 0).apply()
                    }
                    val config = target as UpdateDialogConfig
                    val callback = config.callback
                    val manager = config.manager
                    when (config.type) {
                        // Type 0 shows the update every time; other types at most a limited number of times.
                        0 -> {
                            // The flow runs only when the weakly held activity still exists and
                            // its decor view is shown; a missing or hidden activity leaves the
                            // callback uncalled. The callback gets true before the update flow
                            // launches, and exceptions are logged, not rethrown.
                            val activity = manager.activityRef?.get() as Activity?
                            if (activity != null) {
                                try {
                                    if (activity.window.decorView.isShown) {
                                        callback.invoke(true)
                                        launchUpdateFlow(activity, appUpdateInfo, true)
                                    }
                                } catch (exception: Exception) {
                                    Log.e("AppUpdateManager", "onConfirmUpdate: ", exception)
                                }
                            }
                        }
                        else -> {
                            // Once this manager has shown the dialog, later results are ignored
                            // with no callback. For example, with maxShowTimes 3 and a stored
                            // count of 3 the callback gets false; with a count of 2 the dialog may
                            // show and the count becomes 3.
                            if (!manager.hasShownDialog) {
                                if (AppPrefs.sharedPreferences.getInt("times_showed_update_dialog", 0) < manager.maxShowTimes) {
                                    if (!manager.hasShownDialog) {
                                        val activity = manager.activityRef?.get() as Activity?
                                        if (activity != null) {
                                            try {
                                                if (activity.window.decorView.isShown) {
                                                    // The flag is set before anything that can throw, so
                                                    // a failed step still counts as shown for this
                                                    // manager. The persisted count is updated only if
                                                    // the callback and analytics steps before it
                                                    // succeed.
                                                    manager.hasShownDialog = true
                                                    callback.invoke(true)
                                                    if (AnalyticsHolder.firebaseAnalytics != null) {
                                                        val bundle = Bundle()
                                                        bundle.putInt("version", newVersion)
                                                        AnalyticsHolder.firebaseAnalytics!!.logEvent("optional_update_times_show", bundle)
                                                    }
                                                    val times = AppPrefs.sharedPreferences.getInt("times_showed_update_dialog", 0) + 1
                                                    AppPrefs.sharedPreferences.edit().putInt("times_showed_update_dialog", times).apply()
                                                    launchUpdateFlow(activity, appUpdateInfo, false)
                                                }
                                            } catch (exception: Exception) {
                                                Log.e("AppUpdateManager", "onConfirmUpdate: ", exception)
                                            }
                                        }
                                    }
                                } else {
                                    callback.invoke(false)
                                }
                            }
                        }
                    }
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
                    val callback = (target as UpdateDialogConfig).callback
                    callback.invoke(false)
                }
                return Unit
            }
            21 -> {
                // Applies the captured mapper and keeps its result only when the mapped message
                // equals the original message or equals the original's toString(). For example,
                // original "x" with mapped "x" keeps the mapped throwable, while mapped "y" gives
                // null. Any exception from the mapper also gives null.
                val it = p1 as Throwable
                val block = target as Function1<Throwable, Throwable>
                return runCatching {
                    val mapped = block.invoke(it)
                    if (it.message != mapped.message && mapped.message != it.toString()) {
                        null
                    } else {
                        mapped
                    }
                }.getOrNull()
            }
            22, 23 -> {
                handleError(p1 as Throwable?)
                return Unit
            }
            24, 25, 27 -> {
                // Kinds 24, 25 and 27 fill a class descriptor builder. The else branch below sends
                // every other unlisted kind to the same method, where it builds the three-element
                // descriptor.
                val builder = p1 as ClassSerialDescriptorBuilder
                buildDescriptor(builder)
                return Unit
            }
            26, 28 -> {
                // p1 arrives as a Number and is narrowed with toInt() before use as the element
                // index.
                val index = (p1 as Number).toInt()
                return describeElement(index)
            }
            else -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                buildDescriptor(builder)
                return Unit
            }
        }
    }

    /**
     * Kind 0 clears a data store's state, kind 22 disposes a registration, and every other kind
     * reaching here cancels a token source; from invoke, that is only kind 23.
     */
    fun handleError(e: Throwable?) {
        when (kind) {
            0 -> {
                // A null error skips the report, but the path is always removed from activeFiles
                // under activeFilesLock.
                if (e != null) {
                    (target as SingleProcessDataStore).downstreamFlow.value = ErrorWrapper(e)
                }
                // Removal matches only an entry stored under the file's absolute path, and it
                // happens under the class-wide activeFilesLock.
                val dataStore = target as SingleProcessDataStore
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    SingleProcessDataStore.activeFiles.remove(dataStore.file.absolutePath)
                }
            }
            22 -> {
                (target as UnregistrationDisposable).dispose()
            }
            else -> {
                (target as CancellationTokenSource).cancel()
            }
        }
    }

    /**
     * Example: an element named id whose descriptor is the built-in Int serializer's gives "id:
     * kotlin.Int".
     */
    fun describeElement(index: Int): String {
        // Kinds 26 and 28 describe the same way. The result has the form "name: text". With name
        // "id" it starts "id: ". index must be valid.
        val descriptor = target as SerialDescriptor
        return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
    }

    fun dispatchAdEvent(listener: AdListener) {
        // Kind 12, and any other kind not listed, reaches the native-ad callback; from invoke,
        // only kinds 7 to 12 arrive here.
        when (kind) {
            7 -> listener.onAdFailedToLoad(target as LoadAdError)
            8 -> listener.onAdFailedToShow(target as AdError)
            9 -> listener.onBannerLoaded(target as ViewGroup)
            10 -> listener.onInterstitialLoaded(target as InterstitialAd)
            11 -> listener.onRewardedLoaded(target as RewardedAd)
            else -> listener.onNativeLoaded(target as NativeAd)
        }
    }

    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            24 -> {
                // Reads annotations from the first serializer's descriptor only; the second and
                // third serializers are not consulted here.
                val serializers = target as TripleSerializers
                val descriptor = serializers.first?.descriptor
                val annotations = if (serializers.first != null && descriptor != null) {
                    descriptor.annotations
                } else {
                    null
                }
                // With no descriptor on the first serializer, an empty list is stored instead of
                // null.
                builder.annotations = annotations ?: emptyList()
            }
            27 -> {
                // Kind 27 copies the captured object's class annotations and adds no elements.
                builder.annotations = (target as ObjectSerializerState).classAnnotations
            }
            25 -> {
                // Elements are added in order, with type at index 0 and value at index 1. For
                // example, a base class with simple name Shape gives a value descriptor named
                // kotlinx.serialization.Polymorphic<Shape>. A class without a simple name puts
                // null into that name.
                builder.element("type", String.serializer().descriptor)
                val serializer = target as PolymorphicSerializer<*>
                val className = serializer.baseClass.simpleName
                val valueDescriptor = buildSerialDescriptor("kotlinx.serialization.Polymorphic<$className>", SerialKind.CONTEXTUAL)
                builder.element("value", valueDescriptor)
                builder.annotations = serializer.classAnnotations
            }
            else -> {
                // Elements are added as first, second and third, so their indices are 0, 1 and 2.
                val serializers = target as TripleSerializers
                builder.element("first", serializers.first.descriptor)
                builder.element("second", serializers.second.descriptor)
                builder.element("third", serializers.third.descriptor)
            }
        }
    }
}
