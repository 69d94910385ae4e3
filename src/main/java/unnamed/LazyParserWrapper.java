/*
 * Parses lite protobuf messages by delegating to the parser that GeneratedMessageBase.parserFor
 * builds from a default instance. AbstractParser's parseFrom overloads route through
 * parsePartialFrom.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

// The parser a lite message copy caches: GeneratedMessageLite.DefaultInstanceBasedParser.
public class LazyParserWrapper extends AbstractParser implements MessageParser {
    /**
     * The parser is built once at construction, and every parse reuses it.
     */
    public final Parser parser;

    public LazyParserWrapper(GeneratedMessageLite defaultInstance) {
        this.parser = GeneratedMessageBase.parserFor(defaultInstance);
    }

    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parser.parsePartialFrom(input, registry);
    }
}
