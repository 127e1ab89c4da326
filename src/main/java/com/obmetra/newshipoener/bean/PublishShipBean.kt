/*
 * Mutable record of eight non-null strings, including both ports, emptyShipDate and photoUrl.
 */
package com.obmetra.newshipoener.bean

data class PublishShipBean(
    var destiPort:String,
    var emptyPort:String,
    var emptyShipDate:String,
    var photoUrl:String,
    var remark:String,
    var searchValue:String,
    var shipName:String,
    var sid:String
)
