// Stands in for kotlin's base continuation class (BaseContinuationImpl).
package unnamed;

public abstract class ContinuationBase {}
