package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;

/**
 * Kind 0 takes byte arrays, kind 1 any model via toString, and other kinds Files. arg must be the
 * decoder matching the kind, or the cast fails when load data is built. The load data comes from
 * Glide's own loader for the kind, whose fetchers are its own.
 */
public final class DataModelLoader implements ModelLoader {
    public final int kind;

    public final Object arg;

    public DataModelLoader(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        int i3 = this.kind;
        Object obj2 = this.arg;
        switch (i3) {
            case 0:
                byte[] bArr = (byte[]) obj;
                return new ByteArrayLoader((ByteArrayLoader.Converter) obj2).buildLoadData(bArr, i, i2, options);
            case 1:
                return new DataUrlLoader((DataUrlLoader.DataDecoder) obj2).buildLoadData(obj, i, i2, options);
            default:
                File file = (File) obj;
                return new FileLoader((FileLoader.FileOpener) obj2).buildLoadData(file, i, i2, options);
        }
    }

    @Override
    public final boolean handles(Object obj) {
        // Kinds other than 1 accept any model, and a model of the wrong type fails its cast.
        switch (this.kind) {
            case 0:
                byte[] bArr = (byte[]) obj;
                return true;
            case 1:
                // Accepts only text starting with "data:image", e.g. "data:image/png;base64,...".
                return obj.toString().startsWith("data:image");
            default:
                File file = (File) obj;
                return true;
        }
    }
}
