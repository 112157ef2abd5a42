/*
 * Renders java.lang.reflect.Method list entries as multi-line cells: the method name is the title,
 * and two tag rows show the full signature and the declaring class name.
 */
package de.melsatix.swing.renderer;

import de.melsatix.swing.HIconFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class HJavaMethodListCellRenderer extends MultiLineListCellRenderer {

    public HJavaMethodListCellRenderer() {
        super(HIconFactory.getMenuIcon("palette_color"), new String[]{
                    Helper.GRS("HJavaMethodListCellRenderer.Signature"),
                    Helper.GRS("HJavaMethodListCellRenderer.DeclaringClass")});
    }

    /**
     * Joins canonical type names with ", ", e.g. {int, String[]} gives "int, java.lang.String[]";
     * an empty array gives an empty string.
     */
    private String createParameters(Class[] paras) {
        String res = "";
        for (int i = 0; i < paras.length; i++) {
            res += paras[i].getCanonicalName();
            if (i + 1 < paras.length) {
                res += ", ";
            }
        }
        return res;
    }

    @Override
    protected String getTitle(Object obj) {
        return ((Method) obj).getName();
    }

    @Override
    protected String getValue(int index, Object obj) {
        // Index 0 belongs to the signature tag and 1 to the declaring-class tag, in the order the
        // constructor passes them; any other index falls through to "n/a".
        switch (index) {
            case 0: {
                // Builds text such as "public static int max(int, int)" from modifiers, return
                // type, name and parameter list.
                return Modifier.toString(((Method) obj).getModifiers()) + " "
                        + ((Method) obj).getReturnType().getCanonicalName() + " "
                        + ((Method) obj).getName() + "("
                        + createParameters(((Method) obj).getParameterTypes()) + ")";
            }
            case 1: {
                return ((Method) obj).getDeclaringClass().getName();
            }
        }
        return "n/a";
    }
}
