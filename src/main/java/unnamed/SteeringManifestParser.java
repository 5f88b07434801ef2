/*
 * Groups static helpers with an instance that implements several small interfaces. The main path
 * is fetch, which reads a steering manifest through JsonReader. It passes the PATHWAY-PRIORITY and
 * PATHWAY-CLONES arrays to parsePathwayPriority and parsePathwayClones, which append to builders
 * owned by fetch and throw ManifestException on malformed input. Other helpers build a subtitle
 * style from a loose map, copy a content Uri into a new cache subdirectory, pick an image request
 * class, resolve a camera feature group, and merge maps. Among the instance methods, only apply
 * reads the type field.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;
import android.util.Size;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public class SteeringManifestParser implements ValueMapper, TimeSource, StreamParser, UriFetcher, ConfigFilter, TextPredicate, ChunkSource, ChunkTimeRange {

    /**
     * Read only by apply: 5 passes the value through, and any other value casts it to byte[].
     */
    public final int type;

    /**
     * The context argument is not used; this constructor always sets type to 24, which apply
     * treats as the byte[] cast case.
     */
    public SteeringManifestParser(Context context) {
        this.type = 24;
    }

    public SteeringManifestParser(int type) {
        this.type = type;
    }

    /**
     * Packs an alpha value into the top byte and keeps the low 24 bits of color. Alpha is clamped to
     * 0..255, so (300, 0x123456) gives 0xFF123456, a negative int.
     */
    public static final int colorWithAlpha(int alpha, int color) {
        return MathUtils.clampInt(alpha, 0, 255) << 24 | (color & 16777215);
    }

    /**
     * A NaN input returns the lower bound min instead of passing NaN on to the clamp.
     */
    public static final double clampDouble(double value, double min, double max) {
        if (Double.isNaN(value)) {
            return min;
        }
        return MathUtils.clampDouble(value, min, max);
    }

    /**
     * Builds a capture request whose class depends on the chosen mode. The i, str and
     * requestCallback arguments pass through unchanged, and EmptyValues.INSTANCE fills the last
     * constructor slot of either request class.
     */
    public static ImageRequest createImageRequest(int i, int defaultsMask, RequestListener requestListener, RequestCallback requestCallback, RequestErrorListener errorListener, RequestDoneListener doneListener, Size size, String str, CaptureMode captureMode) {
        CaptureMode mode;
        CaptureMode standardMode = CaptureMode.STANDARD;
        // Bits of defaultsMask mark the arguments that take their default value
        if ((defaultsMask & 8) != 0) {
            mode = standardMode;
        } else {
            mode = captureMode;
        }
        // Bits 64, 128 and 256 clear requestListener, errorListener and doneListener. For example,
        // a mask of 72 (8 plus 64) selects STANDARD and drops the request listener while keeping
        // the other two.
        if ((defaultsMask & 64) != 0) {
            requestListener = null;
        }
        if ((defaultsMask & 128) != 0) {
            errorListener = null;
        }
        if ((defaultsMask & 256) != 0) {
            doneListener = null;
        }
        // A null size fails here with NullPointerException before any request is built.
        size.getClass();
        CaptureMode advancedMode = CaptureMode.ADVANCED;
        EmptyValues emptyValues = EmptyValues.INSTANCE;
        // ADVANCED and EXTENDED always give a ModeImageRequest, and the two PLATFORM modes do so
        // only when SDK_INT is at least 35. STANDARD gives a BasicImageRequest. Any other mode,
        // including a PLATFORM mode below API 35 or a null captureMode with bit 8 clear, reaches
        // DebugLog.fail and then returns null if that call returns.
        if (mode != advancedMode && mode != CaptureMode.EXTENDED && ((mode != CaptureMode.PLATFORM_EXTENDED && mode != CaptureMode.PLATFORM_ADVANCED) || Build.VERSION.SDK_INT < 35)) {
            if (mode == standardMode) {
                return new BasicImageRequest(size, i, str, requestCallback, requestListener, errorListener, doneListener, emptyValues);
            }
            DebugLog.fail("Check failed.");
            return null;
        }
        return new ModeImageRequest(size, i, str, mode, requestCallback, requestListener, errorListener, doneListener, emptyValues);
    }

    /**
     * Rounds half away from zero by mirroring negatives: 2.5 gives 3.0, -2.5 gives -3.0 and 2.4
     * gives 2.0.
     */
    public static double roundHalfUp(double d) {
        if (d >= 0.0d) {
            return Math.floor(d + 0.5d);
        }
        return -Math.floor((-d) + 0.5d);
    }

    /**
     * Returns null unless marker is a Map. Each field falls back to SubtitleStyle.DEFAULT when its
     * key is missing or holds the wrong type: booleans must be Boolean, fontFamily a String,
     * numbers any Number, and colors a string accepted by normalizeHexColor. The built style goes
     * through normalized() before it is returned.
     */
    public static SubtitleStyle parseSubtitleStyle(Object marker) {
        Boolean bool;
        Map mapOrNull = marker instanceof Map ? (Map) marker : null;
        if (mapOrNull != null) {
            Object showValue = mapOrNull.get("show");
            if (showValue instanceof Boolean) {
                bool = (Boolean) showValue;
            } else {
                bool = null;
            }
            boolean show = bool != null ? bool.booleanValue() : SubtitleStyle.DEFAULT.show;
            Object fontValue = mapOrNull.get("fontFamily");
            String fontFamily = null;
            if (fontValue instanceof String) {
                fontFamily = (String) fontValue;
            }
            if (fontFamily == null) {
                fontFamily = SubtitleStyle.DEFAULT.fontFamily;
            }
            SubtitleStyle defaults = SubtitleStyle.DEFAULT;
            double fontSize = getNumberOrDefault(mapOrNull, "fontSize", defaults.fontSize);
            String color = normalizeHexColor(defaults.color, mapOrNull.get("color"));
            String outlineColor = normalizeHexColor(defaults.outlineColor, mapOrNull.get("outlineColor"));
            double outlineWidth = getNumberOrDefault(mapOrNull, "outlineWidth", defaults.outlineWidth);
            double backgroundOpacity = getNumberOrDefault(mapOrNull, "backgroundOpacity", defaults.backgroundOpacity);
            double positionX = getNumberOrDefault(mapOrNull, "positionX", defaults.positionX);
            double positionY = getNumberOrDefault(mapOrNull, "positionY", defaults.positionY);
            double timeOffsetSec = getNumberOrDefault(mapOrNull, "timeOffsetSec", defaults.timeOffsetSec);
            // The bool local is reused for infoOnly after the show value has already been read
            // from it.
            Object infoOnlyValue = mapOrNull.get("infoOnly");
            if (infoOnlyValue instanceof Boolean) {
                bool = (Boolean) infoOnlyValue;
            } else {
                bool = null;
            }
            return new SubtitleStyle(show, fontFamily, fontSize, color, outlineColor, outlineWidth, backgroundOpacity, positionX, positionY, timeOffsetSec, bool != null ? bool.booleanValue() : defaults.infoOnly).normalized();
        }
        return null;
    }

    /**
     * Any Number is widened with doubleValue, so an Integer 12 gives 12.0. A String "12", a
     * missing key or a null value is not parsed and yields defaultValue.
     */
    public static final double getNumberOrDefault(Map map, String key, double defaultValue) {
        Number n;
        Object obj = map.get(key);
        if (obj instanceof Number) {
            n = (Number) obj;
        } else {
            n = null;
        }
        if (n != null) {
            return n.doubleValue();
        }
        return defaultValue;
    }

    /**
     * For content URIs the extension comes from the resolver's MIME type; for other URIs it comes
     * from the path turned into a file URL. A found extension is passed through sanitizeFileName
     * and prefixed with a dot, so "jpg" gives ".jpg". An empty or unknown extension gives null,
     * and so does any exception, such as one from a null scheme.
     */
    public static String getFileExtension(Context context, Uri uri) {
        String extensionFromMimeType;
        try {
            if (uri.getScheme().equals("content")) {
                extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            } else {
                extensionFromMimeType = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
            }
            if (extensionFromMimeType != null && !extensionFromMimeType.isEmpty()) {
                return "." + sanitizeFileName(extensionFromMimeType);
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Copies the data behind uri into a new subdirectory of the cache dir with a random UUID name
     * and returns the file's path. It returns null when the stream cannot be opened or an
     * IOException, SecurityException or IllegalArgumentException occurs. The file name comes from
     * the _display_name column when present; otherwise it is "image_picker" plus the detected
     * extension, or ".jpg" if none is detected.
     */
    public static String copyUriToCache(Context context, Uri uri) {
        try (InputStream openInputStream = context.getContentResolver().openInputStream(uri)) {
            if (openInputStream == null) {
                return null;
            }
            String uuid = UUID.randomUUID().toString();
            File directory = new File(context.getCacheDir(), uuid);
            directory.mkdir();
            directory.deleteOnExit();
            String fileName = null;
            try (Cursor query = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null)) {
                // Only the first column of the first row is read. sanitizeFileName keeps the last
                // path segment, so a display name "a/../b.png" becomes "b.png".
                if (query != null && query.moveToFirst() && query.getColumnCount() >= 1) {
                    fileName = sanitizeFileName(query.getString(0));
                }
            }
            String fileExtension = getFileExtension(context, uri);
            if (fileName == null) {
                Log.w("FileUtils", "Cannot get file name for " + uri);
                if (fileExtension == null) {
                    fileExtension = ".jpg";
                }
                fileName = "image_picker".concat(fileExtension);
            } else if (fileExtension != null) {
                // The display name's own extension is replaced rather than appended to:
                // "photo.jpeg" with a detected ".jpg" becomes "photo.jpg", and a name without a
                // dot simply gains the extension.
                int lastIndexOf = fileName.lastIndexOf(46);
                if (lastIndexOf >= 0) {
                    fileName = fileName.substring(0, lastIndexOf);
                }
                fileName = fileName.concat(fileExtension);
            }
            String path = new File(directory, fileName).getPath();
            String canonicalPath = directory.getCanonicalPath();
            File file = new File(path);
            // Reject names that would resolve outside the cache subdirectory
            if (!file.getCanonicalPath().startsWith(canonicalPath)) {
                TextUtil.join("Trying to open path outside of the expected directory. File: ", file.getCanonicalPath(), " was expected to be within directory: ", canonicalPath, ".");
                file = null;
            }
            try (OutputStream fileOutputStream = new FileOutputStream(file)) {
                // Copies in 4096-byte chunks until read returns -1. The inner try closes the
                // output file, and the outer try closes the input stream, on the early returns as
                // well.
                byte[] bArr = new byte[4096];
                while (true) {
                    int read = openInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
                return file.getPath();
            }
        } catch (IOException | SecurityException | IllegalArgumentException unused) {
            return null;
        }
    }

    /**
     * Trims the string, drops one leading #, and accepts three or six hex digits, returning "#"
     * plus the digits in upper case. For example, " abc " gives "#AABBCC" and "#1a2b3c" gives
     * "#1A2B3C". A non-string marker, or a string that still fails the six-digit pattern, yields
     * fallback, which must be non-null.
     */
    public static String normalizeHexColor(String fallback, Object marker) {
        boolean matches;
        String hex;
        fallback.getClass();
        String result = null;
        if (marker instanceof String) {
            hex = (String) marker;
        } else {
            hex = null;
        }
        if (hex != null && (hex = StringUtils.trim(hex).toString()) != null) {
            if (PrefixChecks.startsWith(hex, "#", false)) {
                hex = hex.substring(1);
            }
            // Expand the short form, e.g. "abc" to "aabbcc"
            if (hex.length() == 3) {
                ArrayList arrayList = new ArrayList(hex.length());
                int i = 0;
                while (i < hex.length()) {
                    char charAt = hex.charAt(i);
                    arrayList.add("" + charAt + charAt);
                    i++;
                }
                hex = ListJoiner.join(arrayList, "", null, null, null, 62);
            }
            matches = Pattern.compile("^[0-9a-fA-F]{6}$").matcher(hex).matches();
            if (matches) {
                Locale locale = Locale.ROOT;
                locale.getClass();
                String upperCase = hex.toUpperCase(locale);
                upperCase.getClass();
                result = "#".concat(upperCase);
            } else {
                result = fallback;
            }
            fallback = result;
        }
        return fallback;
    }

    /**
     * Reads a PATHWAY-CLONES array, adding one PathwayClone per object element and skipping
     * elements that are not objects. Each object needs a string BASE-ID, a string ID and an object
     * URI-REPLACEMENT, or ManifestException is thrown. The array must yield at least one clone, so
     * [1, "x"] counts as empty and throws.
     */
    public static void parsePathwayClones(JsonReader jsonReader, ListBuilder listBuilder) throws IOException {
        boolean addedClone = false;
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            if (jsonReader.peek().equals(JsonToken.BEGIN_OBJECT)) {
                jsonReader.beginObject();
                String baseId = null;
                String id = null;
                ReplacementTarget replacementTarget2 = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    // A repeated key overwrites the earlier value. A known key with the wrong
                    // token type falls through to skipValue, so a numeric BASE-ID leaves baseId
                    // null and fails the check below.
                    if (nextName.equals("BASE-ID") && jsonReader.peek().equals(JsonToken.STRING)) {
                        baseId = jsonReader.nextString();
                    } else if (nextName.equals("ID") && jsonReader.peek().equals(JsonToken.STRING)) {
                        id = jsonReader.nextString();
                    } else {
                        if (nextName.equals("URI-REPLACEMENT") && jsonReader.peek().equals(JsonToken.BEGIN_OBJECT)) {
                            jsonReader.beginObject();
                            // HOST is optional and may stay null, but an empty HOST string throws.
                            // Non-string values inside PARAMS and the two URI maps are skipped,
                            // and URI strings are turned into Uri objects with Uri.parse.
                            String host = null;
                            HashMap params = new HashMap();
                            HashMap perVariantUris = new HashMap();
                            HashMap perRenditionUris = new HashMap();
                            while (jsonReader.hasNext()) {
                                String nextName2 = jsonReader.nextName();
                                if (nextName2.equals("HOST") && jsonReader.peek().equals(JsonToken.STRING)) {
                                    host = jsonReader.nextString();
                                    if (host.isEmpty()) {
                                        throw ManifestException.malformed("The HOST string is present but empty");
                                    }
                                } else if (nextName2.equals("PARAMS") && jsonReader.peek().equals(JsonToken.BEGIN_OBJECT)) {
                                    jsonReader.beginObject();
                                    while (jsonReader.hasNext()) {
                                        String nextName3 = jsonReader.nextName();
                                        if (jsonReader.peek().equals(JsonToken.STRING)) {
                                            params.put(nextName3, jsonReader.nextString());
                                        } else {
                                            jsonReader.skipValue();
                                        }
                                    }
                                    jsonReader.endObject();
                                } else if (nextName2.equals("PER-VARIANT-URIS") && jsonReader.peek().equals(JsonToken.BEGIN_OBJECT)) {
                                    jsonReader.beginObject();
                                    while (jsonReader.hasNext()) {
                                        String nextName4 = jsonReader.nextName();
                                        if (jsonReader.peek().equals(JsonToken.STRING)) {
                                            perVariantUris.put(nextName4, Uri.parse(jsonReader.nextString()));
                                        } else {
                                            jsonReader.skipValue();
                                        }
                                    }
                                    jsonReader.endObject();
                                } else if (nextName2.equals("PER-RENDITION-URIS") && jsonReader.peek().equals(JsonToken.BEGIN_OBJECT)) {
                                    jsonReader.beginObject();
                                    while (jsonReader.hasNext()) {
                                        String nextName5 = jsonReader.nextName();
                                        if (jsonReader.peek().equals(JsonToken.STRING)) {
                                            perRenditionUris.put(nextName5, Uri.parse(jsonReader.nextString()));
                                        } else {
                                            jsonReader.skipValue();
                                        }
                                    }
                                    jsonReader.endObject();
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            jsonReader.endObject();
                            replacementTarget2 = new ReplacementTarget(host, params, perVariantUris, perRenditionUris);
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                }
                jsonReader.endObject();
                // The required-field checks run only after endObject, so the whole clone object is
                // consumed before a missing field is reported.
                if (baseId == null) {
                    throw ManifestException.malformed("BASE-ID field is missing in a PATHWAY-CLONE object");
                }
                if (id == null) {
                    throw ManifestException.malformed("ID field is missing in a PATHWAY-CLONE object");
                }
                if (replacementTarget2 != null) {
                    listBuilder.add(new PathwayClone(baseId, id, replacementTarget2));
                    addedClone = true;
                } else {
                    throw ManifestException.malformed("URI-REPLACEMENT field is missing in a PATHWAY-CLONE object");
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endArray();
        if (!addedClone) {
            throw ManifestException.malformed("The PATHWAY-CLONES array is present but empty");
        }
    }

    /**
     * Appends each string pathway ID in array order and skips non-string elements. A repeated ID
     * throws: ["A","B","A"] fails on the second "A" after A and B have already been added. An
     * array with no string elements throws as empty.
     */
    public static void parsePathwayPriority(JsonReader jsonReader, ListBuilder listBuilder) throws IOException {
        boolean add;
        HashSet hashSet = new HashSet();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            if (jsonReader.peek().equals(JsonToken.STRING)) {
                String nextString = jsonReader.nextString();
                add = hashSet.add(nextString);
                if (add) {
                    listBuilder.add(nextString);
                } else {
                    throw ManifestException.malformed("The pathway ID (" + nextString + ") appears more than once in the PATHWAY-PRIORITY array");
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endArray();
        if (hashSet.isEmpty()) {
            throw ManifestException.malformed("The PATHWAY-PRIORITY array is present but empty");
        }
    }

    /**
     * Returns null when there are neither required nor preferred features. Otherwise it first
     * checks that every use case has a defined type, then that each required feature's requirement
     * is met by the use cases. It then drops preferred features that fail the same check and
     * passes the rest to ActivityHolder.resolve. A ResolvedResult yields its feature group. An
     * undefined use case or a missing requirement throws IllegalArgumentException naming them, and
     * an unsupported group goes to Logger.illegalArgument and returns null.
     */
    public static FeatureGroup resolveFeatureGroup(CameraLens cameraLens, CaptureSessionSetup sessionSetup) {
        ActivityHolder defaultFeatureGroupResolver = new ActivityHolder(0, cameraLens);
        List preferredFeatures = (List) sessionSetup.preferredFeatures;
        LogUtil.debug("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + sessionSetup + ", lensFacing = " + cameraLens.getLensFacing());
        Set requiredFeatures = (Set) sessionSetup.requiredFeatures;
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            return null;
        }
        List useCases = (List) sessionSetup.useCases;
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            Logger.illegalArgument("Must have at least one required or preferred feature");
            return null;
        }
        Object result = null;
        for (Object item : useCases) {
            SessionUseCase useCase = (SessionUseCase) item;
            UseCaseType.Companion.getClass();
            if (UseCaseTypes.typeOf(useCase) == UseCaseType.UNDEFINED) {
                result = new UnsupportedUseCaseResult(useCase);
                break;
            }
        }
        if (result == null) {
            for (Object feature : requiredFeatures) {
                MissingRequirementResult missing = ActivityHolder.checkRequirement((GroupFeature) feature, useCases);
                if (missing != null) {
                    result = missing;
                    break;
                }
            }
        }
        if (result == null) {
            ArrayList arrayList = new ArrayList();
            for (Object feature : preferredFeatures) {
                MissingRequirementResult missing = ActivityHolder.checkRequirement((GroupFeature) feature, useCases);
                if (missing != null) {
                    LogUtil.debug("DefaultFeatureGroupResolver", "resolveFeatureGroup: filtered out preferred feature due to " + missing);
                } else {
                    arrayList.add(feature);
                }
            }
            LogUtil.debug("DefaultFeatureGroupResolver", "resolveFeatureGroup: filteredPreferredFeatures = " + arrayList);
            // Preferred features are filtered rather than fatal. With preferred [A, B] where B's
            // requirement is missing from the use cases, only [A] is passed on, and the reason for
            // dropping B is logged.
            result = defaultFeatureGroupResolver.resolve(sessionSetup, arrayList, 0, EmptyValues.INSTANCE);
        }
        if (result instanceof ResolvedResult) {
            FeatureGroup featureGroup = ((ResolvedResult) result).featureGroup;
            LogUtil.debug("ResolvedFeatureGroup", "resolvedFeatureGroup = " + featureGroup);
            return featureGroup;
        }
        if (!(result instanceof UnsupportedGroupResult)) {
            if (result instanceof UnsupportedUseCaseResult) {
                throw new IllegalArgumentException(((UnsupportedUseCaseResult) result).useCase + " is not supported");
            }
            if (result instanceof MissingRequirementResult) {
                MissingRequirementResult missingRequirement = (MissingRequirementResult) result;
                throw new IllegalArgumentException(missingRequirement.required + " must be added for " + missingRequirement.dependent);
            }
            Logger.noBranchMatched();
            return null;
        }
        Logger.illegalArgument("Feature group is not supported");
        return null;
    }

    /**
     * NaN and infinities fail the magnitude check and return 0.0. Other values round half away
     * from zero to two places; for example 1.237 gives 1.24 and -1.237 gives -1.24.
     */
    public static double roundToTwoDecimals(double value) {
        boolean finite;
        if (Math.abs(value) <= Double.MAX_VALUE) {
            finite = true;
        } else {
            finite = false;
        }
        if (finite) {
            return roundHalfUp(value * 100.0d) / 100.0d;
        }
        return 0.0d;
    }

    /**
     * Keeps only the text after the last slash and replaces each ".." with "_", while null passes
     * through as null. For example, "dir/a..b" gives "a_b". split drops trailing empty segments,
     * so "dir/" gives "dir".
     */
    public static String sanitizeFileName(String path) {
        if (path == null) {
            return null;
        }
        String[] unsafe = {"..", "/"};
        String[] split = path.split("/");
        String name = split[split.length - 1];
        for (int i = 0; i < 2; i++) {
            name = name.replace(unsafe[i], "_");
        }
        return name;
    }

    /**
     * Returns the first map extended with the entries of the second. An empty second map returns
     * the first unchanged. A first map that is not mutable is never written to: it is replaced
     * before putAll by a new MergedMap, which is a mutable copy when the original is non-empty.
     */
    public static final MergedMap mergeMaps(Object obj, Object obj2) {
        MergedMap mergedMap = (MergedMap) obj;
        MergedMap mergedMap2 = (MergedMap) obj2;
        if (!mergedMap2.isEmpty()) {
            if (!mergedMap.mutable) {
                if (mergedMap.isEmpty()) {
                    mergedMap = new MergedMap();
                } else {
                    MergedMap mergedMap3 = new MergedMap(mergedMap);
                    mergedMap3.mutable = true;
                    mergedMap = mergedMap3;
                }
            }
            mergedMap.ensureMutable();
            if (!mergedMap2.isEmpty()) {
                mergedMap.putAll(mergedMap2);
            }
        }
        return mergedMap;
    }

    /**
     * These iterator-style accessors and next() describe an empty source: next returns false, and
     * either long read throws NoSuchElementException.
     */
    @Override
    public long getLongOrThrow() {
        throw new NoSuchElementException();
    }

    /**
     * Type 5 returns the argument unchanged. Every other type casts it to byte[], so a non-null
     * argument that is not a byte array throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 5:
                return obj;
            default:
                return (byte[]) obj;
        }
    }

    @Override
    public long getNextLongOrThrow() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean accepts(Candidate candidate) {
        return false;
    }

    /**
     * Uses the wall clock, so the value can jump if the system time is changed.
     */
    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Parses a steering manifest. VERSION defaults to 1, and TTL keeps the initial value of timeToLiveMs when
     * no numeric TTL is present. Keys with an unexpected token type are skipped. PATHWAY-CLONES is
     * optional, but a non-empty PATHWAY-PRIORITY is required. Closing the reader also closes the
     * input stream.
     */
    @Override
    public Object fetch(Uri uri, SourceInputStream inputStream) throws IOException {
        try (JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream))) {
            if (!jsonReader.peek().equals(JsonToken.BEGIN_OBJECT)) {
                throw ManifestException.malformed("Steering manifest JSON should be an object at root");
            }
            ListBuilder priorityBuilder = new ListBuilder(4);
            ListBuilder clonesBuilder = new ListBuilder(4);
            int version = 1;
            // Starts at Long.MIN_VALUE + 1.
            long timeToLiveMs = -9223372036854775807L;
            Uri reloadUri = null;

            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (nextName.equals("VERSION") && jsonReader.peek().equals(JsonToken.NUMBER)) {
                    version = jsonReader.nextInt();
                } else if (nextName.equals("TTL") && jsonReader.peek().equals(JsonToken.NUMBER)) {
                    // TTL is read as an int number of seconds and widened to long before the
                    // multiplication, so 300 becomes 300000 without int overflow. nextInt rejects
                    // a fractional value or one outside the int range.
                    timeToLiveMs = ((long) jsonReader.nextInt()) * 1000;
                } else if (nextName.equals("RELOAD-URI") && jsonReader.peek().equals(JsonToken.STRING)) {
                    reloadUri = Uri.parse(jsonReader.nextString());
                } else if (nextName.equals("PATHWAY-PRIORITY") && jsonReader.peek().equals(JsonToken.BEGIN_ARRAY)) {
                    // A repeated PATHWAY-PRIORITY or PATHWAY-CLONES key appends to the same
                    // builder, because each parse call adds to the builders created above.
                    parsePathwayPriority(jsonReader, priorityBuilder);
                } else if (nextName.equals("PATHWAY-CLONES") && jsonReader.peek().equals(JsonToken.BEGIN_ARRAY)) {
                    parsePathwayClones(jsonReader, clonesBuilder);
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            ImmutableListBase pathwayPriority = priorityBuilder.build();
            if (!pathwayPriority.isEmpty()) {
                return new SteeringManifest(version, timeToLiveMs, reloadUri, pathwayPriority, clonesBuilder.build());
            }
            throw ManifestException.malformed("PATHWAY-PRIORITY field is missing");
        }
    }

    public boolean hasContent(CharSequence charSequence) {
        return false;
    }

    @Override
    public boolean next() {
        return false;
    }
}
