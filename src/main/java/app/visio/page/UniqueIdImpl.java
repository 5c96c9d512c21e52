package app.visio.page;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import visio.UniqueId;

/**
 * Adds the single optional, unqualified UniqueID attribute on top of ElementBase.
 */
public class UniqueIdImpl extends ElementBase implements UniqueId {

    public UniqueIdImpl(SchemaType mySchemaType) {
        super(mySchemaType);
    }

    private static final long serialVersionUID = 1L;
    private static final QName[] uniqueIdNames = {
        new QName("", "UniqueID"),
    };

    /**
     * After removal getUniqueID returns null and isSetUniqueID reports false.
     */
    @Override
    public void unsetUniqueID() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(uniqueIdNames[0]);
        }
    }

    /**
     * Writes the same attribute as setUniqueID(String), so whichever call runs last wins.
     */
    @Override
    public void setUniqueID(XmlString uniqueID) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = (XmlString) get_store().find_attribute_user(uniqueIdNames[0]);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(uniqueIdNames[0]);
            }
            target.set(uniqueID);
        }
    }

    @Override
    public boolean isSetUniqueID() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(uniqueIdNames[0]) != null;
        }
    }

    @Override
    public XmlString getUniqueIDXml() {
        synchronized (monitor()) {
            check_orphaned();
            return (XmlString) get_store().find_attribute_user(uniqueIdNames[0]);
        }
    }

    /**
     * A null result means the UniqueID attribute is absent. Use isSetUniqueID to test presence
     * without reading the value.
     */
    @Override
    public String getUniqueID() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(uniqueIdNames[0]);
            return (simpleValue == null) ? null : simpleValue.getStringValue();
        }
    }

    /**
     * Find-or-add keeps exactly one UniqueID attribute, so repeated calls overwrite it instead of
     * duplicating it.
     */
    @Override
    public void setUniqueID(String uniqueID) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(uniqueIdNames[0]);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_store().add_attribute_user(uniqueIdNames[0]);
            }
            simpleValue.setStringValue(uniqueID);
        }
    }

}
