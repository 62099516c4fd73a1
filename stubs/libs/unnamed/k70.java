package unnamed;

/** Stand-in for fastjson JSONPath under its obfuscated reader name k70 (the filters' path). */
public class k70 extends PathContext {
    public k70(String path) {
        super(path);
    }
}
