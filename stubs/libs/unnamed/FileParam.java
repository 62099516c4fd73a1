package unnamed;

import java.io.File;

import okhttp3.MediaType;

/** Stand-in for OkGo 3.0.4 HttpParams.FileWrapper (reader name FileParam): one file part of a multipart form. */
public class FileParam {
    public File file;
    public String fileName;
    public MediaType contentType;
    public long length;
}
