package unnamed;

/**
 * Stand-in for SVGAPlayer's MovieParams (reader-given name MovieSettings): the movie's view-box
 * size, frame rate and frame count; a field the file leaves out stays null.
 */
public final class MovieSettings {
    public Float width;
    public Float height;
    public Integer fps;
    public Integer frames;
}
