/*
 * Checks access through a stored reflective Method, invoking it on the member with the target as
 * its only argument and treating its result as a boolean.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class ReflectiveAccessCheck extends AccessCheck {
   public final Method method;

   public ReflectiveAccessCheck(Method method) {
      this.method = method;
   }

   @Override
   public final boolean canAccess(Object target, AccessibleObject member) {
      try {
         // Any invocation failure is passed to WebViewApiHandler.failRuntime, and false is
         // returned if that call returns.
         return (Boolean)this.method.invoke(member, target);
      } catch (Exception e) {
         WebViewApiHandler.failRuntime("Failed invoking canAccess", e);
         return false;
      }
   }
}
