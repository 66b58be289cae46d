package com.mivorio.app.pojo;

/**
 * The logged-in user, as /intranet/rest/core/login answers it.
 */
public class GetUserInfoResponse {
    private int id;

    public int getId() {
        return id;
    }
}
