/*
 * Holds one account entry: account number and type, bank and branch names, holder details, company
 * and location, plus two int status fields and a boolean selection flag. Every String getter
 * returns "" in place of null. state and activeState read 0 until set, and isCheck reads false.
 */
package com.obmetra.newshipoener.bean;

public class BankListInfo {

    private int activeState;
    private String id;
    private String accountType;
    private String bankAccount;
    private String bankName;
    private String city;
    private String collectionIdNumber;
    private String collectionPhone;
    private String company;
    private String name;
    private String province;
    //装饰类属性
    //开户人属性
    private String collectionName;
    //开户支行属性
    private String bankBranchName;
    //配置状态属性
    private int state;

    /**
     * Reads the selection flag, which stays false until setCheck is called. It is independent of
     * state and activeState, and no other setter changes it.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * As a primitive, this flag defaults to false on construction, so every new entry starts
     * unselected.
     */
    private boolean isCheck;

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns "" for a null account type, so an unset type compares as the empty string and
     * callers need no null check.
     */
    public String getAccountType() {

        return accountType==null?"":accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getBankAccount() {
        return bankAccount==null?"":bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankName() {
        return bankName==null?"":bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCity() {
        return city==null?"":city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCollectionIdNumber() {
        return collectionIdNumber==null?"":collectionIdNumber;
    }

    public void setCollectionIdNumber(String collectionIdNumber) {
        this.collectionIdNumber = collectionIdNumber;
    }

    public String getCollectionPhone() {
        return collectionPhone==null?"":collectionPhone;
    }

    public void setCollectionPhone(String collectionPhone) {
        this.collectionPhone = collectionPhone;
    }

    public String getCompany() {
        return company==null?"":company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province==null?"":province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCollectionName() {
        return collectionName==null?"":collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public String getBankBranchName() {
        return bankBranchName==null?"":bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    /**
     * state and activeState are separate ints with no link between them. Setting one leaves the
     * other unchanged, and both read 0 until set.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getActiveState() {
        return activeState;
    }

    public void setActiveState(int activeState) {
        this.activeState = activeState;
    }

}
