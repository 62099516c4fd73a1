package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamFetcher extends AssetPathFetcher {
    // 0 opens the asset as a file descriptor, anything else as a stream
    public final int type;

    public AssetStreamFetcher(AssetManager assetManager, String str, int i) {
        super(assetManager, str);
        this.type = i;
    }

    /**
     * All three switches must agree on type. Data from loadResource is closed by close with the
     * same cast, so a mismatch throws ClassCastException.
     */
    @Override
    public final Class getDataClass() {
        switch (this.type) {
            case 0:
                return ParcelFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void close(Object data) throws IOException {
        switch (this.type) {
            case 0:
                ((ParcelFileDescriptor) data).close();
                return;
            default:
                ((InputStream) data).close();
                return;
        }
    }

    @Override
    public final Object loadResource(AssetManager assetManager, String str) throws IOException {
        switch (this.type) {
            case 0:
                // The returned descriptor belongs to the AssetFileDescriptor opened here.
                return assetManager.openFd(str).getParcelFileDescriptor();
            default:
                return assetManager.open(str);
        }
    }
}
