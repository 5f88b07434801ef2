/*
 * Immutable description of a capture session: capture configs, output and input surfaces,
 * device-state listeners, parameters and template. getSurfaces flattens the capture configs into
 * one read-only list. createEmpty builds an instance in which every list is empty and the optional
 * parts are null.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SessionConfig {
    public final ArrayList captureConfigs;
    public final List deviceStateListeners;
    public final List inputSurfaces;
    public final List outputSurfaces;
    public final CaptureConfig repeatingCaptureConfig;
    public final SessionParameters sessionParameters;
    public final int sessionType;
    public final InputConfiguration inputConfig;
    public final TemplateType templateType;

    public SessionConfig(ArrayList captureConfigs, ArrayList outputSurfaces, ArrayList inputSurfaces, ArrayList deviceStateListeners, SessionParameters sessionParameters, TemplateType templateType, InputConfiguration inputConfig, int sessionType, CaptureConfig repeatingCaptureConfig) {
        this.captureConfigs = captureConfigs;
        // These fields are read-only views, not copies, so later changes to the argument lists
        // show through. captureConfigs is kept exactly as given.
        this.outputSurfaces = Collections.unmodifiableList(outputSurfaces);
        this.inputSurfaces = Collections.unmodifiableList(inputSurfaces);
        this.deviceStateListeners = Collections.unmodifiableList(deviceStateListeners);
        this.templateType = templateType;
        this.sessionParameters = sessionParameters;
        this.inputConfig = inputConfig;
        this.sessionType = sessionType;
        this.repeatingCaptureConfig = repeatingCaptureConfig;
    }

    /**
     * Collects each capture config's own surface, followed by its surfaces list. For config A with
     * [a1, a2] and config B with none, the result is [A.surface, a1, a2, B.surface].
     */
    public final List getSurfaces() {
        ArrayList arrayList = new ArrayList();
        Iterator captureConfigs = this.captureConfigs.iterator();
        while (captureConfigs.hasNext()) {
            CaptureConfig config = (CaptureConfig) captureConfigs.next();
            arrayList.add(config.surface);
            Iterator surfaceIterator = config.surfaces.iterator();
            while (surfaceIterator.hasNext()) {
                arrayList.add((SurfaceConfig) surfaceIterator.next());
            }
        }
        // Wraps a freshly built list that nothing else holds, so the result does not follow later
        // changes.
        return Collections.unmodifiableList(arrayList);
    }

    public static final List ALLOWED_FORMATS = Arrays.asList(new Integer[]{1, 5, 3});

    public static SessionConfig createEmpty() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList1 = new ArrayList(0);
        ArrayList arrayList2 = new ArrayList(0);
        ArrayList arrayList3 = new ArrayList(0);
        HashSet set = new HashSet();
        MutableConfig instance = MutableConfig.create();
        ArrayList arrayList4 = new ArrayList();
        Value build = ValueBuilder.create();
        Object sessionParameters = SessionParameters.DEFAULT_OPTION;
        ArrayList list = new ArrayList(set);
        ImmutableConfig impl = ImmutableConfig.copyOf(instance);
        ArrayList callbacks = new ArrayList(arrayList4);
        Value value = Value.DEFAULT;
        // Copies every entry from the builder's map into a new ArrayMap, so the resulting Value
        // does not share that map.
        ArrayMap arrayMap = new ArrayMap();
        ArrayMap arrayMap2 = build.entries;
        Set set2 = arrayMap2.keySet();
        for (String key : (Set<String>) set2) {
            arrayMap.put(key, arrayMap2.get(key));
        }
        // Has no template, no input configuration, no repeating request and session type 0. The
        // parameters hold empty lists, a copy of the new mutable config and -1.
        return new SessionConfig(arrayList, arrayList1, arrayList2, arrayList3, new SessionParameters(list, impl, -1, callbacks, new Value(arrayMap)), null, null, 0, null);
    }
}
