/*
 * Collects the text fields and files that MultipartRequest writes into a multipart body.
 */
package app.net.volley;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/** Text fields and files of a multipart/form-data body. */
public class MultipartParams {

    /**
     * LinkedHashMap keeps insertion order, and that order is the order of the parts in the body.
     * Adding the same name twice keeps only the last value.
     */
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, File> files = new LinkedHashMap<>();

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    public void addFile(String name, File file) {
        files.put(name, file);
    }
}
