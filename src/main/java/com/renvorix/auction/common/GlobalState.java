/*
 * Declares an empty public class with no members of any kind.
 */
package com.renvorix.auction.common;

public class GlobalState {
}
