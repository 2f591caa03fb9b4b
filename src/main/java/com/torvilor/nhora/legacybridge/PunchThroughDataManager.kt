/*
 * Holds one process-wide PunchThroughModel behind a lazily created singleton; callers read copies
 * and change only its internet flag.
 */
package com.torvilor.nhora.legacybridge

import androidx.compose.runtime.internal.StabilityInferred

@Deprecated("Will delete")
@StabilityInferred(parameters = 0)
class PunchThroughDataManager {

  companion object {
    @Volatile
    private var manager: PunchThroughDataManager? = null

    @JvmStatic
    val instance: PunchThroughDataManager
      get() {
        var m = manager

        if (m == null) {
          // The second check under the lock stops two threads that both saw null from creating
          // separate instances, and @Volatile makes the stored instance visible across threads.
          synchronized(this) {
            m = manager

            if (m == null) {
              m = PunchThroughDataManager()
              manager = m
            }
          }
        }

        return m as PunchThroughDataManager
      }
  }

  private val punchThroughModel = PunchThroughModel()

  fun getValue(): PunchThroughModel {
    // copy() is shallow, so the stored flags stay untouched but currentSetting is the same shared
    // object.
    return punchThroughModel.copy()
  }

  fun setInternet(internet: Boolean) {
    this.punchThroughModel.internet = internet
  }
}
