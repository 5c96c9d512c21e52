package app.visio.page;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaListXmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import visio.Page;
import visio.Pages;

/**
 * Container for repeated Page elements in the Visio 2012 main namespace. Every operation works on
 * that single element name.
 */
public class PagesImpl extends XmlComplexContentImpl implements Pages {

    public PagesImpl(SchemaType mySchemaType) {
        super(mySchemaType);
    }

    private static final long serialVersionUID = 1L;
    private static final QName[] elementNames = {
        new QName("http://schemas.microsoft.com/office/visio/2012/main", "Page"),
    };

    @Override
    public Page addPage() {
        synchronized (monitor()) {
            check_orphaned();
            return (Page) get_store().add_element_user(elementNames[0]);
        }
    }

    @Override
    public void removePage(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(elementNames[0], i);
        }
    }

    /**
     * Throws IndexOutOfBoundsException when no Page sits at index i, so callers never receive
     * null.
     */
    @Override
    public Page getPage(int i) {
        synchronized (monitor()) {
            check_orphaned();
            Page doc = (Page) get_store().find_element_user(elementNames[0], i);
            if (doc == null) {
                throw new IndexOutOfBoundsException();
            }
            return doc;
        }
    }

    @Override
    public void setPage(int i, Page page) {
        this.generatedSetterHelperImpl(page, elementNames[0], i, (short) 2);
    }

    @Override
    public Page insertPage(int i) {
        synchronized (monitor()) {
            check_orphaned();
            return (Page) get_store().insert_element_user(elementNames[0], i);
        }
    }

    /**
     * The empty array only supplies the element type. The returned array is built fresh, so pages
     * added or removed later do not change it.
     */
    @Override
    public Page[] getPageArray() {
        return this.getXmlObjectArray(elementNames[0], new Page[0]);
    }

    @Override
    public void setPageArray(Page[] pageArray) {
        this.check_orphaned();
        this.arraySetterHelper(pageArray, elementNames[0]);
    }

    @Override
    public int sizeOfPageArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(elementNames[0]);
        }
    }

    /**
     * The list is a live view. Each get, set, insert, remove and size call goes through the
     * accessors above straight to the XML store.
     */
    @Override
    public List<Page> getPageList() {
        synchronized (monitor()) {
            this.check_orphaned();
            return new JavaListXmlObject<Page>(this::getPage, this::setPage, this::insertPage, this::removePage, this::sizeOfPageArray);
        }
    }
}
