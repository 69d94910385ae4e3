package unnamed;

import com.google.protobuf.GeneratedMessageLite;

// Builder base of the lite message copies.
public abstract class BaseRequest extends GeneratedMessageLite.Builder {
    protected BaseRequest(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
