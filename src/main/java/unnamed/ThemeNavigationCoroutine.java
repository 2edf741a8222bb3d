/*
 * Suspend lambda that, once started in a CoroutineScope, closes a progress dialog, looks up the
 * chosen theme's config in the fragment's repository, and logs an analytics event named from the
 * theme id. It then navigates from the theme screen to the set-theme screen, passing the config
 * and the fragment's displayed themes as arguments. create copies the captured dialog, fragment
 * and theme into a fresh instance for each start and stores the scope. invoke builds that instance
 * and runs its body at once. The body has no suspension point, so it runs to the end in a single
 * call.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import com.ag.calltheme4.ui.theme.ThemeFragment;
import com.ag.model.Theme;
import com.ag.model.ThemeConfig;
import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

import androidx.navigation.NavController;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeNavigationCoroutine extends SuspendLambdaBase implements Function2 {
    public Object scope;
    public final ThemeProgressDialog dialog;
    public final ThemeFragment fragment;
    public final Theme theme;

    public ThemeNavigationCoroutine(ThemeProgressDialog dialog, ThemeFragment themeFragment, Theme theme, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.fragment = themeFragment;
        this.theme = theme;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ThemeProgressDialog dialog = this.dialog;
        ThemeFragment themeFragment = this.fragment;
        Theme theme = this.theme;
        ThemeNavigationCoroutine coroutine = new ThemeNavigationCoroutine(dialog, themeFragment, theme, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Casting to CoroutineScope and Continuation means any other argument types throw
        // ClassCastException before the body runs.
        return ((ThemeNavigationCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        try {
            // The dialog is dismissed first, so it closes even if the config lookup or navigation
            // later fails.
            this.dialog.dismiss();
            ThemeConfig themeConfig = this.fragment.getThemeRepository().getThemeConfig(this.theme.getId());
            Analytics.logEvent("theme_" + this.theme.getId());
            NavController navController = NavHostFragment.findNavController(this.fragment);
            Pair[] navArgs = new Pair[2];
            navArgs[0] = new Pair("themeConfig", themeConfig);
            navArgs[1] = new Pair("themeList", this.fragment.getDisplayedThemes());
            // The action id must be valid from the fragment's current destination, or navigate
            // throws; the null argument means no navigation options are applied.
            navController.navigate(R.id.action_themeFragment_to_setThemeFragment, ItemHelper.bundleOf(navArgs), null);
        } catch (Throwable e) {
            // A failure at any step skips the remaining steps, and the lambda still returns Unit.
            ResultChecks.createFailure(e);
        }
        return Unit.INSTANCE;
    }
}
