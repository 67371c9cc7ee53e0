/*
 * Holds the configuration name and description pairs for one cart item, keyed by mCartId, with an
 * expanded flag that starts true. The list therefore shows open until setExpanded(false) is
 * called.
 */
package com.renvorix.auction.ui.main.auction.adapter.type;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class GoodsConfiguration {
    //父拍卖常品 ID
    private long mCartId;
    //拍卖常品 ID 对应的配置信息
    private List<ConfigurationCell> mConfigurationCells;
    //是否展开，默认展开
    private boolean mIsExpanded = true;

    public long getCartId() {
        return mCartId;
    }

    /**
     * Returns the stored list itself, which stays null until setConfigurationCells is called.
     */
    public List<ConfigurationCell> getConfigurationCells() {
        return mConfigurationCells;
    }

    public boolean isExpanded() {
        return mIsExpanded;
    }

    public void setCartId(long cartId) {
        mCartId = cartId;
    }

    public void setConfigurationCells(List<ConfigurationCell> configurationCells) {
        mConfigurationCells = configurationCells;
    }

    public void setExpanded(boolean expanded) {
        mIsExpanded = expanded;
    }



    /**
     * Static nested type, so a cell can be built on its own without a GoodsConfiguration instance;
     * each cell holds a name and its description.
     */
    @Keep
    public static class ConfigurationCell {
        //配置项名称
        private String mConfigration;
        //配置项描述
        private String mConfigrationDes;

        public String getConfigration() {
            return mConfigration;
        }

        public String getConfigrationDes() {
            return mConfigrationDes;
        }

        public void setConfigration(String configration) {
            mConfigration = configration;
        }

        public void setConfigrationDes(String configrationDes) {
            mConfigrationDes = configrationDes;
        }
    }
}
