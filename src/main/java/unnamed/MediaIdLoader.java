/*
 * Contract for producing a seek result from extractor input and a long value. reset does nothing
 * unless an implementation overrides it.
 */
package unnamed;

public interface MediaIdLoader {
    SeekingExtractor.SeekResult createRequest(ExtractorInput extractorInput, long j);

    default void reset() {
    }
}
