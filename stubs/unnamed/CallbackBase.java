// Stands in for the scanner plugin's base callback type.
package unnamed;

public interface CallbackBase {}
