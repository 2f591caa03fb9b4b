/*
 * Empty public class in the dto package; it declares no fields, constructors or methods.
 */
package com.beldalio.scan.framework.api.dto;

public class RepeatingTaskStatistics_$$ExternalSynthetic0 {}
