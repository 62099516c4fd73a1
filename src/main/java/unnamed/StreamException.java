/*
 * Checked IOException subtype with no added fields or behavior.
 */
package unnamed;

import java.io.IOException;

public final class StreamException extends IOException
{
}
