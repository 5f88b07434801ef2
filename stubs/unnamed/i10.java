package unnamed;

/** Stands in for kotlin's CoroutineContext.Element. */
public interface i10 extends k10 {
    j10 getKey();
}
