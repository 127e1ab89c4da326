/*
 * Holds the fields as plain public fields with no logic. The two int fields read 0 when never set,
 * and the string fields read null.
 */
package com.obmetra.newshipoener.bean;

/**
 * One contract row of the contract list.
 */
public class ContactInfo {
    public String id;
    public String sid;
    public String bcShipId;
    public String bizName;
    public String shipName;
    public String contractState;
    public String createTime;
    public String originPlace;
    public String destinationPlace;
    public String goodsType;
    public String loadingGoodsWeight;
    public String waybillNum;
    public String platformPayState;
    public int shipApproveState;
    public int bankAccountNum;
}
