/*
 * Maps the "cdl" JSON array to AttachedDevice objects; the list starts empty, so getCdl returns an
 * empty list, not null, when nothing is filled in.
 */
package com.torvilor.netgearup.core.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;

import java.util.ArrayList;
import java.util.List;

public class UpCloudConnectedDevivcesResp extends BaseResModel{

  @Expose
  @SerializedName("cdl")
  public List<AttachedDevice> cdl = new ArrayList<>();

  public List<AttachedDevice> getCdl() {
    return cdl;
  }


}
