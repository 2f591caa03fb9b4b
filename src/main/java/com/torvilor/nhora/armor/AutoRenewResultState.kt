/*
 * States the auto-renew flow emits: Loading first, then Success for a 200 reply, Error for other
 * replies, or Failure from failure or onError.
 */
package com.torvilor.nhora.armor

sealed class AutoRenewResultState {
    object Loading : AutoRenewResultState()
    data class Success(val data: ArmorAutoRenewUseCase.AutoRenewResultModel?) : AutoRenewResultState()
    data class Error(val code: Int?, val message: String?) : AutoRenewResultState()
    class Failure(val message: String?) : AutoRenewResultState()
}
