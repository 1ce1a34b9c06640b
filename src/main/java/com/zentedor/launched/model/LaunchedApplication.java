/*
 * Data holder for one row of the LaunchedApplication table, with a getter and setter for each
 * column.
 */
package com.zentedor.launched.model;

public class LaunchedApplication {
    int id;
    String name;
    String logoPath;
    String url;
    /**
     * Kept as an int because ApplicationDatabase reads the ispublished column with getInt.
     */
    int isPublished;
    String description;
    /**
     * Raw logo bytes from the logoimage BLOB column. The getter and setter pass the same array
     * reference, so callers share it.
     */
    byte[] logoImage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsPublished() {
        return isPublished;
    }

    public void setIsPublished(int isPublished) {
        this.isPublished = isPublished;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public byte[] getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(byte[] logoImage) {
        this.logoImage = logoImage;
    }
}
