package unnamed;

/**
 * Stand-in for Paranamer's bytecode-reading namer (reader name BytecodeReadingParanamer) whose name MethodSignature
 * uses as its log tag; nothing else of it is called.
 */
public final class BytecodeReadingParanamer {
}
