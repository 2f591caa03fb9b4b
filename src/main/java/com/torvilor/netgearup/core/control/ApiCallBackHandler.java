package com.torvilor.netgearup.core.control;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds the annotation that marks the status argument of the UP cloud callbacks in
 * DeviceAPIController: the status the cloud response carries (BaseResModel.getStatus()).
 */
public interface ApiCallBackHandler {

    @Retention(RetentionPolicy.SOURCE)
    @interface RequestStatus {
    }
}
