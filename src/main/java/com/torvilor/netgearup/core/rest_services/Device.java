package com.torvilor.netgearup.core.rest_services;

/**
 * The Device model class.
 */
public class Device {
    /**
     * This class has no accessors, so accountId can only be filled by reflection-based
     * deserialization.
     */
    private String accountId;
}
