package rmkj.lib.read.epub.entity;

import java.util.ArrayList;
import java.util.List;

/** The NCX contents in reading order (nested entries flattened, each with its level). */
public class RMEPUBNCXNavMap {
    private final List<RMEPUBNCXNavPoint> navPoints = new ArrayList<RMEPUBNCXNavPoint>();

    public List<RMEPUBNCXNavPoint> getNavPoints() {
        return navPoints;
    }

    /** The label of the first entry pointing into that spine file, or null. */
    public String getSpineName(String spine) {
        String p = RMEPUBObject.pathOf(spine);
        for (RMEPUBNCXNavPoint n : navPoints) {
            if (RMEPUBObject.pathOf(n.src).equals(p)) return n.text;
        }
        return null;
    }
}
