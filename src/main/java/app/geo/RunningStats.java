/*
 * Keeps a running count, mean and sum of squared differences so the sample standard deviation can
 * be updated one value at a time without storing the values. add and the getters are synchronized,
 * and stdDev is recomputed after every change.
 */
package app.geo;

public final class RunningStats {

    public int count;

    public double mean;
    public double m2;

    public double stdDev;

    public RunningStats() {
        this(0, 0.0, 0.0);
    }

    /**
     * The argument order is count, m2, mean, which differs from the order of the fields.
     */
    public RunningStats(int count, double m2, double mean) {
        this.count = count;
        this.m2 = m2;
        this.mean = mean;
        updateStdDev();
    }

    public synchronized void add(double x) {
        // AddValues

        count++;
        if (count == 1) {
            mean = x;
            m2 = 0;
        } else { // for count > 1
            double oldMean = mean;
            // Example: after adding 2, adding 4 gives count 2 and mean 2 + (4 - 2) / 2 = 3.
            mean = oldMean + (x - oldMean) / count; // New mean
            // Uses the old and new means together: in the example, m2 becomes 0 + (4 - 2) * (4 -
            // 3) = 2.
            m2 = m2 + (x - oldMean) * (x - mean);   // New sum of squared differences

        }
        updateStdDev();

    }

    public synchronized int getCount() {
        return count;
    }

    public synchronized double getMean() {
        return mean;
    }

    public synchronized double getStdDev() {
        return stdDev;
    }

    public final void updateStdDev() {
        int count = getCount();
        if (count > 1) { // sparseStdDev
            // Sample deviation with count - 1 in the divisor; in the example sqrt(2 / 1) is about
            // 1.414. With fewer than two values it is NaN.
            stdDev = Math.sqrt(m2 / (count - 1));
        } else { // not enough to calculate
            stdDev = Double.NaN;
        }
    }
}
