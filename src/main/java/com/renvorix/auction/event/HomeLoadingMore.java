package com.renvorix.auction.event;

/**
 * EventBus signal: the home list is to reload from its first page.
 */
public class HomeLoadingMore {
}
