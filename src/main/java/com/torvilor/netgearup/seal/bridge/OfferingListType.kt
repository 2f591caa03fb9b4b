/*
 * Captures the generic List<Offering> type so Gson can serialize offering lists.
 */
package com.torvilor.netgearup.seal.bridge

import com.google.gson.reflect.TypeToken
import com.torvilor.netgearup.seal.services.model.Offering

class OfferingListType : TypeToken<List<Offering>>()
