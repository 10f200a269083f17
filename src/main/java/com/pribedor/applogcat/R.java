package com.pribedor.applogcat;

public final class R {
    private R() {
    }
}
