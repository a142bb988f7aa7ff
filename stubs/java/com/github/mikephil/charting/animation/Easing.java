// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil:MPAndroidChart), which no registry serves: only the members the app calls.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        /**
         * Only two of the library's easing options exist in this stub.
         */
        Linear, EaseInOutQuad;

        public float getInterpolation(float input) {
            if (this == Linear) {
                return input;
            }
            float t = input * 2f;
            return t < 1f ? 0.5f * t * t : -0.5f * ((t - 1f) * (t - 3f) - 1f);
        }
    }
}
