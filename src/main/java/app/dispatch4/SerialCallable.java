/*
 * Computes one of seven values on demand from a single untyped stored object, which is cast
 * according to kind. Kinds 0 to 3 delegate to static methods of ue_2, wt, y4_2 and y40. Kind 4
 * builds a polymorphic serial descriptor for a PolymorphicSerializer, and kind 5 reads the type of
 * the first type projection in a list. Any other kind hashes a descriptor together with its type
 * parameters.
 */
package app.dispatch4;

import builders.DescriptorBuilders;

import com.inmobi.media.ue_2;
import com.inmobi.media.wt;
import com.inmobi.media.x40;
import com.inmobi.media.y40;
import com.inmobi.media.y4_2;

import descriptors.ClassBoundDescriptor;
import descriptors.Descriptor;
import descriptors.DescriptorImpl;
import kotlinx.serialization.descriptors.PolymorphicKind;

import kotlin.jvm.functions.Function0;

import internals.DescriptorHashing;

import java.util.ArrayList;

import kotlin.reflect.KClass;
import kotlin.reflect.KTypeProjection;

import kotlinx.serialization.PolymorphicSerializer;

public final class SerialCallable implements Function0 {
    public final int kind;
    public final Object value;

    public SerialCallable(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ue_2.a((ue_2) this.value);
            case 1:
                return wt.a((wt) this.value);
            case 2:
                return y4_2.a((y4_2) this.value);
            case 3:
                // The stored value must be an x40 here, even though the method called belongs to
                // y40.
                return y40.b((x40) this.value);
            case 4:
                PolymorphicSerializer serializer = (PolymorphicSerializer) this.value;
                // The descriptor is named kotlinx.serialization.Polymorphic, uses the OPEN
                // polymorphic kind and has no type parameters. Its elements are filled in by a
                // SerialBuilderFunction that holds the serializer, with kind 2.
                DescriptorImpl descriptor = DescriptorBuilders.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new Descriptor[0], new SerialBuilderFunction(serializer, 2));
                KClass baseClass = serializer.getBaseClass();
                // Pairs the built descriptor with the serializer's base class and returns the
                // pair.
                return new ClassBoundDescriptor(descriptor, baseClass);
            case 5:
                // An empty list throws IndexOutOfBoundsException here, and only the first
                // projection is read; a star projection yields a null type.
                return ((KTypeProjection) ((ArrayList) this.value).get(0)).getType();
            default:
                DescriptorImpl descriptorImpl = (DescriptorImpl) this.value;
                return DescriptorHashing.hash(descriptorImpl, descriptorImpl.typeParameters);
        }
    }
}
