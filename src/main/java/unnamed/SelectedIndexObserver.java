package unnamed;

import android.util.Log;

import androidx.lifecycle.Observer;

/**
 * Bottom-tab changes as the workbench sees them: only logged, the workbench keeps its state.
 */
public final class SelectedIndexObserver implements Observer<Object> {
    @Override
    public void onChanged(Object value) {
        Log.d("StagingFragment", "selected tab: " + value);
    }
}
