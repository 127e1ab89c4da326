/*
 * Groups one account's bank details, collection contact and card image fields with integer state
 * codes into one immutable-by-default data record.
 */
package com.obmetra.newshipoener.bean

/**
 * Only activeState is a var; changing it changes equals and hashCode results.
 */
data class AccountInfo(
    val type: String,
    val company: String,
    val name: String,
    val bankName: String,
    val bankBranchName: String,
    val bankAccount: String,
    val sid: String,
    val uid: String,
    val province: String,
    val city: String,
    val rejectionReason: String,
    val isSubmit: String,
    val accountType: String,
    val collectionName: String,
    val collectionPhone: String,
    val collectionIdNumber: String,
    val frontCardImg: String,
    val backCardImg: String,
    val id: Int,
    val state: Int,
    var activeState: Int
)
