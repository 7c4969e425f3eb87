package app.dispatch4;

import descriptors.DescriptorBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.PolymorphicSerializer;

/** Adds the elements of an open polymorphic value to its descriptor: the type name, then the value. */
public final class SerialBuilderFunction implements Function1<DescriptorBuilder, Unit> {
    public final PolymorphicSerializer serializer;

    public SerialBuilderFunction(PolymorphicSerializer serializer, int kind) {
        this.serializer = serializer;
    }

    @Override
    public Unit invoke(DescriptorBuilder builder) {
        builder.element("type");
        builder.element("value");
        return Unit.INSTANCE;
    }
}
