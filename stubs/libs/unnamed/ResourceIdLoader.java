package unnamed;

import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

/** Stand-in for Glide's ResourceLoader under the reader's name: loads a resource id through its android.resource Uri. */
public class ResourceIdLoader extends com.bumptech.glide.load.model.ResourceLoader<InputStream> implements DataLoader<Integer, InputStream> {
    public ResourceIdLoader(Resources resources, ModelLoader<Uri, InputStream> uriLoader) {
        super(resources, uriLoader);
    }
}
