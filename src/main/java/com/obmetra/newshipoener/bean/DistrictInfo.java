/*
 * Holds one node of a two-level district tree. The outer class carries a node's own values plus a
 * list of ChildrenBean entries, and each ChildrenBean repeats the same names but mostly as Object,
 * with an untyped children list of its own. Every member is a plain field with a getter that
 * returns the stored value and a setter that replaces it, so nothing is computed, copied or
 * checked. Lists and objects pass by reference in both directions, no call order is needed, and a
 * field never set stays null for references and 0 for ints.
 */
package com.obmetra.newshipoener.bean;

import java.util.List;

public class DistrictInfo {
    /**
     * The Object-typed fields (ancestors, createBy, dataScope and the rest) accept any value
     * unchanged, whether a String, a number or a nested structure, so a reader must check the
     * runtime type before casting.
     */
    private Object ancestors;
    private Object createBy;
    private String createTime;
    private Object dataScope;
    /**
     * distriId, level, parentId and pid are primitive ints, so an absent value reads back as 0 and
     * cannot be told apart from a real 0.
     */
    private int distriId;
    private String distriName;
    private int level;
    private Object orderNum;
    private Object params;
    private int parentId;
    private Object parentName;
    private int pid;
    private Object priority;
    private Object remark;
    private Object searchValue;
    private Object updateBy;
    private String updateTime;
    /**
     * Only this list is typed to ChildrenBean; the level below ChildrenBean is held as List<?>, so
     * code walking deeper must cast the entries it finds there.
     */
    private List<ChildrenBean> children;

    public Object getAncestors() {
        return ancestors;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this node; it returns null if setChildren was never called.
     */
    public List<ChildrenBean> getChildren() {
        return children;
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

    public int getDistriId() {
        return distriId;
    }

    public String getDistriName() {
        return distriName;
    }

    public int getLevel() {
        return level;
    }

    public Object getOrderNum() {
        return orderNum;
    }

    public Object getParams() {
        return params;
    }

    public int getParentId() {
        return parentId;
    }

    public Object getParentName() {
        return parentName;
    }

    public int getPid() {
        return pid;
    }

    public Object getPriority() {
        return priority;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getSearchValue() {
        return searchValue;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAncestors(Object ancestors) {
        this.ancestors = ancestors;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getChildren.
     */
    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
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

    public void setDistriId(int distriId) {
        this.distriId = distriId;
    }

    public void setDistriName(String distriName) {
        this.distriName = distriName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOrderNum(Object orderNum) {
        this.orderNum = orderNum;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setParentName(Object parentName) {
        this.parentName = parentName;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPriority(Object priority) {
        this.priority = priority;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSearchValue(Object searchValue) {
        this.searchValue = searchValue;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Nested node type. Unlike the outer class, level, parentId, pid, createTime and updateTime
     * are Object here, so a value may come back as an Integer, another Number or a String
     * depending on what was set; only distriId stays a primitive int that reads 0 when unset.
     */
    public static class ChildrenBean {
        private Object ancestors;
        private Object createBy;
        private Object createTime;
        private Object dataScope;
        private int distriId;
        private String distriName;
        private Object level;
        private Object orderNum;
        private Object params;
        private Object parentId;
        private Object parentName;
        private Object pid;
        private Object priority;
        private Object remark;
        private Object searchValue;
        private Object updateBy;
        private Object updateTime;
        /**
         * The element type is unknown, so entries can be read only as Object, and setChildren
         * accepts a list of any element type.
         */
        private List<?> children;

        public Object getAncestors() {
            return ancestors;
        }

        public List<?> getChildren() {
            return children;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getDataScope() {
            return dataScope;
        }

        public int getDistriId() {
            return distriId;
        }

        public String getDistriName() {
            return distriName;
        }

        /**
         * Returns whatever was stored, possibly null; for example a value set as Integer 2 comes
         * back as Object and needs a cast, whereas the outer getLevel returns a plain int.
         */
        public Object getLevel() {
            return level;
        }

        public Object getOrderNum() {
            return orderNum;
        }

        public Object getParams() {
            return params;
        }

        /**
         * Follows the same rule as getLevel: this returns null when unset, whereas the outer
         * getParentId yields 0.
         */
        public Object getParentId() {
            return parentId;
        }

        public Object getParentName() {
            return parentName;
        }

        public Object getPid() {
            return pid;
        }

        public Object getPriority() {
            return priority;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setAncestors(Object ancestors) {
            this.ancestors = ancestors;
        }

        /**
         * Stores the reference given without copying it.
         */
        public void setChildren(List<?> children) {
            this.children = children;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setDataScope(Object dataScope) {
            this.dataScope = dataScope;
        }

        public void setDistriId(int distriId) {
            this.distriId = distriId;
        }

        public void setDistriName(String distriName) {
            this.distriName = distriName;
        }

        public void setLevel(Object level) {
            this.level = level;
        }

        public void setOrderNum(Object orderNum) {
            this.orderNum = orderNum;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        public void setParentName(Object parentName) {
            this.parentName = parentName;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        public void setPriority(Object priority) {
            this.priority = priority;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }
    }
}
