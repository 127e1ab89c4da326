/*
 * Holds one mutable static int, shared across the process, that starts at zero.
 */
package com.obmetra.newshipoener.utils;

public class EnumsBaseType {
    public static int _basecode;
}
