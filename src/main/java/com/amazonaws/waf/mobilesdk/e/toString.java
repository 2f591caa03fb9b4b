/*
 * Single-method contract, implemented by both classes here, returning a map from enum keys to
 * handlers.
 */
package com.amazonaws.waf.mobilesdk.e;

import com.amazonaws.waf.mobilesdk.d.getHmac;
import com.amazonaws.waf.mobilesdk.d.values;

import java.util.Map;

@FunctionalInterface
public interface toString {

    Map<getHmac.values, getInput<values>> getChallengeInputEnvelope();
}
