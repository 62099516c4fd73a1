package unnamed;

/** Stand-in for kotlinx.coroutines' scheduler task contexts (decompiler name f61): g marks blocking (IO) work. */
public final class f61 {
    public static final f61 g = new f61(true);

    public final boolean blocking;

    public f61(boolean blocking) {
        this.blocking = blocking;
    }
}
