package app.json;

/**
 * Implemented by types that can write themselves out as JSON text.
 */
public interface JsonSerializable {
	 /**
     * Generate a JSON text representation of this object.
     */
    String toJson();
}
