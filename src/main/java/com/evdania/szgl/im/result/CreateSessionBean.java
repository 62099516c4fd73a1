package com.evdania.szgl.im.result;

/** chat/create's data: the chat id. */
public class CreateSessionBean {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


}
