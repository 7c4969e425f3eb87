package app.dispatch4;

import descriptors.DescriptorBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import serial.OpenPolymorphicSerializer;

/** Adds the elements of an open polymorphic value to its descriptor: the type name, then the value. */
public final class SerialBuilderFunction implements Function1<DescriptorBuilder, Unit> {
    public final OpenPolymorphicSerializer serializer;

    public SerialBuilderFunction(OpenPolymorphicSerializer serializer, int kind) {
        this.serializer = serializer;
    }

    @Override
    public Unit invoke(DescriptorBuilder builder) {
        builder.element("type");
        builder.element("value");
        return Unit.INSTANCE;
    }
}
