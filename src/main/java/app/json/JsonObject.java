package app.json;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Class base for a JsonObject
 */
public abstract class JsonObject extends HashMap implements Map, JsonSerializable { 
	private static final long serialVersionUID = -503443796854799292L;

	/**
     * Serialize a string/key map as a JSON object
     */
    public static String toJsonObject(Map map) {
        // A null map gives the literal null rather than {}.
        if(map == null)
        {
            return "null";
        }
        // Entries come out in the map's own iteration order.
        Iterator iter = map.entrySet().iterator();
        StringBuffer sb = new StringBuffer();
        boolean f = true;
        sb.append('{');
        while(iter.hasNext())
        {
            if(f)
            {
                f = false;
            }
            else
            {
                sb.append(',');
            }
            Map.Entry entry = (Map.Entry)iter.next();
            // Keys of any type become strings through String.valueOf, so a null key is written as
            // the text null.
            String key = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            sb.append('\"');
            // Only the key is escaped and quoted here; the value text comes whole from writeValue.
            jsonutil.JsonUtils.escapeTo(key, sb);
            sb.append('\"');
            sb.append(':');
            sb.append(jsonutil.JsonUtils.writeValue(value));
        }
        sb.append('}');
        return sb.toString();
    }
}
