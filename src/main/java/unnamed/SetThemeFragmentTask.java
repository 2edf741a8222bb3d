/*
 * Zero-argument task bound to a SetThemeFragment whose action code picks one fragment operation:
 * navigation, native ad loading, the watch and purchase flow, or reading the themeConfig or
 * themeList arguments. Purchase runs in two steps: action 4 pauses the native ad manager and shows
 * a reward ad, then a new action-3 task purchases the theme. Argument reads catch any Throwable
 * and return null instead, as they also do when the arguments Bundle is missing.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.ag.calltheme4.ui.settheme.SetThemeFragment;
import com.ag.model.Theme;
import com.ag.model.ThemeConfig;
import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * action selects what runs. 0 saves, 1 loads the native ad, 2 to 4 go through runAction, 5 reads
 * themeConfig, and any other value reads themeList.
 */
public final class SetThemeFragmentTask extends Lambda implements Function0 {
    public final int action;
    public final SetThemeFragment fragment;

    public SetThemeFragmentTask(SetThemeFragment fragment, int action) {
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Called only for actions 2, 3 and 4. Action 4 falls into the default branch.
     */
    public final void runAction() {
        SetThemeFragment fragment = this.fragment;
        switch (this.action) {
            case 2:
                // The watch dialog opens only when dialog permissions are granted; otherwise
                // action 2 does nothing.
                if (PermissionUtils.hasDialogPermissions(fragment.requireContext())) {
                    fragment.showWatchDialog();
                }
                return;
            case 3:
                SetThemeFragment.purchaseTheme(fragment);
                return;
            default:
                FragmentActivity activity = fragment.getActivity();
                Unit result = null;
                if (activity != null) {
                    fragment.setSkipResume(true);
                    NativeAdManager nativeAdManager = fragment.getNativeAdManager();
                    if (nativeAdManager != null) {
                        // Left untouched when the fragment has no native ad manager.
                        nativeAdManager.setActive(false);
                    }
                    // After the reward ad, or without one, an action-3 task runs, which purchases the
                    // theme.
                    RewardAdUtils.showRewardAdOrContinue(activity, new SetThemeFragmentTask(fragment, 3));
                    result = Unit.INSTANCE;
                }
                // result stays null only when the fragment has no activity. In that case the theme
                // is purchased at once, with no reward ad.
                if (result == null) {
                    SetThemeFragment.purchaseTheme(fragment);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        SetThemeFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                SetThemeFragment.navigateToSave(fragment);
                return Unit.INSTANCE;
            case 1:
                FragmentActivity activity = fragment.getActivity();
                // Without a BaseActivity host no ad is requested, and null is returned instead of
                // Unit.
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    // Returns whatever NativeAdLoader.loadNativeAd returns. Whether the ad is
                    // enabled is read from AdConfigProvider's config at call time.
                    return NativeAdLoader.loadNativeAd(baseActivity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AdConfigProvider.instance.getConfig().isSetThemeNativeEnabled(), R.layout.layout_native_set_theme, null, false, null, null, 248);
                }
                return null;
            case 2:
                runAction();
                return Unit.INSTANCE;
            case 3:
                runAction();
                return Unit.INSTANCE;
            case 4:
                runAction();
                return Unit.INSTANCE;
            case 5:
                Object config;
                try {
                    Bundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        Parcelable parcelable;
                        // From API 33 the typed lookup is used. Older versions read untyped and
                        // keep the value only if it is a ThemeConfig, so a value of the wrong type
                        // gives null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            parcelable = ParcelableCompat.getParcelable(arguments, "themeConfig", ThemeConfig.class);
                        } else {
                            Parcelable stored = arguments.getParcelable("themeConfig");
                            parcelable = (ThemeConfig) (stored instanceof ThemeConfig ? stored : null);
                        }
                        config = (ThemeConfig) parcelable;
                    } else {
                        config = null;
                    }
                } catch (Throwable th) {
                    config = ResultKt.createFailure(th);
                }
                // Any Throwable was captured as a Result failure above, so a failed read returns
                // null, just like missing arguments.
                return (ThemeConfig) (config instanceof Result.Failure ? null : config);
            default:
                Object themes;
                try {
                    Bundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        int sdk = Build.VERSION.SDK_INT;
                        // Only API 34 and above use the typed BundleListCompat lookup. API 33 and
                        // older both take the untyped path, so the list elements are not
                        // type-checked there.
                        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                            if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                themes = BundleListCompat.getParcelableArrayList(arguments, "themeList", Theme.class);
                            } else {
                                themes = arguments.getParcelableArrayList("themeList");
                            }
                        } else {
                            themes = arguments.getParcelableArrayList("themeList");
                        }
                    } else {
                        themes = null;
                    }
                } catch (Throwable th) {
                    themes = ResultKt.createFailure(th);
                }
                // Same failure handling as action 5: an exception while reading yields null.
                return (List) (themes instanceof Result.Failure ? null : themes);
        }
    }
}
