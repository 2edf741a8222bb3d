package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.viewbinding.ViewBinding

/**
 * Activity whose subclass returns its binding from [inflateBinding]; onCreate shows it and then
 * calls setupViews, setupListeners and loadAds. It is a [BaseActivity] of the plain binding type, so
 * the ad code that takes a BaseActivity takes these screens too.
 */
abstract class BaseBindingActivity : BaseActivity<ViewBinding>() {

    /** The app's preference store. */
    val premiumChecker: PremiumChecker get() = prefs

    abstract override fun inflateBinding(inflater: LayoutInflater): ViewBinding

    fun requireBinding(): ViewBinding = binding

    open fun loadAds() {}

    /** When true, the back press goes to [onBackPressedHandled]. */
    open fun shouldShowBackButton(): Boolean = false

    open fun onBackPressedHandled() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldShowBackButton()) onBackPressedDispatcher.addCallback(this) { onBackPressedHandled() }
        loadAds()
    }
}
