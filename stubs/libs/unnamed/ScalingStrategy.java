package unnamed;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

/** Stand-in for Glide's DownsampleStrategy under its reader name: set through Glide's Downsampler.DOWNSAMPLE_STRATEGY option. */
public final class ScalingStrategy {
    public static final OptionKey OPTION = new OptionKey(Downsampler.DOWNSAMPLE_STRATEGY) {
        @Override
        public Object toServed(Object value) {
            return ((ScalingStrategy) value).strategy;
        }
    };

    public final DownsampleStrategy strategy;

    public ScalingStrategy(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }
}
