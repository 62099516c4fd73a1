package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for ImmersionBar's navigation-bar listener registry: the status-bar helpers that want to
 * hear of navigation-bar changes. mode is the registry's observer mode (0 until one is chosen).
 */
public class ListenerRegistry {
    public static int mode;
    public final ArrayList listeners = new ArrayList();
}
