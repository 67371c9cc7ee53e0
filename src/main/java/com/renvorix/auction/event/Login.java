package com.renvorix.auction.event;

/**
 * EventBus signal: the user logged in; the home screen reloads.
 */
public class Login {
}
