/*
 * Callback for passing a chosen integer back to its caller.
 */
package com.gb.englishalp;

public interface ValueCallback {
    public void onValueSelected(int number);
}
