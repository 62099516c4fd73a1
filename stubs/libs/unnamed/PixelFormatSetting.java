package unnamed;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

/** Stand-in for Glide's DecodeFormat under its reader name: set through Glide's Downsampler.DECODE_FORMAT option. */
public final class PixelFormatSetting {
    public static final OptionKey OPTION = new OptionKey(Downsampler.DECODE_FORMAT) {
        @Override
        public Object toServed(Object value) {
            return ((PixelFormatSetting) value).format;
        }
    };

    public final DecodeFormat format;

    public PixelFormatSetting(DecodeFormat format) {
        this.format = format;
    }
}
