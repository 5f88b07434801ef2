/*
 * Base for readers that keep an int position and read an int value from a SchemaReader.
 */
package unnamed;

public abstract class AbstractIntReader implements MessageLiteInterface {
	protected int position;

	public abstract int readFrom(SchemaReader reader);
}
