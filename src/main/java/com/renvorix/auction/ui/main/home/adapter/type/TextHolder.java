/*
 * Holds one String, null until setText is called, and returned unchanged by getText.
 */
package com.renvorix.auction.ui.main.home.adapter.type;

public class TextHolder {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
