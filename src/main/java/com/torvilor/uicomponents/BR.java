package com.torvilor.uicomponents;

/**
 * Data binding variable ids of this module, the same as its mapper's InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int viewModel = 2;
}
