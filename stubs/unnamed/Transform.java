package unnamed;

/** Stands in for kotlin.jvm.functions.Function1. */
public interface Transform {
    Object invoke(Object obj);
}
