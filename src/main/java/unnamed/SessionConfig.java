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

    public SessionConfig(ArrayList templateType, ArrayList arrayList, ArrayList inputConfiguration, ArrayList list, SessionParameters listOfSessionOptions, TemplateType nextSizeRange, InputConfiguration captureConfig2, int sessionParameters, CaptureConfig list2) {
        this.captureConfigs = templateType;
        this.outputSurfaces = Collections.unmodifiableList(arrayList);
        this.inputSurfaces = Collections.unmodifiableList(inputConfiguration);
        this.deviceStateListeners = Collections.unmodifiableList(list);
        this.templateType = nextSizeRange;
        this.sessionParameters = listOfSessionOptions;
        this.inputConfig = captureConfig2;
        this.sessionType = sessionParameters;
        this.repeatingCaptureConfig = list2;
    }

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
        ArrayList sessionTemplate = new ArrayList(arrayList4);
        Value value = Value.DEFAULT;
        ArrayMap arrayMap = new ArrayMap();
        ArrayMap arrayMap2 = build.entries;
        Set set2 = arrayMap2.keySet();
        for (String str2 : (Set<String>) set2) {
            arrayMap.put(str2, arrayMap2.get(str2));
        }
        return new SessionConfig(arrayList, arrayList1, arrayList2, arrayList3, new SessionParameters(list, impl, -1, sessionTemplate, new Value(arrayMap)), null, null, 0, null);
    }
}
