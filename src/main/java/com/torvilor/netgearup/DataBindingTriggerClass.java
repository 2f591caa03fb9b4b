/*
 * Empty class that exists only to carry the BindingBuildInfo annotation.
 */
package com.torvilor.netgearup;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
