package unnamed;

/** Guava's Predicate as the media3 copies implement it. */
public interface Predicate2 extends com.google.common.base.Predicate<Object> {
}
