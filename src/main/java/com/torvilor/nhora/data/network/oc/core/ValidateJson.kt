/*
 * Marks JSON validation as either Empty, with no payload, or Success holding a BaseResponse.
 */
package com.torvilor.nhora.data.network.oc.core

sealed class ValidateJson {
  data object Empty : ValidateJson()
  class Success(val data: BaseResponse) : ValidateJson()
}
