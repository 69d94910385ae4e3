/*
 * Parses one message from a data source. It opens an input stream, hands it with the default
 * extension registry to the parser obtained from the reader factory, and closes the stream
 * whatever the outcome. Any throwable, checked or not, reaches the caller unwrapped.
 */
package unnamed;
import unnamed.ProtoShims.DataSource;
import unnamed.ProtoShims.Parser;

import java.io.InputStream;

public final class StreamParser implements Parser {
   public final ExtensionRegistry config;
   public final MessageParser parser;


   private StreamParser(MessageParser messageParser) {
      ExtensionRegistry extensionRegistry = ExtensionRegistry.EMPTY_REGISTRY;
      int version = Versions.CURRENT;
      this.config = ExtensionRegistry.DEFAULT_REGISTRY;
      this.parser = messageParser;
   }

   public static StreamParser fromReader(ReaderFactory readerFactory) {
      // Requests entry 7 from the factory; the cast throws if the factory returns something other
      // than a MessageParser.
      MessageParser messageParser = (MessageParser) readerFactory.get(7);
      return new StreamParser(messageParser);
   }

   @Override
   public final Object parse(DataSource src) {
      try {
         try (InputStream stream = StreamOpener.open(src)) {
            return ((AbstractMessageParser) this.parser).parseFrom(stream, this.config);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Passes checked exceptions from opening, parsing or closing the stream on without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
