/*
 * Wraps an empty HashMap made at construction, whatever type is passed, and keeps one static
 * ValueHolder built with 1.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {
    public static final ValueHolder holder = new ValueHolder(1);
    public final HashMap map;

    public MapHolder(int type) {
        switch (type) {
            case 1:
                map = new HashMap<>();
                return;
            default:
                map = new HashMap<>();
                return;
        }
    }

}
