/*
 * Lists outcome kinds for a contract lookup, including API failure and no contract found.
 */
package com.torvilor.nhora.armor

enum class ArmorContractType {
API_FAILURE,
NO_CONTRACT_FOUND,
NOT_LANTAVIA_PAID,
NOT_LANTAVIA_TRIAL,
LANTAVIA_BUT_PAID,
LANTAVIA_BUT_TRIAL
}
