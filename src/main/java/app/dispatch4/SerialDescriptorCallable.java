/*
 * Supplies one of twenty results by kind. Kinds 0 to 13 call no-argument static methods of wx,
 * xg_2, xq, y80 and zt, kind 14 builds a serial descriptor for kotlin.Unit, and kinds 15 and above
 * return JSON element objects. The UnitObjectSerializer constructor fixes kind at 14 and ignores
 * its argument. The int constructor accepts any value, and anything outside 0 to 18 falls to the
 * JSON array case.
 */
package app.dispatch4;

import checks.Failures;


import com.inmobi.media.wx;
import com.inmobi.media.xg_2;
import com.inmobi.media.xq;
import com.inmobi.media.y80;
import com.inmobi.media.zt;

import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;

import kotlin.jvm.functions.Function0;

import internals.UnitObjectSerializer;

import json.JsonArrayElement;
import json.JsonLiteralElement;
import json.JsonNullElement;
import json.JsonObjectElement;
import json.JsonPrimitiveElement;


public final class SerialDescriptorCallable implements Function0 {
    /**
     * Chosen once at construction; invoke reads it on every call, and the class keeps no other
     * state.
     */
    public final int kind;

    // Preset for building the kotlin.Unit descriptor.
    public SerialDescriptorCallable(UnitObjectSerializer unitSerializer) {
        this.kind = 14;
    }

    /**
     * Any int is accepted without checks, and values without a case reach the default branch.
     */
    public SerialDescriptorCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 go to wx (b, c, f, g, h) and kinds 5 to 9 go to xg_2 (f, a, c, d, e). Kind
        // 10 goes to xq.d, kinds 11 and 12 go to y80.c and y80.d, and kind 13 goes to zt.a.
        switch (this.kind) {
            case 0:
                return wx.b();
            case 1:
                return wx.c();
            case 2:
                return wx.f();
            case 3:
                return wx.g();
            case 4:
                return wx.h();
            case 5:
                return xg_2.f();
            case 6:
                return xg_2.a();
            case 7:
                return xg_2.c();
            case 8:
                return xg_2.d();
            case 9:
                return xg_2.e();
            case 10:
                return xq.d();
            case 11:
                return y80.c();
            case 12:
                return y80.d();
            case 13:
                return zt.a();
            case 14:
                // OBJECT is the kind used for kotlin.Unit, which has a single instance and no
                // fields.
                StructureKind structureKind = StructureKind.OBJECT.INSTANCE;
                // Empty, and converted to an empty list when the descriptor is created.
                Descriptor[] typeParameters = new Descriptor[0];
                // With this literal name and the OBJECT kind, neither check fails, so the
                // descriptor is built.
                if (!kotlin.text.StringsKt.isBlank("kotlin.Unit")) {
                    if (!structureKind.equals(StructureKind.CLASS.INSTANCE)) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        builder.annotations = kotlin.collections.CollectionsKt.emptyList();
                        // The element count comes from a fresh builder, so the descriptor has zero
                        // elements. Its annotations are set to the empty list.
                        return new DescriptorImpl("kotlin.Unit", structureKind, builder.elementNames.size(), kotlin.collections.ArraysKt.toList(typeParameters), builder);
                    }
                    Failures.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    Failures.illegalArgument("Blank serial names are prohibited");
                }
                // Reached only when one of the two checks fails and the Failures call returns; in
                // that case the caller gets null.
                return null;
            case 15:
                // Kinds 15 to 18 and the default return the object held in each class's INSTANCE
                // field, not a new element.
                return JsonNullElement.INSTANCE;
            case 16:
                return JsonObjectElement.INSTANCE;
            case 17:
                return JsonLiteralElement.INSTANCE;
            case 18:
                return JsonPrimitiveElement.INSTANCE;
            default:
                return JsonArrayElement.INSTANCE;
        }
    }
}
