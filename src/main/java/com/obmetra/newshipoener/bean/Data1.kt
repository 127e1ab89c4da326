package com.obmetra.newshipoener.bean

/**
 * The 24-hour voyage summary of a fuel-consumption answer.
 */
data class Data1(val startTerminal: String = "", val endTerminal: String = "", val distance24Hours: Float = 0.0f, val averageSpeed1: Float = 0.0f, val averageSpeed2: Float = 0.0f)
