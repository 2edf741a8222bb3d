// Stand-in that hands Kotlin callers androidx.lifecycle's internal SavedStateHandlesVM: the
// SavedStateHandles kept in a ViewModelStoreOwner's store, by key.
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Map;

public final class SavedStateHandlesHolder {
    private final SavedStateHandlesVM viewModel;

    private SavedStateHandlesHolder(SavedStateHandlesVM viewModel) {
        this.viewModel = viewModel;
    }

    public static SavedStateHandlesHolder of(ViewModelStoreOwner owner) {
        return new SavedStateHandlesHolder(SavedStateHandleSupport.getSavedStateHandlesVM(owner));
    }

    public Map<String, SavedStateHandle> getHandles() {
        return viewModel.getHandles();
    }
}
