/*
 * Declares an empty public class that has no fields or methods.
 */
package com.renvorix.auction.common;

public class CacheKeys {
}
