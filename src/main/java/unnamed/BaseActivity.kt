package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity that shows a view binding of type [VB]. A subclass supplies the binding through
 * [inflateBinding] or [createBinding] and fills its views in the hooks, which onCreate calls in the
 * order initView, setupViews, setupListeners, setupAds, loadNativeAds.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    /** The app's preference store. */
    val prefs: PremiumChecker by lazy { PremiumChecker(this) }

    fun settings(): PremiumChecker = prefs

    // A subclass overrides one of the two.
    open fun inflateBinding(inflater: LayoutInflater): VB = createBinding(inflater)

    open fun createBinding(inflater: LayoutInflater): VB = inflateBinding(inflater)

    open fun isViewBindingEnabled(): Boolean = true

    open fun initView() {}

    open fun setupViews() {}

    open fun setupListeners() {}

    open fun setupAds() {}

    open fun loadNativeAds() {}

    /** The language that onCreate applies: the stored one. */
    open fun languageToApply(): String = prefs.languageCode

    override fun onCreate(savedInstanceState: Bundle?) {
        // The stored language applies before any view is made, at every start.
        languageToApply().takeIf { it.isNotEmpty() }?.let { LocaleHelper.setLocale(this, it) }
        super.onCreate(savedInstanceState)
        if (isViewBindingEnabled()) {
            binding = inflateBinding(layoutInflater)
            setContentView(binding.root)
        }
        initView()
        setupViews()
        setupListeners()
        setupAds()
        loadNativeAds()
    }
}
