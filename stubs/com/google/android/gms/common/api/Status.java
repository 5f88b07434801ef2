package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for Play services' Status (also its connection result): a status code, 0 or less is success. */
public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            return new Status(parcel.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the code is parcelled; Play services' Status also writes its message and
        // resolution.
        parcel.writeInt(statusCode);
    }
}
