package unnamed;

import java.util.List;

/**
 * Stand-in for the compression builder state the image picker hands its stream sources: the
 * context they open content with and the list of sources.
 */
public class FetchContext {
    public Object context;
    public List tasks;
}
