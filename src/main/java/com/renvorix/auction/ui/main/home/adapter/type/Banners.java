package com.renvorix.auction.ui.main.home.adapter.type;

import java.util.List;

/**
 * The home banner row: the banners as the screen shows them, built from BannersEnty items.
 */
public class Banners {

    private List<Item> banners;

    public List<Item> getBanners() {
        return banners;
    }

    public void setBanners(List<Item> banners) {
        this.banners = banners;
    }

    /**
     * url is the image; type is the click action (0 none, 1 auction list, 4 product, 5 web
     * page), params its arguments and targetUrl the page type 5 opens.
     */
    public static class Item {
        private String url;
        private int type;
        private List<Integer> params;
        private String targetUrl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<Integer> getParams() {
            return params;
        }

        public void setParams(List<Integer> params) {
            this.params = params;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }
    }
}
