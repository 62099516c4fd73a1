package unnamed;

import com.bumptech.glide.Priority;

/** Stand-in for Glide's Priority under its reader name: each constant hands on to the served Priority of its name. */
public enum LoadPriority {
    IMMEDIATE, HIGH, NORMAL, LOW;

    public Priority served() {
        return Priority.valueOf(name());
    }
}
