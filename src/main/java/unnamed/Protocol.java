/*
 * The two URL schemes distinguished here: plain HTTP and HTTPS.
 */
package unnamed;

public enum Protocol {
    HTTP,
    HTTPS
}
