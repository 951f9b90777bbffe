/*
 * Gives empty hooks for the end of a load, so callers override only success or error.
 */
package com.rensanix.android.tv.impl;

/**
 * Told on the main thread how a load ended; callers override what they need.
 */
public class Callback {

    public void success() {
    }

    public void error(String msg) {
    }
}
