/*
 * Stand-in, not the ads SDK: an ad request that carries nothing and is never sent.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /** Takes the child-directed flag and ignores it. */
        public Builder tagForChildDirectedTreatment(boolean flag) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
