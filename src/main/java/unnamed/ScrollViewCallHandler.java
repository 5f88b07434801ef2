/*
 * Runs one of seven view operations for a channel message, with the operation fixed by the index
 * given at construction. Each branch reads a List message whose first element is the target View,
 * unboxes the remaining arguments, then runs the view call inside a try block and sends one reply.
 * Success replies are ArrayUtils.wrap of null or of a ScrollPoint. Any Throwable from the try
 * block becomes a three-element error list instead of propagating. Argument decoding sits outside
 * the try, so a short list or a wrong type throws out of handleMessage with no reply sent.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.util.List;

public final class ScrollViewCallHandler implements MethodHandler {
    /**
     * Selects the operation: 0 is scrollTo, 1 is scrollBy, 2 reads the scroll offsets, 3 and 4 set
     * the vertical and horizontal scrollbars, and 5 sets the over-scroll mode. Any other value
     * runs Registry.updateView.
     */
    public final int index;
    /**
     * host is checked for null only inside each try, so a missing host produces an error reply;
     * case 5 also reads its registrar.
     */
    public final Registry host;

    public ScrollViewCallHandler(Registry host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void handleMessage(Object message, BinaryReply reply) {
        // Fields are copied to locals once, and the switch runs a single branch per message.
        int index = this.index;
        Registry host = this.host;
        switch (index) {
            case 0: {
                // Calling getClass on each value acts as a null check: a null message or argument
                // throws a NullPointerException here, outside the try, so no reply is sent.
                message.getClass();
                List args = (List) message;
                Object first = args.get(0);
                first.getClass();
                View view = (View) first;
                Object second = args.get(1);
                second.getClass();
                // The Long is unboxed here and narrowed to int at the call, which keeps the low 32
                // bits; a value of 4294967396 scrolls to 100.
                long x = (Long) second;
                Object third = args.get(2);
                third.getClass();
                long y = (Long) third;

                List result;
                try {
                    host.getClass();
                    view.scrollTo((int) x, (int) y);
                    // A successful void call replies with ArrayUtils.wrap(null).
                    result = ArrayUtils.wrap(null);
                } catch (Throwable e) {
                    // A FlutterError keeps its own code, message and details. Any other Throwable
                    // is reported by its simple class name, its toString, and a string holding its
                    // cause and stack trace.
                    if (e instanceof FlutterError) {
                        FlutterError error = (FlutterError) e;
                        result = ArrayUtils.listOf(new Object[]{error.code, error.message, error.details});
                    } else {
                        result = ArrayUtils.listOf(new String[]{e.getClass().getSimpleName(), e.toString(),
                                "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e)});
                    }
                }

                reply.send(result);
                return;
            }
            case 1: {
                message.getClass();
                List args = (List) message;
                Object first = args.get(0);
                first.getClass();
                View view = (View) first;
                Object second = args.get(1);
                second.getClass();
                long x = (Long) second;
                Object third = args.get(2);
                third.getClass();
                long y = (Long) third;

                List result;
                try {
                    host.getClass();
                    // scrollBy adds the offsets to the current position, where case 0 sets the
                    // position outright.
                    view.scrollBy((int) x, (int) y);
                    result = ArrayUtils.wrap(null);
                } catch (Throwable e) {
                    if (e instanceof FlutterError) {
                        FlutterError error = (FlutterError) e;
                        result = ArrayUtils.listOf(new Object[]{error.code, error.message, error.details});
                    } else {
                        result = ArrayUtils.listOf(new String[]{e.getClass().getSimpleName(), e.toString(),
                                "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e)});
                    }
                }

                reply.send(result);
                return;
            }
            case 2: {
                message.getClass();
                Object first = ((List) message).get(0);
                first.getClass();
                View view = (View) first;

                List result;
                try {
                    host.getClass();
                    // The reply carries the current offsets in a ScrollPoint, and nothing on the
                    // view changes.
                    result = ArrayUtils.wrap(new ScrollPoint(view.getScrollX(), view.getScrollY()));
                } catch (Throwable e) {
                    if (e instanceof FlutterError) {
                        FlutterError error = (FlutterError) e;
                        result = ArrayUtils.listOf(new Object[]{error.code, error.message, error.details});
                    } else {
                        result = ArrayUtils.listOf(new String[]{e.getClass().getSimpleName(), e.toString(),
                                "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e)});
                    }
                }

                reply.send(result);
                return;
            }
            case 3: {
                message.getClass();
                List args = (List) message;
                Object first = args.get(0);
                first.getClass();
                View view = (View) first;
                Object second = args.get(1);
                second.getClass();
                boolean enabled = (Boolean) second;

                List result;
                try {
                    host.getClass();
                    view.setVerticalScrollBarEnabled(enabled);
                    result = ArrayUtils.wrap(null);
                } catch (Throwable e) {
                    if (e instanceof FlutterError) {
                        FlutterError error = (FlutterError) e;
                        result = ArrayUtils.listOf(new Object[]{error.code, error.message, error.details});
                    } else {
                        result = ArrayUtils.listOf(new String[]{e.getClass().getSimpleName(), e.toString(),
                                "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e)});
                    }
                }

                reply.send(result);
                return;
            }
            case 4: {
                message.getClass();
                List args = (List) message;
                Object first = args.get(0);
                first.getClass();
                View view = (View) first;
                Object second = args.get(1);
                second.getClass();
                boolean enabled = (Boolean) second;

                List result;
                try {
                    host.getClass();
                    view.setHorizontalScrollBarEnabled(enabled);
                    result = ArrayUtils.wrap(null);
                } catch (Throwable e) {
                    if (e instanceof FlutterError) {
                        FlutterError error = (FlutterError) e;
                        result = ArrayUtils.listOf(new Object[]{error.code, error.message, error.details});
                    } else {
                        result = ArrayUtils.listOf(new String[]{e.getClass().getSimpleName(), e.toString(),
                                "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e)});
                    }
                }

                reply.send(result);
                return;
            }
            case 5: {
                message.getClass();
                List args = (List) message;
                Object first = args.get(0);
                first.getClass();
                View view = (View) first;
                Object second = args.get(1);
                second.getClass();
                OverScrollMode mode = (OverScrollMode) second;

                List result;
                try {
                    host.getClass();
                    // The three known constants map to the matching View over-scroll constants.
                    switch (mode) {
                        case ALWAYS:
                            view.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
                            break;
                        case IF_CONTENT_SCROLLS:
                            view.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                            break;
                        case NEVER:
                            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
                            break;
                        case UNKNOWN: {
                            // UNKNOWN has no View counterpart, so it throws inside the try, and
                            // the caller receives an IllegalArgumentException error reply naming
                            // the value. A null registrar would instead give a
                            // NullPointerException reply.
                            ApiRegistrar registrar = host.registrar;
                            OverScrollMode unknown = OverScrollMode.UNKNOWN;
                            registrar.getClass();
                            throw new IllegalArgumentException(unknown + " doesn't represent a native value.");
                        }
                        // Any other constant leaves the view unchanged and still replies with
                        // success.
                        default:
                            break;
                    }

                    result = ArrayUtils.wrap(null);
                } catch (Throwable e) {
                    if (e instanceof FlutterError) {
                        FlutterError error = (FlutterError) e;
                        result = ArrayUtils.listOf(new Object[]{error.code, error.message, error.details});
                    } else {
                        result = ArrayUtils.listOf(new String[]{e.getClass().getSimpleName(), e.toString(),
                                "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e)});
                    }
                }

                reply.send(result);
                return;
            }
            default: {
                message.getClass();
                List args = (List) message;
                Object first = args.get(0);
                first.getClass();
                View view = (View) first;
                Object second = args.get(1);
                second.getClass();
                List values = (List) second;

                List result;
                try {
                    host.getClass();
                    // The value list is handed to Registry.updateView as it stands, and any
                    // reading of its contents happens there.
                    Registry.updateView(view, values);
                    result = ArrayUtils.wrap(null);
                } catch (Throwable e) {
                    if (e instanceof FlutterError) {
                        FlutterError error = (FlutterError) e;
                        result = ArrayUtils.listOf(new Object[]{error.code, error.message, error.details});
                    } else {
                        result = ArrayUtils.listOf(new String[]{e.getClass().getSimpleName(), e.toString(),
                                "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e)});
                    }
                }

                reply.send(result);
                return;
            }
        }
    }
}
