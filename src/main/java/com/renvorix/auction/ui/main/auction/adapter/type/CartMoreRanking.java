/*
 * Ranking block for one cart item that shows its bid records either collapsed to the first five or
 * fully expanded, as chosen by mIsExpanded, which starts false.
 */
package com.renvorix.auction.ui.main.auction.adapter.type;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CartMoreRanking {
    private static final int DEFAULT_COUNT = 5;
    //父拍卖常品 ID
    private long mId;
    //拍卖常品排名
    private CartRanking mCartRanking;
    //拍卖常品排名记录
    private List<CartRankingCell> mCartRankingCells;
    //是否展开
    private boolean mIsExpanded = false;

    public CartRanking getCartRanking() {
        return mCartRanking;
    }

    public List<CartRankingCell> getCartRankingCells() {
        // When collapsed with five or more cells, returns a view of the first five: with eight
        // cells this gives cells 0 to 4, and all eight once expanded. The list must be set before
        // this call, because it is used without a null check.
        if (mIsExpanded || mCartRankingCells.size() < DEFAULT_COUNT) {
            return mCartRankingCells;
        }
        return mCartRankingCells.subList(0, DEFAULT_COUNT);
    }

    public List<CartRankingCell> getExtraCartRankingCells() {
        // Returns null for up to five cells; with eight cells it returns a view of cells 5 to 7.
        if (mCartRankingCells.size() <= DEFAULT_COUNT) {
            return null;
        }
        return mCartRankingCells.subList(DEFAULT_COUNT, mCartRankingCells.size());
    }

    public long getId() {
        return mId;
    }

    public boolean isExpanded() {
        return mIsExpanded;
    }

    public boolean isMoreRankingEnable() {
        if (mCartRankingCells == null) {
            return false;
        }
        return mCartRankingCells.size() > DEFAULT_COUNT;
    }

    public boolean isRankingEnable() {
        return mCartRankingCells != null && mCartRankingCells.size() > 0;
    }

    public void setCartRanking(CartRanking cartRanking) {
        mCartRanking = cartRanking;
    }

    public void setCartRankingCells(List<CartRankingCell> cartRankingCells) {
        mCartRankingCells = cartRankingCells;
    }

    public void setExpanded(boolean expanded) {
        mIsExpanded = expanded;
    }

    public void setId(long id) {
        mId = id;
    }
}
