// Stand-in for androidx ComponentActivity: its lazily built parts come from androidx.lifecycle.r0_2.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.r0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ComponentActivity extends Activity {
    public final Executor reportFullyDrawnExecutor = Runnable::run;
    public final List<OnBackPressedDispatcher> backInvokerObservers = new ArrayList<>();
    public Object viewModelFactory;
    public FullyDrawnReporter fullyDrawnReporter;
    public OnBackPressedDispatcher onBackPressedDispatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds each part eagerly here, where androidx creates them lazily on first access.
        new r0_2(this, 0).invoke();
        viewModelFactory = new r0_2(this, 1).invoke();
        fullyDrawnReporter = (FullyDrawnReporter) new r0_2(this, 3).invoke();
        onBackPressedDispatcher = (OnBackPressedDispatcher) new r0_2(this, 4).invoke();
    }

    public void addObserverForBackInvoker(OnBackPressedDispatcher dispatcher) {
        backInvokerObservers.add(dispatcher);
    }
}
