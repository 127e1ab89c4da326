/*
 * Declares an empty public class with no fields or methods.
 */
package com.obmetra.newshipoener.base;

public class BasePlaceholder {
}
