/*
 * Gson-mapped set of four int values under the keys "lock", "locate", "wipe" and "alert", each
 * kept in a field of the same name with a plain getter and setter.
 */
package com.torvilor.netgearup.core.model.vo.anti_theft;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemoteCommands implements Serializable {

    /**
     * Arguments are positional in the order lock, locate, wipe, alert; all four are ints, so
     * swapped arguments still compile and land in the wrong fields.
     */
    public RemoteCommands(int lock, int locate, int wipe, int alert) {
        this.lock = lock;
        this.locate = locate;
        this.wipe = wipe;
        this.alert = alert;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public int getLocate() {
        return locate;
    }

    public void setLocate(int locate) {
        this.locate = locate;
    }

    public int getWipe() {
        return wipe;
    }

    public void setWipe(int wipe) {
        this.wipe = wipe;
    }

    public int getAlert() {
        return alert;
    }

    public void setAlert(int alert) {
        this.alert = alert;
    }

    @SerializedName("lock")
    private int lock;

    @SerializedName("locate")
    private int locate;

    @SerializedName("wipe")
    private int wipe;

    @SerializedName("alert")
    private int alert;


}
