package unnamed;

import java.lang.reflect.AccessibleObject;

/** Stands in for Gson's reflection access checker: whether a member can be reached from an object. */
public abstract class AccessCheck {
    public abstract boolean canAccess(Object target, AccessibleObject member);
}
