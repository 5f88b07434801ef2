/*
 * Gathers device capability checks and thin wrappers over newer Android platform calls for camera
 * extensions, accessibility nodes, device contexts, job scheduling and gainmap HDR rendering. The
 * main path is getHdrDisplayInfo. It reads the activity's display modes and HDR types, pairs them
 * with the decoder list from getVideoCodecSupport, and hands everything to
 * HdrCapabilityProbe.probe to build a DisplayCaps. Platform failures during probing become empty
 * or false values instead of propagating. A RuntimeException anywhere on the display path yields
 * an all-false DisplayCaps. The class keeps no fields, so no state is shared between calls.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.job.JobScheduler;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Gainmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceView;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Result;

public abstract class CapabilityUtils {
   /**
    * An index of -1 means no suffix, so (-1, "uNoGamma") gives "uNoGamma" and (2, "uNoGamma")
    * gives "uNoGamma2".
    */
   public static String indexedName(int index, String name) {
      return index == -1 ? name : name + index;
   }

   /**
    * Only the first three elements are compared, so the array must hold at least three; {1, 1, 2}
    * gives false and {3, 3, 3} gives true.
    */
   public static boolean isUniform(float[] values) {
      return values[0] == values[1] && values[1] == values[2];
   }

   /**
    * This and the other one-line wrappers below do no SDK check of their own, so callers must
    * reach them only on a platform release that has the wrapped method.
    */
   public static Context createDeviceContext(Context context, int deviceId) {
      return context.createDeviceContext(deviceId);
   }

   public static final boolean isCaptureProgressAvailable(CameraExtensionCharacteristics cameraExtensionCharacteristics, int extension) {
      return cameraExtensionCharacteristics.isCaptureProcessProgressAvailable(extension);
   }

   public static final boolean isPostviewSupported(CameraExtensionCharacteristics cameraExtensionCharacteristics, int extension) {
      return cameraExtensionCharacteristics.isPostviewAvailable(extension);
   }

   public static final boolean isSettingsOverrideSupported(CameraCharacteristicsHolder cameraCharacteristicsHolder) {
      // True only when the int array read through CameraKeys.hdrTypesKey() exists and contains the
      // value 1; a missing characteristic gives false rather than an exception.
      CameraCharacteristics.Key key = CameraKeys.hdrTypesKey();
      int[] characteristic = (int[]) ((CameraCharacteristicsImpl) cameraCharacteristicsHolder).getCharacteristic(key);
      return characteristic != null && ArraysKt.contains(1, characteristic);
   }

   public static final void dispatchReadoutStarted(CameraCaptureSession.CaptureCallback captureCallback, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long timestamp, long frameNumber) {
      captureCallback.onReadoutStarted(cameraCaptureSession, captureRequest, timestamp, frameNumber);
   }

   /**
    * Any RuntimeException on this path, including one from the codec scan, is logged and turned
    * into an all-false, zero-valued DisplayCaps.
    */
   public static DisplayCaps getHdrDisplayInfo(Activity activity) {
      DisplayCaps displayCaps;

      try {
         Display display;
         // Activity.getDisplay exists only from R on, and it can still return null, so the window
         // manager's default display is the fallback in both cases.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display = activity.getDisplay();
         } else {
            display = null;
         }

         if (display == null) {
            display = activity.getWindowManager().getDefaultDisplay();
         }

         Object supportedModes;
         try {
            // Each mode is copied into a ModeInfo; the Result wrapper holds either the list or a
            // Result.Failure, and a failure is replaced by an empty list on the next line.
            Display.Mode[] displayModes = display.getSupportedModes();
            ArrayList modeList = new ArrayList(displayModes.length);
            for (Display.Mode mode : displayModes) {
               int modeId = mode.getModeId();
               int physicalWidth = mode.getPhysicalWidth();
               int physicalHeight = mode.getPhysicalHeight();
               float refreshRate = mode.getRefreshRate();
               modeList.add(new ModeInfo(refreshRate, modeId, physicalWidth, physicalHeight));
            }

            supportedModes = Result.constructor_impl(modeList);
         } catch (Throwable e) {
            supportedModes = Result.constructor_impl(new Result.Failure(e));
         }

         List modes = (List) (Result.isFailure_impl(supportedModes) ? java.util.Collections.EMPTY_LIST : supportedModes);

         Object currentMode;
         try {
            // A failure to read the current mode leaves current as null, and probe receives that
            // null.
            Display.Mode mode = display.getMode();
            int modeId = mode.getModeId();
            int physicalWidth = mode.getPhysicalWidth();
            int physicalHeight = mode.getPhysicalHeight();
            float refreshRate = mode.getRefreshRate();
            currentMode = Result.constructor_impl(new ModeInfo(refreshRate, modeId, physicalWidth, physicalHeight));
         } catch (Throwable e) {
            currentMode = Result.constructor_impl(new Result.Failure(e));
         }

         ModeInfo current = (ModeInfo) (Result.isFailure_impl(currentMode) ? null : currentMode);

         // prefer the HDR types of the current mode, else those of the display
         int[] hdrTypes = null;
         // The per-mode HDR list is read only on API 34 and later and only used when non-empty;
         // this getMode call is outside the Result guard, so a throw here reaches the outer catch.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            int[] modeHdrTypes = display.getMode().getSupportedHdrTypes();
            if (modeHdrTypes.length != 0) {
               hdrTypes = modeHdrTypes;
            }
         }

         if (hdrTypes == null) {
            Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
            if (hdrCapabilities != null) {
               hdrTypes = hdrCapabilities.getSupportedHdrTypes();
            }

            // Both a missing HdrCapabilities and a null type array end as an empty array, so probe
            // never receives null HDR types.
            if (hdrTypes == null) {
               hdrTypes = new int[0];
            }
         }

         displayCaps = HdrCapabilityProbe.probe(hdrTypes, getVideoCodecSupport(), modes, current);
      } catch (RuntimeException e) {
         Log.w("HHPLAYER", "không đọc được khả năng màn hình", e);
         displayCaps = new DisplayCaps(false, false, false, 0, 0);
      }

      return displayCaps;
   }

   /**
    * Yields one CodecSupport per decoder and matching MIME type, so one codec can add several
    * entries and several codecs can add entries for the same type.
    */
   public static ArrayList getVideoCodecSupport() {
      ArrayList result = new ArrayList();
      // Types are lowercased before the lookup, so "video/HEVC" reported by a codec still matches.
      Set wantedTypes = ArraysKt.toSet(new String[]{"video/hevc", "video/avc", "video/dolby-vision"});
      MediaCodecInfo[] codecInfos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();

      for (MediaCodecInfo codecInfo : codecInfos) {
         // Encoders are skipped because only decoding ability is reported.
         if (codecInfo.isEncoder()) {
            continue;
         }

         for (String type : codecInfo.getSupportedTypes()) {
            String mime = type.toLowerCase(Locale.ROOT);
            if (!wantedTypes.contains(mime)) {
               continue;
            }

            Object capabilitiesResult;
            try {
               // A codec whose capabilities throw for this type is skipped entirely instead of
               // aborting the scan.
               capabilitiesResult = Result.constructor_impl(codecInfo.getCapabilitiesForType(type));
            } catch (Throwable e) {
               capabilitiesResult = ResultUtils.failure(e);
            }

            if (Result.isFailure_impl(capabilitiesResult)) {
               capabilitiesResult = null;
            }

            MediaCodecInfo.CodecCapabilities capabilities = (MediaCodecInfo.CodecCapabilities) capabilitiesResult;
            if (capabilities == null) {
               continue;
            }

            MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
            boolean hardwareAccelerated;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
               hardwareAccelerated = codecInfo.isHardwareAccelerated();
            } else {
               // guess from the codec name on older releases
               String name = codecInfo.getName().toLowerCase(Locale.ROOT);
               // Names are already lowercased, so a case-sensitive prefix match is enough:
               // "c2.android.hevc.decoder" gives false, while "omx.vendor.video.decoder" gives
               // true.
               hardwareAccelerated = !StringUtil.startsWith(name, "omx.google.", false)
                  && !StringUtil.startsWith(name, "c2.android.", false)
                  && !StringUtil.startsWith(name, "ffmpeg", false)
                  && (StringUtil.startsWith(name, "omx.", false) || StringUtil.startsWith(name, "c2.", false));
            }

            // HEVC Main10, Main10 HDR10 and Main10 HDR10+ profile ids
            boolean hdrProfile = false;
            // The Main10 check runs for every matched MIME type, not only HEVC, and the first
            // match ends the loop.
            for (MediaCodecInfo.CodecProfileLevel profileLevel : capabilities.profileLevels) {
               int profile = profileLevel.profile;
               if (profile == MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10 || profile == MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10 || profile == MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10Plus) {
                  hdrProfile = true;
                  break;
               }
            }

            boolean supports2160p;
            // A null VideoCapabilities or a throwing size query both count as no 3840x2160
            // support; the 1920x1080 check below follows the same rule.
            if (videoCapabilities != null) {
               Object sizeResult;
               try {
                  sizeResult = Result.constructor_impl(videoCapabilities.isSizeSupported(3840, 2160));
               } catch (Throwable e) {
                  sizeResult = ResultUtils.failure(e);
               }

               if (Result.isFailure_impl(sizeResult)) {
                  sizeResult = Boolean.FALSE;
               }

               supports2160p = (Boolean) sizeResult;
            } else {
               supports2160p = false;
            }

            boolean supports1080p;
            if (videoCapabilities != null) {
               Object sizeResult;
               try {
                  sizeResult = Result.constructor_impl(videoCapabilities.isSizeSupported(1920, 1080));
               } catch (Throwable e) {
                  sizeResult = ResultUtils.failure(e);
               }

               if (Result.isFailure_impl(sizeResult)) {
                  sizeResult = Boolean.FALSE;
               }

               supports1080p = (Boolean) sizeResult;
            } else {
               supports1080p = false;
            }

            result.add(new CodecSupport(mime, hardwareAccelerated, hdrProfile, supports2160p, supports1080p));
         }
      }

      return result;
   }

   public static final void setPostviewConfiguration(ExtensionSessionConfiguration extensionSessionConfiguration, OutputConfiguration outputConfiguration) {
      extensionSessionConfiguration.setPostviewOutputConfiguration(outputConfiguration);
   }

   /**
    * Writes the settings-override key with its zoom value into the caller's request-parameter map,
    * replacing any earlier value for that key.
    */
   public static final void putSettingsOverride(LinkedHashMap map) {
      map.put(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, CameraMetadata.CONTROL_SETTINGS_OVERRIDE_ZOOM);
   }

   /**
    * Channel arrays are compared element by element and scalars with ==, while the gainmap bitmaps
    * must be the same object with the same generation id.
    */
   public static boolean gainmapsEqual(Gainmap first, Gainmap second) {
      return Arrays.equals(first.getGamma(), second.getGamma()) && Arrays.equals(first.getRatioMax(), second.getRatioMax()) && Arrays.equals(first.getRatioMin(), second.getRatioMin()) && Arrays.equals(first.getEpsilonHdr(), second.getEpsilonHdr()) && Arrays.equals(first.getEpsilonSdr(), second.getEpsilonSdr()) && first.getDisplayRatioForFullHdr() == second.getDisplayRatioForFullHdr() && first.getMinDisplayRatioForHdrTransition() == second.getMinDisplayRatioForHdrTransition() && first.getGainmapContents() == second.getGainmapContents() && first.getGainmapContents().getGenerationId() == second.getGainmapContents().getGenerationId();
   }

   public static void disableShareIdentity(ActivityOptions options) {
      options.setShareIdentityEnabled(false);
   }

   /**
    * Sets every uniform for one gainmap under names built by indexedName, so several gainmaps can
    * share a shader with distinct suffixes, or one can use bare names with index -1.
    */
   public static void applyGainmapUniforms(ShaderUniforms uniforms, Gainmap gainmap, int index) {
      int isAlpha;
      // An ALPHA_8 gainmap bitmap stores a single channel, and this flag tells the shader to read
      // it that way.
      if (gainmap.getGainmapContents().getConfig() == Bitmap.Config.ALPHA_8) {
         isAlpha = 1;
      } else {
         isAlpha = 0;
      }

      float[] gamma = gainmap.getGamma();
      int noGamma;
      // The flag is set only when all three gamma values are exactly 1.0.
      if (gamma[0] == 1.0F && gamma[1] == 1.0F && gamma[2] == 1.0F) {
         noGamma = 1;
      } else {
         noGamma = 0;
      }

      int singleChannel;
      // Set only when gamma, ratio max and ratio min each have three equal channels, letting the
      // shader treat the gainmap as one channel.
      if (CapabilityUtils.isUniform(gamma) && CapabilityUtils.isUniform(gainmap.getRatioMax()) && CapabilityUtils.isUniform(gainmap.getRatioMin())) {
         singleChannel = 1;
      } else {
         singleChannel = 0;
      }

      // The int and float setters take the value first and the name second, while setFloats takes
      // the name first.
      uniforms.setInt(isAlpha, indexedName(index, "uGainmapIsAlpha"));
      uniforms.setInt(noGamma, indexedName(index, "uNoGamma"));
      uniforms.setInt(singleChannel, indexedName(index, "uSingleChannel"));
      String name = indexedName(index, "uLogRatioMin");
      float[] ratio = gainmap.getRatioMin();
      // Ratios are sent as natural logarithms: a ratio of 1.0 becomes 0, and {4, 4, 4} becomes
      // about 1.386 per channel.
      uniforms.setFloats(name, new float[]{(float)Math.log(ratio[0]), (float)Math.log(ratio[1]), (float)Math.log(ratio[2])});
      name = indexedName(index, "uLogRatioMax");
      ratio = gainmap.getRatioMax();
      uniforms.setFloats(name, new float[]{(float)Math.log(ratio[0]), (float)Math.log(ratio[1]), (float)Math.log(ratio[2])});
      uniforms.setFloats(indexedName(index, "uEpsilonSdr"), gainmap.getEpsilonSdr());
      uniforms.setFloats(indexedName(index, "uEpsilonHdr"), gainmap.getEpsilonHdr());
      uniforms.setFloats(indexedName(index, "uGainmapGamma"), gamma);
      name = indexedName(index, "uDisplayRatioHdr");
      uniforms.setFloat(gainmap.getDisplayRatioForFullHdr(), name);
      name = indexedName(index, "uDisplayRatioSdr");
      uniforms.setFloat(gainmap.getMinDisplayRatioForHdrTransition(), name);
      RenderTrace.end();
   }

   public static void setSurfaceLifecycleMode(SurfaceView view) {
      view.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
   }

   public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
      return info.getContainerTitle();
   }

   public static int getDeviceIdChecked(Context context) {
      return context.getDeviceId();
   }

   public static void readBoundsInWindow(AccessibilityNodeInfo info, Rect bounds) {
      info.getBoundsInWindow(bounds);
   }

   public static int getDeviceIdValue(Context context) {
      return context.getDeviceId();
   }

   public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
      return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
   }

   public static boolean isDataSensitive(AccessibilityNodeInfo info) {
      return info.isAccessibilityDataSensitive();
   }

   /**
    * The scheduler returned by forNamespace sees only jobs in that namespace, kept apart from jobs
    * scheduled through the default scheduler.
    */
   public static JobScheduler getWorkScheduler(JobScheduler scheduler) {
      JobScheduler namespaced = scheduler.forNamespace("androidx.work.systemjobscheduler");
      return namespaced;
   }
}
