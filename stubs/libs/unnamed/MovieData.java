package unnamed;

import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Stand-in for SVGAPlayer's MovieEntity (reader-given name MovieData): a binary movie's settings,
 * its resources by key (images and sound bytes), its sprites and its sounds.
 */
public final class MovieData {
    public MovieSettings settings;
    public Map<String, ByteString> images;
    public List<SpriteData> sprites;
    public List<SoundData> audios;
}
