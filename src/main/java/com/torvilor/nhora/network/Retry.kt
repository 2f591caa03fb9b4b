package com.torvilor.nhora.network

/**
 * **Retry Configuration**
 *
 * A data class used to configure the retry logic for network requests.
 *
 * @property isRetryRequired A boolean flag indicating if a retry should be attempted. Defaults to `false`.
 * @property delay The time to wait before the next retry, if required. Defaults to null.
 */
data class Retry(val isRetryRequired: Boolean = false, val delay: Long? = null)
