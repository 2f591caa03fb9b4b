/*
 * Carries a validation error as a type string plus a list of error items, through plain getters
 * and setters that store values unchanged.
 */
package netgear.support.com.support_sdk.beans;

import java.util.List;

public class Sp_ValidationError {

    private String _type;
    private List<Sp_ValidationErrorItem> items;

    public List<Sp_ValidationErrorItem> getItems() {
        return items;
    }

    public void setItems(List<Sp_ValidationErrorItem> items) {
        this.items = items;
    }

    public String get_type() {
        return _type;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

}
