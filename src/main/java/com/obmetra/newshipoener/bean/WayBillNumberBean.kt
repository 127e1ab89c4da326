/*
 * Holds eight required Int values, num1 to num8, with value-based equality.
 */
package com.obmetra.newshipoener.bean

data class WayBillNumberBean(val num1: Int,val num2: Int,val num3: Int,val num4: Int,val num5: Int,val num6: Int,val num7: Int,val num8: Int) {
}
