/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.renvorix.auction.common;

public class AppConfig {
}
