/*
 * Builds JavaScript snippets for native code to run in a web page, each wrapped in an immediately
 * invoked function that acts on window.sealjs or on the window. Every constant overrides one get
 * overload from ScriptInterface and inherits the empty-string defaults for the others, so a caller
 * must use the overload its constant implements. DispatchReply answers a request id, DispatchEvent
 * fires an event, and the Apply constants copy settings onto window.sealjs.
 */
package com.torvilor.netgearup.seal.bridge

enum class Script: ScriptInterface {
    DispatchReply { // dispatch data/error from native to js
        // dataStr and errorStr are spliced in as raw JavaScript, so callers pass literals such as
        // {"a":1}, "\"timeout\"" or null; a falsy errStr leaves error null, and any other value
        // becomes an Error.
        override fun get(id: String, dataStr: String, errorStr: String): String {
            // The leading semicolon keeps the snippet from being parsed as a continuation of
            // script text run just before it.
            return """
            ;(function() {
                let error = null;
                let errStr = $errorStr;
                if (errStr) {
                    error = new Error(errStr);
                }
                window.sealjs.receiveFromNative("$id", $dataStr, error);
            })();
        """
        }
    },
    DispatchEvent { // dispatch event from native to js
        override fun get(name: String, json: String?): String {
            // With json, the object becomes the event's detail, so listeners read event.detail;
            // without json, the event carries no detail.
            return if (json != null) {
                return """
                ;(function() {
                    const event = new CustomEvent("$name", {
                        detail: $json
                    });
                    window.dispatchEvent(event);
                })();
                """.trimIndent()
            }
            else {
                return """
                ;(function() {
                    const event = new CustomEvent("$name");
                    window.dispatchEvent(event);
                })();
                """.trimIndent()
            }
        }
    },
    /**
     * This constant and the Apply constants after it place id inside a quoted JavaScript string
     * and assign it to one window.sealjs property.
     */
    ApplyAppVersion {
        override fun get(id: String): String {
            return """
            ;(function() {
                window.sealjs.appVersion = "${id}";
            })();
        """
        }
    },
    ApplyAppVariation {
        override fun get(id: String): String {
            return """
            ;(function() {
                window.sealjs.appVariation = "${id}";
            })();
        """
        }
    },
    ApplyAppEnv {
        override fun get(id: String): String {
            return """
            ;(function() {
                window.sealjs.appEnv = "${id}";
            })();
        """
        }
    },
    ApplyDeviceLanguage {
        override fun get(id: String): String {
            return """
            ;(function() {
                window.sealjs.language = "${id}";
            })();
        """
        }
    },
    ApplyDeviceCountry {
        override fun get(id: String): String {
            return """
            ;(function() {
                window.sealjs.country = "${id}";
            })();
        """
        }
    },
    ApplyOSType {
        override fun get(id: String): String {
            return """
            ;(function() {
                window.sealjs.osType = "${id}";
            })();
        """
        }
    },
    /**
     * The Int is written inside quotes, so JavaScript gets a string: 33 becomes osVersion = "33".
     */
    ApplyOSVersion {
        override fun get(id: Int): String {
            return """
            ;(function() {
                window.sealjs.osVersion = "${id}";
            })();
        """
        }
    },
    ApplyServiceName {
        override fun get(id: String): String {
            return """
            ;(function() {
                window.sealjs.serviceName = "${id}";
            })();
        """
        }
    },
    ApplyColorScheme {
        override fun get(id: String): String {
            return """
            ;(function() {
                window.sealjs.colorScheme = "${id}";
            })();
        """
        }
    },
    ApplyRouterIP {
        override fun get(id: String): String {
            return """
            ;(function() {
                window.sealjs.routerIP = "${id}";
            })();
        """
        }
    }
}
