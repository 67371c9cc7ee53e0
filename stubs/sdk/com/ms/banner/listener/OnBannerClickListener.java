/*
 * Stand-in for the com.ms.banner carousel (not served by the registries here): a tap on a page.
 */
package com.ms.banner.listener;

public interface OnBannerClickListener {

    void onBannerClick(int position);
}
