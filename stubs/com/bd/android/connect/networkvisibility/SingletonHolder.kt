// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): holds
// the one instance of a class whose creation needs an argument, made on first use.
package com.bd.android.connect.networkvisibility

open class SingletonHolder<out T, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
