/*
 * Read-only comment of a truth. No setters exist, so the fields are filled only by whatever parses
 * the answer. The two nested types hold the answered comment's author and the comment's pictures.
 */
package com.master.pai8.truth.ben;

import java.util.List;

/**
 * One comment of a truth. reply_to is the id of the comment answered ("0" for none), and
 * reply_user_info names that comment's author. created_at is in epoch seconds.
 */
public class CommentList {

    private String id;
    private String user_id;
    private String nickname;
    private String photo;
    private String content;
    private String created_at;
    /**
     * Compare it with "0", not with null, to tell a plain comment from a reply.
     */
    private String reply_to;
    private ReplyUserInfoBean reply_user_info;
    /**
     * One entry for each picture attached to the comment, each holding only its img string.
     */
    private List<CommentImagesBean> comment_images;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getReply_to() {
        return reply_to;
    }

    public ReplyUserInfoBean getReply_user_info() {
        return reply_user_info;
    }

    public List<CommentImagesBean> getComment_images() {
        return comment_images;
    }

    /**
     * Of the answered comment's author only the nickname is kept.
     */
    public static class ReplyUserInfoBean {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }

    public static class CommentImagesBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
