/*
 * Holds one user's identity and login data as a mutable bean with no logic beyond null handling.
 * Every String getter returns the empty string in place of null, so callers can use the value
 * directly. lid is a boxed Long and is returned as stored, possibly null, while type is a
 * primitive int that reads 0 until set.
 */
package com.obmetra.newshipoener.bean;

public class AppUser {
    private Long lid;
    private String token;
    private String openId;
    private String phone;
    private String pwd;
    private String photoUrl;
    private String name;
    private String loginName;
    private int type;
    private String uid;
    private String id;

    /**
     * The parameters run in a different order from the field declarations. uid, id and type come
     * last, with type after both strings, so positional calls must follow this signature and not
     * the field list.
     */
    public AppUser(Long lid, String token, String openId, String phone,
            String pwd, String photoUrl, String name, String loginName, String uid,
            String id, int type) {
        this.lid = lid;
        this.token = token;
        this.openId = openId;
        this.phone = phone;
        this.pwd = pwd;
        this.photoUrl = photoUrl;
        this.name = name;
        this.loginName = loginName;
        this.uid = uid;
        this.id = id;
        this.type = type;
    }

    /**
     * Leaves every reference field null and type at 0, though the String getters still return ""
     * for unset fields.
     */
    public AppUser() {
    }

    public String getId() {
        return id==null?"":id;
    }

    /**
     * Unlike the String getters, this can return null, so unboxing the result into a long throws
     * NullPointerException when no lid was set.
     */
    public Long getLid() {
        return this.lid;
    }

    public String getLoginName() {
        return loginName==null?"":loginName;
    }

    public String getName() {
        return name==null?"":name;
    }

    public String getOpenId() {
        return openId==null?"":openId;
    }

    public String getPhone() {
        return phone==null?"":phone;
    }

    public String getPhotoUrl() {
        return photoUrl==null?"":photoUrl;
    }

    public String getPwd() {
        return pwd==null?"":pwd;
    }

    public String getToken() {
        return token==null?"":token;
    }

    public int getType() {
        return this.type;
    }

    public String getUid() {
        return uid==null?"":uid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLid(Long lid) {
        this.lid = lid;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
