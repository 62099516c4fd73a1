/*
 * Holds one URL string; the no-argument constructor leaves it null.
 */
package unnamed;

public final class LogoInfo {

    public String url = null;

    public LogoInfo(String str) {
        this.url = str;
    }

    public LogoInfo() {
    }
}
