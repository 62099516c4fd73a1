/*
 * Holds a request's URL, header map and body bytes as plain mutable fields.
 */
package unnamed;

import java.util.HashMap;

public final class RequestData {

  public String url;

  public HashMap headers;

  public byte[] body;

}
