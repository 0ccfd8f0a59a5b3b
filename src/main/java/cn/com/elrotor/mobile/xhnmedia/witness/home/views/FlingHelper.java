/*
 * Converts between a fling's starting velocity and the distance it travels, using a spline
 * deceleration model in the style of Android's scroller. getFlingPosition maps a velocity to a
 * distance, and getVelocity inverts it, with getFlingDuration supplying the logarithm for that
 * inverse.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.home.views;

import android.content.Context;
import android.view.ViewConfiguration;

public class FlingHelper {
    private static final float INFLEXION = 0.35f;
    public static float DECEL_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    /**
     * Static, so each new instance overwrites it for all instances with its own context's display
     * density.
     */
    public static float physicalCoef;
    public static float scrollFriction = ViewConfiguration.getScrollFriction();

    public FlingHelper(Context context) {
        physicalCoef = context.getResources().getDisplayMetrics().density * 160.0f * 386.0878f * 0.84f;
    }

    public final double getSplineDeceleration(int velocity) {
        return Math.log((INFLEXION * Math.abs(velocity)) / (scrollFriction * physicalCoef));
    }

    public final double getFlingDuration(double velocity) {
        return (Math.log(velocity / (scrollFriction * physicalCoef)) * (DECEL_RATE - 1.0)) / DECEL_RATE;
    }

    /**
     * Computes scrollFriction·physicalCoef·(0.35·|v| /
     * (scrollFriction·physicalCoef))^(DECEL_RATE/(DECEL_RATE−1)), the distance a fling of velocity
     * v covers.
     */
    public double getFlingPosition(int velocity) {
        double flingPosition = Math.exp((DECEL_RATE / (DECEL_RATE - 1.0)) * getSplineDeceleration(velocity)) * (scrollFriction * physicalCoef);
        return flingPosition;
    }

    /**
     * Solves getFlingPosition backwards: the distance is raised to the power
     * (DECEL_RATE−1)/DECEL_RATE and rescaled into a velocity.
     */
    public int getVelocity(double distance) {
        return Math.abs((int) (Math.exp(getFlingDuration(distance)) * scrollFriction * physicalCoef / INFLEXION));
    }
}
