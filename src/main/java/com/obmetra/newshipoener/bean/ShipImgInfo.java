/*
 * Holds one image entry with four string fields and an int type. Every string getter turns null
 * into "", so these getters never return null, while type reads 0 until set.
 */
package com.obmetra.newshipoener.bean;

public class ShipImgInfo {
    private String bizShipId;
    private String flowId;
    private String id;
    private String imgUrl;
    private int type;

    public String getBizShipId() {
        return bizShipId == null ? "" : bizShipId;
    }

    public String getFlowId() {
        return flowId == null ? "" : flowId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImgUrl() {
        // An unset URL comes back as "", so emptiness rather than null marks a missing URL.
        return imgUrl == null ? "" : imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setBizShipId(String bizShipId) {
        this.bizShipId = bizShipId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
