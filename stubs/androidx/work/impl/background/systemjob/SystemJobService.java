package androidx.work.impl.background.systemjob;

/** Stands in for WorkManager's job service; only its log tag is read. */
public final class SystemJobService {
    public static final String i0 = "SystemJobService";
}
