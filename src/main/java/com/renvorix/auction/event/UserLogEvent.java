package com.renvorix.auction.event;

/**
 * EventBus signal: the user's session changed; the list screens refresh.
 */
public class UserLogEvent {
}
