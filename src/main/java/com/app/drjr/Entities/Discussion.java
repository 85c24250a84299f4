package com.app.drjr.Entities;

/**
 * Holds one comment posted on an event. Every field stays null until its setter runs. The user
 * image is stored but nothing reads it back yet, so it has no getter.
 */
public class Discussion {
    String comment, commenttitle, userimage;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommenttitle() {
        return commenttitle;
    }

    public void setCommenttitle(String commenttitle) {
        this.commenttitle = commenttitle;
    }

    public void setUserimage(String userimage) {
        this.userimage = userimage;
    }
}
