package unnamed;

/** Stands in for kotlin's CoroutineContext: fold, minusKey, plus and get. */
public interface k10 extends CoroutineContext {
    Object C(Object initial, gs0 operation);

    k10 E(j10 key);

    k10 u(k10 context);

    i10 y(j10 key);
}
