package com.torvilor.nhora.router.storage

/** * Model holding the active router and the list of known routers */
data class RouterStorageModel(val activeRouter: String, val routers: List<RouterInfo>)
