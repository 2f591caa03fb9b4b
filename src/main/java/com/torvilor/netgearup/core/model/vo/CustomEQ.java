/*
 * Carries treble and bass levels, each with its own maximum and minimum, as six ints, and lets
 * them travel between Android components as a Parcelable. The parcel constructor reads the six
 * values in exactly the order writeToParcel writes them, so changing the order in only one place
 * would mix up the values.
 */
package com.torvilor.netgearup.core.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class CustomEQ implements Parcelable {

    /**
     * Required by the Parcelable contract; it rebuilds an instance through the parcel constructor
     * and sizes arrays for bulk reads.
     */
    public static final Parcelable.Creator<CustomEQ> CREATOR = new Parcelable.Creator<CustomEQ>() {
        @NonNull
        @Override
        public CustomEQ createFromParcel(@NonNull Parcel in) {
            return new CustomEQ(in);
        }

        @NonNull
        @Override
        public CustomEQ[] newArray(int size) {
            return new CustomEQ[size];
        }
    };
    /**
     * All values start at 0 and are not checked against their limits here; the fields are public
     * in addition to having accessors.
     */
    public int treble = 0;
    public int trebleMax = 0;
    public int trebleMin = 0;
    public int bass = 0;
    public int bassMax = 0;
    public int bassMin = 0;

    public CustomEQ() {
    }

    public CustomEQ(@NonNull Parcel in) {
        treble = in.readInt();
        trebleMax = in.readInt();
        trebleMin = in.readInt();
        bass = in.readInt();
        bassMax = in.readInt();
        bassMin = in.readInt();
    }

    public int getTreble() {
        return treble;
    }

    public void setTreble(int treble) {
        this.treble = treble;
    }

    public int getTrebleMax() {
        return trebleMax;
    }

    public void setTrebleMax(int trebleMax) {
        this.trebleMax = trebleMax;
    }

    public int getTrebleMin() {
        return trebleMin;
    }

    public void setTrebleMin(int trebleMin) {
        this.trebleMin = trebleMin;
    }

    public int getBass() {
        return bass;
    }

    public void setBass(int bass) {
        this.bass = bass;
    }

    public int getBassMax() {
        return bassMax;
    }

    public void setBassMax(int bassMax) {
        this.bassMax = bassMax;
    }

    public int getBassMin() {
        return bassMin;
    }

    public void setBassMin(int bassMin) {
        this.bassMin = bassMin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.treble);
        dest.writeInt(this.trebleMax);
        dest.writeInt(this.trebleMin);
        dest.writeInt(this.bass);
        dest.writeInt(this.bassMax);
        dest.writeInt(this.bassMin);
    }
}
