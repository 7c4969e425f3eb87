package app.dispatch2;

import datasource.Source;
import datasource.SourceFactory;

/** Holder with two slots; as a source factory, the first slot makes the upstream sources. */
public class DispatchHolder implements SourceFactory {
    public final Object primary;
    public final Object secondary;

    public DispatchHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Source createDataSource() {
        return ((SourceFactory) primary).createDataSource();
    }
}
