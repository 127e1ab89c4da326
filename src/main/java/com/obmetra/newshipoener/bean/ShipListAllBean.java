/*
 * Wraps a result made of an int code, a message and a list of DataBean records, each record
 * holding one ship's values as a flat set of fields with getters and setters. Nothing is computed:
 * getters return stored values as they are, including null for any String or Object field never
 * set and 0 or 0.0 for numbers, and setters overwrite them. Reading code goes through getData and
 * then each DataBean's getters, with no required order of calls.
 */
package com.obmetra.newshipoener.bean;

import java.util.List;

public class ShipListAllBean {
    /**
     * code, msg and data are independent: nothing here ties the code value to whether data is
     * filled, so data must be checked for null on its own.
     */
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, or null if it was never set; an empty list and a null list
     * are different results, and edits to the returned list change this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * One ship record. Unlike FeedbackDetailBean and ShipImgInfo, no getter here replaces null
     * with "", so each String getter can return null and callers must guard before calling methods
     * on the result.
     */
    public static class DataBean {
        /**
         * Object-typed fields such as airworthinessCertificate, rejectionReason and verifyLogList
         * accept any value; verifyLogList in particular is declared Object, not List, so it must
         * be type-checked before it is iterated.
         */
        private Object airworthinessCertificate;
        private Object aisCertificate;
        private String applyTime;
        private String approveTime;
        private String approveUser;
        private Object createBy;
        private String createTime;
        private Object dataScope;
        /**
         * id, ownerState, shipType and state are ints that read 0 until set, so a 0 from these
         * getters may mean either a real 0 or no value.
         */
        private int id;
        private String identificationNumber;
        /**
         * loadDraught and tonnage are doubles defaulting to 0.0; they are stored and returned
         * without rounding or conversion.
         */
        private double loadDraught;
        private String mmsi;
        private String operationCertificateHome;
        private String operationCertificateSub;
        private String ownerName;
        private int ownerState;
        private String ownershipCertificateCover;
        private String ownershipCertificateItem;
        private String ownershipCertificateMortgage;
        private Object params;
        private String phone;
        private Object rejectionReason;
        private Object remark;
        private String sealingEquipment;
        private Object searchValue;
        /**
         * shipInspectionCertificate and shipInspectionCertificate2 are separate fields with
         * separate accessors, and setting one leaves the other unchanged.
         */
        private String shipInspectionCertificate;
        private String shipInspectionCertificate2;
        private String shipName;
        private Object shipOperationLicense;
        private int shipType;
        private String sid;
        /**
         * sign is Object, unlike the String-typed certificate fields around it, so its getter may
         * return any type the setter was given.
         */
        private Object sign;
        private int state;
        private double tonnage;
        private String uid;
        private Object updateBy;
        private String updateTime;
        private Object verifyLogList;

        public Object getAirworthinessCertificate() {
            return airworthinessCertificate;
        }

