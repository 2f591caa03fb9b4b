/*
 * Holds a type string and a list of error items, and both start as null. setItems keeps the
 * caller's list object itself, so later changes to that list show through getItems.
 */
package com.torvilor.commonbillingsdk.model;

import java.util.List;

public class Billing_ValidationError {

    private String _type;
    private List<Billing_ValidationErrorItem> items;
    public List<Billing_ValidationErrorItem> getItems() {
        return items;
    }
    public void setItems(List<Billing_ValidationErrorItem> items) {
        this.items = items;
    }
    public String get_type() {
        return _type;
    }
    public void set_type(String _type) {
        this._type = _type;
    }

}
