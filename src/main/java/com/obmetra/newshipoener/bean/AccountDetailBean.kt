/*
 * Holds one account's bank, location, collection-contact, card-image and state fields, all as
 * strings.
 */
package com.obmetra.newshipoener.bean

/**
 * Unlike the list beans, this class does not extend BaseBean. Its sixteen properties are non-null
 * Strings with no defaults, so every one must be supplied when it is constructed.
 */
data class AccountDetailBean(
        val state: String,
        val company: String,
        val name: String,
        val bankName: String,
        val bankAccount: String,
        val province: String,
        val city: String,
        val bankBranchName: String,
        val rejectionReason: String,
        val id: String,
        val collectionName: String,
        val collectionPhone: String,
        val collectionIdNumber: String,
        val frontCardImg: String,
        val backCardImg: String,
        val activeState: String
)
