package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

/** Stand-in for Glide's ModelLoader (reader name ResourceLoader). */
public interface ResourceLoader<Model, Data> extends ModelLoader<Model, Data> {
}
