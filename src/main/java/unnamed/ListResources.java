package unnamed;

import java.util.Hashtable;

/**
 * A resource table: key/value rows, looked up by key.
 */
public abstract class ListResources {
    private Hashtable table = null;

    /**
     * @return the rows of this table, each a key and its value
     */
    public abstract Object[][] getContents();

    /**
     * @return the value of the key, or null if this table has none
     */
    public Object getObject(String key) {
        if (table == null) {
            Object[][] contents = getContents();
            table = new Hashtable(contents.length);
            for (int i = 0; i < contents.length; i++) {
                table.put(contents[i][0], contents[i][1]);
            }
        }
        return table.get(key);
    }
}
