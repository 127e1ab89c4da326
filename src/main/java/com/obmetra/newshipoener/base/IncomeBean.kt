/*
 * Holds a trade date string paired with a numeric value; both fields are mutable.
 */
package com.obmetra.newshipoener.base

/**
 * Both properties are var, so a holder can be changed after it is built.
 */
data class IncomeBean(var tradeDate: String,//交易时间
                 var value: Double
)
