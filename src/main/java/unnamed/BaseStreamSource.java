/*
 * Abstract base that adds nothing to StreamSourceInfo beyond declaring it.
 */
package unnamed;

public abstract class BaseStreamSource implements StreamSourceInfo {}
