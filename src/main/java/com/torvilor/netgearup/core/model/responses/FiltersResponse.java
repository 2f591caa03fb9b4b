package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.Nullable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.vo.circle.Filter;
import java.util.List;

/**
 * Response body of the list of content filters. Gson fills it; status, errorCode and
 * message come from BaseResModel.
 */
public class FiltersResponse extends BaseResModel {

    @SerializedName("filters")
    @Expose
    private List<Filter> filters;

    @Nullable
    public List<Filter> getFilters() {
        return filters;
    }

    public void setFilters(@Nullable List<Filter> filters) {
        this.filters = filters;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }
}
