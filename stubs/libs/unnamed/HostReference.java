package unnamed;

import java.lang.ref.Reference;

/**
 * Stand-in for AgentWeb's upload-result holder: the page (a WebHost, held weakly) that a chosen
 * file's result goes back to.
 */
public final class HostReference {
    public final Reference hostRef;

    public HostReference(Reference hostRef) {
        this.hostRef = hostRef;
    }
}
