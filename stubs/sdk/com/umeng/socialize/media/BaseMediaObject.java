/*
 * Stand-in for the Umeng share SDK (not served by the registries here): the title and description
 * every shared medium carries.
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    private String title;
    private String description;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
