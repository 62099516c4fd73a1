/*
 * Models a tree of shop entries plus two small request and result holders. The outer object holds
 * id, name, shop_title, sort, zhongtai_title and a list of ShopApplicationBean. Each
 * ShopApplicationBean holds a websites list of ShopApplicationChildrenBean, and each of those can
 * hold further children of the same type, so the tree has no fixed depth. FolderEditResultBean
 * wraps a folder_id, and DragWebsitesIdsParams pairs a group_id with DragSitesBeam id/sort pairs,
 * both printable through toString.
 */
package com.evdania.szgl.bean.staging;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only this class, ShopApplicationBean and ShopApplicationChildrenBean implement Serializable.
 * FolderEditResultBean, DragWebsitesIdsParams and DragSitesBeam do not.
 */
public class NewShopPlatformOriginalBean implements Serializable {

    private String id;
    private String name;
    private String shop_title;
    /**
     * sort is a String here, while DragSitesBeam.sort is an int. Comparing these strings orders
     * them as text, so "10" comes before "9" under String.compareTo.
     */
    private String sort;
    private String zhongtai_title;
    /**
     * Starts as an empty ArrayList, so a fresh instance returns a non-null list. The setter can
     * still replace it with null or with a list the caller keeps changing.
     */
    private List<ShopApplicationBean> shop_application_list = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ShopApplicationBean> getShop_application_list() {
        return shop_application_list;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getSort() {
        return sort;
    }

    public String getZhongtai_title() {
        return zhongtai_title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShop_application_list(List<ShopApplicationBean> shop_application_list) {
        this.shop_application_list = shop_application_list;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setZhongtai_title(String zhongtai_title) {
        this.zhongtai_title = zhongtai_title;
    }


    /**
     * The node type is recursive through children, so code that walks the tree must stop at null
     * or empty children at each level. Nothing here limits depth or detects a node that appears in
     * its own subtree.
     */
    public static class ShopApplicationChildrenBean implements Serializable {

        private String app_url;
        private String h5_url;
        private String icon;
        private String id;
        /**
         * parent_id is a plain string. It is not checked against the node that actually holds this
         * one in a children list.
         */
        private String parent_id;
        private String type;
        private String url;
        private String user_website_category_id;
        private String website_id;
        private String website_name;
        private String website_type;
        private List<ShopApplicationChildrenBean> children;

        public String getApp_url() {
            return app_url;
        }

        public List<ShopApplicationChildrenBean> getChildren() {
            return children;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getUser_website_category_id() {
            return user_website_category_id;
        }

        public String getWebsite_id() {
            return website_id;
        }

        public String getWebsite_name() {
            return website_name;
        }

        public String getWebsite_type() {
            return website_type;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }

        public void setChildren(List<ShopApplicationChildrenBean> children) {
            this.children = children;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUser_website_category_id(String user_website_category_id) {
            this.user_website_category_id = user_website_category_id;
        }

        public void setWebsite_id(String website_id) {
            this.website_id = website_id;
        }

        public void setWebsite_name(String website_name) {
            this.website_name = website_name;
        }

        public void setWebsite_type(String website_type) {
            this.website_type = website_type;
        }
    }

    /**
     * Unlike the outer shop_application_list, websites is not initialised, so getWebsites returns
     * null until set.
     */
    public static class ShopApplicationBean implements Serializable {

        private String headimgurl;
        private String icon;
        private String id;
        private String name;
        private String sort;
        private List<ShopApplicationChildrenBean> websites;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSort() {
            return sort;
        }

        public List<ShopApplicationChildrenBean> getWebsites() {
            return websites;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setWebsites(List<ShopApplicationChildrenBean> websites) {
            this.websites = websites;
        }

    }


    /**
     * Holds a single folder_id string, null until set.
     */
    public static class FolderEditResultBean {

        private String folder_id;

        public String getFolder_id() {
            return folder_id;
        }

        public void setFolder_id(String folder_id) {
            this.folder_id = folder_id;
        }

    }

    /**
     * Carries a group_id and the list of DragSitesBeam entries, each an id with an int sort.
     */
    public static class DragWebsitesIdsParams {

        private String group_id;
        private List<DragSitesBeam> sites;

        public String getGroup_id() {
            return group_id;
        }

        public List<DragSitesBeam> getSites() {
            return sites;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setSites(List<DragSitesBeam> sites) {
            this.sites = sites;
        }

        /**
         * Builds the text by concatenation, and sites is printed through List.toString, which
         * calls each DragSitesBeam.toString. For group_id "g1" and one site ("a", 2) the result is
         * DragWebsitesIdsParams{group_id='g1', sites=[DragSitesBeam{id='a', sort=2}]}. A null
         * group_id or list prints as null.
         */
        @Override
        public String toString() {
            return "DragWebsitesIdsParams{" +
                    "group_id='" + group_id + '\'' +
                    ", sites=" + sites +
                    '}';
        }
    }

    public static class DragSitesBeam {

        private String id;
        private int sort;

        /**
         * Stores id and sort as given, with no check for a null id or a negative sort.
         */
        public DragSitesBeam(String id, int sort) {
            this.id = id;
            this.sort = sort;
        }

        public String getId() {
            return id;
        }

        public int getSort() {
            return sort;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }


        @Override
        public String toString() {
            return "DragSitesBeam{" +
                    "id='" + id + '\'' +
                    ", sort=" + sort +
                    '}';
        }

        /**
         * Declaring the two-argument constructor removes Java's default constructor. This explicit
         * no-argument one keeps instances creatable without arguments, leaving id null and sort 0.
         */
        public DragSitesBeam() {
        }
    }


}
