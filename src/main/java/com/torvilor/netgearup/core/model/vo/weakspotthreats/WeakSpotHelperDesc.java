/*
 * Holds four WeakSpotDataHelperType constants for one vulnerability entry: category, subcategory,
 * display header and description. getRelatedData creates these, and callers read them through the
 * getters.
 */
package com.torvilor.netgearup.core.model.vo.weakspotthreats;

public class WeakSpotHelperDesc {
    private WeakSpotDataHelperType type,subType,desc,header;

    /**
     * Arguments come in the order type, subType, header, desc, with header before desc.
     */
    public WeakSpotHelperDesc(WeakSpotDataHelperType type, WeakSpotDataHelperType subType,WeakSpotDataHelperType header, WeakSpotDataHelperType desc) {
        this.type = type;
        this.subType = subType;
        this.desc = desc;
        this.header = header;
    }

    public WeakSpotDataHelperType getSubType() {
        return subType;
    }
    public WeakSpotDataHelperType getHeader() {
        return header;
    }
    public WeakSpotDataHelperType getDesc() {
        return desc;
    }

    public WeakSpotDataHelperType getType() {
        return type;
    }
}
