// Stand-in for androidx ViewModel.
package androidx.lifecycle;

public abstract class v0_2 {
    public boolean cleared;

    public void onCleared() {
        cleared = true;
    }
}
