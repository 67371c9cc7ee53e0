/*
 * Rebuilds CartSeckillGoods objects through their Parcel constructor and allocates empty arrays of
 * them, serving as the class's CREATOR.
 */
package com.renvorix.auction.ui.main.seckill.adapter.type;

import android.os.Parcel;
import android.os.Parcelable;

final class CartSeckillGoodsCreator implements Parcelable.Creator<CartSeckillGoods> {
    @Override
    public CartSeckillGoods createFromParcel(Parcel source) {
        return new CartSeckillGoods(source);
    }

    @Override
    public CartSeckillGoods[] newArray(int size) {
        return new CartSeckillGoods[size];
    }
}
