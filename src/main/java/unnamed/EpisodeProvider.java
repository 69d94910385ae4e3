package unnamed;

/** Marker of the MutableLongStateImpl copy (a long-valued snapshot state; Kotlin files alias this name to MutableLongState). */
public interface EpisodeProvider {
}
