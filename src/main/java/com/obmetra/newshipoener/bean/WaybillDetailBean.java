/*
 * Holds a detail record parsed from JSON: two lists of ShipImgInfo items, a list of JinduBean
 * entries that each carry their own StageBean list, a list of PaymentListBean records, and one
 * YundanBean with many scalar fields. The @SerializedName annotations mark these classes as Gson
 * targets, and Gson fills the fields by reflection from JSON keys. Getters handle missing data in
 * two ways. Some turn null into an empty list or empty string, and the rest return null, so
 * callers must know which kind they are using.
 */
package com.obmetra.newshipoener.bean;

import com.google.gson.annotations.SerializedName;
import com.obmetra.newshipoener.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class WaybillDetailBean extends BaseBean {
    /**
     * When the JSON has no key for this field, it stays null; getHuoyunList hides that from
     * callers.
     */
    private List<ShipImgInfo> huoyunList;
    private List<ShipImgInfo> jiaojieList;
    private List<JinduBean> jindu;
    private List<PaymentListBean> paymentList;
    private YundanBean yundan;

    /**
     * Returns a fresh empty ArrayList while the field is null, so a loop over the result runs zero
     * times instead of throwing. That list is not stored, so adding to it leaves the bean
     * unchanged and the next call returns another new empty list; setHuoyunList is the way to
     * attach items.
     */
    public List<ShipImgInfo> getHuoyunList() {
        if (huoyunList == null) {
            return new ArrayList<>();
        } else {
            return huoyunList;
        }
    }

    /**
     * Follows the same null rule as getHuoyunList: null becomes a new, unstored empty list. A list
     * that was set is returned itself, so changes made to it show in the bean.
     */
    public List<ShipImgInfo> getJiaojieList() {
        if (jiaojieList == null) {
            return new ArrayList<>();
        } else {
            return jiaojieList;
        }
    }

    /**
     * Unlike the two image-list getters, this returns the field as it is, so the result is null
     * when the key was absent and callers must check before iterating.
     */
    public List<JinduBean> getJindu() {
        return jindu;
    }

    /**
     * Also passes null through: an absent paymentList key gives null, not an empty list.
     */
    public List<PaymentListBean> getPaymentList() {
        return paymentList;
    }

    /**
     * Returns null when the JSON had no yundan object, so a non-null check is needed before
     * calling any YundanBean getter.
     */
    public YundanBean getYundan() {
        return yundan;
    }

    public void setHuoyunList(List<ShipImgInfo> huoyunList) {
        this.huoyunList = huoyunList;
    }

    public void setJiaojieList(List<ShipImgInfo> jiaojieList) {
        this.jiaojieList = jiaojieList;
    }

    public void setJindu(List<JinduBean> jindu) {
        this.jindu = jindu;
    }

    public void setPaymentList(List<PaymentListBean> paymentList) {
        this.paymentList = paymentList;
    }

    public void setYundan(YundanBean yundan) {
        this.yundan = yundan;
    }

    /**
     * The data is nested two levels deep: each entry has a message, an int state and its own list
     * of StageBean children.
     */
    public static class JinduBean {
        @SerializedName("msg")
        private String msgX;
        /**
         * Because this is a primitive, a missing state key leaves it at 0 rather than null, and
         * that cannot be told apart from an explicit 0.
         */
        private int state;
        /**
         * May be null, and getStage returns it unchanged.
         */
        private List<StageBean> stage;

        public String getMsgX() {
            return msgX;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public List<StageBean> getStage() {
            return stage;
        }

        public void setStage(List<StageBean> stage) {
            this.stage = stage;
        }

        /**
         * Uses the same msg-to-msgX mapping as its parent class. The date is kept as the raw JSON
         * string, with no parsing or format check here.
         */
        public static class StageBean {
            private String date;
            @SerializedName("msg")
            private String msgX;
            private int state;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getMsgX() {
                return msgX;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }

    /**
     * Each record holds int type and state codes, a date string and an amount. The codes are plain
     * ints with no range check in this class.
     */
    public static class PaymentListBean {
        private int type;
        private String date;
        /**
         * Kept as a double, so sums of amounts carry binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double payAmount;
        private int state;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * Uses three null rules. Ten String getters (bid, goodsQuantity, cargoOwner, contactName,
     * contactPhone, originPort, destinationPort, actualQuantity, preQuantity, xgFlag) turn null
     * into "". The other String and Object getters return null. The int and double getters give 0
     * or 0.0 when the key was missing.
     */
    public static class YundanBean {
        private int id;
        private String bid;
        private int state;
        private String shipName;
        private int direction;
        private String waybillNum;
        private String goodsType;
        private double goodsWeight;
        /**
         * When read by Gson, these Object fields take whatever JSON type arrives: a number becomes
         * a Double, a string a String, a nested object a map, and null stays null. Callers must
         * check the runtime type before casting.
         */
        private Object freightPrice;
        private Object sailingFee;
        private Object expectTonnage;
        private Object deposit;
        private Object demurrage;
        private String goodsQuantity;
        /**
         * Also declared as Object, so this time value is not parsed here; its runtime type depends
         * on how the JSON carried it.
         */
        private Object loadingGoodsTime;
        /**
         * Both weights are doubles that default to 0.0 when absent, so a missing loading or settle
         * weight reads the same as a real weight of zero.
         */
        private double loadingGoodsWeight;
        private double settleGoodsWeight;
        private Object settlePrice;
        private String bizName;
        private String cargoOwner;
        private String contactName;
        private String contactPhone;
        private String originPort;
        private String destinationPort;
        private String shipOwnerName;
        private String actualQuantity;
        private String shipOwnerPhone;
        private String sid;
        private String sealingEquipment;
        /**
         * A plain int code with no range check, left at 0 when the key is absent.
         */
        private int shipType;
        private String yundanPic;
        private String ruPic;
        private String chuPic;
        private String locate;
        private String mmsi;
        private String preQuantity;
        private String xgFlag;
        private String originPlace;
        private String destinationPlace;
        private String expectLoadDate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns an empty string instead of null. For example, "No. " + getBid() gives "No. "
         * rather than "No. null", and isEmpty() can be called on the result without a null check.
         */
        public String getBid() {
            if (bid == null) return "";
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getShipName() {
            return shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public String getWaybillNum() {
            return waybillNum;
        }

        public void setWaybillNum(String waybillNum) {
            this.waybillNum = waybillNum;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public double getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(double goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public Object getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(Object freightPrice) {
            this.freightPrice = freightPrice;
        }

        public Object getSailingFee() {
            return sailingFee;
        }

        public void setSailingFee(Object sailingFee) {
            this.sailingFee = sailingFee;
        }

        public Object getExpectTonnage() {
            return expectTonnage;
        }

        public void setExpectTonnage(Object expectTonnage) {
            this.expectTonnage = expectTonnage;
        }

        public Object getDeposit() {
            return deposit;
        }

        public void setDeposit(Object deposit) {
            this.deposit = deposit;
        }

        public Object getDemurrage() {
            return demurrage;
        }

        public void setDemurrage(Object demurrage) {
            this.demurrage = demurrage;
        }

        /**
         * Quantities are strings, not numbers, so any arithmetic requires the caller to parse them
         * first; null comes back as "".
         */
        public String getGoodsQuantity() {
            if (goodsQuantity == null) return "";
            return goodsQuantity;
        }

        public void setGoodsQuantity(String goodsQuantity) {
            this.goodsQuantity = goodsQuantity;
        }

        public Object getLoadingGoodsTime() {
            return loadingGoodsTime;
        }

        public void setLoadingGoodsTime(Object loadingGoodsTime) {
            this.loadingGoodsTime = loadingGoodsTime;
        }

        public double getLoadingGoodsWeight() {
            return loadingGoodsWeight;
        }

        public void setLoadingGoodsWeight(double loadingGoodsWeight) {
            this.loadingGoodsWeight = loadingGoodsWeight;
        }

        public double getSettleGoodsWeight() {
            return settleGoodsWeight;
        }

        public void setSettleGoodsWeight(double settleGoodsWeight) {
            this.settleGoodsWeight = settleGoodsWeight;
        }

        public Object getSettlePrice() {
            return settlePrice;
        }

        public void setSettlePrice(Object settlePrice) {
            this.settlePrice = settlePrice;
        }

        public String getBizName() {
            return bizName;
        }

        public void setBizName(String bizName) {
            this.bizName = bizName;
        }

        /**
         * The owner and the two contact getters below all map null to "", so their results can be
         * joined into display text directly.
         */
        public String getCargoOwner() {
            if (cargoOwner == null) return "";
            return cargoOwner;
        }

        public void setCargoOwner(String cargoOwner) {
            this.cargoOwner = cargoOwner;
        }

        public String getContactName() {
            if (contactName == null) return "";
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            if (contactPhone == null) return "";
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getOriginPort() {
            if (originPort == null) return "";
            return originPort;
        }

        public void setOriginPort(String originPort) {
            this.originPort = originPort;
        }

        public String getDestinationPort() {
            if (destinationPort == null) return "";
            return destinationPort;
        }

        public void setDestinationPort(String destinationPort) {
            this.destinationPort = destinationPort;
        }

        /**
         * Has no null guard, unlike getCargoOwner and the contact getters, so null is returned as
         * it is.
         */
        public String getShipOwnerName() {
            return shipOwnerName;
        }

        public void setShipOwnerName(String shipOwnerName) {
            this.shipOwnerName = shipOwnerName;
        }

        public String getActualQuantity() {
            if (actualQuantity == null) return "";
            return actualQuantity;
        }

        public void setActualQuantity(String actualQuantity) {
            this.actualQuantity = actualQuantity;
        }

        /**
         * Returns null when absent, while getContactPhone returns "" in the same case.
         */
        public String getShipOwnerPhone() {
            return shipOwnerPhone;
        }

        public void setShipOwnerPhone(String shipOwnerPhone) {
            this.shipOwnerPhone = shipOwnerPhone;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getSealingEquipment() {
            return sealingEquipment;
        }

        public void setSealingEquipment(String sealingEquipment) {
            this.sealingEquipment = sealingEquipment;
        }

        public int getShipType() {
            return shipType;
        }

        public void setShipType(int shipType) {
            this.shipType = shipType;
        }

        /**
         * The three picture fields are plain strings with no null guard, and their content is not
         * checked here.
         */
        public String getYundanPic() {
            return yundanPic;
        }

        public void setYundanPic(String yundanPic) {
            this.yundanPic = yundanPic;
        }

        public String getRuPic() {
            return ruPic;
        }

        public void setRuPic(String ruPic) {
            this.ruPic = ruPic;
        }

        public String getChuPic() {
            return chuPic;
        }

        public void setChuPic(String chuPic) {
            this.chuPic = chuPic;
        }

        public String getLocate() {
            return locate;
        }

        public void setLocate(String locate) {
            this.locate = locate;
        }

        public String getMmsi() {
            return mmsi;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        /**
         * Like actualQuantity, preQuantity is a String, so comparing the two means parsing both;
         * both getters map null to "".
         */
        public String getPreQuantity() {
            if (preQuantity == null) return "";
            return preQuantity;
        }

        public void setPreQuantity(String preQuantity) {
            this.preQuantity = preQuantity;
        }

        /**
         * Because null becomes "", getXgFlag().equals(...) does not throw when the value is
         * missing.
         */
        public String getXgFlag() {
            if (xgFlag == null) return "";
            return xgFlag;
        }

        public void setXgFlag(String xgFlag) {
            this.xgFlag = xgFlag;
        }

        public String getOriginPlace() {
            return originPlace;
        }

        public void setOriginPlace(String originPlace) {
            this.originPlace = originPlace;
        }

        /**
         * Unlike originPort and destinationPort, neither place getter guards against null.
         */
        public String getDestinationPlace() {
            return destinationPlace;
        }

        public void setDestinationPlace(String destinationPlace) {
            this.destinationPlace = destinationPlace;
        }

        /**
         * Kept as the raw string; this bean does no date parsing.
         */
        public String getExpectLoadDate() {
            return expectLoadDate;
        }

        public void setExpectLoadDate(String expectLoadDate) {
            this.expectLoadDate = expectLoadDate;
        }
    }
}
