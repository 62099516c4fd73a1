package unnamed;

/**
 * Stand-in for SVGAPlayer's AudioEntity (reader-given name SoundData): one sound of a movie, the
 * key of its bytes among the movie's resources, and its start and total times.
 */
public final class SoundData {
    public String key;
    public Integer start;
    public Integer total;
}