        public Object getAisCertificate() {
            return aisCertificate;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getApproveTime() {
            return approveTime;
        }

        public String getApproveUser() {
            return approveUser;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getDataScope() {
            return dataScope;
        }

        /**
         * Returns the primitive id, so there is no null case and an unset record gives 0.
         */
        public int getId() {
            return id;
        }

        public String getIdentificationNumber() {
            return identificationNumber;
        }

        /**
         * Returns the value as stored: for example, after setLoadDraught(3.5) this returns 3.5,
         * and an untouched record returns 0.0.
         */
        public double getLoadDraught() {
            return loadDraught;
        }

        /**
         * mmsi is a plain String returned as is, with no length or digit checks on either set or
         * get.
         */
        public String getMmsi() {
            return mmsi;
        }

        public String getOperationCertificateHome() {
            return operationCertificateHome;
        }

        public String getOperationCertificateSub() {
            return operationCertificateSub;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public int getOwnerState() {
            return ownerState;
        }

        public String getOwnershipCertificateCover() {
            return ownershipCertificateCover;
        }

        public String getOwnershipCertificateItem() {
            return ownershipCertificateItem;
        }

        public String getOwnershipCertificateMortgage() {
            return ownershipCertificateMortgage;
        }

        public Object getParams() {
            return params;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * May return null or any object, since nothing converts it to text.
         */
        public Object getRejectionReason() {
            return rejectionReason;
        }

        public Object getRemark() {
            return remark;
        }

        public String getSealingEquipment() {
            return sealingEquipment;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public String getShipInspectionCertificate() {
            return shipInspectionCertificate;
        }

        public String getShipInspectionCertificate2() {
            return shipInspectionCertificate2;
        }

        public String getShipName() {
            return shipName;
        }

        public Object getShipOperationLicense() {
            return shipOperationLicense;
        }

        public int getShipType() {
            return shipType;
        }

        public String getSid() {
            return sid;
        }

        public Object getSign() {
            return sign;
        }

        public int getState() {
            return state;
        }

        public double getTonnage() {
            return tonnage;
        }

        public String getUid() {
            return uid;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Returns the stored Object as is, so a caller expecting a list has to test it with
         * instanceof before casting.
         */
        public Object getVerifyLogList() {
            return verifyLogList;
        }

        public void setAirworthinessCertificate(Object airworthinessCertificate) {
            this.airworthinessCertificate = airworthinessCertificate;
        }

        public void setAisCertificate(Object aisCertificate) {
            this.aisCertificate = aisCertificate;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setApproveTime(String approveTime) {
            this.approveTime = approveTime;
        }

        public void setApproveUser(String approveUser) {
            this.approveUser = approveUser;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDataScope(Object dataScope) {
            this.dataScope = dataScope;
        }

        /**
         * Accepts any int, including negatives, with no range check.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setIdentificationNumber(String identificationNumber) {
            this.identificationNumber = identificationNumber;
        }

        public void setLoadDraught(double loadDraught) {
            this.loadDraught = loadDraught;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public void setOperationCertificateHome(String operationCertificateHome) {
            this.operationCertificateHome = operationCertificateHome;
        }

        public void setOperationCertificateSub(String operationCertificateSub) {
            this.operationCertificateSub = operationCertificateSub;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setOwnerState(int ownerState) {
            this.ownerState = ownerState;
        }

        public void setOwnershipCertificateCover(String ownershipCertificateCover) {
            this.ownershipCertificateCover = ownershipCertificateCover;
        }

        public void setOwnershipCertificateItem(String ownershipCertificateItem) {
            this.ownershipCertificateItem = ownershipCertificateItem;
        }

        public void setOwnershipCertificateMortgage(String ownershipCertificateMortgage) {
            this.ownershipCertificateMortgage = ownershipCertificateMortgage;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRejectionReason(Object rejectionReason) {
            this.rejectionReason = rejectionReason;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSealingEquipment(String sealingEquipment) {
            this.sealingEquipment = sealingEquipment;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setShipInspectionCertificate(String shipInspectionCertificate) {
            this.shipInspectionCertificate = shipInspectionCertificate;
        }

        /**
         * Writes only the second inspection certificate field.
         */
        public void setShipInspectionCertificate2(String shipInspectionCertificate2) {
            this.shipInspectionCertificate2 = shipInspectionCertificate2;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public void setShipOperationLicense(Object shipOperationLicense) {
            this.shipOperationLicense = shipOperationLicense;
        }

        public void setShipType(int shipType) {
            this.shipType = shipType;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setSign(Object sign) {
            this.sign = sign;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Accepts any double, including NaN or negative values, with no validation.
         */
        public void setTonnage(double tonnage) {
            this.tonnage = tonnage;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Any object can be stored here, since the parameter is Object.
         */
        public void setVerifyLogList(Object verifyLogList) {
            this.verifyLogList = verifyLogList;
        }
    }
}
