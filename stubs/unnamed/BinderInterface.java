package unnamed;

/** Stands in for a Play services AIDL interface that a binder proxy implements. */
public interface BinderInterface {
}
