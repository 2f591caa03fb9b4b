// Replacement for ksoap2-android's org.ksoap2.serialization.SoapObject (not served by the
// registry): an element of a SOAP request or answer holding its child properties in order.
// toString() gives "name{child=value; ...}", and an empty element reads back as "anyType{}".
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {

    protected String namespace;
    protected String name;
    protected final List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public SoapObject addProperty(String name, Object value) {
        properties.add(new PropertyInfo(null, name, value));
        return this;
    }

    SoapObject addProperty(String namespace, String name, Object value) {
        properties.add(new PropertyInfo(namespace, name, value));
        return this;
    }

    public SoapObject addSoapObject(SoapObject soapObject) {
        properties.add(new PropertyInfo(soapObject.namespace, soapObject.name, soapObject));
        return this;
    }

    public Object getProperty(int index) {
        return properties.get(index).getValue();
    }

    /** @throws RuntimeException if no property has this name */
    public Object getProperty(String name) {
        for (PropertyInfo info : properties) {
            if (name.equals(info.name)) {
                return info.getValue();
            }
        }
        throw new RuntimeException("illegal property: " + name);
    }

    public String getPropertyAsString(String name) {
        return String.valueOf(getProperty(name));
    }

    public int getPropertyCount() {
        return properties.size();
    }

    public void getPropertyInfo(int index, PropertyInfo propertyInfo) {
        properties.get(index).copyTo(propertyInfo);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder().append(name).append('{');
        for (PropertyInfo info : properties) {
            text.append(info.name).append('=').append(info.getValue()).append("; ");
        }
        return text.append('}').toString();
    }
}
