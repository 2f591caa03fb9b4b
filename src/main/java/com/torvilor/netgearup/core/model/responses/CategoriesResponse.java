package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.Nullable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import java.util.List;

/**
 * Response body of the parental-control category list. Gson fills it; status, errorCode and
 * message come from BaseResModel.
 */
public class CategoriesResponse extends BaseResModel {

    @SerializedName("categories")
    @Expose
    private List<Category> categories;

    @Nullable
    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(@Nullable List<Category> categories) {
        this.categories = categories;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }
}
