/*
 * Converts a paged list of StatementCodeTO entries to a generic Data tree and back. returnAsData
 * writes each entry as a child keyed "List.<index>" and adds five paging values as strings.
 * returnInstanceFromData first checks that the Data names this class, then rebuilds each child by
 * loading the class named in its own Data, places it at the index taken from its key, and finally
 * reads each paging value if present.
 */
package za.co.sb.platform.to.notification.rule;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.CommonListTO;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class StatementCodeListTO extends CommonListTO<StatementCodeTO> {

    private static final long serialVersionUID = 0L;

    @Override
    public Data returnAsData() {

        Data data = new DataImpl();

        data.setDTOClassName(this.getClass().getName());

        // A null list writes no children, but the paging values below are still written.
        if (this.getList() != null) {

            for (int i = 0; i < this.getList().size(); i++) {

                try {
                    data.addChild("List." + i, TransferObjectUtil
                            .returnAsData(this.getList().get(i)));
                } catch (NullValueException ex) {
                    // Only the failing entry is dropped; later entries keep their own index, so on
                    // reading back a dropped middle entry becomes a null slot.
                    System.err.println(ex.getMessage());
                }

            }
        }

        // The Boolean and ints are stored as text and read back with new Boolean and
        // Integer.parseInt, so the key spellings here must match the reading side, including
        // "Postition".
        data.addValue("LastPage", Boolean.toString(this.getLastPage()));

        data.addValue("PageCount", Integer.toString(this.getPageCount()));

        data.addValue("Postition", Integer.toString(this.getPostition()));

        data.addValue("PageSize", Integer.toString(this.getPageSize()));

        data.addValue("RowCount", Integer.toString(this.getRowCount()));

        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {

        // Data built for any other DTO class is rejected with the RuntimeException at the end.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            StatementCodeListTO instance = new StatementCodeListTO();

            try {

                // If this lookup throws KeyNotFoundException, setList is skipped and the instance
                // keeps whatever list the no-argument constructor leaves.
                List childKeys = data.getChildrenKeyList();
                List items = new ArrayList();

                Class theClass = null;
                TransferObject TO = null;

                for (int i = 0; i < childKeys.size(); i++) {

                    // Only keys of the form "List.<index>" hold list entries
                    if (((String) childKeys.get(i)).indexOf("List") > -1
                            && ((String) childKeys.get(i)).indexOf("List") < 1) {

                        try {

                            // The class is loaded without being initialised, through this class's
                            // loader, and must implement TransferObject before it is instantiated.
                            theClass = Class.forName(data.getChild((String) childKeys.get(i)).getDTOClassName(), false, StatementCodeListTO.class.getClassLoader());
                            if (!TransferObject.class.isAssignableFrom(theClass)) {
                                throw new RuntimeException("Unexpected DTO class for List - " + theClass.getName());
                            }
                            // This fresh instance is passed with the child's Data to
                            // TransferObjectUtil.returnInstanceFromData, and the returned object
                            // is what gets stored.
                            TO = (TransferObject) theClass.newInstance();
                            // "List.3" gives index 3. The list is padded with nulls up to it, so
                            // children may come in any order and a skipped index reads as null.
                            int index = Integer.parseInt(((String) childKeys.get(i)).split("\\.")[1]);
                            while (items.size() <= index) {
                                items.add(null);
                            }
                            items.set(index, TransferObjectUtil.returnInstanceFromData(TO, data.getChild((String) childKeys.get(i))));

                        } catch (ClassNotFoundException ex) {
                            // Reflection failures are printed and rethrown, so one bad child
                            // aborts the whole conversion rather than leaving a gap.
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        } catch (InstantiationException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        } catch (IllegalAccessException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                    }
                }

                // Only reached once every child has been converted.
                instance.setList(items);

            } catch (KeyNotFoundException e) {
                // Ignore, there are zero instances in this list.
            }

            try {
                instance.setLastPage(new Boolean(data.getValue("LastPage")));
            } catch (KeyNotFoundException e) {
                /* This attribute is optional and not required in the Data */
            }

            try {
                // A missing key keeps the default value, but a non-numeric value throws
                // NumberFormatException, which is not caught here.
                instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
            } catch (KeyNotFoundException e) {
                /* This attribute is optional and not required in the Data */
            }

            try {
                instance.setPostition(Integer.parseInt(data.getValue("Postition")));
            } catch (KeyNotFoundException e) {
                /* This attribute is optional and not required in the Data */
            }

            try {
                instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
            } catch (KeyNotFoundException e) {
                /* This attribute is optional and not required in the Data */
            }

            try {
                instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
            } catch (KeyNotFoundException e) {
                /* This attribute is optional and not required in the Data */
            }

            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    public StatementCodeListTO() {
    }

    /**
     * The given list is stored as is through the superclass setter.
     */
    public StatementCodeListTO(List<StatementCodeTO> inquiryList) {
        super.setList(inquiryList);
    }
}
