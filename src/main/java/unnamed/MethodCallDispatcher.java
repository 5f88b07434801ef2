/*
 * Handles one of three channel messages, chosen by the kind fixed at construction. Each branch
 * unpacks the argument list, calls into platform objects and replies once with a success or error
 * list built by Results. Kind 0 releases an instance by its Long id, kind 1 lists the asset names
 * under a path, and any other kind joins the app bundle path with a relative name. A Throwable
 * raised inside a branch's try becomes an error reply: a ChannelError keeps its code, message and
 * details, and any other throwable reports its class name, text, cause and stack trace.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodCallDispatcher implements MethodHandler {

    /**
     * Picks the branch: 0 releases an instance, 1 lists assets, and any other value resolves a
     * bundle path.
     */
    public final int kind;

    public final Registry service;

    public MethodCallDispatcher(Registry registry, int kind) {
        this.kind = kind;
        this.service = registry;
    }

    @Override
    public final void handleMessage(Object arguments, BinaryReply result) {
        List list;
        Registry service = this.service;
        if (this.kind != 0) {
            if (this.kind != 1) {
                // Each getClass call throws NullPointerException on a null argument or element
                // before any cast. This happens outside the try, so such failures reach the caller
                // instead of being sent as a reply.
                arguments.getClass();
                List argList = (List) arguments;
                Object fileHolder = argList.get(0);
                fileHolder.getClass();
                FileHolder holder = (FileHolder) fileHolder;
                Object objectString = argList.get(1);
                objectString.getClass();
                String string = (String) objectString;
                try {
                    service.getClass();
                    // The bundle path comes from the holder's binding target, followed by the
                    // platform separator and then the name; for example, bundle path /data/app and
                    // name x.png give /data/app/x.png.
                    list = Results.success((String) ((FlutterInjector) ((Holder) holder.binding.target).appInfo).appBundlePath + File.separator + string);
                } catch (Throwable throwable) {
                    if (throwable instanceof ChannelError) {
                        ChannelError channelError = (ChannelError) throwable;
                        list = Results.err(channelError.code, channelError.message, channelError.details);
                    } else {
                        list = Results.err(throwable.getClass().getSimpleName(), throwable.toString(), Support.concat("Cause: ", throwable.getCause(), ", Stacktrace: ", Log.getStackTraceString(throwable)));
                    }
                }
                result.reply(list);
                return;
            }
            arguments.getClass();
            List argList = (List) arguments;
            Object fileHolder = argList.get(0);
            fileHolder.getClass();
            FileHolder holder = (FileHolder) fileHolder;
            Object pathValue = argList.get(1);
            pathValue.getClass();
            String path = (String) pathValue;
            // Starts as an empty list, so a null result from list still produces an empty-list
            // reply rather than null.
            Object arrayList = new ArrayList();
            try {
                service.getClass();
                try {
                    String[] names = holder.assets.list(path);
                    if (names != null) {
                        arrayList = Arrays.asList(names);
                    }
                } catch (IOException e) {
                    // The IOException is rewrapped with only its message kept, and the outer catch
                    // turns it into an error reply named RuntimeException.
                    throw new RuntimeException(e.getMessage());
                }
                list = Results.success(arrayList);
            } catch (Throwable throwable) {
                if (throwable instanceof ChannelError) {
                    ChannelError channelError = (ChannelError) throwable;
                    list = Results.err(channelError.code, channelError.message, channelError.details);
                } else {
                    list = Results.err(throwable.getClass().getSimpleName(), throwable.toString(), Support.concat("Cause: ", throwable.getCause(), ", Stacktrace: ", Log.getStackTraceString(throwable)));
                }
            }
            result.reply(list);
            return;
        }
        arguments.getClass();
        Object idValue = ((List) arguments).get(0);
        idValue.getClass();
        // The id must arrive as a Long; any other numeric type fails this cast before the try.
        long id = (Long) idValue;
        try {
            ProxyApiRegistrar logger = service.logger;
            ((InstanceManager) logger.owner).release(id, (FileHolder) logger.holder);
            list = Results.success(null);
        } catch (Throwable th) {
            if (th instanceof ChannelError) {
                ChannelError channelError2 = (ChannelError) th;
                list = Results.err(channelError2.code, channelError2.message, channelError2.details);
            } else {
                list = Results.err(th.getClass().getSimpleName(), th.toString(), Support.concat("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th)));
            }
        }
        result.reply(list);
    }
}
