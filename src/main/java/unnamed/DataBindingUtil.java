/*
 * Inflates a layout and hands its root to the shared DataBinderMapper, so the result is null for
 * any layout that mapper doesn't know.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Inflates data-binding layouts and binds them through {@link #mapper}. */
public final class DataBindingUtil {
  public static final DataBinderMapper mapper = new DataBinderMapper();

  private DataBindingUtil() {
  }

  public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent, Object component) {
    View root = inflater.inflate(layoutId, parent, attachToParent);
    if (attachToParent) {
      // When attached, inflate returns the parent, so the new root is taken as the parent's last
      // child.
      root = parent.getChildAt(parent.getChildCount() - 1);
    }
    return mapper.getDataBinder((DataBindingComponent) component, root, layoutId);
  }
}
