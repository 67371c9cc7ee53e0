package com.renvorix.auction.event;

/**
 * EventBus signal: the list screens reload their lists.
 */
public class ReloadListEvent {
}
