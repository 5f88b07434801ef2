/*
 * Creates Handlers whose messages are posted asynchronously where the platform offers a way, with
 * a plain Handler as the last resort. When the class loads, it also tries to wrap a handler for
 * the main looper in a context, and any throwable is caught into a Result failure instead of
 * escaping.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

import kotlin.Result;

public abstract class MainHandlerFactory {

  private static volatile Choreographer choreographer;

  static {
    // Builds the main-thread context eagerly; a failure leaves it null
    Object result;
    try {
      result = Result.constructor_impl(new MainHandlerContext(createHandler(Looper.getMainLooper()), false));
    } catch (Throwable e) {
      result = ResultFailures.createFailure(e);
    }
    MainHandlerContext mainContext = (MainHandlerContext) (Result.isFailure_impl(result) ? null : result);
  }

  public static final Handler createHandler(final Looper looper) {
    try {
      if (Build.VERSION.SDK_INT >= 28) {
        // On API 28 and later the static createAsync is looked up and invoked by reflection, with
        // a null receiver.
        Object handler = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
        handler.getClass();
        return (Handler) handler;
      }
      // Before API 28 the async constructor is hidden, so it is reached by reflection
      Constructor<Handler> constructor;
      try {
        // This constructor takes a looper, a callback and a flag, and is invoked below with a null
        // callback and a true flag.
        constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
      } catch (NoSuchMethodException e) {
        // Without that constructor, the handler falls back to synchronous delivery.
        return new Handler(looper);
      }
      return constructor.newInstance(looper, null, Boolean.TRUE);
    } catch (Throwable e) {
      // Reflection failures escape unwrapped through sneakyThrow, which never returns normally.
      throw sneakyThrow(e);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
