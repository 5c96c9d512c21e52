package app.visio.page;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import visio.Connect;

/**
 * Binding for a Connect element whose data lives entirely in six optional, unqualified attributes.
 * Every accessor holds the store's monitor and calls check_orphaned first, so a Connect that has
 * been detached from its document fails at once instead of using a dead store.
 */
public class ConnectImpl extends XmlComplexContentImpl implements Connect {

    public ConnectImpl(SchemaType schemaType) {
        super(schemaType);
    }

    private static final long serialVersionUID = 1L;
    /**
     * Accessors address these names only by position: 0 FromSheet, 1 FromCell, 2 FromPart, 3
     * ToSheet, 4 ToCell, 5 ToPart. Reordering or inserting an entry would silently rewire every
     * getter and setter. The empty namespace is what makes them unqualified attributes.
     */
    private static final QName[] attributeNames = {
        new QName("", "FromSheet"),
        new QName("", "FromCell"),
        new QName("", "FromPart"),
        new QName("", "ToSheet"),
        new QName("", "ToCell"),
        new QName("", "ToPart"),
    };

    /**
     * Find-or-add keeps at most one ToPart attribute, so a second call overwrites the value
     * instead of adding a duplicate.
     */
    @Override
    public void setToPart(int to) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(attributeNames[5]);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_store().add_attribute_user(attributeNames[5]);
            }
            simpleValue.setIntValue(to);
        }
    }

    /**
     * Returns 0 when ToPart is absent, so 0 is ambiguous. Use isSetToPart to tell a missing
     * attribute from a stored zero.
     */
    @Override
    public int getToPart() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_attribute_user(attributeNames[5]);
            return (target == null) ? 0 : target.getIntValue();
        }
    }

    /**
     * A null result means FromCell is absent.
     */
    @Override
    public String getFromCell() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_attribute_user(attributeNames[1]);
            return (target == null) ? null : target.getStringValue();
        }
    }

    @Override
    public void setToCell(String to) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(attributeNames[4]);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_store().add_attribute_user(attributeNames[4]);
            }
            simpleValue.setStringValue(to);
        }
    }

    /**
     * After removal getToPart falls back to 0 and isSetToPart reports false.
     */
    @Override
    public void unsetToPart() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(attributeNames[5]);
        }
    }

    /**
     * Returns the typed attribute object, or null when ToSheet is absent. getToSheetValue gives
     * the plain number instead.
     */
    @Override
    public XmlUnsignedInt getToSheet() {
        synchronized (monitor()) {
            check_orphaned();
            return (XmlUnsignedInt) get_store().find_attribute_user(attributeNames[3]);
        }
    }

    @Override
    public void unsetFromPart() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(attributeNames[2]);
        }
    }

    @Override
    public void setFromCell(XmlString fromCell) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = (XmlString) get_store().find_attribute_user(attributeNames[1]);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(attributeNames[1]);
            }
            target.set(fromCell);
        }
    }

    /**
     * ToSheet is an unsigned int, so the value travels as a long to cover the range 0 through
     * 4294967295, which goes past Integer.MAX_VALUE.
     */
    @Override
    public void setToSheet(long sheet) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(attributeNames[3]);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_store().add_attribute_user(attributeNames[3]);
            }
            simpleValue.setLongValue(sheet);
        }
    }

    /**
     * This overload writes the same attribute as setToPart(int), so whichever call runs last wins.
     */
    @Override
    public void setToPart(XmlInt toPart) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = (XmlInt) get_store().find_attribute_user(attributeNames[5]);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(attributeNames[5]);
            }
            target.set(toPart);
        }
    }

    @Override
    public void setFromSheet(XmlUnsignedInt fromSheet) {
        synchronized (monitor()) {
            check_orphaned();
            XmlUnsignedInt target = (XmlUnsignedInt) get_store().find_attribute_user(attributeNames[0]);
            if (target == null) {
                target = (XmlUnsignedInt) get_store().add_attribute_user(attributeNames[0]);
            }
            target.set(fromSheet);
        }
    }

    @Override
    public boolean isSetFromCell() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(attributeNames[1]) != null;
        }
    }

    @Override
    public void setFromPart(int from) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(attributeNames[2]);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_store().add_attribute_user(attributeNames[2]);
            }
            simpleValue.setIntValue(from);
        }
    }

    /**
     * This returns the typed XmlInt, or null when FromPart is absent. getFromPartValue gives the
     * int, with 0 for absent.
     */
    @Override
    public XmlInt getFromPart() {
        synchronized (monitor()) {
            check_orphaned();
            return (XmlInt) get_store().find_attribute_user(attributeNames[2]);
        }
    }

    @Override
    public void setFromPart(XmlInt fromPart) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = (XmlInt) get_store().find_attribute_user(attributeNames[2]);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(attributeNames[2]);
            }
            target.set(fromPart);
        }
    }

    @Override
    public void setFromCell(String fromCell) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(attributeNames[1]);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_store().add_attribute_user(attributeNames[1]);
            }
            simpleValue.setStringValue(fromCell);
        }
    }

    @Override
    public void unsetToCell() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(attributeNames[4]);
        }
    }

    @Override
    public XmlString getFromCellXml() {
        synchronized (monitor()) {
            check_orphaned();
            return (XmlString) get_store().find_attribute_user(attributeNames[1]);
        }
    }

    /**
     * Returns the typed XmlString, or null when ToCell is absent. getToCellValue gives the plain
     * string.
     */
    @Override
    public XmlString getToCell() {
        synchronized (monitor()) {
            check_orphaned();
            return (XmlString) get_store().find_attribute_user(attributeNames[4]);
        }
    }

    /**
     * Returns 0 when ToSheet is absent, which is the same ambiguity as getToPart.
     */
    @Override
    public long getToSheetValue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_attribute_user(attributeNames[3]);
            return (target == null) ? 0L : target.getLongValue();
        }
    }

    @Override
    public boolean isSetToCell() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(attributeNames[4]) != null;
        }
    }

    @Override
    public XmlUnsignedInt getFromSheet() {
        synchronized (monitor()) {
            check_orphaned();
            return (XmlUnsignedInt) get_store().find_attribute_user(attributeNames[0]);
        }
    }

    @Override
    public XmlInt getToPartXml() {
        synchronized (monitor()) {
            check_orphaned();
            return (XmlInt) get_store().find_attribute_user(attributeNames[5]);
        }
    }

    @Override
    public boolean isSetToPart() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(attributeNames[5]) != null;
        }
    }

    @Override
    public long getFromSheetValue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_attribute_user(attributeNames[0]);
            return (target == null) ? 0L : target.getLongValue();
        }
    }

    @Override
    public void setToCell(XmlString toCell) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = (XmlString) get_store().find_attribute_user(attributeNames[4]);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(attributeNames[4]);
            }
            target.set(toCell);
        }
    }

    @Override
    public void setToSheet(XmlUnsignedInt toSheet) {
        synchronized (monitor()) {
            check_orphaned();
            XmlUnsignedInt target = (XmlUnsignedInt) get_store().find_attribute_user(attributeNames[3]);
            if (target == null) {
                target = (XmlUnsignedInt) get_store().add_attribute_user(attributeNames[3]);
            }
            target.set(toSheet);
        }
    }

    @Override
    public int getFromPartValue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_attribute_user(attributeNames[2]);
            return (target == null) ? 0 : target.getIntValue();
        }
    }

    @Override
    public boolean isSetFromPart() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(attributeNames[2]) != null;
        }
    }

    /**
     * After removal getFromCell returns null and isSetFromCell reports false.
     */
    @Override
    public void unsetFromCell() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(attributeNames[1]);
        }
    }

    @Override
    public String getToCellValue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_attribute_user(attributeNames[4]);
            return (target == null) ? null : target.getStringValue();
        }
    }

    /**
     * Same unsigned-int range as setToSheet, which is why the parameter is a long.
     */
    @Override
    public void setFromSheet(long from) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(attributeNames[0]);
            if (simpleValue == null) {
                simpleValue = (SimpleValue) get_store().add_attribute_user(attributeNames[0]);
            }
            simpleValue.setLongValue(from);
        }
    }

}
