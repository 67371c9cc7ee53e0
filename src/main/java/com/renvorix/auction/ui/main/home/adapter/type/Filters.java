/*
 * Models the filter options as three lists: levels, categories and brands. Each entry has an id, a
 * product count, a status and a selection flag. Level and Brands also carry tempChecked, a second
 * flag meant to hold a pending choice. It starts false and never follows cheecked on its own, so
 * code that opens or confirms a choice must copy between the two flags itself. Category has only
 * the one flag.
 */
package com.renvorix.auction.ui.main.home.adapter.type;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Filters {


    /**
     * Declared before the nested types but part of the outer class. Like brandList and
     * categoryList, it is null until its setter runs.
     */
    private List<Level> levelList;

    @Keep
    public static class Level {
        private int id;
        private String level;
        private int productCount;
        private int status;

        /**
         * Defaults to false. The accessor pair is isCheecked and setCheecked, so accessor-based
         * mapping names the property cheecked.
         */
        private boolean cheecked;

        /**
         * The initializer copies cheecked at construction, while cheecked is still false, so
         * tempChecked always starts false. After setCheecked(true), isTempChecked() still returns
         * false until setTempChecked(true) is called.
         */
        private boolean tempChecked = cheecked;


        public boolean isTempChecked() {
            return tempChecked;
        }

        public void setTempChecked(boolean tempChecked) {
            this.tempChecked = tempChecked;
        }

        public boolean isCheecked() {
            return cheecked;
        }

        public void setCheecked(boolean cheecked) {
            this.cheecked = cheecked;
        }

        public int getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public int getProductCount() {
            return productCount;
        }

        public int getStatus() {
            return status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }


    @Keep
    public static class Category {
        private String categoryName;

        /**
         * Category has a single selection flag and no tempChecked, so a pending choice for
         * categories cannot be held here.
         */
        private boolean cheecked;

        /**
         * Times are Strings here, unlike the long times in BidGoods, so comparing them needs
         * parsing first.
         */
        private String createTime;

        private int id;
        private int productCount;
        private String serises;
        private int status;
        private String updateTime;

        public String getCategoryName() {
            return categoryName;
        }

        public boolean isCheecked() {
            return cheecked;
        }

        public void setCheecked(boolean cheecked) {
            this.cheecked = cheecked;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getProductCount() {
            return productCount;
        }

        public String getSerises() {
            return serises;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setSerises(String serises) {
            this.serises = serises;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    @Keep
    public static class Brands {
        private String brandName;
        private String createTime;
        private int id;
        private int productCount;
        private String sort;
        private int status;
        private String updateTime;

        /**
         * The getter is isCheecked but the setter is setChecked. Accessor-based mapping therefore
         * sees a read-only cheecked and a write-only checked.
         */
        private boolean cheecked;

        /**
         * Same construction rule as Level: this captures false once and is not linked to cheecked
         * afterwards.
         */
        private boolean tempChecked = cheecked;


        public boolean isTempChecked() {
            return tempChecked;
        }

        public void setTempChecked(boolean tempChecked) {
            this.tempChecked = tempChecked;
        }

        public boolean isCheecked() {
            return cheecked;
        }

        public void setChecked(boolean cheecked) {
            this.cheecked = cheecked;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getProductCount() {
            return productCount;
        }

        public String getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Each list getter in this class returns the stored reference, not a copy, so toggling a flag
     * on an entry is visible to every holder of that list.
     */
    private List<Brands> brandList;

    private List<Category> categoryList;


    public List<Brands> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<Brands> brandList) {
        this.brandList = brandList;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public List<Level> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<Level> levelList) {
        this.levelList = levelList;
    }
}
