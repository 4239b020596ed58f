/*
 * Single-method callback that hands one boxed Integer, possibly null, to its receiver.
 */
package com.pelbenex.plusadd.b;

/**
 * Receives one value from an adapter or view (for instance a position).
 */
public interface ValueCallback {
    void accept(Integer value);
}
