/*
 * Holds one page of complaint entries together with their paging counters. Each entry exposes its
 * content, type, creation time and id as Strings that read "" when unset.
 */
package com.obmetra.newshipoener.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.newshipoener.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ComplaintBean extends BaseBean {
    private int pageCount;
    private int pageNum;
    private int total;
    private List<ComplaintInfo> rows;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * When rows is null, each call returns a new empty ArrayList that is never stored, so items
     * added to it are lost; call setRows to keep a list.
     */
    public List<ComplaintInfo> getRows() {
        return rows==null?new ArrayList<>():rows;
    }

    public void setRows(List<ComplaintInfo> rows) {
        this.rows = rows;
    }

    /**
     * getItemType comes from the MultiItemEntity interface of BaseRecyclerViewAdapterHelper, which
     * a multi-type adapter calls to choose a layout for each item.
     */
    public static class ComplaintInfo implements MultiItemEntity {

        private String ccContent;
        private String ccType;
        private String createTime;
        private String id;

        public String getCcContent() {

            return ccContent==null?"":ccContent;
        }

        public void setCcContent(String ccContent) {
            this.ccContent = ccContent;
        }

        public String getCcType() {
            return ccType==null?"":ccType;
        }

        public void setCcType(String ccType) {
            this.ccType = ccType;
        }

        public String getCreateTime() {
            return createTime==null?"":createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id==null?"":id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Always returns 0, so every complaint entry maps to the same single item type.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
