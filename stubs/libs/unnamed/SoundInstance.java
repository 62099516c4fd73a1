package unnamed;

/**
 * Stand-in for SVGAPlayer's SVGAAudioEntity (reader-given name SoundInstance): a movie's sound
 * and, once its file is loaded into the movie's SoundPool, the pool's sound id.
 */
public final class SoundInstance {
    public final String key;
    public final Integer start;
    public final Integer total;
    public Integer soundId;

    public SoundInstance(SoundData data) {
        this.key = data.key;
        this.start = data.start;
        this.total = data.total;
    }
}
