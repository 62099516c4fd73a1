package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

/** Stand-in for Glide's ModelLoader under the reader's name. */
public interface DataLoader<Model, Data> extends ModelLoader<Model, Data> {
}
