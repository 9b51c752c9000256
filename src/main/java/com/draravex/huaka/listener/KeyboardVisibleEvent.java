/*
 * Value object carrying a single public visibility flag fixed at construction.
 */
package com.draravex.huaka.listener;

public class KeyboardVisibleEvent {
    public boolean isVisible;

    public KeyboardVisibleEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
