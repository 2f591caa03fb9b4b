package com.torvilor.netgearup.core.model.vo.educationalslider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds the UI related data values that are set dynamically in each slider fragment.
 */
public class SliderFragmentContentModel implements Serializable {
    private String headerText;
    /**
     * Starts empty, so equals can compare lists without a null check on a fresh instance.
     */
    private List<String> textContentList = new ArrayList<>();
    /**
     * Declared as Object so one field can carry either a drawable id or a string; imageType tells
     * which.
     */
    private Object imageResource;
    private ImageType imageType;

    @Nullable
    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(@NonNull String headerText) {
        this.headerText = headerText;
    }

    @Nullable
    public List<String> getTextContentList() {
        return textContentList;
    }

    public void setTextContentList(@NonNull List<String> textContentList) {
        this.textContentList = textContentList;
    }

    @Nullable
    public Object getImageResource() {
        return imageResource;
    }

    /**
     * Useful for assigning either a drawable image id, a String(URL) value for the image.
     */
    public void setImageResource(@NonNull Object imageResource) {
        this.imageResource = imageResource;
    }

    @Nullable
    public ImageType getImageType() {
        return imageType;
    }

    /**
     * Set imageType as "TTF_ICON" value when imageResource specifies a string value -- representing TTF icon in our usecases
     * Set imageType as "IMAGE" value when imageResource specifies a String(URL) or drawable image id
     */
    public void setImageType(@NonNull ImageType imageType) {
        this.imageType = imageType;
    }

    /**
     * Not symmetric with nulls: a null header, image resource or type on the other object makes
     * this false, even if both sides are null.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        //check for self-comparison
        if (this == obj) {
            return true;
        }
        // check for null and class comparison
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        SliderFragmentContentModel sliderFragmentContentModel = (SliderFragmentContentModel) obj;
        //compare the attributes of both SliderFragmentContentModel objects
        return !(sliderFragmentContentModel.getHeaderText() == null ||
                !sliderFragmentContentModel.getHeaderText().equals(this.headerText) ||
                !sliderFragmentContentModel.getTextContentList().equals(this.getTextContentList()) ||
                sliderFragmentContentModel.getImageResource() == null ||
                !sliderFragmentContentModel.getImageResource().equals(this.imageResource) ||
                sliderFragmentContentModel.getImageType() == null ||
                !sliderFragmentContentModel.getImageType().equals(this.imageType));
    }

    /**
     * Hashes the same four fields equals compares, so equal objects give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.headerText, this.textContentList,
                this.imageResource, this.imageType);
    }

    /**
     * Set "TTF_ICON" as imageType when imageResource specifies a string value -- representing TTF icon in our use cases
     * Set "IMAGE" as imageType when imageResource specifies a String(URL) or drawable image id
     */
    public enum ImageType {
        TTF_ICON,
        IMAGE
    }

}
