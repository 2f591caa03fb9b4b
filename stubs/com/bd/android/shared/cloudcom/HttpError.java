// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): the base of the
// SDK's error-code holders (ConnectResult).
package com.bd.android.shared.cloudcom;

public class HttpError {
}
