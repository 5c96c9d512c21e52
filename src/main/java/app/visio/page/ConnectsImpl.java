package app.visio.page;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaListXmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import visio.Connects;
import visio.Connect;

/**
 * Container for repeated Connect elements in the Visio 2012 main namespace, all addressed through
 * one element name.
 */
public class ConnectsImpl extends XmlComplexContentImpl implements Connects {

    public ConnectsImpl(SchemaType schemaType) {
        super(schemaType);
    }

    private static final long serialVersionUID = 1L;
    private static final QName[] elementNames = {
        new QName("http://schemas.microsoft.com/office/visio/2012/main", "Connect"),
    };

    @Override
    public int sizeOfConnectArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(elementNames[0]);
        }
    }

    @Override
    public void setConnect(int i, Connect connect) {
        generatedSetterHelperImpl(connect, elementNames[0], i, (short) 2);
    }

    @Override
    public Connect addConnect() {
        synchronized (monitor()) {
            check_orphaned();
            return (Connect) get_store().add_element_user(elementNames[0]);
        }
    }

    @Override
    public Connect insertConnect(int i) {
        synchronized (monitor()) {
            check_orphaned();
            return (Connect) get_store().insert_element_user(elementNames[0], i);
        }
    }

    /**
     * A missing index raises IndexOutOfBoundsException rather than returning null.
     */
    @Override
    public Connect getConnect(int i) {
        synchronized (monitor()) {
            check_orphaned();
            Connect target = (Connect) get_store().find_element_user(elementNames[0], i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * The empty array only fixes the element type. The result is a new array that later additions
     * or removals do not touch.
     */
    @Override
    public Connect[] getConnectArray() {
        return this.getXmlObjectArray(elementNames[0], new Connect[0]);
    }

    /**
     * The list writes through to the XML store. Changes made through it show up in getConnect and
     * sizeOfConnectArray, and changes made there show up in the list.
     */
    @Override
    public List<Connect> getConnectList() {
        synchronized (monitor()) {
            this.check_orphaned();
            return new JavaListXmlObject<Connect>(this::getConnect, this::setConnect, this::insertConnect, this::removeConnect, this::sizeOfConnectArray);
        }
    }

    @Override
    public void removeConnect(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(elementNames[0], i);
        }
    }

    /**
     * check_orphaned runs before the helper, so a detached container fails before any Connect
     * child is replaced.
     */
    @Override
    public void setConnectArray(Connect[] connectArray) {
        this.check_orphaned();
        this.arraySetterHelper(connectArray, elementNames[0]);
    }
}
