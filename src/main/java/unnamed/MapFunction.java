package unnamed;

/** Guava's Function as the media3 copies implement it. */
public interface MapFunction extends com.google.common.base.Function<Object, Object> {
}
