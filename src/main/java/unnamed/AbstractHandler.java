/*
 * Abstract base that combines Connection and Cancellable and adds no members.
 */
package unnamed;

public abstract class AbstractHandler implements Connection, Cancellable {

}
