package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Stand-in for Kotlin's GeneratorSequence (reader-given name ValueChain; package-private in
 * kotlin-stdlib): a sequence that starts at a seed and applies nextFunction to each value until it
 * gives null. ChainIterator walks it.
 */
public final class ValueChain implements Sequence {
    public final ValueSupplier seed;
    public final Function1 nextFunction;

    public ValueChain(ValueSupplier seed, Function1 nextFunction) {
        this.seed = seed;
        this.nextFunction = nextFunction;
    }

    @Override
    public Iterator iterator() {
        return new ChainIterator(this);
    }
}
