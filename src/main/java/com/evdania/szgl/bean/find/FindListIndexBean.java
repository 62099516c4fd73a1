/*
 * Wraps a page of feed results: two FindContentBean lists, data and list, and a pagination bean
 * that gives the total page count. Both lists start empty, so their getters return non-null until
 * a setter stores null; pagination starts null.
 */
package com.evdania.szgl.bean.find;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FindListIndexBean implements Serializable {
    private List<FindContentBean> data = new ArrayList<>();
    private List<FindContentBean> list = new ArrayList<>();
    private paginationBean pagination;

    public List<FindContentBean> getData() {
        return data;
    }

    public List<FindContentBean> getList() {
        return list;
    }

    public paginationBean getPagination() {
        return pagination;
    }

    public void setData(List<FindContentBean> data) {
        this.data = data;
    }

    public void setList(List<FindContentBean> list) {
        this.list = list;
    }

    public void setPagination(paginationBean pagination) {
        this.pagination = pagination;
    }

    /**
     * Pagination holder also used by FindPostInfoCommentListBean; total_pages is an int, so it
     * reads 0 when unset.
     */
    public static class paginationBean implements Serializable {
        private int total_pages;

        public int getTotal_pages() {
            return total_pages;
        }

        public void setTotal_pages(int total_pages) {
            this.total_pages = total_pages;
        }
    }
}
