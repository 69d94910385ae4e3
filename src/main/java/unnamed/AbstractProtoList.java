package unnamed;

// protobuf AbstractProtobufList (package-private there): a list that is mutable until made immutable.
public abstract class AbstractProtoList extends java.util.AbstractList implements ProtoList {
    public boolean isMutable = true;
}
