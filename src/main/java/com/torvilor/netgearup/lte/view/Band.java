/*
 * Holds one band's display label, its identifier and whether it is marked selected; the identifier
 * accessors use underscore names.
 */
package com.torvilor.netgearup.lte.view;

/**
 * Band POJO class
 */
public class Band {
    public String band;
    public String bandId;
    public boolean selected;

    public String getBand() {
        return band;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getBand_id() {
        return bandId;
    }

    public void setBand_id(String band_id) {
        this.bandId = band_id;
    }
}
