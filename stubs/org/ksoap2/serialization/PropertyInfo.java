// Stand-in for ksoap2-android's org.ksoap2.serialization.PropertyInfo (not served by the registry):
// name, namespace, type and value of one property of a SoapObject.
package org.ksoap2.serialization;

public class PropertyInfo {

    public static final Class OBJECT_CLASS = Object.class;

    public String name;
    public String namespace;
    public Object type = OBJECT_CLASS;
    protected Object value;

    public PropertyInfo() {
    }

    PropertyInfo(String namespace, String name, Object value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
        this.type = value == null ? OBJECT_CLASS : value.getClass();
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    public Object getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    void copyTo(PropertyInfo other) {
        other.name = name;
        other.namespace = namespace;
        other.type = type;
        other.value = value;
    }
}
