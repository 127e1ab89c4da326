/*
 * Holds the details of one cargo listing: route, goods, tonnage, prices and fees, ship, status
 * codes, and a nested CargoOwnerBean with contact data. Most quantity and money values are kept as
 * Strings, so any arithmetic needs parsing by the caller. Null handling is mixed: some getters
 * replace null with "" and others return null, so a caller must check which kind a field uses.
 */
package com.obmetra.newshipoener.bean;

public class BazzarDetailNewBean {

    /**
     * id is a primitive int here, unlike bcShipId, which is a String, so an unset id reads as 0.
     */
    private int id;
    private String cabinType;
    private String code;
    /**
     * Holds a nested object reference, and getCargoOwner returns null if none was set. Reading the
     * owner's fields therefore needs a null check on the owner first.
     */
    private CargoOwnerBean cargoOwner;
    private String demurrage;
    private String deposit;
    private String destinationPlace;
    private int direction;
    private String expectTonnage;
    /**
     * freightPrice, demurrage, deposit, sailingFee, expectTonnage and the other quantity values
     * are Strings whose null-safe getters return "". Parsing "" with Double.parseDouble or
     * Integer.parseInt throws NumberFormatException, so any parsing must handle the empty case.
     */
    private String freightPrice;
    private String goodsQuantityCount;
    private String goodsType;
    private String goodsWeight;
    private String loadDate;
    private int monitorState;
    private String originPlace;
    private String palletsName;
    private String preQuantity;
    private String sailingFee;
    private String shipName;
    /**
     * state, direction and monitorState are ints that read 0 until set, so a 0 cannot be told
     * apart from an absent value.
     */
    private int state;
    private String tonnage;
    private String bcState;
    private String bcShipId;
    //钱包状态属性
    private int platformPayState;

    public int getPlatformPayState() {
        return platformPayState;
    }

    public void setPlatformPayState(int platformPayState) {
        this.platformPayState = platformPayState;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns null when unset. So do the getters for destinationPlace, goodsType, goodsWeight,
     * loadDate, originPlace, palletsName and tonnage, while the other String getters in this class
     * return "".
     */
    public String getCabinType() {
        return cabinType;
    }

    public void setCabinType(String cabinType) {
        this.cabinType = cabinType;
    }

    public String getCode() {
        return code==null?"":code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public CargoOwnerBean getCargoOwner() {
        return cargoOwner;
    }

    public void setCargoOwner(CargoOwnerBean cargoOwner) {
        this.cargoOwner = cargoOwner;
    }

    public String getDemurrage() {
        return demurrage==null?"":demurrage;
    }

    public void setDemurrage(String demurrage) {
        this.demurrage = demurrage;
    }

    public String getDeposit() {
        return deposit==null?"":deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getDestinationPlace() {
        return destinationPlace;
    }

    public void setDestinationPlace(String destinationPlace) {
        this.destinationPlace = destinationPlace;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getExpectTonnage() {
        return expectTonnage==null?"":expectTonnage;
    }

    public void setExpectTonnage(String expectTonnage) {
        this.expectTonnage = expectTonnage;
    }

    public String getFreightPrice() {
        return freightPrice==null?"":freightPrice;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public String getGoodsQuantityCount() {
        return goodsQuantityCount==null?"":goodsQuantityCount;
    }

    public void setGoodsQuantityCount(String goodsQuantityCount) {
        this.goodsQuantityCount = goodsQuantityCount;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    public int getMonitorState() {
        return monitorState;
    }

    public void setMonitorState(int monitorState) {
        this.monitorState = monitorState;
    }

    public String getOriginPlace() {
        return originPlace;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }

    public String getPalletsName() {
        return palletsName;
    }

    public void setPalletsName(String palletsName) {
        this.palletsName = palletsName;
    }

    public String getPreQuantity() {
        return preQuantity==null?"":preQuantity;
    }

    public void setPreQuantity(String preQuantity) {
        this.preQuantity = preQuantity;
    }

    public String getSailingFee() {
        return sailingFee==null?"":sailingFee;
    }

    public void setSailingFee(String sailingFee) {
        this.sailingFee = sailingFee;
    }

    /**
     * Null is replaced by "", so a missing ship name shows as empty text rather than the word
     * "null" when concatenated.
     */
    public String getShipName() {

        return shipName==null?"":shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTonnage() {
        return tonnage;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    /**
     * bcState is stored as a String while state is an int, so the two status values read
     * differently when unset: "" here, 0 there.
     */
    public String getBcState() {
        return bcState==null?"":bcState;
    }

    public void setBcState(String bcState) {
        this.bcState = bcState;
    }

    public String getBcShipId() {
        return bcShipId==null?"":bcShipId;
    }

    public void setBcShipId(String bcShipId) {
        this.bcShipId = bcShipId;
    }

    /**
     * A static nested holder for the cargo owner's contact data, which can be created without an
     * enclosing BazzarDetailNewBean instance. Only getPhone2 replaces null with "", so phone2 may
     * be left unset safely. avatar, comp, contact and phone all return null when unset.
     */
    public static class CargoOwnerBean {

        private String avatar;
        private String comp;
        private String contact;
        private String phone;
        private String phone2;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getComp() {
            return comp;
        }

        public void setComp(String comp) {
            this.comp = comp;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone2() {
            return phone2==null?"":phone2;
        }

        public void setPhone2(String phone2) {
            this.phone2 = phone2;
        }
    }
}
