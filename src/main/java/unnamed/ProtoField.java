/*
 * Annotation giving a protobuf field tag and its integer encoding, which is DEFAULT unless set.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public @interface ProtoField {
    IntEncoding intEncoding() default IntEncoding.DEFAULT;

    int tag();
}
