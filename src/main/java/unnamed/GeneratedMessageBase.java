package unnamed;

import com.google.protobuf.GeneratedMessageLite;

// Base of the lite message copies: their dynamicMethod(int) is GeneratedMessageLite.dynamicMethod
// numbered by MethodToInvoke ordinal + 1.
public abstract class GeneratedMessageBase extends GeneratedMessageLite {
    public abstract Object dynamicMethod(int method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method.ordinal() + 1);
    }

    static com.google.protobuf.Parser parserFor(GeneratedMessageLite defaultInstance) {
        return new DefaultInstanceBasedParser(defaultInstance);
    }
}
