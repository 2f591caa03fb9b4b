/*
 * Declares an empty class with no members in this package.
 */
package com.torvilor.nhora.onboarding.joinNetwork

class `JoinNetworkViewModel$$ExternalSyntheticApiModelOutline0`
