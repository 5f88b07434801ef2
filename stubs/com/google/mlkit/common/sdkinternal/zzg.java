package com.google.mlkit.common.sdkinternal;

import unnamed.Task;

/** Stands in for an ML Kit continuation that turns a finished task into the next task. */
public interface zzg {
    Object then(Task task) throws Exception;
}
