/*
 * Function1 that receives a ClassSerialDescriptorBuilder and hands it, with the captured
 * SealedClassSerializer, to one of two static helpers chosen by caseIndex.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

// Descriptor-building lambda for a SealedClassSerializer

public final class SealedDescriptorBuilder implements Function1 {

    public final int caseIndex;
    public final SealedClassSerializer serializer;

    public SealedDescriptorBuilder(SealedClassSerializer serializer, int caseIndex) {
        this.caseIndex = caseIndex;
        this.serializer = serializer;
    }

    @Override
    public final Object invoke(Object param) {
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) param;
        // caseIndex 0 calls a and every other value calls c; the helper's result is returned
        // unchanged.
        switch (caseIndex) {
            case 0:
                return SealedSerializerBridge.a(serializer, builder);
            default:
                return SealedSerializerBridge.c(serializer, builder);
        }
    }
}
