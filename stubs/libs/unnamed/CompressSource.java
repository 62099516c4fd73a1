package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import top.zibin.luban.InputStreamAdapter;

/**
 * Stand-in for Luban's stream sources for a file path (type 1) or a File (type 0): the picture to
 * compress, read from the file.
 */
public final class CompressSource extends InputStreamAdapter {
    public final int index;
    public final int type;
    public final String path;

    public CompressSource(int index, int type, String path) {
        this.index = index;
        this.type = type;
        this.path = path;
    }

    public CompressSource(int index, int type, File file) {
        this(index, type, file.getAbsolutePath());
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public InputStream openInternal() throws IOException {
        return new FileInputStream(path);
    }
}
