/*
 * Resolves the one data-binding layout it knows, dialog_rating_script, to its binding, matching it
 * by resource id and by root tag. The tag-only getDataBinder translates the tag through
 * getLayoutId, then uses the id-based form that DataBindingUtil calls.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ads.control.databinding.DialogRatingScriptBindingImpl;
import com.calltheme.colorcall.callscreen.calleffect.callflash.R;

/**
 * Maps a data-binding layout to its binding class. A data-binding layout's root carries the tag
 * "layout/NAME_0", which names its layout.
 */
public class DataBinderMapper extends androidx.databinding.DataBinderMapper {
  private static final String DIALOG_RATING_SCRIPT = "layout/dialog_rating_script_0";

  /** The binding for a layout root, found by its tag. */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view) {
    Object tag = view.getTag();
    // No tag gives null; an unknown tag maps to id 0, which matches no layout, so it also gives
    // null.
    return tag == null ? null : getDataBinder(component, view, getLayoutId(tag.toString()));
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.dialog_rating_script) {
      // A matching id still needs the matching root tag; otherwise it throws instead of binding
      // unrelated views.
      if (!DIALOG_RATING_SCRIPT.equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for dialog_rating_script is invalid. Received: " + view.getTag());
      }
      return new DialogRatingScriptBindingImpl(view, component);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only single-root layouts bind; several roots give null.
    return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
  }

  @Override
  public int getLayoutId(String tag) {
    return DIALOG_RATING_SCRIPT.equals(tag) ? R.layout.dialog_rating_script : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return id == 0 ? "_all" : null;
  }
}
