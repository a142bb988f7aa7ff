// Stand-in for LocationManager (com.yayandroid:LocationManager), which no registry serves: only the members the app calls.
package com.yayandroid.locationmanager.configuration;

public class LocationConfiguration {
    public final boolean keepTracking;
    public final DefaultProviderConfiguration defaultProviderConfiguration;

    public LocationConfiguration(Builder builder) {
        this.keepTracking = builder.keepTracking;
        this.defaultProviderConfiguration = builder.defaultProviderConfiguration;
    }

    public static class Builder {
        public boolean keepTracking;
        public DefaultProviderConfiguration defaultProviderConfiguration = new DefaultProviderConfiguration.Builder().build();

        /** Whether updates go on after the first location. */
        public Builder keepTracking(boolean keepTracking) {
            this.keepTracking = keepTracking;
            return this;
        }

        public Builder useDefaultProviders(DefaultProviderConfiguration configuration) {
            this.defaultProviderConfiguration = configuration;
            return this;
        }

        public LocationConfiguration build() {
            return new LocationConfiguration(this);
        }
    }
}
