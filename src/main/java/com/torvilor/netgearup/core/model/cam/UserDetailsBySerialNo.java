package com.torvilor.netgearup.core.model.cam;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the account lookup by the router's serial number: its meta part tells whether the
 * signed-in user owns the router (see CAMGetterHelper#isSsoMismatch).
 */
public class UserDetailsBySerialNo {
    @SerializedName("meta")
    private Meta meta;

    @Nullable
    public Meta getMeta() {
        return meta;
    }

    @NonNull
    @Override
    public String toString() {
        return "UserDetailsBySerialNo{meta=" + meta + '}';
    }

    public static class Meta {
        @SerializedName("data")
        private Data data;

        @Nullable
        public Data getData() {
            return data;
        }

        @NonNull
        @Override
        public String toString() {
            return "Meta{data=" + data + '}';
        }
    }

    public static class Data {
        @SerializedName("owner")
        private boolean owner;

        public boolean isOwner() {
            return owner;
        }

        @NonNull
        @Override
        public String toString() {
            return "Data{owner=" + owner + '}';
        }
    }
}
