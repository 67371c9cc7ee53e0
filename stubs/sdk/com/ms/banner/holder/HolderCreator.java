/*
 * Stand-in for the com.ms.banner carousel (not served by the registries here): makes a holder for
 * each page.
 */
package com.ms.banner.holder;

public interface HolderCreator<VH extends BannerViewHolder> {

    VH createViewHolder();
}
