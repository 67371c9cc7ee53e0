package com.renvorix.auction.event;

/**
 * EventBus signal: a phone number was bound to the account; home checks it and reloads.
 */
public class PhoneBinded {
}
