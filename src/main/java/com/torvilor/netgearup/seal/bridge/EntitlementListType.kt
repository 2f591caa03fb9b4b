/*
 * Captures the generic List<Entitlement> type so Gson can serialize entitlement lists.
 */
package com.torvilor.netgearup.seal.bridge

import com.google.gson.reflect.TypeToken
import com.torvilor.netgearup.seal.services.model.Entitlement

class EntitlementListType : TypeToken<List<Entitlement>>()
