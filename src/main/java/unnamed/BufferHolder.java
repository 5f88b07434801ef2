/*
 * Holds a single Wrapper built with the argument 20, exposed as a final field.
 */
package unnamed;

public final class BufferHolder {
    public final Wrapper buffer = new Wrapper(20);
}
