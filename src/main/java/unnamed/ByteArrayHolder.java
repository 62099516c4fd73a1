/*
 * Mutable holder whose public bytes array callers set and read directly.
 */
package unnamed;

public final class ByteArrayHolder {

	public byte[] bytes;
}
