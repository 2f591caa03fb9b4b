package com.torvilor.logging;

public final class R {
    private R() {
    }
}
