package unnamed;

/**
 * Stand-in for the obfuscated class "s70" (Paranamer's bytecode-reading namer) whose name MethodSignature uses as
 * its log tag; nothing else of it is called.
 */
public final class s70 {
}
