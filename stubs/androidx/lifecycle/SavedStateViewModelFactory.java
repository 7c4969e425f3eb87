// Stand-in for androidx SavedStateViewModelFactory: makes view models by their no-arg constructor.
package androidx.lifecycle;

public class SavedStateViewModelFactory implements z0_2 {
    public android.os.Bundle defaultArgs;

    public SavedStateViewModelFactory() {
    }

    public SavedStateViewModelFactory(android.app.Application application, Object owner, android.os.Bundle defaultArgs) {
        this.defaultArgs = defaultArgs;
    }

    @Override
    public v0_2 create(Class model) {
        try {
            // Only no-arg constructors here; androidx also passes Application or SavedStateHandle
            // arguments.
            return (v0_2) model.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + model, e);
        }
    }

    public void onRequery(v0_2 viewModel) {
    }
}
