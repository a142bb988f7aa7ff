/*
 * Holds one message between a sender and a receiver, with its text and its send and read times,
 * plus a second group of back fields: backId, backUser, backTime and backReadTime.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

/**
 * 消息实体
 */
public class SendMessage extends BaseModel {

    /**
     * All four ids are int primitives, so an unset sender, receiver or back id reads as 0.
     */
    private int id, senderId, receiverId, backId;
    /**
     * These five strings start empty, so a fresh message returns empty text rather than null from
     * getSender, getReceiver, getMsg and the time getters.
     */
    private String sendTime = "", sender = "", receiver = "", msg = "", readTime = "";

    /**
     * backUser and backTime have no initializer and start null, while backReadTime starts empty,
     * so the back fields do not share one unset value.
     */
    private String backUser;
    private String backTime;
    private String backReadTime = "";

    public int getBackId() {
        return backId;
    }

    public String getBackReadTime() {
        return backReadTime;
    }

    public String getBackTime() {
        return backTime;
    }

    public String getBackUser() {
        return backUser;
    }

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getReceiver() {
        return receiver;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSender() {
        return sender;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setBackId(int backId) {
        this.backId = backId;
    }

    public void setBackReadTime(String backReadTime) {
        this.backReadTime = backReadTime;
    }

    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }

    public void setBackUser(String backUser) {
        this.backUser = backUser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }


}
