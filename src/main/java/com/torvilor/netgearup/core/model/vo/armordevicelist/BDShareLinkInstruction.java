/*
 * Parcelable pair of strings, an instruction and an optional underline part, that can be passed
 * between Android components. writeToParcel and the Parcel constructor move both fields in the
 * same order, and CREATOR rebuilds instances from that stream.
 */
package com.torvilor.netgearup.core.model.vo.armordevicelist;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.StringUtils;

/**
 * Below class is used to store the string pair for instructions
 */
public class BDShareLinkInstruction implements Parcelable {

    private String instruction;
    private String underline;

    /**
     * Reads instruction and then underline, the order writeToParcel writes them; reordering either
     * side swaps the two values on the receiving end.
     */
    public BDShareLinkInstruction(@NonNull Parcel in) {
        instruction = in.readString();
        underline = in.readString();
    }

    public BDShareLinkInstruction(@Nullable String instruction, @Nullable String underline) {
        this.instruction = instruction;
        this.underline = underline;
    }

    /**
     * Creator for creating parcel object
     */
    public static final Creator<BDShareLinkInstruction> CREATOR = new Creator<BDShareLinkInstruction>() {
        @NonNull
        @Override
        public BDShareLinkInstruction createFromParcel(@NonNull Parcel in) {
            return new BDShareLinkInstruction(in);
        }

        @NonNull
        @Override
        public BDShareLinkInstruction[] newArray(int size) {
            return new BDShareLinkInstruction[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    // parcel object
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(instruction);
        dest.writeString(underline);
    }

    /**
     *
     * @return instruction
     */
    @NonNull
    public String getInstruction() {
        // Unlike getUnderline, this routes the field through StringUtils.getStringSafe to keep its
        // @NonNull contract, since both constructors can leave instruction null.
        return StringUtils.getStringSafe(instruction);
    }

    /**
     * @return underline
     */
    @Nullable
    public String getUnderline() {
        return underline;
    }
}
