package app.visio.page;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import visio.PageContents;
import visio.PageContentsHolder;

public class PageContentsImpl extends XmlComplexContentImpl implements PageContentsHolder {
    private static final long serialVersionUID = 1L;

    public PageContentsImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName[] pageContentsName = new QName[] {
        new QName("http://schemas.microsoft.com/office/visio/2012/main", "PageContents")
    };

    @Override
    public PageContents getPageContents() {
        synchronized (monitor()) {
            check_orphaned();
            // The store lookup runs under the monitor after the orphan check; it returns null when
            // no PageContents child exists.
            PageContents target = (PageContents)get_store().find_element_user(pageContentsName[0], 0);
            return (target == null) ? null : target;
        }
    }

    @Override
    public PageContents addPageContents() {
        synchronized (monitor()) {
            check_orphaned();
            // Always appends a new child element, even when one is already present.
            return (PageContents)this.get_store().add_element_user(pageContentsName[0]);
        }
    }

    @Override
    public void setPageContents(PageContents pageContents) {
        // Kind 1 treats the element as a singleton, replacing the first occurrence or creating it.
        generatedSetterHelperImpl(pageContents, pageContentsName[0], 0, (short)1);
    }
}
