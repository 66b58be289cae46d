package com.mivorio.app.pojo;

import java.sql.Timestamp;

/**
 * An intranet server that the user saved.
 */
public class Server {
    private final long id;
    private final String url;
    private final Timestamp createdAt;
    private final String image;
    private final boolean usingActiveDirectory;

    public Server(long id, String url, Timestamp createdAt, String image, boolean usingActiveDirectory) {
        this.id = id;
        this.url = url;
        this.createdAt = createdAt;
        this.image = image;
        this.usingActiveDirectory = usingActiveDirectory;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public Timestamp getCreatedAt() {
        return createdAt;
    }

    public String getImage() {
        return image;
    }

    public boolean isUsingActiveDirectory() {
        return usingActiveDirectory;
    }

    /**
     * The url with https:// in front when it has no scheme, and without a trailing "/".
     */
    public String getAdjustedUrl() {
        String adjusted = url.contains("://") ? url : "https://" + url;
        return adjusted.endsWith("/") ? adjusted.substring(0, adjusted.length() - 1) : adjusted;
    }
}
