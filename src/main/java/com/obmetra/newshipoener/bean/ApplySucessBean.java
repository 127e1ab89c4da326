/*
 * Carries the fields of one record linking a cargo owner, a ship and its owner, and a pallets
 * entry, with getters and setters and no other logic; it extends BaseBean. Many fields are typed
 * Object, so whatever fills them may store a value of any type, and callers must check or cast it
 * before use. Unlike the getters in AppUser and BankListInfo, no getter here replaces null with an
 * empty string. Every reference getter returns exactly what was stored, and the int fields read 0
 * until set.
 */
package com.obmetra.newshipoener.bean;

import com.obmetra.newshipoener.base.BaseBean;

public class ApplySucessBean extends BaseBean {

    /**
     * Fields typed Object carry no type check, so their setters accept any value. Reading one as a
     * number, string or date needs an instanceof check or a cast by the caller.
     */
    private Object bid;
    private Object bizName;
    private Object callState;
    private String cargoOwner;
    /**
     * cargoOwnerId and palletsId are primitive ints, so they cannot hold a missing value: an unset
     * id reads as 0, and callers cannot tell it apart from a real 0.
     */
    private int cargoOwnerId;
    private String cargoOwnerName;
    private String cargoOwnerPhone;
    private Object comfirmTime;
    private Object confirmUser;
    private Object createBy;
    /**
     * createTime is kept as a String rather than a date type. Any parsing into a time is left to
     * the caller, and its format is not checked here.
     */
    private String createTime;
    private Object csn;
    private Object dataScope;
    private Object demurrage;
    private Object deposit;
    private Object expectLoadDate;
    /**
     * expectTonnage is an int, so it cannot hold fractional tonnage, and an absent value reads as
     * 0.
     */
    private int expectTonnage;
    private Object flag;
    private Object freightPrice;
    /**
     * id is a String while cargoOwnerId and palletsId are ints, so comparing this record's
     * identifier with the linked ones needs a conversion.
     */
    private String id;
    private int palletsId;
    private Object palletsName;
    private Object palletsState;
    private Object params;
    private Object remark;
    private Object sailingFee;
    private Object searchValue;
    private String shipName;
    private String shipOwnerName;
    private String shipOwnerPhone;
    private String sid;
    private Object state;
    private Object updateBy;
    private Object updateTime;

    /**
     * Returns the stored value unchanged, which may be null or of any type; the same holds for
     * every Object getter below.
     */
    public Object getBid() {
        return bid;
    }

    public Object getBizName() {
        return bizName;
    }

    public Object getCallState() {
        return callState;
    }

    public String getCargoOwner() {
        return cargoOwner;
    }

    public int getCargoOwnerId() {
        return cargoOwnerId;
    }

    public String getCargoOwnerName() {
        return cargoOwnerName;
    }

    public String getCargoOwnerPhone() {
        return cargoOwnerPhone;
    }

    public Object getComfirmTime() {
        return comfirmTime;
    }

    public Object getConfirmUser() {
        return confirmUser;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getCsn() {
        return csn;
    }

    public Object getDataScope() {
        return dataScope;
    }

    public Object getDemurrage() {
        return demurrage;
    }

    public Object getDeposit() {
        return deposit;
    }

    public Object getExpectLoadDate() {
        return expectLoadDate;
    }

    public int getExpectTonnage() {
        return expectTonnage;
    }

    public Object getFlag() {
        return flag;
    }

    public Object getFreightPrice() {
        return freightPrice;
    }

    /**
     * Returns null, not an empty string, when no id was set, so string operations on the result
     * need a null check first.
     */
    public String getId() {
        return id;
    }

    public int getPalletsId() {
        return palletsId;
    }

    public Object getPalletsName() {
        return palletsName;
    }

    public Object getPalletsState() {
        return palletsState;
    }

    public Object getParams() {
        return params;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getSailingFee() {
        return sailingFee;
    }

    public Object getSearchValue() {
        return searchValue;
    }

    /**
     * The ship and ship-owner getters likewise return null when unset, so callers that display
     * them must supply their own fallback text.
     */
    public String getShipName() {
        return shipName;
    }

    public String getShipOwnerName() {
        return shipOwnerName;
    }

    public String getShipOwnerPhone() {
        return shipOwnerPhone;
    }

    public String getSid() {
        return sid;
    }

    public Object getState() {
        return state;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    /**
     * The setters store the reference as given, with no validation or null replacement, and the
     * Object setters accept values of any type.
     */
    public void setBid(Object bid) {
        this.bid = bid;
    }

    public void setBizName(Object bizName) {
        this.bizName = bizName;
    }

    public void setCallState(Object callState) {
        this.callState = callState;
    }

    public void setCargoOwner(String cargoOwner) {
        this.cargoOwner = cargoOwner;
    }

    public void setCargoOwnerId(int cargoOwnerId) {
        this.cargoOwnerId = cargoOwnerId;
    }

    public void setCargoOwnerName(String cargoOwnerName) {
        this.cargoOwnerName = cargoOwnerName;
    }

    public void setCargoOwnerPhone(String cargoOwnerPhone) {
        this.cargoOwnerPhone = cargoOwnerPhone;
    }

    public void setComfirmTime(Object comfirmTime) {
        this.comfirmTime = comfirmTime;
    }

    public void setConfirmUser(Object confirmUser) {
        this.confirmUser = confirmUser;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCsn(Object csn) {
        this.csn = csn;
    }

    public void setDataScope(Object dataScope) {
        this.dataScope = dataScope;
    }

    public void setDemurrage(Object demurrage) {
        this.demurrage = demurrage;
    }

    public void setDeposit(Object deposit) {
        this.deposit = deposit;
    }

    public void setExpectLoadDate(Object expectLoadDate) {
        this.expectLoadDate = expectLoadDate;
    }

    public void setExpectTonnage(int expectTonnage) {
        this.expectTonnage = expectTonnage;
    }

    public void setFlag(Object flag) {
        this.flag = flag;
    }

    public void setFreightPrice(Object freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPalletsId(int palletsId) {
        this.palletsId = palletsId;
    }

    public void setPalletsName(Object palletsName) {
        this.palletsName = palletsName;
    }

    public void setPalletsState(Object palletsState) {
        this.palletsState = palletsState;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSailingFee(Object sailingFee) {
        this.sailingFee = sailingFee;
    }

    public void setSearchValue(Object searchValue) {
        this.searchValue = searchValue;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipOwnerName(String shipOwnerName) {
        this.shipOwnerName = shipOwnerName;
    }

    public void setShipOwnerPhone(String shipOwnerPhone) {
        this.shipOwnerPhone = shipOwnerPhone;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * No field here is derived from another, so the setters may be called in any order.
     */
    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
