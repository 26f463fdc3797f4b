package app.json;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class implementation of a JsonArray
 */
public abstract class JsonArray extends ArrayList implements List, JsonSerializable {	
	private static final long serialVersionUID = 3957988303675231981L;

	/**
     * Serialize a list into a JSON array
     */
    public static String toJsonArray(List list) {
        // A null list gives the JSON literal null, not an empty array.
        if(list == null)
        {
            return "null";
        }
        StringBuffer sb = new StringBuffer("[");
        // True only before the first element, so commas go between elements and never lead.
        boolean f = true;
        for(Object value : list)
        {
            if(f)
            {
                f = false;
            }
            else
            {
                 sb.append(',');
            }
            // Null elements are written as null without calling the value writer.
            if(value == null)
            {
                sb.append("null");
            }
           else
           {
            	sb.append(jsonutil.JsonUtils.writeValue(value));
               
            }
        }
        return sb.append(']').toString();
    }
}
