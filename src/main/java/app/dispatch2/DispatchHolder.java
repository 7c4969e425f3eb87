package app.dispatch2;

import datasource.Source;
import datasource.SourceFactory;

/** Holder with two slots: a handler and what it dispatches to; as a source factory, the first slot makes the upstream sources. */
public class DispatchHolder implements SourceFactory {
    public final Object handler;
    public final Object secondary;

    public DispatchHolder(Object handler, Object secondary) {
        this.handler = handler;
        this.secondary = secondary;
    }

    @Override
    public Source createDataSource() {
        return ((SourceFactory) handler).createDataSource();
    }
}
