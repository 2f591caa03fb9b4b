/*
 * Empty marker class whose annotation the data binding library reads at build time.
 */
package com.torvilor.netgearup;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
