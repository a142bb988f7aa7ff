/*
 * Public, mutable clustering settings with defaults count 3, ratio 0.3, radius 10 and zero
 * offsets.
 */
package app.marker;

public class ClusterOptions {
    public int count = 3;
    public float ratio = 0.3f;
    public float radius = 10f;
    public double latitudeOffset = 0.0;
    public double longitudeOffset = 0.0;


    public void setCount(int count) {
        this.count = count;
    }

}
