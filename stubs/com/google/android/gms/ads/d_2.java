/*
 * Stand-in, not the ads SDK: the second request builder that some screens use.
 */
package com.google.android.gms.ads;

public class d_2 {
    /** Takes the test-device flag and ignores it. */
    public d_2 a(boolean flag) {
        return this;
    }

    public AdRequest a() {
        return new AdRequest();
    }
}
