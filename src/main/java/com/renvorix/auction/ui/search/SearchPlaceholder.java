/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.renvorix.auction.ui.search;

class SearchPlaceholder {
}
