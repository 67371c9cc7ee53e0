/*
 * Models a banner list: each Item holds an image string, an int jump value, a list of integer
 * params and a url. The outer class only stores and returns the list it is given.
 */
package com.renvorix.auction.ui.main.home.adapter.type;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class BannersEnty {

    @Keep
    public static class Item {
        private String img;
        private int jump;
        private List<Integer> params;
        private String url;

        public String getImg() {
            return img;
        }

        public int getJump() {
            return jump;
        }

        public List<Integer> getParams() {
            return params;
        }

        public String getUrl() {
            return url;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setJump(int jump) {
            this.jump = jump;
        }

        public void setParams(List<Integer> params) {
            this.params = params;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The field is named data but its accessors are getBanners and setBanners, so field-based
     * mapping sees data while accessor-based mapping sees banners.
     */
    private List<Item> data;

    public List<Item> getBanners() {
        return data;
    }

    public void setBanners(List<Item> data) {
        this.data = data;
    }
}
