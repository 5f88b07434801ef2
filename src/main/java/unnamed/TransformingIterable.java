/*
 * Pairs a source with a transform as an IterableSource; each iterator() call returns a new
 * TransformingIterator that reads both through this object.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterable
implements IterableSource {

    public final IterableSource source;
    public final Transform transform;

    public TransformingIterable(IterableSource iterableSource, Transform transform) {
        this.source = iterableSource;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new TransformingIterator(this);
    }
}
