// Stands in for kotlin's one-argument function type (Function1).
package unnamed;

public interface Transform {
    Object invoke(Object arg);
}
