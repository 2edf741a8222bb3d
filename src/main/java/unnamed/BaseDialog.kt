/*
 * Holds the binding only from onCreateView to onDestroyView. binding and its aliases throw outside
 * that span, so subclasses must touch views only in setupViews, setupListeners or later callbacks
 * while the view exists.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * Dialog fragment that shows a view binding of type [VB] from [createBinding]; setupViews and then
 * setupListeners run once the view exists.
 */
abstract class BaseDialog<VB : ViewBinding> : DialogFragment() {

    private var _binding: VB? = null

    val binding: VB get() = _binding!!

    fun binding(): VB = binding

    fun requireBinding(): VB = binding

    fun viewBinding(): VB = binding

    abstract fun createBinding(inflater: LayoutInflater): VB

    open fun setupViews() {}

    open fun setupListeners() {}

    fun dialogContext(): Context = requireContext()

    /**
     * Tags the dialog with the subclass's simple name, so each dialog class gets its own fragment
     * tag.
     */
    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)

    fun showDialog(manager: FragmentManager) = show(manager)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = createBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be freed while the fragment itself
        // stays in the manager.
        _binding = null
    }
}
