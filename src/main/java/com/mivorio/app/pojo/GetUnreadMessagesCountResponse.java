package com.mivorio.app.pojo;

/**
 * A user's unread message count, as im_ajax_handler.php answers it.
 */
public class GetUnreadMessagesCountResponse {
    private int unread;

    public int getUnread() {
        return unread;
    }
}
