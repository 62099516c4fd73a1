package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UnitModelLoader;

/**
 * Stand-in for Glide's unit model loader as the reader names it: every model is its own data, handed
 * on through Glide's served UnitModelLoader.
 */
public final class ConfiguredLoader implements DataLoader<Object, Object> {
    public final int kind;
    public final EglCallbacks callbacks;

    public ConfiguredLoader(int kind, EglCallbacks callbacks) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public ModelLoader.LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return UnitModelLoader.getInstance().buildLoadData(model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }
}
