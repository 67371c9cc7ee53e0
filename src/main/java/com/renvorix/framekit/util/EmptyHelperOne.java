/*
 * Declares an empty package-private class with no members.
 */
package com.renvorix.framekit.util;

class EmptyHelperOne {
}
