package unnamed;

import java.util.List;

/**
 * Stand-in for the compression builder state the image picker hands its stream sources: the
 * context they open content with, the list of sources, and the
 * renamer and filter the compressor is given.
 */
public class FetchContext {
    public Object context;
    public List tasks;
    public Object renamer;
    public Object filter;
}
