/*
 * Tests descriptor-building callables used with kotlinx.serialization. Kind 4 on a
 * PolymorphicSerializer gives a descriptor bound to the base class, wrapping an open polymorphic
 * layout with elements "type" and "value". The Unit object serializer gives an object descriptor
 * with no elements. Kind 5 on a projection list returns the projected type, and kind 15 returns
 * the JSON null element singleton.
 */
package app.dispatch4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import descriptors.ClassBoundDescriptor;
import descriptors.DescriptorImpl;
import internals.UnitObjectSerializer;
import java.util.ArrayList;
import java.util.Arrays;
import json.JsonNullElement;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KTypeProjection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.StructureKind;
import org.junit.Test;

public class SerialDescriptorsTest {
    @Test
    public void buildsPolymorphicAndUnitDescriptors() {
        // Object's KClass is the base class that the polymorphic descriptor is expected to keep as
        // boundClass by identity.
        KClass base = JvmClassMappingKt.getKotlinClass(Object.class);
        ClassBoundDescriptor polymorphic = (ClassBoundDescriptor) new SerialCallable(new PolymorphicSerializer(base), 4).invoke();
        assertSame(base, polymorphic.boundClass);
        assertEquals("kotlinx.serialization.Polymorphic", polymorphic.original.serialName);
        assertEquals(PolymorphicKind.OPEN.INSTANCE, polymorphic.original.kind);
        assertEquals(Arrays.asList("type", "value"), polymorphic.original.builder.elementNames);

        DescriptorImpl unit = (DescriptorImpl) new SerialDescriptorCallable(new UnitObjectSerializer()).invoke();
        assertEquals("kotlin.Unit", unit.serialName);
        assertEquals(StructureKind.OBJECT.INSTANCE, unit.kind);
        assertEquals(0, unit.elementsCount);

        // The list holds one invariant String projection, and kind 5 returns its type, which
        // equals typeOf(String).
        assertEquals(Reflection.typeOf(String.class), new SerialCallable(new ArrayList<>(Arrays.asList(KTypeProjection.Companion.invariant(Reflection.typeOf(String.class)))), 5).invoke());
        assertSame(JsonNullElement.INSTANCE, new SerialDescriptorCallable(15).invoke());
    }
}
