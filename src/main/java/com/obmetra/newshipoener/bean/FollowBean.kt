/*
 * Wraps a nullable list of FollowInfo rows in one value holder.
 */
package com.obmetra.newshipoener.bean

/**
 * rows can be null as well as empty, so readers must null-check.
 */
data class FollowBean(
    val rows: List<FollowInfo>?
)
