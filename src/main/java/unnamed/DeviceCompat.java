/*
 * Static helpers around Android platform APIs, most of which exist only from API level 31 (S) and
 * are guarded by SDK checks. Some read Build fields to recognize the device, others copy camera,
 * encoder and audio data into the program's own value types, and one group runs the nightly
 * download alarm. scheduleNightAlarm reads the stored window through loadNightSchedule and asks
 * canScheduleExactAlarms which alarm type to set. It cancels its alarm when no valid window is
 * stored. No state is kept between calls.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;
import android.media.AudioDescriptor;
import android.media.CamcorderProfile;
import android.media.EncoderProfiles;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.net.NetworkRequest;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.RoundedCorner;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import vn.lanlalia.app.downloads.NightAlarmReceiver;

public abstract class DeviceCompat {
    /**
     * Returns null below API 31, when the display has no corner at pos, or for a position outside
     * 0 to 3. Otherwise it copies the position, radius and center into a RoundedCornerInfo, with
     * positions 0 to 3 kept as the same numbers.
     */
    public static RoundedCornerInfo getRoundedCornerInfo(Display display, int pos) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return null;
        }
        RoundedCorner corner = display.getRoundedCorner(pos);
        if (corner == null) {
            return null;
        }
        int posInt;
        int position = corner.getPosition();
        if (position != 0) {
            if (position == 1) {
                posInt = 1;
            } else if (position == 2) {
                posInt = 2;
            } else if (position == 3) {
                posInt = 3;
            } else {
                // An unexpected position is logged with its value, and the caller gets null as if
                // no corner existed.
                Logger.log(StringConcat.join(position, "Invalid position: "));
                return null;
            }
        } else {
            posInt = 0;
        }
        return new RoundedCornerInfo(posInt, corner.getRadius(), corner.getCenter());
    }

    /**
     * True when name equals Build.MANUFACTURER or Build.BRAND, ignoring case. A null name matches
     * neither and gives false.
     */
    public static boolean isManufacturerOrBrand(String name) {
        boolean matches = false;
        String manufacturer = Build.MANUFACTURER;  // Build.MANUFACTURER
        // The brand is checked only when the manufacturer does not match; either match gives true.
        if (!(manufacturer.equalsIgnoreCase(name))) {
            String brand = Build.BRAND;
            if (!(brand.equalsIgnoreCase(name))) {
                return false;
            }
            matches = true;
        }
        else
        matches = true;
        return matches;
    }

    /**
     * The tests run in order. From API 31, a SoC manufacturer of Spreadtrum in any case decides
     * true at once. Otherwise the lowercased Build.HARDWARE is tested against "ums" with
     * PrefixChecks.contains. Failing that, an Itel manufacturer or brand whose hardware passes the
     * same test with "sp" counts.
     */
    public static boolean isLowEndUnisoc() {
        boolean lowEnd = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && "Spreadtrum".equalsIgnoreCase(Build.SOC_MANUFACTURER)) {  // Build.SOC_MANUFACTURER
            lowEnd = true;
        }
        else {
            // Locale.ROOT keeps the lowercasing independent of the device language.
            String hardware = Build.HARDWARE.toLowerCase(Locale.ROOT);
            if (PrefixChecks.contains(hardware, "ums" , false)) {
                lowEnd = true;
            } else {
                String toLowerCase = Build.HARDWARE.toLowerCase(Locale.ROOT);
                if (isManufacturerOrBrand("Itel") && PrefixChecks.contains(toLowerCase, "sp" , false)) {
                    lowEnd = true;
                }
            }
        }
        return lowEnd;
    }

    /**
     * Copies each audio and video profile, in platform order, into AudioProfileInfo and
     * VideoProfileInfo. It then builds the result with the default duration and the recommended
     * file format.
     */
    public static EncoderProfilesInfo buildEncoderProfiles(EncoderProfiles encoderProfiles) {
        List audioProfiles = encoderProfiles.getAudioProfiles();
        ArrayList audioInfos = new ArrayList();
        Iterator it = audioProfiles.iterator();
        while (it.hasNext()) {
            EncoderProfiles.AudioProfile audioProfile2 = (EncoderProfiles.AudioProfile) it.next();
            int codec = audioProfile2.getCodec();
            String mediaType = audioProfile2.getMediaType();
            int bitrate = audioProfile2.getBitrate();
            int sampleRate = audioProfile2.getSampleRate();
            int channels = audioProfile2.getChannels();
            int profile = audioProfile2.getProfile();
            audioInfos.add(new AudioProfileInfo(codec, mediaType, bitrate, sampleRate, channels, profile));
        }
        List videoProfiles = encoderProfiles.getVideoProfiles();
        ArrayList videoInfos = new ArrayList();
        Iterator it2 = videoProfiles.iterator();
        while (it2.hasNext()) {
            EncoderProfiles.VideoProfile profile2 = (EncoderProfiles.VideoProfile) it2.next();
            int codec2 = profile2.getCodec();
            String mediaType2 = profile2.getMediaType();
            int bitrate2 = profile2.getBitrate();
            int framerate = profile2.getFrameRate();
            int width = profile2.getWidth();
            int height = profile2.getHeight();
            int profile3 = profile2.getProfile();
            // The last three arguments are the same fixed 8, 0 and 0 for every profile and are not
            // read from the platform profile.
            videoInfos.add(new VideoProfileInfo(codec2, mediaType2, bitrate2, framerate, width, height, profile3, 8, 0, 0));
        }
        return EncoderProfilesInfo.create(encoderProfiles.getDefaultDurationSeconds(), encoderProfiles.getRecommendedFileFormat(), audioInfos, videoInfos);
    }

    /**
     * Arguments reach getAll in reverse order: the camera id first, then the quality.
     */
    public static EncoderProfiles getCamcorderProfiles(int quality, String cameraId) {
        return CamcorderProfile.getAll(cameraId, quality);
    }

    /**
     * The getClass calls act as null checks: a null request or a null array throws
     * NullPointerException here rather than later in the caller.
     */
    public static int[] getNetworkCapabilities(NetworkRequest networkRequest) {
        networkRequest.getClass();
        int[] capabilities = networkRequest.getCapabilities();
        capabilities.getClass();
        return capabilities;
    }

    /**
     * Same null-checked pattern as getNetworkCapabilities, for transport types.
     */
    public static int[] getNetworkTransportTypes(NetworkRequest networkRequest) {
        networkRequest.getClass();
        int[] transportTypes = networkRequest.getTransportTypes();
        transportTypes.getClass();
        return transportTypes;
    }

    /**
     * The adapter is unregistered right after being registered on the holder's executor. A
     * RuntimeException, including the NullPointerException from a missing telephony service,
     * becomes executorHolder.reportError(5) instead of propagating.
     */
    public static void probeTelephonyCallback(Context context, ExecutorHolder executorHolder) {
        try {
            TelephonyManager systemService = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            systemService.getClass();

            TelephonyCallbackAdapter telephonyCallbackAdapter = new TelephonyCallbackAdapter(executorHolder);
            systemService.registerTelephonyCallback(executorHolder.executor, telephonyCallbackAdapter);
            systemService.unregisterTelephonyCallback(telephonyCallbackAdapter);
        } catch (RuntimeException e) {
            executorHolder.reportError(5);
        }
    }

    /**
     * Below API 31 this returns true without asking the platform. From 31 on, a missing
     * AlarmManager gives false; otherwise the platform's answer is returned.
     */
    public static boolean canScheduleExactAlarms(Context context) {
        context.getClass();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }
        Object systemService = context.getSystemService(Context.ALARM_SERVICE);
        AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
        return alarmManager == null ? false : alarmManager.canScheduleExactAlarms();
    }

    /**
     * Arms or clears one wake-up alarm for NightAlarmReceiver at the stored night start; it does
     * nothing without an AlarmManager. The end of the window only takes part in
     * loadNightSchedule's checks.
     */
    public static void scheduleNightAlarm(Context context) {
        context.getClass();
        
        // Fetch the AlarmManager
        Object systemService = context.getSystemService(Context.ALARM_SERVICE);
        AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
        if (alarmManager == null) return;
        
        // Set up the Intent and PendingIntent for NightAlarmReceiver
        Intent intent = new Intent(context, NightAlarmReceiver.class).setAction("vn.lanlalia.app.downloads.NIGHT");
        // The same request code, action and FLAG_UPDATE_CURRENT give an equal PendingIntent on
        // every call, so a new alarm replaces the earlier one and cancel removes it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        
        // Retrieve the night schedule
        ValuePair nightSchedule = loadNightSchedule(context);
        // A missing or invalid schedule cancels any alarm set earlier instead of leaving it armed.
        if (nightSchedule == null) {
            alarmManager.cancel(pendingIntent);
            return;
        }
        
        // Calculate the next alarm time based on the night schedule
        long currentTimeMillis = System.currentTimeMillis();
        int nightStartMinutes = ((Number) nightSchedule.first).intValue();
        ZoneId systemDefault = ZoneId.systemDefault();
        systemDefault.getClass();
        ZonedDateTime now = Instant.ofEpochMilli(currentTimeMillis).atZone(systemDefault);
        // The start counts minutes after midnight; 1350 gives hour 22 and minute 30.
        int hour = nightStartMinutes / 60;
        int minute = nightStartMinutes % 60;
        ZonedDateTime alarmTime = now.toLocalDate().atTime(hour, minute).atZone(systemDefault);
        // The alarm must be strictly in the future. At 23:00 with a 22:30 start, today's time has
        // passed, so it moves to 22:30 the next day; at 21:00 it stays today.
        if (!alarmTime.isAfter(now)) {
            alarmTime = now.toLocalDate().plusDays(1L).atTime(hour, minute).atZone(systemDefault);
        }
        long alarmTimeMillis = alarmTime.toInstant().toEpochMilli();
        
        // Schedule the alarm
        try {
            // Exact alarms are used when allowed; otherwise an inexact alarm that may fire while
            // idle is set for the same time.
            if (canScheduleExactAlarms(context)) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTimeMillis, pendingIntent);
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTimeMillis, pendingIntent);
            }
        } catch (SecurityException e) {
            // A SecurityException from the exact call falls back to the inexact alarm, so an alarm
            // is still set.
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTimeMillis, pendingIntent);
        }
    }

    /**
     * Reads the window from the "hh_downloads" preferences as minutes after midnight and returns
     * (start, end). It returns null when a key is absent, a value is outside 0..1439, or the two
     * are equal. Start 1320 with end 360 is accepted, because no ordering between them is
     * required.
     */
    public static ValuePair loadNightSchedule(Context context) {
        context.getClass();
        SharedPreferences sharedPreferences = context.getSharedPreferences("hh_downloads", Context.MODE_PRIVATE);
        
        // Check if both "night_start" and "night_end" values exist in the SharedPreferences
        if (!sharedPreferences.contains("night_start") || !sharedPreferences.contains("night_end")) {
            return null;
        }
        
        // Retrieve the night start and end values from SharedPreferences (default to -1 if not found)
        int nightStart = sharedPreferences.getInt("night_start", -1);
        int nightEnd = sharedPreferences.getInt("night_end", -1);
        
        // Validate that the values are within the expected range and are distinct
        if (nightStart < 0 || nightStart >= 1440) {
            return null;
        }
        if (nightEnd < 0 || nightEnd >= 1440) {
            return null;
        }
        if (nightStart == nightEnd) {
            return null;
        }
        
        // Return the valid schedule as a ValuePair (nightStart, nightEnd)
        return new ValuePair(nightStart, nightEnd);
    }

    /**
     * Values 0 through 15 come back as the same number.
     */
    public static int getStopReasonCode(JobParameters jobParameters) {
        int stopReason = jobParameters.getStopReason();
        int result;
        
        // Unknown stop reasons are reported as -512
        switch (stopReason) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                result = stopReason;
                break;
            default:
                result = -512;
                break;
        }
        return result;
    }

    /**
     * Returns the platform list after a null check, without making a copy.
     */
    public static final List getSupportedExtensionList(CameraExtensionCharacteristics cameraExtensionCharacteristics) {
        List supportedExtensions = cameraExtensionCharacteristics.getSupportedExtensions();
        supportedExtensions.getClass();
        return supportedExtensions;
    }

    /**
     * Marks the action as not requiring device authentication before it runs.
     */
    public static void disableAuthentication(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    /**
     * The id is written under "log-session-id" only when it differs from
     * WebViewApiHandler.noSessionId(). The holder's format field must hold a MediaFormat or the
     * cast throws.
     */
    public static void applyLogSessionId(MediaFormatHolder mediaFormatHolder, LogSessionProvider logSessionProvider) {
        LogSessionId logSessionId = logSessionProvider.getLogSessionId();
        if (!logSessionId.equals(WebViewApiHandler.noSessionId())) {
            ((MediaFormat) mediaFormatHolder.format).setString("log-session-id", logSessionId.getStringId());
        }
    }

     /**
      * Collects channel masks from EDID short audio descriptors. Below API 31, or with a null
      * list, the result is ImmutableList.EMPTY. Descriptors of other standards are skipped, and
      * those that are not exactly 3 bytes long are logged and skipped.
      */
     public static ImmutableListBase getSupportedAudioFormats(List list) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && list != null) {
            // Masks are ordered by the AudioDescriptorKeyFunction key, largest first, and an entry
            // whose key equals one already present is not added.
            TreeSet treeSet = new TreeSet(Comparator.comparing(new AudioDescriptorKeyFunction()).reversed());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AudioDescriptor cast = AudioDescriptorCaster.cast(it.next());
                if (cast.getStandard() == AudioDescriptor.STANDARD_EDID) {
                    byte[] descriptor = cast.getDescriptor();
                    if (descriptor.length != 3) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Invalid SAD length: ");
                        sb.append(descriptor.length);
                        AppLogger.warn("AudioDescriptorUtil", sb.toString());
                    } else {
                        byte header = descriptor[0];
                        // Only descriptors whose audio format code is 1 are counted
                        if ((header >> 3 & 0xf) == 1) {
                            // The channel count is the low three bits plus one: for a first byte
                            // 0x0F, (0x0F >> 3) & 0xF is 1, so it passes, and (0x0F & 7) + 1 = 8
                            // channels.
                            treeSet.add(ChannelMaskMapper.toChannelMask((header & 7) + 1));
                        }
                    }
                }
            }
            return ImmutableListBase.copyOf(treeSet);
        }
        return ImmutableList.EMPTY;
    }

    public static final Map getPhysicalCameraResults(TotalCaptureResult totalCaptureResult) {
        return totalCaptureResult.getPhysicalCameraTotalResults();
    }

    /**
     * Returns null with a warning for an empty list and a single-size configuration for one entry.
     * For several entries it builds one input per entry, and the format comes from the first
     * entry. Both arguments are null-checked first through getClass.
     */
    public static final InputConfiguration createInputConfiguration(String nameValue, List configDataList) {
        configDataList.getClass();
        nameValue.getClass();
        if (!configDataList.isEmpty()) {
            if (configDataList.size() == 1) {
                InputConfigData inputConfigData = (InputConfigData) ListJoiner.first(configDataList);
                return new InputConfiguration(inputConfigData.width, inputConfigData.height, inputConfigData.format);
            }
            // Each entry gives only its width and height, paired with the shared nameValue; the
            // formats of later entries are not read.
            ArrayList inputDataList = new ArrayList(CollectionUtils.capacityFor(configDataList));
            for (InputConfigData inputConfigData : (List<InputConfigData>) configDataList) {
                InputConfigFactory.init();
                inputDataList.add(InputConfigFactory.createInput(inputConfigData.width, inputConfigData.height, nameValue));
            }
            return InputConfigFactory.build(((InputConfigData) ListJoiner.first(configDataList)).format, inputDataList);
        }
        DebugLog.warn("Call to create InputConfiguration but list of InputConfigData is empty.");
        return null;
    }
}
