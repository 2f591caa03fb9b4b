/*
 * Returns a mock response body read from assets, chosen by the status code.
 */
package com.torvilor.nhora.debugMenu.mock

import com.torvilor.nhora.util.FileUtil
import java.io.IOException

object MockResponse {
    private const val SUCCESS_CODE = 200
    @Throws(IOException::class)
    fun getMockResponse(
        statusCode: Int,
        successFileName: String,
        failureFileName: String
    ): String {
        // Only exactly 200 picks the success file, and every other code, 201 included, reads the
        // failure file.
        return if (statusCode == SUCCESS_CODE)
            FileUtil.readFileFromAssets(successFileName)
        else
            FileUtil.readFileFromAssets(failureFileName)
    }
}
