/*
 * A mutable x and y pair; clone builds a new instance, so editing the copy leaves the original
 * unchanged.
 */
package com.obmetra.newshipoener.wiget;

/**
 * A point in view coordinates.
 */
public class GeometryPoints {
    public float x;
    public float y;

    public GeometryPoints(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public GeometryPoints clone() {
        return new GeometryPoints(x, y);
    }
}
