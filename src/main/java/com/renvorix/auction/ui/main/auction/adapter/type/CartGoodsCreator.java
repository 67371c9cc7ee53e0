/*
 * Parcelable.Creator behind CartGoods.CREATOR: createFromParcel hands the parcel to the CartGoods
 * reading constructor, and newArray allocates a null-filled array of the requested size.
 */
package com.renvorix.auction.ui.main.auction.adapter.type;

import android.os.Parcel;
import android.os.Parcelable;

final class CartGoodsCreator implements Parcelable.Creator<CartGoods> {
    @Override
    public CartGoods createFromParcel(Parcel in) {
        return new CartGoods(in);
    }

    @Override
    public CartGoods[] newArray(int size) {
        return new CartGoods[size];
    }
}
