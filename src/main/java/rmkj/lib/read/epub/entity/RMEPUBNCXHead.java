package rmkj.lib.read.epub.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/** The NCX head's meta entries (dtb:uid, dtb:depth, …). */
public class RMEPUBNCXHead {
    /**
     * The linked map keeps the NCX's order, and a repeated name keeps its last content.
     */
    public final Map<String, String> metas = new LinkedHashMap<String, String>();

    public String getMeta(String name) {
        return metas.get(name);
    }
}
