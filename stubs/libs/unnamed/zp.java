package unnamed;

/** Stand-in for RxJava 2 Disposable under its obfuscated reader name zp. */
public interface zp extends Disposable2 {
}
