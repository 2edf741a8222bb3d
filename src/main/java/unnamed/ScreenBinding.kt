package unnamed

/** The view binding type the screens return from inflateBinding (androidx.viewbinding.ViewBinding). */
typealias ScreenBinding = androidx.viewbinding.ViewBinding

/** The same binding type under the name NativeFullScreenFragment gives it. */
typealias ViewBindingBase = androidx.viewbinding.ViewBinding
