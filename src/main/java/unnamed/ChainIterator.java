/*
 * Lazily walks a chain of values: the seed supplies the first value, and nextFunction applied to
 * the previous value supplies each later one, ending at the first null. hasNext and next share the
 * state field, so a value is computed only when none is ready.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ChainIterator implements Iterator, KMappedMarker {
    public final ValueChain sequence;
    // -2: before the first value, -1: next value pending, 0: finished, 1: value ready
    public int state;
    public Object current = null;

    public ChainIterator(ValueChain chain) {
        this.sequence = chain;
        this.state = -2;
    }

    public final void advance() {
        int i = this.state;
        ValueChain chain = this.sequence;
        // In state -2 nothing has been computed yet, so the seed's value is taken; the cast
        // requires the seed to be a ConstantSupplier.
        Object invoke = i == -2 ? ((ConstantSupplier) chain.seed).value : chain.nextFunction.invoke(this.current);
        this.current = invoke;
        this.state = invoke == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state < 0) {
            advance();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state < 0) {
            advance();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object obj = this.current;
        // Marks the value consumed, so the next call derives its successor from current.
        this.state = -1;
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
