/*
 * Holds a metric name, numeric value and unit, set once by the constructor, with no accessors.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

public class Metric {

    private Constants.MetricName name;
    private double value;
    private Constants.MetricUnit unit;

    public Metric(Constants.MetricName name, double value,
                  Constants.MetricUnit unit) {
        this.name = name;
        this.value = value;
        this.unit = unit;

    }

}
