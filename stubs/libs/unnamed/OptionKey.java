package unnamed;

import com.bumptech.glide.load.Option;

/** Stand-in for Glide's Option under its reader name: hands on to a served Glide Option. */
public class OptionKey {
    public final Option<Object> option;

    @SuppressWarnings("unchecked")
    public OptionKey(Option<?> option) {
        this.option = (Option<Object>) option;
    }

    /** The value the served option takes for a value set under this key. */
    public Object toServed(Object value) {
        return value;
    }
}
