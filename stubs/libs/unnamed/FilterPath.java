package unnamed;

/** Stand-in for fastjson JSONPath under its reader name FilterPath (the filters' path). */
public class FilterPath extends PathContext {
    public FilterPath(String path) {
        super(path);
    }
}
