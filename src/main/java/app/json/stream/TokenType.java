package app.json.stream;

/**
 * Kinds of token in a JSON stream.
 */
public enum TokenType {
    /**
     * Represents the beginning of a JSON array of the form "[".
     */
    BEGIN_ARRAY,

    /**
     * Represents the end of a JSON array of the form "]".
     */
    END_ARRAY,

    /**
     * Represents the beginning of a JSON object of the form "{".
     */
    BEGIN_OBJECT,

    /**
     * Represents the end of a JSON object of the form "}".
     */
    END_OBJECT,

    /**
     * Corresponds to JSON object names (tokens appearing before ":" inside the
     * object).
     */
    NAME,

    /**
     * Corresponds to JSON string values.
     */
    STRING,

    /**
     * Corresponds to both JSON number and integer values.
     */
    NUMBER,

    /**
     * Corresponds to both JSON true and false values.
     */
    BOOLEAN,

    /**
     * Corresponds to the JSON null value.
     */
    NULL,

    /**
     * Represents the end of a JSON document.
     */
    END_DOCUMENT
}
