// Stands in for Gson's reflection access checker: whether a member can be reached from an object.
package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class AccessCheck {
    public abstract boolean canAccess(Object target, AccessibleObject member);
}
