package com.obmetra.newshipoener.eventbus

/**
 * 功能：获取定位后的信息对象
 */
class GetShipBean (
        /**
         * 载具名称
         */
        val shipName:String?,
        /**
         * 载具id
         */
        val sid:String?,
        /**
         * csn，sim卡
         */
        val csn:String?,
        /**
         * mmsi，北斗卡
         */
        val mmsi:String?,
        /**
         * gps信号情况
         */
        val gpsFlag:String?,
        val longitude:String?,
        val latitude:String?,
        val gpsTime:String?)
