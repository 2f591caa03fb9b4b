/*
 * Holds a network name and its password as non-null strings.
 */
package com.torvilor.nhora.network.chp.cob

data class SSIDResults(val name: String,
                  val password: String)
