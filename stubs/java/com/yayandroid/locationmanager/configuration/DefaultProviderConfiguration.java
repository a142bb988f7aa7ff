// Stand-in for LocationManager (com.yayandroid:LocationManager), which no registry serves: only the members the app calls.
package com.yayandroid.locationmanager.configuration;

import android.util.SparseLongArray;

import com.yayandroid.locationmanager.constants.ProviderType;

/** How the GPS and network providers of Android's LocationManager are used. */
public class DefaultProviderConfiguration {
    public final long requiredTimeInterval;
    public final long requiredDistanceInterval;
    public final float acceptableAccuracy;
    public final long acceptableTimePeriod;
    public final String gpsMessage;
    public final SparseLongArray waitPeriods;

    public DefaultProviderConfiguration(Builder builder) {
        this.requiredTimeInterval = builder.requiredTimeInterval;
        this.requiredDistanceInterval = builder.requiredDistanceInterval;
        this.acceptableAccuracy = builder.acceptableAccuracy;
        this.acceptableTimePeriod = builder.acceptableTimePeriod;
        this.gpsMessage = builder.gpsMessage;
        this.waitPeriods = builder.waitPeriods;
    }

    /** How long to wait for a fix from a provider before trying the next one. */
    public long waitPeriod(int providerType) {
        return waitPeriods.get(providerType, 20 * 1000);
    }

    public static class Builder {
        public long requiredTimeInterval = 5 * 1000;
        public long requiredDistanceInterval;
        public float acceptableAccuracy = 5f;
        public long acceptableTimePeriod = 5 * 60 * 1000;
        public String gpsMessage = "";
        public final SparseLongArray waitPeriods = new SparseLongArray();

        public Builder() {
            waitPeriods.put(ProviderType.GPS, 20 * 1000);
            waitPeriods.put(ProviderType.NETWORK, 20 * 1000);
        }

        /** The shortest time between updates, in milliseconds. */
        public Builder requiredTimeInterval(long millis) {
            this.requiredTimeInterval = millis;
            return this;
        }

        /** The shortest distance between updates, in metres. */
        public Builder requiredDistanceInterval(long meters) {
            this.requiredDistanceInterval = meters;
            return this;
        }

        /** A last known location is used at once only if its accuracy is within this many metres. */
        public Builder acceptableAccuracy(float meters) {
            this.acceptableAccuracy = meters;
            return this;
        }

        /** A last known location is used at once only if it is younger than this many milliseconds. */
        public Builder acceptableTimePeriod(long millis) {
            this.acceptableTimePeriod = millis;
            return this;
        }

        /** The text that asks the user to turn GPS on. */
        public Builder gpsMessage(String message) {
            this.gpsMessage = message;
            return this;
        }

        public Builder setWaitPeriod(int providerType, long millis) {
            waitPeriods.put(providerType, millis);
            return this;
        }

        public DefaultProviderConfiguration build() {
            return new DefaultProviderConfiguration(this);
        }
    }
}
