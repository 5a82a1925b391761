package rmkj.lib.read.js.entity;

import org.json.JSONObject;

/** The text selected on the page, with its character range in the chapter's text, as the page's script reports it. */
public class HighlightSelectionText {
    public String selectText = "";
    /**
     * Both count characters from the start of the body's text. When end <= start, there is no
     * usable range.
     */
    public int start, end;

    public String getSelectText() {
        return selectText;
    }

    /** From the script's JSON {"text":…, "start":…, "end":…}; null when it can't be read. */
    public static HighlightSelectionText fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            HighlightSelectionText t = new HighlightSelectionText();
            // Missing keys give "" and 0. So the "{}" sent when nothing is selected gives start =
            // end = 0, and the note factory rejects that.
            t.selectText = o.optString("text");
            t.start = o.optInt("start");
            t.end = o.optInt("end");
            return t;
        } catch (Exception e) {
            return null;
        }
    }
}
