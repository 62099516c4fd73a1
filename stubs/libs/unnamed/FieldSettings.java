package unnamed;

/** Stand-in for fastjson's per-field write settings (reader name FieldSettings). */
public class FieldSettings {
    /** Write features set on the field (WriteFeature masks). */
    public int features;
    /** Trim string values before they are written. */
    public boolean transformText;
}
