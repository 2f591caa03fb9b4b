package com.lantavia.csdklib;

/**
 * Common API for result callbacks
 */
public interface StdResponseListener
{
  /**
   * Callback invoked when the request fails
   *
   * @param errorCode the error that occurred
   */
  void onError(DataError errorCode);

  /**
   * Callback invoked when data is ready
   *
   * @param data the information being provided
   */
  void onDataReady(Object data);
}
