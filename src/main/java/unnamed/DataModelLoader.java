package unnamed;

import java.io.File;

/**
 * Kind 0 takes byte arrays, kind 1 any model via toString, and other kinds Files. arg must be the
 * decoder matching the kind, or the cast fails when load data is built.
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
                return new LoadData(new ModelFetcher(bArr), new DataFetcher(1, bArr, (ByteArrayDecoder) obj2));
            case 1:
                return new LoadData(new ModelFetcher(obj), new DataFetcher(obj.toString(), (StringDecoder) obj2));
            default:
                File file = (File) obj;
                return new LoadData(new ModelFetcher(file), new FileFetcher(0, file, (FileDecoder) obj2));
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
