package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;

/** HintContent is a data class to represent VO object to keep listing detail for
 * single hint in listing view
 */
public class HintContent {
    private String title;
    private String instructionText;
    private int imageResource;

    /**
     * constructor to create object to keep single hint listing details
     * @param imageResource  image resource id which is specific for this object
     * @param instructionText instruction name that the specific listing item represents
     * @param title name of object
     */
    public HintContent(@NonNull String title, @NonNull String instructionText, int imageResource) {
        this.title = title;
        this.instructionText = instructionText;
        this.imageResource = imageResource;
    }

    /**
     * returns title string for this object
     * @return title
     */
    public @NonNull String getTitle() {
        return title;
    }

    /**
     * returns instructionText for this object
     * @return instructionText
     */
    public @NonNull String getInstructionText() {
        return instructionText;
    }

    /**
     * returns imageResource int for this object
     * @return imageResource
     */
    public int getImageResource() {
        return imageResource;
    }

}
