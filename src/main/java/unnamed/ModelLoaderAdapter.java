/*
 * Adapts models for a Glide ModelLoader. With id 0 the model is a String turned into a Uri, and
 * with any other id it is a URL wrapped in GlideUrl. The wrapped delegate does the actual loading.
 * handles accepts every model after casting it, so a model of the wrong type fails there with
 * ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.net.URL;

public final class ModelLoaderAdapter implements ModelLoader {

    @Override
    public final boolean handles(Object o) {
        switch (this.id) {
            default:
                URL url = (URL) o;
                break;
            case 0:
                String model = (String) o;
                break;
        }
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object o, int width, int height, Options options) {
        switch (this.id) {
            default:
                URL url = (URL) o;
                return this.delegate.buildLoadData(new GlideUrl(url), width, height, options);
            case 0:
                String model = (String) o;
                Uri uri = null;
                if (!TextUtils.isEmpty(model)) {
                    // A leading slash means a file path. Any other string that has no scheme after
                    // parsing, such as "images/a.png", is also treated as a file, while a string
                    // with a scheme keeps the parsed Uri.
                    char ch = model.charAt(0);
                    if (ch == '/') {
                        uri = Uri.fromFile(new File(model));
                    } else {
                        uri = Uri.parse(model);
                        if (uri.getScheme() == null) {
                            uri = Uri.fromFile(new File(model));
                        }
                    }
                }

                // Returns null when the string is empty or when the delegate does not handle the
                // resulting Uri.
                return uri != null && this.delegate.handles(uri)
                        ? this.delegate.buildLoadData(uri, width, height, options) : null;
        }
    }

    public final int id;
    public final ModelLoader delegate;

    public ModelLoaderAdapter(ModelLoader delegate, int id) {
        this.id = id;
        this.delegate = delegate;
    }
}
