package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment that shows a view binding of type [VB]. A subclass supplies the binding through
 * [inflateBinding] or [createBinding] and sets up its views in one of the view hooks, which run in
 * the order setupViews, setupView, onViewReady, onViewCreated once the view exists.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null

    val binding: VB get() = _binding!!

    fun binding(): VB = binding

    // A subclass overrides one of the two.
    open fun inflateBinding(inflater: LayoutInflater): ViewBinding = createBinding(inflater)

    open fun createBinding(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater)

    open fun isViewBindingEnabled(): Boolean = true

    open fun isEdgeToEdge(): Boolean = false

    open fun hasToolbar(): Boolean = false

    open fun hasBackButton(): Boolean = false

    open fun isFullScreen(): Boolean = false

    open fun setupViews(view: View) {}

    open fun setupView(view: View) {}

    open fun onViewReady(view: View) {}

    open fun onViewCreated(view: View) {}

    val fragmentContext: Context get() = requireContext()

    fun hostContext(): Context = requireContext()

    fun safeContext(): Context = requireContext()

    fun currentContext(): Context = requireContext()

    fun requireBaseContext(): Context = requireContext()

    /** Pads the app bar by the status bar height. */
    fun setupAppBar(appBar: View) = applyInsets(this, appBar)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!isViewBindingEnabled()) return super.onCreateView(inflater, container, savedInstanceState)
        _binding = inflateBinding(inflater) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        setupView(view)
        onViewReady(view)
        onViewCreated(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** Keeps [appBar] below the status bar by padding its top with the status bar inset. */
        @JvmStatic
        fun applyInsets(fragment: Fragment, appBar: View) {
            val top = appBar.paddingTop
            ViewCompat.setOnApplyWindowInsetsListener(appBar) { v, insets ->
                v.updatePadding(top = top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
                insets
            }
        }

        @JvmStatic
        fun applyAppbarInsets(fragment: Fragment, appBar: View) = applyInsets(fragment, appBar)
    }
}
