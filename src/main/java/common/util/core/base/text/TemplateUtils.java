/*
 * Holds one static test that returns true only for a null or zero-length CharSequence; text made
 * only of spaces gives false.
 */
package common.util.core.base.text;

/**
 * Text check of the template lists.
 */
public class TemplateUtils {

    /**
     * True when the text is null or empty. PptTemplateListFragment picks a template for the
     * outline when this is false (an outline id was given) and opens the template's own
     * preview when it is true, as BeCommonTemplateSubFragment does with StringUtils.isEmpty.
     */
    public static boolean isOutlineId(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
