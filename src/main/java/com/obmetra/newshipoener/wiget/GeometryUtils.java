package com.obmetra.newshipoener.wiget;

/**
 * Angle math in view coordinates (y grows downwards): 0 degrees points right, 90 points down.
 */
public class GeometryUtils {

    /** The angle of the offset (dx, dy) in degrees, from 0 up to 360. */
    public static double getAngle(float dx, float dy) {
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        return angle < 0 ? angle + 360 : angle;
    }

    /** The point at the given angle (degrees) and distance from center. */
    public static GeometryPoints getSameAngleDifferRadius(float angle, float radius, GeometryPoints center) {
        double rad = Math.toRadians(angle);
        return new GeometryPoints((float) (center.x + radius * Math.cos(rad)),
                (float) (center.y + radius * Math.sin(rad)));
    }
}
